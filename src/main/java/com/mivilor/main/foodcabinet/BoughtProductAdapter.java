/*
 * Backs a list of bought products: pages of products are appended through addProducts, which
 * refreshes the list, and each row is a recycled BoughtItem23 bound to the product at its
 * position.
 */
package com.mivilor.main.foodcabinet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mivilor.main.MainActivity;
import com.prinevo.myyhdservice.interfaces.outputvo.bought.MyyhdBoughtProductVo;

import java.util.ArrayList;
import java.util.List;

public final class BoughtProductAdapter extends BaseAdapter {
    private MainActivity activity;
    private LayoutInflater inflater;
    private List<MyyhdBoughtProductVo> products;

    public BoughtProductAdapter(MainActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }


    /**
     * Appends rather than replaces, so successive pages build one growing list; the backing list
     * is created on first use.
     */
    public final void addProducts(List<MyyhdBoughtProductVo> list) {
        if (products == null) {
            products = new ArrayList<MyyhdBoughtProductVo>();
        }
        products.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        // Before the first addProducts call there is no list, so the count is 0 and no row is
        // requested.
        return (products != null) ? products.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Any exception from the lookup yields id 0 instead of propagating.
        try {
            return products.get(position).getProductId();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A new row view is made only when there is none to recycle; either way it is rebound
            // below.
            convertView = new BoughtItem23(activity);
        }
        ((BoughtItem23)convertView).bindProduct((MyyhdBoughtProductVo)getItem(position));
        return convertView;
    }
}
