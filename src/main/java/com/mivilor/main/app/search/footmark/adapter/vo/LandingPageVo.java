package com.mivilor.main.app.search.footmark.adapter.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class LandingPageVo implements Serializable {
    private static final long serialVersionUID = -5957734098420380300L;

    private Long landpageId;
    /**
     * Starts at BigDecimal.ZERO, so reading it before any set gives zero rather than null, though
     * setActivityPrice can still store null.
     */
    private BigDecimal activityPrice = BigDecimal.ZERO;
    private Integer activityPoint;
    /**
     * A primitive long, so an unset remainTime reads as 0, and this class fixes no unit for it.
     */
    private long remainTime;
    /**
     * A primitive int that defaults to 0 and, unlike the Integer fields below, can never be null.
     */
    private int type;
    /**
     * saleProductLimit, limitNumPerUser and isSupportBadge are nullable Integers, so null must be
     * handled alongside any number stored.
     */
    private Integer saleProductLimit;
    private Integer limitNumPerUser;
    private Integer isSupportBadge;

    public Integer getActivityPoint() {
        return activityPoint;
    }
    public BigDecimal getActivityPrice() {
        return activityPrice;
    }
    public Integer getIsSupportBadge() {
        return isSupportBadge;
    }
    public Long getLandpageId() {
        return landpageId;
    }
    public Integer getLimitNumPerUser() {
        return limitNumPerUser;
    }
    public long getRemainTime() {
        return remainTime;
    }
    public Integer getSaleProductLimit() {
        return saleProductLimit;
    }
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
