package com.mivilor.main.adapter;

import android.widget.BaseAdapter;

/**
 * A list adapter whose rows hold getColumnCount() items each; the paging code multiplies the row
 * count by 2 when it is 2.
 */
public abstract class ColumnListAdapter extends BaseAdapter {

    protected int columnCount = 1;

    public int getColumnCount() {
        return columnCount;
    }
}
