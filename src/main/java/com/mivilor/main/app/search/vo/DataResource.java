/*
 * Serializable holder for a link URL, track text, words and an integer type; the fields are
 * public, so direct writes and the setters change the same state.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;

public class DataResource implements Serializable {

	private static final long	serialVersionUID	= -557594879039425232L;
	public String				linkUrl;
	public String				track;
	//数据类型
	public int					type;
	public String				words;

	public String getLinkUrl() {
		return linkUrl;
	}

	public String getTrack() {
		return track;
	}

	/**
	 * type is a primitive, so this returns 0 when it was never set.
	 */
	public int getType() {
		return type;
	}

	public String getWords() {
		return words;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public void setTrack(String track) {
		this.track = track;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setWords(String words) {
		this.words = words;
	}
}
