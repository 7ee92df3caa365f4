/*
 * Describes a promotion level for the mobile client: its ids, title, description, join flag and
 * the products it covers.
 */
package com.prinevo.mobile.vo.product;

import java.io.Serializable;
import java.util.List;

public class MobilePromotionVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private long promotionId;
	private long promotionLevelId;
	private String description;
	private String title;
	/**
	 * Products in the promotion, as the mobile ProductVO; this class gives no setter for the list.
	 */
	private List<ProductVO> productVOList;
	/**
	 * Boxed Integer, so null when unset; unboxing it into an int throws NullPointerException.
	 */
	private Integer canJoin;

	public void setPromotionId(long promotionId) {
		this.promotionId = promotionId;
	}

	public long getPromotionId() {
		return promotionId;
	}

	public void setPromotionLevelId(long promotionLevelId) {
		this.promotionLevelId = promotionLevelId;
	}

	public long getPromotionLevelId() {
		return promotionLevelId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public List<ProductVO> getProductVOList() {
		return productVOList;
	}

	public Integer getCanJoin() {
		return canJoin;
	}

	public void setCanJoin(Integer canJoin) {
		this.canJoin = canJoin;
	}
}
