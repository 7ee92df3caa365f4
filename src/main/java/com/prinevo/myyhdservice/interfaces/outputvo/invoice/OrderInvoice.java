/*
 * Bundles one invoice for an order: its InvoiceHead, the InvoiceDetail lines printed on it, and
 * the order codes when several orders were merged. Fields start null, and the accessors store and
 * return references as given; nothing checks that each detail's invoiceId matches the head's id.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.invoice;

import java.io.Serializable;
import java.util.List;

public class OrderInvoice implements Serializable{
	
	private static final long serialVersionUID = -6373977637754806120L;
	
	/**
	 * 发票主信息
	 */
	private InvoiceHead invoiceHead;
	
	/**
	 * 发票明细
	 */
	private List<InvoiceDetail> invoiceDetailList;
	
	/**
	 * 合并订单号
	 */
	private List<String> mergeOrderCodeList;

	public List<InvoiceDetail> getInvoiceDetailList() {
		return invoiceDetailList;
	}

	public InvoiceHead getInvoiceHead() {
		return invoiceHead;
	}

	public List<String> getMergeOrderCodeList() {
		return mergeOrderCodeList;
	}

	public void setInvoiceDetailList(List<InvoiceDetail> invoiceDetailList) {
		this.invoiceDetailList = invoiceDetailList;
	}

	public void setInvoiceHead(InvoiceHead invoiceHead) {
		this.invoiceHead = invoiceHead;
	}

	public void setMergeOrderCodeList(List<String> mergeOrderCodeList) {
		this.mergeOrderCodeList = mergeOrderCodeList;
	}

}
