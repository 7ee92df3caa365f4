/*
 * Shows the coupon rules screen with a back icon and a fixed title, filling its text view from the
 * COUPON_RULE_DES intent extra; if the extra is missing, the text view stays empty.
 */
package com.mivilor.main.app.mystore.coupon;

import android.os.Bundle;
import android.widget.TextView;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.core.app.MainActivity;

public class CouponRule extends MainActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(MyStoreResources.Layout2.mystore_coupon_rule);
		setActionBar();
		this.mLeftOperationImageView.setBackgroundResource(MyStoreResources.Drawable2.back_normal);
		mTitleName.setText("抵用券规则");
		String couponDes = getIntent().getStringExtra("COUPON_RULE_DES");
		TextView tv = (TextView) findViewById(MyStoreResources.Id.coupon_rule_tv);
		tv.setText(couponDes);
	}

}
