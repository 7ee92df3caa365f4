package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

/**
 * The merchant of a group buy, as the detail answer gives it.
 */
public class GrouponMerchantInfoOut implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long id;
	private String merchantName;

	public Long getId() {
		return id;
	}

	public String getMerchantName() {
		return merchantName;
	}
}
