/*
 * Carries the invoice state of one checkout between server and mobile client: an electronic flag,
 * a raw invoice string, display flags from MobileInvoiceShowVo, and two MobileInvoice objects, one
 * for the order and one for the commonly used invoice view. It holds no logic. Every field starts
 * null or false until a setter runs, and the getters return the stored references as they are.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;

public class MobileInvoiceDTO implements Serializable {

	/**
	 * Fixed serialization id; changing it makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -2006874639510721302L;

	/**
	 * 是否电子发票.
	 */
	private boolean electronic;
	
	/**
	 * 临时存放的订单发票信息.
	 */
	private String invoiceContentStr;
	
	/**
	 * 前台一些判断变量.
	 */
	private MobileInvoiceShowVo invoiceShowVo;

	/**
	 * 订单发票信息.
	 */
	private MobileInvoice invoices;
	
	/**
	 * 前台显示常用发票需要的字段.
	 */
	private MobileInvoice invoicesCommDisplay;

	/**
	 * 随机数.
	 */
	private String orderRundomString;

	public String getInvoiceContentStr() {
		return invoiceContentStr;
	}

	public MobileInvoiceShowVo getInvoiceShowVo() {
		return invoiceShowVo;
	}

	public MobileInvoice getInvoices() {
		return invoices;
	}

	public MobileInvoice getInvoicesCommDisplay() {
		return invoicesCommDisplay;
	}

	public String getOrderRundomString() {
		return orderRundomString;
	}

	public boolean isElectronic() {
		return electronic;
	}

	public void setElectronic(boolean electronic) {
		this.electronic = electronic;
	}

	public void setInvoiceContentStr(String invoiceContentStr) {
		this.invoiceContentStr = invoiceContentStr;
	}

	public void setInvoiceShowVo(MobileInvoiceShowVo invoiceShowVo) {
		this.invoiceShowVo = invoiceShowVo;
	}

	public void setInvoices(MobileInvoice invoices) {
		this.invoices = invoices;
	}

	public void setInvoicesCommDisplay(MobileInvoice invoicesCommDisplay) {
		this.invoicesCommDisplay = invoicesCommDisplay;
	}

	public void setOrderRundomString(String orderRundomString) {
		this.orderRundomString = orderRundomString;
	}
	
}
