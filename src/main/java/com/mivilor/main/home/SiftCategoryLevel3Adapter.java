/*
 * BaseAdapter over SearchCategoryVO items, using the same row layout as the first-level adapter
 * but never showing its arrow. setSelectedPosition only stores the index, and the red highlight
 * appears on the next redraw.
 */
package com.mivilor.main.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.R;
import com.prinevo.mobile.vo.search.SearchCategoryVO;

import java.util.List;

/**
 * The right list of the gift list's category menu: the children of the chosen category, the first
 * standing for the whole parent. The chosen row is red.
 */
final class SiftCategoryLevel3Adapter extends BaseAdapter {
    final GiftPromotionActivity activity;
    final List<SearchCategoryVO> items;
    /**
     * Starts at -1, which equals no position, so nothing is highlighted at first.
     */
    private int selectedPosition = -1;

    SiftCategoryLevel3Adapter(GiftPromotionActivity activity, List<SearchCategoryVO> items) {
        this.activity = activity;
        this.items = items;
    }

    void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows come back with old text, colour and selection, so every one of them is
        // rewritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.sift_category_item_oldhome, parent, false);
        }
        SearchCategoryVO item = items.get(position);
        TextView name = (TextView) convertView.findViewById(R.id.type_product_all_classify_tv);
        String text = item.getCategoryName();
        // Example: a name with num 3 becomes "name(3)"; a null or non-positive num adds nothing.
        if (item.getNum() != null && item.getNum().longValue() > 0) {
            text = text + "(" + item.getNum() + ")";
        }
        name.setText(text);
        boolean selected = position == selectedPosition;
        convertView.setSelected(selected);
        name.setTextColor(activity.getResources().getColor(selected ? R.color.red : R.color.black));
        // The shared layout includes the arrow view, and it is hidden on every bind so that no row
        // in this list shows it.
        convertView.findViewById(R.id.type_product_all_classify_iv).setVisibility(View.GONE);
        return convertView;
    }
}
