/*
 * Shows the fixed return-rules text from a string resource, with a back button and title.
 */
package com.mivilor.main.product;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;

public class ProductReturnRule extends MainActivity {
	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		TextView ruleText = (TextView)findViewById(R.id.rule_text);
		ruleText.setText(getResources().getString(R.string.product_return_rule));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_return_rule);
		// Runs after setContentView, since initializeView looks up rule_text in that layout.
		initializeView(this);
		setLeftButton();
		setTitle("退换货条款");
	}

}
