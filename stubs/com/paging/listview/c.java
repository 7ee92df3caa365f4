package com.paging.listview;

/**
 * Stand-in for the paging list view library's load-more callback (its "Pagingable"): the list
 * calls a() when the user scrolls to its end while more pages may come and none is loading.
 */
public interface c {

    void a();
}
