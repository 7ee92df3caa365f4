/*
 * Turns taps on the groupon home screen into analytics events and then navigation. For a banner
 * gallery tap, a 1-based slot is computed from the adapter position and the count held in the
 * shared BannerState singleton, then logged. The tap either opens AnnualActivity for a promotion
 * of type 1 or hands the item to PromotionClickRouter. For a plain view click, an event is logged
 * by view id, using a number parsed from the view's content description. Afterwards the view's tag
 * promotion is always routed with that description.
 */
package com.mivilor.groupon.home.handlers;

import android.content.Intent;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.mivilor.groupon.home.HomeActivity;
import com.mivilor.groupon.home.state.BannerState;
import com.mivilor.groupon.view.EcoGalleryAdapterView;
import com.mivilor.groupon.view.GalleryItemListener;
import com.mivilor.main.AnnualActivity;
import com.mivilor.main.R;
import com.mivilor.net.StatTracker;
import com.mivilor.util.DebugLog;
import com.mivilor.util.PromotionClickRouter;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;

public final class HomeClickHandler implements View.OnClickListener, GalleryItemListener {
	private HomeActivity activity;

	public HomeClickHandler(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(EcoGalleryAdapterView<?> parent, int position) {
		// The BannerState value acts as the banner count. With count 3, position 7 gives 7 % 3 + 1
		// = 2. The singleton starts at 1, so until it is set every tap reports slot 1.
		int i = (position % BannerState.getInstance().getPosition()) + 1;
		StatService.onEvent(activity, "grouponlunbobannerclick", String.valueOf(i));
		StatTracker.trackEvent40000_1_1(String.valueOf(i));
		DebugLog.error("统计：1号团首页Banner轮播点击");
		HomePromotionDetailVO promotion = (HomePromotionDetailVO) parent.getAdapter().getItem(position);
		if (promotion != null) {
			Long promotionType = promotion.getPromotionType();
			// Only a type of exactly 1 opens the in-app page; a null type or any other value falls
			// through to the router.
			if (promotionType != null && promotionType.longValue() == 1L) {
				Intent intent = new Intent(activity, AnnualActivity.class);
				intent.putExtra("AUUUAL_URL", promotion.getPromotionLink() + "?osType=10");
				intent.putExtra("ANNUAL_TITLE", promotion.getTitle());
				DebugLog.error("统计：团购轮播图 CMS打开",i);
				intent.putExtra("viewName", ("grouponlunbo"+"cms"+i));
				activity.startActivity(intent);
				// Returning here keeps the router from handling the same tap a second time.
				return;
			}
		}
		// Reached for null items and for non-type-1 promotions; the item is read from the adapter
		// again rather than reused.
		PromotionClickRouter.routePromotionClick(activity, (HomePromotionDetailVO) parent.getAdapter().getItem(position), null);
	}

	@Override
	public final void onClick(View v) {
		// The switch only logs. Routing below runs for every id, including the default case.
		switch (v.getId()) {
		case R.id.productbrief_hotskuarea:
			StatService.onEvent(activity, "hotSKUgrouponareaclick", v.getContentDescription().toString());
			DebugLog.error("统计：1号团爆款商品点击");
			break;
		case R.id.singlecategoryareaclick:
			try {
				if (v.getContentDescription() != null) {
					// A description such as "a_categorygrouponcms_12" yields 12. A missing marker
					// or a non-numeric tail throws and is caught below, so the event is skipped
					// but routing still happens.
					int cmsId = Integer.parseInt(v.getContentDescription().toString().split("_categorygrouponcms_")[1]);
					DebugLog.error("统计：商品团点击事件 categorygrouponareaclick",cmsId);
					StatService.onEvent(activity, "categorygrouponareaclick", String.valueOf(cmsId));
					StatTracker.trackEvent40000_3("1", String.valueOf(cmsId));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case R.id.singlebrandareaclick:
		// Both brand area ids share one parsing and tracking path.
		case R.id.singlebrandareaclick2:
			try {
				// There is no null check here, unlike the category case; a null description throws
				// inside the try and is caught the same way.
				int cmsId = Integer.parseInt(v.getContentDescription().toString().split("_brandgrouponcms_")[1]);
				StatService.onEvent(activity, "brandgrouponareaclick", String.valueOf(cmsId));
				StatTracker.trackEvent40000_4("1", String.valueOf(cmsId));
				DebugLog.error("统计：1号团品牌团团单个品牌点击  brandgrouponareaclick",cmsId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case R.id.keywordareaclick:
			try {
				int keywordId = Integer.parseInt(v.getContentDescription().toString().split("_keywordcms_")[1]);//keywordcms
				StatTracker.trackEvent40000_2_1(String.valueOf(keywordId));
				StatService.onEvent(activity, "keywordgrouponareaclick", String.valueOf(keywordId));
				DebugLog.error("统计：关键字聚类标签点击  keywordgrouponareaclick",keywordId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
		// The content description doubles as the label passed to the router.
		PromotionClickRouter.routePromotionClick(activity, (HomePromotionDetailVO) v.getTag(),
				v.getContentDescription());
	}
}
