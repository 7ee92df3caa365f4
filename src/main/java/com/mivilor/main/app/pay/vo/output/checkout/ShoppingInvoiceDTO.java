package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;

/**
 * 发票信息
 */
public class ShoppingInvoiceDTO implements Serializable {

	private static final long serialVersionUID = -2006874639510721302L;
	
	/**
	 * Separate from the int electronic inside the ShoppingInvoice objects below; matching them is
	 * left to the caller.
	 */
	private boolean electronic;
	/**
	 * 选择的发票的选项，这个代表的是发票内容。
	 * 
	 * 
	 */
	private String invoiceContentStr;
	/**
	 * 此次订单的发票。（最终交互发票接口，订单接口使用）
	 * 
	 * 
	 */
	private ShoppingInvoice invoices;
	/**
	 * 购物车页面选取的发票批量。
	 * 
	 * 
	 */
	private ShoppingInvoice invoicesCommDisplay;
	/**
	 * 发票显示选项对象
	 * 
	 * 
	 */
	private ShoppingInvoiceShowVo invoiceShowVo;
	/**
	 * 订单随机字符串
	 * 
	 * 
	 */
	private String orderRundomString;

	/**
	 * @return the invoiceContentStr
	 */
	public String getInvoiceContentStr() {
		return invoiceContentStr;
	}

	/**
	 * @return the invoiceShowVo
	 */
	public ShoppingInvoiceShowVo getInvoiceShowVo() {
		return invoiceShowVo;
	}

	/**
	 * @return the invoices
	 */
	public ShoppingInvoice getInvoices() {
		return invoices;
	}

	/**
	 * @return the invoicesCommDisplay
	 */
	public ShoppingInvoice getInvoicesCommDisplay() {
		return invoicesCommDisplay;
	}

	/**
	 * @return the orderRundomString
	 */
	public String getOrderRundomString() {
		return orderRundomString;
	}

	public boolean isElectronic() {
		return electronic;
	}

	public void setElectronic(boolean electronic) {
		this.electronic = electronic;
	}

	/**
	 * @param invoiceContentStr
	 *            the invoiceContentStr to set
	 */
	public void setInvoiceContentStr(String invoiceContentStr) {
		this.invoiceContentStr = invoiceContentStr;
	}

	/**
	 * @param invoiceShowVo
	 *            the invoiceShowVo to set
	 */
	public void setInvoiceShowVo(ShoppingInvoiceShowVo invoiceShowVo) {
		this.invoiceShowVo = invoiceShowVo;
	}

	/**
	 * @param invoices
	 *            the invoices to set
	 */
	public void setInvoices(ShoppingInvoice invoices) {
		// Stores the reference as given, with no copy. If the same ShoppingInvoice is also passed
		// to setInvoicesCommDisplay, changes made through one are seen through the other.
		this.invoices = invoices;
	}

	/**
	 * @param invoicesCommDisplay
	 *            the invoicesCommDisplay to set
	 */
	public void setInvoicesCommDisplay(ShoppingInvoice invoicesCommDisplay) {
		// Both invoice fields are null until set, so readers must check before using either one.
		this.invoicesCommDisplay = invoicesCommDisplay;
	}

	/**
	 * @param orderRundomString
	 *            the orderRundomString to set
	 */
	public void setOrderRundomString(String orderRundomString) {
		this.orderRundomString = orderRundomString;
	}

	/** 已提交的增值税发票资质，没有时为空 */
	private ShoppingVatInvoiceUser vatInvoiceUser;

	public ShoppingVatInvoiceUser getVatInvoiceUser() {
		return vatInvoiceUser;
	}
}
