/*
 * Carries the invoice settings saved at checkout: whether an invoice is wanted, its type, title
 * type, title, content, and the electronic and needCommInvoice flags. Every value is stored as
 * given, with no check across fields.
 */
package com.prinevo.shoppingmobileinterface.input.checkout;

import com.prinevo.shoppingmobileinterface.input.ShoppingMobileInput;

public class MobileInvoiceSaveInputVo extends ShoppingMobileInput{

	private static final long serialVersionUID = 1L;
	
	/** 发票抬头类型 */
	private int invoiceTitleType;
	
	/** 发票内容 */
	private String invoiceContent;

	/** 电子发票标志 */
	private int electronic;
	
	/** 发票类型 */
	private int invoiceType;
	
	/** 发票抬头 */
	private String invoiceTitle;
	
	/** 代开普通发票标志 */
	private long needCommInvoice;
	
	/** 需要发票标志 */
	private long needInvoice;
	

	/**
	 * The int flags and codes default to 0 when unset, as do the two long flags.
	 */
	public int getElectronic() {
		return electronic;
	}

	/**
	 * Title and content are null until set; nothing here requires them when needInvoice is
	 * nonzero.
	 */
	public String getInvoiceContent() {
		return invoiceContent;
	}

	public String getInvoiceTitle() {
		return invoiceTitle;
	}

	public int getInvoiceTitleType() {
		return invoiceTitleType;
	}

	public int getInvoiceType() {
		return invoiceType;
	}

	/**
	 * needCommInvoice and needInvoice are long while the other flags are int, so their setters
	 * take a long.
	 */
	public long getNeedCommInvoice() {
		return needCommInvoice;
	}

	public long getNeedInvoice() {
		return needInvoice;
	}

	public void setElectronic(int electronic) {
		this.electronic = electronic;
	}

	public void setInvoiceContent(String invoiceContent) {
		this.invoiceContent = invoiceContent;
	}

	public void setInvoiceTitle(String invoiceTitle) {
		this.invoiceTitle = invoiceTitle;
	}

	public void setInvoiceTitleType(int invoiceTitleType) {
		this.invoiceTitleType = invoiceTitleType;
	}

	public void setInvoiceType(int invoiceType) {
		this.invoiceType = invoiceType;
	}

	public void setNeedCommInvoice(long needCommInvoice) {
		this.needCommInvoice = needCommInvoice;
	}

	public void setNeedInvoice(long needInvoice) {
		this.needInvoice = needInvoice;
	}
}
