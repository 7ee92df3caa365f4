/*
 * Carries a merchant's name, freight text and rating commentary as one serializable value; each
 * field is read through its getter only.
 */
package com.prinevo.central.model;

import java.io.Serializable;

public class MerchantInfoVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String merchantName;
	private MerchantRateCommentaryV2 rateCommentarVO;
	private String freightInformation;

	public String getMerchantName() {
		return merchantName;
	}

	public MerchantRateCommentaryV2 getRateCommentarVO() {
		return rateCommentarVO;
	}

	public String getFreightInformation() {
		return freightInformation;
	}
}
