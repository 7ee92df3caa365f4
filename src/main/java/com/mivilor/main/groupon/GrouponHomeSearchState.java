package com.mivilor.main.groupon;

import android.app.Activity;

import com.prinevo.mobile.vo.search.SearchParameterVO;

/**
 * Query and paging of the groupon list: the category and sort sent with each request, the page to
 * ask for next and what the server last reported (of the home list and of the today's-new list).
 */
class GrouponHomeSearchState {

    SearchParameterVO searchParams;
    /** Set when a new sort was chosen and the list has not been reloaded for it yet. */
    boolean sortChanged;
    int pageNo;
    int currentPage;
    int pageSize;
    int totalSize;
    int pageCount;

    GrouponHomeSearchState(Activity activity) {
        searchParams = new SearchParameterVO();
        // -1 is the "全部分类" category.
        searchParams.setCategoryId(-1L);
        searchParams.setSortType(0);
        resetPaging();
    }

    /** Back to page 1 with nothing loaded. The query is kept. */
    final void resetPaging() {
        pageNo = 1;
        currentPage = 0;
        pageSize = 10;
        totalSize = 0;
        pageCount = 0;
    }

    /** Flags a reload only when the sort really changes. */
    final void updateSortType(int sortType) {
        Integer current = searchParams.getSortType();
        if (current == null || current.intValue() != sortType) {
            searchParams.setSortType(sortType);
            sortChanged = true;
        }
    }
}
