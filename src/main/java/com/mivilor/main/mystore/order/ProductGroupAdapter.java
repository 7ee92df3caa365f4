/*
 * Backs a sectioned list with the groups list: each MerchantGroup is one section, its merchantName
 * the header text and its products list the rows, each row a ProductItem. The section and row
 * numbers that BaseListAdapter passes in index straight into these lists, so they must stay within
 * the counts reported here.
 */
package com.mivilor.main.mystore.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.adapter.BaseListAdapter;
import com.mivilor.util.ImageCache;

import java.util.List;

/** The order's products in sections, one a merchant: the merchant's name, then its product rows. */
final class ProductGroupAdapter extends BaseListAdapter {
    final OrderProductDetailActvity activity;
    private final List<MerchantGroup> groups;

    ProductGroupAdapter(OrderProductDetailActvity activity, List<MerchantGroup> groups) {
        this.activity = activity;
        this.groups = groups;
    }

    @Override
    public final int getSectionCount() {
        return groups.size();
    }

    @Override
    public final int getCountForSection(int section) {
        return groups.get(section).products.size();
    }

    @Override
    public final Object getSectionItem(int section) {
        return groups.get(section);
    }

    @Override
    public final View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        // A recycled view may be of either kind, and only a TextView is reused as a header.
        TextView header = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        // setPadding takes raw pixels, so the padding looks different on screens of different
        // density.
        header.setPadding(20, 10, 20, 10);
        header.setBackgroundColor(0xFFF4F4F4);
        header.setTextColor(0xFF333333);
        header.setText(groups.get(section).merchantName);
        return header;
    }

    @Override
    public final View getItemView(int section, int row, View convertView, ViewGroup parent) {
        // A recycled TextView is a header and has none of the row's child views, so findViewById
        // would return null; it is replaced by a fresh inflation.
        if (convertView == null || convertView instanceof TextView) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.mystore_order_product_item, null);
        }
        // Row indexes this section's products list and stays below the size that
        // getCountForSection reports.
        ProductItem item = groups.get(section).products.get(row);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.product.getCnName());
        ((TextView) convertView.findViewById(R.id.tv_price)).setText("￥" + item.product.getPrice());
        ((TextView) convertView.findViewById(R.id.tv_num)).setText("x" + item.quantity);
        ImageCache.getInstance().displayImageWithoutResize((ImageView) convertView.findViewById(R.id.productdetail_interested_image),
                item.product.getMiniDefaultProductUrl());
        return convertView;
    }
}
