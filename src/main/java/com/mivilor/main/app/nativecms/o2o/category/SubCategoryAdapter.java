/*
 * Shows the names of second-level categories in the grid inside an expanded category row. It keeps
 * its own copy of the items, refilled by setItems, so later changes to the caller's list do not
 * reach the grid until the next setItems call. Rows are reused through a holder stored in the view
 * tag.
 */
package com.mivilor.main.app.nativecms.o2o.category;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.o2o.O2OCategoryActivity;
import com.mivilor.main.app.nativecms.o2o.vo.O2OCategoryVO;
import com.mivilor.main.core.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级分类的Adapter
 */
public final class SubCategoryAdapter extends BaseAdapter {

    /**
     * Owned by this adapter and never replaced, only cleared and refilled.
     */
    private List<O2OCategoryVO> items;
    private O2OCategoryActivity activity;

    public SubCategoryAdapter(Activity activity) {
        this.items = new ArrayList<O2OCategoryVO>();
        // Throws ClassCastException unless the activity is an O2OCategoryActivity.
        this.activity = (O2OCategoryActivity) activity;
    }

    /**
     * Clears first, then copies element by element. A null or empty input leaves the grid with no
     * items.
     */
    public final void setItems(List<O2OCategoryVO> items) {
        this.items.clear();
        if (CollectionUtils.isNotEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                this.items.add(items.get(i));
            }
        }
    }

    @Override
    public final int getCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Not used for lookups. Clicks are resolved in CategoryAdapter's subCategories list.
     */
    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SubViewHolder holder;
        View view;
        // A new cell is inflated and its name view is found once. Recycled cells get the holder
        // back from the tag.
        if (convertView == null) {
            holder = new SubViewHolder();
            view = LayoutInflater.from(activity).inflate(
                    NativeCmsResources.Layout.o2o_category_2_item, null);
            holder.name = (TextView) view.findViewById(NativeCmsResources.ViewIds.category_2_name);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (SubViewHolder) view.getTag();
        }

        String subName = items.get(position).getName();
        holder.name.setText(subName);
        return view;
    }

    static final class SubViewHolder {

        TextView name;

    }
}
