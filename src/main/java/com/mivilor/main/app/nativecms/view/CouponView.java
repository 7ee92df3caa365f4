/*
 * A row that shows one coupon activity, with its amount, its rule, a receive button and an
 * optional load-more link. The one-argument constructor inflates the layout, finds the child views
 * that bindCoupon and showLoadMore write to, and keeps the context that the click listeners cast.
 */
package com.mivilor.main.app.nativecms.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.app.nativecms.vo.CmsVO;
import com.mivilor.main.app.nativecms.vo.CouponActivityVO;

public class CouponView extends LinearLayout {

	private TextView amountText;

	private TextView ruleText;

	private Button receiveButton;
	
	TextView showMoreText;

	
	public CouponView(Context contextThemeWrapper, AttributeSet attrs) {
		super(contextThemeWrapper, attrs);
	}
	Context context;
	public CouponView(Context context) {
		super(context);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.cms_coupon_layout,this,true);
		amountText = (TextView) findViewById(R.id.coupon_amount_tv);
		ruleText = (TextView) findViewById(R.id.coupon_rule_tv);
		receiveButton =(Button) findViewById(R.id.coupon_get_btn);
		showMoreText =(TextView) findViewById(R.id.show_more_tv);
	}

	public final void bindCoupon(CouponActivityVO activity){
		ruleText.setText(activity.getDescription());
		// The amount is shown after a yen sign, so an amount of 20 becomes ￥20.
		amountText.setText("￥"+activity.getAmount());
		receiveButton.setOnClickListener(new CouponClickListener(this, activity));
	}
	
	public final void showLoadMore(boolean showMore, CmsVO cms) {
		if (showMore) {
			showMoreText.setVisibility(View.VISIBLE);
			showMoreText.setText("点击加载更多...");
			showMoreText.setClickable(true);
			// Clears the loading flag and re-enables the link that LoadMoreClickListener disabled,
			// so the next page can be requested.
			cms.setLoading(false);
			showMoreText.setOnClickListener(new LoadMoreClickListener(this, cms));
		} else {
			showMoreText.setVisibility(View.GONE);
			showMoreText.setOnClickListener(null);
		}
	}

}
