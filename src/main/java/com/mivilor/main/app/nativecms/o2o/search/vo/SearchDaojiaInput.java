/*
 * Carries the parameters of a search request: keyword, paging, coordinates, category and merchant
 * filters, sort order and a debug flag. It only stores values; any check of ranges such as page
 * size or coordinates is left to the code that reads it.
 */
package com.mivilor.main.app.nativecms.o2o.search.vo;

import java.io.Serializable;

public class SearchDaojiaInput implements Serializable {
    /**
     * Fixed serial version; changing it breaks deserialization of earlier streams.
     */
    private static final long serialVersionUID = 706155278992266581L;
    /**
     * currentPage and pageSize default to 0 when never set, and nothing here requires positive
     * values.
     */
    private int currentPage;
    private int debugFlag;
    private String keyword;
    /**
     * Latitude and longitude are boxed so that a missing location stays null rather than reading
     * as 0.0.
     */
    private Double latitude;
    private Double longitude;
    /**
     * merchantId starts at 0L instead of null, so getMerchantId returns 0 until a caller sets it;
     * setMerchantId(null) still stores null.
     */
    private Long merchantId = 0L;
    private Long merchentCategoryId;
    private Long naviCategoryId;
    private int pageSize;
    /**
     * sortType starts at 1 rather than the int default of 0.
     */
    private int sortType = 1;
    /**
     * Primitive long, so an unset value reads as 0.
     */
    private long vprovince;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getDebugFlag() {
        return debugFlag;
    }

    public String getKeyword() {
        return keyword;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public Long getMerchentCategoryId() {
        return merchentCategoryId;
    }

    public Long getNaviCategoryId() {
        return naviCategoryId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getSortType() {
        return sortType;
    }

    public long getVprovince() {
        return vprovince;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setDebugFlag(int debugFlag) {
        this.debugFlag = debugFlag;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchentCategoryId(Long merchentCategoryId) {
        this.merchentCategoryId = merchentCategoryId;
    }

    public void setNaviCategoryId(Long naviCategoryId) {
        this.naviCategoryId = naviCategoryId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setVprovince(long vprovince) {
        this.vprovince = vprovince;
    }
}
