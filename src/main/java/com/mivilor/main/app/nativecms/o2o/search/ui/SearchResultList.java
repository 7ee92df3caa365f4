/*
 * Manages the results SearchListView with separate product and store lists, and shows one of them
 * through an adapter chosen by mode. The activity adds data with addProducts or addMerchants and
 * then calls refresh to notify the current adapter; clearData empties both lists. A zero-height
 * header view is handed to ItemDragTouchListener, which also becomes the list's item touch
 * listener. Load-more requests go to the activity's loadNextPage.
 */
package com.mivilor.main.app.nativecms.o2o.search.ui;

import android.view.View;
import android.widget.AbsListView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.o2o.O2OSearchActivity;
import com.mivilor.main.app.nativecms.o2o.search.adapter.ProductGridAdapter;
import com.mivilor.main.app.nativecms.o2o.search.adapter.SearchAdapter;
import com.mivilor.main.app.nativecms.o2o.search.adapter.StoreListAdapter;
import com.mivilor.main.app.nativecms.o2o.search.view.ItemDragTouchListener;
import com.mivilor.main.app.nativecms.o2o.search.view.SearchListView;
import com.mivilor.main.app.nativecms.o2o.search.vo.MerchantStoreVO;
import com.mivilor.main.app.nativecms.o2o.search.vo.SearchProductVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果列表。
 */
public final class SearchResultList {

	/**
	 * 拖拽实现类。
	 */
	private ItemDragTouchListener headerHolder;

	O2OSearchActivity activity;

	/** 列表。 **/
	private SearchListView listView;

	/** 列表数据源。 **/
	private SearchAdapter adapter;

	/** 商品列表。 **/
	private List<SearchProductVO> products = new ArrayList<SearchProductVO>();

	/** 门店列表。 **/
	private List<MerchantStoreVO> merchants = new ArrayList<MerchantStoreVO>();

	/** 列表模式：1 时显示门店列表，否则显示商品列表。 **/
	private int mode;

	public ItemDragTouchListener getHeaderHolder() {
		return this.headerHolder;
	}

	/**
	 * 构造结果列表。
	 * 
	 * @param activity
	 *            Activity
	 */
	public SearchResultList(final O2OSearchActivity activity) {
		this.activity = activity;
		listView = (SearchListView) this.activity.findViewById(NativeCmsResources.ViewIds.list);
		// 高度为 0 的列表头部，交给 ItemDragTouchListener 使用。
		final View header = new View(this.activity);
		listView.addHeaderView(header);
		header.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT,
				0));

		// The drag listener works on the zero-height header, and getHeaderHolder exposes it to
		// other code.
		headerHolder = new ItemDragTouchListener(header);
		listView.setOnItemTouchListener(headerHolder);
		// Mode 0 selects the product grid.
		setMode(0);

		// 上拉加载的实现。
		listView.setOnLoadMoreListener(new ResultListLoadMoreListener(this));
		adapter = new ProductGridAdapter(this.activity, products);
		listView.setAdapter(adapter);
	}

	/**
	 * 设置列表模式。
	 * 
	 * @param mode
	 *            模式
	 */
	public void setMode(final int mode) {
		this.mode = mode;
		// Only mode 1 shows stores; any other value, such as 0 or 2, shows products. A new adapter
		// is built on each call, and neither list's data is cleared when switching.
		if (this.mode == 1) {
			adapter = new StoreListAdapter(activity, merchants);
		} else {
			adapter = new ProductGridAdapter(activity, products);
		}
		listView.setAdapter(adapter);
	}

	/**
	 * 添加更多商品数据。
	 * 
	 * @param list
	 *            数据集
	 */
	public void addProducts(final List<SearchProductVO> list) {
		// Appends to the existing product data; the view is not updated until refresh is called. A
		// null list throws from addAll.
		products.addAll(list);
	}

	/**
	 * 设置数据加载状态。
	 * 
	 * @param loading
	 *            加载状态
	 */
	public void setLoadingState(final boolean loading) {
		if (loading) {
			listView.showFooter();
		} else {
			listView.hideFooter();
		}
		// The loading flag also switches load-more: true shows the footer and enables further
		// pages, false hides it and disables them.
		listView.setLoadMoreEnabled(loading);
	}

	/**
	 * 清除列表数据。
	 */
	public void clearData() {
		// Empties both lists whatever the mode; refresh must follow for the view to update.
		products.clear();
		merchants.clear();
	}

	/**
	 * 添加门店数据。
	 * 
	 * @param merchants
	 *            数据集
	 */
	public void addMerchants(final List<MerchantStoreVO> merchants) {
		this.merchants.addAll(merchants);
	}

	/**
	 * 重新显示列表数据。
	 */
	public void refresh() {
		// Only the adapter for the current mode is notified.
		adapter.notifyDataSetChanged();
	}

	/**
	 * 结束列表的加载状态。
	 */
	public void scrollToTop() {
		// Only calls onLoadComplete on the list view; it does no scrolling of its own.
		listView.onLoadComplete();
	}

	/**
	 * 结束一页的加载：收起加载中的底部，能否继续加载仍由 setLoadingState 决定。
	 */
	public void stopLoading() {
		listView.hideFooter();
	}

	/** 隐藏结果列表。 **/
	public void hideList() {
		listView.setVisibility(View.GONE);
	}

	/** 显示结果列表。 **/
	public void showList() {
		listView.setVisibility(View.VISIBLE);
	}

	/**
	 * 判断是否有商品数据。
	 * 
	 * @return true or false
	 */
	public boolean hasProducts() {
		// Both lists are assigned once at construction, so in practice this reduces to a size
		// check.
		return products != null && products.size() > 0;
	}

	/**
	 * 判断是否有门店数据。
	 * 
	 * @return true or false
	 */
	public boolean hasMerchants() {
		return merchants != null && merchants.size() > 0;
	}
}
