/*
 * Adapter that turns each ProductImageItem into a row showing a thumbnail and a color label for
 * MallProductDetailPicActivity. Rows use the view holder pattern: a layout is inflated only when
 * no recycled view is supplied, and the ProductImageViewHolder is stored in the view's tag.
 * Thumbnails load through the activity's imageLoaderUtil. The label text comes from the item's
 * color, and its text color reflects the item's selected flag.
 */
package com.mivilor.main.product;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.R;

import java.util.List;

public final class ProductImageAdapter extends BaseAdapter {
    final MallProductDetailPicActivity activity;
    private List<ProductImageItem> items;
    private LayoutInflater inflater;

    public ProductImageAdapter(MallProductDetailPicActivity mallProductDetailPicActivity, Context context, List list) {
        activity = mallProductDetailPicActivity;
        items = list;
        inflater = LayoutInflater.from(context);
    }

    public final int getCount() {
        return items.size();
    }

    public final Object getItem(int position) {
        return items.get(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View view, ViewGroup parent) {
        ProductImageViewHolder holder;
        // Child views are inflated and looked up only for a new row; a recycled row already
        // carries its holder in its tag.
        if (view == null) {
            android.view.View view1 = inflater.inflate(R.layout.mall_product_detail_img_adapter, null);
            holder = new ProductImageViewHolder(this);
            holder.thumb = (ImageView) view1.findViewById(R.id.product_detail_img_thumb);
            holder.desc = (TextView) view1.findViewById(R.id.product_detail_img_desc);
            view1.setTag(holder);
            view = view1;
        } else {
            holder = (ProductImageViewHolder) view.getTag();
        }
        // The thumbnail URL is set as the image view's tag before the loader is asked to fill it.
        String imgeUrl = items.get(position).getThumbUrl();
        if (imgeUrl != null) {
            holder.thumb.setTag(imgeUrl);
            activity.imageLoaderUtil.loadImage(imgeUrl, holder.thumb, Integer.valueOf(1));
        }
        // Rows with no color get an empty label in the default color, so nothing is left over
        // from a recycled row.
        if (items.get(position).getColor() != null) {
            holder.desc.setText(items.get(position).getColor());
            // The selected color shows red and every other color white. ThumbnailItemClickListener
            // changes the flag and then calls notifyDataSetChanged so these colors are redrawn.
            if (items.get(position).isSelected()) {
                holder.desc.setTextColor(Color.RED);
            } else {
                holder.desc.setTextColor(Color.WHITE);
            }
        } else {
            holder.desc.setText("");
            holder.desc.setTextColor(Color.WHITE);
        }
        return view;
    }
}
