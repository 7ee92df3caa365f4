/*
 * Holds three string values for one smartbox attribute entry, word plus tc and tce; each is stored
 * and returned unchanged and is null until set.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;

public class SearchSmartboxAttrVo implements Serializable {

	private static final long serialVersionUID = -1604926004530976036L;
	private String tc;
	private String tce;
	private String word;
	public String getTc() {
		return tc;
	}
	public String getTce() {
		return tce;
	}
	public String getWord() {
		return word;
	}
	public void setTc(String tc) {
		this.tc = tc;
	}
	public void setTce(String tce) {
		this.tce = tce;
	}
	public void setWord(String word) {
		this.word = word;
	}

}
