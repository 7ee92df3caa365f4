/*
 * Serializable value object for one group-buy deal, as found in the paged replies and inside each
 * time slot's deal list. It holds identity, names, category ids, start and end times, prices,
 * people and order limits and counts, image and detail links, the reserve count, flags and a
 * status code. Every field is a wrapper or reference type, and the accessors read and write
 * without checks, so any field can be null when the reply leaves it out. ReminderClickListener
 * changes reserveNumber in place, and GrouponApi.updateReserveNumber sends id as grouponid.
 */
package com.mivilor.main.app.groupon.oclock.vo;

import java.io.Serializable;
import java.util.Date;

public class GrouponOut implements Serializable {
    /** 未开始 */
    public static final int STATUS_INIT                 = 0;
    /** 预告 */
    public static final int STATUS_TRAILER              = 50;
    /** 正在进行 */
    public static final int STATUS_GROUPONING           = 100;
    /** 正在进行，已达到成团人数 */
    public static final int STATUS_GROUPONING_SUCCESS   = 101;
    /** 正在进行，截止过期 */
    public static final int STATUS_GROUPONING_OVER      = 102;
    /** 结束，达成团人数 */
    public static final int STATUS_OVER_SUCCESS         = 201;
    /** 结束，尚未达成团人数 */
    public static final int STATUS_OVER_FAIL            = 200;
    /** 异常状态 */
    public static final int STATUS_UNKNOWN              = -1;
    
    /**
     * Fixed so that serialized instances stay compatible across builds; changing it makes earlier
     * serialized forms fail to load.
     */
    private static final long serialVersionUID = -8973524051530604535L;
    
    /**
     * Deal id, sent as grouponid by updateReserveNumber; a null id reaches the request builder as
     * a null parameter.
     */
    private Long                id;
    private String              name;
    private String              shortName;
    /** 一级分类id */
    private Integer             categoryId;
    /** 二级分类id */
    private Integer             secCategoryId;
    /**
     * startTime and endTime are Date objects, and their getters return the stored Date itself, so
     * changing a returned Date changes this deal.
     */
    private Date                startTime;
    private Date                endTime;
    private Long                productId;
    private Long                merchantId;
    private Long                pmId;
    /** 拼团价格 */
    private Double              price;
    /** 拼团折扣 */
    private Double              discount;
    /** 原价 */
    private Double              origionalPrice;

    /** 成团的最少人数 */
    private Integer             peopleLower;
    /** 成团的最多人数 */
    private Integer             peopleUpper;
    
    /** 开团所需订单数 */
    private Integer             limitLower;
    /** 开团上限订单数 */
    private Integer             limitUpper;

    /**
     * A plain Integer with no check. The STATUS_* constants name the known codes, e.g. a running
     * deal that has reached its minimum headcount is 101. The failed end is 200 and the successful
     * end is 201, even though 201 is declared first, and -1 marks an abnormal state. Compare
     * against the constants rather than by numeric range.
     */
    private Integer             status;
    /** 参团人数 */
    private Integer             peopleNumber;
    /** 已开团数 */
    private Integer             orderNumber;
    /** 小图 */
    private String              miniImageUrl;
    /** 中图 */
    private String              middleImageUrl;
    private Integer             siteType;
    /** 是否添加购物车 */
    private Integer             isIntoCart;

    /** 品牌活动id */
    private Long                grouponBrandId;
    /** 免运费类型 */
    private Integer             freeShipType;
    /** 预约人数 */
    private Long                reserveNumber;
    /** 是否连环团 */
    private Integer             isGrouponSerial;  
    /** 是否当天开始 */ 
    private Integer             todayStart;
    /** 移动端拼团价格 */
    private Double              mobilePrice;

    /** app类型 */
    private Integer             clientType;

    /** 约团详情链接H5 */
    private String              h5DetailUrl;

    /** 拼团商品评价率 */
    private Integer             productRate;

    /** 详情大图 */
    private String              imageDetail;

    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getClientType() {
        return clientType;
    }

    public Double getDiscount() {
        return discount;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Integer getFreeShipType() {
        return freeShipType;
    }

    public Long getGrouponBrandId() {
        return grouponBrandId;
    }

    /**
     * A separate link from getAppDetailUrl; neither falls back to the other, so either can be null
     * on its own.
     */
    public String getH5DetailUrl() {
        return h5DetailUrl;
    }

    public Long getId() {
        return id;
    }

    public String getImageDetail() {
        return imageDetail;
    }

    public Integer getIsGrouponSerial() {
        return isGrouponSerial;
    }

    public Integer getIsIntoCart() {
        return isIntoCart;
    }

    public Integer getLimitLower() {
        return limitLower;
    }

    public Integer getLimitUpper() {
        return limitUpper;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    /**
     * The middle and mini image URLs are independent; a missing one returns null even when the
     * other is set.
     */
    public String getMiddleImageUrl() {
        return middleImageUrl;
    }

    public String getMiniImageUrl() {
        return miniImageUrl;
    }

    /**
     * Kept apart from getPrice with no fallback between them, so a missing mobile price returns
     * null even when price is set.
     */
    public Double getMobilePrice() {
        return mobilePrice;
    }

    public String getName() {
        return name;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public Double getOrigionalPrice() {
        return origionalPrice;
    }

    public Integer getPeopleLower() {
        return peopleLower;
    }

    public Integer getPeopleNumber() {
        return peopleNumber;
    }

    public Integer getPeopleUpper() {
        return peopleUpper;
    }

    public Long getPmId() {
        return pmId;
    }

    public Double getPrice() {
        return price;
    }

    public Long getProductId() {
        return productId;
    }

    public Integer getProductRate() {
        return productRate;
    }

    /**
     * May return null; ReminderClickListener counts null as 0 before adding or subtracting one.
     */
    public Long getReserveNumber() {
        return reserveNumber;
    }

    public Integer getSecCategoryId() {
        return secCategoryId;
    }

    public String getShortName() {
        return shortName;
    }

    public Integer getSiteType() {
        return siteType;
    }

    public Date getStartTime() {
        return startTime;
    }

    /**
     * Returns the raw code or null; unboxing a null into an int throws NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * Reads stockAvailable, which is declared further down; field order has no effect in Java.
     */
    public Integer getStockAvailable() {
        return stockAvailable;
    }

    public Integer getTodayStart() {
        return todayStart;
    }

    /** 可用库存 */
    private Integer             stockAvailable;

    /**
     * The seven fields from here to savePrice have getters but no setters. Nothing in this class
     * assigns them, and toString leaves them out.
     */
    private String sellingPoint;
    private Integer hourbuyType;
    private String appDetailUrl;
    private Long pmInfoId;
    private Integer objectType;
    private Integer brandShowType;
    private Double savePrice;
    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setClientType(Integer clientType) {
        this.clientType = clientType;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setFreeShipType(Integer freeShipType) {
        this.freeShipType = freeShipType;
    }

    public void setGrouponBrandId(Long grouponBrandId) {
        this.grouponBrandId = grouponBrandId;
    }

    public void setH5DetailUrl(String h5DetailUrl) {
        this.h5DetailUrl = h5DetailUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageDetail(String imageDetail) {
        this.imageDetail = imageDetail;
    }

    public void setIsGrouponSerial(Integer isGrouponSerial) {
        this.isGrouponSerial = isGrouponSerial;
    }

    public void setIsIntoCart(Integer isIntoCart) {
        this.isIntoCart = isIntoCart;
    }

    public void setLimitLower(Integer limitLower) {
        this.limitLower = limitLower;
    }

    public void setLimitUpper(Integer limitUpper) {
        this.limitUpper = limitUpper;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMiddleImageUrl(String middleImageUrl) {
        this.middleImageUrl = middleImageUrl;
    }

    public void setMiniImageUrl(String miniImageUrl) {
        this.miniImageUrl = miniImageUrl;
    }

    public void setMobilePrice(Double mobilePrice) {
        this.mobilePrice = mobilePrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrigionalPrice(Double origionalPrice) {
        this.origionalPrice = origionalPrice;
    }

    public void setPeopleLower(Integer peopleLower) {
        this.peopleLower = peopleLower;
    }

    public void setPeopleNumber(Integer peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public void setPeopleUpper(Integer peopleUpper) {
        this.peopleUpper = peopleUpper;
    }

    public void setPmId(Long pmId) {
        this.pmId = pmId;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setProductRate(Integer productRate) {
        this.productRate = productRate;
    }

    /**
     * Takes a Long. The listener passes a long sum that is autoboxed, so a count of 12 plus one is
     * stored as 13.
     */
    public void setReserveNumber(Long reserveNumber) {
        this.reserveNumber = reserveNumber;
    }

    public void setSecCategoryId(Integer secCategoryId) {
        this.secCategoryId = secCategoryId;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSiteType(Integer siteType) {
        this.siteType = siteType;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStockAvailable(Integer stockAvailable) {
        this.stockAvailable = stockAvailable;
    }

    public void setTodayStart(Integer todayStart) {
        this.todayStart = todayStart;
    }

    /**
     * Prints 33 fields, and leaves out imageDetail, stockAvailable and the seven getter-only
     * fields. String fields are wrapped in single quotes, so a missing name shows as 'null'.
     */
    @Override
    public String toString() {
        return "GrouponOut{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", shortName='" + shortName + '\'' +
                ", categoryId=" + categoryId +
                ", secCategoryId=" + secCategoryId +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", productId=" + productId +
                ", merchantId=" + merchantId +
                ", pmId=" + pmId +
                ", price=" + price +
                ", discount=" + discount +
                ", origionalPrice=" + origionalPrice +
                ", peopleLower=" + peopleLower +
                ", peopleUpper=" + peopleUpper +
                ", limitLower=" + limitLower +
                ", limitUpper=" + limitUpper +
                ", status=" + status +
                ", peopleNumber=" + peopleNumber +
                ", orderNumber=" + orderNumber +
                ", miniImageUrl='" + miniImageUrl + '\'' +
                ", middleImageUrl='" + middleImageUrl + '\'' +
                ", siteType=" + siteType +
                ", isIntoCart=" + isIntoCart +
                ", grouponBrandId=" + grouponBrandId +
                ", freeShipType=" + freeShipType +
                ", reserveNumber=" + reserveNumber +
                ", isGrouponSerial=" + isGrouponSerial +
                ", todayStart=" + todayStart +
                ", mobilePrice=" + mobilePrice +
                ", clientType=" + clientType +
                ", h5DetailUrl='" + h5DetailUrl + '\'' +
                ", productRate=" + productRate +
                '}';
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public Integer getHourbuyType() {
        return hourbuyType;
    }

    public String getAppDetailUrl() {
        return appDetailUrl;
    }

    public Long getPmInfoId() {
        return pmInfoId;
    }

    public Integer getObjectType() {
        return objectType;
    }

    public Integer getBrandShowType() {
        return brandShowType;
    }

    public Double getSavePrice() {
        return savePrice;
    }
}
