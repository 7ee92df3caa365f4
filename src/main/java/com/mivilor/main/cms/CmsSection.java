/*
 * Mutable state for one CMS list section: its container type, title, ads, display mode, paging
 * counters, and the item lists that callbacks fill and the adapter reads. The product, groupon and
 * coupon lists are created empty and never reassigned, so their getters return the live lists that
 * callers add to directly. promotionDetails, promotionId and displayMode stay null until set.
 */
package com.mivilor.main.cms;

import com.prinevo.mobile.vo.coupon.CouponActivityVO;
import com.prinevo.mobile.vo.groupon.GrouponVO;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.ArrayList;
import java.util.List;

public final class CmsSection {
    /**
     * Set back to false by CouponView each time it shows the load-more footer for this section.
     */
    private boolean loadingMore = false;

    /**
     * container type
     **/
    private int type;

    /**
     * Null when the container had no ads, which CmsAdapter treats as zero rows.
     */
    private List<HomePromotionDetailVO> promotionDetails;

    /**
     * 标题
     */
    private String title;


    public void setType(int type) {
        this.type = type;
    }

    public void setDisplayMode(Integer displayMode) {
        this.displayMode = displayMode;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPromotionDetails(List<HomePromotionDetailVO> promotionDetails) {
        this.promotionDetails = promotionDetails;
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public String getTitle() {
        return title;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<ProductVO> getProducts() {
        return products;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public List<GrouponVO> getGroupons() {

        return groupons;
    }

    public int getType() {
        return type;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public Integer getDisplayMode() {
        return displayMode;
    }

    public List<HomePromotionDetailVO> getPromotionDetails() {
        return promotionDetails;
    }

    private Long promotionId;
    /**
     * In CmsAdapter, 1 or 3 selects the product list and 2 the groupon list. The value is null
     * until CmsColumnCallback sets it.
     */
    private Integer displayMode;

    /**
     * 页面数据 单品 团购 红包
     */
    private List<ProductVO> products = new ArrayList<ProductVO>();
    private List<GrouponVO> groupons = new ArrayList<GrouponVO>();
    private List<CouponActivityVO> coupons = new ArrayList<CouponActivityVO>();

    public List<CouponActivityVO> getCoupons() {
        return coupons;
    }

    /**
     * totalSize is the reply's total item count, compared against a loaded list's size to decide
     * whether more can be loaded. currentPage starts at 1 from handleResult and then takes each
     * reply's page number.
     */
    private int totalSize, currentPage;


}
