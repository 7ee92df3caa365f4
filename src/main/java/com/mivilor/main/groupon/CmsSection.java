package com.mivilor.main.groupon;

import com.prinevo.mobile.vo.groupon.GrouponVO;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.ArrayList;
import java.util.List;

/**
 * One session (场次) of the native CMS page: a column container with its start and end time, the
 * labels shown for it and the pages of products or groupons fetched so far.
 */
final class CmsSection {
    private long startTime;
    /** 活动结束时间 */
    private long serverTime;
    private String title;
    private String subtitle;
    private String timeText;
    private int totalCount;
    private int columnType;
    private Long activityId;
    private int displayFlag;
    /** The last page fetched, 0 before the first. */
    private int pageIndex;
    /** 1 products, 2 groupons (the column's cmsColumnType). */
    private int itemType;
    private final List<ProductVO> productItems = new ArrayList<ProductVO>();
    private final List<GrouponVO> grouponItems = new ArrayList<GrouponVO>();

    long getStartTime() {
        return startTime;
    }

    void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    long getServerTime() {
        return serverTime;
    }

    void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    String getTitle() {
        return title;
    }

    void setTitle(String title) {
        this.title = title;
    }

    String getSubtitle() {
        return subtitle;
    }

    void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    String getTimeText() {
        return timeText;
    }

    void setTimeText(String timeText) {
        this.timeText = timeText;
    }

    int getTotalCount() {
        return totalCount;
    }

    void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    int getColumnType() {
        return columnType;
    }

    void setColumnType(int columnType) {
        this.columnType = columnType;
    }

    Long getActivityId() {
        return activityId;
    }

    void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    int getDisplayFlag() {
        return displayFlag;
    }

    void setDisplayFlag(int displayFlag) {
        this.displayFlag = displayFlag;
    }

    int getPageIndex() {
        return pageIndex;
    }

    void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    int getItemType() {
        return itemType;
    }

    void setItemType(int itemType) {
        this.itemType = itemType;
    }

    List<ProductVO> getProductItems() {
        return productItems;
    }

    List<GrouponVO> getGrouponItems() {
        return grouponItems;
    }

    /** Items loaded so far, of the column's kind. */
    int getItemCount() {
        return itemType == 2 ? grouponItems.size() : productItems.size();
    }
}
