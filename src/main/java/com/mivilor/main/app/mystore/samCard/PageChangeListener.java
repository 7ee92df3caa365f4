/*
 * Keeps the card pager's side margins and the two dot indicators in step with the selected page.
 * It changes the activity's package-visible viewPager, indicatorOne and indicatorTwo, and ignores
 * scroll progress and state changes.
 */
package com.mivilor.main.app.mystore.samCard;

import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import com.mivilor.main.app.mystore.MyStoreResources;

final class PageChangeListener implements ViewPager.OnPageChangeListener {
	final MyClubCardActivity activity;

	PageChangeListener(MyClubCardActivity act) {activity = act;}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public final void onPageSelected(int position) {
		// The cast requires the pager to sit in a RelativeLayout. Page 0 gets 20dp on the left and
		// 40dp on the right and a solid first dot, e.g. 20 and 40 px at density 1.0.
		if(position == 0) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)activity.viewPager.getLayoutParams();
			params.setMargins(MyClubCardActivity.dipToPx(activity, 20),0,MyClubCardActivity.dipToPx(activity, 40),0);
			activity.viewPager.setLayoutParams(params);
			activity.indicatorOne.setBackgroundResource(MyStoreResources.Drawable2.mystore_card_membership_circle_indicator_solid);
			activity.indicatorTwo.setBackgroundResource(MyStoreResources.Drawable2.mystore_card_membership_circle_indicator_stroke);
		}
		else if(position == 1) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)activity.viewPager.getLayoutParams();
			params.setMargins(MyClubCardActivity.dipToPx(activity, 40),0,MyClubCardActivity.dipToPx(activity, 20),0);
			activity.viewPager.setLayoutParams(params);

			activity.indicatorOne.setBackgroundResource(MyStoreResources.Drawable2.mystore_card_membership_circle_indicator_stroke);
			activity.indicatorTwo.setBackgroundResource(MyStoreResources.Drawable2.mystore_card_membership_circle_indicator_solid);
		}
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}

}
