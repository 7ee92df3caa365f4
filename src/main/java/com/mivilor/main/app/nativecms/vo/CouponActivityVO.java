/*
 * Serializable record of a coupon activity: an id, a coupon amount and a threshOld value, short
 * and detailed text, start and end times, a valid time, a status, a point value and an entry
 * activity id. Only plain accessors exist, so values are stored exactly as given with no range or
 * ordering checks; for example, nothing stops endTime from being smaller than startTime.
 */
package com.mivilor.main.app.nativecms.vo;

import java.io.Serializable;

public class CouponActivityVO implements Serializable{
	/**
	 * Fixed stream identifier; it must stay the same for stored or transmitted instances to
	 * deserialize.
	 */
	private static final long serialVersionUID = 6129144329620345252L;

	private Long activityId;

    /**
     * The explicit null initializers here and below match Java's default for reference fields and
     * change nothing at runtime.
     */
    private Double amount = null;

    private Double threshOld = null;

    private String description = null;
    
    private String detailDescription = null;

    /**
     * Times are raw Long values rather than Date objects, unlike GrouponVO and CmsColumnVO in this
     * package; no unit is fixed here, so readers must use the same convention as whoever set them.
     */
    private Long startTime;

    private Long endTime;

    /**
     * Integer with no unit or range enforced; null until setValidTime is called.
     */
    private Integer validTime;

    private Integer status;
    
    private Integer point = null;	
    
    /**
     * Held as a String while activityId is a Long, so the two ids cannot be compared without
     * converting one of them.
     */
    private String entryActivityId = null;

    public Long getActivityId() {
        return activityId;
    }

    public Double getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }
    public String getDetailDescription() {
		return detailDescription;
	}
    public Long getEndTime() {
        return endTime;
    }
    public String getEntryActivityId() {
		return entryActivityId;
	}

    public Integer getPoint() {
		return point;
	}

    public Long getStartTime() {
        return startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public Double getThreshOld() {
        return threshOld;
    }
    
    public Integer getValidTime() {
        return validTime;
    }
    
    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    public void setDetailDescription(String detailDescription) {
		this.detailDescription = detailDescription;
	}
    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }
    public void setEntryActivityId(String entryActivityId) {
		this.entryActivityId = entryActivityId;
	}
    public void setPoint(Integer point) {
		this.point = point;
	}
	
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }
    public void setStatus(Integer status) {
        this.status = status;
    }
    public void setThreshOld(Double threshOld) {
        this.threshOld = threshOld;
    }
    public void setValidTime(Integer validTime) {
        this.validTime = validTime;
    }
}
