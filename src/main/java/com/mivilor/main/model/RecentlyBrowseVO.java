/*
 * Holds one recently browsed item: a ProductVO with its category, area and groupon ids, int flags
 * for groupon and phone-exclusive, and a people count.
 */
package com.mivilor.main.model;

import com.prinevo.mobile.vo.product.ProductVO;

public class RecentlyBrowseVO {
	/**
	 * Numeric fields default to zero and productVO to null until set, so a zero id cannot be told
	 * apart from an unset one.
	 */
	private int categoryId;
	private int isGroupon;
	private ProductVO productVO;
	private long areaId;
	private long grouponId;
	private int isPhoneExclusive;
	private int peopleNumber;
	public long getAreaId() {
		return areaId;
	}
	public int getCategoryId() {
		return categoryId;
	}
	public long getGrouponId() {
		return grouponId;
	}
	public int getIsPhoneExclusive() {
		return isPhoneExclusive;
	}
	public int getPeopleNumber() {
		return peopleNumber;
	}
	public ProductVO getProductVO() {
		return productVO;
	}
	/**
	 * Returns the int flag, not a boolean, so callers compare it to a number.
	 */
	public int isGroupon() {
		return isGroupon;
	}
	public void setAreaId(long areaId) {
		this.areaId = areaId;
	}
	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}
	public void setGroupon(int isGroupon) {
		this.isGroupon = isGroupon;
	}
	public void setGrouponId(long grouponId) {
		this.grouponId = grouponId;
	}
	public void setIsPhoneExclusive(int isPhoneExclusive) {
		this.isPhoneExclusive = isPhoneExclusive;
	}
	public void setPeopleNumber(int peopleNumber) {
		this.peopleNumber = peopleNumber;
	}
	public void setProductVO(ProductVO productVO) {
		this.productVO = productVO;
	}
	
	
	
}
