/*
 * Read-only carrier of a product's promotion data. Every value is boxed, so a field missing from
 * the reply stays null and callers must check for null before unboxing. Status, sold-out and
 * remaining count come as Integer codes rather than booleans, and the several prices are separate
 * Double fields with none derived from another.
 */
package com.mivilor.main.app.flashbuy.vo;

import java.io.Serializable;

/**
 * 闪购商品的扩展信息（按 pmId 查询）：促销状态、库存、价格和折扣。
 */
public class ProductPromotionVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long pmId;
	private Long promotionId;
	private Integer promStatus;
	/**
	 * An Integer code, not a Boolean, so compare its value instead of testing it as true or false.
	 */
	private Integer isSoldOut;
	private Integer promRemainNumber;
	private Double discount;
	private Double price;
	private Double promotionPrice;
	private Double maketPrice;
	private Double samMemberPrice;
	private Double currentPriceWithoutBadge;

	public Long getPmId() {
		return pmId;
	}

	public Long getPromotionId() {
		return promotionId;
	}

	public Integer getPromStatus() {
		return promStatus;
	}

	public Integer getIsSoldOut() {
		return isSoldOut;
	}

	public Integer getPromRemainNumber() {
		return promRemainNumber;
	}

	public Double getDiscount() {
		return discount;
	}

	public Double getPrice() {
		return price;
	}

	public Double getPromotionPrice() {
		return promotionPrice;
	}

	public Double getMaketPrice() {
		return maketPrice;
	}

	public Double getSamMemberPrice() {
		return samMemberPrice;
	}

	public Double getCurrentPriceWithoutBadge() {
		return currentPriceWithoutBadge;
	}
}
