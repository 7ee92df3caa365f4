/*
 * Generic page wrapper for paged replies: total count, current page number, page size and that
 * page's items. HourbuyEndTimeType and MoreGrouponType bind T to GrouponOut. Java serialization of
 * a page succeeds only when every item in resultList is itself serializable.
 */
package com.mivilor.main.app.groupon.oclock.vo;

import java.io.Serializable;
import java.util.List;

public class GrouponPaginationOut<T> implements Serializable {

    private static final long serialVersionUID = 53511238929308234L;

    /**
     * A Long, while the page number and size are Integers; all three are null when the reply omits
     * them.
     */
    private Long    totalCount;

    private Integer currentPage;

    private Integer pageSize;

    /**
     * Holds only the current page's items, not all totalCount results; null when the reply has no
     * list.
     */
    private List<T> resultList;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public List<T> getResultList() {
        return resultList;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setResultList(List<T> resultList) {
        this.resultList = resultList;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        // Prints resultList through List.toString, which calls each item's toString, so a page of
        // GrouponOut includes every deal's printed fields.
        return "GrouponPaginationOut{" +
                "totalCount=" + totalCount +
                ", currentPage=" + currentPage +
                ", pageSize=" + pageSize +
                ", resultList=" + resultList +
                '}';
    }
}
