/*
 * Turns the PicItem list into square thumbnails for an AbsListView; each item's selected flag
 * decides its background and its url is loaded through the activity's imageLoaderUtil.
 */
package com.mivilor.main.product;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * The colour thumbnails under the picture gallery; the shown colour is framed red.
 */
final class PicThumbAdapter extends BaseAdapter {

	final ProductDetailPicActivity activity;
	private final Context context;
	private final List<PicItem> items;

	PicThumbAdapter(ProductDetailPicActivity activity, Context context, List<PicItem> items) {
		this.activity = activity;
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
		// 56 dp converted to pixels for the screen density, for example 112 px at density 2.0;
		// width and height are the same.
		int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
				context.getResources().getDisplayMetrics());
		image.setLayoutParams(new AbsListView.LayoutParams(size, size));
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// The 2 px padding is in raw pixels, not dp, and leaves a border where the background
		// colour shows around the image.
		image.setPadding(2, 2, 2, 2);
		PicItem item = items.get(position);
		// A selected item's red background shows as a frame in that padding; other items are
		// transparent, and recycled views are repainted on every call.
		image.setBackgroundColor(item.selected ? Color.rgb(0xff, 0x3c, 0x3c) : Color.TRANSPARENT);
		activity.imageLoaderUtil.loadImage(image, item.getUrl());
		return image;
	}
}
