/*
 * Pairs one product with its groupon settings. Only the product, the type and the groupon id can
 * be read back. The other groupon fields can only be written, through their setters.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;

/**
 * A recently browsed product read from the local store, with its groupon fields.
 */
public class RecentBrowseItem implements Serializable {
	private static final long serialVersionUID = 1480717758L;

	private ProductVO product;
	/**
	 * A primitive int, so it defaults to 0 rather than null, and no setter here changes it.
	 */
	private int type;
	/**
	 * The boxed fields below stay null until their setter runs.
	 */
	private Integer isPhoneExclusive;
	private Integer peopleNumber;
	private Integer isGroupon;
	private Long grouponAreaId;
	private Long grouponId;
	private Integer grouponCategoryId;

	public ProductVO getProduct() {
		return product;
	}

	public void setProduct(ProductVO product) {
		this.product = product;
	}

	public int getType() {
		return type;
	}

	public void setIsPhoneExclusive(Integer isPhoneExclusive) {
		this.isPhoneExclusive = isPhoneExclusive;
	}

	public void setPeopleNumber(Integer peopleNumber) {
		this.peopleNumber = peopleNumber;
	}

	public void setIsGroupon(Integer isGroupon) {
		this.isGroupon = isGroupon;
	}

	public void setGrouponAreaId(Long grouponAreaId) {
		this.grouponAreaId = grouponAreaId;
	}

	public Long getGrouponId() {
		return grouponId;
	}

	public void setGrouponId(Long grouponId) {
		this.grouponId = grouponId;
	}

	public void setGrouponCategoryId(Integer grouponCategoryId) {
		this.grouponCategoryId = grouponCategoryId;
	}
}
