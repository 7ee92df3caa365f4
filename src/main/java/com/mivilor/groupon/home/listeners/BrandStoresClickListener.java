/*
 * Click listener for the brand group's "all brands" area. It logs analytics events carrying its
 * brand id, then opens GrouponBrandStoresActivity. It starts the activity from the activity held
 * by the owning HomeMessageHandler.
 */
package com.mivilor.groupon.home.listeners;

import android.content.Intent;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.mivilor.main.groupon.GrouponBrandStoresActivity;
import com.mivilor.net.StatTracker;
import com.mivilor.util.DebugLog;

final class BrandStoresClickListener implements View.OnClickListener {
	final HomeMessageHandler owner;
	final int brandId;

	BrandStoresClickListener(HomeMessageHandler owner, int brandId) {
		this.owner = owner;
		this.brandId = brandId;
	}

	@Override
	public final void onClick(View v) {
		StatService.onEvent(owner.activity, "allBrandAreaClick", "allBrandAreaClick");
		// The brand id goes first and "0" second, whereas HomeClickHandler's brand case passes "1"
		// and then the cms id.
		StatTracker.trackEvent40000_4(String.valueOf(brandId), "0");
		DebugLog.error("统计：1号团品牌团所有商品点击");
		DebugLog.debug("点击进入品牌团首页");
		owner.activity.startActivity(new Intent(owner.activity, GrouponBrandStoresActivity.class));
	}
}
