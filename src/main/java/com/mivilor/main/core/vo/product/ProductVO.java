/*
 * Holds one product's data as a plain serializable value object, with no logic beyond reading and
 * writing fields. It covers identity, merchant, brand, image URLs at several sizes, several
 * prices, promotion, gift, stock, cart and landing-page data. Callers fill it through setters and
 * read it through getters. Each accessor only returns or replaces the stored reference, so two
 * holders of a returned list, array or Date share it. No call order is required, but many fields
 * start as null while a chosen few have non-null defaults, and readers must allow for both.
 */
package com.mivilor.main.core.vo.product;

import com.mivilor.main.core.vo.model.ProductParamsDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Has no explicit constructor, so the implicit no-argument one applies, and it runs every field
 * initializer in declaration order. That order includes the initializers of salesVolume and
 * listType, which are declared among the methods. A fresh object therefore has productId 0,
 * merchantId 1, price and maketPrice 0.0, canBuy true, hasBought and isAdProduct 0, description
 * and advertisement empty, merchantIds an empty list and listType RECOMMEND.
 */
public class ProductVO implements Serializable {

    /**
     * Fixed stream identifier for Java serialization. If it stays the same, objects written before
     * a compatible field change still deserialize: added fields come back at their zero or null
     * values, not their initializers. If it changes, older streams are refused with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 4464112678034853783L;

    /**
     * 商家列表
     */
    private List<Long> merchantIds = new ArrayList<Long>(1);

    /**
     * Boxed Long with no initializer, so it reads as null until setPmId is called.
     */
    private Long pmId;
    /**
     * 是否s&m
     */
    private Integer isSam;
    /**
     * 关键字
     */
    private String barcodeKeyword;
    /**
     * 商品类型
     */
    private Integer mobileProductType;

    /**
     * Starts at boxed 0 instead of null, like isAdProduct below, so unboxing getHasBought() on a
     * fresh object works; it throws NullPointerException only if a caller has set null.
     */
    private Integer hasBought = 0;
    /**
     * 是否广告商品
     */
    private Integer isAdProduct = 0;
    /**
     * 落地页
     */
    private String landingPage;
    /**
     * 商品详情页地址
     */
    private String productDetailUrl;
    /**
     * 无理由退货天数
     */
    private Integer returnDaysReasonless;


    /******************************************************************************************
     * 商品信息：productId,code,cnName,enName
     *******************************************************************************************/
    /**
     * 商品ID
     */
    private Long productId = 0l;
    /**
     * 商品编码
     */
    private String code = null;

    /**
     * 商品编码
     */
    private String productCode;
    /**
     * 商品中文名
     */
    private String cnName = null;
    /**
     * 商品英文名
     */
    private String enName = null;

    /******************************************************************************************
     * 商家信息：merchantId,merchantIds
     *******************************************************************************************/
    /**
     * 商家ID
     */
    private Long merchantId = 1l;

    /******************************************************************************************
     * 品牌信息
     *******************************************************************************************/
    private String story;

    /**
     * 品牌编号
     */
    private String brandCode;
    /**
     * 品牌名称
     */
    private String brandName = null;

    /******************************************************************************************
     * 商品图片信息
     *******************************************************************************************/
    /**
     * 缩略图
     */
    private String hotProductUrl = null;
    /**
     * Set and read apart from hotProductUrl; neither setter copies its value into the other field,
     * so a caller that needs both must set both.
     */
    private String hotProductUrlForWinSys = null;
    /**
     * 标准图
     */
    private String midleDefaultProductUrl = null;
    /**
     * 商品列表图片的url组
     */
    private String[] midleProductUrl = null;
    /**
     * A single URL string, unlike the image fields below that hold String arrays; it starts as
     * null.
     */
    private String miniDefaultProductUrl = null;
    /**
     * 80*80图片
     */
    private String[] product80x80Url = null;
    /**
     * 450*450图片
     */
    private String[] product450x450Url = null;
    /**
     * 1000*1000图片
     */
    private String[] product1000x1000Url = null;
    /**
     * 大图
     */
    private String[] largeProductUrl = null;
    /**
     * 380*380图片
     */
    private String[] product380x380Url = null;
    /**
     * 600*600图片
     */
    private String[] product600x600Url = null;

    /******************************************************************************************
     * 价格信息：maketPrice,price,yhdPrice
     *******************************************************************************************/
    @Deprecated
    private Double maketPrice = new Double(0);
    /**
     * 销售价格
     */
    private Double price = new Double(0);
    /**
     * 一号店价格
     */
    private Double yhdPrice = null;
    /**
     * 是否可以购买
     */
    private Boolean canBuy = new Boolean(true);

    /******************************************************************************************
     * 商品名称
     *******************************************************************************************/
    /**
     * 商品全名
     */
    private String prefixTitle;// 商品全名
    /**
     * 商品简介
     */
    private String description = "";
    /**
     * 商品广告
     */
    private String advertisement = "";

    /**
     * Boxed and explicitly null, so an unset count reads as null rather than 0; callers that unbox
     * it must check first.
     */
    private Integer shoppingCount = null;
    /**
     * 商品折扣
     */
    private Double discount;
    /**
     * Plain text with no initializer, so null until set.
     */
    private String offerName;

    /******************************************************************************************
     * 商品标签信息
     *******************************************************************************************/
    /**
     * 频道
     */
    private Long channelId;
    /**
     * 标签
     */
    private String tag;
    /**
     * 商品标签名称
     */
    private String labelName;
    /**
     * 商品标签图片
     */
    private String labelPic;
    /**
     * 选中标记
     */
    private Boolean selected;
    /**
     * logo图片URL
     */
    private String logoPicUrl;

    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from a real 0; contrast
     * remainPromotionStock, which is a nullable Integer.
     */
    private int promRemainNumber;
    /**
     * 结束时间
     */
    private Date endTime;

    /**
     * Long rather than Integer, so comparisons must use a long literal (for example 1L), because
     * Long.equals(Integer) is false even for equal numbers.
     */
    private Long specialType;
    /**
     * Boxed and null until set, like productType below; both need a null check before unboxing.
     */
    private Integer productSaleType;
    private Integer productType;

    /**
     * 支持无忧退货
     */
    private int productCanBeReturn;
    /**
     * 无忧退货天数
     */
    private int productReturnDay;

    /**
     * 销量
     */
    private Long productSaleNumber;

    /******************************************************************************************
     * 促销信息
     *******************************************************************************************/
    /**
     * 促销ID
     */
    private String promotionId;
    /**
     * 促销价
     */
    private Double promotionPrice;
    /**
     * 促销价打折
     */
    private Double promotionSalePercent;
    /**
     * 是否1号店商品
     */
    private Integer isPrinevo;

    /**
     * Nullable Integer; a fresh object returns null from getBuyCount, not 0.
     */
    private Integer buyCount;
    /**
     * 关注人数
     */
    private Integer favoriteNum;
    /**
     * 体验贴数
     */
    private Integer experienceCount;
    /**
     * 商品评论的平均分
     */
    private Integer score;

    /**
     * 是否有赠品
     */
    private Integer hasGift;
    /**
     * 赠品内容
     */
    private String giftName;
    /**
     * 有无返现
     */
    private String hasCash;
    /**
     * 是否可以兑换积分
     */
    private Integer hasRedemption;

    /**
     * Starts as null, unlike merchantIds, which starts as an empty list; code that iterates
     * getSizeList() needs a null check.
     */
    private List<String> sizeList = null;
    /**
     * 名品价格
     */
    private Double famousSalePrice;
    /**
     * 名品标识
     */
    private String isMingPin;

    /**
     * Nullable Long with no initializer.
     */
    private Long mingPinRemainTimes;

    /**
     * 规则类型
     */
    private Integer ruleType;

    /**
     * Nullable Integer; the lowercase "point" in the name carries into the accessor names
     * getActivitypoint and setActivitypoint.
     */
    private Integer activitypoint;
    /**
     * Boxed Integer set to null; it is kept apart from the primitive isPointProduct below, and no
     * code here syncs the two.
     */
    private Integer cmsPointProduct = null;
    /**
     * Primitive boolean starting false. Its accessors are isPointProduct() and
     * setPointProduct(boolean), so bean tools see a property named pointProduct, not
     * isPointProduct.
     */
    private boolean isPointProduct = false;// 积分商品
    /**
     * Held as a String rather than a number or Boolean, so callers compare text values.
     */
    private String hasDiscount;
    /**
     * 服务支持
     */
    private String afterSaleInfo;

    /**
     * 商品参数详情
     */
    private List<List<ProductParamsDetail>> productParamsDetailList;
    /**
     * 促销积分
     */
    private Double promotionPoint = null;
    /**
     * 积分价格
     */
    private Double pointPrice = null;
    /**
     * 大促标识
     */
    private Integer isBigPromotion;
    /**
     * 促销开始时间
     */
    private Long promStartTime;
    /**
     * 促销结束时间
     */
    private Long promEndTime;
    /**
     * 是否已进购物车
     */
    private Integer isIntoCart;
    /**
     * 加入购物车链接
     */
    private String addCartUrl;

    /**
     * 促销类型
     */
    private Integer promotionType;
    /**
     * 每人限购数量
     */
    private Integer limitNumberPerUser;
    /**
     * 剩余促销库存
     */
    private Integer remainPromotionStock;
    /**
     * Nullable Integer kept under the name as written; the accessors are getPicModle and
     * setPicModle.
     */
    private Integer picModle;

    /**
     * Nullable Integer; its accessors keep the same spelling, getSeriseProduct and
     * setSeriseProduct.
     */
    private Integer seriseProduct;

    /**
     * 是否售罄
     */
    private Integer isSoldOut;
    /**
     * 数量
     */
    private Integer quantity;

    /**
     * Nullable Integer and a separate field from hasGift; setting one does not change the other.
     */
    private Integer isGift;

    /**
     * 特价限购数量
     */
    private int SpecialPriceLimitNumber;
    /**
     * 折扣HTML
     */
    private String discountHtml;

    /**
     * 用户参数
     */
    private String userParams;

    /**
     * Mutable Date stored by reference, the same as endTime; the getter hands out the stored
     * object, so changing it changes this product's value too.
     */
    private Date startTime;
    /**
     * Nullable Integer, separate from the String field hasDiscount and the Double field discount;
     * nothing here keeps them consistent.
     */
    private Integer isDiscount;
    /**
     * Nullable Integer with no default.
     */
    private Integer isFresh;
    /**
     * Nullable Long with no default, read and written only through getDiaryRemainTimes and
     * setDiaryRemainTimes.
     */
    private Long diaryRemainTimes;

    /**
     * 默认展示图片大小
     */
    private int midleDefaultProductUrlPicWidth;
    /**
     * Primitive int paired with the width above; both read 0 until set, so a reader must treat 0
     * as "not given".
     */
    private int midleDefaultProductUrlPicHeight;
    /**
     * 限购
     */
    private Long landingTotalStock;
    /**
     * Integer, while the matching total stock above is a Long, so the two can't be compared
     * without converting one.
     */
    private Integer landingLimitNumPerUser;
    /**
     * 落地页销售是否有限制
     */
    private Integer landingSaleProductLimit;
    /**
     * 商品限购条数
     */
    private String totalQuantityLimit;

    /**
     * 库存数量
     */
    private Long stockNumber;
    /**
     * 库存描述
     */
    private String stockDesc;


    /**
     * Nullable Long; a fresh object returns null here.
     */
    public Long getStockNumber() {
        return stockNumber;
    }

    public void setStockNumber(Long stockNumber) {
        this.stockNumber = stockNumber;
    }

    public String getStockDesc() {
        return stockDesc;
    }

    public void setStockDesc(String stockDesc) {
        this.stockDesc = stockDesc;
    }

    /**
     * Returns 0 when no width has been set, since the field is a primitive int.
     */
    public int getMidleDefaultProductUrlPicWidth() {
        return midleDefaultProductUrlPicWidth;
    }

    public void setMidleDefaultProductUrlPicWidth(int midleDefaultProductUrlPicWidth) {
        this.midleDefaultProductUrlPicWidth = midleDefaultProductUrlPicWidth;
    }

    public int getMidleDefaultProductUrlPicHeight() {
        return midleDefaultProductUrlPicHeight;
    }

    public void setMidleDefaultProductUrlPicHeight(int midleDefaultProductUrlPicHeight) {
        this.midleDefaultProductUrlPicHeight = midleDefaultProductUrlPicHeight;
    }

    /**
     * Shares the salesVolume field with getSalesVolume below. The differing case gives bean
     * introspection two property names, salesvolume and salesVolume, that hold one value.
     */
    public Integer getSalesvolume() {
        return salesVolume;
    }

    /**
     * Writes the same field as setSalesVolume; whichever setter runs last wins.
     */
    public void setSalesvolume(Integer salesvolume) {
        this.salesVolume = salesvolume;
    }

    /**
     * Same field as getSalesvolume; both return null until one of the setters is called.
     */
    public Integer getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(Integer salesVolume) {
        this.salesVolume = salesVolume;
    }


    /**
     * Declared after the methods, but its initializer still runs with the other field initializers
     * when the object is built, so it starts as null.
     */
    private Integer salesVolume = null;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Long getLandingTotalStock() {
        return landingTotalStock;
    }

    /**
     * The final parameter only stops reassignment inside this method; it does not affect the
     * stored reference.
     */
    public void setLandingTotalStock(final Long landingTotalStock) {
        this.landingTotalStock = landingTotalStock;
    }

    public Integer getLandingLimitNumPerUser() {
        return landingLimitNumPerUser;
    }

    public void setLandingLimitNumPerUser(final Integer landingLimitNumPerUser) {
        this.landingLimitNumPerUser = landingLimitNumPerUser;
    }

    public Integer getLandingSaleProductLimit() {
        return landingSaleProductLimit;
    }

    public void setLandingSaleProductLimit(final Integer landingSaleProductLimit) {
        this.landingSaleProductLimit = landingSaleProductLimit;
    }

    /**
     * Stores the caller's Date object itself, so later changes by the caller to that Date show
     * through getStartTime.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns the stored Date itself, not a copy.
     */
    public Date getStartTime() {
        return startTime;
    }

    /**
     * Returns 0 on a fresh object because of the field initializer, and null only after
     * setHasBought(null).
     */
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

    public String getProductDetailUrl() {
        return productDetailUrl;
    }

    public void setProductDetailUrl(String productDetailUrl) {
        this.productDetailUrl = productDetailUrl;
    }

    /**
     * Returns 0 on a fresh object, from the field's initializer.
     */
    public Integer getIsAdProduct() {
        return isAdProduct;
    }

    public void setIsAdProduct(Integer isAdProduct) {
        this.isAdProduct = isAdProduct;
    }

    public Integer getPicModle() {
        return picModle;
    }

    public void setPicModle(Integer picModle) {
        this.picModle = picModle;
    }

    public String getUserParams() {
        return userParams;
    }

    public void setUserParams(String userParams) {
        this.userParams = userParams;
    }

    public Integer getShoppingCount() {
        return shoppingCount;
    }

    public void setShoppingCount(Integer shoppingCount) {
        this.shoppingCount = shoppingCount;
    }

    /**
     * Returns null when never set, unlike promRemainNumber, which returns 0.
     */
    public Integer getRemainPromotionStock() {
        return remainPromotionStock;
    }

    public void setRemainPromotionStock(Integer remainPromotionStock) {
        this.remainPromotionStock = remainPromotionStock;
    }

    public Integer getLimitNumberPerUser() {
        return limitNumberPerUser;
    }

    public void setLimitNumberPerUser(Integer limitNumberPerUser) {
        this.limitNumberPerUser = limitNumberPerUser;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    public Long getPmId() {
        return pmId;
    }

    public void setPmId(Long pmId) {
        this.pmId = pmId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getAdvertisement() {
        return advertisement;
    }

    public void setAdvertisement(String advertisement) {
        this.advertisement = advertisement;
    }

    public String getAddCartUrl() {
        return addCartUrl;
    }

    public void setAddCartUrl(String addCartUrl) {
        this.addCartUrl = addCartUrl;
    }

    public String getHasDiscount() {
        return hasDiscount;
    }

    public void setHasDiscount(String hasDiscount) {
        this.hasDiscount = hasDiscount;
    }

    /**
     * Returns the outer list itself; changes to it or to its inner lists alter this object. When
     * the object is serialized, every ProductParamsDetail in it must also be Serializable, or
     * writing fails with NotSerializableException.
     */
    public List<List<ProductParamsDetail>> getProductParamsDetailList() {
        return productParamsDetailList;
    }

    /**
     * Stores the given nested list as is; passing null leaves the field null.
     */
    public void setProductParamsDetailList(List<List<ProductParamsDetail>> productParamsDetailList) {
        this.productParamsDetailList = productParamsDetailList;
    }

    public String getAfterSaleInfo() {
        return afterSaleInfo;
    }

    public void setAfterSaleInfo(String afterSaleInfo) {
        this.afterSaleInfo = afterSaleInfo;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public String getDiscountHtml() {
        return discountHtml;
    }

    public void setDiscountHtml(String discountHtml) {
        this.discountHtml = discountHtml;
    }

    /**
     * Returns null unless setSizeList has been called with a list.
     */
    public List<String> getSizeList() {
        return sizeList;
    }

    public void setSizeList(List<String> sizeList) {
        this.sizeList = sizeList;
    }

    public Double getFamousSalePrice() {
        return famousSalePrice;
    }

    public void setFamousSalePrice(Double famousSalePrice) {
        this.famousSalePrice = famousSalePrice;
    }

    public String getIsMingPin() {
        return isMingPin;
    }

    public void setIsMingPin(String isMingPin) {
        this.isMingPin = isMingPin;
    }

    public Long getMingPinRemainTimes() {
        return mingPinRemainTimes;
    }

    public void setMingPinRemainTimes(Long mingPinRemainTimes) {
        this.mingPinRemainTimes = mingPinRemainTimes;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public Long getChannelId() {
        return channelId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelPic() {
        return labelPic;
    }

    public void setLabelPic(String labelPic) {
        this.labelPic = labelPic;
    }

    public String getLogoPicUrl() {
        return logoPicUrl;
    }

    public void setLogoPicUrl(String logoPicUrl) {
        this.logoPicUrl = logoPicUrl;
    }

    public int getPromRemainNumber() {
        return promRemainNumber;
    }

    public void setPromRemainNumber(int promRemainNumber) {
        this.promRemainNumber = promRemainNumber;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns 0 when unset, since the field is a primitive int.
     */
    public int getProductCanBeReturn() {
        return productCanBeReturn;
    }

    public void setProductCanBeReturn(int productCanBeReturn) {
        this.productCanBeReturn = productCanBeReturn;
    }

    /**
     * Primitive int getter; separate from getReturnDaysReasonless, which returns a nullable
     * Integer.
     */
    public int getProductReturnDay() {
        return productReturnDay;
    }

    public void setProductReturnDay(int productReturnDay) {
        this.productReturnDay = productReturnDay;
    }

    public Integer getReturnDaysReasonless() {
        return returnDaysReasonless;
    }

    public void setReturnDaysReasonless(Integer returnDaysReasonless) {
        this.returnDaysReasonless = returnDaysReasonless;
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

    public Double getPromotionSalePercent() {
        return promotionSalePercent;
    }

    public void setPromotionSalePercent(Double promotionSalePercent) {
        this.promotionSalePercent = promotionSalePercent;
    }


    /**
     * Returns the Boolean made by new Boolean(true) until replaced. That object is not the same
     * instance as Boolean.TRUE, so test it with equals or booleanValue(), not ==.
     */
    public Boolean getCanBuy() {
        return canBuy;
    }

    /**
     * Accepts null, after which unboxing the result of getCanBuy() throws NullPointerException.
     */
    public void setCanBuy(Boolean canBuy) {
        this.canBuy = canBuy;
    }

    public Integer getIsPrinevo() {
        return isPrinevo;
    }

    public void setIsPrinevo(Integer isPrinevo) {
        this.isPrinevo = isPrinevo;
    }

    /**
     * Returns 1 on a fresh object, from the field's initializer, not null.
     */
    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Integer getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(Integer buyCount) {
        this.buyCount = buyCount;
    }

    public Integer getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(Integer favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public Integer getExperienceCount() {
        return experienceCount;
    }

    public void setExperienceCount(Integer experienceCount) {
        this.experienceCount = experienceCount;
    }

    /**
     * Nullable Boolean with no default, so it can be true, false or null.
     */
    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getHasGift() {
        return hasGift;
    }

    public void setHasGift(Integer hasGift) {
        this.hasGift = hasGift;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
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

    public Double getPromotionPoint() {
        return promotionPoint;
    }

    public void setPromotionPoint(Double promotionPoint) {
        this.promotionPoint = promotionPoint;
    }

    public Double getPointPrice() {
        return pointPrice;
    }

    public void setPointPrice(Double pointPrice) {
        this.pointPrice = pointPrice;
    }

    public Integer getIsBigPromotion() {
        return isBigPromotion;
    }

    public void setIsBigPromotion(Integer isBigPromotion) {
        this.isBigPromotion = isBigPromotion;
    }

    public Integer getIsIntoCart() {
        return isIntoCart;
    }

    public void setIsIntoCart(Integer isIntoCart) {
        this.isIntoCart = isIntoCart;
    }

    public Long getPromStartTime() {
        return promStartTime;
    }

    public void setPromStartTime(Long promStartTime) {
        this.promStartTime = promStartTime;
    }

    public Long getPromEndTime() {
        return promEndTime;
    }

    public void setPromEndTime(Long promEndTime) {
        this.promEndTime = promEndTime;
    }

    public Integer getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(Integer isDiscount) {
        this.isDiscount = isDiscount;
    }

    public Integer getIsFresh() {
        return isFresh;
    }

    public void setIsFresh(Integer isFresh) {
        this.isFresh = isFresh;
    }

    public Long getSpecialType() {
        return specialType;
    }

    public void setSpecialType(Long specialType) {
        this.specialType = specialType;
    }

    public Integer getCmsPointProduct() {
        return cmsPointProduct;
    }

    public void setCmsPointProduct(Integer cmsPointProduct) {
        this.cmsPointProduct = cmsPointProduct;
    }

    public Integer getActivitypoint() {
        return activitypoint;
    }

    public void setActivitypoint(Integer activitypoint) {
        this.activitypoint = activitypoint;
    }

    /**
     * Bean-style getter for the primitive flag; it yields false until setPointProduct(true) is
     * called.
     */
    public boolean isPointProduct() {
        return isPointProduct;
    }

    /**
     * The field shares its name with the getter, so the assignment has no "this." prefix; it still
     * sets the instance field.
     */
    public void setPointProduct(boolean pointProduct) {
        isPointProduct = pointProduct;
    }

    public String getBarcodeKeyword() {
        return barcodeKeyword;
    }

    public void setBarcodeKeyword(String barcodeKeyword) {
        this.barcodeKeyword = barcodeKeyword;
    }

    public Integer getMobileProductType() {
        return mobileProductType;
    }

    public void setMobileProductType(Integer mobileProductType) {
        this.mobileProductType = mobileProductType;
    }

    public Integer getSeriseProduct() {
        return seriseProduct;
    }

    public void setSeriseProduct(Integer seriseProduct) {
        this.seriseProduct = seriseProduct;
    }

    /**
     * Returns null until set, unlike getPrice, which returns 0.0 on a fresh object.
     */
    public Double getYhdPrice() {
        return yhdPrice;
    }

    public void setYhdPrice(Double yhdPrice) {
        this.yhdPrice = yhdPrice;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getIsSoldOut() {
        return isSoldOut;
    }

    public void setIsSoldOut(Integer isSoldOut) {
        this.isSoldOut = isSoldOut;
    }

    public Integer getIsGift() {
        return isGift;
    }

    public void setIsGift(Integer isGift) {
        this.isGift = isGift;
    }

    public String getPrefixTitle() {
        return prefixTitle;
    }

    public void setPrefixTitle(String prefixTitle) {
        this.prefixTitle = prefixTitle;
    }


    /**
     * Reads the field spelled with a capital S; the bean property is still
     * specialPriceLimitNumber, and an unset value reads 0.
     */
    public int getSpecialPriceLimitNumber() {
        return SpecialPriceLimitNumber;
    }

    /**
     * The parameter starts lowercase and the field starts uppercase, so the plain assignment
     * writes the field without needing "this.".
     */
    public void setSpecialPriceLimitNumber(int specialPriceLimitNumber) {
        SpecialPriceLimitNumber = specialPriceLimitNumber;
    }

    public Integer getIsSam() {
        return isSam;
    }

    public void setIsSam(Integer isSam) {
        this.isSam = isSam;
    }

    public Long getDiaryRemainTimes() {
        return diaryRemainTimes;
    }

    public void setDiaryRemainTimes(Long diaryRemainTimes) {
        this.diaryRemainTimes = diaryRemainTimes;
    }

    public String getMiniDefaultProductUrl() {
        return miniDefaultProductUrl;
    }

    public void setMiniDefaultProductUrl(String miniDefaultProductUrl) {
        this.miniDefaultProductUrl = miniDefaultProductUrl;
    }

    public Long getProductSaleNumber() {
        return productSaleNumber;
    }

    public void setProductSaleNumber(Long productSaleNumber) {
        this.productSaleNumber = productSaleNumber;
    }

    /**
     * Reads code, which is a separate field from productCode; the two setters do not touch each
     * other.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getHotProductUrl() {
        return hotProductUrl;
    }

    public void setHotProductUrl(String hotProductUrl) {
        this.hotProductUrl = hotProductUrl;
    }

    public String getHotProductUrlForWinSys() {
        return hotProductUrlForWinSys;
    }

    public void setHotProductUrlForWinSys(String hotProductUrlForWinSys) {
        this.hotProductUrlForWinSys = hotProductUrlForWinSys;
    }

    public String getMidleDefaultProductUrl() {
        return midleDefaultProductUrl;
    }

    public void setMidleDefaultProductUrl(String midleDefaultProductUrl) {
        this.midleDefaultProductUrl = midleDefaultProductUrl;
    }

    /**
     * Returns the stored array itself, so writing to an element changes this object; the same
     * holds for every String[] getter below.
     */
    public String[] getMidleProductUrl() {
        return midleProductUrl;
    }

    /**
     * Stores the caller's array by reference, so the caller's later writes to it show up here.
     */
    public void setMidleProductUrl(String[] midleProductUrl) {
        this.midleProductUrl = midleProductUrl;
    }

    public String[] getLargeProductUrl() {
        return largeProductUrl;
    }

    public void setLargeProductUrl(String[] largeProductUrl) {
        this.largeProductUrl = largeProductUrl;
    }

    /**
     * Returns null when unset; check before reading length.
     */
    public String[] getProduct80x80Url() {
        return product80x80Url;
    }

    public void setProduct80x80Url(String[] product80x80Url) {
        this.product80x80Url = product80x80Url;
    }

    public String[] getProduct450x450Url() {
        return product450x450Url;
    }

    public void setProduct450x450Url(String[] product450x450Url) {
        this.product450x450Url = product450x450Url;
    }

    public String[] getProduct1000x1000Url() {
        return product1000x1000Url;
    }

    public void setProduct1000x1000Url(String[] product1000x1000Url) {
        this.product1000x1000Url = product1000x1000Url;
    }

    public String[] getProduct380x380Url() {
        return product380x380Url;
    }

    public void setProduct380x380Url(String[] product380x380Url) {
        this.product380x380Url = product380x380Url;
    }

    public String[] getProduct600x600Url() {
        return product600x600Url;
    }

    public void setProduct600x600Url(String[] product600x600Url) {
        this.product600x600Url = product600x600Url;
    }

    public Double getMaketPrice() {
        return maketPrice;
    }

    /**
     * Replaces the initial value of 0.0; passing null makes later unboxing throw.
     */
    public void setMaketPrice(Double maketPrice) {
        this.maketPrice = maketPrice;
    }

    /**
     * Returns the boxed 0.0 from the initializer until a price is set.
     */
    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStory() {
        return story;
    }

    public void setStory(String story) {
        this.story = story;
    }

    /**
     * Returns the list itself; on a fresh object it is the empty ArrayList made with capacity 1,
     * so it reads as size 0, not null.
     */
    public List<Long> getMerchantIds() {
        return merchantIds;
    }

    /**
     * Replaces the whole list; a null argument makes getMerchantIds() return null from then on.
     */
    public void setMerchantIds(List<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }

    /**
     * Returns 0 on a fresh object, not null, so the default cannot be told apart from a real ID of
     * 0 by a null check.
     */
    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Integer getProductSaleType() {
        return productSaleType;
    }

    public void setProductSaleType(Integer productSaleType) {
        this.productSaleType = productSaleType;
    }

    public Integer getProductType() {
        return productType;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    /**
     * Kept as a String, unlike the Integer and Long limit fields, so callers must parse it to do
     * arithmetic.
     */
    public String getTotalQuantityLimit() {
        return totalQuantityLimit;
    }

    public void setTotalQuantityLimit(String totalQuantityLimit) {
        this.totalQuantityLimit = totalQuantityLimit;
    }

    /**
     * 购物车推荐位中的列表类型：推荐（猜你喜欢）、多收价或换购
     */
    public enum ListType {
        /**
         * Java serializes enum constants by name, so renaming one makes stored objects using the
         * old name fail to deserialize, while adding or reordering constants does not.
         */
        RECOMMEND, DUO_SHOU_JIA, REDEMPTION
    }

    /**
     * Defaults to RECOMMEND; like salesVolume, it is declared among the methods and still set when
     * the object is built.
     */
    private ListType listType = ListType.RECOMMEND;

    /**
     * 运营位统计编码
     */
    private String tcCode;
    /**
     * Nullable String with no default, kept apart from tcCode above; each has its own setter.
     */
    private String tceCode;

    /**
     * Nullable Double with no default; nothing in this class ties it to price, yhdPrice or
     * samMemberPrice.
     */
    private Double normalPrice;

    /**
     * 山姆会员价
     */
    private Double samMemberPrice;

    /**
     * Returns RECOMMEND until changed, and null after setListType(null), so a switch on the result
     * needs a null check.
     */
    public ListType getListType() {
        return listType;
    }

    public void setListType(ListType listType) {
        this.listType = listType;
    }

    public String getTcCode() {
        return tcCode;
    }

    public void setTcCode(String tcCode) {
        this.tcCode = tcCode;
    }

    public String getTceCode() {
        return tceCode;
    }

    public void setTceCode(String tceCode) {
        this.tceCode = tceCode;
    }

    /**
     * Returns null when unset, since the field has no initializer.
     */
    public Double getNormalPrice() {
        return normalPrice;
    }

    public void setNormalPrice(Double normalPrice) {
        this.normalPrice = normalPrice;
    }

    /**
     * Returns null when unset; no other field or setter here fills it in.
     */
    public Double getSamMemberPrice() {
        return samMemberPrice;
    }

    public void setSamMemberPrice(Double samMemberPrice) {
        this.samMemberPrice = samMemberPrice;
    }
}
