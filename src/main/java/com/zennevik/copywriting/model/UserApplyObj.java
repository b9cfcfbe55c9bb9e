/*
 * Serializable record of one title request: its id, title, status code, reason and date, all
 * stored as callers set them. The id has a setter but no getter, so it can be written but not read
 * back through this class.
 */
package com.zennevik.copywriting.model;

import java.io.Serializable;

/**
 * One title the user asked for. Status 0 is preparing, 1 listed and -1 not listed.
 */
public class UserApplyObj implements Serializable {

    /**
     * 用户申请文案
     */
    private static final long serialVersionUID = 1L;

    private int userApplyId;

    private String applyTitle;

    /**
     * Any int is stored; nothing here limits it to the three listed codes.
     */
    private int applyStatus;

    private String applyReason;

    /**
     * The date is kept as text and never parsed.
     */
    private String applyDate;

    public void setUserApplyId(int userApplyId) {
        this.userApplyId = userApplyId;
    }

    public String getApplyTitle() {
        return applyTitle;
    }

    public void setApplyTitle(String applyTitle) {
        this.applyTitle = applyTitle;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }
}
