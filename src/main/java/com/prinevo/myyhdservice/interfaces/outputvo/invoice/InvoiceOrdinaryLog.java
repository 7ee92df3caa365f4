/*
 * Records an invoice log entry's operate type as a boxed, nullable integer code.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.invoice;

import java.io.Serializable;

public class InvoiceOrdinaryLog implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer operateType;

	public Integer getOperateType() {
		return operateType;
	}
}
