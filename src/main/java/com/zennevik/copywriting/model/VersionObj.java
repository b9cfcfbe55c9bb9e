/*
 * Serializable holder of six values: a version string, a build int, two further ints, a content
 * string and a URL string, each with a plain getter and setter.
 */
package com.zennevik.copywriting.model;

import java.io.Serializable;

public class VersionObj implements Serializable {

	/**
	 * 版本信息
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The version number is a String while the build is an int, and nothing here keeps the two
	 * consistent.
	 */
	private String versionNumber;
	
	private int versionBuild;
	
	private int versionVerify;
	
	private String versionContent;
	
	/**
	 * Force and verify are bare ints that read 0 until they are set.
	 */
	private int versionForce;
	
	private String versionUrl;

	public String getVersionNumber() {
		return versionNumber;
	}

	public void setVersionNumber(String versionNumber) {
		this.versionNumber = versionNumber;
	}

	public int getVersionBuild() {
		return versionBuild;
	}

	public void setVersionBuild(int versionBuild) {
		this.versionBuild = versionBuild;
	}

	public int getVersionVerify() {
		return versionVerify;
	}

	public void setVersionVerify(int versionVerify) {
		this.versionVerify = versionVerify;
	}

	public String getVersionContent() {
		return versionContent;
	}

	public void setVersionContent(String versionContent) {
		this.versionContent = versionContent;
	}

	public int getVersionForce() {
		return versionForce;
	}

	public void setVersionForce(int versionForce) {
		this.versionForce = versionForce;
	}

	public String getVersionUrl() {
		return versionUrl;
	}

	public void setVersionUrl(String versionUrl) {
		this.versionUrl = versionUrl;
	}
}
