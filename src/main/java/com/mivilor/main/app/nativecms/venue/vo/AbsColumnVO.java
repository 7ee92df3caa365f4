/*
 * Serializable bean holding the fields shared by page columns, such as ids, position, time window
 * and display style, with plain getters and setters and no validation. Most types in the floor
 * package extend it, so NativePageVO can keep mixed column kinds in one list typed as this class.
 */
package com.mivilor.main.app.nativecms.venue.vo;

import java.io.Serializable;

public class AbsColumnVO implements Serializable {
	/**
	 * A fixed value keeps previously serialized objects readable after compatible field changes;
	 * changing it makes those streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 5260875005567851809L;
	/**
	 * Kept as one string; nothing here splits it into separate ids.
	 */
	private String categoryIds;
    private String columnType;
    private String displayStyle;
    /**
     * Boxed fields like this one stay null until set, so unboxing them into a primitive throws
     * NullPointerException.
     */
    private Long displayTabStyle;
    /**
     * Paired with startTime, but nothing here keeps startTime at or before endTime.
     */
    private Long endTime;
    private Long id;
    private Long pageId;
    /**
     * Null until set; comparing positions by unboxing throws NullPointerException for any column
     * that lacks one.
     */
    private Integer position;
    private Long startTime;
    private String tc;
    private String tce;
    /**
     * Primitive, so it reads false when never set, unlike the boxed fields around it.
     */
    private boolean joinFilter;
    public String getCategoryIds() {
        return this.categoryIds;
    }
    public String getColumnType() {
        return this.columnType;
    }
    public String getDisplayStyle() {
        return this.displayStyle;
    }
    public Long getDisplayTabStyle() {
        return this.displayTabStyle;
    }
    public Long getEndTime() {
        return this.endTime;
    }
    public Long getId() {
        return this.id;
    }
    public Long getPageId() {
        return this.pageId;
    }
    public Integer getPosition() {
        return this.position;
    }
    public Long getStartTime() {
        return this.startTime;
    }
    public String getTc() {
        return this.tc;
    }
    public String getTce() {
        return this.tce;
    }

    public boolean isJoinFilter() {
        return joinFilter;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setColumnType(String columnType) {
        this.columnType = columnType;
    }

    public void setDisplayStyle(String displayStyle) {
        this.displayStyle = displayStyle;
    }

    public void setDisplayTabStyle(Long displayTabStyle) {
        this.displayTabStyle = displayTabStyle;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setJoinFilter(boolean joinFilter) {
        this.joinFilter = joinFilter;
    }

    public void setPageId(Long pageId) {
        this.pageId = pageId;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }

    public void setTce(String tce) {
        this.tce = tce;
    }
}
