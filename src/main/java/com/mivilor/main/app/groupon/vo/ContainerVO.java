/*
 * Serializable description of one container: its type, ordering, time window, style map, titles, a
 * list of promotion entries and activity timing values. It only stores values; there is no
 * behaviour beyond the accessors.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContainerVO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
     * the field layout stays compatible.
     */
    private static final long serialVersionUID = -2258059965706387886L;

    private int type;

    private String startTime;
    private String endTime;

    /**
     * The collections start empty rather than null, so a fresh instance returns non-null values
     * from its getters until a setter replaces them, and a setter may also pass null.
     */
    private Map<String, String> styles = new HashMap<String, String>();

    private int size;

    private List<String> titles = new ArrayList<String>();

    private int order;

    /**
     * getAds and the other collection getters return the stored object itself, so a caller that
     * adds to it changes this container.
     */
    private List<HomePromotionDetailVO> ads = new ArrayList<HomePromotionDetailVO>();

    private int activityInDay;

    /**
     * Stored as a long, unlike the int activity fields, and no unit is applied or converted here.
     */
    private long activityRemainTime;

    private int activityStatus;

    public int getActivityInDay() {
        return activityInDay;
    }

    public long getActivityRemainTime() {
        return activityRemainTime;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public List<HomePromotionDetailVO> getAds() {
        return ads;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getOrder() {
        return order;
    }

    public int getSize() {
        return size;
    }

    public String getStartTime() {
        return startTime;
    }

    public Map<String, String> getStyles() {
        return styles;
    }

    public List<String> getTitles() {
        return titles;
    }

    public int getType() {
        return type;
    }

    public void setActivityInDay(int activityInDay) {
        this.activityInDay = activityInDay;
    }

    public void setActivityRemainTime(long activityRemainTime) {
        this.activityRemainTime = activityRemainTime;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setAds(List<HomePromotionDetailVO> ads) {
        this.ads = ads;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * This replaces the whole map and does not merge into the existing one.
     */
    public void setStyles(Map<String, String> styles) {
        this.styles = styles;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public void setType(int type) {
        this.type = type;
    }
}
