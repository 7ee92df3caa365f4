/*
 * Carries a user's real name and identity card details for checkout output: the card number and
 * three more strings named for the card's back, front and hand, all without format checks.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;

public class ShoppingUserAuth implements Serializable {
	private static final long serialVersionUID = -2582624700152923032L;

	/**
	 * All five fields default to null, and every setter stores its argument unchanged.
	 */
	private String idCard;
	private String idCardBack;
	private String idCardFront;
	private String idCardHand;
	private String realName;

	public String getIdCard() {
		return idCard;
	}

	public String getIdCardBack() {
		return idCardBack;
	}

	public String getIdCardFront() {
		return idCardFront;
	}

	public String getIdCardHand() {
		return idCardHand;
	}

	public String getRealName() {
		return realName;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public void setIdCardBack(String idCardBack) {
		this.idCardBack = idCardBack;
	}

	public void setIdCardFront(String idCardFront) {
		this.idCardFront = idCardFront;
	}

	public void setIdCardHand(String idCardHand) {
		this.idCardHand = idCardHand;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}
}
