/*
 * Holds a coupon query request as a serializable bean: which query type to run, paging, whether
 * descriptions are wanted, and the user and current site.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.coupon;

import com.prinevo.myyhdservice.interfaces.enums.coupon.CouponQueryType;

import java.io.Serializable;

public class MyyhdCouponInputVo implements Serializable {
	private static final long serialVersionUID = -6483690054631671542L;

	/**
	 * Null until set.
	 */
	private CouponQueryType chooseType;

	/**
	 * The primitive paging fields default to 0 when never set, and nothing here checks that the
	 * page or page size is positive.
	 */
	private int currentPage;

	/**
	 * Bean tools see this as the property needCouponDescription, because its accessors are
	 * isNeedCouponDescription and setNeedCouponDescription; it defaults to false.
	 */
	private boolean isNeedCouponDescription;

	private int pageMaximum;

	private long userId;

	private int currSiteId;

	private int currSiteType;

	public CouponQueryType getChooseType() {
		return chooseType;
	}

	public int getCurrSiteId() {
		return currSiteId;
	}

	public int getCurrSiteType() {
		return currSiteType;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public int getPageMaximum() {
		return pageMaximum;
	}

	public long getUserId() {
		return userId;
	}

	public boolean isNeedCouponDescription() {
		return isNeedCouponDescription;
	}

	public void setChooseType(CouponQueryType chooseType) {
		this.chooseType = chooseType;
	}

	public void setCurrSiteId(int currSiteId) {
		this.currSiteId = currSiteId;
	}

	public void setCurrSiteType(int currSiteType) {
		this.currSiteType = currSiteType;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setNeedCouponDescription(boolean isNeedCouponDescription) {
		this.isNeedCouponDescription = isNeedCouponDescription;
	}

	public void setPageMaximum(int pageMaximum) {
		this.pageMaximum = pageMaximum;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}
}
