/*
 * Adapts a list of picture URLs to the screen's gallery, one full-size FIT_CENTER image view per
 * URL. A view the gallery passes back is reused, and loading goes through the screen's
 * imageLoaderUtil.
 */
package com.mivilor.main.product;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.util.List;

/**
 * The pictures of the detail screen's gallery, one image view per URL.
 */
final class ProductSummaryImageAdapter extends BaseAdapter {

	final ProductSummary summary;
	private final List<String> urls;

	ProductSummaryImageAdapter(ProductSummary summary, List<String> urls) {
		this.summary = summary;
		this.urls = urls;
	}

	@Override
	public int getCount() {
		// A null URL list yields an empty gallery.
		return urls == null ? 0 : urls.size();
	}

	@Override
	public Object getItem(int position) {
		// Item and position map one to one onto the URL list.
		return urls.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView image = (ImageView) convertView;
		// A new view is built only when there is nothing to recycle. A reused view keeps its scale
		// type and params.
		if (image == null) {
			image = new ImageView(summary);
			image.setScaleType(ImageView.ScaleType.FIT_CENTER);
			// Gallery.LayoutParams is used because the Gallery is this view's parent.
			image.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}
		String url = urls.get(position);
		// Tagging the view with its URL records which picture this possibly recycled view should
		// now show.
		image.setTag(url);
		summary.imageLoaderUtil.loadImage(url, image);
		return image;
	}
}
