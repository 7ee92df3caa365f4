/*
 * Input that names an invoice by id and gives its invoice number and code; all three may be null.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.invoice;

import java.io.Serializable;

public class InvoiceUpdateInputVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private String invoiceNumber;
	private String invoiceCode;

	public Long getId() {
		return id;
	}

	public String getInvoiceNumber() {
		return invoiceNumber;
	}

	public String getInvoiceCode() {
		return invoiceCode;
	}
}
