/*
 * Describes one product in search results: identifiers, names, image URLs, several price fields,
 * promotion and flag fields, stock and rating data, and the merchant's details in a nested
 * MerchantInfoVO. It is serializable and made of paired getters and setters with no logic across
 * fields; the one exception is getIsBigPromotion, which returns a constant instead of its field.
 * Several fields carry non-null starting values, so a freshly built instance reports them until a
 * setter overwrites them. MerchantStoreVO lists these in plist, and SearchDaojiaResultVO pages
 * them.
 */
package com.mivilor.main.app.nativecms.o2o.search.vo;

import java.io.Serializable;

public class SearchProductVO  implements Serializable {
    /**
     * Fixed serial version for Java serialization; changing it makes streams written with the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 731238295L;
    private String bigPromotionIconUrl;
    /**
     * canBuy starts true, so a product counts as buyable until setCanBuy says otherwise; after
     * setCanBuy(null), getCanBuy returns null, and unboxing that to a boolean throws
     * NullPointerException.
     */
    private Boolean canBuy = new Boolean(true);
    private Long channelId;
    private  String cnName;
    private String code;
    /**
     * The Integer flag and count fields from here on start null unless they have an initializer,
     * so code that unboxes one, for example in a comparison with 1, must handle null first.
     */
    private Integer currentPoint;
    private Integer experienceCount;
    private Integer hasBought;
    private String hasCash;
    private Integer hasGift;
    private Integer hasRedemption;
    private Integer isAdProduct;
    private Integer isBigPromotion;
    private Integer isDiscount;
    private Integer isDiscountPrice;
    private Integer isLowestPrice;
    private Integer isOneKeyGo;
    /**
     * A primitive int with an explicit 0, so unlike its boxed neighbours it can never be null.
     */
    private int isOverseaShopping = 0;
    private Integer isSamMerchantProd;
    /**
     * This flag starts at 0 rather than null, unlike the other Integer flags around it.
     */
    private Integer isWalMartPrice = 0;
    private Integer isPrinevo;
    private String landingPage;
    private Integer limitNumberPerUser;
    private Double lpPromNonMemberPrice;
    private Long lpPromotionId;
    /**
     * merchantId defaults to 1L, so a product whose merchant was never set reports merchant 1, not
     * null or 0.
     */
    private Long merchantId = 1L;
    /**
     * Null until setMerchantInfoVO is called; the setter stores the given reference, so changes to
     * that MerchantInfoVO show through here.
     */
    private MerchantInfoVO merchantInfoVO;
    private String merchantName;
    private Integer mobileProductType;
    private String midleDefaultProductUrl;
    private String miniDefaultProductUrl;
    private Double maketPrice;
    private Integer moreMerchantsNum;
    private Long normativeProductId;
    private String offerName;
    private Integer overSeaMail;
    /**
     * pmId, and productId further down, start at 0L, so an unset id reads as 0 rather than null.
     */
    private Long pmId = 0L;
    private boolean pointProduct;
    private int positiveRate;
    /**
     * The field is named isReserveProduct, but its accessors are isReserveProduct() and
     * setReserveProduct, so bean introspection sees a property named reserveProduct.
     */
    private boolean isReserveProduct = false;
    /**
     * price starts at 0.0 rather than null, so getPrice returns a number before any price is set;
     * the other Double price fields start null.
     */
    private Double price = new Double(0.0);
    private Double priceDiff;
    private Long productId = 0L;
    private Integer productType;
    private String promotionId;
    private Double promotionPrice;
    private Integer ruleType;
    private Double samMemberPrice;
    private Double yhdPrice;

    private Integer score;
    private Integer seriseProduct;
    /**
     * shoppingCount starts at 1, so a product that is never set reports a count of one.
     */
    private Integer shoppingCount = 1;
    private String specialInfo;
    private Integer specialTag;
    private String specification;
    private Integer stockNumber;
    private Long salesVolume;
    private String tc;
    private String tcExt;
    /**
     * Defaults to false, so a product does not lead to the detail page unless setToDetail(true) is
     * called.
     */
    private boolean toDetail = false;


    public Integer getSpecialTag() {
        return specialTag;
    }
    public void setSpecialTag(Integer specialTag) {
        this.specialTag = specialTag;
    }

    public String getSpecialInfo() {
        return specialInfo;
    }

    public void setSpecialInfo(String specialInfo) {
        this.specialInfo = specialInfo;
    }

    public Long getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(Long salesVolume) {
        this.salesVolume = salesVolume;
    }

    public String getBigPromotionIconUrl() {
        return bigPromotionIconUrl;
    }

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

    public Integer getCurrentPoint() {
        return currentPoint;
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

    // Always reports 0; the stored isBigPromotion value is not returned.
    public Integer getIsBigPromotion() {
        return 0;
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

    public Integer getIsOneKeyGo() {
        return isOneKeyGo;
    }

    /**
     * Returns a primitive int, so this never yields null, unlike most other flag getters here.
     */
    public int getIsOverseaShopping() {
        return isOverseaShopping;
    }

    public Integer getIsSamMerchantProd() {
        return isSamMerchantProd;
    }

    public Integer getIsWalMartPrice() {
        return isWalMartPrice;
    }

    public Integer getIsPrinevo() {
        return isPrinevo;
    }

    public String getLandingPage() {
        return landingPage;
    }

    public Integer getLimitNumberPerUser() {
        return limitNumberPerUser;
    }

    public Double getLpPromNonMemberPrice() {
        return lpPromNonMemberPrice;
    }

    public Long getLpPromotionId() {
        return lpPromotionId;
    }

    public Double getMaketPrice() {
        return maketPrice;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public MerchantInfoVO getMerchantInfoVO() {
        return merchantInfoVO;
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

    public Integer getMobileProductType() {
        return mobileProductType;
    }

    public Integer getMoreMerchantsNum() {
        return moreMerchantsNum;
    }

    public Long getNormativeProductId() {
        return normativeProductId;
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
     * A boolean getter with a get prefix rather than is; bean introspection accepts both forms,
     * and the property name is pointProduct.
     */
    public boolean getPointProduct() {
        return pointProduct;
    }

    public int getPositiveRate() {
        return positiveRate;
    }


    /**
     * Returns the stored Double; it is null only after setPrice(null), because the field starts at
     * 0.0.
     */
    public Double getPrice() {
        return price;
    }

    public Double getPriceDiff() {
        return priceDiff;
    }

    /**
     * Returns 0 rather than null for a product whose id was never set.
     */
    public Long getProductId() {
        return productId;
    }

    public Integer getProductType() {
        return productType;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public Double getPromotionPrice() {
        return promotionPrice;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public Double getSamMemberPrice() {
        return samMemberPrice;
    }

    public Integer getScore() {
        return score;
    }

    public Integer getSeriseProduct() {
        return seriseProduct;
    }

    /**
     * Returns 1 until setShoppingCount replaces the default.
     */
    public Integer getShoppingCount() {
        return shoppingCount;
    }

    public String getSpecification() {
        return specification;
    }

    public Integer getStockNumber() {
        return stockNumber;
    }

    public String getTc() {
        return tc;
    }

    public String getTcExt() {
        return tcExt;
    }

    public Double getYhdPrice() {
        return yhdPrice;
    }

    /**
     * Reads the isReserveProduct field; the pairing setter is setReserveProduct.
     */
    public boolean isReserveProduct() {
        return isReserveProduct;
    }

    public boolean isToDetail() {
        return toDetail;
    }

    public void setBigPromotionIconUrl(String bigPromotionIconUrl) {
        this.bigPromotionIconUrl = bigPromotionIconUrl;
    }

    /**
     * Replaces the true default; null is stored as given.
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

    public void setCurrentPoint(Integer currentPoint) {
        this.currentPoint = currentPoint;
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

    /**
     * The value is kept in the isBigPromotion field and goes into the serialized form, but
     * getIsBigPromotion does not read it back.
     */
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

    public void setIsOneKeyGo(Integer isOneKeyGo) {
        this.isOneKeyGo = isOneKeyGo;
    }

    public void setIsOverseaShopping(int isOverseaShopping) {
        this.isOverseaShopping = isOverseaShopping;
    }

    public void setIsSamMerchantProd(Integer isSamMerchantProd) {
        this.isSamMerchantProd = isSamMerchantProd;
    }

    /**
     * Replaces the 0 default; null is accepted here, although the field started non-null.
     */
    public void setIsWalMartPrice(Integer isWalMartPrice) {
        this.isWalMartPrice = isWalMartPrice;
    }

    public void setIsPrinevo(Integer isPrinevo) {
        this.isPrinevo = isPrinevo;
    }

    public void setLandingPage(String landingPage) {
        this.landingPage = landingPage;
    }

    public void setLimitNumberPerUser(Integer limitNumberPerUser) {
        this.limitNumberPerUser = limitNumberPerUser;
    }

    public void setLpPromNonMemberPrice(Double lpPromNonMemberPrice) {
        this.lpPromNonMemberPrice = lpPromNonMemberPrice;
    }

    public void setLpPromotionId(Long lpPromotionId) {
        this.lpPromotionId = lpPromotionId;
    }

    public void setMaketPrice(Double maketPrice) {
        this.maketPrice = maketPrice;
    }

    /**
     * Overwrites the 1L default; passing null makes getMerchantId return null.
     */
    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantInfoVO(MerchantInfoVO merchantInfoVO) {
        this.merchantInfoVO = merchantInfoVO;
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

    public void setMobileProductType(Integer mobileProductType) {
        this.mobileProductType = mobileProductType;
    }

    public void setMoreMerchantsNum(Integer moreMerchantsNum) {
        this.moreMerchantsNum = moreMerchantsNum;
    }

    public void setNormativeProductId(Long normativeProductId) {
        this.normativeProductId = normativeProductId;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public void setOverSeaMail(Integer overSeaMail) {
        this.overSeaMail = overSeaMail;
    }

    /**
     * Overwrites the 0L default; null is accepted and stored.
     */
    public void setPmId(Long pmId) {
        this.pmId = pmId;
    }

    public void setPointProduct(boolean pointProduct) {
        this.pointProduct = pointProduct;
    }

    public void setPositiveRate(int positiveRate) {
        this.positiveRate = positiveRate;
    }


    /**
     * Overwrites the 0.0 default; null is accepted and stored.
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

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setPromotionPrice(Double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    /**
     * The parameter named isReserve writes the isReserveProduct field; from this setter's name,
     * bean tools derive the property reserveProduct.
     */
    public void setReserveProduct(boolean isReserve) {
        this.isReserveProduct = isReserve;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public void setSamMemberPrice(Double samMemberPrice) {
        this.samMemberPrice = samMemberPrice;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setSeriseProduct(Integer seriseProduct) {
        this.seriseProduct = seriseProduct;
    }

    /**
     * Replaces the default of 1; no lower bound is checked, so 0, a negative count or null is
     * stored as given.
     */
    public void setShoppingCount(Integer shoppingCount) {
        this.shoppingCount = shoppingCount;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setStockNumber(Integer stockNumber) {
        this.stockNumber = stockNumber;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }

    public void setTcExt(String tcExt) {
        this.tcExt = tcExt;
    }

    /**
     * Any value is stored directly; it is false when never set.
     */
    public void setToDetail(boolean toDetail) {
        this.toDetail = toDetail;
    }

    public void setYhdPrice(Double yhdPrice) {
        this.yhdPrice = yhdPrice;
    }



}
