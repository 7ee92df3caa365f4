/*
 * Base for the search adapters, adding a clear operation.
 */
package com.mivilor.main.app.nativecms.o2o.search.adapter;

import android.widget.BaseAdapter;

public abstract class SearchAdapter extends BaseAdapter {
    public abstract void clear();
}
