/*
 * Holds the state of one product search: a SearchDaojiaInput with the filters, the last known
 * location and province, and paging counters in an inner PageState. applyParams or setKeyword
 * start a new search by resetting the input while keeping location and province. buildInput then
 * yields a deep copy stamped with the current page for the request. After a response,
 * setTotalCount derives the page count, and hasNextPage and nextPage step through the pages.
 */
package com.mivilor.main.app.nativecms.o2o.search.condition;

import android.text.TextUtils;

import com.mivilor.main.app.nativecms.o2o.search.vo.SearchDaojiaInput;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

/**
 * 未加同步锁机制
 */
public final class SearchCondition {
    /**
     * Kept outside searchInput so reset can copy them into each fresh input; they stay 0 until
     * applyParams sets them.
     */
    private double longitude = 0.0;
    private double latitude = 0.0;
    private long provinceId = 0;
    private SearchDaojiaInput searchInput;
    private PageState pageState;

    public SearchCondition() {
        pageState = new PageState();
        searchInput = new SearchDaojiaInput();
    }

    /**
     * Copies through Java serialization, so every object reachable from obj must be serializable;
     * returns null if writing or reading throws.
     */
    private static Object deepCopy(Object obj) {
        Object o = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ObjectOutputStream objOut = new ObjectOutputStream(out);
            objOut.writeObject(obj);
            ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
            ObjectInputStream objIn = new ObjectInputStream(in);
            o = objIn.readObject();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Drops all filters and paging, but carries longitude, latitude and province into the new
     * input.
     */
    private void reset() {
        searchInput = new SearchDaojiaInput();
        searchInput.setLongitude(longitude);
        searchInput.setLatitude(latitude);
        searchInput.setVprovince(provinceId);
        pageState = new PageState();
    }

    /**
     * Returns a copy, so callers can change or send it without touching the stored filters. The
     * page size of 12 matches PageState.pageSize, which updatePageCount divides by, so the two
     * must stay equal.
     */
    public final SearchDaojiaInput buildInput() {
        SearchDaojiaInput searchDaojiaInput;
        if (searchInput == null) {
            searchDaojiaInput = new SearchDaojiaInput();
        } else {
            searchDaojiaInput = (SearchDaojiaInput) deepCopy(searchInput);
        }
        searchDaojiaInput.setPageSize(12);
        searchDaojiaInput.setCurrentPage(pageState.currentPage);
        return searchDaojiaInput;
    }

    /**
     * Starts a new search from string parameters; a missing or empty value keeps the reset
     * default. Numbers go through valueOf, so a non-numeric value throws NumberFormatException.
     * Returns a title: naviCategoryName when naviCategoryId is given (null if that name is empty),
     * else the keyword, else null; keyword "tea" with no category id returns "tea".
     */
    public final String applyParams(Map<String, String> params) {
        reset();

        String longitude = params.get("lng");
        if (!TextUtils.isEmpty(longitude)) {
            // Stored on the condition too, so later resets keep the new location.
            this.longitude = Double.valueOf(longitude);
            searchInput.setLongitude(this.longitude);
        }

        String latitude = params.get("lat");
        if (!TextUtils.isEmpty(latitude)) {
            this.latitude = Double.valueOf(latitude);
            searchInput.setLatitude(this.latitude);
        }

        String provinceId = params.get("vProvinceId");
        if (!TextUtils.isEmpty(provinceId)) {
            this.provinceId = Long.valueOf(provinceId);
            searchInput.setVprovince(this.provinceId);
        }

        String merchantId = params.get("merchantId");
        if (!TextUtils.isEmpty(merchantId)) {
            searchInput.setMerchantId(Long.valueOf(merchantId));
        }

        String keyword = params.get("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            searchInput.setKeyword(keyword);
        }

        String sortType = params.get("sortType");
        if (!TextUtils.isEmpty(sortType)) {
            searchInput.setSortType(Integer.valueOf(sortType));
        }

        String merchentCategoryId = params.get("merchentCategoryId");
        if (!TextUtils.isEmpty(merchentCategoryId)) {
            searchInput.setMerchentCategoryId(Long.valueOf(merchentCategoryId));
        }

        String naviCategoryId = params.get("naviCategoryId");
        if (!TextUtils.isEmpty(naviCategoryId)) {
            searchInput.setNaviCategoryId(Long.valueOf(naviCategoryId));
        }

        if (!TextUtils.isEmpty(naviCategoryId)) {
            String naviCategoryName = params.get("naviCategoryName");
            return TextUtils.isEmpty(naviCategoryName) ? null : naviCategoryName;
        } else {
            if (!TextUtils.isEmpty(keyword)) {
                return keyword;
            }
        }
        return null;
    }

    /**
     * Unlike setKeyword, this keeps the current page; resetPageState restarts paging.
     */
    public final void setSortType(int sortType) {
        searchInput.setSortType(sortType);
    }

    public final void setKeyword(String keyword) {
        reset();
        searchInput.setKeyword(keyword);
    }

    /**
     * Until this is called pageCount is 0, so hasNextPage returns false.
     */
    public final void setTotalCount(int totalCount) {
        pageState.totalCount = totalCount;
        pageState.updatePageCount();
    }

    public final boolean hasSearchCondition() {
        return searchInput != null && (!TextUtils.isEmpty(searchInput.getKeyword())
                || (searchInput.getNaviCategoryId() != null && searchInput.getNaviCategoryId() > 0));
    }

    public final int getSortType() {
        return searchInput.getSortType();
    }

    public final int getCurrentPage() {
        return pageState.currentPage;
    }

    public final boolean hasNextPage() {
        return pageState.hasMorePages();
    }

    public final void nextPage() {
        pageState.goToNextPage();
    }

    public final void resetPageState() {
        pageState = new PageState();
    }

    public final double getLongitude() {
        return longitude;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final long getProvinceId() {
        return provinceId;
    }

    public final int getTotalCount() {
        return pageState.totalCount;
    }

    /**
     * The navigation category searched, 0 when none.
     */
    public final long getCategoryId() {
        Long naviCategoryId = searchInput.getNaviCategoryId();
        return naviCategoryId == null ? 0 : naviCategoryId;
    }

    public final int getPageSize() {
        return pageState.pageSize;
    }

    /**
     * Paging counters, replaced whole by reset and resetPageState; currentPage starts at 1.
     */
    private final class PageState {
        private int currentPage = 1;
        private int pageSize = 12;
        private int totalCount = 0;
        private int pageCount;

        PageState() {
        }

        /**
         * Ceiling division: 25 results with pageSize 12 give 2 + 1 = 3 pages, and 24 give exactly
         * 2.
         */
        public final void updatePageCount() {
            pageCount = totalCount / pageSize + (totalCount % pageSize > 0 ? 1 : 0);
        }

        /**
         * With currentPage 3 of 3 pages this is false, so paging stops at the last page.
         */
        public final boolean hasMorePages() {
            return currentPage < pageCount;
        }

        public final void goToNextPage() {
            currentPage++;
        }
    }
}
