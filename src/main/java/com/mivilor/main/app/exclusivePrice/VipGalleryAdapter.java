/*
 * Pager adapter that builds one clickable ad image per page. Each pager position is turned into an
 * index through the CycleAdapter base class, and that index selects the ad from the fragment's
 * bannerDetails list.
 */
package com.mivilor.main.app.exclusivePrice;

import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivilor.main.app.exclusivePrice.vo.CutPriceAdDetailVO;
import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.component.pager.CycleAdapter;

import java.util.List;

final class VipGalleryAdapter extends CycleAdapter {
	final VipPriceHomeFragment fragment;

	VipGalleryAdapter(VipPriceHomeFragment fragment, List list) {
		super(list);
		this.fragment = fragment;
	}

	public final Object instantiateItem(ViewGroup container, int position) {
		// The same index reads bannerDetails and is handed to the click listener, so tracking
		// follows the list's order rather than the raw pager position.
		int realPositionIndex = super.getRealPosition(position);
		CutPriceAdDetailVO vo = (CutPriceAdDetailVO) this.fragment.bannerDetails
				.get(realPositionIndex);
		// Inflating with attachToRoot false keeps the layout out of bannerPager; only the image
		// view is added to the container and returned as the page key.
		View cView = fragment.inflater.inflate(
				ResourceIds.LayoutRes.home_vip_gallery_item,
				this.fragment.bannerPager, false);
		SimpleDraweeView drawImageView = (SimpleDraweeView) cView
				.findViewById(ResourceIds.IdRes.vip_gallery_img);
		drawImageView.setImageURI(Uri.parse(vo.getImageUrl()));
		((ViewPager) container).addView(drawImageView);
		drawImageView.setOnClickListener(new GalleryItemClickListener(this,
				realPositionIndex, vo));
		return drawImageView;
	}
}
