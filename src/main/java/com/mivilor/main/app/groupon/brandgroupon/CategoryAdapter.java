/*
 * Feeds a list of GrouponCategoryVO to an AdapterView, one row per category showing its name. Rows
 * are inflated once and reused through a CategoryViewHolder kept in the view's tag. The list given
 * to the constructor is kept by reference, not copied, so later changes made by the caller appear
 * after notifyDataSetChanged.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.app.groupon.GrouponLayouts;
import com.mivilor.main.app.groupon.GrouponViewIds;
import com.prinevo.mobile.vo.groupon.GrouponCategoryVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter, use to render the categories in left side.
 *
 */
public final class CategoryAdapter extends BaseAdapter {
    /** The categories to show. */
    private List<GrouponCategoryVO> categories;

    /** The context to generate view. */
    private Context context;

    public CategoryAdapter() {
        // The field is still null at this point, so this constructor always starts with a new
        // empty list and leaves context unset.
        if (categories == null) {
            categories = new ArrayList<GrouponCategoryVO>();
        }
    }

    public CategoryAdapter(Context context, List<GrouponCategoryVO> data) {
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        if (data == null) {
            categories = new ArrayList<GrouponCategoryVO>();
        } else {
            categories = data;
        }
        this.context = context;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1.
     */
    public final GrouponCategoryVO getCategory(int position) {
        return categories.get(position);
    }

    @Override
    public final int getCount() {
        return categories.size();
    }

    @Override
    public final Object getItem(int position) {
        return getCategory(position);
    }

    @Override
    public final long getItemId(int position) {
        // The row id is the category's own id, so it follows the category rather than its place in
        // the list.
        return categories.get(position).getId();
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        CategoryViewHolder holder;
        if (view == null) {
            holder = new CategoryViewHolder(this);
            // Inflation uses the context given to the two-argument constructor.
            view = LayoutInflater.from(context).inflate(
                    GrouponLayouts.groupon_brand_shift_view_item,
                    parent,
                    false);
            holder.nameText = (TextView) view.findViewById(GrouponViewIds.brand_sift_list_item_name_tv);
            view.setTag(holder);
        } else {
            holder = (CategoryViewHolder) view.getTag();
        }

        GrouponCategoryVO category = categories.get(position);
        holder.nameText.setText(category.getName());

        return view;
    }
}
