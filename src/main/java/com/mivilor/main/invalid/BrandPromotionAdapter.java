/*
 * Binds the activity's promotions list to brand rows, each with a scaled banner image and a title.
 * The list is held by reference, so items the activity appends show up once it calls
 * notifyDataSetChanged. Row views are reused through a BrandItemViewHolder stored as the view's
 * tag.
 */
package com.mivilor.main.invalid;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.R;
import com.prinevo.mobile.vo.promotion.HotPointNewVO;

import java.util.List;

final class BrandPromotionAdapter extends BaseAdapter {

    private List<HotPointNewVO> items = null;
    private LayoutInflater inflater = null;
    final BrandPromotionActivity activity;

    /**
     * items is kept as the same list object the activity fills. context is used only to get the
     * inflater.
     */
    public BrandPromotionAdapter(final BrandPromotionActivity activity,Context context, List items) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public final int getCount() {
        return items.size();
    }

    public final Object getItem(int position) {
        return items.get(position);
    }

    public final long getItemId(int position) {
        // The row position doubles as the id, because items carry no id of their own here.
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        HotPointNewVO promotion = (HotPointNewVO) getItem(position);
        BrandItemViewHolder holder;
        // A new row is inflated and its views are looked up once. A recycled row takes them back
        // from its tag.
        if (convertView == null) {
            holder = new BrandItemViewHolder(this);
            convertView = inflater.inflate(R.layout.brand_promotion_item, null);
            holder.image = (ImageView) convertView.findViewById(R.id.brand_img);
            holder.title = (TextView) convertView.findViewById(R.id.brand_title);
            convertView.setTag(holder);
        } else {
            holder = (BrandItemViewHolder)convertView.getTag();
        }
        holder.image.measure(0, 0);
        // The image height is 14/29 of 90% of the parent width. For a 1080 px parent, w is 972 and
        // h is 469, after truncation by the int casts.
        int w = (int)(parent.getWidth() * 9f / 10f);
        int h = (int)(w * 14f / 29f);
        ViewGroup.LayoutParams p = holder.image.getLayoutParams();
        p.height = h;
        holder.image.setLayoutParams(p);
        holder.title.setText(promotion.getTitle());
        if (!TextUtils.isEmpty(promotion.getPicUrl())) {
            // Rows with a picture URL get it as their image tag and load it through the activity's
            // imageLoaderUtil.
            holder.image.setTag(promotion.getPicUrl());
            activity.imageLoaderUtil.loadImage(promotion.getPicUrl(), holder.image, Integer.valueOf(2));
        } else {
            // Clears the old tag and bitmap so a recycled row does not keep another item's picture.
            holder.image.setTag(null);
            holder.image.setImageBitmap(null);
        }

        return convertView;
    }
}
