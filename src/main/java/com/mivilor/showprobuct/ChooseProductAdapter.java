/*
 * Backs the product choose list with a list of bought products shown in reverse order, so display
 * position 0 is the last element. Check state lives in a map keyed by display position as a
 * string; row binding reads it and getCheckedKeys hands the keys to the confirm listener. The mode
 * passed to setData picks the behaviour: mode 2 shows at most three rows and mode 4 shows check
 * boxes.
 */
package com.mivilor.showprobuct;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.util.ImageCache;
import com.prinevo.myyhdservice.interfaces.outputvo.bought.MyyhdBoughtProductVo;

import java.util.ArrayList;
import java.util.HashMap;

public final class ChooseProductAdapter extends BaseAdapter {
    private final Context context;

    /**
     * Holds only checked positions; unchecking removes the key, so a missing key means unchecked.
     */
    private final HashMap<String, Boolean> checkedItems;
    
    private ArrayList<MyyhdBoughtProductVo> products;
    
    /**
     * Stays 0 until setData is called, so after the constructor alone the list shows the full
     * count and no check boxes.
     */
    private int mode;

    public ChooseProductAdapter(final Context context, final ArrayList<MyyhdBoughtProductVo> products) {
        this.context = context;
        this.products = products;
        this.checkedItems = new HashMap<String, Boolean>();
    }

    @Override
    public int getCount() {
        // A null list counts as empty; mode 2 caps the count, e.g. 10 products give 3 rows.
        int count = products != null ? products.size() : 0;
        return mode == 2 ? Math.min(count, 3) : count;
    }

    public final MyyhdBoughtProductVo getProductAt(final int position) {
        // Reverses the index: with 5 products, position 0 returns element 4 and position 4 returns
        // element 0.
        return products.get(products.size() - position - 1);
    }
    
    public final ArrayList<MyyhdBoughtProductVo> getProducts() {
        return products;
    }

    @Override
    public Object getItem(int position) {
        return getProductAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public final void setItemChecked(final int position, final boolean checked) {
        // Checking a position that is already checked leaves the map as it is.
        if (checked && !checkedItems.containsKey(String.valueOf(position))) {
            checkedItems.put(String.valueOf(position), checked);
        } else if (!checked) {
            checkedItems.remove(String.valueOf(position));
        }
    }
    
    /**
     * Check state is not cleared here, so stored positions carry over to the new list.
     */
    public final void setData(final ArrayList<MyyhdBoughtProductVo> products, final int mode) {
        this.mode = mode;
        this.products = products;
        notifyDataSetChanged();
    }

    public final ArrayList<String> getCheckedKeys() {
        final ArrayList<String> keys = new ArrayList<String>();
        for (final String key : checkedItems.keySet()) {
            keys.add(key);
        }
        return keys;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ProductViewHolder holder;
        // The holder is built once per inflated row and kept as the row's tag, so recycled rows
        // skip the view lookups.
        if (convertView == null) {
            holder = new ProductViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.choose_product_list_item, parent, false);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.check_box);
            holder.nameView = (TextView) convertView.findViewById(R.id.product_name);
            holder.imageView = (ImageView) convertView.findViewById(R.id.product_image);
            convertView.setTag(holder);
        } else {
            holder = (ProductViewHolder) convertView.getTag();
        }

        // Recycled rows may carry another row's check state, so it is set on every bind; an absent
        // key binds as unchecked.
        if (mode == 4) {
            holder.checkBox.setVisibility(View.VISIBLE);
            Boolean checked = checkedItems.get(String.valueOf(position));
            if (checked == null) {
                checked = false;
            }
            holder.checkBox.setChecked(checked);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }

        // Uses the same reversed index as getProductAt.
        final MyyhdBoughtProductVo vo = products.get(products.size() - position - 1);
        ImageCache.getInstance().displayImage2(holder.imageView, vo.getProductPicUrl());
        holder.nameView.setText(vo.getProductCname());

        return convertView;
    }

}
