/*
 * Holds four merchant-related strings as a serializable JavaBean with a plain getter and setter
 * for each.
 */
package com.mivilor.main.app.rock.vo.product;

import java.io.Serializable;

public class MerchantInfoVO implements Serializable{

	private static final long serialVersionUID = 3969325764017306633L;
	
	/**
	 * Each field starts as an empty string, so getters return "" rather than null until a setter
	 * runs; the setters accept null.
	 */
	private String MerchantName = ""; 						// 商家名称
	private String freightInformation = ""; 				// 运费信息
	private String shippingMethod = ""; 					// 配送方式
	private String paymentMethod = ""; 						// 支付方式
	
	public String getFreightInformation() {
		return freightInformation;
	}
	public String getMerchantName() {
		return MerchantName;
	}
	public String getPaymentMethod() {
		return paymentMethod;
	}
	public String getShippingMethod() {
		return shippingMethod;
	}
	public void setFreightInformation(String freightInformation) {
		this.freightInformation = freightInformation;
	}
	public void setMerchantName(String merchantName) {
		// Assigns without this. because the field name differs from the parameter only in case.
		MerchantName = merchantName;
	}
	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}
	public void setShippingMethod(String shippingMethod) {
		this.shippingMethod = shippingMethod;
	}

}
