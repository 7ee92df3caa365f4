/*
 * A read-only promotion record. The class sets none of its fields, so each getter returns null
 * until the record is filled from outside.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;

/**
 * A category promotion shown among the results.
 */
public class KitsPromotionVO implements Serializable {
	private static final long serialVersionUID = 1207895895L;

	/**
	 * All ids are boxed Longs, so check them for null before unboxing them into primitive longs.
	 */
	private Long promotionId;
	private Long promotionLevelId;
	private Long productId;
	private Long secondCategoryId;
	private String secondCategoryName;
	private String promDesc;
	private String midleDefaultProductUrl;

	public Long getPromotionId() {
		return promotionId;
	}

	public Long getPromotionLevelId() {
		return promotionLevelId;
	}

	public Long getProductId() {
		return productId;
	}

	public Long getSecondCategoryId() {
		return secondCategoryId;
	}

	public String getSecondCategoryName() {
		return secondCategoryName;
	}

	public String getPromDesc() {
		return promDesc;
	}

	public String getMidleDefaultProductUrl() {
		return midleDefaultProductUrl;
	}
}
