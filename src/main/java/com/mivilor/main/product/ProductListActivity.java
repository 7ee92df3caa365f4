/*
 * Runs a product list screen laid out as a two-screen SlideLayout: screen 0 is the list and screen
 * 1 is the sift (filter) panel. onCreate inflates the layout through the overridden setContentView
 * and creates searchState, both of which initializeView reads. initializeView then wires the list
 * and asks subclass hooks for optional views. requestSearchAttributes starts an async request
 * whose reply comes back through handleResult. handleResult turns the reply into brand, attribute,
 * price and gift filter items, marks the user's current selections, and only then enables sliding
 * to the filter panel.
 */
package com.mivilor.main.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.view.ProductListViewProxy;
import com.mivilor.main.view.ProductSiftView;
import com.mivilor.main.view.ProductTabWidget;
import com.mivilor.main.view.ProductsListView;
import com.mivilor.main.view.SlideLayout;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CollapseHelper;
import com.mivilor.util.DebugLog;
import com.prinevo.mobile.vo.bussiness.FacetValue;
import com.prinevo.mobile.vo.bussiness.PriceRange;
import com.prinevo.mobile.vo.search.SearchAttributeVO;
import com.prinevo.mobile.vo.search.SearchResultVO;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductListActivity extends MainActivity implements SlideLayout.OnSnap {

	protected ProductsListView listView;

	protected ProductSiftView siftView;

	/**
	 * Wraps listView; the back key uses it to check and close the floating tab content.
	 */
	public ProductListViewProxy listViewProxy;

	private FrameLayout titleContent;

	private FrameLayout topContent;

	FrameLayout shopContent;

	private FrameLayout bottomContent;

	private SlideLayout slideLayout;

	/**
	 * Holds the page number, tab index, change flags and the search parameter object sent to the
	 * server.
	 */
	public ProductListQuery searchState;

	/**
	 * Sent with every attribute request and replaced by the brand type from the last reply.
	 */
	private Integer brandType = 1;

	/**
	 * Hook for subclasses; it does nothing here.
	 */
	protected void onPrepareContent() {

	}

	/**
	 * An id of 0 keeps the current title views.
	 */
	protected final void setTitleLayout(int id) {
		if (id != 0) {
			titleContent.removeAllViews();
			getLayoutInflater().inflate(id, titleContent, true);
		}
	}

	/**
	 * Passing null empties and hides the shop container.
	 */
	protected final void setShopContent(View view) {
		shopContent.removeAllViews();
		if (view != null) {
			shopContent.addView(view);
			shopContent.setVisibility(View.VISIBLE);
		} else {
			shopContent.setVisibility(View.GONE);
		}
	}

	private void setSlideEnabled(boolean enable) {
		if (slideLayout != null) {
			slideLayout.setSlideEnabe(enable);
		}
	}

	protected final void snapToScreen(int screen) {
		if (slideLayout != null) {
			slideLayout.snapToScreen(screen, false);
		}
	}

	protected final void setSiftChangedListener(SiftCallback listener) {
		if (listener != null) {
			siftView.setOnSiftChangedListener(listener);
		}
	}

	/**
	 * Called with type 1 for the tab widget and type 2 for the list header; it does nothing here.
	 */
	protected void attachTabView(final ProductTabWidget view, final int type) {

	}

	protected final void setTopContent(View view) {
		topContent.removeAllViews();
		if (view != null) {
			topContent.addView(view);
			topContent.setVisibility(View.VISIBLE);
		} else {
			topContent.setVisibility(View.GONE);
		}
	}

	/**
	 * These hooks return null here, which leaves the matching list feature unset in
	 * initializeView.
	 */
	protected View getPullTopView() {
		return null;
	}

	protected View getBottomView() {
		return null;
	}

	protected View getFloatTabView() {
		return null;
	}

	protected void onFloatTabClosed() {
	}

	protected void onSiftClosed() {
	}

	/**
	 * When shop content is showing and the helper is in state 101, the expand animation starts
	 * with a listener; the container is hidden in every case.
	 */
	protected final void hideShopContent() {
		LinearLayout layout = (LinearLayout) shopContent.getChildAt(0);
		if (shopContent.getChildCount() > 0 && shopContent.isShown() && cartAnimator.getStateCode() == 101) {
			cartAnimator.expand(layout, new ProductListShopListener(this));

		}
		shopContent.setVisibility(View.GONE);
	}

	protected final boolean isSlideEnabled() {
		return slideLayout != null ? slideLayout.slideEnabe() : false;
	}

	protected final int getCurrentScreen() {
		return slideLayout != null ? slideLayout.getCurrentScreen() : 0;
	}

	/**
	 * The single outstanding attribute request; it is cancelled before a new one starts and in
	 * onStop.
	 */
	private com.mivilor.net.ApiRequestTask searchTask;

	/**
	 * Constructed with state 101, the state hideShopContent checks before animating.
	 */
	private com.mivilor.util.CollapseHelper cartAnimator;

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		listView = (ProductsListView) findViewById(R.id.product_list_content_view);
		topContent = (FrameLayout) findViewById(R.id.product_top_content);
		shopContent = (FrameLayout) findViewById(R.id.product_shop_content);
		bottomContent = (FrameLayout) findViewById(R.id.product_bottom_content);
		listViewProxy = new ProductListViewProxy(listView);
		// Sliding to the filter panel stays off until handleResult has built the filters.
		setSlideEnabled(false);
		slideLayout.setOnSnap(this);
		attachTabView(listView.getTabWidget(), 1);
		attachTabView(listView.getListHeader(), 2);
		final View pullTop = getPullTopView();
		if (pullTop != null) {
			listView.setPullTopView(pullTop);
		}
		final View floatTab = getFloatTabView();
		if (floatTab != null) {
			listView.setFloatTabContentView(floatTab);
		}
		final View bottom = getBottomView();
		if (bottom != null) {
			listView.setFloatBottomView(bottom);
		}
		siftView = (ProductSiftView) findViewById(R.id.product_sift_content_view);
		// The point view is shown while changedFlag is false.
		siftView.showPointView(!searchState.changedFlag);
	}

	protected final void requestSearchAttributes() {
		if (!canSearchAttributes()) {
			return;
		}
		// Old filters are cleared and any pending task and queued reply are dropped, so a stale
		// result cannot overwrite the new one.
		setSlideEnabled(false);
		if (siftView != null && siftView.getSiftAdapter() == null) {
			siftView.setSiftAdapter(new com.mivilor.main.product.adapter.SiftListAdapter(
					ProductListActivity.this));
		}
		if (siftView != null) {
			siftView.getSiftAdapter().clearFilters();
		}
		if (searchTask != null) {
			searchTask.cancel(true);
		}
		if (handler != null) {
			handler.removeMessages(R.id.search_searchattri_only);
		}
		HashMap<String, Object> map = new HashMap<String, Object>();
		// The request carries a fixed site id of 1, the current tab index, and the search
		// parameter as JSON with the latest brandType.
		map.put("mcsiteId", 1L);
		map.put("isDianzhongdian", searchState.tabIndex);
		searchState.searchParam.setBrandType(brandType);
		map.put("searchParameterVO", gson.toJson(searchState.searchParam));
		searchTask = new ApiRequestTask("searchAttributesOnly", map,
				new SearchResultType(this).getType(), handler,
				R.id.search_searchattri_only);
		searchTask.execute();
	}

	protected final boolean canSearchAttributes() {
		// True only on page 1 after a condition change; handleResult checks it again so late
		// replies are ignored.
		return (searchState.pageNo == 1) && searchState.conditionChanged;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Request code 111 results go to the sift view only when they are RESULT_OK and carry
		// data.
		case 111:
			if (resultCode == RESULT_OK) {
				if (siftView != null && data != null) {
					siftView.onActivityResult(data);
				}
			}
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_list_main);
		titleContent = (FrameLayout) findViewById(R.id.title_content_layout);
		setTitleLayout(R.layout.common_title);
		searchState = new ProductListQuery(this);
		cartAnimator = new CollapseHelper(101);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back closes the filter screen first, then the floating tab, and only otherwise falls
			// through to default handling.
			if (slideLayout.getCurrentScreen() == 1) {
				slideLayout.snapToScreen(0, false);
				StatService.onPageEnd(this, "productlistfilter");
				DebugLog.e("统计：商品列表筛选结束");
				return true;
			} else if (listViewProxy.isFloatTabContentVisible()) {
				listViewProxy.setFloatTabContentVisible(false, true, true);
				onFloatTabClosed();
				return true;
			} else {
				return super.onKeyDown(keyCode, event);
			}

		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (searchTask != null) {
			searchTask.cancel(true);
		}
		if (handler != null) {
			handler.removeMessages(R.id.search_searchattri_only);
		}
	}

	@Override
	public void setContentView(int layoutResID) {
		// The given layout id is ignored; product_list_main is always inflated as the SlideLayout
		// root, which the slide methods rely on.
		slideLayout = (SlideLayout) getLayoutInflater().inflate(
				R.layout.product_list_main, null);
		super.setContentView(slideLayout);
	}

	@Override
	public void onSnap(int screen) {
		// Returning to the list screen re-runs setupSift.
		if (screen == 0) {
			siftView.setupSift();
		}
	}

	@Override
	public void handleResult(Message message) {
		switch (message.what) {
		case R.id.search_searchattri_only:
			ResultVO resultVO = (ResultVO) message.obj;
			if (resultVO != null) {
				SearchResultVO data = (SearchResultVO) resultVO.getData();
				if (data != null && canSearchAttributes()) {
					// Clearing conditionChanged makes canSearchAttributes false, so a duplicate
					// reply for the same query is ignored.
					searchState.conditionChanged = false;
					searchState.siftChanged = false;
					siftView.setSearchResultData(data);
					ArrayList<SiftItem> list = new ArrayList<SiftItem>();
					if (data.getSearchBrandVO() != null) {
						SiftItem item = new SiftItem(ProductListActivity.this);
						// Type 10 is the brand item; a facet id of 0 means no selection until a
						// child matching the current brandId is found.
						item.siftType = 10;
						brandType = data.getSearchBrandVO().getBrandType();
						item.name = data.getSearchBrandVO().getBrandName();
						item.facetValue = new FacetValue();
						item.facetValue.setId(0L);
						if (searchState.searchParam.getBrandId() != 0
								&& data.getSearchBrandVO().getBrandChilds() != null
								&& data.getSearchBrandVO().getBrandChilds()
										.size() > 0) {
							for (FacetValue fv : data.getSearchBrandVO()
									.getBrandChilds()) {
								if (searchState.searchParam.getBrandId()
										.equals(fv.getId())) {
									item.facetValue.setId(fv.getId());
									item.facetValue.setName(fv.getName());
									item.facetValue.setNum(fv.getNum());
									break;
								}
							}
						}
						list.add(item);
					}
					if (data.getSearchAttributes() != null
							&& data.getSearchAttributes().size() > 0) {
						String[] attrStr = null;
						// Attributes are comma-separated ids; for "12,0,35", 0 is skipped and 12
						// and 35 are looked up in each attribute's children, and a later match
						// overwrites an earlier one for the same attribute.
						if (!TextUtils.isEmpty(searchState.searchParam
								.getAttributes())) {
							attrStr = searchState.searchParam.getAttributes()
									.split(",");
						}
						for (SearchAttributeVO vo : data.getSearchAttributes()) {
							SiftItem item = new SiftItem(
									ProductListActivity.this);
							item.siftType = 11;
							item.name = vo.getAttrName();
							item.facetValue = new FacetValue();
							item.facetValue.setId(0L);
							if (attrStr != null && attrStr.length > 0) {
								for (String str : attrStr) {
									if (Long.valueOf(str) == null
											|| Long.valueOf(str) == 0) {
										continue;
									}
									for (FacetValue fv : vo
											.getAttrChilds()) {
										if (Long.valueOf(str).equals(
												fv.getId())) {
											item.facetValue.setId(fv
													.getId());
											item.facetValue.setName(fv
													.getName());
											item.facetValue.setNum(fv
													.getNum());
											break;
										}
									}
								}
							}
							list.add(item);
						}
					}
					if (data.getSearchPriceVO() != null) {
						SiftItem item = new SiftItem(ProductListActivity.this);
						item.siftType = 12;
						item.name = data.getSearchPriceVO().getName();
						item.priceRange = new PriceRange();
						item.priceRange.setStart(0L);
						item.priceRange.setEnd(0L);
						// A price param of "100" selects the child starting at 100 whose end is at
						// least Integer.MAX_VALUE (open-ended), while "100,200" needs an exact
						// start and end; children with 0,0 are skipped, and 0,0 on the item means
						// nothing is selected.
						String[] priceRangeStr = null;
						if (!TextUtils.isEmpty(searchState.searchParam
								.getPriceRange())) {
							priceRangeStr = searchState.searchParam
									.getPriceRange().split(",");
						}
						if (priceRangeStr != null && priceRangeStr.length > 0) {
							for (PriceRange pr : data.getSearchPriceVO()
									.getChilds()) {
								if (pr.getStart() == 0 && pr.getEnd() == 0) {
									continue;
								}
								if (priceRangeStr.length == 1
										&& String.valueOf(pr.getStart())
												.equals(priceRangeStr[0])
										&& pr.getEnd() >= Integer.MAX_VALUE) {
									item.priceRange.setStart(pr.getStart());
									item.priceRange.setEnd(pr.getEnd());
								} else if (priceRangeStr.length == 2
										&& String.valueOf(pr.getStart())
												.equals(priceRangeStr[0])
										&& String.valueOf(pr.getEnd()).equals(
												priceRangeStr[1])) {
									item.priceRange.setStart(pr.getStart());
									item.priceRange.setEnd(pr.getEnd());
								}
							}
						}
						list.add(item);
					}
					// The gift item is always appended with filter "0" when none is set, so the
					// list is never empty and sliding is always enabled after a reply is handled.
					SiftItem item = new SiftItem(ProductListActivity.this);
					item.siftType = 13;
					item.name = getString(R.string.type_product_sift_gift_text);
					if (!TextUtils.isEmpty(searchState.searchParam.getFilter())) {
						item.filter = searchState.searchParam.getFilter();
					} else {
						item.filter = "0";
					}
					list.add(item);
					if (siftView.getSiftAdapter() != null) {
						siftView.getSiftAdapter().setFilters(list);
					}
					setSlideEnabled(list.size() > 0);
				}
			}
			break;
		default:
			// All other messages go to the base activity.
			super.handleResult(message);
			break;
		}
	}
}
