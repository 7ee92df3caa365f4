/*
 * Starts MallShopActivity for the merchant of the captured SearchBrandShopVO when its view is
 * clicked.
 */
package com.mivilor.main.product;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.mall.MallShopActivity;
import com.prinevo.mobile.vo.search.SearchBrandShopVO;

/**
 * The brand shop found for the keyword: opens that merchant's store.
 */
final class MerchantShopClickListener implements View.OnClickListener {

	final SearchResultActivity activity;
	private final SearchBrandShopVO shop;

	MerchantShopClickListener(SearchResultActivity activity, SearchBrandShopVO shop) {
		this.activity = activity;
		this.shop = shop;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, MallShopActivity.class);
		// The cast stores the extra as a long, so MallShopActivity has to read Merchant_Id as a
		// long.
		intent.putExtra("Merchant_Id", (long) shop.getMerchantId());
		activity.startActivity(intent);
	}
}
