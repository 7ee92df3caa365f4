/*
 * Serializable input naming an activity by ID and type together with an end-user ID. It only
 * stores these values, and all three are boxed, so any of them left unset reads back as null.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.task;

import java.io.Serializable;

public class MyyhdActivityInputVo implements Serializable{

    private static final long serialVersionUID = -976808663735080091L;

    private Long activityId;

    private Integer activityType;

    private Long endUserId;

    public Long getActivityId() {
        return activityId;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public Long getEndUserId() {
        return endUserId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public void setEndUserId(Long endUserId) {
        this.endUserId = endUserId;
    }

}
