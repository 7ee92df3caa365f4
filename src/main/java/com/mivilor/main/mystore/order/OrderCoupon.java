/*
 * Coupon-selection screen for checkout: initializeView takes the coupon id and the serialized
 * payment list from the launch intent and pulls the coupon groups out of it, while onCreate sets
 * the layout, the title and the confirm button.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileCouponGroup;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePaymentCoupon;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePaymentList;

import java.util.List;

public class OrderCoupon  extends MainActivity {
	/**
	 * Starts at -1 but is always replaced in initializeView by the "COUPON_ID" extra, which
	 * defaults to 0.
	 */
	private long couponId = -1;
	
	private MobilePaymentList paymentList;
	private MobilePaymentCoupon paymentCoupon;
	private List<MobileCouponGroup> couponGroups;
	
	@Override
	public void initializeView(Activity act) {
		super.initializeView(act);
		
		Intent intent = getIntent();
		couponId = intent.getLongExtra("COUPON_ID", 0);
		// The payment list must be present in the intent, because its coupon and coupon groups are
		// read right away.
		paymentList = (MobilePaymentList)getIntent().getSerializableExtra("ORDER_PAYMENTLIST");
		paymentCoupon = paymentList.getPaymentCoupon();
		couponGroups = paymentCoupon.getCouponGroups();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_coupon);
		initializeView(this);
		
		setLeftButton();
		setTitle("使用抵用券");
		setRightButton("确定",true);
	}

	

}
