/*
 * Serializable record of one uploaded text: its id, title, body, status code, review reason and
 * date. Each field has a getter and a setter and no checks.
 */
package com.zennevik.copywriting.model;

import java.io.Serializable;

/**
 * One text the user uploaded. Status 0 is under review, 1 passed and -1 rejected.
 */
public class UserUploadObj implements Serializable {

    /**
     * 用户上传文案
     */
    private static final long serialVersionUID = 1L;

    private int userUploadId;

    private String uploadTitle;

    /**
     * The body is held whole as one string, with no length limit here.
     */
    private String uploadContent;

    /**
     * Any int is stored; nothing here limits it to the three codes listed above.
     */
    private int uploadStatus;

    /**
     * Reason and date are returned exactly as set, and are null on a new instance.
     */
    private String uploadReason;

    private String uploadDate;

    public int getUserUploadId() {
        return userUploadId;
    }

    public void setUserUploadId(int userUploadId) {
        this.userUploadId = userUploadId;
    }

    public String getUploadTitle() {
        return uploadTitle;
    }

    public void setUploadTitle(String uploadTitle) {
        this.uploadTitle = uploadTitle;
    }

    public String getUploadContent() {
        return uploadContent;
    }

    public void setUploadContent(String uploadContent) {
        this.uploadContent = uploadContent;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getUploadReason() {
        return uploadReason;
    }

    public void setUploadReason(String uploadReason) {
        this.uploadReason = uploadReason;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }
}
