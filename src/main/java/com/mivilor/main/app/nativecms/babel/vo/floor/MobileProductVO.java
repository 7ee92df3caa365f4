/*
 * Holds one product as shown on a mobile page: identity and names, several prices, stock and
 * purchase limits, promotion and activity ids and times, links, labels and a status code. It is a
 * plain serializable bean. Apart from setPurchased and setShoppingCount, every setter just stores
 * its argument, and no method computes or cross-checks values. Fields such as canBuy,
 * productStatus and the stock counts can therefore disagree unless the code filling the object
 * keeps them in step. Because several fields have non-null defaults, a freshly built object
 * already reads as buyable with status 0.
 */
package com.mivilor.main.app.nativecms.babel.vo.floor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MobileProductVO implements Serializable {
    //在售商品
    public static final int productStatus_ok = 0;
    /**
     * Codes 0 to 3 are meant for the productStatus field, which starts at productStatus_ok. Its
     * setter accepts any Integer, including values outside this set and null.
     */
    public static final int productStatus_no_stock = 1;
    //抢购商品活动未开始
    public static final int productStatus_promotionNotBegin = 2;

    public static final int productStatus_current_noStock = 3;

    /**
     * A fixed serialVersionUID keeps serialized instances readable across recompiles. Changing it
     * makes previously serialized objects fail to deserialize.
     */
    private static final long serialVersionUID = 2955059680680443600L;
    /**
     * productId defaults to 0 and merchantId to 1 instead of null, so callers cannot tell an unset
     * id from a real 0 or 1.
     */
    private Long productId = 0L;
    private Long merchantId = 1L;
    private String code = null;
    private String cnName = null;
    private String brandName = null;
    private String enName = null; // 商品英文名
    private String hotProductUrl = null;

    /**
     * Both times are primitive longs, so they read 0 when never set. Nothing here converts or
     * compares them.
     */
    private long startTime;// 抢购活动开始时间
    private long endTime;// 抢购活动结束时间

    // 市场价
    private Double maketPrice = new Double(0d);
    // 非促销价：当前价格
    private Double price = new Double(0d);
    /**
     * Unlike maketPrice and price, which start at 0.0, yhdPrice and promotionPrice start null, so
     * callers must null-check these two before unboxing.
     */
    private Double yhdPrice = null;
    // 是否有货
    private Boolean canBuy = new Boolean(true);
    // 在本次购买活动中，允许用户买的数量
    private int shoppingCount = 1;
    // 活动编号
    private String promotionId = null;
    // 当前活动价，即抢购价
    private Double promotionPrice = null;
    // 已售比例
    private Double promotionSalePercent = null;
    // 是否自营商品
    private Integer isPrinevo = null;
    /**
     * buyCount starts null and is separate from purchased, which is a primitive int starting at 0.
     */
    private Integer buyCount = null;
    // 返回属性，规范类型
    private Integer ruleType = null;
    // 所需积分
    private Integer activitypoint = null;
    // 是否是兑换商品
    private Integer cmsPointProduct = null;
    // 限购数量
    private Integer landingLimitNumPerUser = null;
    /**
     * Like the other limits, this starts null, and no code here relates it to
     * landingLimitNumPerUser or limitNumberPerUser.
     */
    private Integer landingSaleProductLimit = null;
    private Long pmId = null;
    // 落地页商品总库存
    private Long landingTotalStock = null;
    /**
     * stockNumber, landingTotalStock and remainPromotionStock are independent. Nothing here
     * derives one from another or updates canBuy or productStatus when a count reaches 0.
     */
    private Long stockNumber = null;
    // 是否加入立即购买
    private Integer isIntoCart = null;
    // 渠道号
    private Long channelId = null;
    // 商品详情页地址
    private String productDetailUrl = null;
    private String addCartUrl = null;
    /**
     * 商品的产地等属性
     */
    private String specification = null;
    /**
     * 促销活动类型
     */
    private Integer promotionType = null;
    //购买限购数量
    private Integer limitNumberPerUser = null;

    /**
     * 剩余活动库存
     */
    private Integer remainPromotionStock = null;

    /**
     * 订货会商品是否预约
     */
    private Boolean isNotice = false;

    /**
     * 添加到购物车的方式
     */
    private Integer addType = 1;

    /**
     * 订货会活动id
     */
    private Long rayBuyActiveId = null;

    /**
     * The fields from hotProductUrlForWinSys through productTag have no initializer and start
     * null. tc, tce, purchased, sameProductList and productStatus below do have defaults.
     */
    private String hotProductUrlForWinSys;

    private Integer opType;

    private Integer lpType;

    /**
     * activityId, rayBuyActiveId, groupouId and promotionId are separate identifiers. Only
     * promotionId is a String.
     */
    private Long activityId;

    //团购id
    private Long groupouId;

    private Long cateId;

    private Long promotionLevel;

    //特卖价对比差别
    private Double dxxPriceDifference;

    //特卖价显示前的原价
    private Double currentPriceWithoutBadge;

    //医药商品子通用名
    private String subCnName;

    /**
     * 类目名称
     */
    private String cateName;

    /**
     * 商品标签
     */
    private String tag;

    /**
     * 随心折商品标签
     */
    private String productTag;
    /**
     * 买 备注
     */
    private String tc = "";
    /**
     * 曾经买过 备注
     */
    private String tce = "";

    /**
     * 购买人数
     */
    private int purchased = 0;

    //是否app专享
    private Integer isAppHomeShow;

    //会员价
    private Double samMemberPrice;

    /**
     * 同一组的商品
     */
    private List sameProductList = new ArrayList();
    // 商品状态
    private Integer productStatus = productStatus_ok;

    /**
     * isSam starts null like isPrinevo and isAppHomeShow. It is kept apart from samMemberPrice,
     * and nothing here sets one from the other.
     */
    private Integer isSam;

    public Long getActivityId() {
        return activityId;
    }

    public Integer getActivitypoint() {
        return activitypoint;
    }

    public String getAddCartUrl() {
        return addCartUrl;
    }

    public Integer getAddType() {
        return addType;
    }

    public String getBrandName() {
        return brandName;
    }

    public Integer getBuyCount() {
        return buyCount;
    }

    /**
     * Returns true from the field initializer until setCanBuy replaces it. After setCanBuy(null)
     * it returns null, so unboxing the result can throw.
     */
    public Boolean getCanBuy() {
        return canBuy;
    }

    public Long getCateId() {
        return cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public Long getChannelId() {
        return channelId;
    }

    public Integer getCmsPointProduct() {
        return cmsPointProduct;
    }

    public String getCnName() {
        return cnName;
    }

    public String getCode() {
        return code;
    }

    public Double getCurrentPriceWithoutBadge() {
        return currentPriceWithoutBadge;
    }

    public Double getDxxPriceDifference() {
        return dxxPriceDifference;
    }

    public String getEnName() {
        return enName;
    }

    public long getEndTime() {
        return endTime;
    }

    public Long getGroupouId() {
        return groupouId;
    }

    public String getHotProductUrl() {
        return hotProductUrl;
    }

    public String getHotProductUrlForWinSys() {
        return hotProductUrlForWinSys;
    }

    public Integer getIsAppHomeShow() {
        return isAppHomeShow;
    }

    public Integer getIsIntoCart() {
        return isIntoCart;
    }

    public Boolean getIsNotice() {
        return isNotice;
    }

    public Integer getIsSam() {
        return isSam;
    }

    public Integer getIsPrinevo() {
        return isPrinevo;
    }

    public Integer getLandingLimitNumPerUser() {
        return landingLimitNumPerUser;
    }

    public Integer getLandingSaleProductLimit() {
        return landingSaleProductLimit;
    }

    public Long getLandingTotalStock() {
        return landingTotalStock;
    }

    public Integer getLimitNumberPerUser() {
        return limitNumberPerUser;
    }

    public Integer getLpType() {
        return lpType;
    }

    public Double getMaketPrice() {
        return maketPrice;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public Integer getOpType() {
        return opType;
    }

    public Long getPmId() {
        return pmId;
    }

    public Double getPrice() {
        return price;
    }

    public String getProductDetailUrl() {
        return productDetailUrl;
    }

    public Long getProductId() {
        return productId;
    }

    public Integer getProductStatus() {
        return productStatus;
    }

    public String getProductTag() {
        return productTag;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public Long getPromotionLevel() {
        return promotionLevel;
    }

    public Double getPromotionPrice() {
        return promotionPrice;
    }

    public Double getPromotionSalePercent() {
        return promotionSalePercent;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    /**
     * Never null because purchased is an int. It returns 0 until setPurchased receives a non-null
     * value.
     */
    public int getPurchased() {
        return purchased;
    }

    public Long getRayBuyActiveId() {
        return rayBuyActiveId;
    }

    public Integer getRemainPromotionStock() {
        return remainPromotionStock;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public Double getSamMemberPrice() {
        return samMemberPrice;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this product. After
     * setSameProductList(null) it returns null. The raw List type lets it hold elements of any
     * type.
     */
    public List getSameProductList() {
        return sameProductList;
    }

    public int getShoppingCount() {
        return shoppingCount;
    }

    public String getSpecification() {
        return specification;
    }

    public long getStartTime() {
        return startTime;
    }

    public Long getStockNumber() {
        return stockNumber;
    }

    public String getSubCnName() {
        return subCnName;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Returns an empty string, not null, until setTc is called. setTc(null) makes it null, and
     * getTce behaves the same way.
     */
    public String getTc() {
        return tc;
    }

    public String getTce() {
        return tce;
    }

    public Double getYhdPrice() {
        return yhdPrice;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setActivitypoint(Integer activitypoint) {
        this.activitypoint = activitypoint;
    }

    public void setAddCartUrl(String addCartUrl) {
        this.addCartUrl = addCartUrl;
    }

    public void setAddType(Integer addType) {
        this.addType = addType;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBuyCount(Integer buyCount) {
        this.buyCount = buyCount;
    }

    public void setCanBuy(Boolean canBuy) {
        this.canBuy = canBuy;
    }

    public void setCateId(Long cateId) {
        this.cateId = cateId;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public void setCmsPointProduct(Integer cmsPointProduct) {
        this.cmsPointProduct = cmsPointProduct;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrentPriceWithoutBadge(Double currentPriceWithoutBadge) {
        this.currentPriceWithoutBadge = currentPriceWithoutBadge;
    }

    public void setDxxPriceDifference(Double dxxPriceDifference) {
        this.dxxPriceDifference = dxxPriceDifference;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGroupouId(Long groupouId) {
        this.groupouId = groupouId;
    }

    public void setHotProductUrl(String hotProductUrl) {
        this.hotProductUrl = hotProductUrl;
    }

    public void setHotProductUrlForWinSys(String hotProductUrlForWinSys) {
        this.hotProductUrlForWinSys = hotProductUrlForWinSys;
    }

    public void setIsAppHomeShow(Integer isAppHomeShow) {
        this.isAppHomeShow = isAppHomeShow;
    }

    public void setIsIntoCart(Integer isIntoCart) {
        this.isIntoCart = isIntoCart;
    }

    public void setIsNotice(Boolean isNotice) {
        this.isNotice = isNotice;
    }

    public void setIsSam(Integer isSam) {
        this.isSam = isSam;
    }

    public void setIsPrinevo(Integer isPrinevo) {
        this.isPrinevo = isPrinevo;
    }

    public void setLandingLimitNumPerUser(Integer landingLimitNumPerUser) {
        this.landingLimitNumPerUser = landingLimitNumPerUser;
    }

    public void setLandingSaleProductLimit(Integer landingSaleProductLimit) {
        this.landingSaleProductLimit = landingSaleProductLimit;
    }

    public void setLandingTotalStock(Long landingTotalStock) {
        this.landingTotalStock = landingTotalStock;
    }

    public void setLimitNumberPerUser(Integer limitNumberPerUser) {
        this.limitNumberPerUser = limitNumberPerUser;
    }

    public void setLpType(Integer lpType) {
        this.lpType = lpType;
    }

    /**
     * Passing null here or to setPrice replaces the 0.0 default, after which the matching getter
     * returns null.
     */
    public void setMaketPrice(Double maketPrice) {
        this.maketPrice = maketPrice;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setOpType(Integer opType) {
        this.opType = opType;
    }

    public void setPmId(Long pmId) {
        this.pmId = pmId;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductDetailUrl(String productDetailUrl) {
        this.productDetailUrl = productDetailUrl;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    /**
     * Stores the code without checking it against the four productStatus_ constants. null is
     * accepted and replaces the default 0.
     */
    public void setProductStatus(Integer productStatus) {
        this.productStatus = productStatus;
    }

    public void setProductTag(String productTag) {
        this.productTag = productTag;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setPromotionLevel(Long promotionLevel) {
        this.promotionLevel = promotionLevel;
    }

    public void setPromotionPrice(Double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public void setPromotionSalePercent(Double promotionSalePercent) {
        this.promotionSalePercent = promotionSalePercent;
    }

    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    /**
     * Takes an Integer but keeps the previous count when given null, so a missing value never
     * resets purchased. For example, setPurchased(12) followed by setPurchased(null) leaves 12.
     */
    public void setPurchased(Integer integer) {
        if (integer != null) {
            this.purchased = integer;
        }
    }

    public void setRayBuyActiveId(Long rayBuyActiveId) {
        this.rayBuyActiveId = rayBuyActiveId;
    }

    public void setRemainPromotionStock(Integer remainPromotionStock) {
        this.remainPromotionStock = remainPromotionStock;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public void setSamMemberPrice(Double samMemberPrice) {
        this.samMemberPrice = samMemberPrice;
    }

    /**
     * Replaces the list reference outright. The default empty ArrayList is dropped, and the
     * caller's list is shared rather than copied.
     */
    public void setSameProductList(List sameProductList) {
        this.sameProductList = sameProductList;
    }

    /**
     * Unlike setPurchased, this unboxes without a null check. setShoppingCount(null) throws
     * NullPointerException before the assignment, leaving the default 1 or the earlier value.
     */
    public void setShoppingCount(Integer integer) {
        this.shoppingCount = integer;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    /**
     * The value is kept as given, with no check that it precedes endTime.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStockNumber(Long stockNumber) {
        this.stockNumber = stockNumber;
    }

    public void setSubCnName(String subCnName) {
        this.subCnName = subCnName;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }

    public void setTce(String tce) {
        this.tce = tce;
    }

    /**
     * null is accepted and is also the starting value, so readers of getYhdPrice must not assume a
     * price is present.
     */
    public void setYhdPrice(Double yhdPrice) {
        this.yhdPrice = yhdPrice;
    }
}
