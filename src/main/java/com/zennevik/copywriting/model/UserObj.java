/*
 * Serializable bundle of the user's account, token, profile, VIP and quota fields, filled by
 * callers. ApiUtil.post reads the id and token on every request. Status, type, date and union id
 * have setters only, so they are stored but cannot be read back through this class.
 */
package com.zennevik.copywriting.model;

import java.io.Serializable;

/**
 * The signed-in user. A new instance has a null token, which every screen reads as logged out.
 */
public class UserObj implements Serializable {

    /**
     * 用户信息
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stays 0 until set, and ApiUtil.post sends it with every request even then.
     */
    private int userId;

    private String userAccount;

    /**
     * Sent as userToken by ApiUtil.post on every call, including while it is still null.
     */
    private String userToken;

    private int userStatus;

    private int userType;

    private String userName;

    private String userImage;

    /**
     * Held as a long, while the VIP expiry below is a string.
     */
    private long userDate;

    private int userVip;

    private int userVipType;

    private String userVipExpire;

    /**
     * Both counters are stored as given; nothing here decrements them or keeps them from going
     * negative.
     */
    private int userFreeTimes;

    private int userApplyTimes;

    private String userUnionId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setUserDate(long userDate) {
        this.userDate = userDate;
    }

    public int getUserVip() {
        return userVip;
    }

    public void setUserVip(int userVip) {
        this.userVip = userVip;
    }

    public int getUserVipType() {
        return userVipType;
    }

    public void setUserVipType(int userVipType) {
        this.userVipType = userVipType;
    }

    public String getUserVipExpire() {
        return userVipExpire;
    }

    public void setUserVipExpire(String userVipExpire) {
        this.userVipExpire = userVipExpire;
    }

    public int getUserFreeTimes() {
        return userFreeTimes;
    }

    public void setUserFreeTimes(int userFreeTimes) {
        this.userFreeTimes = userFreeTimes;
    }

    public int getUserApplyTimes() {
        return userApplyTimes;
    }

    public void setUserApplyTimes(int userApplyTimes) {
        this.userApplyTimes = userApplyTimes;
    }

    public void setUserUnionId(String userUnionId) {
        this.userUnionId = userUnionId;
    }
}
