/*
 * Shows selectable category rows, with a check mark only on the row whose category ID equals the
 * selected ID. The caller supplies the list and the row layout, and setSelectedCategoryId moves
 * the mark and redraws. The selected ID starts at -1, so no row is marked until an ID is set,
 * unless a category actually has ID -1.
 */
package com.mivilor.main.app.search.footmark.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.search.SearchResourceIds.Id;
import com.mivilor.main.app.search.footmark.adapter.vo.BoughtCategoryVo;

import java.util.List;

public final class CategoryAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<BoughtCategoryVo> categories;
    private long selectedCategoryId = -1;
    private int itemLayoutRes;

    public CategoryAdapter(Context context, List<BoughtCategoryVo> categories, int itemLayoutRes) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.categories = categories;
        this.itemLayoutRes = itemLayoutRes;
    }

    private BoughtCategoryVo getCategoryAt(int position) {
        // Returns null only when no list was given. A position out of range still throws from
        // List.get.
        return categories != null ? categories.get(position) : null;
    }

    public final void setSelectedCategoryId(long categoryId) {
        selectedCategoryId = categoryId;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return categories != null ? categories.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return getCategoryAt(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder holder;
        if (convertView == null) {
            holder = new CategoryViewHolder();
            // Inflated with a null parent, so the layout attributes on the row layout's root are
            // not applied.
            convertView = inflater.inflate(itemLayoutRes, null);
            holder.checkView = (ImageView) convertView.findViewById(Id.sort_check_box);
            holder.nameView = (TextView) convertView.findViewById(Id.item_name);
            convertView.setTag(holder);
        } else {
            // Recycled rows carry the holder that was stored in their tag when they were created.
            holder = (CategoryViewHolder) convertView.getTag();
        }

        BoughtCategoryVo category = getCategoryAt(position);
        holder.nameView.setText(category.getCategoryName());
        // The match is by ID rather than position, so the mark follows the category if the list is
        // reordered.
        if (category.getCategoryId() == selectedCategoryId) {
            holder.checkView.setVisibility(View.VISIBLE);
        } else {
            holder.checkView.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    private final class CategoryViewHolder {
        public ImageView checkView;
        public TextView nameView;
    }
}
