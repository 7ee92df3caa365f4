/*
 * Click handler for one gallery image: it sends the image's one-based position to the tracker,
 * then opens the ad's link through the adapter's owning fragment.
 */
package com.mivilor.main.app.exclusivePrice;

import android.view.View;

import com.mivilor.main.app.exclusivePrice.vo.CutPriceAdDetailVO;
import com.mivilor.main.app.home.tracker.HomeTracker;

// VipGalleryAdapter的图片点击事件
final class GalleryItemClickListener implements View.OnClickListener {
	/**
	 * Index into the fragment's banner list, as returned by the adapter's getRealPosition; onClick
	 * adds one before tracking, so index 0 is reported as 1.
	 */
	final int position;
	final VipGalleryAdapter adapter;
	final CutPriceAdDetailVO ad;

	GalleryItemClickListener(VipGalleryAdapter vipGalleryAdapter,
			int position, CutPriceAdDetailVO ad) {
		this.adapter = vipGalleryAdapter;
		this.position = position;
		this.ad = ad;
	}

	public final void onClick(View view) {
		HomeTracker.cacheProductValue2(position + 1);
		this.adapter.fragment.openLink(ad.getLinkUrl());
	}
}
