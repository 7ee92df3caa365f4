/*
 * Pager adapter for the URL gallery, built on CycleAdapter. Each page is a drawee view inflated
 * from the gallery item layout and added to the pager. Fresco loads it from picUrls at the
 * position that getRealPosition maps to.
 */
package com.mivilor.main;

import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.component.pager.CycleAdapter;

import java.util.List;

final class ImagePagerAdapter extends CycleAdapter {
	
    final StartupPictureController c;
	
	ImagePagerAdapter(StartupPictureController startupPictureController,List pageList) {
		super(pageList);
		this.c = startupPictureController;
	}
	@Override
	public void finishUpdate(ViewGroup container) {
		super.finishUpdate(container);
	}
	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes ViewPager rebuild every page on notifyDataSetChanged, which the
		// controller calls right after setting this adapter.
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		position = getRealPosition(position);
		SimpleDraweeView imageView = (SimpleDraweeView) c.inflater.inflate(
				ResourceIds.LayoutRes.home_cms_card_gallery_item, container, false);
		((ViewPager) container).addView(imageView);
        Uri imageUri = Uri.parse(c.picUrls.get(position));

        imageView.setImageURI(imageUri);
		return imageView;		
	}
}
