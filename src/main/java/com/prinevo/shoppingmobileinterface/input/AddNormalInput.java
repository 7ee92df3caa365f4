/*
 * Carries an add request for one item: one pmId, a count, a display price and a needTip flag, on
 * top of the shared request fields.
 */
package com.prinevo.shoppingmobileinterface.input;

public class AddNormalInput extends ShoppingMobileInput{
	private static final long serialVersionUID = 6125002511263427524L;
	
	/**
	 * This is a primitive int, so a flag the client never sends reads as 0.
	 */
	private int needTip;
	
	private int num;
	
	private long pmId;
	
	/**
	 * This is a boxed Double, so it stays null when no price is sent, unlike the primitive fields,
	 * which default to 0.
	 */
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
