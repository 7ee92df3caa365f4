/*
 * Extends MobilePayment with online-payment details: a sand-pay flag, the integers under
 * giftCardItems, MobileBank lists for net banks and payment platforms, and a pay time limit kept
 * as a String. It inherits the id, type, selection flags and error result, so one object answers
 * both the general and the online-specific questions about a payment option.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.util.List;

public class MobilePaymentNetPay extends MobilePayment {
	private static final long serialVersionUID = -8572620242046460439L;
	
	private boolean isSandPay;
	
	private List<Integer> giftCardItems;//获取当前支付方式支持的礼品卡
	
	private List<MobileBank> netBanks;
	
	private String payTimeLimit;
	
	private List<MobileBank> paymentPlatform;

	public List<Integer> getGiftCardItems() {
		return giftCardItems;
	}

	public List<MobileBank> getNetBanks() {
		return netBanks;
	}

	public String getPayTimeLimit() {
		return payTimeLimit;
	}

	public List<MobileBank> getPaymentPlatform() {
		return paymentPlatform;
	}

	public boolean isSandPay() {
		return isSandPay;
	}
	public void setGiftCardItems(List<Integer> giftCardItems) {
		this.giftCardItems = giftCardItems;
	}
	public void setNetBanks(List<MobileBank> netBanks) {
		this.netBanks = netBanks;
	}

	public void setPayTimeLimit(String payTimeLimit) {
		this.payTimeLimit = payTimeLimit;
	}

	public void setPaymentPlatform(List<MobileBank> paymentPlatform) {
		this.paymentPlatform = paymentPlatform;
	}

	public void setSandPay(boolean isSandPay) {
		this.isSandPay = isSandPay;
	}
}
