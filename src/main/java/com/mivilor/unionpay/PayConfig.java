/*
 * Holds the partner id, merchant id and signing key as static values shared by the whole process.
 * Each starts as the text "NULL" until its setter is called.
 */
package com.mivilor.unionpay;

/**
 * <p>
 * : 商户配置文件<br>
 * </p>
 * 
 */
public final class PayConfig {

	static String partnerId = "NULL";

	static String merchantId = "NULL";

	static String signKey = "NULL";

	public static String getPartnerId() {
		return partnerId;
	}

	public static void setPartnerId(String partnerId) {
		PayConfig.partnerId = partnerId;
	}

	public static String getMerchantId() {
		return merchantId;
	}

	public static void setMerchantId(String merchantId) {
		PayConfig.merchantId = merchantId;
	}

	public static String getSignKey() {
		return signKey;
	}

	public static void setSignKey(String signKey) {
		PayConfig.signKey = signKey;
	}

	/**
	 * Joins the three static values with colons, so every instance prints the same text.
	 */
	@Override
	public final String toString() {
		return partnerId + ":" + merchantId + ":" + signKey;
	}

}
