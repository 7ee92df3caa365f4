package com.mivilor.main.product.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.util.CommonUtils;
import com.prinevo.central.model.MProductVO;

import java.util.List;

/**
 * The rows of a store's top list: the rank and, when the product has one, its promotion price.
 * The list is held by reference, so loaded pages show after notifyDataSetChanged; getItem gives
 * the product.
 */
public class ProductListAdapter extends BaseAdapter {

    private final Context context;
    private final List<MProductVO> products;

    public ProductListAdapter(Context context, List<MProductVO> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        MProductVO product = products.get(position);
        String text = "TOP" + (position + 1);
        if (product.getPromotionPrice() != null) {
            text += "  " + CommonUtils.formatYuanPrice(product.getPromotionPrice());
        }
        row.setText(text);
        return row;
    }
}
