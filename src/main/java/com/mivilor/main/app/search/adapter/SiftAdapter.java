/*
 * Adapts the filter list for display. Each row shows a filter's name and its chosen value: the
 * facet's name, the price range, or 全部 when neither is set.
 */
package com.mivilor.main.app.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.vo.ProductSift;

import java.util.ArrayList;

/**
 * 筛选条件列表：每行一个条件的名称和已选的值
 */
public final class SiftAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Held, not copied, so changes made through the same list show after notifyDataSetChanged.
     */
    private final ArrayList<ProductSift> sifts;
    private final int itemLayoutId;

    public SiftAdapter(Context context, ArrayList<ProductSift> sifts, int itemLayoutId) {
        this.inflater = LayoutInflater.from(context);
        this.sifts = sifts;
        this.itemLayoutId = itemLayoutId;
    }

    @Override
    public int getCount() {
        return sifts.size();
    }

    @Override
    public Object getItem(int position) {
        return sifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are, and both texts are set on every call.
        if (convertView == null) {
            convertView = inflater.inflate(itemLayoutId, parent, false);
        }
        ProductSift sift = sifts.get(position);
        ((TextView) convertView.findViewById(SearchResourceIds.Id.listItemName)).setText(sift.name);
        // This default shows when neither a facet value nor a price range is set, for example
        // after the filters are cleared.
        String value = "全部";
        // A facet value wins over a price range when both are set.
        if (sift.facetValue != null) {
            value = sift.facetValue.getName();
        } else if (sift.priceRange != null) {
            // For a range with start 100 and end 200, the row reads "100 - 200元"; the ends are
            // joined as they come, with no formatting.
            value = sift.priceRange.getStart() + " - " + sift.priceRange.getEnd() + "元";
        }
        ((TextView) convertView.findViewById(SearchResourceIds.Id.listItemId)).setText(value);
        return convertView;
    }
}
