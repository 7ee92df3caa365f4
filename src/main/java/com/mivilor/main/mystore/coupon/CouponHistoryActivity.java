/*
 * Shows the user's coupon share history in two tabs, sent (historyType 2) and received
 * (historyType 3), loading it page by page from getShareCouponPage. onCreate reads the starting
 * tab from the history_type extra, and initializeView binds the views and sends the first request.
 * handleResult appends each page to couponList, advances currentPage, and adds or removes the
 * loading footer by comparing the list size with totalSize. onClick resets couponList and
 * currentPage to 1 before reloading, and handleResult relies on that reset to rebuild the adapter.
 * currentPage, pageSize and totalSize are inherited fields.
 */
package com.mivilor.main.mystore.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.DebugLog;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.service.domain.vo.business.share.ShareCouponDO;
import com.prinevo.mobile.vo.core.Page;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 赠券历史记录
 * 
 * 送出的券 获赠的券
 * 
 */
public class CouponHistoryActivity extends MainActivity {

	LayoutInflater inflater;
	private ListView listView;
	private LinearLayout moreCouponLayout;
	private LinearLayout nullLayout;
	private TextView nullText;

	/**
	 * The adapter holds this same list, which is cleared and refilled in place, so
	 * notifyDataSetChanged is enough to show new pages.
	 */
	List<ShareCouponDO> couponList = new ArrayList<ShareCouponDO>();
	private CouponHistoryAdapter adapter;
	private View footerView;
	/**
	 * Set back to false at the end of every handled history response, including null and empty
	 * ones.
	 */
	boolean loading = false;
	/**
	 * Defaults to 2, the sent tab, both here and when the history_type extra is missing.
	 */
	int historyType = 2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coupon_history);
		setLeftButton("返回");

		historyType = this.getIntent().getIntExtra("history_type", 2);

		inflater = LayoutInflater.from(this);
		initializeView(this);
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		listView = (ListView) findViewById(R.id.coupon_history_lv);
		moreCouponLayout = (LinearLayout) findViewById(R.id.more_coupon);

		footerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.loading_progressbar, null);
		nullLayout = (LinearLayout) findViewById(R.id.coupon_history_null_linear);
		nullText = (TextView) findViewById(R.id.null_tv);
		currentPage = 1;
		moreCouponLayout.setOnClickListener(this);

		// The first argument selects the received tab only when historyType is 3; any other value
		// shows the sent tab.
		setToggleButton(historyType == 3, "送出的券", "获赠的券");

		showProgress();
		loadHistory();
	}

	final void loadHistory() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", UserPrefs.getInstance().getLoginUserId());
		// Only userId, type and the paging values vary; receiverId is always an empty string.
		params.put("receiverId", "");
		params.put("type", historyType);
		params.put("currentPage", currentPage);
		params.put("pageSize", pageSize);

		new ApiRequestTask("getShareCouponPage", params, handler, R.id.mobile_coupon_history, new ShareCouponPageToken(this).getType()).execute();
	}

	// 标记为正在加载
	static boolean markLoading(CouponHistoryActivity activity) {
		// Sets loading on the given activity and always returns true, so the call can stand inside
		// a boolean expression.
		activity.loading = true;
		return true;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.mobile_coupon_history:// 赠券历史
			ResultVO resultVO = (ResultVO) msg.obj;
			// A null result returns before couponList is cleared, so coupons already on screen
			// stay.
			if (resultVO == null) {
				showEmptyState();
				this.cancelProgress();
				loading = false;
				return;
			}
			Page page = (Page) resultVO.getData();
			if (page == null) {
				showEmptyState();
				this.cancelProgress();
				loading = false;
				return;
			}
			// Reports the server's page number, not the local currentPage.
			StatTracker.trackEvent62000(page.getCurrentPage() + "");
			totalSize = page.getTotalSize();
			List<ShareCouponDO> coupons = page.getObjList();
			if (currentPage == 1) {
				couponList.clear();
			}
			if (coupons == null || coupons.size() == 0) {
				showEmptyState();
			} else {
				((LinearLayout) listView.getParent()).setVisibility(View.VISIBLE);
				nullLayout.setVisibility(View.GONE);

				couponList.addAll(coupons);
				// currentPage now names the next page to request, so it is 2 after a first page.
				currentPage++;

				// Example with totalSize 25 and pages of 10: after page one the list holds 10 < 25
				// and the footer is added; after page three it holds 25 >= 25 and the footer is
				// removed.
				if (listView.getFooterViewsCount() > 0 && couponList.size() >= totalSize) {
					listView.removeFooterView(footerView);
				}

				if (listView.getFooterViewsCount() == 0 && couponList.size() < totalSize) {
					listView.addFooterView(footerView, null, false);
				}

				// Because currentPage was already incremented, this branch runs only from the
				// second page on, and it reuses the existing adapter.
				if (currentPage > 2 && couponList.size() > 0) {// 加载更多的情况
					adapter.notifyDataSetChanged();
				} else {
					// A first page, including one after a tab switch, gets a fresh adapter and
					// fresh listeners.
					adapter = new CouponHistoryAdapter(this, couponList);
					listView.setAdapter(adapter);

					listView.setOnItemClickListener(new CouponHistoryItemClickListener(this));
					listView.setOnScrollListener(new CouponHistoryScrollListener(this));

					loading = false;
				}
			}
			this.cancelProgress();
			loading = false;
			break;
		default:
			super.handleResult(msg);
			break;
		}
	}

	/**
	 * This hides the ListView's parent, not the ListView itself, and casts that parent to
	 * LinearLayout. A later page that fails or comes back empty keeps the coupons already shown.
	 */
	private void showEmptyState() {
		if (!couponList.isEmpty()) {
			return;
		}
		((LinearLayout) listView.getParent()).setVisibility(View.GONE);
		nullLayout.setVisibility(View.VISIBLE);
		nullText.setText("您当月没有" + (historyType == 2 ? "送出" : "获赠") + "的券哦");
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.common_title_store_linear:// 送出的券
			StatTracker.trackEvent62000_1("1");
			StatService.onEvent(this, "fanlitabclick", "送出去的券");
		    DebugLog.error("统计：底部微信赠券返利Tab点击事件: fanlibtnclick , 送出去的券");
			// Clicking the tab that is already active does nothing beyond the statistics calls
			// above.
			if (historyType != 2) {
				currentPage = 1;
				historyType = 2;
				setToggleButton(false, "送出的券", "获赠的券");
				// Clearing and notifying empties the visible list at once, before the new tab's
				// first page arrives.
				couponList.clear();
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
				if (listView.getFooterViewsCount() > 0) {
					listView.removeFooterView(footerView);
				}

				showProgress();
				loadHistory();
			}
			break;
		case R.id.common_title_mall_linear:// 获赠的券
			StatTracker.trackEvent62000_1("2");
			// Unlike the sent tab, the Baidu event and log here fire only when the tab actually
			// changes, while StatTracker fires on every click.
			if (historyType != 3) {
				StatService.onEvent(this, "fanlitabclick", "获得的券");
				DebugLog.error("统计：底部微信赠券返利Tab点击事件: fanlibtnclick , 获得的券");
				currentPage = 1;
				historyType = 3;
				setToggleButton(true, "送出的券", "获赠的券");
				couponList.clear();
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
				if (listView.getFooterViewsCount() > 0) {
					listView.removeFooterView(footerView);
				}
				showProgress();
				loadHistory();
			}
			break;
		case R.id.more_coupon:
			startActivity(new Intent(this, MyCoupon.class));
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
        // Pairs with onPageStart in onResume under the same fanliloghome label.
        StatService.onPageEnd(this, "fanliloghome");
		DebugLog.error("统计：赠券返利结束: fanliloghome");
	}

	@Override
	protected void onResume() {
		super.onResume();
        StatService.onPageStart(this, "fanliloghome");
        DebugLog.error("统计：赠券返利启动: fanliloghome");
	}

}
