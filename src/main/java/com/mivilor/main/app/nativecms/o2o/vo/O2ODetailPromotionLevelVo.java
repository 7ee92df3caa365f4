/*
 * Describes one promotion level on a product detail. It carries ids and type codes, a title and
 * two descriptions, a link, a condition type with its value and a content type with its value,
 * audience and per-user limits, repeat and last-day flags, a date window, a group-buy flag, a
 * product scope, a list of gifts with gift summary fields, and a hidden flag. All the members are
 * plain accessors. Only giftList has an initializer, so a fresh object returns an empty list,
 * while every other field is null. The type codes are Integers whose meanings are not defined in
 * this class.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class O2ODetailPromotionLevelVo implements Serializable{
    private static final long serialVersionUID = -3687451189796360690L;

    /**
     * promotionId and id are separate Long fields, and both stay null until they are set.
     */
    private Long promotionId;

    private Long id;

    /**
     * promotionType and type are two separate codes; setting one does not affect the other.
     */
    private Integer promotionType;

    private String title;

    private String description;
    /** 促销描述1 */
    private String description1;

    private String url;

    private Integer type;
    /**
     * 参加促销活动的条件类型
     */
    private Integer conditionType;

    /**
     * 条件值
     */
    private BigDecimal conditionValue;
    /**
     * 优惠条件达到后，优惠规则的内容类型
     */
    private Integer contentType;

    /**
     * 内容值
     */
    private BigDecimal contentValue;

    /**
     * 人群类型
     */
    private Integer userType;

    /**
     * 每用户限购数量
     */
    private Integer limitNumPerUser;

    /**
     * 是否循环优惠
     */
    private Boolean repeat;

    /**
     * 是否为最后一天优惠
     */
    private Boolean lastPromotionDay;

    /**
     * 促销开始时间
     */
    private Date promotionStartDate;

    /**
     * 促销结束时间
     */
    private Date promotionEndDate;
    /** 是否拼团商品活动 */
    private Boolean promPmpopFlag;
    /** 活动商品的范围 */
    private Integer productScope;
    
    /**
     * Starting with an empty ArrayList lets callers add gifts right away without a null check.
     */
    private List<O2ODetailPromotionGift> giftList = new ArrayList<O2ODetailPromotionGift>();
    /**
     * 是否有可售赠品
     */
    private Integer hasCanSaleGift;
    
    /**
     * 赠品选择方式
     */
    private Integer giftSelectType;
    
    /**
     * 是否隐藏
     */
    private String hiddenFlag;
    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getConditionType() {
        return conditionType;
    }

    public void setConditionType(Integer conditionType) {
        this.conditionType = conditionType;
    }

    public BigDecimal getConditionValue() {
        return conditionValue;
    }

    public void setConditionValue(BigDecimal conditionValue) {
        this.conditionValue = conditionValue;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public BigDecimal getContentValue() {
        return contentValue;
    }

    public void setContentValue(BigDecimal contentValue) {
        this.contentValue = contentValue;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public Integer getLimitNumPerUser() {
        return limitNumPerUser;
    }

    public void setLimitNumPerUser(Integer limitNumPerUser) {
        this.limitNumPerUser = limitNumPerUser;
    }

    /**
     * Returns a Boolean that may be null; using it directly in an if statement unboxes it and
     * throws NullPointerException. Boolean.TRUE.equals(getRepeat()) treats null as false.
     */
    public Boolean getRepeat() {
        return repeat;
    }

    public void setRepeat(Boolean repeat) {
        this.repeat = repeat;
    }

    /**
     * Has the same null risk as getRepeat when it is used as a condition.
     */
    public Boolean getLastPromotionDay() {
        return lastPromotionDay;
    }

    public void setLastPromotionDay(Boolean lastPromotionDay) {
        this.lastPromotionDay = lastPromotionDay;
    }

    public Date getPromotionStartDate() {
        return promotionStartDate;
    }

    public void setPromotionStartDate(Date promotionStartDate) {
        this.promotionStartDate = promotionStartDate;
    }

    public Date getPromotionEndDate() {
        return promotionEndDate;
    }

    public void setPromotionEndDate(Date promotionEndDate) {
        this.promotionEndDate = promotionEndDate;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * object's gifts.
     */
    public List<O2ODetailPromotionGift> getGiftList() {
        return giftList;
    }

    /**
     * Replaces the list reference. Passing null makes later getGiftList calls return null, which
     * the field initializer would otherwise prevent.
     */
    public void setGiftList(List<O2ODetailPromotionGift> giftList) {
        this.giftList = giftList;
    }

    /**
     * This is an Integer, not a boolean. Compare it with equals, because == on Integer values
     * above 127 may compare different objects.
     */
    public Integer getHasCanSaleGift() {
        return hasCanSaleGift;
    }

    public void setHasCanSaleGift(Integer hasCanSaleGift) {
        this.hasCanSaleGift = hasCanSaleGift;
    }

    public Integer getGiftSelectType() {
        return giftSelectType;
    }

    public void setGiftSelectType(Integer giftSelectType) {
        this.giftSelectType = giftSelectType;
    }

    public String getDescription1() {
        return description1;
    }

    public void setDescription1(String description1) {
        this.description1 = description1;
    }

    /**
     * This is a String flag, so compare it with equals rather than ==.
     */
    public String getHiddenFlag() {
        return hiddenFlag;
    }

    public void setHiddenFlag(String hiddenFlag) {
        this.hiddenFlag = hiddenFlag;
    }

    /**
     * Can be null, like the other Boolean flags in this class.
     */
    public Boolean getPromPmpopFlag() {
        return promPmpopFlag;
    }

    public void setPromPmpopFlag(Boolean promPmpopFlag) {
        this.promPmpopFlag = promPmpopFlag;
    }

    /**
     * The scope code's values are not defined here, and it is null until set.
     */
    public Integer getProductScope() {
        return productScope;
    }

    public void setProductScope(Integer productScope) {
        this.productScope = productScope;
    }
}
