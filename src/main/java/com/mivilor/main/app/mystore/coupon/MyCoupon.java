/*
 * Shows the signed-in user's coupons in three tabs (unused, expired, used) and loads them ten at a
 * time from the "/promotion/queryMyCoupon" request. loadCoupons sends the current tab's query type
 * and page number. The reply reaches handleCouponResponse through MyCouponHandler and
 * handleResponse, and each non-empty page is appended to couponItems. CouponAdapter shares that
 * list and turns each item into a CouponViewData for a CouponView. pageNum, totalNum, tabIndex and
 * queryType are shared by all these steps. The stored flag "mystore.COUPON_NEED_RELOAD" lets
 * onResume reload the first page after the user returns from the activation page or from login.
 */
package com.mivilor.main.app.mystore.coupon;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.coupon.model.CouponDefineType;
import com.mivilor.main.app.mystore.coupon.model.CouponQueryType;
import com.mivilor.main.app.mystore.coupon.model.CouponViewData;
import com.mivilor.main.app.mystore.coupon.model.MyCouponOutputVo;
import com.mivilor.main.app.mystore.coupon.model.MyUnusedCouponVo;
import com.mivilor.main.app.mystore.coupon.model.MyyhdCouponInputVo;
import com.mivilor.main.app.mystore.coupon.model.SequenceCondition;
import com.mivilor.main.app.mystore.coupon.view.CouponView;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.util.MyStoreUtils;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.AppSettings;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.core.util.NetworkUtil;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyCoupon extends MainActivity {
	/**
	 * Activation button inside the empty layout; showNullView makes it visible only on the unused
	 * tab, and a non-empty page hides it again.
	 */
	Button activeBtnNull;
	private Button activeBtnView;
	/**
	 * Footer added only while fewer items are loaded than totalNum, and removed once every item
	 * has arrived.
	 */
	View loadingFooter;
	LinearLayout titleChooseLayout;
	ListView couponList;

	/* tab */
	private Button activeTab;
	private Button usedTab;
	private Button outdateTab;

	private TextView nullText;
	LinearLayout nullLayout;

	/* loadmore */
	boolean loading;
	/**
	 * Header holding the activation button; it is kept in the list only while the unused tab is
	 * active.
	 */
	View activeBtnHeader;

	/**
	 * Page to request next, starting at 1; it moves up by one after each non-empty page, and page
	 * 1 means the list is replaced and a progress indicator is shown.
	 */
	int pageNum = 1;
	/**
	 * Total count reported by the server, or 0 when the reply omits it; compared with
	 * couponItems.size() to decide whether the footer stays.
	 */
	int totalNum;
	/**
	 * The same list object is held by CouponAdapter, so clearing or adding here followed by
	 * notifyDataSetChanged updates the rows.
	 */
	List<MyUnusedCouponVo> couponItems = new ArrayList<>();

	/* 0：未使用 1：已过期 2：已使用 */
	int tabIndex = 0;
	/**
	 * Kept in step with tabIndex by onClick; it is sent as the choose type and its key becomes the
	 * title.
	 */
	private CouponQueryType queryType = CouponQueryType.UNUSED;

	CouponAdapter adapter;
	boolean needReload = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MyStoreResources.layout.mystore_my_coupon_layout);
		setActionBar();
		mLeftOperationImageView.setBackgroundResource(MyStoreResources.drawable.back_normal);
		mTitleName.setText("未使用");
		mProvinceName.setText("");

		// A 7dp square indicator placed 7dp left and 4dp down; the arrow drawable is swapped on it
		// when the chooser closes.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				DensityUtil.dip2px(this, 7), DensityUtil.dip2px(this, 7));
		params.setMargins(DensityUtil.dip2px(this, 7), DensityUtil.dip2px(this, 4), 0, 0);
		mProvinceName.setLayoutParams(params);

		mProvinceName
				.setBackgroundResource(MyStoreResources.drawable.mystore_arrow_down);
		mRightLayout.setVisibility(View.VISIBLE);
		mRightOperationDes.setText("使用帮助");

		setOnclickListener(mRightLayout);
		((View) mTitleName.getParent())
				.setOnClickListener(new MyCouponToggleListener(this));

		/* title and layout */
		titleChooseLayout = (LinearLayout) findViewById(MyStoreResources.id.my_coupon_title_choose_layout);

		/* tab */
		activeTab = (Button) findViewById(MyStoreResources.id.my_coupon_active_btn);
		outdateTab = (Button) findViewById(MyStoreResources.id.my_coupon_outdate_btn);
		usedTab = (Button) findViewById(MyStoreResources.id.my_coupon_used_btn);
		// Matches the initial tabIndex of 0, so the unused tab is highlighted before any click.
		activeTab.setSelected(true);
		setOnclickListener(activeTab);
		setOnclickListener(usedTab);
		setOnclickListener(outdateTab);

		/* coupon list */
		nullText = (TextView) findViewById(MyStoreResources.id.my_coupon_null_tv);
		nullLayout = (LinearLayout) findViewById(MyStoreResources.id.my_coupon_null_linear);
		couponList = (ListView) findViewById(MyStoreResources.id.my_coupon_list);
		// Inflated here but only attached in handleCouponResponse or onClick, when the unused tab
		// has data or is selected.
		activeBtnHeader = (LinearLayout) LayoutInflater.from(this).inflate(
				MyStoreResources.layout.mystore_coupon_activve_btn, null);
		activeBtnView = (Button) activeBtnHeader
				.findViewById(MyStoreResources.id.my_coupon_activebtn);
		setOnclickListener(activeBtnView);
		activeBtnNull = (Button) findViewById(MyStoreResources.id.my_coupon_activebtn_null);
		setOnclickListener(activeBtnNull);
		// The footer shows only the progress bar, because its text view is hidden.
		loadingFooter = (LinearLayout) LayoutInflater.from(this).inflate(MyStoreResources.layout.mystore_loading_progressbar, null);
		loadingFooter.setBackgroundColor(Color.parseColor("#e7e7e7"));
		loadingFooter.findViewById(MyStoreResources.id.progress_text).setVisibility(View.GONE);
		couponList.setOnScrollListener(new ListScrollListener(this));
		
		couponList.setOnItemClickListener(new CouponItemClickListener(this));

		// When the reload flag is set, loading is skipped here because onResume runs after
		// onCreate and loads the first page then, which avoids two requests.
		pageNum = 1;
		/* COUPON_NEED_RELOAD in my store is for coupon reload. */
		needReload = DataStorage.getBoolean(
				"mystore.COUPON_NEED_RELOAD", false);
		if (!needReload) {
			loadCoupons();
			StatsTracker.trackBrandPage();
		}
	}

	@Override
	public void onClick(View v) {
		// Each tab branch does nothing if that tab is already current; the index and query type
		// must be set before resetFilters, which reads queryType for the title and the request.
		if (v.getId() == MyStoreResources.id.my_coupon_active_btn) {
			if (tabIndex != 0) {
				StatsTracker.recordCommentEvent("1");
				tabIndex = 0;
				queryType = CouponQueryType.UNUSED;
				// The header is added only if missing, because adding it twice would show two
				// activation buttons.
				if (couponList.getHeaderViewsCount() == 0) {
					couponList.addHeaderView(activeBtnHeader);
				}
				resetFilters();
				// resetFilters clears all three selections, so the clicked tab is selected after
				// it.
				v.setSelected(true);
			}
		} else if (v.getId() == MyStoreResources.id.my_coupon_outdate_btn) {
			if (tabIndex != 1) {
				StatsTracker.recordCommentEvent("2");
				tabIndex = 1;
				queryType = CouponQueryType.EXPIRED;
				if (couponList.getHeaderViewsCount() > 0) {
					couponList.removeHeaderView(activeBtnHeader);
				}
				resetFilters();
				v.setSelected(true);
			}
		} else if (v.getId() == MyStoreResources.id.my_coupon_used_btn) {
			if (tabIndex != 2) {
				StatsTracker.recordCommentEvent("3");
				tabIndex = 2;
				queryType = CouponQueryType.USED;
				if (couponList.getHeaderViewsCount() > 0) {
					couponList.removeHeaderView(activeBtnHeader);
				}
				resetFilters();
				v.setSelected(true);
			}
		} else if (v.getId() == MyStoreResources.id.right_operation_rl) {
			StatsTracker.recordRecommendEntry();
			Intent help = new Intent(this, CouponHelp.class);
			startActivity(help);
		} else if (v.getId() == MyStoreResources.id.my_coupon_activebtn || v.getId() == MyStoreResources.id.my_coupon_activebtn_null) {
			StatsTracker.recordFavoriteEntry();
			// Setting the flag makes onResume reload the first page when the user comes back from
			// the activation web page.
			DataStorage.put("mystore.COUPON_NEED_RELOAD", true);
			HashMap<String, String> params = new HashMap<String, String>();
			String url = "http://m.shop.example/activecoupon/my_ActiveBtn?tp=5088.0.1448.0.2.vriHlF";
			params.put("url", url);
			params.put("title", "激活券");
			// The web intent gets the activation url and a page title as extra parameters.
			startActivity(getUrlIntent("yhd://web", "mystore", params));
		} else {
			super.onClick(v);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// A set flag means the list may be stale, so the first page is fetched again and the flag
		// is cleared so it reloads only once.
		needReload = DataStorage.getBoolean(
				"mystore.COUPON_NEED_RELOAD", false);
		if (needReload) {
			pageNum = 1;
			loadCoupons();
			StatsTracker.trackBrandPage();
			DataStorage.put("mystore.COUPON_NEED_RELOAD", false);
		}
		// When signed out, the login screen opens and the flag is set, so the list loads on
		// return; loadCoupons itself sends nothing while signed out.
		if (!AppSettings.UserSession.isLoggedIn()) {
			startActivity(getUrlIntent(
					"yhd://login", null, null));
			DataStorage.put(
					"mystore.COUPON_NEED_RELOAD", true);
		}
	}

	/**
	 * Returns early without a request when offline (with a toast) or signed out; loading and
	 * progress are untouched in those cases.
	 */
	final void loadCoupons() {
		if (!NetworkUtil.isNetworkAvailable(AppContext.context)) {
			UiUtils.showToastResId(MyStoreResources.StringRes.mystore_net_null);
			return;
		}
		if (!AppSettings.UserSession.isLoggedIn())
			return;

		loading = true;
		// Only the first page shows the progress indicator; later pages rely on the footer, and
		// handleCouponResponse cancels it on every path.
		if (pageNum == 1) {
			showProgress();
		}

		MyyhdCouponInputVo inputParam = new MyyhdCouponInputVo();
		inputParam.setSiteType(0);
		inputParam.setCurrentPage(pageNum);
		// Ten coupons per page, newest creation time first, filtered by the current tab's query
		// type.
		inputParam.setPageMaxNum(10);
		inputParam.setCouponDefineType(CouponDefineType.DEFINE_TYPE_FULL);
		inputParam.setSequenceCondition(SequenceCondition.CREAT_TIME_DESC);
		inputParam.setChooseType(queryType);
		inputParam.setVersion(1);
		inputParam.setMcSiteId(1);
		inputParam.setIsIncludeQuanYiCoupon(1);
		inputParam.setIsNewGroupPurchaseForWireless(1);

		RequestBuilder request = AppContext.newRequest();
		HashMap<String, Object> params = new HashMap<>();
		// The whole input object travels as one JSON string under "promotionjsonbody" on a GET
		// request.
		params.put("promotionjsonbody",
				DataHelper.gson.toJson(inputParam));
		// The type token tells the request how to parse the reply, so result.getData() can be cast
		// to MyCouponOutputVo.
		Type type = new MyCouponTypeToken(
				this).getType();
		request.setRequest(
				"/promotion/queryMyCoupon", params, type);
		request.setMethod("get");
		request.setCallback(new MyCouponHandler(this));
		request.execute();
	}

	/* The reply's handler (MyCouponHandler) hands it here. */
	static void handleResponse(MyCoupon coupon, Message message) {
		coupon.handleCouponResponse(message);
	}

	/* Handles the result of the queryMyCoupon request. */
	void handleCouponResponse(Message message) {
		ResultVO result = (ResultVO) message.obj;
		// A missing result shows the empty view, while a non-"0" return code changes nothing but
		// the progress indicator.
		if (result == null) {
			showNullView();
		} else if ("0".equals(result.getRtn_code())) {
			MyCouponOutputVo output = (MyCouponOutputVo) result.getData();
			if (output == null) {
				showNullView();
			} else {
				if (output.getTotalNum() != null) {
					totalNum = output.getTotalNum();
				} else {
					totalNum = 0;
				}
				List<MyUnusedCouponVo> coupons = output.getCouponList();
				if (coupons != null && !coupons.isEmpty()) {
					// A first page replaces what is shown, for example after a reload or a tab
					// change.
					if (pageNum == 1) {
						couponItems.clear();
					}
					nullLayout.setVisibility(View.GONE);
					activeBtnNull.setVisibility(View.INVISIBLE);
					couponList.setVisibility(View.VISIBLE);
					couponItems.addAll(coupons);
					pageNum++;
					if (tabIndex == 0 && couponList.getHeaderViewsCount() == 0) {
						couponList.addHeaderView(activeBtnHeader);
					}
					if (couponList.getFooterViewsCount() == 0 && couponItems.size() < totalNum) {
						// The footer is added as not selectable, so tapping it does not count as
						// an item click.
						couponList.addFooterView(loadingFooter, null, false);
					}
					if (couponList.getFooterViewsCount() > 0 && couponItems.size() >= totalNum) {
						couponList.removeFooterView(loadingFooter);
					}
					// pageNum above 2 means at least two pages have been added to the current
					// adapter; after a first page a fresh adapter is set on the list instead.
					if (pageNum > 2 && couponItems.size() > 0) {
						adapter.notifyDataSetChanged();
					} else {
						adapter = new CouponAdapter(couponItems);
						couponList.setAdapter(adapter);
					}
					// loading is cleared only on this path.
					loading = false;
				} else if (pageNum == 1) {
					showNullView();
				} else if (couponList.getFooterViewsCount() > 0) {
					couponList.removeFooterView(loadingFooter);
				}
			}
		}
		cancelProgress();
	}

	@Override
	public void finish() {
		super.finish();
		// Drops the cached animation that showNullView loads, both here and in onDestroy.
		clearCache(Uri.parse("res://com.mivilor.main.app.mystore.coupon/" + MyStoreResources.raw.coupon));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		clearCache(Uri.parse("res://com.mivilor.main.app.mystore.coupon/" + MyStoreResources.raw.coupon));
	}

	@Override
	public void onBackPressed() {
		// The first back press closes the open title chooser and restores the arrow and list; only
		// a later press leaves the screen.
		if (titleChooseLayout.isShown()) {
			titleChooseLayout.setVisibility(View.GONE);
			mProvinceName
					.setBackgroundResource(MyStoreResources.drawable.mystore_arrow_down);
			couponList.setEnabled(true);
		} else {
			finish();
		}
	}

	/**
	 * INVISIBLE, unlike GONE, keeps the button's space in the layout; every tab currently shows
	 * the same empty message.
	 */
	final void showNullView() {
		if (tabIndex != 0) {
			activeBtnNull.setVisibility(View.INVISIBLE);
		} else {
			activeBtnNull.setVisibility(View.VISIBLE);
		}
		couponList.setVisibility(View.GONE);
		nullLayout.setVisibility(View.VISIBLE);
		SimpleDraweeView image = (SimpleDraweeView) findViewById(MyStoreResources.id.my_coupon_null_view);
		loadGif(Uri.parse("res://com.mivilor.main.app.mystore.coupon/" + MyStoreResources.raw.coupon), 
				image);

		if (tabIndex == 0) {
			nullText.setText(MyStoreResources.StringRes.mystore_my_coupon_null_message);
		} else if (tabIndex == 1) {
			nullText.setText(MyStoreResources.StringRes.mystore_my_coupon_null_message);
		} else if (tabIndex == 2) {
			nullText.setText(MyStoreResources.StringRes.mystore_my_coupon_null_message);
		}
	}

	/**
	 * Runs after onClick has set tabIndex and queryType; the list is emptied and notified at once,
	 * so old rows disappear before the new first page arrives.
	 */
	private void resetFilters() {
		activeTab.setSelected(false);
		outdateTab.setSelected(false);
		usedTab.setSelected(false);
		titleChooseLayout.setVisibility(View.GONE);
		mProvinceName
				.setBackgroundResource(MyStoreResources.drawable.mystore_arrow_down);
		couponList.setEnabled(true);

		couponItems.clear();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		// The footer is removed because the new tab's total is not known until its first reply.
		if (couponList.getFooterViewsCount() > 0) {
			couponList.removeFooterView(loadingFooter);
		}

		mTitleName.setText(queryType.getKey());
		pageNum = 1;
		loadCoupons();
	}

	/**
	 * Reads the same list as couponItems, so it shows exactly what handleCouponResponse and
	 * resetFilters leave there.
	 */
	final class CouponAdapter extends BaseAdapter {
		private List<MyUnusedCouponVo> coupons;

		public CouponAdapter(List<MyUnusedCouponVo> coupons) {
			this.coupons = coupons;
		}

		@Override
		public final int getCount() {
			return coupons.size();
		}

		@Override
		public final Object getItem(int position) {
			return coupons.get(position);
		}

		@Override
		public final long getItemId(int position) {
			return position;
		}

		@Override
		public final View getView(int position, View contentView, ViewGroup parent) {
			// Rows are reused, so every field set below must be written for each item, which is
			// why the name tag is reset to "null".
			if (contentView == null) {
				contentView = new CouponView(MyCoupon.this);
			}
			CouponView couponView = (CouponView) contentView;

			MyUnusedCouponVo couponBeanVo = coupons.get(position);
			Integer couponType = couponBeanVo.getCouponUserType();
			Logger.e("couponType", couponType);

			CouponViewData couponData = new CouponViewData();
			// A platform type of 2 turns on the wireless symbol; type 7 coupons turn it off again
			// below.
			if (Integer.valueOf(2).equals(couponBeanVo.getPlatformType())) {
				couponData.setShowWirelessSymbol(true);
			}

			couponView.getNameView().setTag("null");
			couponData.setShowSuitbleGoodView((couponBeanVo.getSuitFlag() == 1));

			// A merchant id of -1 selects the general-coupon branch: use scope 1 gets the
			// shop-wide name and tag, any other scope the store-wide tag and mall type; other
			// merchants show their own name.
			if (Long.valueOf(-1).equals(couponBeanVo.getMerchantId())) {
				if (Integer.valueOf(1).equals(couponBeanVo.getUseScope())) {
					couponData.setName(couponBeanVo.getActiveAllName());
					couponView.getNameView().setTag("1号店通用券");
					couponData.setYHD(true);
					// Coupon types 8 and 6 replace the name and hide the goods-limit label; type 6
					// also sets its own summary.
					if (Integer.valueOf(8).equals(couponType)) {
						couponData.setName("示例店准时达券");
						couponData.setShowGoodLimitedLable(false);
						couponData.setOnTimeCoupon(true);
					} else {
						couponData.setOnTimeCoupon(false);
					}

					if (Integer.valueOf(6).equals(couponType)) {
						couponData.setName("示例店免邮券");
						couponData.setSummary("免邮券");
						couponData.setShowGoodLimitedLable(false);
					}

				} else {
					couponData.setName(couponBeanVo.getActiveAllName());
					couponView.getNameView().setTag("店铺通用券");
					couponData.setYHD(false);
					couponData.setMallType(couponBeanVo.getMallType());
				}
			} else {
				couponData.setName(couponBeanVo.getMerchantName());
			}

			// Type 7 overrides the branches above; for example brand "A" with amount 50.0 is named
			// "A50元抵用券", and usable shop names are joined with spaces.
			if (Integer.valueOf(7).equals(couponType)) {
				couponData.setShowWirelessSymbol(false);
				couponData.setYHD(false);
				couponData.setShowGoodLimitedLable(false);
				couponData.setBrandRightCoupon(true);
				couponData.setBrandName(couponBeanVo.getBrandName());
				couponData.setName(couponBeanVo.getBrandName() + couponBeanVo.getAmount().longValue() + "元抵用券");
				couponData.setCouponCode(couponBeanVo.getCouponCode());

				List<String> useableShopNames = couponBeanVo.getUseableShopNameList();
				if (useableShopNames != null && !useableShopNames.isEmpty()) {
					couponData.setUseableShopNames(MyStoreUtils.joinArray(useableShopNames.toArray(), " "));
				}

				if (useableShopNames != null) {
					Logger.e("couponBeanVo", couponBeanVo.getUseableShopNameList(),
							MyStoreUtils.joinArray(useableShopNames.toArray(), " "));
				}
			}

			// A null or zero threshold shows only the discount, for example amount 10 gives
			// "减￥10". Otherwise the threshold is shown, for example threshold 100 gives "满￥100减".
			// The free-shipping coupon keeps the summary it was given above.
			boolean freeShipping = Long.valueOf(-1).equals(couponBeanVo.getMerchantId())
					&& Integer.valueOf(1).equals(couponBeanVo.getUseScope())
					&& Integer.valueOf(6).equals(couponType);
			if (couponBeanVo.getThreshold() == null || Integer.valueOf(0).equals(couponBeanVo.getThreshold().intValue())) {
				couponData.setDescription("减￥" + couponBeanVo.getAmount().longValue());
				if (!freeShipping) {
					couponData.setSummary("减￥" + couponBeanVo.getAmount().longValue());
				}

			} else {
				couponData.setDescription("满￥" + couponBeanVo.getThreshold().longValue() + "减");
				if (!freeShipping) {
					couponData.setSummary("满" + couponBeanVo.getThreshold().longValue() + "减");
				}
			}

			// The period reads start~end in yyyy.MM.dd and is set only when both dates exist; a
			// start time at or after the server's current time marks the coupon as coming soon.
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
			if (couponBeanVo.getStartDate() != null && couponBeanVo.getEndDate() != null) {
				couponData.setPeriodOfValidity("有效期 : " + simpleDateFormat.format(couponBeanVo.getStartDate()) + "~"
						+ simpleDateFormat.format(couponBeanVo.getEndDate()));
				if (Long.valueOf(AppContext.currentServerTime()) <= couponBeanVo.getStartDate()
						.getTime()) {
					couponData.setShowComingSoon(true);
				} else {
					couponData.setShowComingSoon(false);
				}
			}

			List<String> brandCategoryBrands = couponBeanVo.getBrandCategoryBrands();
			List<String> brandCategoryCategorys = couponBeanVo.getBrandCategoryCategorys();
			List<String> suitableBrands = couponBeanVo.getSuitableBrands();
			List<String> suitableCategorys = couponBeanVo.getSuitableCategorys();
			List<String> suitableProducts = couponBeanVo.getSuitableProducts();
			List<String> excludeCategorys = couponBeanVo.getExcludeCategorys();

			// Each non-empty list below overwrites the label and description of the one before, so
			// the order sets priority: excluded categories win over products, products over
			// categories, categories over brands, and brands over brand-category pairs.
			if (brandCategoryBrands != null && !brandCategoryBrands.isEmpty()) {
				StringBuffer sb = new StringBuffer();
				couponData.setGoodLimitedLable("限购买 : ");
				sb.append(MyStoreUtils.joinArray(brandCategoryBrands.toArray(), " "));
				// Without categories the text names only the brands; with them it reads brands,
				// then " 下的 ", then the categories.
				if (brandCategoryCategorys == null || brandCategoryCategorys.isEmpty()) {
					sb.append(" ").append("品牌下的商品");
				} else {
					sb.append(" 下的 ").append(MyStoreUtils.joinArray(brandCategoryCategorys.toArray(), " "));
				}
				couponData.setGoodLimitedDescription(sb.toString());
			}

			if (suitableBrands != null && !suitableBrands.isEmpty()) {
				StringBuffer sb = new StringBuffer();
				couponData.setGoodLimitedLable("限购买品牌 : ");
				sb.append(MyStoreUtils.joinArray(suitableBrands.toArray(), " "));
				couponData.setGoodLimitedDescription(sb.toString());
			}

			if (suitableCategorys != null && !suitableCategorys.isEmpty()) {
				StringBuffer sb = new StringBuffer();
				couponData.setGoodLimitedLable("限购买品类 : ");
				sb.append(MyStoreUtils.joinArray(suitableCategorys.toArray(), " "));
				couponData.setGoodLimitedDescription(sb.toString());
			}

			if (suitableProducts != null && !suitableProducts.isEmpty()) {
				StringBuffer sb = new StringBuffer();
				couponData.setGoodLimitedLable("限购买指定商品 : ");
				sb.append(MyStoreUtils.joinArray(suitableProducts.toArray(), " "));
				couponData.setGoodLimitedDescription(sb.toString());
			}

			if (excludeCategorys != null && !excludeCategorys.isEmpty()) {
				StringBuffer sb = new StringBuffer();
				couponData.setGoodLimitedLable("购买除品类 : ");
				sb.append(MyStoreUtils.joinArray(excludeCategorys.toArray(), " "));
				couponData.setGoodLimitedDescription(sb.toString());
			}

			// longValue drops any fraction, so the denomination, name and summaries show whole
			// amounts.
			couponData.setDenomination(String.valueOf(couponBeanVo.getAmount().longValue()));
			couponData.setCouponRule(couponBeanVo.getUseRule());
			couponData.setVoucherId(String.valueOf(couponBeanVo.getActiveId()));
			couponData.setMerchantId(couponBeanVo.getMerchantId().toString());
			couponData.setProvinceName(couponBeanVo.getProvinceName());
			couponData.setUnsuitableDiscribe(couponBeanVo.getUnsuitableDiscribe());
			couponData.setAllProvinceName(couponBeanVo.getAllProvinceName());
			// The row is told its tab and position so it can style itself for that tab.
			couponView.setStatus(tabIndex, position);

			couponView.bindData(couponData);
			// The row's tag carries the data object it was bound with.
			couponView.setTag(couponData);
			return contentView;
		}
	}
}
