/*
 * Carries the per-product activity settings for a detail page as a serializable bean with plain
 * accessors. Only activityPrice has a non-null starting value.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 商品活动（秒杀 ）
 *
 */
public class LandingPageVo implements Serializable {

    private static final long serialVersionUID = -5957734098420380300L;
    //限购数量
    private Integer limitNumPerUser;
    //活动价格
    private BigDecimal activityPrice = BigDecimal.ZERO;
    //轮播商品数量
    private Integer saleProductLimit;
    // 秒杀页数据ID
    private Long landpageId;
    // 赠送积分
    private Integer activityPoint;
    // 参加活动的商品是否支持徽章
    private Integer isSupportBadge;
    // 类型
    private int type;
    /**
     * A primitive long, so it reads 0 until set. The class stores no unit for it and never counts
     * it down itself.
     */
    private long remainTime;

    public Integer getActivityPoint() {
        return activityPoint;
    }

    /**
     * Returns BigDecimal.ZERO on a fresh object rather than null, but setActivityPrice(null) makes
     * it null, so callers cannot assume a non-null value.
     */
    public BigDecimal getActivityPrice() {
        return activityPrice;
    }

    public Integer getIsSupportBadge() {
        return isSupportBadge;
    }

    public Long getLandpageId() {
        return landpageId;
    }

    /**
     * An Integer that stays null until set, so compare it with equals or unbox it only after a
     * null check.
     */
    public Integer getLimitNumPerUser() {
        return limitNumPerUser;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public Integer getSaleProductLimit() {
        return saleProductLimit;
    }

    /**
     * type is a primitive int, so 0 is both its default and a possible set value.
     */
    public int getType() {
        return type;
    }

    public void setActivityPoint(Integer activityPoint) {
        this.activityPoint = activityPoint;
    }

    public void setActivityPrice(BigDecimal activityPrice) {
        this.activityPrice = activityPrice;
    }

    public void setIsSupportBadge(Integer isSupportBadge) {
        this.isSupportBadge = isSupportBadge;
    }

    public void setLandpageId(Long landpageId) {
        this.landpageId = landpageId;
    }

    public void setLimitNumPerUser(Integer limitNumPerUser) {
        this.limitNumPerUser = limitNumPerUser;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public void setSaleProductLimit(Integer saleProductLimit) {
        this.saleProductLimit = saleProductLimit;
    }

    public void setType(int type) {
        this.type = type;
    }

}
