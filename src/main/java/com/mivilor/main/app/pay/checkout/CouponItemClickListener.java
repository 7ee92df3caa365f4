/*
 * Handles a tap on one coupon row of PaymentCouponActivity. For a usable coupon it stores the
 * coupon, its number and whether the tap cancels or applies it on the activity, flips the row's
 * check mark right away, shows progress and calls updateCoupon.
 */
package com.mivilor.main.app.pay.checkout;

import android.view.View;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.tracking.PayTracker;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCouponVo;

/**
 * 优惠券列表选择某一条的监听器
 *
 */
final class CouponItemClickListener implements View.OnClickListener {
	final PaymentCouponActivity.CouponAdapter adapter;
	final int position;
	final PaymentCouponActivity.CouponAdapter.CouponViewHolder holder;

	CouponItemClickListener(PaymentCouponActivity.CouponAdapter adapter, int position,
							PaymentCouponActivity.CouponAdapter.CouponViewHolder holder) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}

	@Override
	public final void onClick(View v) {
		// The tracker gets the one-based row position, so the first row sends 1; this runs even
		// for coupons that cannot be used.
		PayTracker.setValue500000(position + 1);
		if (((ShoppingCouponVo) adapter.coupons.get(position)).isCanUse()) {
            adapter.activity.coupon = (ShoppingCouponVo) adapter.coupons.get(position);
			// 当前用户选择的优惠券在已选优惠券列表存在，代表取消选择，否则代表点击选择
			if (adapter.activity.coupon.isUsed()) {
				adapter.activity.couponAction = 1;
			} else {
				adapter.activity.couponAction = 0;
			}
			adapter.activity.couponNumber = adapter.activity.coupon.getCouponNumber();
			// The mark follows the state before the tap, ahead of the server reply: a used coupon
			// now shows as not chosen, and an unused one as chosen.
			if (adapter.activity.coupon.isUsed()) {
				holder.checkView.setBackgroundResource(PayResourceIds.Drawable2.pay_checkout_not_choosed);
			} else {
				holder.checkView.setBackgroundResource(PayResourceIds.Drawable2.pay_checkout_choosed);
			}
			adapter.activity.showProgress();
			// updateCoupon runs only while enabled is true, and the flag is cleared here.
			// CouponApplyCallback sets it again, so taps before the reply only show progress.
			if (adapter.activity.enabled) {
				PaymentCouponActivity.updateCoupon(adapter.activity);
				adapter.activity.enabled = false;
			}
		}
	}
}
