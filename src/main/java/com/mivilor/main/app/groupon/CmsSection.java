package com.mivilor.main.app.groupon;

import com.mivilor.main.app.groupon.vo.GrouponVO;
import com.mivilor.main.app.groupon.vo.ProductVO;

import java.util.ArrayList;
import java.util.List;

/**
 * One session (场次) of a hero group-buy view: a column container with its start and end time, the
 * labels shown for it and the pages of products or groupons fetched so far.
 */
final class CmsSection {
    private long startTime;
    private long endTime;
    /** yyyy-MM-dd of the start, which groups the sessions into tabs. */
    private String date;
    /** MM/dd of the start: the tab's title. */
    private String timeLabel;
    /** The start as H:mm with 开抢中 or 即将开始. */
    private String label;
    /** The last page fetched, 0 before the first. */
    private int currentPage;
    private int totalSize;
    /** The container's type: 114 asks for one page of pageSize items, 117 for two. */
    private int type;
    /** 1 products, 2 groupons (the column's cmsColumnType). */
    private Integer columnType;
    /** The promotion id of the container's first ad, which is the CMS column asked for. */
    private Long promotionId;
    private int activityStatus;
    private final List<ProductVO> productList = new ArrayList<ProductVO>();
    private final List<GrouponVO> grouponList = new ArrayList<GrouponVO>();

    long getStartTime() {
        return startTime;
    }

    void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    long getEndTime() {
        return endTime;
    }

    void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    String getDate() {
        return date;
    }

    void setDate(String date) {
        this.date = date;
    }

    String getTimeLabel() {
        return timeLabel;
    }

    void setTimeLabel(String timeLabel) {
        this.timeLabel = timeLabel;
    }

    /** The tab shows the session's date label. */
    String getTitle() {
        return timeLabel;
    }

    String getLabel() {
        return label;
    }

    void setLabel(String label) {
        this.label = label;
    }

    int getCurrentPage() {
        return currentPage;
    }

    void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    int getTotalSize() {
        return totalSize;
    }

    void setTotalSize(Integer totalSize) {
        this.totalSize = totalSize == null ? 0 : totalSize.intValue();
    }

    int getType() {
        return type;
    }

    void setType(int type) {
        this.type = type;
    }

    Integer getColumnType() {
        return columnType;
    }

    void setColumnType(Integer columnType) {
        this.columnType = columnType;
    }

    Long getPromotionId() {
        return promotionId;
    }

    void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    /** The column id sent to getCmsColumnDetail is the promotion id. */
    Long getColumnId() {
        return promotionId;
    }

    /** SubscribeClickListener reads the session's id, which is its promotion id. */
    Long getId() {
        return promotionId;
    }

    int getActivityStatus() {
        return activityStatus;
    }

    void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    List<ProductVO> getProductList() {
        return productList;
    }

    List<GrouponVO> getGrouponList() {
        return grouponList;
    }

    /** The items fetched so far: groupons for a groupon column, products otherwise. */
    int getItemCount() {
        return Integer.valueOf(2).equals(columnType) ? grouponList.size() : productList.size();
    }
}
