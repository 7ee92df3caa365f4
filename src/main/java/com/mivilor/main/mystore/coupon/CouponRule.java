/*
 * Shows the coupon rule text passed in the COUPON_RULE_DES intent extra in one TextView, under the
 * title 抵用券规则 and a back button, with no network request.
 */
package com.mivilor.main.mystore.coupon;

import android.os.Bundle;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;

public class CouponRule extends MainActivity {
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coupon_rule);
		initializeView(this);
        setLeftButton();
        setTitle("抵用券规则");
        String desc = getIntent().getStringExtra("COUPON_RULE_DES");
        TextView content = (TextView)findViewById(R.id.coupon_rule_tv);
        content.setText(desc);
	}


}
