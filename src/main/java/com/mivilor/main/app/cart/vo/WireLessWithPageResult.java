/*
 * Holds one page of PromotionProductVO results together with the page number, page size and an
 * overall count. Each accessor stores or returns a single value. totalSize is set independently of
 * productList's length, so the two can differ.
 */
package com.mivilor.main.app.cart.vo;

import java.io.Serializable;
import java.util.List;

public class WireLessWithPageResult implements Serializable{

    private static final long serialVersionUID = 2389774828531555084L;

    private int currentPageSize;

    private int currentPageNum;

    private int totalSize;

    /**
     * The list is kept by reference, without copying, and reads null until set.
     */
    private List<PromotionProductVO> productList;

    public int getCurrentPageNum() {
        return currentPageNum;
    }

    public int getCurrentPageSize() {
        return currentPageSize;
    }

    public List<PromotionProductVO> getProductList() {
        return productList;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setCurrentPageNum(int currentPageNum) {
        this.currentPageNum = currentPageNum;
    }

    public void setCurrentPageSize(int currentPageSize) {
        this.currentPageSize = currentPageSize;
    }

    public void setProductList(List<PromotionProductVO> productList) {
        this.productList = productList;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }
}
