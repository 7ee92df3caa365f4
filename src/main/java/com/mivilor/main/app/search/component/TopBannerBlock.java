/*
 * Full-width ad banner at the top of search results. The constructor sizes it to a 750:180 ratio
 * of the screen width. setActivityAd loads its image through Fresco. A tap sends a tracking event
 * and opens the ad's URL through the host activity. getSlideBlock wraps the banner view with the
 * same height for sliding.
 */
package com.mivilor.main.app.search.component;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivilor.main.app.search.SearchResourceIds.Id;
import com.mivilor.main.app.search.SearchResultFragment;
import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.view.SlideBlock;
import com.mivilor.main.app.search.vo.ActivityAppVO;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataStorage;

import java.util.HashMap;

public final class TopBannerBlock {
	private ViewGroup container;
	private View bannerView;
	private int bannerHeight = 0;
	private SearchResultFragment fragment;
	private Handler handler;
	private SimpleDraweeView bannerImage;

	private ActivityAppVO activityAd;
	private SlideBlock slideBlock;

	public TopBannerBlock(ViewGroup container, SearchResultFragment fragment,
			Handler handler) {
		this.container = container;
		this.fragment = fragment;
		this.handler = handler;

		Context activity = this.fragment.getActivity();
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) activity
				.getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(dm);

		int screenWidth = dm.widthPixels;
		// Multiplying before dividing keeps precision. For example, a 1080-pixel width gives
		// 194400 / 750 = 259 after integer division.
		bannerHeight = screenWidth * 180 / 750;

		bannerView = this.container
				.findViewById(Id.search_result_top_banner);
		// The existing layout params are changed in place and set again, so only the height is
		// overridden.
		ViewGroup.LayoutParams params = bannerView.getLayoutParams();
		params.height = bannerHeight;
		bannerView.setLayoutParams(params);

		bannerImage = (SimpleDraweeView) this.container
				.findViewById(Id.search_top_banner_img);
		bannerImage.setOnClickListener(new TopBannerClickListener());
	}

	public final SlideBlock getSlideBlock() {
		if (slideBlock == null) {
			// Built lazily from the height computed in the constructor, then reused on later
			// calls.
			slideBlock = new SlideBlock(bannerView, bannerHeight, true, 1);
		}
		return slideBlock;
	}

	public final void setActivityAd(ActivityAppVO activityAd) {
		this.activityAd = activityAd;
		// A null ad keeps the image that is showing but turns off click handling, since the
		// listener checks activityAd.
		if(this.activityAd != null) {
			Uri uri = Uri.parse(activityAd.getAdImgUrlWireless());
			// Passing the old controller lets Fresco reuse it when the image changes; animated
			// images start playing on their own.
			AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
					.setOldController(bannerImage.getController())
					.setAutoPlayAnimations(true)
					.setUri(uri)
					.build();
			bannerImage.setController(controller);
		}
	}

	final private class TopBannerClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Taps are ignored until an ad has been set.
			if (activityAd != null) {
				// Tracking types 0, 1 and 2 each send their own event; any other value sends none
				// but still opens the page.
				switch(DataStorage.getInt("com.mivilor.main.search.tracker.TYPE", 0)) {
					case 0:
						SearchTracker.putSearchEvent14();
						break;
					case 1:
						SearchTracker.putSearchEvent19();
						break;
					case 2:
						SearchTracker.putSearchEvent15();
						break;
				}

				HashMap<String, String> params = new HashMap<String, String>();
				params.put("url", activityAd.getActivityUrl());
				// The host activity must be a MainActivity, or the cast throws. The ad's URL is
				// passed under the "url" key.
				Intent intent = ((MainActivity) fragment.getActivity())
						.getUrlIntent("yhd://web", "search", params);
				fragment.startActivity(intent);
			}
		}
	}
}
