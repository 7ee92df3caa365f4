/*
 * Serializable holder for one coupon activity's fields, with a plain getter and setter for each
 * field and no other logic. Every field is a boxed number or a String, so any of them is null
 * until set, and a caller must check for null before unboxing.
 */
package com.mivilor.main.app.mystore.coupon.model;

import java.io.Serializable;

public class CouponActivityVO implements Serializable {
    private String description;
    private String detailDescription;
    private String entryActivityId;
    /**
     * amount and threshOld are Double, so a value such as 0.1 is held as the nearest binary
     * fraction rather than exactly.
     */
    private Double amount;

    private Long activityId;    //券活动编号
    /**
     * endTime and startTime are boxed Longs. The setters store whatever they are given, with no
     * check that the start comes before the end.
     */
    private Long endTime;   //满赠结束时间
    private Long startTime; //满赠开始时间
    private Double threshOld; //限制价格
    /**
     * validTime and point are boxed Integers, so a missing value reads as null rather than 0.
     */
    private Integer validTime;  //为活动参加人的有效日期
    private Integer point;
    private Integer status;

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
    /**
     * The getter keeps the field's spelling with a capital O, so bean-style introspection names
     * the property threshOld.
     */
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
