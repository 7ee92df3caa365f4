/*
 * Shows or hides the fixed bottom bar while the cart scrolls, depending on whether the in-list
 * floating bottom view is on screen. It also ends a pending pull-to-refresh when scrolling the
 * other way.
 */
package com.mivilor.main.cart;

import android.view.View;

import com.mivilor.main.view.FloatScrollView.OnScrollChangedListener;
import com.mivilor.util.CartUtil;

final class CartScrollListener extends OnScrollChangedListener {

	/**
	 * Fields
	 */
	final CartActivity2 activity;

	/**
	 * Constructor
	 */
	CartScrollListener(CartActivity2 act) {
		activity = act;
	}

	/**
	 * Logic
	 */
	@Override
	public final void onScrollChanged(View scrollView, int x, int y, int oldx,
			int oldy) {
		// oldy greater than y means the scroll offset shrank; for example, oldy 300 and y 250 take
		// this branch, while equal offsets fall to the else branch.
		if (oldy - y > 0) {
			// 上滑
			if (activity.floatingBottomView.getTop() > scrollView.getScrollY()
					+ (scrollView.getHeight() - activity.floatingBottomView
							.getHeight())) {
				// 列表尾部未滚动到下方
				if (activity.isEditing
						|| CartUtil.isCartEmpty(activity.cartData)) {
					// 编辑中或购物车是空
					activity.bottomView.setVisibility(View.GONE);
				} else {
					// 非编辑且购物车非空
					activity.bottomView.setVisibility(View.VISIBLE);
				}
			}
		} else {
			// 下滑
			if (activity.floatingBottomView.getTop() < scrollView.getScrollY()
					+ scrollView.getHeight()) {
				// 列表尾部滚动到下方
				activity.bottomView.setVisibility(View.GONE);
			}
			// Checked on every scroll in this direction, so an active refresh is completed by the
			// first such scroll event.
			if (activity.refreshScrollView.isRefreshing()) {
				// 下滑刷新
				activity.refreshScrollView.onRefreshComplete();
			}
		}
	}

	@Override
	public final void onSizeChanged(View scrollView, int x, int y, int oldx, int oldy) {
	}
}
