/*
 * Shows the signed-in user's orders, split between two order sources that the title tabs switch
 * between through isMall. Creating the view first requests order counts. handleResult then picks a
 * source that has orders, preferring the non-mall one, and pages its orders into orderList.
 * orderList is shared with PackageTracksAdapter, so clearing or appending it and then calling
 * notifyDataSetChanged updates the list. Without a token or a network connection, the user is sent
 * to UserLand and the screen closes.
 */
package com.mivilor.main.home;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.AppConstants.UserSession;
import com.mivilor.main.mystore.MyStore;
import com.mivilor.main.mystore.UserLand;
import com.mivilor.main.mystore.order.MyOrder;
import com.mivilor.main.mystore.order.MyOrderActivity;
import com.mivilor.net.NetRequestTask;
import com.mivilor.util.CommonUtils;
import com.wbtech.ums.api.UmsAgent;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.order.OrderCountVO;
import com.prinevo.mobile.vo.order.OrderVO;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class PackageTrackActivity extends MainActivity {

	private ListView trackList = null;
	private NetRequestTask orderTask;
	private PackageTracksAdapter trackAdapter = null;
	/**
	 * Shared with trackAdapter; the list shows whatever this holds after notifyDataSetChanged.
	 */
	List<OrderVO> orderList = new ArrayList<OrderVO>(10);
	Hashtable<String, ArrayList<String>> orderMap = new Hashtable<String, ArrayList<String>>();
	Boolean loading = false;
	/**
	 * Number of pages received for the current source. Requests ask for pageNo + 1, so 0 means the
	 * next request fetches page 1.
	 */
	private int pageNo = 0;
	boolean isMall = false;
	private LinearLayout footerView = null;
	/**
	 * Set when both counts are zero; gotoMyorder then opens MyStore instead of an order list.
	 */
	private boolean showingEmpty = false;
	/**
	 * Counts of type 11 and type 21 orders from the count request; both are also passed to
	 * setToggleButton.
	 */
	private int haodianCount = 0;
	private int mallCount = 0;
	private Button myOrderButton;
	private TextView emptyTextView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.package_tracks);
		initializeView(this);
		setLeftButton();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void initializeView(Activity contxt) {
		super.initializeView(contxt);
		trackList = (ListView) findViewById(R.id.package_tracks_list);
		trackAdapter = new PackageTracksAdapter(this, this, orderList);
		footerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.package_tracks_item, null);
		myOrderButton = (Button) findViewById(R.id.goto_myorder);
		emptyTextView = (TextView) findViewById(R.id.package_tracks_empty_text);
		// The footer's item layout is emptied and filled with a progress bar, making it the
		// loading row at the bottom of the list.
		LinearLayout l = (LinearLayout) footerView.findViewById(R.id.package_tracks_item);
		l.removeAllViews();
		l.addView(LayoutInflater.from(this).inflate(R.layout.groupon_progressbar, null));
		// Adding the footer before setAdapter and removing it at once lets it be added again
		// later; older platform levels accept a footer only when it is added before the adapter is
		// set.
		trackList.addFooterView(footerView, null, false);
		trackList.setAdapter(trackAdapter);
		trackList.removeFooterView(footerView);
		trackList.setOnScrollListener(new PackageTrackScrollListener(this));
		showProgress();
		// Without a token or network the count request is skipped and the user is sent to
		// UserLand.
		if (UserSession.token != null && CommonUtils.isNetworkAvailable(this)) {
			showProgress();
			new NetRequestTask("getMyOrderCount", handler, R.id.order_getmyordercount, false, new OrderCountListTypeToken(this).getType()).execute(
					UserSession.token, 0, 3);
		} else {
			cancelProgress();
			_activity.startActivity(new Intent(_activity, UserLand.class));
			finish();
		}
	}

	@Override
	public void handleResult(Message msg) {
		loading = false;
		switch (msg.what) {
		case R.id.order_getmyordercount:
			List<OrderCountVO> orderCountList = (List<OrderCountVO>) msg.obj;
			if (orderCountList != null) {
				for (OrderCountVO orderCountVO : orderCountList) {
					// Only types 11 and 21 are read, and a repeated type keeps its last count. A
					// null list leaves both counts as they were, which is 0 on first load and
					// leads to the empty view.
					if (orderCountVO.getType() == 11) {
						haodianCount = orderCountVO.getCount();
					} else if (orderCountVO.getType() == 21) {
						mallCount = orderCountVO.getCount();
					}
				}
			}
			// Example: counts 0 and 4 load the mall source, while counts 3 and 4 load the store
			// source, because haodianCount is checked first.
			if ((haodianCount + mallCount) > 0) {
				if (haodianCount > 0) {
					orderList.clear();
					pageNo = 0;
					isMall = false;
					loadStoreOrders();
				} else {
					isMall = true;
					orderList.clear();
					pageNo = 0;
					loadMallOrders();
				}
			} else {
				showingEmpty = true;
				findViewById(R.id.package_tracks_empty).setVisibility(View.VISIBLE);
				trackList.setVisibility(View.GONE);
				emptyTextView.setText("目前没有已发货订单\n了解更多订单信息,可以到我的1号店中查看");
				myOrderButton.setText("我的1号店");
				cancelProgress();
			}
			break;
		case R.id.order_getmyorderlistbytoken:
			if (msg.obj != null) {
				Page page = (Page) msg.obj;
				// totalSize is the server's total for this source and drives both the footer and
				// the empty view.
				totalSize = page.getTotalSize();
				List<OrderVO> list = page.getObjList();
				// pageNo advances only when the page had rows, so an empty page leads to the same
				// page number being requested next time.
				if (list.size() > 0) {
					orderList.addAll(list);
					pageNo++;
				}
				// The loading footer is added after the first page and removed once all rows are
				// held. With totalSize 25 and pages of 10, it stays at 10 and 20 rows and is
				// removed at 25.
				if (pageNo == 1) {
					if (trackList.getFooterViewsCount() == 0) {
						trackList.addFooterView(footerView, null, false);
					}
				}
				if (orderList.size() >= this.totalSize || totalSize == 0) {
					trackList.removeFooterView(footerView);
				}
				if (totalSize > 0) {
					findViewById(R.id.package_tracks_empty).setVisibility(View.GONE);
					trackList.setVisibility(View.VISIBLE);
					// Setting the list's own layout params again makes it request a fresh layout.
					ViewGroup.LayoutParams para = trackList.getLayoutParams();
					trackList.setLayoutParams(para);
					trackAdapter.notifyDataSetChanged();
				} else {
					findViewById(R.id.package_tracks_empty).setVisibility(View.VISIBLE);
					trackList.setVisibility(View.GONE);
					// The empty text and the button label depend on which source came back empty.
					if (!isMall) {
						emptyTextView.setText("暂无配送中的1号店订单\n了解更多1号店订单信息,可以到1号店订单中查看");
						myOrderButton.setText("1号店订单");
					} else {
						emptyTextView.setText("暂无配送中的1号商城订单\n了解更多1号商城订单信息,可以到1号商城订单中查看");
						myOrderButton.setText("1号商城订单");
					}
				}
				cancelProgress();
			} else {
				showNetNull();
			}
			break;
		default:
			super.handleResult(msg);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_title_left_btn:
			this.finish();
			break;
		case R.id.common_title_store_linear:
			// A tab tap reloads only when it switches source. The list is cleared and redrawn
			// first, so the previous source's orders disappear before the new request returns.
			if (isMall) {
				UmsAgent.onEvent(this, "orderQuerySwitch", "1haodianOrder", 1);
				orderList.clear();
				trackAdapter.notifyDataSetChanged();
				pageNo = 0;
				isMall = false;
				loadStoreOrders();
			}
			break;
		case R.id.common_title_mall_linear:
			if (!isMall) {
				UmsAgent.onEvent(this, "orderQuerySwitch", "1mallOrder", 1);
				isMall = true;
				orderList.clear();
				trackAdapter.notifyDataSetChanged();
				pageNo = 0;
				loadMallOrders();
			}
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	/**
	 * Opens MyStore when no orders were found, otherwise the order list for the current source,
	 * and closes this screen in every case.
	 */
	public void gotoMyorder(View v) {
		if (showingEmpty) {
			util.startActivityByClass(_activity, MyStore.class);
		} else {
			if (!isMall) {
				util.startActivityByClass(_activity, MyOrder.class);
			} else {
				startActivity(new Intent(this, MyOrderActivity.class));
			}
		}
		finish();
	}

	final void loadMallOrders() {
		// The toggle is refreshed with the current isMall value and both counts before loading.
		setToggleButton(isMall, haodianCount, mallCount);
		// A still-running order request is cancelled before a new one is created, so orderTask
		// always holds the newest request.
		if (orderTask != null && orderTask.getStatus() == AsyncTask.Status.RUNNING) {
			orderTask.cancel(true);
		}
		int currentPage = pageNo + 1;
		showProgress();
		orderTask = new NetRequestTask("getMyOrderListByToken", handler, R.id.order_getmyorderlistbytoken, true, new OrderPageTypeToken(this).getType());
		// Apart from the type token and the showDialog flag, this request differs from the store
		// one only in its fourth argument, 2 instead of 1.
		orderTask.execute(UserSession.token, 1, 0, 2, currentPage, pageSize);
	}

	final void loadStoreOrders() {
		setToggleButton(isMall, haodianCount, mallCount);
		if (orderTask != null && orderTask.getStatus() == AsyncTask.Status.RUNNING) {
			orderTask.cancel(true);
		}
		int currentPage = pageNo + 1;
		showProgress();
		orderTask = new NetRequestTask("getMyOrderListByToken", handler, R.id.order_getmyorderlistbytoken, false,
				new OrderPageReloadTypeToken(this).getType());
		orderTask.execute(UserSession.token, 1, 0, 1, currentPage, pageSize);
	}
}
