/*
 * Serializable holder for start-up settings: several URL and text strings, int type codes, four
 * separate limit values and an int verify value. Each field is read and written only through its
 * own getter and setter, which store values as given without checks. Unset strings read null and
 * unset ints read 0.
 */
package com.zennevik.copywriting.model;

import java.io.Serializable;

/**
 * The class implements Serializable with a fixed version id of 1, so stored instances stay
 * readable after compatible field changes, and new fields come back as defaults.
 */
public class InitObj implements Serializable {
	
    /**
	 * 初始化信息
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 接口使用的域名
	 */
	private String apiUrl;
	
	/**
	 * 一些图片使用的域名
	 */
	private String ossUrl;
	
	/**
	 * 注册页面地址
	 */
	private String registerUrl;
	
	/**
	 * 隐私协议域名
	 */
	private String privacyUrl;
	
	/**
	 * 帮助说明域名
	 */
	private String helpUrl;
	
	/**
	 * 组织微信号
	 */
	private String orgWx;
	
	/**
	 * 组织公众号图片地址
	 */
	private String orgWxImage;
	
	/**
	 * 支付提示
	 */
	private String payTip;
	
	/**
	 * 热门关键词
	 */
	private String hotKeyword;

	/**
	 * 支付类型
	 */
	private int payType;
	
	/**
	 * 首页Banner类型
	 */
	private int bannerType;
	
	/**
	 * 首页Banner图片
	 */
	private String bannerImageUrl;
	
	/**
	 * 首页Banner跳转连接
	 */
	private String bannerUrl;

	/**
	 * 使用次数限制信息
	 */
	private int copyLimit1;
	
	/**
	 * 使用次数限制信息
	 */
	private int copyLimit2;
	
	/**
	 * 使用次数限制信息
	 */
	private int copyLimit3;
	
	/**
	 * 使用次数限制信息
	 */
	private int copyLimit4;
	
	/**
	 * 手机是否认证
	 */
	private int verify;

	/**
	 * The URL getters return the strings exactly as set, with no trailing slash or scheme added,
	 * so any joining with paths happens in the caller.
	 */
	public String getApiUrl() {
		return apiUrl;
	}

	public void setApiUrl(String apiUrl) {
		this.apiUrl = apiUrl;
	}

	public String getOssUrl() {
		return ossUrl;
	}

	public void setOssUrl(String ossUrl) {
		this.ossUrl = ossUrl;
	}

	public String getRegisterUrl() {
		return registerUrl;
	}

	public void setRegisterUrl(String registerUrl) {
		this.registerUrl = registerUrl;
	}

	public String getPrivacyUrl() {
		return privacyUrl;
	}

	public void setPrivacyUrl(String privacyUrl) {
		this.privacyUrl = privacyUrl;
	}

	public String getHelpUrl() {
		return helpUrl;
	}

	public void setHelpUrl(String helpUrl) {
		this.helpUrl = helpUrl;
	}

	public String getOrgWx() {
		return orgWx;
	}

	public void setOrgWx(String orgWx) {
		this.orgWx = orgWx;
	}

	public String getOrgWxImage() {
		return orgWxImage;
	}

	public void setOrgWxImage(String orgWxImage) {
		this.orgWxImage = orgWxImage;
	}

	public String getPayTip() {
		return payTip;
	}

	public void setPayTip(String payTip) {
		this.payTip = payTip;
	}

	public String getHotKeyword() {
		return hotKeyword;
	}

	public void setHotKeyword(String hotKeyword) {
		this.hotKeyword = hotKeyword;
	}

	/**
	 * payType and bannerType are bare int codes; nothing in this class names or limits their
	 * values.
	 */
	public int getPayType() {
		return payType;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public int getBannerType() {
		return bannerType;
	}

	public void setBannerType(int bannerType) {
		this.bannerType = bannerType;
	}

	public String getBannerImageUrl() {
		return bannerImageUrl;
	}

	public void setBannerImageUrl(String bannerImageUrl) {
		this.bannerImageUrl = bannerImageUrl;
	}

	public String getBannerUrl() {
		return bannerUrl;
	}

	public void setBannerUrl(String bannerUrl) {
		this.bannerUrl = bannerUrl;
	}

	/**
	 * The four limits are distinct fields rather than an array, so each has its own getter and
	 * setter, and nothing links or orders them.
	 */
	public int getCopyLimit1() {
		return copyLimit1;
	}

	public void setCopyLimit1(int copyLimit1) {
		this.copyLimit1 = copyLimit1;
	}

	public int getCopyLimit2() {
		return copyLimit2;
	}

	public void setCopyLimit2(int copyLimit2) {
		this.copyLimit2 = copyLimit2;
	}

	public int getCopyLimit3() {
		return copyLimit3;
	}

	public void setCopyLimit3(int copyLimit3) {
		this.copyLimit3 = copyLimit3;
	}

	public int getCopyLimit4() {
		return copyLimit4;
	}

	public void setCopyLimit4(int copyLimit4) {
		this.copyLimit4 = copyLimit4;
	}

	/**
	 * verify is an int, not a boolean, so any value can be stored, and the code that reads it
	 * decides which values count.
	 */
	public int getVerify() {
		return verify;
	}

	public void setVerify(int verify) {
		this.verify = verify;
	}
}
