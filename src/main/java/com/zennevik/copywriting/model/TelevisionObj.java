/*
 * Serializable holder of five values: three ints, a content string and another int, each with a
 * plain getter and setter. The same five names and types also appear in CopywritingObj, where they
 * sit beside that class's own fields.
 */
package com.zennevik.copywriting.model;

import java.io.Serializable;

public class TelevisionObj implements Serializable {

	/**
	 * 影视作品文案与片段关系对象
	 */
	private static final long serialVersionUID = 1L;

    private int televisionId;
	
	private int televisionPid;
	
	private int televisionGather;
	
	/**
	 * Content is held as given, and its length is not checked against televisionWords, which is
	 * set separately.
	 */
	private String televisionContent;
	
	private int televisionWords;

	public int getTelevisionId() {
		return televisionId;
	}

	public void setTelevisionId(int televisionId) {
		this.televisionId = televisionId;
	}

	public int getTelevisionPid() {
		return televisionPid;
	}

	public void setTelevisionPid(int televisionPid) {
		this.televisionPid = televisionPid;
	}

	public int getTelevisionGather() {
		return televisionGather;
	}

	public void setTelevisionGather(int televisionGather) {
		this.televisionGather = televisionGather;
	}

	public String getTelevisionContent() {
		return televisionContent;
	}

	public void setTelevisionContent(String televisionContent) {
		this.televisionContent = televisionContent;
	}

	public int getTelevisionWords() {
		return televisionWords;
	}

	public void setTelevisionWords(int televisionWords) {
		this.televisionWords = televisionWords;
	}

}
