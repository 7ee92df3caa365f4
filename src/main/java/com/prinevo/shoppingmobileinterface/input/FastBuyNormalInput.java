/*
 * Carries a fast-buy request for one product, with the same four fields as AddNormalInput but as a
 * separate type.
 */
package com.prinevo.shoppingmobileinterface.input;

public class FastBuyNormalInput extends ShoppingMobileInput{

	private static final long serialVersionUID = 2579239973472800107L;
	
	/** need tip,value is 0(否) or 1(是) */
	private int needTip;
	
	/** 购买数量 */
	private int num;

	/** 商品编号 */
	private long pmId;

	/** 商品价格 */
	private Double showPrice;

	public int getNeedTip() {
		return needTip;
	}

	public int getNum() {
		return num;
	}

	public long getPmId() {
		return pmId;
	}

	/**
	 * Returns null when no price was set, because the field is a boxed Double; the int and long
	 * fields default to 0 instead.
	 */
	public Double getShowPrice() {
		return showPrice;
	}

	public void setNeedTip(int needTip) {
		this.needTip = needTip;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setPmId(long pmId) {
		this.pmId = pmId;
	}

	public void setShowPrice(Double showPrice) {
		this.showPrice = showPrice;
	}
	
}
