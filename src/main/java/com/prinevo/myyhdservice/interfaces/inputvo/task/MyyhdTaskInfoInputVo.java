/*
 * Serializable pair of a task code and an activity ID, used as the element type of
 * MyyhdTaskInfoListInputVo's list. Both fields stay null until set.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.task;

import java.io.Serializable;

public class MyyhdTaskInfoInputVo implements Serializable {
    private static final long serialVersionUID = 7637633299008085028L;

    private String taskCode;

    private Long activityId;

    public Long getActivityId() {
        return activityId;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

}
