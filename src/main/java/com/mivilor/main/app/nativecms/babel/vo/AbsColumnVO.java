/*
 * Serializable bean with the fields shared by page columns: ids, type and display strings,
 * position, a filter flag, and start and end times. FloorEnum pairs it with OTHER and with the
 * floor types that have no VO of their own.
 */
package com.mivilor.main.app.nativecms.babel.vo;

import java.io.Serializable;

public class AbsColumnVO implements Serializable {

    /**
     * Fixed serialVersionUID. Changing it makes instances serialized earlier fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 5260875005567851809L;

    /**
     * Boxed fields such as this one stay null until set, and unboxing a null into a primitive
     * throws NullPointerException.
     */
    private Long id;

    private Long pageId;

    private String columnType;

    private Integer position;

    private String tc;

    private String tce;

    private String displayStyle;

    private String categoryIds;

    private Long displayTabStyle;

    public String getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    /**
     * This field is primitive, so it is false when never set, unlike the boxed fields that stay
     * null.
     */
    private boolean joinFilter;

    private Long startTime;

    private Long endTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPageId() {
        return pageId;
    }

    public void setPageId(Long pageId) {
        this.pageId = pageId;
    }

    public String getColumnType() {
        return columnType;
    }

    public void setColumnType(String columnType) {
        this.columnType = columnType;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public String getTc() {
        return tc;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }

    public String getTce() {
        return tce;
    }

    public void setTce(String tce) {
        this.tce = tce;
    }

    public String getDisplayStyle() {
        return displayStyle;
    }

    public void setDisplayStyle(String displayStyle) {
        this.displayStyle = displayStyle;
    }

    public Long getDisplayTabStyle() {
        return displayTabStyle;
    }

    public void setDisplayTabStyle(Long displayTabStyle) {
        this.displayTabStyle = displayTabStyle;
    }

    public boolean isJoinFilter() {
        return joinFilter;
    }

    public void setJoinFilter(boolean joinFilter) {
        this.joinFilter = joinFilter;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }


}
