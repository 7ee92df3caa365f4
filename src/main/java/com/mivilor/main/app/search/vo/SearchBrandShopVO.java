/*
 * Describes one merchant shop shown in search results: merchant id and name, a logo URL, a
 * description and a mobile URL. It is a serializable bean with plain getters and setters.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;

public class SearchBrandShopVO implements Serializable
{
	private static final long serialVersionUID = 1092979056L;
	/**
	 * Stored as int here, while PromotionProductVO keeps merchantId as long. Moving an id from
	 * there into this field needs a cast, and the cast wraps for values above Integer.MAX_VALUE.
	 */
	private int merchantId;
	private String merchantName;
	private String brandLogoUrl;
	private String merchantDes;
	private String brandShopMobileUrl;
	
	public String getBrandLogoUrl()
	{
		return brandLogoUrl;
	}
	public String getMerchantDes()
	{
		return merchantDes;
	}

	public String getBrandShopMobileUrl()
	{
		return brandShopMobileUrl;
	}
	public int getMerchantId()
	{
		return merchantId;
	}
	public String getMerchantName()
	{
		return merchantName;
	}
	public void setBrandLogoUrl(String brandLogoUrl)
	{
		this.brandLogoUrl = brandLogoUrl;
	}
	public void setMerchantDes(String merchantDes)
	{
		this.merchantDes = merchantDes;
	}
	public void setMerchantId(int merchantId)
	{
		this.merchantId = merchantId;
	}
	public void setMerchantName(String merchantName)
	{
		this.merchantName = merchantName;
	}
	public void setBrandShopMobileUrl(String brandShopMobileUrl)
	{
		this.brandShopMobileUrl = brandShopMobileUrl;
	}
	
	
	
}
