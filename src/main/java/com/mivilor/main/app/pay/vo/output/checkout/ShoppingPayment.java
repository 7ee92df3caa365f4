/*
 * Describes one payment method offered at checkout: its id, name and type, whether it is selected
 * and supported, and its promotion text and rule. It also keeps amount limits, the online gateways
 * under it, and an optional checkout result stored as an error. Values are only stored and
 * returned. The amount limits are strings, so callers must parse them before comparing numbers.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import com.mivilor.main.app.pay.vo.output.mystore.MyyhdOnlinePaymentVo;

import java.io.Serializable;
import java.util.List;

/**
 * 支付方式
 */
public class ShoppingPayment implements Serializable {

	private static final long serialVersionUID = 7516056051490500284L;

	private int id;

	private String name;

	private int type;

	private boolean isSelected;

	private boolean isSupport;

	private List<Integer> freshItems;

	private String promotion;

	/** 促销规则说明（HTML），点促销时弹出 */
	private String rule;

	/** 支付方式的提示（刷卡等线下支付） */
	private String paymentNotice;

	/**
	 * Held as text, not as numbers, and null until set. Nothing here checks that the minimum is
	 * below the maximum.
	 */
	private String minAmount;

	private String maxCodAmount;

	/**
	 * Protected, so subclasses can assign it directly. Other code writes it through
	 * setPaymentError and reads it through getError.
	 */
	protected ShoppingCheckoutResult<?> error;

	private List<MyyhdOnlinePaymentVo> paymentGateWays;

	public ShoppingCheckoutResult<?> getError() {
		return error;
	}

	public List<Integer> getFreshItems() {
		return freshItems;
	}

	public int getId() {
		return id;
	}

	public boolean getIsSelected() {
		return isSelected;
	}

	public boolean getIsSupport() {
		return isSupport;
	}

	public String getMaxCodAmount() {
		return maxCodAmount;
	}

	public String getMinAmount() {
		return minAmount;
	}

	public String getName() {
		return name;
	}

	public List<MyyhdOnlinePaymentVo> getPaymentGateWays() {
		return paymentGateWays;
	}

	public String getPromotion() {
		return promotion;
	}

	public int getType() {
		return type;
	}

	public void setFreshItems(List<Integer> freshItems) {
		this.freshItems = freshItems;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMaxCodAmount(String maxCodAmount) {
		this.maxCodAmount = maxCodAmount;
	}

	public void setMinAmount(String minAmount) {
		this.minAmount = minAmount;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The setter name does not match the getError reader, so accessor-name binding does not treat
	 * the two as one property.
	 */
	public void setPaymentError(ShoppingCheckoutResult<?> error) {
		this.error = error;
	}

	public void setPaymentGateWays(List<MyyhdOnlinePaymentVo> paymentGateWays) {
		this.paymentGateWays = paymentGateWays;
	}

	public void setPromotion(String promotion) {
		this.promotion = promotion;
	}

	/**
	 * The setters for isSelected and isSupport drop the Is prefix that their getters carry.
	 */
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public void setSupport(boolean isSupport) {
		this.isSupport = isSupport;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getRule() {
		return rule;
	}

	public void setRule(String rule) {
		this.rule = rule;
	}

	public String getPaymentNotice() {
		return paymentNotice;
	}

}
