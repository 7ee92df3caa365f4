/*
 * Serializable bean for one product entry in search results, carrying ids, names, image paths,
 * several prices and many flag and count fields, each reached through a getter and setter.
 * SearchProductsResultVO holds a list of these. Most fields are wrappers that start null, but some
 * start with a value: productId and pmId at 0, merchantId at 1, price at 0.0, canBuy at true and
 * shoppingCount at 1. Three fields are primitives (positiveRate, isPointProduct,
 * isOverseaShopping), so they can never be null.
 */
package com.mivilor.main.app.shop.vo;

import java.io.Serializable;

public class SearchProductVO implements Serializable {

    private static final long serialVersionUID = -3437148912530195377L;
    /**
     * productId and pmId start at 0 rather than null, so an entry that was never filled in reports
     * id 0 instead of null.
     */
    private Long              productId        = 0L;
    private String            code             = null;
    private Long              pmId             = 0L;
    /**
     * Starts at 1, the same default that SearchCondition gives its merchantId.
     */
    private Long              merchantId       = 1L;
    private String            merchantName     = null;
    private String            cnName           = null;
    /**
     * Both image paths start null, so code that loads an image must check for null before using
     * either one.
     */
    private String            miniDefaultProductUrl = null;
    private String            midleDefaultProductUrl = null;
    /**
     * new Double(0.0) creates a separate box. Compare prices with equals or doubleValue, not ==,
     * because two Double objects with the same value need not be the same object.
     */
    private Double            price            = new Double(0.0);
    /**
     * Unlike price, yhdPrice and maketPrice start null, so code that formats or compares them has
     * to handle null first.
     */
    private Double            yhdPrice         = null;
    private Double            maketPrice       = null;
    private Long              channelId        = null;
    private Long              salesVolume      = null;
    /**
     * Starts true, so a product counts as buyable unless setCanBuy stores false or null. A null
     * stored here throws NullPointerException when unboxed in a condition.
     */
    private Boolean           canBuy           = new Boolean(true);
    private Integer           productType      = null;
    /**
     * Starts at 1, so an entry that was never set reports a count of 1, not null or 0.
     */
    private Integer           shoppingCount    = 1;
    private Integer           experienceCount  = null;
    /**
     * A primitive int, so a missing value reads as 0 and cannot be told apart from a real rate of
     * 0.
     */
    private int      positiveRate     = 0;
    private Integer           score            = null;
    private Integer           specialTag       = null;
    private String            specialInfo      = null;
    /**
     * hasCash is a String, while the neighbouring hasRedemption and hasGift flags are Integers, so
     * each is checked in a different way.
     */
    private String            hasCash          = null;
    private String            offerName        = null;
    private Integer           hasRedemption    = null;
    private Integer           hasGift          = null;
    private Integer           isDiscount       = null;     //是否打折
    private Integer           isPrinevo      = null;
    private Integer           seriseProduct    = null;
    private Integer           ruleType         = null;
    private Integer           isBigPromotion   = null;
    private String            bigPromotionIconUrl = null;
    /**
     * The getter is named isPointProduct and the setter setIsPointProduct, so a tool that derives
     * property names from accessors reads this property as pointProduct but writes it as
     * isPointProduct.
     */
    private boolean    isPointProduct   = false;
    private Integer           isDiscountPrice  = null;
    private Integer           isAdProduct      = null;
    private Integer           hasBought        = null;
    private String            landingPage      = null;
    private Integer           overSeaMail      = null;
    /**
     * Has no initializer, so it is 0 by the language default. overSeaMail above it is an Integer
     * and starts null.
     */
    private int                isOverseaShopping;
    private Integer           isWalMart = null;
    private Integer           isWalMartPrice = null;


    public String getBigPromotionIconUrl() {
        return this.bigPromotionIconUrl;
    }

    /**
     * Returns a Boolean, not a boolean, so callers should use Boolean.TRUE.equals(getCanBuy()) or
     * check for null before unboxing.
     */
    public Boolean getCanBuy() {
        return this.canBuy;
    }

    public Long getChannelId() {
        return this.channelId;
    }

    public String getCnName() {
        return this.cnName;
    }

    public String getCode() {
        return this.code;
    }

    public Integer getExperienceCount() {
        return this.experienceCount;
    }


    public Integer getHasBought() {
        return this.hasBought;
    }

    public String getHasCash() {
        return this.hasCash;
    }

    public Integer getHasGift() {
        return this.hasGift;
    }

    public Integer getHasRedemption() {
        return this.hasRedemption;
    }

    public Integer getIsAdProduct() {
        return this.isAdProduct;
    }

    public Integer getIsBigPromotion() {
        return this.isBigPromotion;
    }

    public Integer getIsDiscount() {
        return this.isDiscount;
    }

    public Integer getIsDiscountPrice() {
        return this.isDiscountPrice;
    }

    public int getIsOverseaShopping() {
        return this.isOverseaShopping;
    }

    public Integer getIsWalMart() {
        return this.isWalMart;
    }

    public Integer getIsWalMartPrice() {
        return this.isWalMartPrice;
    }

    public Integer getIsPrinevo() {
        return this.isPrinevo;
    }

    public String getLandingPage() {
        return this.landingPage;
    }

    public Double getMaketPrice() {
        return this.maketPrice;
    }

    public Long getMerchantId() {
        return this.merchantId;
    }

    public String getMerchantName() {
        return this.merchantName;
    }

    public String getMidleDefaultProductUrl() {
        return this.midleDefaultProductUrl;
    }

    public String getMiniDefaultProductUrl() {
        return this.miniDefaultProductUrl;
    }

    public String getOfferName() {
        return this.offerName;
    }

    public Integer getOverSeaMail() {
        return this.overSeaMail;
    }

    public Long getPmId() {
        return this.pmId;
    }

    public int getPositiveRate() {
        return this.positiveRate;
    }

    /**
     * Returns null only after setPrice(null), since the field starts at 0.0.
     */
    public Double getPrice() {
        return this.price;
    }

    public Long getProductId() {
        return this.productId;
    }

    public Integer getProductType() {
        return this.productType;
    }

    public Integer getRuleType() {
        return this.ruleType;
    }

    public Long getSalesVolume() {
        return this.salesVolume;
    }

    public Integer getScore() {
        return this.score;
    }

    public Integer getSeriseProduct() {
        return this.seriseProduct;
    }

    /**
     * Returns an Integer that starts at 1 but becomes null if setShoppingCount(null) is called.
     */
    public Integer getShoppingCount() {
        return this.shoppingCount;
    }

    public String getSpecialInfo() {
        return this.specialInfo;
    }

    public Integer getSpecialTag() {
        return this.specialTag;
    }

    public Double getYhdPrice() {
        return this.yhdPrice;
    }

    /**
     * Returns the primitive field, so the result is false unless setIsPointProduct(true) was
     * called.
     */
    public boolean isPointProduct() {
        return this.isPointProduct;
    }

    public void setBigPromotionIconUrl(String bigPromotionIconUrl) {
        this.bigPromotionIconUrl = bigPromotionIconUrl;
    }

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

    public void setIsOverseaShopping(int isOverseaShopping) {
        this.isOverseaShopping = isOverseaShopping;
    }

    public void setIsPointProduct(boolean isPointProduct) {
        this.isPointProduct = isPointProduct;
    }

    public void setIsWalMart(Integer isWalMart) {
        this.isWalMart = isWalMart;
    }

    public void setIsWalMartPrice(Integer isWalMartPrice) {
        this.isWalMartPrice = isWalMartPrice;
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

    public void setPositiveRate(int positiveRate) {
        this.positiveRate = positiveRate;
    }

    public void setPrice(Double price) {
        this.price = price;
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

    public void setShoppingCount(Integer shoppingCount) {
        this.shoppingCount = shoppingCount;
    }

    public void setSpecialInfo(String specialInfo) {
        this.specialInfo = specialInfo;
    }

    public void setSpecialTag(Integer specialTag) {
        this.specialTag = specialTag;
    }

    public void setYhdPrice(Double yhdPrice) {
        this.yhdPrice = yhdPrice;
    }

}
