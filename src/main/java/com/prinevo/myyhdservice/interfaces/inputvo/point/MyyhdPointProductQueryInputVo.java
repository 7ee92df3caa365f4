/*
 * Carries filters and paging for a point-product query: province, end user, page number and size,
 * a sort value, a point range, and four Integer switches that start at 0. Setters overwrite
 * values, including with null, and getters return them unchanged.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.point;

import java.io.Serializable;

public class MyyhdPointProductQueryInputVo implements Serializable {
	private static final long serialVersionUID = 5918141841268801309L;

	private Long provinceId;

	private Long endUserId;

	private int currentPage;

	private int pageSize;

	/**
	 * pointSort, beginPoint and endPoint have no initializer, so an unset sort or point range
	 * reads as null rather than 0.
	 */
	private Integer pointSort;

	private Integer beginPoint;

	private Integer endPoint;

	/**
	 * isNewProduct, isOverBalance, zoneType and pointType start at 0 rather than null, so their
	 * getters return 0 unless a setter changes them, and passing null makes them null.
	 */
	private Integer isNewProduct = 0;

	private Integer isOverBalance = 0;

	private Integer zoneType = 0;

	private Integer pointType = 0;

	public Integer getBeginPoint() {
		return beginPoint;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public Integer getEndPoint() {
		return endPoint;
	}

	public Long getEndUserId() {
		return endUserId;
	}

	public Integer getIsNewProduct() {
		return isNewProduct;
	}

	public Integer getIsOverBalance() {
		return isOverBalance;
	}

	public int getPageSize() {
		return pageSize;
	}

	public Integer getPointSort() {
		return pointSort;
	}

	public Integer getPointType() {
		return pointType;
	}

	public Long getProvinceId() {
		return provinceId;
	}

	public Integer getZoneType() {
		return zoneType;
	}

	public void setBeginPoint(Integer beginPoint) {
		this.beginPoint = beginPoint;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setEndPoint(Integer endPoint) {
		this.endPoint = endPoint;
	}

	public void setEndUserId(Long endUserId) {
		this.endUserId = endUserId;
	}

	public void setIsNewProduct(Integer isNewProduct) {
		this.isNewProduct = isNewProduct;
	}

	public void setIsOverBalance(Integer isOverBalance) {
		this.isOverBalance = isOverBalance;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setPointSort(Integer pointSort) {
		this.pointSort = pointSort;
	}

	public void setPointType(Integer pointType) {
		this.pointType = pointType;
	}

	public void setProvinceId(Long provinceId) {
		this.provinceId = provinceId;
	}

	public void setZoneType(Integer zoneType) {
		this.zoneType = zoneType;
	}
}
