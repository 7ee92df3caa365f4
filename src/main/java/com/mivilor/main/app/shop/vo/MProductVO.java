package com.mivilor.main.app.shop.vo;

/**
 * A product of the shop's hot list (getPMDetails): a search row with the promotion it is sold
 * under, if any.
 */
public class MProductVO extends SearchProductVO {
	private static final long serialVersionUID = 1L;

	private String promotionId;
	private Double promotionPrice;

	public String getPromotionId() {
		return promotionId;
	}

	public void setPromotionId(String promotionId) {
		this.promotionId = promotionId;
	}

	public Double getPromotionPrice() {
		return promotionPrice;
	}

	public void setPromotionPrice(Double promotionPrice) {
		this.promotionPrice = promotionPrice;
	}
}
