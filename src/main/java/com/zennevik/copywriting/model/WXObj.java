/*
 * Serializable carrier of the seven string values one WeChat payment needs. Each is set and read
 * as is, with no parsing, checks or formatting.
 */
package com.zennevik.copywriting.model;

import java.io.Serializable;

/**
 * The WeChat pay parameters of one order, copied into a PayReq as they are.
 */
public class WXObj implements Serializable {

    /**
     * 微信支付参数
     */
    private static final long serialVersionUID = 1L;

    private String appId;

    private String partnerId;

    private String prepayId;

    private String nonceStr;

    /**
     * Kept as a string, unlike the long that DateUtil.getTimestamp returns.
     */
    private String timeStamp;

    /**
     * Named packageStr because package is a reserved word in Java.
     */
    private String packageStr;

    /**
     * Kept exactly as given; nothing in this class computes or checks it.
     */
    private String signStr;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public void setPackageStr(String packageStr) {
        this.packageStr = packageStr;
    }

    public String getSignStr() {
        return signStr;
    }

    public void setSignStr(String signStr) {
        this.signStr = signStr;
    }
}
