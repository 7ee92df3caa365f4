package com.mivilor.main.app.groupon.oclock.vo;

import java.io.Serializable;

/**
 * One column (tab) of the o'clock page: its page type (1 today, 2 ending soon, 3 tomorrow), place, name, whether it shows first and its tag.
 */
public class GrouponHourbuyColumnOut implements Serializable {

	private static final long serialVersionUID = 1L;
	private int pageType;
	private int showSort;
	private String showName;
	private boolean defualt;
	private String tag;

	public int getPageType() {
		return pageType;
	}

	public int getShowSort() {
		return showSort;
	}

	public String getShowName() {
		return showName;
	}

	public boolean isDefualt() {
		return defualt;
	}

	public String getTag() {
		return tag;
	}
}
