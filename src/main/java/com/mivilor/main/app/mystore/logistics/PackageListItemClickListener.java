/*
 * Opens the package detail for one order detail when an item view is clicked, passing the
 * activity, detail and position fixed at construction to PackageListActivity.openPackageDetail;
 * since these are final, each row needs its own instance.
 */
package com.mivilor.main.app.mystore.logistics;

import android.view.View;
import android.view.View.OnClickListener;

import com.mivilor.main.app.mystore.model.order.MyMobileOrderDetailVo;

/**
 * Click listener for item view openPackageDetail.
 */
final class PackageListItemClickListener implements OnClickListener {

	final PackageListActivity activity;
	final MyMobileOrderDetailVo detailVo;
	final int position;

	PackageListItemClickListener(PackageListActivity pactivity, MyMobileOrderDetailVo pmyMobileOrderDetailVo, int pi) {
		this.activity = pactivity;
		this.detailVo = pmyMobileOrderDetailVo;
		this.position = pi;
	}

	public final void onClick(View view) {
		PackageListActivity.openPackageDetail(activity, detailVo, position);
	}
}
