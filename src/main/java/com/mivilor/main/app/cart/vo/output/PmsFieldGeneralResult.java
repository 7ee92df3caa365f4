package com.mivilor.main.app.cart.vo.output;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 运营导航通返回结果
 * 
 */
public class PmsFieldGeneralResult implements Serializable {

	/**
	 * Serializable result of an operations-navigation query: a product list plus tracking codes
	 * and an optional title and "more" link.
	 */
	private static final long serialVersionUID = -6588888656811008367L;
	/**
	 * Starts as an empty list, so callers can iterate it without a null check unless
	 * setPmsFieldProductList(null) is called.
	 */
	private List<PmsFieldProduct> pmsFieldProductList = new ArrayList<PmsFieldProduct>();
	private String trackerCode;
	private String exposeCode;
	private String moreLink;
	private String title;

	/**
	 * @return the exposeCode
	 */
	public String getExposeCode() {
		return exposeCode;
	}

	/**
	 * @return the moreLink
	 */
	public String getMoreLink() {
		return moreLink;
	}

	/**
	 * @return the pmsFieldProductList
	 */
	public List<PmsFieldProduct> getPmsFieldProductList() {
		// Returns the live list, so adding to it changes this result.
		return pmsFieldProductList;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the trackerCode
	 */
	public String getTrackerCode() {
		return trackerCode;
	}

	/**
	 * @param exposeCode
	 *            the exposeCode to set
	 */
	public void setExposeCode(String exposeCode) {
		this.exposeCode = exposeCode;
	}

	/**
	 * @param moreLink
	 *            the moreLink to set
	 */
	public void setMoreLink(String moreLink) {
		this.moreLink = moreLink;
	}

	/**
	 * @param pmsFieldProductList
	 *            the pmsFieldProductList to set
	 */
	public void setPmsFieldProductList(List<PmsFieldProduct> pmsFieldProductList) {
		// Replaces the list reference directly; passing null removes the empty-list guarantee.
		this.pmsFieldProductList = pmsFieldProductList;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @param trackerCode
	 *            the trackerCode to set
	 */
	public void setTrackerCode(String trackerCode) {
		this.trackerCode = trackerCode;
	}

	/**
	 * title is not included in this output.
	 */
	@Override
	public String toString() {
		return new StringBuilder().append("PmsFieldGeneralResult [pmsFieldProductList=").append(pmsFieldProductList)
				.append(", trackerCode=").append(trackerCode).append(", exposeCode=").append(exposeCode)
				.append(", moreLink=").append(moreLink).append("]").toString();
	}
}
