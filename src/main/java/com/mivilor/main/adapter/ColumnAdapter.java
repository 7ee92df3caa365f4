package com.mivilor.main.adapter;

import android.widget.BaseAdapter;

/**
 * A list adapter that can lay its items out in columns. With column type 2 each row holds two
 * items, so the paging code counts two items a row.
 */
public abstract class ColumnAdapter extends BaseAdapter {

    protected int columnType = 1;

    public int getColumnType() {
        return columnType;
    }
}
