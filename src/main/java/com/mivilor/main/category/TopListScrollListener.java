/*
 * Loads the next top-list page once the last row is on screen and fewer products are held than
 * totalSize. isLoading is set before the request, so repeated scroll callbacks do not send
 * duplicates, and handleResult clears it again.
 */
package com.mivilor.main.category;

import android.widget.AbsListView;

import com.mivilor.main.R;
import com.mivilor.util.CommonUtils;

final class TopListScrollListener implements AbsListView.OnScrollListener {

	final TopListActivity activity;

	TopListScrollListener(TopListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// 滚动到底部且还有未加载的商品时加载下一页
		if (activity.products.size() < activity.totalSize && firstVisibleItem + visibleItemCount == totalItemCount) {
			if (!activity.isLoading) {
				if (CommonUtils.isNetworkAvailable(activity)) {
					activity.isLoading = true;
					activity.loadProducts();
				} else {
					activity.showToast(R.string.net_null);
				}
			}
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
