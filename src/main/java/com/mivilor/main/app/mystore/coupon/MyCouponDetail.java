/*
 * Detail screen for a single coupon, built entirely in onCreate from the CouponViewData passed in
 * the launching intent under "couponViewData". The coupon card is bound first. Then the shop,
 * rule, area, goods-limit and unsupported-goods texts are filled in. Most of these texts come from
 * a formatted string resource, with the first few characters colored black by a
 * ForegroundColorSpan. If the extra is missing, every view keeps its layout defaults and only the
 * action bar is set up.
 */
package com.mivilor.main.app.mystore.coupon;

import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.coupon.model.CouponViewData;
import com.mivilor.main.app.mystore.coupon.view.CouponView;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.core.app.MainActivity;

public class MyCouponDetail extends MainActivity {

	/**
	 * Coupon read from the intent extra. It stays null when the screen was started without one.
	 */
	CouponViewData couponViewData;

	private TextView ruleText;

	private TextView limitAreaText;

	private TextView limitSpecificGoodText;

	private TextView limitShopText;

	private TextView unsupportGoodText;

	private CouponView couponView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MyStoreResources.layout.mystore_coupon_detail);
		couponView = (CouponView) findViewById(MyStoreResources.id.coupon_detail_coupon_view);
		ruleText = (TextView) findViewById(MyStoreResources.id.coupon_detail_rule);
		limitAreaText = (TextView) findViewById(MyStoreResources.id.coupon_detail_limit_area);
		limitSpecificGoodText = (TextView) findViewById(MyStoreResources.id.coupon_detail_limit_specific_good);
		limitShopText = (TextView) findViewById(MyStoreResources.id.coupon_detail_limit_shop);
		unsupportGoodText = (TextView) findViewById(MyStoreResources.id.coupon_detail_unsupport_good);
		// The action bar must be set up before the inherited title and back-button views below are
		// used.
		setActionBar();
		mLeftOperationImageView.setBackgroundResource(MyStoreResources.drawable.back_normal);
		mTitleName.setText("我的抵用券");

		couponViewData = (CouponViewData) getIntent().getSerializableExtra("couponViewData");
		if (couponViewData != null) {
			couponView.bindData(couponViewData);
			// The shop line starts hidden and is shown only for brand-right coupons that have a
			// non-empty list of usable shop names.
			limitShopText.setVisibility(View.GONE);
			if (couponViewData.isBrandRightCoupon() && !TextUtils.isEmpty(couponViewData.getUseableShopNames())) {
				limitShopText.setVisibility(View.VISIBLE);
				SpannableString s = new SpannableString(getString(MyStoreResources.string.mystore_coupon_detail_limit_shop,
						couponViewData.getUseableShopNames()));
				// Span indices 0 to 3 color only the first three characters of the formatted
				// resource text. The rest keeps the TextView's own color.
				s.setSpan(new ForegroundColorSpan(getResources().getColor(MyStoreResources.color.black)), 0, 3,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				limitShopText.setText(s);
			}
			// The rule is parsed as HTML before it is put into the resource string, so the markup
			// in it becomes styling and is not shown as raw text.
			SpannableString s = new SpannableString(getString(MyStoreResources.string.mystore_coupon_detail_rule, Html.fromHtml(couponViewData.getCouponRule())));
			s.setSpan(new ForegroundColorSpan(getResources().getColor(MyStoreResources.color.black)), 0, 4,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ruleText.setText(s);
			// An all-province name takes precedence. The single province name is used only when
			// the all-province name is null or empty.
			if(TextUtils.isEmpty(couponViewData.getAllProvinceName())) {
				s = new SpannableString(getString(MyStoreResources.string.mystore_coupon_detail_limit_area, couponViewData
						.getProvinceName()));
			} else {
				s = new SpannableString(getString(MyStoreResources.string.mystore_coupon_detail_limit_area, couponViewData
						.getAllProvinceName()));
			}
			s.setSpan(new ForegroundColorSpan(getResources().getColor(MyStoreResources.color.black)), 0, 3,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			limitAreaText.setText(s);

			if (couponViewData.isShowGoodLimitedLable()) {
				if (!TextUtils.isEmpty(couponViewData.getGoodLimitedLable())) {
					// For mall type 2 a fixed prefix replaces the label, and the span covers that
					// prefix.
					int spanEnd;
					if (couponViewData.getMallType() == 2) {
						s = new SpannableString("以下商品不可购买" + " : " + couponViewData.getGoodLimitedDescription());
						spanEnd = "以下商品不可购买".length();
					} else {
						s = new SpannableString(couponViewData.getGoodLimitedLable()
								+ couponViewData.getGoodLimitedDescription());
						// The span stops two characters short of the label's end. For example, a
						// six-character label gives a span end of 4. Math.max keeps the end at 0
						// for labels shorter than two characters, so it never goes negative.
						spanEnd = Math.max(0, couponViewData.getGoodLimitedLable().toCharArray().length - 2);
					}
					s.setSpan(new ForegroundColorSpan(getResources().getColor(MyStoreResources.color.black)), 0,
							spanEnd,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					limitSpecificGoodText.setText(s);
				} else {
					// With an empty label the view stays visible and keeps its layout text, drawn
					// wholly in black.
					limitSpecificGoodText.setTextColor(getResources().getColor(MyStoreResources.color.black));
				}
			} else {
				// When the goods-limit label is not to be shown, the whole line is removed from
				// the layout.
				limitSpecificGoodText.setVisibility(View.GONE);
			}
			unsupportGoodText.setText(couponViewData.getUnsuitableDiscribe());
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Records a page view for statistics each time the screen comes to the foreground.
		StatsTracker.trackOrderDetailPage();
	}

}
