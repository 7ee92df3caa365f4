/*
 * Holds one product entry's data as a plain serializable bean: identifiers, names, image URLs,
 * several prices, counts, and a set of promotion and service flags. No logic ties the fields
 * together. Each getter returns its field unchanged, and each setter overwrites it without checks,
 * so any value, null included, is stored. A few fields start with non-null defaults and the rest
 * start null, which decides what a caller reads before anything is set.
 */
package com.mivilor.main.app.scan.vo;

import java.io.Serializable;

public class SearchProductVO implements Serializable {
	/**
	 * Fixed stream identifier: changing it makes instances serialized under the old value fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = -3437148912530195377L;

	/**
	 * Starts at 0 rather than null, so a caller cannot tell an unset id from an explicit 0 by a
	 * null check; the same holds for pmId below.
	 */
	private Long productId = 0L;
	private String code = null;
	private Long pmId = 0L;
	/**
	 * Defaults to 1 rather than 0 or null, so a new instance already reports merchant 1 until
	 * setMerchantId is called.
	 */
	private Long merchantId = 1L;
	private String merchantName = null;
	private String cnName = null;
	private String miniDefaultProductUrl = null;
	private String midleDefaultProductUrl = null;
	/**
	 * Defaults to 0.0, so an unpriced instance still unboxes safely; the two prices after it start
	 * null and would throw NullPointerException if unboxed unset.
	 */
	private Double price = new Double(0.00);
	private Double yhdPrice = null;
	private Double maketPrice = null;
	private Long channelId = null;
	/**
	 * Boxed Long, so null means no volume was supplied, distinct from a volume of 0.
	 */
	private Long salesVolume = null;// 销量
	/**
	 * Defaults to true, so an instance nobody has configured counts as buyable.
	 */
	private Boolean canBuy = new Boolean(true);
	private Integer productType = null; // 商品类型
	/**
	 * Starts at 1 while the count below starts null; a caller reading both before setting them
	 * gets 1 and null.
	 */
	private Integer shoppingCount = 1;
	private Integer experienceCount = null;// 最大（店内）可购数量
	private Integer score = null;// 分值
	private Integer specialTag = null;// 特殊商品标记
	private String specialInfo = null;// 特殊信息
	/**
	 * Held as a String, unlike the Integer flags that follow, so callers compare it as text.
	 */
	private String hasCash = null;// "有货到付款功能"
	private String offerName = null;
	/**
	 * These flags are boxed Integers that start null, so each has an unset state besides whatever
	 * values callers store.
	 */
	private Integer hasRedemption = null;// "可以使用积分!"
	private Integer hasGift = null;// 有赠品
	private Integer isDiscount = null;// 是否可以使用优惠券
	private Integer isPrinevo = null;// 是否可享受1号店免邮
	private Integer seriseProduct = null;// 是否为系列商品
	private Integer ruleType = null;// 规则类型
	private Integer isBigPromotion = null;// 是否大促
	private String bigPromotionIconUrl = null;// 大促icon
	/**
	 * Primitive, so it can never be null and reads false until set, unlike the Integer flags
	 * around it.
	 */
	private boolean isPointProduct = false;// 是否可以使用积分
	private Integer isDiscountPrice = null; // 价格是否商家优惠
	private Integer isLowestPrice = null; // 是否最低价商品
	/**
	 * No initializer, so it starts null, as do the two codes below.
	 */
	private Double priceDiff;
	private Integer isAdProduct = null; // 是否广告商品
	private Integer hasBought = null; // 是否已经购买
	private String landingPage = null; // 落地页类型
	private Integer overSeaMail = null; // 是否可以海外邮寄
	private String tcCode;
	private String tceCode;
	
	public String getBigPromotionIconUrl() {
		return bigPromotionIconUrl;
	}

	/**
	 * Returns the boxed value, which is null after setCanBuy(null); unboxing it in a condition
	 * then throws NullPointerException.
	 */
	public Boolean getCanBuy() {
		return canBuy;
	}

	public Long getChannelId() {
		return channelId;
	}

	public String getCnName() {
		return cnName;
	}

	public String getCode() {
		return code;
	}

	public Integer getExperienceCount() {
		return experienceCount;
	}

	public Integer getHasBought() {
		return hasBought;
	}

	public String getHasCash() {
		return hasCash;
	}

	public Integer getHasGift() {
		return hasGift;
	}

	public Integer getHasRedemption() {
		return hasRedemption;
	}

	public Integer getIsAdProduct() {
		return isAdProduct;
	}

	public Integer getIsBigPromotion() {
		return isBigPromotion;
	}

	public Integer getIsDiscount() {
		return isDiscount;
	}

	public Integer getIsDiscountPrice() {
		return isDiscountPrice;
	}
	
	public Integer getIsLowestPrice() {
		return isLowestPrice;
	}

	public Integer getIsPrinevo() {
		return isPrinevo;
	}

	public String getLandingPage() {
		return landingPage;
	}

	public Double getMaketPrice() {
		return maketPrice;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public String getMidleDefaultProductUrl() {
		return midleDefaultProductUrl;
	}

	public String getMiniDefaultProductUrl() {
		return miniDefaultProductUrl;
	}

	public String getOfferName() {
		return offerName;
	}
	
	public Integer getOverSeaMail() {
		return overSeaMail;
	}

	public Long getPmId() {
		return pmId;
	}

	/**
	 * Returns 0.0 on a fresh instance but null after setPrice(null), so callers that unbox must
	 * handle both.
	 */
	public Double getPrice() {
		return price;
	}

	public Double getPriceDiff() {
		return priceDiff;
	}
	
	public Long getProductId() {
		return productId;
	}

	public Integer getProductType() {
		return productType;
	}

	public Integer getRuleType() {
		return ruleType;
	}

	public Long getSalesVolume() {
		return salesVolume;
	}

	public Integer getScore() {
		return score;
	}

	public Integer getSeriseProduct() {
		return seriseProduct;
	}

	public Integer getShoppingCount() {
		return shoppingCount;
	}

	public String getSpecialInfo() {
		return specialInfo;
	}

	public Integer getSpecialTag() {
		return specialTag;
	}
	
	public String getTcCode() {
		return tcCode;
	}
	
	public String getTceCode() {
		return tceCode;
	}
	
	public Double getYhdPrice() {
		return yhdPrice;
	}

	/**
	 * Named with the is-prefix of a primitive boolean getter, while its setter below keeps the Is
	 * in its name; code that binds by method names relies on these exact names.
	 */
	public boolean isPointProduct() {
		return isPointProduct;
	}

	public void setBigPromotionIconUrl(String bigPromotionIconUrl) {
		this.bigPromotionIconUrl = bigPromotionIconUrl;
	}

	/**
	 * Accepts null and replaces the true default, so later reads return null instead of a boolean.
	 */
	public void setCanBuy(Boolean canBuy) {
		this.canBuy = canBuy;
	}

	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}

	public void setCnName(String cnName) {
		this.cnName = cnName;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setExperienceCount(Integer experienceCount) {
		this.experienceCount = experienceCount;
	}

	public void setHasBought(Integer hasBought) {
		this.hasBought = hasBought;
	}

	public void setHasCash(String hasCash) {
		this.hasCash = hasCash;
	}

	public void setHasGift(Integer hasGift) {
		this.hasGift = hasGift;
	}

	public void setHasRedemption(Integer hasRedemption) {
		this.hasRedemption = hasRedemption;
	}

	public void setIsAdProduct(Integer isAdProduct) {
		this.isAdProduct = isAdProduct;
	}

	public void setIsBigPromotion(Integer isBigPromotion) {
		this.isBigPromotion = isBigPromotion;
	}

	public void setIsDiscount(Integer isDiscount) {
		this.isDiscount = isDiscount;
	}

	public void setIsDiscountPrice(Integer isDiscountPrice) {
		this.isDiscountPrice = isDiscountPrice;
	}

	public void setIsLowestPrice(Integer isLowestPrice) {
		this.isLowestPrice = isLowestPrice;
	}

	public void setIsPointProduct(boolean isPointProduct) {
		this.isPointProduct = isPointProduct;
	}

	public void setIsPrinevo(Integer isPrinevo) {
		this.isPrinevo = isPrinevo;
	}

	public void setLandingPage(String landingPage) {
		this.landingPage = landingPage;
	}

	public void setMaketPrice(Double maketPrice) {
		this.maketPrice = maketPrice;
	}

	/**
	 * Overwrites the default of 1; passing null leaves the merchant id null.
	 */
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setMidleDefaultProductUrl(String midleDefaultProductUrl) {
		this.midleDefaultProductUrl = midleDefaultProductUrl;
	}

	public void setMiniDefaultProductUrl(String miniDefaultProductUrl) {
		this.miniDefaultProductUrl = miniDefaultProductUrl;
	}

	public void setOfferName(String offerName) {
		this.offerName = offerName;
	}

	public void setOverSeaMail(Integer overSeaMail) {
		this.overSeaMail = overSeaMail;
	}

	public void setPmId(Long pmId) {
		this.pmId = pmId;
	}

	/**
	 * Stores the argument as given; setPrice(null) drops the 0.0 default.
	 */
	public void setPrice(Double price) {
		this.price = price;
	}
	
	public void setPriceDiff(Double priceDiff) {
		this.priceDiff = priceDiff;
	}
	
	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setProductType(Integer productType) {
		this.productType = productType;
	}

	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}

	public void setSalesVolume(Long salesVolume) {
		this.salesVolume = salesVolume;
	}

	public void setScore(Integer score) {
		this.score = score;
	}

	public void setSeriseProduct(Integer seriseProduct) {
		this.seriseProduct = seriseProduct;
	}

	/**
	 * Takes the value without a range check, so 0, negative numbers or null are stored as given.
	 */
	public void setShoppingCount(Integer shoppingCount) {
		this.shoppingCount = shoppingCount;
	}

	public void setSpecialInfo(String specialInfo) {
		this.specialInfo = specialInfo;
	}

	public void setSpecialTag(Integer specialTag) {
		this.specialTag = specialTag;
	}
	
	public void setTcCode(String tcCode) {
		this.tcCode = tcCode;
	}
	
	public void setTceCode(String tceCode) {
		this.tceCode = tceCode;
	}

	/**
	 * Stores null as given; since this price starts null, a caller that never sets it reads null.
	 */
	public void setYhdPrice(Double yhdPrice) {
		this.yhdPrice = yhdPrice;
	}
}
