/*
 * Holds the state of one list or search query as plain fields with getters and setters and no
 * other logic. It covers paging (offset, page number, page size), loading-status flags, filter
 * bounds (id range, price range, time range, sort type, keyword, category) and attributes of a
 * single item. Other code reads and writes these fields directly between requests. Defaults: page
 * 1, page size 99, most status flags false, both price bounds 0.0, and the remaining wrapper
 * fields null until set.
 */
package com.mivilor.main.component;

public class SearchFilter {
    /**
     * Primitive flag, so isFinished() returns false until setFinished(true) is called.
     */
    private boolean finished = false;
    /**
     * No initializer, so getVisible() returns null until set; unboxing it without a null check
     * throws NullPointerException.
     */
    private Boolean visible;
    /**
     * Kept apart from pageNum and pageSize; no method here derives one from the others, so callers
     * must keep them consistent.
     */
    private int offset;
    public final int getOffset() {
        return offset;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Paging starts at 1, not 0, so the first request asks for page 1 of up to 99 entries unless
     * setPageSize changes that.
     */
    private int pageNum = 1;
    private int pageSize = 99;

    /**
     * These flags start as false rather than null, so their getters return a non-null value until
     * a caller passes null to a setter.
     */
    private Boolean loading = false;
    private Boolean refreshing = false;
    private Boolean empty = false;
    private Boolean error = false;
    private Boolean hasMore = false;

    /**
     * Id bounds stay null until set, which lets a null mean no bound on that side.
     */
    private Long minId;
    private Long maxId;
    private Integer sortType;
    private String keyword;
    /**
     * Price bounds start at 0.0 rather than null, so a caller cannot tell "unset" from an explicit
     * zero.
     */
    private Double minPrice = 0d;
    private Double maxPrice = 0d;

    private Boolean clickable = false;
    private Boolean checkable = false;
    /**
     * selected is explicitly null and checked is implicitly null, so each can hold three states:
     * true, false or not yet decided.
     */
    private Boolean selected = null;
    private Boolean checked;

    /**
     * Time bounds are Long wrappers, null until set; this class does not fix their unit.
     */
    private Long startTime;
    private Long endTime;
    private String category;

    private String brand;
    /**
     * Primitive, so it starts at 0, unlike the wrapper fields around it.
     */
    private int count;
    private String code;
    private String title;
    private String name;
    private String url;
    private String remark;
    private Double price;
    private Double discount;
    private String source;
    private Boolean inStock;
    private Long shopId;

    public final boolean isFinished() {
        return finished;
    }

    public final Boolean getSelected() {
        return selected;
    }

    public final void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public final void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public final void setSortType(Integer sortType) {
        this.sortType = sortType;
    }

    public final void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    public final Long getStartTime() {
        return startTime;
    }

    public final void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public final void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public final void setMaxPrice(Double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public final void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final Long getEndTime() {
        return endTime;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setLoading(Boolean loading) {
        this.loading = loading;
    }

    public final void setPrice(Double price) {
        this.price = price;
    }

    public final void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public final void setBrand(String brand) {
        this.brand = brand;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setRefreshing(Boolean refreshing) {
        this.refreshing = refreshing;
    }

    public final void setDiscount(Double discount) {
        this.discount = discount;
    }

    public final void setMaxId(Long maxId) {
        this.maxId = maxId;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final String getTitle() {
        return title;
    }

    public final void setEmpty(Boolean empty) {
        this.empty = empty;
    }

    public final void setMinId(Long minId) {
        this.minId = minId;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final Boolean getVisible() {
        return visible;
    }

    public final void setError(Boolean error) {
        this.error = error;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final int getPageNum() {
        return pageNum;
    }

    public final void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final void setClickable(Boolean clickable) {
        this.clickable = clickable;
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final Boolean getLoading() {
        return loading;
    }

    public final void setCheckable(Boolean checkable) {
        this.checkable = checkable;
    }

    public final Boolean getRefreshing() {
        return refreshing;
    }

    public final void setInStock(Boolean inStock) {
        this.inStock = inStock;
    }

    public final Boolean getEmpty() {
        return empty;
    }

    public final void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public final Boolean getError() {
        return error;
    }

    public final String getCategory() {
        return category;
    }

    public final String getBrand() {
        return brand;
    }

    public final Boolean getHasMore() {
        return hasMore;
    }

    public final Boolean getClickable() {
        return clickable;
    }

    public final String getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }

    public final String getRemark() {
        return remark;
    }

    public final Double getPrice() {
        return price;
    }

    public final Boolean getInStock() {
        return inStock;
    }

    public final Long getShopId() {
        return shopId;
    }

    public final int getCount() {
        return count;
    }

    public final Integer getSortType() {
        return sortType;
    }

    public final Boolean getChecked() {
        return checked;
    }

    public final String getKeyword() {
        return keyword;
    }
}
