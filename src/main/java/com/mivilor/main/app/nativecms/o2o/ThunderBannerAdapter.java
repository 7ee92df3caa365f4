/*
 * Cycling pager adapter for the home banner. Each page inflates an image view, loads the banner's
 * wide image and tags the view with click data before handing it to fragment.setOnclickListener.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.o2o.vo.ThunderBannerVO;
import com.mivilor.main.component.pager.CycleAdapter;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.List;

/**
 * 滚动条幅Adapter
 * 
 */
final class ThunderBannerAdapter extends CycleAdapter {

	final O2OHomeFragment fragment;

	ThunderBannerAdapter(O2OHomeFragment fragment, List dataList) {
		super(dataList);
		this.fragment = fragment;
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		// Cycled positions are mapped back to real indices. The banner is read from
		// fragment.bannerList, so that list must match the data given to super.
		int realPosition = getRealPosition(position);
		ThunderBannerVO vo = fragment.bannerList.get(realPosition);
		ImageView child = (ImageView) fragment.inflater.inflate(NativeCmsResources.Layout.o2o_home_cms_card_gallery_item, fragment.bannerPager, false).findViewById(NativeCmsResources.ViewIds.o2o_gallery_img);
		BitmapUtil.getInstance().displayImageWithCacheAndResize(child, vo.getImageUrlWide(), true, false);
		container.addView(child);
		O2OHomeFragment.ClickTag tag = new O2OHomeFragment.ClickTag();
		tag.data = vo;
		tag.type = "2";
		// The tag position is one-based; for example, real index 0 gives "1".
		tag.position = String.valueOf(realPosition + 1);
		child.setTag(tag);
		fragment.setOnclickListener(child);
		return child;
	}
}
