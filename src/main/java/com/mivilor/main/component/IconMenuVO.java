/*
 * One tab of BottomNavigateFragment's bar: its label, target URL, icon resource and whether the
 * label shows.
 */
package com.mivilor.main.component;

import java.io.Serializable;

public class IconMenuVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String url;
	private int redPoint;
	/**
	 * Boxed so it can be null; the bar shows the name when this is null or 1, and hides it for any
	 * other value.
	 */
	private Integer showWord;
	/**
	 * Zero, the int default, means no icon resource, and the bar then sets no image.
	 */
	private int defaultIconResId;
	private String iconOn;
	private String iconOff;

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

	public void setRedPoint(int redPoint) {
		this.redPoint = redPoint;
	}

	public void setShowWord(Integer showWord) {
		this.showWord = showWord;
	}

	public Integer getShowWord() {
		return showWord;
	}

	public int getDefaultIconResId() {
		return defaultIconResId;
	}

	public void setDefaultIconResId(int defaultIconResId) {
		this.defaultIconResId = defaultIconResId;
	}

	public String getIconOn() {
		return iconOn;
	}

	public String getIconOff() {
		return iconOff;
	}
}
