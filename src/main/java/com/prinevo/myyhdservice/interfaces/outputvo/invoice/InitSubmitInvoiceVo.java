/*
 * Carries the data for starting an invoice submission: a list of invoice category strings and one
 * InvoiceOrderInfo with the order's receiver and item details. Both start null, and the accessors
 * store and return them by reference without copying.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.invoice;

import java.io.Serializable;
import java.util.List;

/**
 * 提交发票初始化Vo类
 */
public class InitSubmitInvoiceVo implements Serializable{
	
	private static final long serialVersionUID = 6298808759371875014L;

	/**
	 * 发票分类
	 */
	private List<String> invoiceCategoryList;
	/**
	 * 发票订单信息
	 */
	private InvoiceOrderInfo invoiceOrderInfo;
	
	public List<String> getInvoiceCategoryList() {
		return invoiceCategoryList;
	}
	public InvoiceOrderInfo getInvoiceOrderInfo() {
		return invoiceOrderInfo;
	}
	public void setInvoiceCategoryList(List<String> invoiceCategoryList) {
		this.invoiceCategoryList = invoiceCategoryList;
	}
	public void setInvoiceOrderInfo(InvoiceOrderInfo invoiceOrderInfo) {
		this.invoiceOrderInfo = invoiceOrderInfo;
	}

}
