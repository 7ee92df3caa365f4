/*
 * One column of an activity page. It holds the container type, title and ads, plus the paging
 * state and the loaded items. The three item lists start empty and are handed out live, so callers
 * fill them in place, page by page.
 */
package com.mivilor.main.app.nativecms.vo;

import com.mivilor.main.core.vo.home.HomePromotionDetailVO;
import com.mivilor.main.core.vo.product.ProductVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动页面的一个栏目：容器的类型、标题和广告，以及已加载的商品、团购或抵用券页。
 */
public class CmsVO {
    /**
     * 栏目id（第一个广告的promotionId）
     */
    private Long id;
    /**
     * 容器类型
     */
    private int type;
    private String title;
    /**
     * 栏目类型：1、3 商品，2 团购
     */
    private Integer cmsColumnType;
    /**
     * Paging state for loading the column's items, set from outside as pages arrive.
     */
    private int currentPage;
    private int totalSize;
    private boolean loading;
    private List<HomePromotionDetailVO> ads;
    /**
     * Each list is created empty, so the getters never return null, unlike getAds, which is null
     * until set.
     */
    private List<ProductVO> productList = new ArrayList<ProductVO>();
    private List<GrouponVO> grouponVOList = new ArrayList<GrouponVO>();
    private List<CouponActivityVO> couponActivityVOList = new ArrayList<CouponActivityVO>();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getCmsColumnType() {
        return cmsColumnType;
    }

    public void setCmsColumnType(Integer cmsColumnType) {
        this.cmsColumnType = cmsColumnType;
    }

    /**
     * Comparing through Integer.valueOf(...).equals means a null type gives false instead of
     * failing. For example, 3 gives true and 2 gives false.
     */
    public boolean isSingleProduct() {
        return Integer.valueOf(1).equals(cmsColumnType) || Integer.valueOf(3).equals(cmsColumnType);
    }

    /**
     * This is true only for the value 2; null gives false.
     */
    public boolean isSingleGrouponProduct() {
        return Integer.valueOf(2).equals(cmsColumnType);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public List<HomePromotionDetailVO> getAds() {
        return ads;
    }

    public void setAds(List<HomePromotionDetailVO> ads) {
        this.ads = ads;
    }

    /**
     * Returns the list itself rather than a copy, so additions made by callers are kept by the
     * column.
     */
    public List<ProductVO> getProductList() {
        return productList;
    }

    public List<GrouponVO> getGrouponVOList() {
        return grouponVOList;
    }

    public List<CouponActivityVO> getCouponActivityVOList() {
        return couponActivityVOList;
    }
}
