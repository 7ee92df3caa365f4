/*
 * Backs a list view with a private copy of the given items, so later changes to the caller's list
 * do not show until setItems is called. One selected position, -1 for none, drives both the red
 * text and, after enableCheckMode, the appended tick; setItems and clearItems reset it so a stale
 * selection never carries over to a new list.
 */
package com.mivilor.main.product.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinevo.interfaces.dto.MerchantCategory;
import com.prinevo.mobile.vo.search.SearchCategoryVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a condition list (categories, sub-categories or sort orders): each shows the item's
 * name, a category also its product count unless the list is a sort list. The selected row is
 * drawn red; in check mode it is also ticked.
 */
public class CategoryListAdapter<T> extends BaseAdapter {

    private final Context context;
    /**
     * Copy of the caller's items and never null; a null list leaves it empty.
     */
    private final List<T> items = new ArrayList<T>();
    private final boolean isSort;
    private boolean checkMode = false;
    /**
     * -1 matches no row, so nothing is highlighted.
     */
    private int selectedPosition = -1;

    public CategoryListAdapter(Context context, List<T> items, boolean isSort) {
        this.context = context;
        this.isSort = isSort;
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void setItems(List<T> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        // New items get a fresh selection, because an old index could point at a different item.
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public void enableCheckMode() {
        checkMode = true;
        notifyDataSetChanged();
    }

    /**
     * There is no range check, so a position past the end highlights nothing.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private String label(T item) {
        if (item instanceof SearchCategoryVO) {
            SearchCategoryVO category = (SearchCategoryVO) item;
            String name = category.getCategoryName() != null ? category.getCategoryName() : "";
            // Sort lists hide the count, and a zero or missing count is never shown; for example,
            // name "Books" with num 12 reads "Books (12)".
            if (!isSort && category.getNum() != null && category.getNum() > 0) {
                name += " (" + category.getNum() + ")";
            }
            return name;
        }
        if (item instanceof MerchantCategory) {
            String name = ((MerchantCategory) item).getCategoryName();
            return name != null ? name : "";
        }
        // Any other type falls back to toString, or "null" for a null item.
        return String.valueOf(item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This adapter only creates TextViews, so a recycled row can be cast directly.
        TextView view = (TextView) convertView;
        if (view == null) {
            view = new TextView(context);
            // 12dp converted to pixels for the screen density, for example 24px at density 2.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    context.getResources().getDisplayMetrics());
            view.setPadding(padding, padding, padding, padding);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        boolean selected = position == selectedPosition;
        String text = label(items.get(position));
        view.setText(selected && checkMode ? text + "  \u2713" : text);
        // The colour is set on every call because a recycled view keeps the previous row's colour.
        view.setTextColor(selected ? Color.rgb(0xff, 0x3c, 0x3c) : Color.rgb(0x33, 0x33, 0x33));
        return view;
    }
}
