/*
 * Serializable holder for one hourly-sale time slot, parsed from the time-list replies that
 * HourbuyTimeType describes. It carries the slot's day, time point, title, selling point and the
 * deals in that slot, plus an activity id and an end day and time point. Those last three have
 * getters but no setters, so nothing in this class assigns them.
 */
package com.mivilor.main.app.groupon.oclock.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class GrouponHourbuyTimeOut implements Serializable {
    /**
     * Fixed so that serialized instances stay readable across builds; changing it makes earlier
     * serialized forms fail to load.
     */
    private static final long serialVersionUID = -5712524488220817526L;
    
    private Long                  activityDate;
    private String                timePoint;
    private String                activityTitle;
    private String                activitySellPoint;
    /**
     * Null when the reply has no list. setGrouponOutList stores the given list itself, so later
     * changes to that list show here.
     */
    private List<GrouponOut>        grouponOutList;
    private Long                  activityId;

    private Long endDate;
    private String endTimePoint;
    public Long getActivityDate() {
        return activityDate;
    }

    public String getActivitySellPoint() {
        return activitySellPoint;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public List<GrouponOut> getGrouponOutList() {
        return grouponOutList;
    }

    public String getTimePoint() {
        return timePoint;
    }

    public void setActivityDate(Long activityDate) {
        this.activityDate = activityDate;
    }

    public void setActivitySellPoint(String activitySellPoint) {
        this.activitySellPoint = activitySellPoint;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public void setGrouponOutList(List<GrouponOut> grouponOutList) {
        this.grouponOutList = grouponOutList;
    }

    public void setTimePoint(String timePoint) {
        this.timePoint = timePoint;
    }

    @Override
    public String toString() {
        // activityId, endDate and endTimePoint are not printed.
        return "GrouponHourbuyTimeOut{" +
                "activityDate=" + activityDate +
                ", timePoint='" + timePoint + '\'' +
                ", activityTitle='" + activityTitle + '\'' +
                ", activitySellPoint='" + activitySellPoint + '\'' +
                ", grouponOutList=" + grouponOutList +
                '}';
    }

    public Long getActivityId() {
        return activityId;
    }

    public Long getEndDate() {
        return endDate;
    }

    public String getEndTimePoint() {
        return endTimePoint;
    }
}
