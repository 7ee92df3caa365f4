/*
 * Loads more recommended products when the list is scrolled to its last item and fewer than
 * totalCount are held.
 */
package com.mivilor.main.app.search;

import android.widget.AbsListView;

import com.mivilor.main.core.util.NetworkUtil;
import com.mivilor.main.core.util.UiHelper;

final class InfiniteScrollListener implements AbsListView.OnScrollListener {
	final CartRecommendFragment fragment;

	InfiniteScrollListener(CartRecommendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onScrollStateChanged(final AbsListView view, final int scrollState) {

	}

	@Override
	public final void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
		// With 20 of 50 products loaded, first visible 15 plus 5 visible equals total 20, so the
		// next batch is fetched.
		if (fragment.products.size() < fragment.totalCount && firstVisibleItem + visibleItemCount == totalItemCount) {
			if (!fragment.loading) {
				if (NetworkUtil.isNetworkAvailable(fragment.getActivity())) {
					// The flag is set before the request so later scroll callbacks don't start a
					// second load while it stays true.
					fragment.loading = true;
					fragment.loadProducts(fragment.pmIds);
				} else
					UiHelper.showToast("网络无法连接");
			}
		}
	}
}
