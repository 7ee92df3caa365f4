/*
 * Serializable holder for a titled group of products: a title, a more-link, tracker and expose
 * codes, and a list of PmsFieldProduct entries, each wrapping one PmsHedwigProduct. The list
 * starts as an empty ArrayList, so a fresh instance never returns null from its getter.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PmsFieldGeneralResult implements Serializable {

	private static final long serialVersionUID = -6588888656811008367L;
    private String exposeCode;
    private String moreLink;
	private List<PmsFieldProduct> pmsFieldProductList=new ArrayList<PmsFieldProduct>();
    private String title;
    private String trackerCode;

    public String getExposeCode() {
		return exposeCode;
	}

	public String getMoreLink() {
		return moreLink;
	}

	/**
	 * Returns the stored list itself, so callers can append entries directly; the setter replaces
	 * it by reference, and passing null makes this return null.
	 */
	public List<PmsFieldProduct> getPmsFieldProductList() {
		return pmsFieldProductList;
	}

	public String getTitle() {
		return title;
	}

	public String getTrackerCode() {
		return trackerCode;
	}

	public void setExposeCode(String exposeCode) {
		this.exposeCode = exposeCode;
	}

	public void setMoreLink(String moreLink) {
		this.moreLink = moreLink;
	}

	public void setPmsFieldProductList(List<PmsFieldProduct> pmsFieldProductList) {
		this.pmsFieldProductList = pmsFieldProductList;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTrackerCode(String trackerCode) {
		this.trackerCode = trackerCode;
	}

	/**
	 * The title is not printed, and the list shows each entry through its element's own toString.
	 */
	@Override
	public String toString() {
		return "PmsFieldGeneralResult [pmsFieldProductList="
				+ pmsFieldProductList + ", trackerCode=" + trackerCode
				+ ", exposeCode=" + exposeCode + ", moreLink=" + moreLink + "]";
	}
    
    
}
