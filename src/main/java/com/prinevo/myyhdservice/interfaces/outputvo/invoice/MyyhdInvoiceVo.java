/*
 * Describes an invoice by type code, title and content; the type is boxed and may be null.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.invoice;

import java.io.Serializable;

public class MyyhdInvoiceVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer type;
	private String title;
	private String content;

	public Integer getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}
}
