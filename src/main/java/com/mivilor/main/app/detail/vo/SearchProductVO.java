/*
 * Holds one product entry of a search or listing result as a mutable, serializable bean: identity,
 * merchant, names, image URLs, several price figures, promotion flags and sort-related values.
 * Every accessor is a direct read or write with no validation or derivation, so each value comes
 * back exactly as a caller set it. A handful of fields start with non-null defaults (productId 0,
 * pmId 0, merchantId 1, price 0.0, canBuy true, shoppingCount 1). The other wrapper fields start
 * null and the primitive fields start at 0 or false, so whether an unset value can be detected
 * depends on each field's type.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class SearchProductVO implements Serializable {
    /**
     * Kept fixed so serialized instances stay readable after compatible field changes; altering it
     * makes streams written with the old value fail with InvalidClassException on read.
     */
    private static final long serialVersionUID = -3437148912530195377L;
    /**
     * Defaults to 0 rather than null, so an id that was never set reads as 0L and a null check
     * alone will not catch it.
     */
    private Long productId = 0L;
    /**
     * 商品编码
     */
    private String code = null;
    /**
     * 商品类别ID
     */
    private Long pmId = 0L;
    /**
     * 商家id
     */
    private Long merchantId = 1L;
    /**
     * 商家名
     */
    private String merchantName = null;
    /**
     * 商品名称
     */
    private String cnName = null;
    /**
     * 图片的url
     */
    private String miniDefaultProductUrl = null;
    /**
     * 图片的url
     */
    private String midleDefaultProductUrl = null;
    /**
     * 价格
     */
    private Double price = new Double(0);
    /**
     * 会员价
     */
    private Double yhdPrice = null;
    /**
     * 市场价
     */
    private Double maketPrice = null;
    /**
     * 频道id
     */
    private Long channelId = null;
    /**
     * 价格差异
     */
    private Double priceDiff = null;
    /**
     * 销售量
     */
    private Long salesVolume = null;
    /**
     * 是否可购买
     */
    private Boolean canBuy = new Boolean(true);
    /**
     * 产品类型
     */
    private Integer productType = null;
    /**
     * 产品购买数量
     */
    private Integer shoppingCount = 1;
    /**
     * 商品体验装信息
     */
    private Integer experienceCount = null;
    /**
     * 商品评分
     */
    private Integer score = null;
    /**
     * 特殊的商品标志
     */
    private Integer specialTag = null;
    /**
     * 特殊标志对应的图片地址
     */
    private String specialInfo = null;
    /**
     * 是否有返现，0没有
     */
    private String hasCash = null;
    /**
     * 新版标注商品功能的名称
     */
    private String offerName = null;
    /**
     * 是否有换购 1:有换购 0:没换购
     */
    private Integer hasRedemption = null;
    /**
     * 是否有赠品 1:有赠品 0:没赠品
     */
    private Integer hasGift = null;
    /**
     * 是否有折扣 1:有 0:没有;
     */
    private Integer isDiscount = null;
    /**
     * Starts null; like every Integer flag here, auto-unboxing it to int while it is still null
     * throws NullPointerException.
     */
    private Integer isPrinevo = null;

    /**
     * 大促商品ID
     */
    private Long lpPromotionId;
    /**
     * 是否为大促商品；0:否，1:是
     */
    private Integer isBigPromotion = null;
    /**
     * Unlike the Double price fields this amount is a BigDecimal, so combining it with price or
     * yhdPrice needs explicit conversion. Despite the capital L, the bean property seen through
     * its getter and setter is lpPromNonMemberPrice.
     */
    private BigDecimal LpPromNonMemberPrice;
    /**
     * Stored as given with no URL format check; it stays null until set.
     */
    private String bigPromotionIconUrl = null;
    /**
     * 规范产品ID
     */
    private long normativeProductId;
    /**
     * 重复的集合当中的商家数量，不包含本身的商家
     */
    private int moreMerchantsNum;
    /**
     * A primitive int, so it starts at 0 and can never be null; a value that was never set cannot
     * be told apart from an explicit 0.
     */
    private int isLowestPrice;
    /**
     * Unlike isLowestPrice, these two flags are Integer wrappers, so they start null and can
     * signal that no value was supplied.
     */
    private Integer isWalMart;
    private Integer isWalMartPrice;
    /**
     * 好评率
     */
    private int positiveRate;
    /**
     * Null until set; as a BigDecimal it keeps exact decimal values, unlike the Double prices.
     */
    private BigDecimal currentPoint;
    /**
     * 是否是系列商品
     */
    private Integer seriseProduct = null;
    /**
     * 搜索排序所用 返回0 为通常商品，1为捆绑销售商品，2为满减商品，3为赠品，
     */
    private Integer ruleType = null;
    /**
     * 是否包邮
     */
    private int isFreeSingle;
    /*
     * 是否是一键购
     */
    private Integer isOneKeyGo;
    /**
     * 是否存在海淘产品
     */
    private int isOverseaShopping;
    /**
     * 是否是积分商品
     */
    private boolean isPointProduct = false;
    /**
     * 是否有折扣价
     */
    private Integer isDiscountPrice = null;

    /**
     * Starts null and is only touched by its own getter and setter.
     */
    private Integer isAdProduct = null;
    /**
     * 用于区分是否已购买
     * */
    private Integer hasBought = null;

    //标识商品是否为大聚惠专区商品（landingPage特定）
    private String landingPage = null;
    /**
     * Separate from the int isOverseaShopping: this one is an Integer that starts null, while that
     * one starts at 0.
     */
    private Integer overSeaMail = null;
    /**
     * 使用次数做，以排序输出
     */
    private String tags = null;

    public String getBigPromotionIconUrl() {
        return bigPromotionIconUrl;
    }

    /**
     * Returns the wrapper, not a primitive: a fresh new Boolean(true) instance by default, or null
     * if a caller stored null. Because that default is a distinct object, compare it with equals
     * or by unboxing, not with == against Boolean.TRUE.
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

    /**
     * Returns the stored BigDecimal; since BigDecimal is immutable, callers cannot change this
     * object's value through it.
     */
    public BigDecimal getCurrentPoint() {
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

    public Integer getIsBigPromotion() {
        return isBigPromotion;
    }

    public Integer getIsDiscount() {
        return isDiscount;
    }

    public Integer getIsDiscountPrice() {
        return isDiscountPrice;
    }

    /**
     * Returns 0 when never set, since the field is a primitive int.
     */
    public int getIsFreeSingle() {
        return isFreeSingle;
    }

    public int getIsLowestPrice() {
        return isLowestPrice;
    }

    /**
     * Returns null until setIsOneKeyGo is called.
     */
    public Integer getIsOneKeyGo() {
        return isOneKeyGo;
    }

    public int getIsOverseaShopping() {
        return isOverseaShopping;
    }

    public Integer getIsWalMart() {
        return isWalMart;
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

    public BigDecimal getLpPromNonMemberPrice() {
        return LpPromNonMemberPrice;
    }

    public Long getLpPromotionId() {
        return lpPromotionId;
    }

    public Double getMaketPrice() {
        return maketPrice;
    }

    /**
     * Returns 1 until setMerchantId is called, not null or 0.
     */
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

    public int getMoreMerchantsNum() {
        return moreMerchantsNum;
    }

    /**
     * Primitive long, so it reads 0 until set.
     */
    public long getNormativeProductId() {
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

    public int getPositiveRate() {
        return positiveRate;
    }

    /**
     * Reads 0.0 by default. It is a Double, so sums such as 0.1 + 0.2 do not give exactly 0.3 and
     * amounts need rounding before display.
     */
    public Double getPrice() {
        return price;
    }

    /**
     * Returned as stored; nothing in this class computes it from price, yhdPrice or maketPrice, so
     * it can disagree with them.
     */
    public Double getPriceDiff() {
        return priceDiff;
    }

    public Long getProductId() {
        return productId;
    }

    public Integer getProductType() {
        return productType;
    }

    /**
     * May return null, which is none of the codes listed on the field; callers switching on it
     * must unbox only after a null check.
     */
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

    /**
     * Returns 1 until set.
     */
    public Integer getShoppingCount() {
        return shoppingCount;
    }

    public String getSpecialInfo() {
        return specialInfo;
    }

    public Integer getSpecialTag() {
        return specialTag;
    }

    public String getTags() {
        return tags;
    }

    public Double getYhdPrice() {
        return yhdPrice;
    }

    /**
     * Boolean getter using the is prefix on a primitive field; it returns false until set.
     */
    public boolean isPointProduct() {
        return isPointProduct;
    }

    public void setBigPromotionIconUrl(String bigPromotionIconUrl) {
        this.bigPromotionIconUrl = bigPromotionIconUrl;
    }

    /**
     * Accepts null, which replaces the default true and makes getCanBuy return null.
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

    public void setCurrentPoint(BigDecimal currentPoint) {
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

    public void setIsBigPromotion(Integer isBigPromotion) {
        this.isBigPromotion = isBigPromotion;
    }

    public void setIsDiscount(Integer isDiscount) {
        this.isDiscount = isDiscount;
    }

    public void setIsDiscountPrice(Integer isDiscountPrice) {
        this.isDiscountPrice = isDiscountPrice;
    }

    public void setIsFreeSingle(int isFreeSingle) {
        this.isFreeSingle = isFreeSingle;
    }

    public void setIsLowestPrice(int isLowestPrice) {
        this.isLowestPrice = isLowestPrice;
    }

    public void setIsOneKeyGo(Integer isOneKeyGo) {
        this.isOneKeyGo = isOneKeyGo;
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

    /**
     * The field name starts with a capital L, so the lowercase parameter does not shadow it and
     * plain assignment reaches the field without this.
     */
    public void setLpPromNonMemberPrice(BigDecimal lpPromNonMemberPrice) {
        LpPromNonMemberPrice = lpPromNonMemberPrice;
    }

    public void setLpPromotionId(Long lpPromotionId) {
        this.lpPromotionId = lpPromotionId;
    }

    public void setMaketPrice(Double maketPrice) {
        this.maketPrice = maketPrice;
    }

    /**
     * Passing null replaces the default 1, so getMerchantId can then return null.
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

    public void setMoreMerchantsNum(int moreMerchantsNum) {
        this.moreMerchantsNum = moreMerchantsNum;
    }

    public void setNormativeProductId(long normativeProductId) {
        this.normativeProductId = normativeProductId;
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
     * No range check on the rate; any int is kept.
     */
    public void setPositiveRate(int positiveRate) {
        this.positiveRate = positiveRate;
    }

    /**
     * Accepts null; after that getPrice returns null and unboxing it to double throws
     * NullPointerException.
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

    /**
     * No check against the codes listed on the field; any Integer, including null, is stored.
     */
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
     * No range check: 0 or negative counts are stored unchanged.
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

    /**
     * Stored as one string; nothing here splits or orders the tags.
     */
    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setYhdPrice(Double yhdPrice) {
        this.yhdPrice = yhdPrice;
    }
}
