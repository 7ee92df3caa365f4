/*
 * Holds one page of a paged result: the page number, the page size, the items of type T and the
 * total count across all pages.
 */
package com.mivilor.main.app.mystore.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaginationOut<T> implements Serializable{

    /**
     * Defaults hold only until a constructor or setter overwrites them: page 1, size 20, an empty
     * list and a null total.
     */
    private Integer currentPage = 1;

    private Integer pageSize    = 20;

    private List<T> resultList  = new ArrayList<T>();

    private Long totalCount;

    public PaginationOut() {
    }

    /**
     * Goes through the setters, so passing null replaces a default with null.
     */
    public PaginationOut(Integer currentPage, Integer pageSize) {
        setCurrentPage(currentPage);
        setPageSize(pageSize);
    }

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

}
