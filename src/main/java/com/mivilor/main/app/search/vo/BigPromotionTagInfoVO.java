/*
 * A read-only holder that extends SiftItem. It has no setters and no constructor of its own, so
 * its five fields stay null until something outside the class fills them.
 */
package com.mivilor.main.app.search.vo;

import java.util.List;

/**
 * A big-promotion tag: its name, codes, filter parameter and image.
 */
public class BigPromotionTagInfoVO extends SiftItem {
	private static final long serialVersionUID = 1690377954L;

	private String tagName;
	/**
	 * The getter returns this stored list itself, not a copy, and it may be null.
	 */
	private List<String> tagCodeList;
	private String filterDetailParam;
	private String filterImageUrl;
	private String tagImageUrl;

	public String getTagName() {
		return tagName;
	}

	public List<String> getTagCodeList() {
		return tagCodeList;
	}

	public String getFilterDetailParam() {
		return filterDetailParam;
	}

	public String getTagImageUrl() {
		return tagImageUrl;
	}

	public String getFilterImageUrl() {
		return filterImageUrl;
	}
}
