/*
 * Carries one group purchase's data: ids, names, image URLs, prices by member tier, purchase and
 * head-count limits, a time window and a status. Every field is a wrapper or String, so each one
 * is null when unset. Getters and setters pass values straight through with no checks. endTime is
 * in milliseconds per its note, so new Date(endTime) turns it into a Date.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

/**
 * 团购基准对象Out
 *
 */
public class GrouponBaseOut implements Serializable {

	private static final long serialVersionUID = 3022271359431916224L;
	private Integer categoryId; //二级品类

    /**
     * Uses the same 0-4 tier scale as memberType below. The two fields are stored independently,
     * and neither is range-checked.
     */
    private Integer currentPriceType; //当前预售活动中的价格类型，0=游客价，1=普通会员，2=金卡，3=钻石卡，4=白金卡

    /**
     * Double prices are binary floating point, so a value like 19.9 is not exact. Round or convert
     * to BigDecimal before doing money arithmetic.
     */
    private Double currentPriceWithoutBadge;//业务不带活动，实时算价场景，对应实时的不带徽章的京东价

    private String detailUrl; //团购商品详情的地址

    private Long endTime; //结束时间，毫秒

    private Long id; //团购ID

    private String imageDetail; //详情页大图URL

    /**
     * limitLower and limitUpper are set independently, and nothing keeps lower at or below upper.
     * Check both before treating them as a range, for example 1 to 5.
     */
    private Integer limitLower; //用户最小限购数量

    private Integer limitUpper; //用户最大限购数量

    private Integer memberType; //下订单时候的成交价格类型0=游客价，1=普通会员，2=金卡，3=钻石卡，4=白金会员

    private Long merchantId;

    private String middleImageUrl;

    private String miniImageUrl; //团购缩略图URL

    private String name;

    private Integer orderNumber;

    /**
     * Comparing peopleNumber against peopleLower and peopleUpper is left to callers. For example,
     * 3 joined against a lower bound of 5 means two more are needed.
     */
    private Integer peopleLower; //成团要求时，最小人数

    private Integer peopleNumber; //当前参团人数

    private Integer peopleUpper; //成团要求时，最大人数

    private Long pmInfoId;

    private Double price; //普通会员单独活动价

    private String productCode;

    private Long productId; //团购商品Id

    private Double samMemberPrice; //金卡会员单独活动价

    private Integer secCategoryId; //三级品类

    private String shortName;

    private Integer siteType;

    /**
     * startTime has no unit note of its own, unlike endTime, whose note says milliseconds.
     */
    private Long startTime;

    /**
     * status is a free Integer; this class defines no codes for it and accepts any value.
     */
    private Integer status;

    public Integer getCategoryId() {
        return this.categoryId;
    }

    public Integer getCurrentPriceType() {
        return currentPriceType;
    }

    public Double getCurrentPriceWithoutBadge() {
        return currentPriceWithoutBadge;
    }

    public String getDetailUrl() {
        return this.detailUrl;
    }

    public Long getEndTime() {
        return this.endTime;
    }

    public Long getId() {
        return this.id;
    }

    public String getImageDetail() {
        return this.imageDetail;
    }

    public Integer getLimitLower() {
        return this.limitLower;
    }

    public Integer getLimitUpper() {
        return this.limitUpper;
    }

    public Integer getMemberType() {
        return memberType;
    }

    public Long getMerchantId() {
        return this.merchantId;
    }

    public String getMiddleImageUrl() {
        return this.middleImageUrl;
    }

    public String getMiniImageUrl() {
        return this.miniImageUrl;
    }

    public String getName() {
        return name;
    }

    public Integer getOrderNumber() {
        return this.orderNumber;
    }

    public Integer getPeopleLower() {
        return this.peopleLower;
    }

    public Integer getPeopleNumber() {
        return this.peopleNumber;
    }

    public Integer getPeopleUpper() {
        return this.peopleUpper;
    }

    public Long getPmInfoId() {
        return this.pmInfoId;
    }

    public Double getPrice() {
        return price;
    }

    public String getProductCode() {
        return productCode;
    }

    public Long getProductId() {
        return productId;
    }

    public Double getSamMemberPrice() {
        return samMemberPrice;
    }

    public Integer getSecCategoryId() {
        return secCategoryId;
    }

    public String getShortName() {
        return this.shortName;
    }

    public Integer getSiteType() {
        return this.siteType;
    }

    public Long getStartTime() {
        return this.startTime;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCurrentPriceType(Integer currentPriceType) {
        this.currentPriceType = currentPriceType;
    }

    public void setCurrentPriceWithoutBadge(Double currentPriceWithoutBadge) {
        this.currentPriceWithoutBadge = currentPriceWithoutBadge;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageDetail(String imageDetail) {
        this.imageDetail = imageDetail;
    }

    public void setLimitLower(Integer limitLower) {
        this.limitLower = limitLower;
    }

    public void setLimitUpper(Integer limitUpper) {
        this.limitUpper = limitUpper;
    }

    public void setMemberType(Integer memberType) {
        this.memberType = memberType;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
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

    public void setPmInfoId(Long pmInfoId) {
        this.pmInfoId = pmInfoId;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setSamMemberPrice(Double samMemberPrice) {
        this.samMemberPrice = samMemberPrice;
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

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
    
}
