/*
 * Adapter for the first-level category list. Each row shows one category's name, the row at
 * selectedPosition is marked selected, and item ids come from the category ids. Neither setter
 * calls notifyDataSetChanged, so the owner must call it.
 */
package com.mivilor.main.app.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.app.home.vo.CategoryVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The first-level categories, by name; the selected one stands out.
 */
final class CategoryTabAdapter extends BaseAdapter {
    private final Context context;
    private List<CategoryVO> categories = new ArrayList<CategoryVO>();
    /**
     * -1 matches no row, so nothing shows as selected until a position is set.
     */
    private int selectedPosition = -1;

    CategoryTabAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list by reference, so later changes to that list show up here.
     */
    final void setData(List<CategoryVO> categories) {
        this.categories = categories;
    }

    final void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public final int getCount() {
        return categories.size();
    }

    @Override
    public final Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return categories.get(position).getId();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a reused view keeps its old name and selected state until the lines
        // below overwrite both on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.category_1_item, parent, false);
        }
        TextView nameView = (TextView) convertView.findViewById(R.id.category_1_name);
        nameView.setText(categories.get(position).getName());
        nameView.setSelected(position == selectedPosition);
        return convertView;
    }
}
