/*
 * Holds one group-buy record: activity id, start and end times as strings, user, group and order
 * ids, a description, a URL and two status codes, along with three group status constants. It is a
 * Serializable holder with no logic, and every instance field starts null.
 */
package com.mivilor.main.app.mystore.vo;

import java.io.Serializable;

/**
 * 拼团output
 */
public class PintuanOutput  implements Serializable {
    private static final long serialVersionUID = 1292786462955060512L;

    /**
     * The constants are boxed Integer, so compare groupStatus with equals, as in
     * GROUP_SUCCESS.equals(output.getGroupStatus()), which also returns false instead of throwing
     * when the status is null; == compares references.
     */
    public static final Integer GROUP_IN_ACTIVITY = 0;   // 拼团--活动中

    public static final Integer GROUP_SUCCESS = 1;    // 拼团--成功

    public static final Integer GROUP_FAIL = 2;        // 拼团--失败

    /**
     * Times are kept as the raw strings supplied; nothing here parses or validates them.
     */
    private String activityEndTime;
    /**
     * 拼团活动ID
     */
    private Long activityId;

    private String activityStartTime;

    private Long endUserId;
    /**
     * 活动描述
     */
    private String groupDesc;

    private Long groupId;
    /**
     * 拼团状态
     */
    private Integer groupStatus;
    /**
     * 订单ID
     */
    private Long orderId;
    /**
     * 订单拼团状态
     */
    private Integer orderStatus;
    /**
     * 链接
     */
    private String url;

    public String getActivityEndTime() {
        return this.activityEndTime;
    }

    public Long getActivityId() {
        return this.activityId;
    }

    public String getActivityStartTime() {
        return this.activityStartTime;
    }

    public Long getEndUserId() {
        return this.endUserId;
    }

    public String getGroupDesc() {
        return this.groupDesc;
    }

    public Long getGroupId() {
        return this.groupId;
    }

    /**
     * Returns the raw code without checking that it matches one of the three constants; it is null
     * when unset.
     */
    public Integer getGroupStatus() {
        return this.groupStatus;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    /**
     * Order status is stored apart from groupStatus, and this class does not link the two.
     */
    public Integer getOrderStatus() {
        return this.orderStatus;
    }

    public String getUrl() {
        return this.url;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public void setEndUserId(Long endUserId) {
        this.endUserId = endUserId;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setGroupStatus(Integer groupStatus) {
        this.groupStatus = groupStatus;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
