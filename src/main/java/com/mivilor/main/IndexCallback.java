package com.mivilor.main;

/**
 * Implemented by list screens that follow the drag on their list: ListPageTouchListener calls
 * onIndex(0) on a drag down past the top rows, 1 on a drag up past them and 2 on a drag up at the
 * top.
 */
public interface IndexCallback {
    void onIndex(int event);
}
