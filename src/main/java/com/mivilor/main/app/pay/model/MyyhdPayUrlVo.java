/*
 * Carries the target of a payment for the client: a URL, an optional key/value map, and a 0/1 flag
 * whose getter works the flag out from the URL.
 */
package com.mivilor.main.app.pay.model;

import java.io.Serializable;
import java.util.Map;

public class MyyhdPayUrlVo implements Serializable
{
	private static final long serialVersionUID = 1831359927734199971L;

	private String payUrl;

	// 0:web,1:手机(不能web跳转应用);
	private int isNative = 0;

	private Map<String, String> nativeMap;

	/**
	 * Sets the flag to 1 when payUrl is null or does not contain "http" anywhere, and never sets
	 * it back to 0; a URL with "http" returns the stored value, which is 0 unless setIsNative
	 * changed it.
	 */
	public int getIsNative()
	{
		if (payUrl == null || ((payUrl != null) && !payUrl.contains("http")))
			isNative = 1;
		return isNative;
	}

	public Map<String, String> getNativeMap()
	{
		return nativeMap;
	}

	public String getPayUrl()
	{
		return payUrl;
	}

	public void setIsNative(int isNative)
	{
		this.isNative = isNative;
	}

	public void setNativeMap(Map<String, String> nativeMap)
	{
		this.nativeMap = nativeMap;
	}

	public void setPayUrl(String payUrl)
	{
		this.payUrl = payUrl;
	}

}
