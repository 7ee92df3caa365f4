/*
 * Adds one settable trackCode string to a Page of T; the shown code only stores and returns it.
 */
package com.prinevo.mobile.vo.core;

/**
 * Title: 添加埋点读取所用
 * 
 */
public class PagePms<T> extends Page<T> {
	private static final long serialVersionUID = 4622772300570360477L;

	private String trackCode;

	public String getTrackCode() {
		return trackCode;
	}

	public void setTrackCode(String trackCode) {
		this.trackCode = trackCode;
	}

}
