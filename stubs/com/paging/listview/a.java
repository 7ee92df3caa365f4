package com.paging.listview;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the paging list view library's base adapter (its "PagingBaseAdapter"): holds the
 * loaded items in {@code a}, counts the pages that PagingListView hands it, and tells whether more
 * pages remain.
 */
public abstract class a<T> extends BaseAdapter {

    protected List<T> a = new ArrayList<T>();
    private int currentPage;
    private int totalPages;

    /** Appends one loaded page, with the total page count the server gave. */
    public void a(int totalPages, List<T> items) {
        this.totalPages = totalPages;
        currentPage++;
        if (items != null) {
            a.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** Whether more pages remain to load. */
    public boolean b() {
        return currentPage < totalPages;
    }

    /** Drops the items and the page count. */
    public void c() {
        a.clear();
        currentPage = 0;
        totalPages = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return a.size();
    }

    @Override
    public T getItem(int position) {
        return position >= 0 && position < a.size() ? a.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
