package com.paging.listview;

/**
 * Stand-in for the paging list view library's base adapter under the name another version of the
 * library gives it; it is the same adapter as {@link a}, where that version also names b() and c()
 * hasMore() and clear().
 */
public abstract class a_2<T> extends a<T> {

    /** Whether more pages remain to load (the same as b()). */
    public boolean hasMore() {
        return b();
    }

    /** Drops the items and the page count (the same as c()). */
    public void clear() {
        c();
    }
}
