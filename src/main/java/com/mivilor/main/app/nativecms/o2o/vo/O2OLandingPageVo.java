/*
 * Carries the activity data for a landing page: points, price, badge support, page id, per-user
 * and sale limits, remaining time and a type code. Only accessors are present. activityPrice
 * starts at BigDecimal.ZERO, so an unset object reports a price of zero instead of null.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class O2OLandingPageVo implements Serializable {
    private static final long serialVersionUID = -5957734098420380300L;

    private Integer activityPoint;

    private BigDecimal activityPrice = BigDecimal.ZERO;

    private Integer isSupportBadge;
    private Long landpageId;

    private Integer limitNumPerUser;

    /**
     * This primitive long starts at 0 when unset, and its unit is not fixed by this class.
     */
    private long remainTime;

    private Integer saleProductLimit;

    /**
     * The int type starts at 0, so an unset type looks the same as a type of 0.
     */
    private int type;

    public Integer getActivityPoint() {
        return this.activityPoint;
    }

    public BigDecimal getActivityPrice() {
        return this.activityPrice;
    }

    public Integer getIsSupportBadge() {
        return this.isSupportBadge;
    }

    public Long getLandpageId() {
        return this.landpageId;
    }

    public Integer getLimitNumPerUser() {
        return this.limitNumPerUser;
    }

    public long getRemainTime() {
        return this.remainTime;
    }

    public Integer getSaleProductLimit() {
        return this.saleProductLimit;
    }

    public int getType() {
        return this.type;
    }

    public void setActivityPoint(Integer activityPoint) {
        this.activityPoint = activityPoint;
    }

    /**
     * Storing null here replaces the ZERO default, and getActivityPrice will then return null.
     */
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
