/*
 * Shows one groupon brand's goods as a paged list that can be sorted, under a header with the
 * brand's logo, name, discount, buyer count and a countdown to the brand's end time. onCreate
 * reads the brand from the "brand_vo" extra, builds the views and calls requestGoodsList; each
 * page reply is appended to goodsList and moves currentPage on. Choosing a tab sets sortType,
 * empties the list and starts again from page 1. A Timer runs BrandGoodsCountdownTask every
 * second, and the groupon_detail_countdown message takes one second off remainingTime; the timer
 * is cancelled in both finish and onDestroy.
 */
package com.mivilor.main.groupon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.AppConfig;
import com.mivilor.main.R;
import com.mivilor.main.common.UserSession;
import com.mivilor.main.groupon.adapter.GrouponListAdapter;
import com.mivilor.main.groupon.view.GrouponBottomView;
import com.mivilor.main.product.ProductListActivity;
import com.mivilor.main.view.ProductTabWidget;
import com.mivilor.main.view.PullToRefreshBase;
import com.mivilor.net.ApiClient;
import com.mivilor.net.NetRequestTask;
import com.mivilor.net.PageRouter;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.TimeSplitter;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.groupon.GrouponBrandVO;
import com.prinevo.mobile.vo.groupon.GrouponVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class GrouponBrandGoodsActivity extends ProductListActivity
		implements View.OnClickListener, AdapterView.OnItemClickListener,
		ProductTabWidget.OnTabSelectedListener,
		PullToRefreshBase.OnLastItemVisibleListener {

	/**
	 * 0 for sortTag, 1 for saleTag, 2 for discountTag; because it is static, the last choice
	 * carries over to the next instance of this screen.
	 */
	private static int sortType = 0;

	private static int defaultTabColor = Color.parseColor("#666666");

	private static int highlightColor = Color.RED;

	private long brandId;
	private GrouponBrandVO brandVo;

	/**
	 * True from the start of requestGoodsList until its reply is handled.
	 */
	boolean loading;

	private LinearLayout headView;

	ArrayList<GrouponVO> goodsList = new ArrayList<GrouponVO>();
	private GrouponListAdapter goodsAdapter;
	int totalSize = 0;
	private int currentPage = 1;

	private ImageView logoImage;
	private TextView nameText;
	private TextView timeText;
	private TextView discountText;
	private TextView buyCountText;
	private Timer countdownTimer;
	/**
	 * Milliseconds left on the countdown, as last passed to updateCountdown.
	 */
	private long remainingTime;

	private GrouponBottomView bottomView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLeftButton("返回");
		setTitle("品牌详情");
		Intent intent = getIntent();
		if (intent != null) {
			// initializeView reads brandVo, so the brand must be taken from the intent before that
			// call.
			brandVo = (GrouponBrandVO) intent
					.getSerializableExtra("brand_vo");
			brandId = brandVo.getId();
		}
		initializeView(this);
		requestGoodsList();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer = null;
		}
	}

	@Override
	public void handleResult(Message msg) {
		super.handleResult(msg);
		switch (msg.what) {
		case R.id.getGrouponListByBrandId:
			loading = false;
			cancelProgress();
			if (msg.obj != null) {
				Page page = (Page) msg.obj;
				List<GrouponVO> list = page.getObjList();
				totalSize = page.getTotalSize();
				// The server's page number is stored here and then increased after the list is
				// updated, so the next request asks for the following page, e.g. page 2 leads to a
				// request for page 3.
				currentPage = page.getCurrentPage();
				goodsList.addAll(list);
				if (goodsAdapter != null) {
					goodsAdapter.notifyDataSetChanged();
				} else {
					goodsAdapter = new GrouponListAdapter(this, goodsList,
							imageLoaderUtil, productListView.getListView(), brandVo);
				}
				productListView.showLoadingView(false);

				// Shows the completion toast once every item is loaded, e.g. 45 items held with
				// totalSize 45.
				if (totalSize > 0 && goodsList.size() == totalSize) {
					showToast(getString(R.string.result_get_complete));
				}
				goodsAdapter.notifyDataSetChanged();
				productListView.showEmptyView(goodsList.size() == 0);
				currentPage++;
			}

			// Also covers a null reply: with nothing loaded, the empty view replaces the loading
			// view.
			if (goodsList == null || goodsList.size() <= 0) {

				productListView.showLoadingView(false);
				productListView.showEmptyView(true);
			}

			break;
		case R.id.groupon_detail_countdown:
			// Once 1000 ms or less are left the ticks stop changing the text, e.g. 1500 is shown
			// as 500 and then stays.
			if (remainingTime > 1000L) {
				updateCountdown(remainingTime - 1000L);
			}
			break;
		default:
			break;
		}
	}

	// Colors the number in front of each time unit red.
	private static SpannableStringBuilder formatCountdownText(String srcText) {
		SpannableStringBuilder ssb = new SpannableStringBuilder(srcText);
		try {
			// Marker positions: 0, the day marker only when it is found after position 0, then
			// hour, minute and second. The first span runs from 0 up to the first marker, and each
			// later span runs from just after one marker up to the next. For "1天2时3分4秒" the
			// positions are 0,1,3,5,7, so the digits 1, 2, 3 and 4 are colored. If a marker is
			// missing, indexOf gives -1 and the exception is swallowed, so the text returns with
			// the spans set so far.
			List<Integer> list = new ArrayList<Integer>();
			list.add(0);
			if (srcText.indexOf("天") > 0) {
				list.add(srcText.indexOf("天"));
			}
			list.add(srcText.indexOf("时"));
			list.add(srcText.indexOf("分"));
			list.add(srcText.indexOf("秒"));
			for (int i = 0; i < list.size(); i++) {
				if (i == 0) {
					ssb.setSpan(
							new ForegroundColorSpan(Color.RED),
							0,
							list.get(i + 1),
							Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				} else if (i + 1 < list.size()) {
					ssb.setSpan(
							new ForegroundColorSpan(Color.RED),
							list.get(i) + 1,
							list.get(i + 1),
							Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				} else {
					ssb.setSpan(new ForegroundColorSpan(Color.RED),
							list.get(i), srcText.length() - 1,
							Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				}
			}
		} catch (Exception e) {
		}
		return ssb;
	}

	private void updateCountdown(long lastTime) {
		remainingTime = lastTime;
		// The parts are used as day, hour, minute and second, and negatives are clamped to 0. The
		// day part is left out when it is 0, e.g. {0,5,3,9} gives only hours 5, minutes 3 and
		// seconds 9 with their unit strings.
		long[] time = TimeSplitter.splitDuration(lastTime);
		for (int i = 0; i < time.length; i++) {
			if (time[i] < 0) {
				time[i]=0;
			}
		}
		String 时间 = (time[0] > 0 ? String.valueOf(time[0])
				+ CommonUtils.getStringRes(timeText, R.string.day) : "")
				+ String.valueOf(time[1])
				+ CommonUtils.getStringRes(timeText, R.string.hour)
				+ String.valueOf(time[2])
				+ CommonUtils.getStringRes(timeText, R.string.minute)
				+ String.valueOf(time[3])
				+ CommonUtils.getStringRes(timeText, R.string.second);
		timeText.setText(formatCountdownText(时间));
	}

	@Override
	public final void setupTabs(ProductTabWidget productTabWidget) {
		productTabWidget.setDividerDrawable(R.color.products_sort_tab_divider_color);
		productTabWidget
				.addIndicatorTab(productTabWidget.newTabWidgetSpec("sortTag")
						.setIndicator(R.string.groupon_hot_sort, 0, 0.60f)
						.setIndicatorBackgroundDrawable(
								getResources().getDrawable(
										R.drawable.groupon_sort_tab_selector)));
		productTabWidget.addIndicatorTab(
				productTabWidget.newTabWidgetSpec("saleTag")
						.setIndicator(R.string.groupon_sale_sort,
								R.drawable.groupon_tab_sort_icon, 0.60f)
						.setIndicatorBackgroundDrawable(
								getResources().getDrawable(
										R.drawable.groupon_sort_tab_selector)));
		productTabWidget.addIndicatorTab(productTabWidget.newTabWidgetSpec(
				"discountTag").setIndicator(R.string.groupon_discount_sort,
				R.drawable.groupon_tab_sort_icon, 0.60f)
				.setIndicatorBackgroundDrawable(
						getResources().getDrawable(
								R.drawable.groupon_sort_tab_selector)));

		productListView.setCurrentFloatTab("sortTag");
	}

	@Override
	public final View createFooterView() {
		return null;
	}

	@Override
	public final View createHeaderView() {
		return null;
	}

	@Override
	protected final View createBottomView() {
		// Kept in a field so that initializeView can hide the bar and attach listeners to its
		// three areas.
		bottomView = new GrouponBottomView(this, null);
		return bottomView;
	}

	@Override
	protected void onResume() {
		PageRouter.openGrouponBrand("" + UserSession.areaId);
		super.onResume();
	}

	@Override
	public void initializeView(Activity act) {
		super.initializeView(act);
		headView = (LinearLayout) this.getLayoutInflater().inflate(
				R.layout.groupon_brand_store_list_head_view, null);
		headView.setVisibility(View.VISIBLE);
		addListHeaderView(headView);

		logoImage = ((ImageView) findViewById(R.id.brand_store_logo_img));
		nameText = ((TextView) findViewById(R.id.brand_store_name_tv));
		timeText = ((TextView) findViewById(R.id.brand_store_time_view));
		discountText = ((TextView) findViewById(R.id.brand_store_discount_tv));
		buyCountText = ((TextView) findViewById(R.id.brand_store_buy_count_tv));

		
		String imageLogoUrl = brandVo.getImageLogoUrl();
		if (!TextUtils.isEmpty(imageLogoUrl)) {
			// The URL is set as the view's tag before loading. When image download is not allowed,
			// loadImageWithMode is used with mode 1; with no URL a default background is shown
			// instead.
			logoImage.setTag(imageLogoUrl);
			
			if (AppConfig.isImageDownloadAllowed()) {
				imageLoaderUtil.loadImage(imageLogoUrl, logoImage);
			} else {
				imageLoaderUtil.loadImageWithMode(imageLogoUrl, logoImage,1);
			}
		} else {
			logoImage.setImageDrawable(null);
			logoImage.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.default_image_160x160));
		}

		nameText.setText(brandVo.getShortName());
		discountText.setText(brandVo.getRebate().toString() + "折起");
		String buyNum = brandVo.getPeopleNumber().toString();
		// Only the leading number, of length buyNum.length(), gets the discount color.
		SpannableStringBuilder ssb = new SpannableStringBuilder(buyNum + "件已购买");
		try {
			ssb.setSpan(
					new ForegroundColorSpan(getResources().getColor(
							R.color.groupon_discount_color)), 0,
					buyNum.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		} catch (Exception e) {
		}
		buyCountText.setText(ssb);

		// The first value is the end time minus now; a past end time gives negative parts, which
		// updateCountdown clamps to 0.
		updateCountdown(brandVo.getEndTime().getTime()-System.currentTimeMillis());

		// Any earlier timer is cancelled so only one keeps ticking; the first tick comes after one
		// second and then one each second.
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		countdownTimer = new Timer();
		countdownTimer.schedule(new BrandGoodsCountdownTask(this), 1000, 1000);

		productListView.showLoadingView(true);

		handler.sendEmptyMessageDelayed(1000, 1000);
		productListView.setOnLastItemVisibleListener(this, true);
		productListView.setOnItemClickListener(this);
		productListView.setOnTabSelectedListener(this);
		productListView.setOnScrollListener(scrollListener, true);
		productListView.getListView().setFadingEdgeLength(0);
		productListView.setCanPull(false);
		// The adapter is built here, so handleResult only creates one when this field is null.
		goodsAdapter = new GrouponListAdapter(this, goodsList, imageLoaderUtil,
				productListView.getListView(), brandVo);
		productListView.setAdapter(goodsAdapter);

		productListView.setCanShowFloatBottomWidget(true);
		bottomView.setVisibility(View.GONE);
		RelativeLayout yihaotuan_layout = (RelativeLayout) bottomView
				.findViewById(R.id.groupon_bottom_yihaotuan_relay);
		RelativeLayout brand_layout = (RelativeLayout) bottomView
				.findViewById(R.id.groupon_bottom_brand_relay);
		RelativeLayout newday_layout = (RelativeLayout) bottomView
				.findViewById(R.id.groupon_bottom_newday_relay);
		yihaotuan_layout.setOnClickListener(this);
		brand_layout.setOnClickListener(this);
		newday_layout.setOnClickListener(this);

	}

	private AbsListView.OnScrollListener scrollListener = new BrandGoodsScrollListener(
			this);

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// The home and brand-store entries close this screen after starting theirs, while the
		// today-new entry leaves it on the back stack.
		switch (v.getId()) {
		case R.id.common_title_left_btn:
			finish();
			break;
		case R.id.groupon_bottom_yihaotuan_relay:
			Intent intent = new Intent(_activity, GrouponHomeActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.groupon_bottom_newday_relay:
			Intent intent1 = new Intent(_activity,
					GrouponTodayNewActivity.class);
			startActivity(intent1);
			break;
		case R.id.groupon_bottom_brand_relay:
			Intent intent2 = new Intent(_activity, GrouponBrandStoresActivity.class);
			startActivity(intent2);
			finish();
			break;
		default:
			break;
		}

	}

	/**
	 * The page request still running, if any.
	 */
	private NetRequestTask request = null;

	/**
	 * Cancels the running request and removes its queued replies, so a page from an older sort or
	 * page is not appended. It then sends trader, brand, area, sortType, currentPage and the
	 * inherited pageSize, and prints them to standard output.
	 */
	final void requestGoodsList() {
		loading = true;
		if (request != null) {
			request.cancel(true);
			handler.removeMessages(R.id.getGrouponListByBrandId);
		}
		request = new NetRequestTask("getGrouponListByBrandId", handler,
				R.id.getGrouponListByBrandId, false,
				new BrandGoodsPageType(this).getType());
		request.execute(ApiClient.getTrader(), brandId, UserSession.areaId,
				sortType, currentPage, pageSize);
		System.out.println("trader:" + ApiClient.getTrader() + ",mBrandId:"
				+ brandId + ",areaId:" + UserSession.areaId + ",paixu: "
				+ sortType + ",currentPager:" + currentPage + ",pageSize:"
				+ pageSize);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Long storeId = 0L;

		// The item comes from the list's own adapter; its groupon id is always passed, and
		// siteType only when it is set.
		GrouponVO itemVo = ((GrouponVO) parent.getAdapter()
				.getItem(position));
		Long grouponId = itemVo.getId();
		Intent intent = new Intent(_activity, MallGrouponSummaryActivity.class);
		intent.putExtra("GROUPON_DETAIL_INTENT_GROUPONID", grouponId);
		if (itemVo.getSiteType() != null) {
			intent.putExtra("Groupon_detail_siteType", itemVo.getSiteType());
		}
		startActivity(intent);
	}

	@Override
	public void onTabSelected(int index, String tag, boolean fresh) {

		// A call with fresh false changes nothing. Tags are compared ignoring case, and an unknown
		// tag keeps the old sortType but still reloads. currentPage is reset to 1 before
		// requestGoodsList because that method sends it.
		if (fresh) {
			if ("sortTag".equalsIgnoreCase(tag)) {
				sortType = 0;
			} else if ("discountTag".equalsIgnoreCase(tag)) {
				sortType = 2;
			} else if ("saleTag".equalsIgnoreCase(tag)) {
				sortType = 1;
			}
			goodsList.clear();
			goodsAdapter.notifyDataSetChanged();
			showProgress();
			currentPage = 1;
			requestGoodsList();
		}

	}

	@Override
	public void finish() {
		super.finish();
		// The timer is stopped on finish as well as onDestroy so no tick arrives after the screen
		// starts closing.
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer = null;
		}
	}

	
	@Override
	public void onLastItemVisible() {
		
	}

}
