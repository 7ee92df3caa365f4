/*
 * Adapts a list of image URLs to a Gallery: each row is an ImageView, reused when the recycled
 * view is one, sized to fill the gallery and loaded through the activity's imageLoaderUtil.
 */
package com.mivilor.main.product;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.util.List;

/**
 * The pictures of the shown colour in the picture screen's gallery, one image per URL.
 */
final class PicPagerAdapter extends BaseAdapter {

	final ProductDetailPicActivity activity;
	private final List<String> images;

	PicPagerAdapter(ProductDetailPicActivity activity, List<String> images) {
		this.activity = activity;
		this.images = images;
	}

	@Override
	public int getCount() {
		// A null list gives an empty gallery.
		return images == null ? 0 : images.size();
	}

	@Override
	public Object getItem(int position) {
		// The gallery only asks for positions below getCount, so a null list is never indexed
		// here.
		return images.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled ImageView is reused; any other convertView is ignored and a new one built.
		ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(activity);
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		image.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		activity.imageLoaderUtil.loadImage(image, images.get(position));
		return image;
	}
}
