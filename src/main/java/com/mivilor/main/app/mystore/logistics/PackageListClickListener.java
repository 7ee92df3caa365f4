package com.mivilor.main.app.mystore.logistics;

import android.view.View;
import android.view.View.OnClickListener;

import com.mivilor.main.app.mystore.model.order.MyMobileOrderDetailVo;

/**
 * Click listener that opens the find-package page for an order detail.
 */
final class PackageListClickListener implements OnClickListener {

	final PackageListActivity activity;
	final MyMobileOrderDetailVo detailVo;
	final int position;

	PackageListClickListener(PackageListActivity pactivity, MyMobileOrderDetailVo pmyMobileOrderDetailVo, int pi) {
		this.activity = pactivity;
		this.detailVo = pmyMobileOrderDetailVo;
		this.position = pi;
	}

	/**
	 * Hands the detail and position captured at construction to openPackageDetail, so a reused view
	 * needs a new listener to point at another row.
	 */
	public final void onClick(View view) {
		PackageListActivity.openPackageDetail(activity, detailVo, position);
	}
}
