/*
 * Lists the logged-in user's coupons, asking getMyCouponList for 10 per page with a
 * JSON-serialized MyyhdCouponListInputVo. loadCoupons sends the request for currentPage.
 * handleResult appends the page to coupons, advances currentPage and toggles the loading footer
 * against totalNum, then builds the adapter on the first page or refreshes it on later ones.
 * MyCouponScrollListener is given this activity, which gives it the package-private loading flag
 * and markLoading.
 */
package com.mivilor.main.mystore.coupon;

import android.app.Activity;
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
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.UserPrefs;
import com.prinevo.myyhdservice.interfaces.inputvo.coupon.MyyhdCouponListInputVo;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.coupon.CouponBeanVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 我的抵用券
 * 
 */
public class MyCoupon extends MainActivity {
	boolean loading;

	/**
	 * Hides the currentPage inherited from MainActivity, so paging here uses only this counter,
	 * starting at 1.
	 */
	private int currentPage = 1;

	List<CouponBeanVo> coupons = new ArrayList<CouponBeanVo>();

	private ListView couponListView;

	private TextView nullText;

	private LinearLayout nullLayout;

	private MyCouponAdapter adapter;

	private View footerView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_coupon_layout);
		initializeView(this);
		setTitle("我的抵用券");
		loadCoupons();
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		nullText = (TextView) findViewById(R.id.my_coupon_null_tv);
		nullLayout = (LinearLayout) findViewById(R.id.my_coupon_null_linear);
		couponListView = (ListView) findViewById(R.id.my_coupon_list);

		setLeftButton();

		footerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.loading_progressbar, null);

	}

	final void loadCoupons() {
		// Without a network the user gets a toast and no request is sent.
		if (!CommonUtils.isNetworkAvailable(this)) {
			showToast(R.string.net_null);
			return;
		}
		// A logged-out user gets no request and no progress, because this check comes before
		// showProgress.
		if (!UserPrefs.getInstance().isLoggedIn()) {
			return;
		}
		loading = true;
		// Only the first page shows full-screen progress, and later pages rely on the list footer.
		if (currentPage == 1) {
			showProgress();
		}

		MyyhdCouponListInputVo myyhdCouponListInputVo = new MyyhdCouponListInputVo();
		myyhdCouponListInputVo.setUserToken(UserPrefs.getInstance().getLoginToken());
		myyhdCouponListInputVo.setCurrentPage(currentPage);
		// Every request asks for 10 items, and chooseType 0 and siteType 3 are sent unchanged on
		// every page.
		myyhdCouponListInputVo.setPageMaxNum(10);
		myyhdCouponListInputVo.setChooseType(0);
		myyhdCouponListInputVo.setSiteType(3);

		new ApiRequestTask("getMyCouponList", handler, R.id.coupon_getmystorecouponlist, new MyCouponListToken(this).getType(), gson.toJson(myyhdCouponListInputVo)).execute();
	}

	// 券是否尚未开始
	static boolean isNotStarted(long beginTime) {
		// True while now is at or before beginTime, so equal times count as not started, matching
		// renderCoupon in MyCouponMessage.
		return System.currentTimeMillis() <= beginTime;
	}

	// 标记为正在加载
	static boolean markLoading(MyCoupon coupon) {
		coupon.loading = true;
		return true;
	}

	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.coupon_getmystorecouponlist:// 我的抵用券

			ResultVO resultVO = (ResultVO) msg.obj;
			if (resultVO == null) {
				this.cancelProgress();
				showEmptyState();
				return;
			}
			MyyhdServiceListResult result = (MyyhdServiceListResult) resultVO.getData();
			if (result == null) {
				this.cancelProgress();
				showEmptyState();
				return;
			}

			// totalNum is a long narrowed to int for comparison with the list size.
			totalSize = (int) result.getTotalNum();
			List<CouponBeanVo> coupons = result.getResultList();
			if (currentPage == 1) {
				this.coupons.clear();
			}
			if (coupons == null || coupons.size() == 0) {
				// A later empty page keeps the coupons already shown.
				if (this.coupons.isEmpty()) {
					showEmptyState();
				}
			} else {
				nullLayout.setVisibility(View.GONE);
				couponListView.setVisibility(View.VISIBLE);

				this.coupons.addAll(coupons);
				currentPage++;

				// Sends currentPage after the increment, so a first page reports "2".
				StatTracker.trackEvent940000(currentPage + "");

				// Example with totalNum 15: after page one the list holds 10 < 15 and the footer
				// is added; after page two it holds 15 and the footer is removed.
				if (couponListView.getFooterViewsCount() > 0 && this.coupons.size() >= totalSize) {
					couponListView.removeFooterView(footerView);
				}

				if (couponListView.getFooterViewsCount() == 0 && this.coupons.size() < totalSize) {
					couponListView.addFooterView(footerView, null, false);
				}

				// currentPage is 2 right after a first page, so this branch means a later page and
				// only refreshes the existing adapter.
				if (currentPage > 2 && this.coupons.size() > 0) {// 加载更多的情况
					adapter.notifyDataSetChanged();
				} else {
					adapter = new MyCouponAdapter(this, this.coupons);
					couponListView.setAdapter(adapter);
					couponListView.setOnScrollListener(new MyCouponScrollListener(this));
					loading = false;
				}
			}
			this.cancelProgress();
			loading = false;
			break;

		}

	}

	private void showEmptyState() {
		nullLayout.setVisibility(View.VISIBLE);
		nullText.setText(R.string.my_coupon_nullmessage);
		couponListView.setVisibility(View.GONE);
	}

	@Override
	protected void onPause() {
		// Statistics calls run before super here, ending the mycoupon timing that onResume starts.
		StatService.onPageEnd(this, "mycoupon");
		DebugLog.error("统计：我的抵用券结束");
		super.onPause();
	}

	@Override
	protected void onResume() {
		StatService.onPageStart(this, "mycoupon");
		DebugLog.error("统计：我的抵用券启动");
		super.onResume();
	}

}
