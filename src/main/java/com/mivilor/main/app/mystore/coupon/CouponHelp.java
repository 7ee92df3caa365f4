/*
 * Shows the coupon usage-help screen with a back icon and a fixed title, and records a promo-page
 * statistic each time the screen resumes.
 */
package com.mivilor.main.app.mystore.coupon;

import android.os.Bundle;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.core.app.MainActivity;

public class CouponHelp extends MainActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(MyStoreResources.Layout2.mystore_my_coupon_help_layout);
		this.setActionBar();
		this.mTitleName.setText("使用帮助");
		this.mLeftOperationImageView.setBackgroundResource(MyStoreResources.Drawable2.back_normal);
	}

	@Override
	public void onResume() {
		super.onResume();
		StatsTracker.trackPromoPage();
	}
}
