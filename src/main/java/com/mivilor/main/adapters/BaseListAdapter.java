package com.mivilor.main.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter whose rows all come from one layout: a row view is inflated once and reused,
 * and bindView fills it with the row's item (the row's position is passed as extra information).
 */
public abstract class BaseListAdapter extends BaseAdapter {
    protected final Context context;
    protected final List<?> datas;
    private final int layoutId;
    private final LayoutInflater inflater;

    public BaseListAdapter(Context context, List<?> datas, int layoutId) {
        this.context = context;
        this.datas = datas;
        this.layoutId = layoutId;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(layoutId, parent, false);
        bindView(view, getItem(position), Integer.valueOf(position));
        return view;
    }

    public abstract void bindView(View view, Object data, Object extraInfo);
}
