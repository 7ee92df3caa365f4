/*
 * Serializable bean for one tag record: a Double score plus id, display name, value, and source
 * name and value strings, all starting null with plain getters and setters.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;

public class PmsUserTag implements Serializable {

	private static final long serialVersionUID = -4331150539077948558L;
	/**
	 * Boxed Double, so an unset score reads as null, and unboxing it into a double without a check
	 * throws NullPointerException.
	 */
	private Double score;
	private String sourceTagName;
	private String sourceValue;
	private String tagCNName;
	private String tagId;
	private String value;
	public Double getScore() {
		return score;
	}
	public String getSourceTagName() {
		return sourceTagName;
	}
	public String getSourceValue() {
		return sourceValue;
	}
	public String getTagCNName() {
		return tagCNName;
	}
	public String getTagId() {
		return tagId;
	}
	public String getValue() {
		return value;
	}
	public void setScore(Double score) {
		this.score = score;
	}
	public void setSourceTagName(String sourceTagName) {
		this.sourceTagName = sourceTagName;
	}
	public void setSourceValue(String sourceValue) {
		this.sourceValue = sourceValue;
	}
	public void setTagCNName(String tagCNName) {
		this.tagCNName = tagCNName;
	}
	public void setTagId(String tagId) {
		this.tagId = tagId;
	}
	public void setValue(String value) {
		this.value = value;
	}


	
}
