/*
 * Holds the paging counters and search parameters for groupon list queries, starting at page 1
 * with 10 items per page and neutral filters. reset rewinds paging to page 1 with nothing loaded.
 */
package com.mivilor.main.groupon;

import com.prinevo.mobile.vo.search.SearchParameterVO;

final class GrouponSearchState {

  SearchParameterVO searchParams;
  boolean changed;
  int pageIndex;
  int pageSize;
  int loadedPage;
  int totalPages;
  int startPage;


  public GrouponSearchState() {
    changed = false;
    pageIndex = 1;
    pageSize = 10;
  	startPage = 1;
    searchParams = new SearchParameterVO();
    // -1 is the starting category id, the "全部分类" entry.
    searchParams.setCategoryId(-1L);
    searchParams.setKeyword("");
    searchParams.setBrandId(0L);
    searchParams.setAttributes("");
    searchParams.setPriceRange("");
    searchParams.setSortType(0);
    searchParams.setFilter("0");
    searchParams.setMobileSeriseFlag(true);
  }

  public final void reset() {
    pageIndex = 1;
    loadedPage = 0;
    totalPages = 0;
  }

  public final void setSortType(int sortType) {
    // Example: with sort type 0, setSortType(2) sets changed to true and stores 2. Calling it
    // again with 2 sets changed back to false, because the flag reflects only the latest call.
    changed = searchParams.getSortType().intValue() != sortType;
    if (changed) {
      searchParams.setSortType(sortType);
    }
  }
}
