/*
 * Serializable holder of five values for one record: a number, a title, a status, an amount and a
 * date. Values go in and out through plain getters and setters with no checks, so any value is
 * kept exactly as given, including null strings and negative ints.
 */
package com.zennevik.copywriting.model;

import java.io.Serializable;

public class ConsumeObj implements Serializable {

    /**
     * 消费记录
     */
    private static final long serialVersionUID = 1L;

    private String consumeNo;

    private String consumeTitle;

    /**
     * Status is a bare int that reads 0 until it is set, and nothing here limits which codes are
     * allowed.
     */
    private int consumeStatus;

    private int consumeAmount;

    /**
     * The date is kept as a string and is never parsed here.
     */
    private String consumeDate;

    public String getConsumeNo() {
        return consumeNo;
    }

    public void setConsumeNo(String consumeNo) {
        this.consumeNo = consumeNo;
    }

    public String getConsumeTitle() {
        return consumeTitle;
    }

    public void setConsumeTitle(String consumeTitle) {
        this.consumeTitle = consumeTitle;
    }

    public int getConsumeStatus() {
        return consumeStatus;
    }

    public void setConsumeStatus(int consumeStatus) {
        this.consumeStatus = consumeStatus;
    }

    public int getConsumeAmount() {
        return consumeAmount;
    }

    public void setConsumeAmount(int consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    public String getConsumeDate() {
        return consumeDate;
    }

    public void setConsumeDate(String consumeDate) {
        this.consumeDate = consumeDate;
    }
}
