/*
 * Serializable data holder for one work. It carries text fields, int counters and flags, five
 * television* values and two highlight strings. Each field has one getter and one setter that read
 * or write it directly. There are no checks and no links between fields, so setting one never
 * changes another. Unset ints and the long read 0, strings read null and the boolean reads false.
 */
package com.zennevik.copywriting.model;

import java.io.Serializable;

public class CopywritingObj implements Serializable {
	
    /**
	 * 影视作品对象
	 */
	private static final long serialVersionUID = 1L;

    /**
     * The id is an int, and an object built without a setter call holds 0, so an unset id cannot
     * be told apart from an explicit 0.
     */
    private int copywritingId;
	
	private String copywritingName;
	
	private String copywritingTitle;
	
	private String copywritingAuthor;
	
	private String copywritingActor;
	
	private String copywritingContent;
	
	private String copywritingDesc;
	
	/**
	 * Category and classify are bare int codes; nothing here names or bounds their values.
	 */
	private int copywritingCategory;
	
	private String copywritingArea;
	
	/**
	 * Years is a String, not a number, so it is stored exactly as supplied.
	 */
	private String copywritingYears;
	
	private String copywritingGenre;
	
	private int copywritingClassify;
	
	private String copywritingImage;
	
	private int copywritingWatch;
	
	private int copywritingCopy;
	
	/**
	 * The date is likewise a String and is never parsed or formatted in this class.
	 */
	private String copywritingDate;
	
	private int copywritingWords;
	
	private int copywritingCount;
	
	private int copywritingStatus;
	
	private int copywritingHot;
	
	private int copywritingLastGather;
	
	/**
	 * This is the only long field. Its setter takes a long, so values beyond the int range
	 * survive, unlike the int counters above.
	 */
	private long copywritingLastUpdate;
	
	/**
	 * These five fields repeat TelevisionObj's names and types one for one, so one object can
	 * carry a work together with one TelevisionObj's values. Any copy between the two types has to
	 * be done field by field outside this class.
	 */
	private int televisionId;
	
	private int televisionPid;
	
	private int televisionGather;
	
	private String televisionContent;
	
	private int televisionWords;
	
	/**
	 * The HL strings are separate from the title and description: setting copywritingTitle does
	 * not update copywritingTitleHL, and setting the HL field does not update the title.
	 */
	private String copywritingTitleHL;
	
	private String copywritingDescHL;
	
	/**
	 * Defaults to false, so it reports true only where the setter has been called with true.
	 */
	private boolean fromCollectView;

	public int getCopywritingId() {
		return copywritingId;
	}

	public void setCopywritingId(int copywritingId) {
		this.copywritingId = copywritingId;
	}

	public String getCopywritingName() {
		return copywritingName;
	}

	public void setCopywritingName(String copywritingName) {
		this.copywritingName = copywritingName;
	}

	public String getCopywritingTitle() {
		return copywritingTitle;
	}

	public void setCopywritingTitle(String copywritingTitle) {
		this.copywritingTitle = copywritingTitle;
	}

	public String getCopywritingAuthor() {
		return copywritingAuthor;
	}

	public void setCopywritingAuthor(String copywritingAuthor) {
		this.copywritingAuthor = copywritingAuthor;
	}

	public String getCopywritingActor() {
		return copywritingActor;
	}

	public void setCopywritingActor(String copywritingActor) {
		this.copywritingActor = copywritingActor;
	}

	public String getCopywritingContent() {
		return copywritingContent;
	}

	/**
	 * The content and description setters keep the reference passed in, including null, with no
	 * trimming or length check.
	 */
	public void setCopywritingContent(String copywritingContent) {
		this.copywritingContent = copywritingContent;
	}

	public String getCopywritingDesc() {
		return copywritingDesc;
	}

	public void setCopywritingDesc(String copywritingDesc) {
		this.copywritingDesc = copywritingDesc;
	}

	public int getCopywritingCategory() {
		return copywritingCategory;
	}

	public void setCopywritingCategory(int copywritingCategory) {
		this.copywritingCategory = copywritingCategory;
	}

	public String getCopywritingArea() {
		return copywritingArea;
	}

	public void setCopywritingArea(String copywritingArea) {
		this.copywritingArea = copywritingArea;
	}

	public String getCopywritingYears() {
		return copywritingYears;
	}

	public void setCopywritingYears(String copywritingYears) {
		this.copywritingYears = copywritingYears;
	}

	public String getCopywritingGenre() {
		return copywritingGenre;
	}

	public void setCopywritingGenre(String copywritingGenre) {
		this.copywritingGenre = copywritingGenre;
	}

	public int getCopywritingClassify() {
		return copywritingClassify;
	}

	public void setCopywritingClassify(int copywritingClassify) {
		this.copywritingClassify = copywritingClassify;
	}

	public String getCopywritingImage() {
		return copywritingImage;
	}

	public void setCopywritingImage(String copywritingImage) {
		this.copywritingImage = copywritingImage;
	}

	public int getCopywritingWatch() {
		return copywritingWatch;
	}

	public void setCopywritingWatch(int copywritingWatch) {
		this.copywritingWatch = copywritingWatch;
	}

	public int getCopywritingCopy() {
		return copywritingCopy;
	}

	public void setCopywritingCopy(int copywritingCopy) {
		this.copywritingCopy = copywritingCopy;
	}

	public String getCopywritingDate() {
		return copywritingDate;
	}

	public void setCopywritingDate(String copywritingDate) {
		this.copywritingDate = copywritingDate;
	}

	public int getCopywritingWords() {
		return copywritingWords;
	}

	public void setCopywritingWords(int copywritingWords) {
		this.copywritingWords = copywritingWords;
	}

	public int getCopywritingCount() {
		return copywritingCount;
	}

	public void setCopywritingCount(int copywritingCount) {
		this.copywritingCount = copywritingCount;
	}

	public int getCopywritingStatus() {
		return copywritingStatus;
	}

	public void setCopywritingStatus(int copywritingStatus) {
		this.copywritingStatus = copywritingStatus;
	}

	public int getCopywritingHot() {
		return copywritingHot;
	}

	public void setCopywritingHot(int copywritingHot) {
		this.copywritingHot = copywritingHot;
	}

	public int getCopywritingLastGather() {
		return copywritingLastGather;
	}

	public void setCopywritingLastGather(int copywritingLastGather) {
		this.copywritingLastGather = copywritingLastGather;
	}

	public long getCopywritingLastUpdate() {
		return copywritingLastUpdate;
	}

	public void setCopywritingLastUpdate(long copywritingLastUpdate) {
		this.copywritingLastUpdate = copywritingLastUpdate;
	}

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

	public String getCopywritingTitleHL() {
		return copywritingTitleHL;
	}

	public void setCopywritingTitleHL(String copywritingTitleHL) {
		this.copywritingTitleHL = copywritingTitleHL;
	}

	public String getCopywritingDescHL() {
		return copywritingDescHL;
	}

	public void setCopywritingDescHL(String copywritingDescHL) {
		this.copywritingDescHL = copywritingDescHL;
	}
	
	/**
	 * This boolean getter uses the is prefix, following the JavaBeans naming rule, while every
	 * other getter here uses get.
	 */
	public boolean isFromCollectView() {
		return fromCollectView;
	}

	public void setFromCollectView(boolean fromCollectView) {
		this.fromCollectView = fromCollectView;
	}
}
