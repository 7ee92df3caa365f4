package com.mivilor.main.product;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * A colour thumbnail: the gallery shows that colour's pictures (its thumbnail alone when its
 * pictures are not loaded) and the title says which colour of how many it is.
 */
final class PicItemClickListener implements AdapterView.OnItemClickListener {

	final ProductDetailPicActivity activity;

	PicItemClickListener(ProductDetailPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		PicItem item = activity.colorItems.get(position);
		List<String> images = item.getImages();
		if (images == null || images.isEmpty()) {
			images = new ArrayList<String>();
			if (item.getUrl() != null) {
				images.add(item.getUrl());
			}
			item.setImages(images);
		}
		activity.clearColorSelection();
		item.setSelected(true);
		activity.galleryAdapter = new PicPagerAdapter(activity, images);
		activity.gallery.setAdapter(activity.galleryAdapter);
		activity.setTitle((position + 1) + "/" + activity.colorItems.size());
		activity.pageCount = images.size();
		activity.initPoints(activity.pageCount);
		if (activity.pageCount > 0) {
			activity.selectPoint(0, activity.pageCount);
		}
		if (activity.gridAdapter != null) {
			activity.gridAdapter.notifyDataSetChanged();
		}
	}
}
