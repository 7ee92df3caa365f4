package com.mivilor.main.app.mystore.vo;

import java.io.Serializable;

/**
 * A bank card bound for quick payment: the bank, the card's type and last digits, the phone it was
 * bound with and the signing number that unbinding sends.
 */
public class ConvenientPayVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String signNo;
	private String bankName;
	private String bankImage;
	private String bankCardType;
	private String cardNo;
	private String mobile;

	public String getSignNo() {
		return signNo;
	}

	public void setSignNo(String signNo) {
		this.signNo = signNo;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBankImage() {
		return bankImage;
	}

	public void setBankImage(String bankImage) {
		this.bankImage = bankImage;
	}

	public String getBankCardType() {
		return bankCardType;
	}

	public void setBankCardType(String bankCardType) {
		this.bankCardType = bankCardType;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
