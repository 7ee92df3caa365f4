/*
 * Feeds an endlessly repeating image gallery. Each row inflates a layout holding one image, sized
 * to the full screen width and a third of that in height, and loads the item's icon URL into it.
 * With more than one item the count is made huge and positions wrap by modulo, so the list repeats
 * as the user scrolls.
 */
package com.mivilor.main.app.groupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivilor.main.app.groupon.vo.GrouponMobileModuleItem;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.List;

public final class GalleryAdapter<T> extends BaseAdapter {
    private LayoutInflater inflater;
    private List<T> items;
    private float scale;


    public GalleryAdapter(Context context, List<T> list) {
        this.scale=0.0F;
        this.items=list;
        this.inflater=LayoutInflater.from(context);
    }

    // 多于一项时返回极大值以实现循环滚动
    @Override
    public int getCount() {
        return this.items.size() > 1 ? 2147483646 : this.items.size();
    }

    @Override
    public Object getItem(int position) {
        if (this.items.size() == 0)
            return null;
        // The virtual position is wrapped onto the list: with 3 items, position 7 maps to index 7
        // % 3 = 1.
        return this.items.get(position % this.items.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Elements must be GrouponMobileModuleItem, or this cast throws.
        GrouponMobileModuleItem item = (GrouponMobileModuleItem) getItem(position);
        View itemView;
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            itemView = (LinearLayout) this.inflater.inflate(R.layout.groupon_home_gallery_item, parent, false);
            holder.image = ((ImageView) itemView.findViewById(R.id.gallery_img));
            // The height is a third of the width, so a 1080 px screen gives 360 px. Sizing is
            // applied only when a view is first inflated, because recycled views keep their size.
            this.scale=0.33333334F;
            ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
            layoutParams.width = AppContext.getInstance().screenWidth;
            layoutParams.height = ((int) (layoutParams.width * this.scale));
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            itemView = convertView;
        }
        BitmapUtil.getInstance().displayImage(holder.image, item.getIconUrl());
        return itemView;
    }

    public final class ViewHolder {
        public ImageView image;
    }
}
