package com.mivilor.main.groupon;

/**
 * Query and paging of the today's-new groupon list: the same state as the home list's.
 */
final class GrouponTodayNewSearchState extends GrouponHomeSearchState {

    GrouponTodayNewSearchState(GrouponTodayNewActivity activity) {
        super(activity);
    }
}
