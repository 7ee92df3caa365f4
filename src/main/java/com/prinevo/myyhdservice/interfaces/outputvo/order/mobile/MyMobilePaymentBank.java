/*
 * Describes a bank offered for payment: display name, bank name, logo, code, a boxed id and its
 * gateway.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.order.mobile;

import java.io.Serializable;

public class MyMobilePaymentBank implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private Long id;
	/**
	 * Gateway is a primitive long, so a missing value reads 0.
	 */
	private long gateway;
	private String bankname;
	private String logo;
	private String code;

	public String getName() {
		return name;
	}

	public Long getId() {
		return id;
	}

	public long getGateway() {
		return gateway;
	}

	public String getBankname() {
		return bankname;
	}

	public String getLogo() {
		return logo;
	}

	public String getCode() {
		return code;
	}
}
