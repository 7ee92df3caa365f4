/*
 * Carries one product as shown to mobile clients: ids, names, several prices, stock and
 * purchase-limit figures, promotion and activity data, links, category and display status. It is a
 * plain serializable holder with getters and setters. Its only behavior lies in the defaults given
 * at construction and in setPurchased, which ignores null. The four public constants list the
 * codes for productStatus, and setProductStatus accepts any Integer without checking it against
 * them.
 */
package com.mivilor.main.app.nativecms.venue.vo.floor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 手机端商品信息
 */
public class MobileProductVO implements Serializable {

    /**
     * The status codes run from 0 to 3; 0 is also the initial value of productStatus, so a new
     * object reads as this status until a setter changes it.
     */
    public static final int productStatus_ok = 0;
    /**
     * 无货
     */
    public static final int productStatus_no_stock = 1;
    /**
     * 促销未开始
     */
    public static final int productStatus_promotionNotBegin = 2;
    /**
     * 当前无货
     */
    public static final int productStatus_current_noStock = 3;

    /**
     * Fixed serialization id; changing it makes data serialized with the old value fail to
     * deserialize. While it stays the same, fields added later deserialize from old data with
     * plain Java defaults, not with the initializers written here.
     */
    private static final long serialVersionUID = 2955059680680443600L;

    /**
     * productId starts at 0 and merchantId at 1, so a fresh object returns these values rather
     * than null.
     */
    private Long productId = 0L;
    private Long merchantId = 1L;
    private String code = null;
    private String cnName = null;
    private String brandName = null;
    private String enName = null;
    private String hotProductUrl = null;// 大家都在买链接
    private String hotProductUrlForWinSys;

    /**
     * maketPrice and price start at 0.0, so an unset price reads as zero; yhdPrice, promotionPrice
     * and the other Double fields below start null.
     */
    private Double maketPrice = new Double(0);
    private Double price = new Double(0);
    private Double yhdPrice = null;
    /**
     * canBuy starts true, so a product counts as buyable until setCanBuy(false) is called;
     * shoppingCount starts at 1.
     */
    private Boolean canBuy = new Boolean(true);
    private int shoppingCount = 1;
    private String promotionId = null;
    private Double promotionPrice = null;
    private Double promotionSalePercent = null;
    private Integer isPrinevo = null;
    private Integer buyCount = null;
    private Integer ruleType = null;
    private Integer activitypoint = null;
    private Integer cmsPointProduct = null;
    private Integer landingLimitNumPerUser = null;// 活动限购量
    private Integer landingSaleProductLimit = null;// 商品限购量
    private Long pmId = null;// 商品Id
    private Long stockNumber = null;// 库存数
    private Integer lpType;
    private Integer isIntoCart = null;
    private Long channelId = null;
    private String productDetailUrl = null;// 商品详情
    private String addCartUrl = null;
    private Integer promotionType = null;
    private Integer limitNumberPerUser = null;// 限购数量
    private Integer remainPromotionStock = null;// 剩余活动库存
    private Long landingTotalStock;
    private String productTag;
    private Double dxxPriceDifference;
    /**
     * Starts false rather than null, unlike most other wrapper fields here.
     */
    private Boolean isNotice = false;
    private Long groupouId;

    /**
     * 单品加入购物车的来源
     */
    private Integer addType = 1;

    private Long activityId;
    // 去除角标的现价
    private Double currentPriceWithoutBadge;

    private Long rayBuyActiveId = null;
    /**
     * Separate from productTag; setting one leaves the other unchanged.
     */
    private String tag;
    private String subCnName;

    private Long cateId;
    private String cateName;
    private Integer opType;
    /**
     * SAM会员价格
     */
    private Double samMemberPrice;
    /**
     * An Integer rather than a Boolean, so null, 0 or any other number can be stored; nothing here
     * limits the range.
     */
    private Integer isSam;
    /**
     * 用户看到的最终商品状态
     */
    private Integer productStatus = 0;

    private Long promotionLevel;
    /**
     * Both times are primitive longs, so they are 0 when unset, and nothing here checks that
     * startTime comes before endTime.
     */
    private long startTime; // 优惠促销开始时间
    private long endTime; // 优惠促销结束时间
    private Integer isAppHomeShow;// app是否展示
    private String specification; // 规格


    public String getSpecification() {
		return specification;
	}

	public void setSpecification(String specification) {
		this.specification = specification;
	}
    
    public Integer getIsAppHomeShow() {
        return isAppHomeShow;
    }

    public void setIsAppHomeShow(Integer isAppHomeShow) {
        this.isAppHomeShow = isAppHomeShow;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * tc and tce start as empty strings, so their getters return non-null until a setter stores
     * null.
     */
    private String tc = "";
    private String tce = "";

    public Double getDxxPriceDifference() {
        return dxxPriceDifference;
    }

    public void setDxxPriceDifference(Double dxxPriceDifference) {
        this.dxxPriceDifference = dxxPriceDifference;
    }

    public String getProductTag() {
        return productTag;
    }

    public void setProductTag(String productTag) {
        this.productTag = productTag;
    }

    /**
     * purchased is a primitive int starting at 0; sameProductList starts as an empty raw
     * ArrayList, so element types are not checked.
     */
    private int purchased = 0;
    private List sameProductList = new ArrayList();

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    /**
     * cnName, enName and subCnName are independent strings, and all are null until set.
     */
    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public String getProductDetailUrl() {
        return productDetailUrl;
    }

    public void setProductDetailUrl(String productDetailUrl) {
        this.productDetailUrl = productDetailUrl;
    }

    /**
     * Returns 0.0 on a fresh object; it is null only after setMaketPrice(null).
     */
    public Double getMaketPrice() {
        return maketPrice;
    }

    public void setMaketPrice(Double maketPrice) {
        this.maketPrice = maketPrice;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getYhdPrice() {
        return yhdPrice;
    }

    public void setYhdPrice(Double yhdPrice) {
        this.yhdPrice = yhdPrice;
    }

    /**
     * A Boolean that starts true; it is null only if a caller stores null, and unboxing it then
     * throws NullPointerException.
     */
    public Boolean getCanBuy() {
        return canBuy;
    }

    public void setCanBuy(Boolean canBuy) {
        this.canBuy = canBuy;
    }

    /**
     * Returns an int, so it is never null, and it is 1 on a fresh object.
     */
    public int getShoppingCount() {
        return shoppingCount;
    }

    /**
     * Takes an Integer but stores into an int field, so passing null throws NullPointerException
     * on unboxing; setPurchased, by contrast, skips null.
     */
    public void setShoppingCount(Integer shoppingCount) {
        this.shoppingCount = shoppingCount;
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

    public Integer getIsPrinevo() {
        return isPrinevo;
    }

    public void setIsPrinevo(Integer isPrinevo) {
        this.isPrinevo = isPrinevo;
    }

    public Integer getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(Integer buyCount) {
        this.buyCount = buyCount;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public Integer getActivitypoint() {
        return activitypoint;
    }

    public void setActivitypoint(Integer activitypoint) {
        this.activitypoint = activitypoint;
    }

    /**
     * pmId is separate from productId; nothing here keeps the two equal.
     */
    public Long getPmId() {
        return pmId;
    }

    public void setPmId(Long pmId) {
        this.pmId = pmId;
    }

    /**
     * Null until set, unlike the primitive counters; a caller comparing it with a number unboxes
     * it and fails on null.
     */
    public Long getStockNumber() {
        return stockNumber;
    }

    public void setStockNumber(Long stockNumber) {
        this.stockNumber = stockNumber;
    }

    public Integer getLpType() {
        return lpType;
    }

    public void setLpType(Integer lpType) {
        this.lpType = lpType;
    }

    public Integer getIsIntoCart() {
        return isIntoCart;
    }

    public void setIsIntoCart(Integer isIntoCart) {
        this.isIntoCart = isIntoCart;
    }

    public Integer getLandingLimitNumPerUser() {
        return landingLimitNumPerUser;
    }

    public void setLandingLimitNumPerUser(Integer landingLimitNumPerUser) {
        this.landingLimitNumPerUser = landingLimitNumPerUser;
    }

    public Integer getLandingSaleProductLimit() {
        return landingSaleProductLimit;
    }

    public void setLandingSaleProductLimit(Integer landingSaleProductLimit) {
        this.landingSaleProductLimit = landingSaleProductLimit;
    }

    public Long getChannelId() {
        return channelId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    public int getPurchased() {
        return purchased;
    }

    /**
     * A null argument is ignored and the previous count kept; for example, after setPurchased(3),
     * a call to setPurchased(null) leaves getPurchased() at 3.
     */
    public void setPurchased(Integer purchased) {
        if (purchased != null) {
            this.purchased = purchased;
        }
    }

    /**
     * Separate from landingLimitNumPerUser and landingSaleProductLimit; no setter here keeps these
     * limits consistent with each other.
     */
    public Integer getLimitNumberPerUser() {
        return limitNumberPerUser;
    }

    public void setLimitNumberPerUser(Integer limitNumberPerUser) {
        this.limitNumberPerUser = limitNumberPerUser;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object; it is null only if
     * setSameProductList(null) was called.
     */
    public List getSameProductList() {
        return sameProductList;
    }

    /**
     * Replaces the list reference rather than copying the elements, so later changes the caller
     * makes to that list show up here.
     */
    public void setSameProductList(List sameProductList) {
        this.sameProductList = sameProductList;
    }

    /**
     * An Integer, while landingTotalStock is a Long; neither is derived from the other or from
     * stockNumber.
     */
    public Integer getRemainPromotionStock() {
        return remainPromotionStock;
    }

    public void setRemainPromotionStock(Integer remainPromotionStock) {
        this.remainPromotionStock = remainPromotionStock;
    }

    public Boolean getIsNotice() {
        return isNotice;
    }

    public void setIsNotice(Boolean isNotice) {
        this.isNotice = isNotice;
    }

    public String getAddCartUrl() {
        return addCartUrl;
    }

    public void setAddCartUrl(String addCartUrl) {
        this.addCartUrl = addCartUrl;
    }

    public Long getLandingTotalStock() {
        return landingTotalStock;
    }

    public void setLandingTotalStock(Long landingTotalStock) {
        this.landingTotalStock = landingTotalStock;
    }

    public Integer getAddType() {
        return addType;
    }

    public void setAddType(Integer addType) {
        this.addType = addType;
    }

    public Long getRayBuyActiveId() {
        return rayBuyActiveId;
    }

    public void setRayBuyActiveId(Long rayBuyActiveId) {
        this.rayBuyActiveId = rayBuyActiveId;
    }

    public Integer getCmsPointProduct() {
        return cmsPointProduct;
    }

    public void setCmsPointProduct(Integer cmsPointProduct) {
        this.cmsPointProduct = cmsPointProduct;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getSubCnName() {
        return subCnName;
    }

    public void setSubCnName(String subCnName) {
        this.subCnName = subCnName;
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

    public Long getCateId() {
        return cateId;
    }

    public void setCateId(Long cateId) {
        this.cateId = cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public Integer getOpType() {
        return opType;
    }

    public void setOpType(Integer opType) {
        this.opType = opType;
    }

    public Double getSamMemberPrice() {
        return samMemberPrice;
    }

    public void setSamMemberPrice(Double samMemberPrice) {
        this.samMemberPrice = samMemberPrice;
    }

    public Integer getIsSam() {
        return isSam;
    }

    public void setIsSam(Integer isSam) {
        this.isSam = isSam;
    }

    /**
     * Starts at 0, the value of productStatus_ok; the setter stores any Integer unchanged,
     * including null or codes outside 0 to 3.
     */
    public Integer getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(Integer productStatus) {
        this.productStatus = productStatus;
    }

    public Long getPromotionLevel() {
        return promotionLevel;
    }

    public void setPromotionLevel(Long promotionLevel) {
        this.promotionLevel = promotionLevel;
    }

    public String getTc() {
        return tc;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }

    public String getTce() {
        return tce;
    }

    public void setTce(String tce) {
        this.tce = tce;
    }

    public Long getGroupouId() {
        return groupouId;
    }

    public void setGroupouId(Long groupouId) {
        this.groupouId = groupouId;
    }

    /**
     * @return the activityId
     */
    public Long getActivityId() {
        return activityId;
    }

    /**
     * @param activityId
     *            the activityId to set
     */
    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    /**
     * @return the currentPriceWithoutBadge
     */
    public Double getCurrentPriceWithoutBadge() {
        // Returns the stored value as it is; nothing in this class computes it from price or
        // promotionPrice.
        return currentPriceWithoutBadge;
    }

    /**
     * @param currentPriceWithoutBadge
     *            the currentPriceWithoutBadge to set
     */
    public void setCurrentPriceWithoutBadge(Double currentPriceWithoutBadge) {
        this.currentPriceWithoutBadge = currentPriceWithoutBadge;
    }
}
