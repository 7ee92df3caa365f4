/*
 * Shows a paged list of the coupons the user has sent (type 2) or received (type 3), switched by
 * two title tabs. onCreate and each tab switch set currentPage to 1, show progress and call
 * loadCoupons, whose response is handed to CouponHistoryRequestListener. handleCouponPage then
 * merges the page into the shared coupons list, adds or removes the loading footer, and clears the
 * progress and loading flag. The coupons list, currentPage, totalSize and historyType are shared
 * between the click handler, the request and the page handler.
 */
package com.mivilor.main.app.ishare;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.app.ishare.stats.ShareStatistics;
import com.mivilor.main.app.ishare.vo.ShareCouponDO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.vo.core.Page;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Coupon History Activity
 * 
 */
public class CouponHistoryActivity extends TitleActivity {

	ListView couponListView;

	List<ShareCouponDO> coupons = new ArrayList<ShareCouponDO>();
	CouponHistoryAdapter adapter;

	/**
	 * Set by startLoading and cleared on every exit path of handleCouponPage.
	 */
	boolean loading = false;
	/**
	 * Loading footer, shown under the list only while fewer coupons are held than totalSize.
	 */
	View footerView;
	LayoutInflater inflater;
	/** Sent(2) or received(3) */
	int historyType = 2;
	private LinearLayout moreCouponLayout;
	private int pageSize = 10;
	int totalSize = 0;
	/**
	 * Next page to request; onCreate and tab switches reset it to 1, and each non-empty page
	 * response advances it by one.
	 */
	int currentPage = 0;
	LinearLayout nullLayout;
	TextView nullText;

	/**
	 * Sends the current tab type and page number with a fixed page size of 10 and an empty
	 * receiverId; the result reaches CouponHistoryRequestListener, not this method.
	 */
	final void loadCoupons() {

		RequestBuilder requestBuilder = AppContext.newRequest();
		HashMap<String, Object> reqParams = new HashMap<String, Object>();
		reqParams.put("receiverId","");
		reqParams.put("type", historyType);
		reqParams.put("currentPage", currentPage);
		reqParams.put("pageSize", pageSize);

		requestBuilder.setRequest("/mobileservice/getShareCouponPage",
				reqParams, new CouponHistoryTypeToken(this).getType());
		requestBuilder.setMethod("get");
		requestBuilder.setCallback(new CouponHistoryRequestListener(this));
		requestBuilder.execute();

	}

	/**
	 * Shows the loaded page of coupons, or the empty hint when there are none.
	 */
	static void handleCouponPage(CouponHistoryActivity activity, Message msg) {
		ResultVO resultVO = (ResultVO) msg.obj;
		if (resultVO != null) {
			Page page = (Page) resultVO.getData();
			if (page != null) {
				activity.totalSize = page.getTotalSize();
				List objList = page.getObjList();
				ShareStatistics.trackHistoryPage(String.valueOf(page.getCurrentPage()));
				// A page-1 response replaces the list, so a first load or tab switch never keeps
				// coupons of the other type.
				if (activity.currentPage == 1) {
					activity.coupons.clear();
				}
				if (objList != null && objList.size() != 0) {
					((LinearLayout) activity.couponListView.getParent())
							.setVisibility(View.VISIBLE);
					activity.nullLayout.setVisibility(View.GONE);
					activity.coupons.addAll(objList);
					activity.currentPage++;
					// Example: totalSize 25 with pages of 10 gives 10 coupons and an added footer
					// after page 1, then 25 coupons and the footer removed after page 3.
					if (activity.couponListView.getFooterViewsCount() > 0
							&& activity.coupons.size() >= activity.totalSize) {
						activity.couponListView.removeFooterView(activity.footerView);
					}
					if (activity.couponListView.getFooterViewsCount() == 0
							&& activity.coupons.size() < activity.totalSize) {
						activity.couponListView.addFooterView(activity.footerView, null, false);
					}
					// currentPage was already advanced, so a value above 2 means a second or later
					// page arrived and only a refresh is needed; after page 1 the adapter and
					// listeners are created anew below.
					if (activity.currentPage > 2 && activity.coupons.size() > 0) {
						activity.adapter.notifyDataSetChanged();
						activity.cancelProgress();
						activity.loading = false;
						return;
					}
					activity.adapter = new CouponHistoryAdapter(activity, activity.coupons);
					activity.couponListView.setAdapter(activity.adapter);
					activity.couponListView.setOnItemClickListener(
							new CouponHistoryItemClickListener(activity));
					activity.couponListView.setOnScrollListener(
							new CouponHistoryScrollListener(activity));
					activity.loading = false;
					activity.cancelProgress();
					activity.loading = false;
					return;
				}
			}
		}
		// Reached on a null result, a null page or an empty list; the hint shows only when nothing
		// is held, so an empty page 1 shows it (the list was just cleared) while an empty later
		// page only stops the progress.
		if (activity.coupons.isEmpty()) {
			((LinearLayout) activity.couponListView.getParent()).setVisibility(View.GONE);
			activity.nullLayout.setVisibility(View.VISIBLE);
			activity.nullText.setText(new StringBuilder("您当月没有")
					.append(activity.historyType == 2 ? "送出" : "获赠")
					.append("的券哦").toString());
		}
		activity.cancelProgress();
		activity.loading = false;
	}

	/**
	 * Sets the loading flag and always returns true; handleCouponPage clears the flag again.
	 */
	static boolean startLoading(CouponHistoryActivity activity) {
		activity.loading = true;
		return true;
	}

	@Override
	public void onClick(View v) {

		if (R.id.common_title_store_linear == v.getId()) {
			ShareStatistics.trackHistoryTab("1");
			// Tapping the tab already shown only records the tap; otherwise the list is emptied on
			// screen, the footer dropped and page 1 of the other type requested.
			if (historyType != 2) {

				currentPage = 1;
				historyType = 2;
				setTabTitles(false, "送出的券", "获赠的券");

				coupons.clear();
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
				if (couponListView.getFooterViewsCount() > 0) {
					couponListView.removeFooterView(footerView);
				}

				showProgress();
				loadCoupons();
			}
		} else if (R.id.common_title_mall_linear == v.getId()) {
			ShareStatistics.trackHistoryTab("2");
			if (historyType != 3) {
				currentPage = 1;
				historyType = 3;
				setTabTitles(true, "送出的券", "获赠的券");

				coupons.clear();
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
				if (couponListView.getFooterViewsCount() > 0) {
					couponListView.removeFooterView(footerView);
				}

				showProgress();
				loadCoupons();
			}
		} else if (R.id.more_coupon == v.getId()) {
			startActivity(this.getUrlIntent("yhd://mycoupon", "ishare", null));
		} else if (R.id.common_title_left_btn == v.getId()) {
			finish();
		} else {
			super.onClick(v);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ishare_coupon_history);

		setLeftButton("返回");

		// Defaults to sent coupons (2) when the extra is missing.
		historyType = getIntent().getIntExtra("history_type", 2);

		inflater = LayoutInflater.from(this);
		couponListView = (ListView) findViewById(R.id.coupon_history_lv);
		moreCouponLayout = (LinearLayout) findViewById(R.id.more_coupon);
		footerView = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.ishare_loading_progressbar, null);
		nullLayout = (LinearLayout) findViewById(R.id.coupon_history_null_linear);
		nullText = (TextView) findViewById(R.id.null_tv);

		currentPage = 1;

		setOnclickListener(moreCouponLayout);

		setTabTitles(historyType == 3, "送出的券", "获赠的券");

		showProgress();
		loadCoupons();
        getActionBar().hide();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

}
