/*
 * Serializable bean that holds one product's summary data (ids, names, image URLs, prices,
 * promotion and merchant details) and has no logic beyond getters and setters. Callers build it
 * with the no-arg constructor and fill it through setters. Each getter returns exactly the stored
 * value or reference. Most fields are wrapper types that start as null to mean not set. A few
 * start with fixed defaults instead: productId and pmId 0, merchantId 1, price 0, canBuy true and
 * shoppingCount 1.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;

public class ProductVO implements Serializable{

	/**
	 * Fixed serialization id; changing it makes streams written with the old id fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 731238295L;
	
	/**
	 * This is the only constructor, so every instance starts from the field initializers below and
	 * is filled in only through setters.
	 */
	public ProductVO(){}
	/**
	 * Starts at 0L rather than null, so getProductId() on a fresh object can be unboxed without
	 * error, but 0 then also means not yet assigned.
	 */
	private Long productId = 0L;
	
	private String code = null;

    /**
     * Defaults to 0L like productId, so a zero pmId cannot be told apart from one that was never
     * set.
     */
    private Long pmId = 0L;
	
	/**
	 * Defaults to 1L, so an object whose merchant was never set reports merchant 1 rather than
	 * null.
	 */
	private Long merchantId = 1L;
	
	private String merchantName = null;

	private String cnName = null;

	private String miniDefaultProductUrl = null;

    private String midleDefaultProductUrl = null;
	
	/**
	 * Among the Double prices only price has a non-null default of 0; yhdPrice, maketPrice,
	 * promotionPrice, lpPromNonMemberPrice and priceDiff start as null, and unboxing any of them
	 * to double while null throws NullPointerException.
	 */
	private Double price = new Double(0);
	
	private Double yhdPrice = null;
	
	private Double maketPrice = null;
	
	private Long channelId = null;
	
	private Long salesVolume = null;
	
	/**
	 * Defaults to true, so a product counts as buyable until setCanBuy(false) is called; a null
	 * set through the setter is stored as is and throws if unboxed to boolean.
	 */
	private Boolean canBuy = new Boolean(true);
	
	private Integer productType = null;
	
	/**
	 * Starts at 1 instead of null, so a fresh object always reports a quantity.
	 */
	private Integer shoppingCount = 1;
	
	private Integer experienceCount = null;
	
	private Integer score = null;

	private Integer specialTag = null;
	
	private String specialInfo = null;

	private String hasCash = null;

	private String offerName = null;
	
	private Integer hasRedemption = null;

	private Integer hasGift = null;
	
	private Integer isDiscount = null;
	
	private Integer isPrinevo = null;
	
	private Integer seriseProduct = null;
	
	private Integer ruleType = null;
	
	private Integer isBigPromotion = null;

	/**
	 * 大促推荐商品徽章
	 */
	private String  bigPromotionIconUrl =null;

	private Integer isDiscountPrice = null; //是否低价

	private Integer isAdProduct = null;

	private Integer hasBought = null; //是否购买过

	private String landingPage = null; //落地页
	
	private Long lpPromotionId;
	
	/**
	 * Primitive int, unlike most fields here, so it starts at 0 and can never be null; a 0 read
	 * back cannot be told apart from a value never set, and the same holds for positiveRate.
	 */
	private int isOverseaShopping; //跨境商品
	
	private int positiveRate; //好评率
	
	private Double lpPromNonMemberPrice;
	
	private Integer currentPoint; //商品总积分
	
	/**
	 * 积分代币
	 */
	private boolean pointProduct;
	
	private Integer overSeaMail = null;
	
	/**
	 * Held as a String, while lpPromotionId is a Long, so the two ids need parsing or formatting
	 * to be compared.
	 */
	private String promotionId = null; // 特卖的Id。
	
	private Double promotionPrice = null; // 特卖的价格。
	
	/**
	 * Stored and returned by reference, so later changes to the same MerchantInfoVO show through
	 * this object; Java serialization also writes it and throws NotSerializableException if its
	 * class is not Serializable.
	 */
	private MerchantInfoVO merchantInfoVO = null;
	
	private Integer mobileProductType = null;//代表移动端商品类型，从而判断是否抢购商品
	
	private Double priceDiff;

	private Integer isLowestPrice ;

	/**
	 * Starts at 0 rather than null, unlike the Integer flags around it, so its getter returns a
	 * non-null value on a fresh object.
	 */
	private Integer isWalMartPrice = 0;
	
	public String getBigPromotionIconUrl() {
		return bigPromotionIconUrl;
	}

	public void setBigPromotionIconUrl(String bigPromotionIconUrl) {
		this.bigPromotionIconUrl = bigPromotionIconUrl;
	}

	public Long getProductId(){
		return this.productId;
	}
	
	public void setProductId(Long productId){
		this.productId = productId;
	}

	/**
	 * 商品编号
	 * @return
	 */
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Integer getIsDiscountPrice() {
		return isDiscountPrice;
	}

	public void setIsDiscountPrice(Integer isDiscountPrice) {
		this.isDiscountPrice = isDiscountPrice;
	}

	public Integer getIsAdProduct() {
		return isAdProduct;
	}

	public void setIsAdProduct(Integer isAdProduct) {
		this.isAdProduct = isAdProduct;
	}

	public Integer getHasBought() {
		return hasBought;
	}

	public void setHasBought(Integer hasBought) {
		this.hasBought = hasBought;
	}

	public String getLandingPage() {
		return landingPage;
	}

	public void setLandingPage(String landingPage) {
		this.landingPage = landingPage;
	}

    public Long getPmId() {
        return pmId;
    }

    public void setPmId(Long pmId) {
        this.pmId = pmId;
    }

    public String getMerchantName(){
		return this.merchantName;
	}
	
	public void setMerchantName(String merchantName){
		this.merchantName = merchantName;
	}

	public String getCnName(){
		return this.cnName;
	}
	
	public void setCnName(String cnName){
		this.cnName = cnName;
	}

	public String getMiniDefaultProductUrl(){
		return this.miniDefaultProductUrl;
	}
	
	public void setMiniDefaultProductUrl(String miniDefaultProductUrl){
		this.miniDefaultProductUrl = miniDefaultProductUrl;
	}

    public String getMidleDefaultProductUrl() {
        return midleDefaultProductUrl;
    }

    public void setMidleDefaultProductUrl(String midleDefaultProductUrl) {
        this.midleDefaultProductUrl = midleDefaultProductUrl;
    }

	/**
	 * Returns the Double object itself; comparing two prices with == compares references, so
	 * equals or unboxed values are needed for a numeric comparison.
	 */
	public Double getPrice(){
		return this.price;
	}
	
	public void setPrice(Double price){
		this.price = price;
	}
	
	public Double getYhdPrice(){
		return this.yhdPrice;
	}
	
	public void setYhdPrice(Double yhdPrice){
		this.yhdPrice = yhdPrice;
	}
	
	public Double getMaketPrice(){
		return this.maketPrice;
	}
	
	public void setMaketPrice(Double maketPrice){
		this.maketPrice = maketPrice;
	}

	public Long getChannelId(){
		return this.channelId;
	}
	
	public void setChannelId(Long channelId){
		this.channelId = channelId;
	}

	public Long getSalesVolume(){
		return this.salesVolume;
	}
	
	public void setSalesVolume(Long salesVolume){
		this.salesVolume = salesVolume;
	}

	public Boolean getCanBuy(){
		return this.canBuy;
	}
	
	public void setCanBuy(Boolean canBuy){
		this.canBuy=canBuy;
	}

	public Integer getProductType(){
		return this.productType;
	}
	
	public void setProductType(Integer productType){
		this.productType=productType;
	}

	public Integer getShoppingCount(){
		return this.shoppingCount;
	}
	
	public void setShoppingCount(Integer shoppingCount){
		this.shoppingCount=shoppingCount;
	}

	public Integer getExperienceCount(){
		return this.experienceCount;
	}
	
	public void setExperienceCount(Integer experienceCount){
		this.experienceCount=experienceCount;
	}

	public Integer getScore(){
		return this.score;
	}
	
	public void setScore(Integer score){
		this.score = score;
	}

	public Integer getSpecialTag(){
		return this.specialTag;
	}
	
	public void setSpecialTag(Integer specialTag){
		this.specialTag=specialTag;
	}

	public String getSpecialInfo(){
		return this.specialInfo;
	}
	
	public void setSpecialInfo(String specialInfo){
		this.specialInfo=specialInfo;
	}

	public String getOfferName(){
		return this.offerName;
	}
	
	public void setOfferName(String offerName){
		this.offerName=offerName;
	}

	public String getHasCash() {
		return hasCash;
	}

	public void setHasCash(String hasCash) {
		this.hasCash = hasCash;
	}

	public Integer getHasRedemption() {
		return hasRedemption;
	}

	public void setHasRedemption(Integer hasRedemption) {
		this.hasRedemption = hasRedemption;
	}

	public Integer getHasGift() {
		return hasGift;
	}

	public void setHasGift(Integer hasGift) {
		this.hasGift = hasGift;
	}

	public Integer getIsDiscount() {
		return isDiscount;
	}

	public void setIsDiscount(Integer isDiscount) {
		this.isDiscount = isDiscount;
	}

	public Integer getIsPrinevo() {
		return isPrinevo;
	}

	public void setIsPrinevo(Integer isPrinevo) {
		this.isPrinevo = isPrinevo;
	}

	public Integer getSeriseProduct() {
		return seriseProduct;
	}

	public void setSeriseProduct(Integer seriseProduct) {
		this.seriseProduct = seriseProduct;
	}

	public Integer getRuleType() {
		return ruleType;
	}

	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}

	public Integer getIsBigPromotion() {
		return isBigPromotion;
	}

	public void setIsBigPromotion(Integer isBigPromotion) {
		this.isBigPromotion = isBigPromotion;
	}

	public Long getLpPromotionId() {
		return lpPromotionId;
	}

	public void setLpPromotionId(Long lpPromotionId) {
		this.lpPromotionId = lpPromotionId;
	}

	public int getIsOverseaShopping() {
		return isOverseaShopping;
	}

	public void setIsOverseaShopping(int isOverseaShopping) {
		this.isOverseaShopping = isOverseaShopping;
	}

	public int getPositiveRate() {
		return positiveRate;
	}

	public void setPositiveRate(int positiveRate) {
		this.positiveRate = positiveRate;
	}

	public Double getLpPromNonMemberPrice() {
		return lpPromNonMemberPrice;
	}

	public void setLpPromNonMemberPrice(Double lpPromNonMemberPrice) {
		this.lpPromNonMemberPrice = lpPromNonMemberPrice;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public Integer getCurrentPoint() {
		return currentPoint;
	}

	public void setCurrentPoint(Integer currentPoint) {
		this.currentPoint = currentPoint;
	}

	/**
	 * Uses a get prefix even though the field is a primitive boolean; it returns false until
	 * setPointProduct(true) is called, since a primitive cannot be null.
	 */
	public boolean getPointProduct() {
		return pointProduct;
	}

	public void setPointProduct(boolean pointProduct) {
		this.pointProduct = pointProduct;
	}

	public Integer getOverSeaMail() {
		return overSeaMail;
	}

	public void setOverSeaMail(Integer overSeaMail) {
		this.overSeaMail = overSeaMail;
	}
	
	public String getPromotionId() {
		return promotionId;
	}

	public void setPromotionId(String promotionId) {
		this.promotionId = promotionId;
	}

	public Double getPromotionPrice() {
		return promotionPrice;
	}

	public void setPromotionPrice(Double promotionPrice) {
		this.promotionPrice = promotionPrice;
	}

	public MerchantInfoVO getMerchantInfoVO() {
		return merchantInfoVO;
	}

	public void setMerchantInfoVO(MerchantInfoVO merchantInfoVO) {
		this.merchantInfoVO = merchantInfoVO;
	}

	public Integer getMobileProductType() {
		return mobileProductType;
	}

	public void setMobileProductType(Integer mobileProductType) {
		this.mobileProductType = mobileProductType;
	}

    public Double getPriceDiff() {
        return priceDiff;
    }

    public void setPriceDiff(Double priceDiff) {
        this.priceDiff = priceDiff;
    }

    public Integer getIsLowestPrice() {
		return isLowestPrice;
	}

	public void setIsLowestPrice(Integer isLowestPrice) {
		this.isLowestPrice = isLowestPrice;
	}

	public Integer getIsWalMartPrice() {
		return isWalMartPrice;
	}

	public void setIsWalMartPrice(Integer isWalMartPrice) {
		this.isWalMartPrice = isWalMartPrice;
	}
}
