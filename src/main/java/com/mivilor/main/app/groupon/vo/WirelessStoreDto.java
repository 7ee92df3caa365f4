/*
 * Short store profile that extends MerchantStore with a company name, a location, a product count,
 * a free-shipping text and a rating summary.
 */
package com.mivilor.main.app.groupon.vo;

/**
 * 店铺简版信息
 */
public class WirelessStoreDto extends MerchantStore{

	private static final long serialVersionUID = 6063424375984739029L;

	// 公司名
	private String companyName;

	// 所在地
	private String location;

	// 商品总数量
	private Long skuCount;

	// 包邮信息
	private String freeShipping;
	
	//评分概览
	private MerchantRateCommentary merchantRateCommentary;
	
	public String getCompanyName() {
		return companyName;
	}
	public String getFreeShipping() {
		return freeShipping;
	}
	public String getLocation() {
		return location;
	}
	/**
	 * The rating accessors are named NewMerchantRateCommentary, so JavaBeans-based tools see a
	 * property called newMerchantRateCommentary rather than merchantRateCommentary.
	 */
	public MerchantRateCommentary getNewMerchantRateCommentary() {
		return merchantRateCommentary;
	}
	public Long getSkuCount() {
		return skuCount;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public void setFreeShipping(String freeShipping) {
		this.freeShipping = freeShipping;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public void setNewMerchantRateCommentary(
			MerchantRateCommentary merchantRateCommentary) {
		this.merchantRateCommentary = merchantRateCommentary;
	}
	public void setSkuCount(Long skuCount) {
		this.skuCount = skuCount;
	}
	@Override
	public String toString() {
		// Prints only the fields declared in this class, not those inherited from MerchantStore;
		// string concatenation embeds the rating summary through its own toString and prints null
		// fields as "null".
		return "WirelessStoreDto [companyName=" + companyName + ", location="
				+ location + ", skuCount=" + skuCount + ", freeShipping="
				+ freeShipping + ", NewMerchantRateCommentary="
				+ merchantRateCommentary + "]";
	}
	
	
}
