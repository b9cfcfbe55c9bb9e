/*
 * Serializable holder for one category's id, name and image string, set and read through plain
 * accessors with no checks.
 */
package com.zennevik.copywriting.model;

import java.io.Serializable;

/**
 * One home-page category. It travels to ClassifyActivity in a Bundle, so it must stay Serializable.
 */
public class ClassifyObj implements Serializable {

    /**
     * 分类信息
     */
    private static final long serialVersionUID = 1L;

    private int classifyId;

    private String classifyName;

    /**
     * Kept as plain text; nothing here loads or checks it.
     */
    private String classifyImage;

    public int getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getClassifyImage() {
        return classifyImage;
    }

    public void setClassifyImage(String classifyImage) {
        this.classifyImage = classifyImage;
    }
}
