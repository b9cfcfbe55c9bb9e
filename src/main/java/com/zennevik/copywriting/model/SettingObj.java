/*
 * Pairs a text title with an Android Drawable, each set and read through a plain accessor.
 */
package com.zennevik.copywriting.model;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class SettingObj implements Serializable {

	/**
	 * 个人中心及设置菜单对象
	 */
	private static final long serialVersionUID = 1L;

	private String settingTitle;
	
	private Drawable settingDrawable;

	public String getSettingTitle() {
		return settingTitle;
	}

	public void setSettingTitle(String settingTitle) {
		this.settingTitle = settingTitle;
	}

	public Drawable getSettingDrawable() {
		return settingDrawable;
	}

	/**
	 * Stores the Drawable reference passed in, not a copy, so later changes made to that object
	 * show here.
	 */
	public void setSettingDrawable(Drawable settingDrawable) {
		this.settingDrawable = settingDrawable;
	}

}
