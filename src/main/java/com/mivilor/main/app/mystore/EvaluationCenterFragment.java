/*
 * Shows a user's product evaluations in two tabs: products still awaiting a review, and
 * already-reviewed products loaded page by page. onCreateView wires the views and fires both
 * requests. loadWaitingProducts and loadDoneProducts send GET requests whose replies arrive in
 * handleMessage under codes 100001 and 100002. Tab taps in onClick, and a storage flag checked in
 * onResume, trigger reloads. pageNo, isWaitingMode and doneRequestId are shared between requests
 * and handler; each done-tab reset bumps doneRequestId, so older replies still update the count
 * label but no longer touch the list.
 */
package com.mivilor.main.app.mystore;

import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.mivilor.main.app.mystore.MyStoreResources.drawable;
import com.mivilor.main.app.mystore.MyStoreResources.id;
import com.mivilor.main.app.mystore.MyStoreResources.layout2;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.vo.PagenationVO;
import com.mivilor.main.app.mystore.vo.PeProduct;
import com.mivilor.main.app.mystore.vo.ProductExperience;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Retained fragment hosted by MyOrderListActivity, and the click listener for the views whose ids
 * onClick tests.
 */
public class EvaluationCenterFragment extends AbstractFragment implements
		View.OnClickListener {

	private LinearLayout rootLayout;

	private TextView waitingTab, doneTab;

	/**
	 * True while the waiting tab is shown; handleMessage checks it so that a done-page reply
	 * rewrites the list only when the done tab is active.
	 */
	private boolean isWaitingMode;

	private LinearLayout emptyLayout;

	private Button goHomeButton;

	private TextView emptyText;

	private FrameLayout optionPanel;

	private ImageView arrowImage;

	private Animation showAnimation, hideAnimation;

	private ListView waitingListView;

	ListView doneListView;

	private ProductExperienceAdapter doneAdapter;

	private WaitingEvaluationAdapter waitingAdapter;

	private Long userId;

	private View loadingFooter;

	private LinearLayout doneOptionLayout;
	
	/**
	 * Rows requested per done page; a reply with fewer rows than this ends paging.
	 */
	private int pageSize = 10;

	/**
	 * Next done page to request. It starts at 0, so the request from onCreateView asks for page 0,
	 * and its reply only sets the count label; tab switches and onResume reset it to 1.
	 */
	private int pageNo;

	/**
	 * Total reviewed rows reported by the server, taken from each non-empty page.
	 */
	int totalCount;

	/**
	 * Only reset to false here, when a current done page is applied.
	 */
	boolean isLoading;

	/**
	 * Generation counter for done-tab loads, sent as the message arg1 and bumped on every reset,
	 * so replies from earlier loads are recognised as stale.
	 */
	private int doneRequestId;

	private List<PeProduct> waitingProducts = new ArrayList<PeProduct>();

	/**
	 * Rows shown on the done tab; cleared on a tab switch and refilled page by page in
	 * handleMessage.
	 */
	List<ProductExperience> doneExperiences = new ArrayList<ProductExperience>();

	/**
	 * Receives the scroll events forwarded by the PauseOnScrollListener installed on doneListView.
	 */
	AbsListView.OnScrollListener scrollListener = new EvaluationScrollListener(
			this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps this instance, with its lists, page number and request counter, across
		// configuration changes.
		setRetainInstance(true);
		getLayoutInflater(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflated without a parent; if inflation yields null, the guarded blocks below leave
		// every view unset.
		rootLayout = (LinearLayout) inflater.inflate(
				layout2.mystore_evaluation_center_layout, null, false);

		if (rootLayout != null) {
			waitingTab = (TextView) rootLayout
					.findViewById(id.mystore_waiting_evaluation_tv);
			waitingTab.setText("待评价");
			waitingTab.setOnClickListener(this);
			doneTab = (TextView) rootLayout
					.findViewById(id.mystore_done_evaluation_tv);
			doneTab.setText("已评价");
			doneTab.setOnClickListener(this);

			// The waiting tab starts selected, matching isWaitingMode being set true further down.
			waitingTab.setSelected(true);
			doneTab.setSelected(false);

		}

		if (rootLayout != null) {
			emptyLayout = (LinearLayout) rootLayout
					.findViewById(id.mystore_evaluation_null_ll);
			emptyText = (TextView) rootLayout
					.findViewById(id.mystore_evaluation_null_tv);
			goHomeButton = (Button) rootLayout
					.findViewById(id.go_home_btn);

			waitingListView = (ListView) rootLayout
					.findViewById(id.mystore_waiting_evaluation_lv);

			doneOptionLayout = (LinearLayout) rootLayout
					.findViewById(id.mystore_done_evaluation_option_parent_ll);

			// Footer shown under the done list while more pages may follow; handleMessage attaches
			// it lazily.
			loadingFooter = (LinearLayout) LayoutInflater.from(getActivity())
					.inflate(layout2.mystore_loading_progressbar, null);

			TextView loadingText = (TextView) loadingFooter
					.findViewById(id.progress_text);
			loadingText.setText("玩命加载中。。。");

			doneListView = (ListView) rootLayout
					.findViewById(id.mystore_done_evaluation_lv);

			// The adapter wraps waitingProducts, which handleMessage clears together with the
			// adapter on each reply.
			waitingAdapter = new WaitingEvaluationAdapter(getActivity(),
					waitingProducts);
			waitingListView.setAdapter(waitingAdapter);

			// Image loading pauses during scroll and fling, and scroll events are passed on to
			// scrollListener.
			doneListView
					.setOnScrollListener(new PauseOnScrollListener(ImageLoader
							.getInstance(), true, true, scrollListener));

			goHomeButton.setOnClickListener(new HomeNavigateListener(this));

		}

		isWaitingMode = true;
		// Requires the host to be MyOrderListActivity; any other activity throws
		// ClassCastException here.
		userId = ((MyOrderListActivity) getActivity()).getUserIdParam();
		Logger.log("userId", userId);
		// Both loads start at once: the waiting list fills the visible tab, and the done request
		// supplies the reviewed count for the other tab's label.
		loadWaitingProducts();
		loadDoneProducts();

		return rootLayout;
	}

	/**
	 * Precondition: onCreateView must have run, since loadingFooter is only created there.
	 */
	static void showLoadingFooter(EvaluationCenterFragment fragment) {
		fragment.loadingFooter.setVisibility(View.VISIBLE);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public void onResume() {
		super.onResume();
		StatsTracker.trackHelpPage();

		// Reload the current tab once after an evaluation was changed elsewhere
		if (DataStorage.getBoolean("mystore.evaluation_changed", false)) {
			// The flag is cleared before reloading, so each change set elsewhere triggers just one
			// refresh.
			DataStorage.putBoolean("mystore.evaluation_changed", false);
			if (isWaitingMode) {
				loadWaitingProducts();
			} else {
				if (doneAdapter != null) {
					doneAdapter.clear();
				}
				// Restarting at page 1 makes handleMessage rebuild the adapter, and bumping
				// doneRequestId drops any reply still in flight.
				pageNo = 1;
				doneRequestId++;
				loadDoneProducts();
			}

		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the empty-state animation that handleMessage loads with loadGif.
		clearCache(Uri
				.parse("res://com.mivilor.main.app.mystore/"
						+ MyStoreResources.Raw.order));
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);

		menu.add(0, id.menu_search, 0,
				"搜索")
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {

			getActivity().finish();
		} else if (item.getItemId() == id.menu_search) {
			StatsTracker.recordReviewEntry();
			startActivity(this.getUrlIntent("yhd://myordersearch","mystore",null)); 
		}
		// Both handled items still return the superclass result.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View view) {

		if (view.getId() == id.mystore_waiting_evaluation_tv) {
			// Acting only on a real change keeps repeated taps on the active tab from reloading.
			if (!isWaitingMode) {
				isWaitingMode = true;
				waitingTab.setSelected(true);
				doneTab.setSelected(false);
				waitingTab.setTextColor(getResources().getColor(
						MyStoreResources.Color2.white));
				doneTab.setTextColor(getResources().getColor(
						MyStoreResources.Color2.mystore_title_ff3c25));

				loadWaitingProducts();
				StatsTracker.recordSectionEvent("1", "1");
			}
		} else if (view.getId() == id.mystore_done_evaluation_tv) {
			if (isWaitingMode) {
				isWaitingMode = false;
				waitingTab.setSelected(false);
				doneTab.setSelected(true);
				waitingTab.setTextColor(getResources().getColor(
						MyStoreResources.Color2.mystore_title_ff3c25));
				doneTab.setTextColor(getResources().getColor(MyStoreResources.Color2.white));
				
				doneExperiences.clear();
				pageNo = 1;
				// Example: if doneRequestId was 0, it becomes 1 here and the page-1 request
				// carries arg1 1; a reply tagged 0 that arrives afterwards is stale.
				doneRequestId++;
				loadDoneProducts();
				
				StatsTracker.recordSectionEvent("1", "2");
			}

		} else if (view.getId() == id.mystore_evaluation_center_iv
				|| view.getId() == id.mystore_evaluation_center_title_tv) {

			if (optionPanel.getVisibility() == View.GONE) {
				optionPanel.setVisibility(View.VISIBLE);
				optionPanel.startAnimation(showAnimation);
				arrowImage
						.setImageResource(drawable.mystore_arrow_up);
			} else {
				optionPanel.setVisibility(View.GONE);
				optionPanel.startAnimation(hideAnimation);
				arrowImage
						.setImageResource(drawable.mystore_arrow_down);
			}
		} else if (view.getId() == id.mystore_pay_order_tv) {
			StatsTracker.recordSubEvent("1");

			// Each order shortcut passes its own orderType code as a string parameter and logs the
			// same code to StatsTracker.
			java.util.HashMap<String, String> params = new java.util.HashMap<String, String>();
			String value = "1";
			params.put("orderType",value);
			startActivity(this.getUrlIntent("yhd://myorder","mystore",params)); 
		} else if (view.getId() == id.mystore_sending_order_tv) {

			StatsTracker.recordSubEvent("2");
			
			java.util.HashMap<String, String> params = new java.util.HashMap<String, String>();
			String value = "2";
			params.put("orderType",value);
			startActivity(this.getUrlIntent("yhd://myorder","mystore",params)); 
			
		} else if (view.getId() == id.mystore_all_order_tv) {

			StatsTracker.recordSubEvent("0");
			
			java.util.HashMap<String, String> params = new java.util.HashMap<String, String>();
			String value = "0";
			params.put("orderType",value);
			startActivity(this.getUrlIntent("yhd://myorder","mystore",params)); 
		} else if (view.getId() == id.mystore_getgoods_order_tv) {
			StatsTracker.recordSubEvent("3");
			java.util.HashMap<String, String> params = new java.util.HashMap<String, String>();
			String value = "3";
			params.put("orderType",value);
			startActivity(this.getUrlIntent("yhd://myorder","mystore",params)); 
		} else if (view.getId() == id.mystore_back_order_tv) {

			StatsTracker.recordSubEvent("5");
			
			// Opens an in-app web page instead of the order list, passing its address and page
			// title as parameters.
			java.util.HashMap<String, String> params = new java.util.HashMap<String, String>();
			params.put("url","http://m.shop.example/yas/mobile/return/initPage.do");
			params.put("title","在线退换货");
			startActivity(this.getUrlIntent("yhd://web",
					"mystore", params));
			
		}

	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
         
		// Reply to loadWaitingProducts, which registers this code with setHandler.
		case 100001: {
			cancelProgress();
			doneOptionLayout.setVisibility(View.GONE);
			// The adapter and its backing list are both emptied first, so a null reply leaves the
			// tab blank rather than showing old rows.
			waitingAdapter.clear();
			waitingProducts.clear();
			if (msg.obj != null) {

				@SuppressWarnings("unchecked")
				ResultVO<List<PeProduct>> resultVO = (ResultVO<List<PeProduct>>) msg.obj;

				// A failed reply and an empty list end the same way: the plain label plus the
				// empty-state animation.
				if (resultVO.isOKHasData()) {
					List<PeProduct> products = resultVO.getData();
					if (products == null || products.isEmpty()) {
						waitingTab.setText("待评价");
						emptyLayout.setVisibility(View.VISIBLE);
						loadGif(Uri
								.parse("res://com.mivilor.main.app.mystore/"
										+ MyStoreResources.Raw.order),
								(SimpleDraweeView) rootLayout
										.findViewById(id.my_evaluation_null_view));
					} else {
						// Example: three products give the label with (3) appended.
						waitingTab.setText("待评价 (" + products.size() + ")");
						emptyLayout.setVisibility(View.GONE);
						waitingAdapter.addProducts(products);
						waitingListView.setVisibility(View.VISIBLE);
					}
				} else {
					waitingTab.setText("待评价");
					emptyLayout.setVisibility(View.VISIBLE);
					loadGif(Uri
							.parse("res://com.mivilor.main.app.mystore/"
									+ MyStoreResources.Raw.order),
							(SimpleDraweeView) rootLayout
									.findViewById(id.my_evaluation_null_view));
				}

			}

			break;

		}
		// Reply to loadDoneProducts; arg1 carries the doneRequestId that was current when that
		// request was sent.
		case 100002: {

			cancelProgress();
			// A response to a request sent before the latest switch to the done tab is stale.
			boolean isStale = msg.arg1 != doneRequestId;
			// Computed before any other check, so every later branch sees the same answer.
			if (!isWaitingMode) {
				waitingListView.setVisibility(View.GONE);
			}
			if (msg.obj != null) {

				@SuppressWarnings("unchecked")
				ResultVO<PagenationVO<ProductExperience>> resultVO = (ResultVO<PagenationVO<ProductExperience>>) msg.obj;

				if (resultVO.isOKHasData()) {
					PagenationVO<ProductExperience> pagenationVO = resultVO
							.getData();
					if (pagenationVO != null) {
						List<ProductExperience> productExperiences = pagenationVO
								.getResult();
						if (productExperiences != null
								&& !productExperiences.isEmpty()) {
							// The count label and totalCount update even for stale replies, or
							// while the waiting tab is shown; only the list itself is guarded
							// below.
							doneTab.setText("已评价 ("
									+ pagenationVO.getTotalRownum() + ")");
							totalCount = pagenationVO.getTotalRownum();

							if (!isWaitingMode && !isStale) {
								isLoading = false;
								emptyLayout.setVisibility(View.GONE);
								doneOptionLayout.setVisibility(View.VISIBLE);

								// The footer is added once, as a non-selectable row, after the
								// first current non-empty page.
								if (doneListView.getFooterViewsCount() == 0) {
									doneListView.addFooterView(loadingFooter,
											null, false);
								}

								// The first page replaces the adapter
								if (pageNo == 1) {
									if (doneExperiences != null)
										doneExperiences.clear();
									doneAdapter = new ProductExperienceAdapter(
											getActivity(), doneExperiences);
									doneListView.setAdapter(doneAdapter);
								}

								if (doneExperiences != null) {
									doneExperiences
											.addAll(productExperiences);
									doneAdapter.addExperiences(productExperiences);
								}

								Logger.log("hasCommentProductAdapter", doneAdapter.getCount());
								Logger.log("productExperiences", productExperiences.size());
								// A short page means there is nothing more to load
								if (productExperiences.size() < pageSize
										&& doneListView.getFooterViewsCount() != 0) {
									// Example with pageSize 10: a page of 10 rows keeps the footer
									// and pageNo moves on; a page of 7 removes it and shows the
									// all-loaded toast.
									doneListView
											.removeFooterView(loadingFooter);
									UiUtils.showToastMessage("已加载所有已评价商品");
								}
								// Advanced only after a current page is applied, so stale or empty
								// replies never skip a page.
								pageNo++;
							}
						} else if (!isWaitingMode) {
							// Empty results change the view only while the done tab is active, so
							// the waiting tab's view stays untouched.
							emptyLayout.setVisibility(View.VISIBLE);
							loadGif(Uri
									.parse("res://com.mivilor.main.app.mystore/"
											+ MyStoreResources.Raw.order),
									(SimpleDraweeView) rootLayout
											.findViewById(id.my_evaluation_null_view));
						}
					} else if (!isWaitingMode) {
						emptyLayout.setVisibility(View.VISIBLE);
						loadGif(Uri
								.parse("res://com.mivilor.main.app.mystore/"
										+ MyStoreResources.Raw.order),
								(SimpleDraweeView) rootLayout
										.findViewById(id.my_evaluation_null_view));
					}
				} else if (!isWaitingMode) {
					emptyLayout.setVisibility(View.VISIBLE);
					loadGif(Uri
							.parse("res://com.mivilor.main.app.mystore/"
									+ MyStoreResources.Raw.order),
							(SimpleDraweeView) rootLayout
									.findViewById(id.my_evaluation_null_view));
				}
			}
			break;
		}
		default: {
			break;
		}
		}
	}

	/**
	 * Sends the unpaged waiting-list request for userId; the reply comes back as code 100001.
	 */
	private void loadWaitingProducts() {

		showProgress();

		RequestBuilder builder = AppContext.newRequest();

		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("userid", userId);

		builder.request("/mobile-pe/getCanCommentPeProductsByUserId.do",
				params, new PeProductListTypeToken(this).getType());
		builder.setMethod("get");
		builder.setHandler(handler, 100001);
		builder.send();
	}

	/**
	 * Requests one done page using the current pageNo and pageSize; only handleMessage advances
	 * pageNo.
	 */
	final void loadDoneProducts() {

		showProgress();

		RequestBuilder builder = AppContext.newRequest();

		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("userid", userId);
		params.put("pageno", pageNo);
		params.put("pagesize", pageSize);

		builder.request("/mobile-pe/getHasCommentPeProductsByUserId.do",
				params, new ProductExperiencePageTypeToken(this)
						.getType());
		builder.setMethod("get");
		// obtainMessage snapshots doneRequestId into arg1 at send time, and that is the value the
		// stale check in handleMessage compares.
		builder.setMessage(handler.obtainMessage(100002, doneRequestId, 0));
		builder.send();
	}

	@Override
	public void finish() {
		super.finish();
		// Same cache release as onDestroyView, for when the fragment finishes first.
		clearCache(Uri.parse("res://com.mivilor.main.app.mystore/"
				+ MyStoreResources.Raw.order));
	}
}
