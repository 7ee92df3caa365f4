package com.mivilor.main.product.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.product.SiftItem;

import java.util.ArrayList;

/**
 * The rows of the product sift view: each shows its name and the value chosen for it. The rows
 * come from setFilters.
 */
public class SiftListAdapter extends BaseAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private ArrayList<SiftItem> filters;

    public SiftListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public ArrayList<SiftItem> getFilters() {
        return filters;
    }

    /**
     * The adapter keeps the given list; null empties the rows.
     */
    public void setFilters(ArrayList<SiftItem> filters) {
        this.filters = filters;
        notifyDataSetChanged();
    }

    public void clearFilters() {
        if (filters != null) {
            filters.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * A position outside the list gives null.
     */
    public SiftItem getFilterAt(int position) {
        return (filters != null && position >= 0 && position < filters.size()) ? filters.get(position) : null;
    }

    @Override
    public int getCount() {
        return filters != null ? filters.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getFilterAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.product_sift_list_item, parent, false);
        }
        TextView nameText = (TextView) view.findViewById(R.id.product_sift_list_item_name_tv);
        TextView valueText = (TextView) view.findViewById(R.id.product_sift_list_item_value_tv);
        SiftItem item = getFilterAt(position);
        nameText.setText(item.name);
        valueText.setText(valueOf(item));
        return view;
    }

    /**
     * Brand and attribute rows show the chosen name, price rows "start - end元" ("start元以上" for
     * an open end, nothing for 0..0), filter rows "有赠品" for the gift filter "02".
     */
    private String valueOf(SiftItem item) {
        switch (item.siftType) {
        case 10:
        case 11:
            return (item.facetValue != null && item.facetValue.getName() != null) ? item.facetValue.getName() : "";
        case 12:
            if (item.priceRange == null || item.priceRange.getStart() == null || item.priceRange.getEnd() == null
                    || (item.priceRange.getStart() == 0 && item.priceRange.getEnd() == 0)) {
                return "";
            }
            if (item.priceRange.getEnd() >= Integer.MAX_VALUE) {
                return item.priceRange.getStart() + context.getString(R.string.common_upyuan);
            }
            return item.priceRange.getStart() + " - " + item.priceRange.getEnd() + context.getString(R.string.common_yuan);
        case 13:
            return (!TextUtils.isEmpty(item.filter) && "02".equalsIgnoreCase(item.filter)) ? "有赠品" : "";
        default:
            return "";
        }
    }
}
