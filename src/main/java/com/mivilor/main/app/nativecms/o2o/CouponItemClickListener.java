/*
 * Click handler for one coupon row. When the coupon can be used, it makes it the activity's
 * current coupon, picks the action from whether it is already in use, sets the checkbox image,
 * shows progress and sends the change.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.view.View;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCouponVo;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCouponVo;

/**
 * 优惠券列表项点击监听
 * 
 */
final class CouponItemClickListener implements View.OnClickListener {

	final O2OPaymentCouponActivity.CouponAdapter adapter;
	final int position;
	final O2OPaymentCouponActivity.CouponAdapter.CouponViewHolder holder;

	CouponItemClickListener(O2OPaymentCouponActivity.CouponAdapter adapter, int position, O2OPaymentCouponActivity.CouponAdapter.CouponViewHolder holder) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}

	@Override
	public final void onClick(View v) {
		// A coupon that cannot be used ignores the tap, and no progress is shown.
		if (adapter.coupons.get(position).isCanUse()) {
			adapter.activity.coupon = adapter.coupons.get(position);
			// An already used coupon gives action 1, which CouponUseCallback reports as a cancel;
			// otherwise the action is 0.
			if (adapter.activity.coupon.isUsed()) {
				adapter.activity.couponAction = 1;
			} else {
				adapter.activity.couponAction = 0;
			}
			adapter.activity.couponNumber = adapter.activity.coupon.getCouponNumber();
			if (adapter.activity.coupon.isUsed()) {
				holder.chooseImage.setBackgroundResource(NativeCmsResources.Drawable2.o2o_checkbox_checked);
			} else {
				holder.chooseImage.setBackgroundResource(NativeCmsResources.Drawable2.o2o_checkbox_unchecked);
			}
			adapter.activity.showProgress();
			// CouponUseCallback sets requestFinished back to true. A tap made while a request is
			// pending still shows progress but sends nothing.
			if (adapter.activity.requestFinished) {
				O2OPaymentCouponActivity.changeCoupon(adapter.activity);
				adapter.activity.requestFinished = false;
			}
		}
	}
}
