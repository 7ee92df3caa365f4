/*
 * Extends the merchant store record with display extras: company name, location, SKU count, a
 * free-shipping value held as a String, and a rate commentary object. Each extra is a plain field
 * with a getter and setter. toString prints only these added fields and leaves out every inherited
 * store field.
 */
package com.prinevo.interfaces.dto;

import com.prinevo.interfaces.model.MerchantStore;
import com.prinevo.productExperience.model.MerchantRateCommentary;

public class WirelessStoreDto extends MerchantStore{

	private static final long serialVersionUID = 1L;
	
	private String companyName;
	
	private String location;
	
	private Long skuCount;  
	
	private String freeShipping;

	private MerchantRateCommentary merchantRateCommentary;
	
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCompanyName() {
		return companyName;
	}
	

	public void setLocation(String location) {
		this.location = location;
	}

	public String getLocation() {
		return location;
	}


	/**
	 * This accessor pair is named NewMerchantRateCommentary while the field is
	 * merchantRateCommentary, so tools that map bean properties by accessor name see a property
	 * called newMerchantRateCommentary.
	 */
	public void setNewMerchantRateCommentary(
			MerchantRateCommentary newMerchantRateCommentary) {
		this.merchantRateCommentary = newMerchantRateCommentary;
	}

	public MerchantRateCommentary getNewMerchantRateCommentary() {
		return merchantRateCommentary;
	}
	public void setSkuCount(Long skuCount) {
		this.skuCount = skuCount;
	}

	public Long getSkuCount() {
		return skuCount;
	}

	public void setFreeShipping(String freeShipping) {
		this.freeShipping = freeShipping;
	}

	public String getFreeShipping() {
		return freeShipping;
	}

	@Override
	public String toString() {
		return "WirelessStoreDto [companyName=" + companyName + ", location="
				+ location + ", skuCount=" + skuCount + ", freeShipping="
				+ freeShipping + ", NewMerchantRateCommentary="
				+ merchantRateCommentary + "]";
	}
	
	
}
