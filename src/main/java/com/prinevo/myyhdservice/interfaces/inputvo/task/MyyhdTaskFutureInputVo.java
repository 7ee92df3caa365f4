/*
 * Serializable paging query keyed by user ID. Page number and page size are primitive ints that
 * default to 0, while the user ID is boxed and stays null until set.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.task;

import java.io.Serializable;

public class MyyhdTaskFutureInputVo implements Serializable {

    private static final long serialVersionUID = 2231742602525503127L;

    private int currentPage;

    private int pageSize;

    private Long userId;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Long getUserId() {
        return userId;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

}
