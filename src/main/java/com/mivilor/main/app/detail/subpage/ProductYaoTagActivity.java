/*
 * Shows the product-tag description page and adjusts its guarantee texts by the
 * isPrescriptionMedicine intent extra.
 */
package com.mivilor.main.app.detail.subpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.app.detail.DetailResourceIds.AnimIds;
import com.mivilor.main.app.detail.DetailResourceIds.LayoutIds;
import com.mivilor.main.app.detail.DetailResourceIds.ViewIds;
import com.mivilor.main.core.app.MainActivity;

public class ProductYaoTagActivity extends MainActivity {
	// 商品是否为处方药
	private int isPrescriptionMedicine = 0;

	/**
	 * 点击非dialog按钮区域返回时动画转换
	 */
	@Override
	public void finish() {
		super.finish();
		// Called after super.finish so that closing uses the menu slide animation.
		overridePendingTransition(AnimIds.product_detail_menu_enter_up,AnimIds.product_detail_menu_exit_up);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		LayoutInflater inflater = LayoutInflater.from(this);
		View rootView = inflater.inflate(LayoutIds.productdetail_yao_tag_layout, null);
		setContentView(rootView);

		rootView.findViewById(ViewIds.yao_tag_close_btn).setOnClickListener(new CloseYaoTagClickListener(this));

		// Only the value 1 counts as prescription. It replaces the guarantee text and hides both
		// pay-for-triple views; any other value, including a missing extra read as 0, shows them.
		isPrescriptionMedicine = getIntent().getIntExtra("isPrescriptionMedicine", 0);
		TextView authenticGuaranteedDescTv = (TextView) findViewById(ViewIds.yao_tag_authentic_guaranteed_desc);
		TextView payForTripleTv = (TextView) findViewById(ViewIds.yao_tag_pay_for_triple);
		TextView payForTripleDescTv = (TextView) findViewById(ViewIds.yao_tag_pay_for_triple_desc);
		if (isPrescriptionMedicine == 1) {
			// 商品是处方药
			String desc = "示例商城承诺入驻商家所出售商品均为正品。";
			authenticGuaranteedDescTv.setText(desc);
			payForTripleTv.setVisibility(View.GONE);
			payForTripleDescTv.setVisibility(View.GONE);
		} else {
			// 商品非处方药
			payForTripleTv.setVisibility(View.VISIBLE);
			payForTripleDescTv.setVisibility(View.VISIBLE);
		}
	}

}
