package com.mivilor.main.app.search.vo;

import java.io.Serializable;

/**
 * A brand or shop suggested for the text typed; match type 1 is a brand.
 */
public class AutoCompleteKeywordBrandShopVO implements Serializable {
	private static final long serialVersionUID = 1729400135L;

	private String keyword;
	private Integer matchType;
	private Long merchantId;

	public String getKeyword() {
		return keyword;
	}

	public Integer getMatchType() {
		return matchType;
	}

	public Long getMerchantId() {
		return merchantId;
	}
}
