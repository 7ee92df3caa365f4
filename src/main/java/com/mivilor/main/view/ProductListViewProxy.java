/*
 * Wraps a ProductsListView and forwards each IProductListView call to it unchanged, so callers can
 * work against the interface instead of the concrete view. The wrapper keeps no state beyond the
 * single reference given at construction. It does no checks, conversions or reordering: every
 * argument is passed through in the order received, and every result is returned as the wrapped
 * view produces it. getCurrentTabTag is the one method not marked as an override; it reaches
 * through the wrapped view's tab widget.
 */
package com.mivilor.main.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ProductListViewProxy implements IProductListView {
	
	/**
	 * Every method reads this reference, and nothing reassigns it after the constructor.
	 */
	private ProductsListView mProductsListView;
	
	/**
	 * Nothing checks the argument here, so a null argument only shows up as a NullPointerException
	 * on the first forwarded call.
	 */
	public ProductListViewProxy(ProductsListView listView) {
		mProductsListView = listView;
	}

	@Override
	public void addHeaderView(View v) {
		mProductsListView.addHeaderView(v);
	}

	/**
	 * Chains two calls: it fetches the wrapped view's tab widget, then asks that widget for its
	 * current tag, so it fails if getTabWidget returns null.
	 */
	public String getCurrentTabTag() {
		return mProductsListView.getTabWidget().getCurrentTabTag();
	}

	/**
	 * Returns the wrapped view's own list, so adapters or listeners set on it act on the same
	 * widget this proxy controls.
	 */
	@Override
	public ListView getListView() {
		return mProductsListView.getListView();
	}

	/**
	 * Also hands out the inner widget itself, so changes made through it bypass this proxy.
	 */
	@Override
	public PullToRefreshListView getPullToRefreshListView() {
		return mProductsListView.getPullToRefreshListView();
	}

	@Override
	public boolean isFloatBottomWidgetVisible() {
		return mProductsListView.isFloatBottomWidgetVisible();
	}

	@Override
	public boolean isFloatTabContentVisible() {
		return mProductsListView.isFloatTabContentVisible();
	}

	/**
	 * The refresh state lives only in the wrapped view; this proxy reads it on each call and never
	 * caches it.
	 */
	@Override
	public boolean isPullRefreshing() {
		return mProductsListView.isPullRefreshing();
	}

	@Override
	public void pullRefreshCompleted() {
		mProductsListView.pullRefreshCompleted();
	}

	@Override
	public void removeHeaderView(View v) {
		mProductsListView.removeHeaderView(v);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		mProductsListView.setAdapter(adapter);
	}

	@Override
	public void setAlwayVisibleFloatBottomWidget(boolean visible) {
		mProductsListView.setAlwayVisibleFloatBottomWidget(visible);
	}

	@Override
	public void setAlwayVisibleFloatTabWidget(boolean visible) {
		mProductsListView.setAlwayVisibleFloatTabWidget(visible);
	}

	@Override
	public void setCanPullRefresh(boolean gopull) {
		mProductsListView.setCanPullRefresh(gopull);
	}

	@Override
	public void setCanShowFloatBottomWidget(boolean canShow) {
		mProductsListView.setCanShowFloatBottomWidget(canShow);
	}

	@Override
	public void setCanShowFloatTabContent(boolean canShow) {
		mProductsListView.setCanShowFloatTabContent(canShow);
	}

	@Override
	public void setCurrentFloatTab(String label) {
		mProductsListView.setCurrentFloatTab(label);
	}

	@Override
	public void setEmptyView(View emptyView) {
		mProductsListView.setEmptyView(emptyView);
	}

	@Override
	public void setFloatBottomWidgetVisible(boolean visible) {
		mProductsListView.setFloatBottomWidgetVisible(visible);
	}

	/**
	 * All three flags are forwarded in the same order.
	 */
	@Override
	public void setFloatTabContentVisible(boolean visible,
			boolean slideBottom, boolean updateShowedView) {
		mProductsListView.setFloatTabContentVisible(visible, slideBottom, updateShowedView);
	}

	@Override
	public void setFloatTabEnabled(String tabTag, boolean enabled) {
		mProductsListView.setFloatTabEnabled(tabTag, enabled);
	}

	@Override
	public void setOnItemClickListener(AdapterView.OnItemClickListener l) {
		mProductsListView.setOnItemClickListener(l);
	}

	/**
	 * The listener and the useBottomLoading flag are passed together, so any pairing rule between
	 * them is enforced by the wrapped view.
	 */
	@Override
	public void setOnLastItemVisibleListener(
			PullToRefreshBase.OnLastItemVisibleListener listener, boolean useBottomLoading) {
		mProductsListView.setOnLastItemVisibleListener(listener, useBottomLoading);
	}

	/**
	 * The second and third arguments travel with the scroll listener in one call. The
	 * activity-facing callback type is nested in ProductsListView itself.
	 */
	@Override
	public void setOnScrollListener(AbsListView.OnScrollListener onScrollListener,
			boolean isHideBottomBar,
			com.mivilor.main.view.ProductsListView.OnScrollListenerToActivity onScrollListenerToActivity) {
		mProductsListView.setOnScrollListener(onScrollListener, isHideBottomBar, onScrollListenerToActivity);
	}

	/**
	 * The listener type is nested in ProductTabWidget, and it is passed on for the wrapped view to
	 * attach to its floating tabs.
	 */
	@Override
	public void setOnTabSelectedListener(
			com.mivilor.main.view.ProductTabWidget.OnTabSelectedListener mOnFloatTabSelectedListener) {
		mProductsListView.setOnTabSelectedListener(mOnFloatTabSelectedListener);
	}

	@Override
	public void setPullRefreshing() {
		mProductsListView.setPullRefreshing();
	}

	@Override
	public void showEmptyView(boolean isHaveResult) {
		mProductsListView.showEmptyView(isHaveResult);
	}

	/**
	 * isFirst is passed through unchanged; what it changes is decided by the wrapped view.
	 */
	@Override
	public void showLoadingView(boolean isFirst) {
		mProductsListView.showLoadingView(isFirst);
	}

	@Override
	public void toggleCurrentFloatTab(String label) {
		mProductsListView.toggleCurrentFloatTab(label);
	}

	/**
	 * Tab tag, icon and label updates are keyed by the same tag string used by setFloatTabEnabled.
	 */
	@Override
	public void updateFloatTabIcon(String tabTag, Drawable icon) {
		mProductsListView.updateFloatTabIcon(tabTag, icon);
	}

	@Override
	public void updateFloatTabLabel(String tabTag, CharSequence title) {
		mProductsListView.updateFloatTabLabel(tabTag, title);
	}
}
