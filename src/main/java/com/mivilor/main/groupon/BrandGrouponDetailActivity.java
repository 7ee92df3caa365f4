/*
 * Shows one brand's group-buy deals as a paged list under a header holding the brand banner, a
 * discount line and an end-time countdown. The user can switch between list and grid item layouts,
 * pick one of three sort orders, or open a share menu. The brand comes from the intent, either as
 * a full object or as an id to fetch. Network replies come back as messages to handleResult, keyed
 * by each request's what code. Changing the sort clears the list and restarts paging through
 * loadGrouponList, which cancels any request still in flight.
 */
package com.mivilor.main.groupon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.R;
import com.mivilor.main.groupon.adapter.GrouponListAdapter;
import com.mivilor.main.model.User;
import com.mivilor.main.product.share.ShareActivity;
import com.mivilor.main.view.RectImageViewEx;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.StatTracker;
import com.mivilor.unionpay.UnionPayStringUtil;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.DeviceInfo;
import com.mivilor.util.ImageCache;
import com.mivilor.util.TimeUtils;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.groupon.GrouponBrandVO;
import com.prinevo.mobile.vo.groupon.GrouponImageVO;
import com.prinevo.mobile.vo.groupon.GrouponVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.regex.Pattern;

public class BrandGrouponDetailActivity extends ShareActivity implements OnItemClickListener {

	/**
	 * Current list position used to keep the same items in view after a layout switch; this class
	 * only reads it.
	 */
	int listPosition;

	/**
	 * Each screen keeps its own. It is sent as the sort argument of getGrouponListByBrandId and is
	 * only changed by selectSort.
	 */
	private int sortType = 0;
	/**
	 * Message code for the brand fetched by id in loadBrandById.
	 */
	private final int brandDetailWhat = 112;
	/**
	 * Message code for the brand fetched for sharing from the share button.
	 */
	private final int brandInfoWhat = 113;
	private static int grayColor = Color.parseColor("#666666");
	private static int redColor = Color.RED;

	private ArrayList<GrouponVO> grouponList = new ArrayList<GrouponVO>();

	/**
	 * Preference key for the item layout: 0 is the list layout, 2 the grid layout, and 2 is the
	 * default when nothing is stored.
	 */
	private final String viewModeKey = "last_view_mode_in_brand_detail";

	private GrouponBrandVO brandVO;
	private long brandId;
	/**
	 * Time left until the brand ends, in milliseconds; each countdown message shows it less 1000.
	 */
	private long remainingMillis;
	private Timer countdownTimer;

	/**
	 * Request for the most recent page, kept so a newer request can cancel it.
	 */
	private ApiRequestTask currentTask = null;

	/**
	 * Starts at -1 so the first selectSort(0) in onCreate is not skipped as a repeat.
	 */
	private int sortIndex = -1;

	private boolean firstLoad = true;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_title_image_layout:
			int viewMode = spManager.getInt(viewModeKey, 2);
			// The stored mode is still the old one here, so the icon shown is the mode the user
			// can switch to next; initializeView uses the same pairing.
			titleImageButton.setBackgroundResource((0 == viewMode) ? R.drawable.brand_detail_mode_big_pic
					: R.drawable.brand_detail_mode_grid);

			StatTracker.trackViewModeSwitch();

			int targetPosition = 0;
			// Switches the layout and maps the position; for example, position 5 in grid mode
			// becomes 10 in list mode, and position 5 in list mode becomes 2 in grid mode by
			// integer division. A stored value other than 0 or 2 leaves the adapter as it is and
			// the target at 0.
			if (viewMode == 2) {
				StatService.onEvent(BrandGrouponDetailActivity.this, "brandgrouponviewswitch", "大图模式");
				DebugLog.error("统计：大图模式");
				adapter = new GrouponListAdapter(BrandGrouponDetailActivity.this, grouponList,
						R.layout.brand_detail_list_mode_item, 0);
				spManager.put(viewModeKey, Integer.valueOf(0));
				targetPosition = listPosition * 2;
			} else if (viewMode == 0) {
				StatService.onEvent(BrandGrouponDetailActivity.this, "brandgrouponviewswitch", "列表模式");
				DebugLog.error("统计：列表模式");
				adapter = new GrouponListAdapter(BrandGrouponDetailActivity.this, grouponList,
						R.layout.brand_detail_grid_mode_item, 2);
				spManager.put(viewModeKey, Integer.valueOf(2));
				targetPosition = listPosition / 2;
			}
			listView.setAdapter(adapter);

			// getCount includes the header row; a target past the end is not applied.
			if (targetPosition < listView.getCount()) {
				listView.setSelection(targetPosition);
			}
			DebugLog.info("position: " + listPosition);
			DebugLog.info("targetPosition: " + targetPosition);
			break;
		case R.id.common_title_left_btn:
			this.finish();
			break;
		case R.id.common_title_image2_btn:
			// Fetches the full brand for sharing; the reply arrives as brandInfoWhat, and
			// handleResult builds the share content and opens the menu there.
			showProgress();
			new ApiRequestTask("getBrandGrouponById", handler, brandInfoWhat, new BrandGrouponDetailBrandTypeToken(
					this).getType()).execute(NetConfig.getClientInfo(), brandId, User.areaId);
			break;
		case R.id.brand_detail_sort_default_layout:
			StatTracker.trackSortClick("1");
			selectSort(0);
			break;
		case R.id.brand_detail_sort_sale_layout:
			StatTracker.trackSortClick("2");
			selectSort(1);
			break;
		case R.id.brand_detail_sort_discount_layout:
			StatTracker.trackSortClick("3");
			selectSort(2);
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	private void selectSort(int index) {
		// Picking the sort that is already active does nothing, so a second tap does not reload.
		if (sortIndex != index) {
			sortIndex = index;

			// Both the floating sort bar and its copy in the list header are cleared, so the same
			// option stays selected in both.
			sortDefaultLayout.setSelected(false);
			sortDiscountLayout.setSelected(false);
			sortSaleLayout.setSelected(false);
			headerSortDefaultLayout.setSelected(false);
			headerSortDiscountLayout.setSelected(false);
			headerSortSaleLayout.setSelected(false);

			// An index outside 0 to 2 leaves every option unselected and sortType unchanged, but
			// the list is still reloaded.
			switch (index) {
			case 0:

				sortDefaultLayout.setSelected(true);
				headerSortDefaultLayout.setSelected(true);
				sortType = 0;
				StatService.onEvent(BrandGrouponDetailActivity.this, "brandgroupondetailfilterclick", "人气排序");
				DebugLog.error("统计：团购品牌详情排序bar点击事件点击：人气排序");
				break;
			case 1:

				sortSaleLayout.setSelected(true);
				headerSortSaleLayout.setSelected(true);
				sortType = 1;
				StatService.onEvent(BrandGrouponDetailActivity.this, "brandgroupondetailfilterclick", "销量排序");
				DebugLog.error("统计：团购品牌详情排序bar点击事件点击：销量排序");
				break;
			case 2:

				sortDiscountLayout.setSelected(true);
				headerSortDiscountLayout.setSelected(true);
				sortType = 2;
				StatService.onEvent(BrandGrouponDetailActivity.this, "brandgroupondetailfilterclick", "折扣排序");
				DebugLog.error("统计：团购品牌详情排序bar点击事件点击：折扣排序");
				break;
			}

			// The page counter is reset to 0 because loadGrouponList adds 1 before it asks, so the
			// new order starts at page 1.
			grouponList.clear();
			adapter.notifyDataSetChanged();
			showProgress();
			currentPage = 0;
			loadGrouponList();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_brand_groupon_detail_avtivity);
		initializeView(this);

		setImage2Button(R.drawable.share_icon);

		Intent it = getIntent();
		// With no intent, nothing is bound and no list is requested.
		if (it != null) {
			GrouponBrandVO brandVo = (GrouponBrandVO) it.getSerializableExtra("brand_vo");
			if (brandVo != null) {

				String brandName = brandVo.getShortName();
				if (UnionPayStringUtil.isEmpty(brandName)) {
					titleTextView.setText("品牌详情");
				} else {
					titleTextView.setText(brandName);
				}

				brandId = brandVo.getId();
				// Binds the discount and timer here, which is why the brandDetailWhat branch binds
				// them only for the id-only path.
				bindDiscountAndTimer(brandVo);
				if (null != brandVo.getLogoUrl() && null != brandVo.getBrandUrl()) {
					bindBrand(brandVo);
				} else {
					loadBrandById(brandId);
				}

				selectSort(0);
			} else {

				// Without a brand object, a positive grouponBrandId is needed; otherwise the
				// screen closes after a toast.
				brandId = it.getLongExtra("grouponBrandId", 0);
				if (brandId > 0) {
					titleTextView.setText("品牌详情");
					loadBrandById(brandId);

					selectSort(0);
				} else {
					showToast("参数错误...");
					this.finish();
				}
			}
		}
	}

	@Override
	protected void onResume() {
		StatService.onPageStart(this, "brandgroupondetail");
		DebugLog.error("统计：品牌详情页启动");
		String brandAreaId = "" + User.areaId;
		String grouponBrandlistareastring = "http://m.shop.example/getgrouponbrand_" + brandAreaId;

		super.onResume();
	}

	@Override
	protected void onPause() {
		StatService.onPageEnd(this, "brandgroupondetail");
		DebugLog.error("统计：品牌详情页结束");
		super.onPause();
	}

	GrouponListAdapter adapter;

	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case brandDetailWhat:
			// A list is requested for a single id, so only the first element is used.
			List<?> objs = (List<?>) msg.obj;
			if (objs != null && objs.size() > 0) {
				GrouponBrandVO brand = (GrouponBrandVO) objs.get(0);
				bindBrand(brand);
				// Only the id-only launch still needs the discount and timer bound, because the
				// object path bound them in onCreate.
				if (getIntent().getLongExtra("grouponBrandId", 0) > 0) {
					bindDiscountAndTimer(brand);
				}
			}
			break;
		case brandInfoWhat:
			if (null != msg.obj) {
				brandVO = (GrouponBrandVO) msg.obj;
				if (null == brandVO) {
					showToast("网络似乎有点问题，请稍后再试~");
					return;
				}
				initShareContent();

				cancelProgress();
				super.shareUtil.showShareMenu(0);
			} else {
				cancelProgress();
				showToast("网络似乎有点问题，请稍后再试~");
			}
			break;
		case R.id.groupon_detail_countdown:

			// Stops updating once less than a second would remain. For example, 1500 ms shows 500
			// ms on the next tick, and the tick after that leaves the text as it is.
			if ((remainingMillis - 1000) > 0) {
				updateCountdown(remainingMillis - 1000);
			}
			break;
		case R.id.getGrouponListByBrandId:
			cancelProgress();

			if (null != msg.obj) {
				Page<GrouponVO> page = (Page<GrouponVO>) msg.obj;
				List<GrouponVO> grouponVOList = page.getObjList();
				// The page's total and page number replace the local ones, so the next
				// loadGrouponList asks for the page after the one just received.
				totalSize = page.getTotalSize();
				currentPage = page.getCurrentPage();
				grouponList.addAll(grouponVOList);

				refreshListView(listView, adapter, page);

				// For example, with a total of 45 and pages of 20, 20 and 5, the toast shows once
				// the list reaches 45 items.
				if ((totalSize > 0) && (grouponList.size() == totalSize)) {
					showToast(getString(R.string.result_get_complete));
				}

				try {
					StatTracker.trackBrandGrouponList("" + brandId, "" + currentPage, "" + totalSize);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			break;
		default:
			break;
		}
		// Every message, including the ones handled above, is still passed to the superclass,
		// unless the share branch returned early.
		super.handleResult(msg);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		StatTracker.trackItemClick("" + position);
		// The list's adapter counts the header, and the header row has no item, so a tap there
		// yields null and is only logged.
		GrouponVO grouponVO = (GrouponVO) parent.getAdapter().getItem(position);
		if (grouponVO == null) {
			DebugLog.info("grouponVO is null...");
		} else {
			Intent it = new Intent(this, GrouponSummaryActivity.class);

			it.putExtra("GROUPON_DETAIL_INTENT_GROUPONID", grouponVO.getId());
			it.putExtra("GROUPON_DETAIL_INTENT_GROUPONNAME", grouponVO.getName());
			it.putExtra("type", 2);
			if (grouponVO.getSiteType() != null) {
				it.putExtra("Groupon_detail_siteType", grouponVO.getSiteType());
			}
			startActivity(it);
		}
	}

	private int selectedPosition = -1;

	private void updateCountdown(long remain) {
		remainingMillis = remain;
		// Negative parts, as when the end time has passed, are clamped to 0. When at least one day
		// is left only the day count is shown; otherwise hours, minutes and seconds are shown.
		long[] times = TimeUtils.splitDuration(remain);
		for (int i = 0; i < times.length; i++) {
			if (times[i] < 0) {
				times[i] = 0l;
			}
		}

		String remainingTimeStr = null;
		if (times[0] > 0) {
			remainingTimeStr = String.valueOf(times[0]) + CommonUtils.getString(timeLeftTextView, R.string.day);
		} else {
			remainingTimeStr = String.valueOf(times[1]) + CommonUtils.getString(timeLeftTextView, R.string.hour)
					+ String.valueOf(times[2]) + CommonUtils.getString(timeLeftTextView, R.string.minute)
					+ String.valueOf(times[3]) + CommonUtils.getString(timeLeftTextView, R.string.second);
		}

		timeLeftTextView.setText("剩余：" + remainingTimeStr);
	}

	private void bindBrand(GrouponBrandVO brandVo) {
		GrouponImageVO brandImageLogoVO = brandVo.getBrandUrl();
		if (null != brandImageLogoVO) {
			float heightToWidth = brandImageLogoVO.getScale();
			// The banner logo width ratio is fixed at 1, and its height comes from the image's
			// scale.
			brandLogoImage.setWidthToHeight(1f);
			brandLogoImage.setHeightToWidth(heightToWidth);

			ImageCache.getInstance().displayImage2(brandLogoImage, brandImageLogoVO.getUrl());
		}

		GrouponImageVO headerLogoVO = brandVo.getLogoUrl();
		if (null != headerLogoVO) {

			ViewGroup.LayoutParams lp = headerLogoImage.getLayoutParams();
			float scale = headerLogoVO.getScale();
			// Sets the header logo width from its scale: exactly 1 gets 40dp, and between 2.5 and
			// 3.5 exclusive gets 80dp. Any other scale keeps the width from the layout.
			if (scale == 1f) {
				lp.width = DensityUtil.dip2px(this, 40f);
			} else if ((2.5 < scale) && (scale < 3.5)) {
				lp.width = DensityUtil.dip2px(this, 80f);
			}
			headerLogoImage.setLayoutParams(lp);

			// A scale of 0 is skipped because 1/scale would be infinite.
			if (scale != 0) {
				headerLogoImage.setWidthToHeight(1 / scale);
			}

			ImageCache.getInstance().displayImage2(headerLogoImage, headerLogoVO.getUrl());
			// Heights such as those read in resizeHeaderTransparentView are only known after
			// layout, so a global layout listener is registered on the banner.
			brandTopLayout.getViewTreeObserver().addOnGlobalLayoutListener(
					new BrandGrouponDetailLayoutListener(BrandGrouponDetailActivity.this));
		}
	}

	private void bindDiscountAndTimer(GrouponBrandVO brandVo) {
		long remainingTime = brandVo.getEndTime().getTime() - System.currentTimeMillis();
		updateCountdown(remainingTime);
		// A ticking timer is used only under 24 hours, because above that the text shows only
		// whole days. A previous timer is cancelled so two never post at once.
		if (remainingTime < 24 * 60 * 60 * 1000) {
			if (null != countdownTimer) {
				countdownTimer.cancel();
			}
			countdownTimer = new Timer();
			// First tick comes after one second, then one every second.
			countdownTimer.schedule(new BrandGrouponDetailCountdownTask(this), 1000, 1000);
		}

		String discountStr = String.valueOf(brandVo.getRebate());
		// The prefix is two characters, so the discount spans from index 2. For example, a rebate
		// of 3.5 colours, italicises and enlarges characters 2 to 5.
		SpannableStringBuilder style = new SpannableStringBuilder("全场" + discountStr + "折起");

		style.setSpan(new ForegroundColorSpan(redColor), 2, 2 + discountStr.length(),
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		style.setSpan(new StyleSpan(Typeface.ITALIC), 2, 2 + discountStr.length(),
				Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		// The discount digits get the view's current text size plus 14, in pixels.
		style.setSpan(new AbsoluteSizeSpan((int) discountTextView.getTextSize() + 14), 2, 2 + discountStr.length(),
				Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		discountTextView.setText(style);
	}

	private void loadBrandById(long brandId) {
		// Asks for a single brand through the list-by-ids call; the reply arrives as
		// brandDetailWhat.
		List<Long> idList = new ArrayList<Long>();
		idList.add(Long.valueOf(brandId));
		new ApiRequestTask("getBrandGrouponListByIds", handler, brandDetailWhat, new BrandGrouponDetailBrandListTypeToken(
				this).getType()).execute(NetConfig.getClientInfo(), idList);
	}

	final void loadGrouponList() {
		// The counter is advanced before the request, so it names the page being asked for.
		currentPage += 1;
		// Cancelling the old task and dropping its pending messages keeps a page from an older
		// sort order from being appended after the list was cleared.
		if (currentTask != null) {
			currentTask.cancel(true);
			handler.removeMessages(R.id.getGrouponListByBrandId);
		}

		currentTask = new ApiRequestTask("getGrouponListByBrandId", handler, R.id.getGrouponListByBrandId,
				new BrandGrouponDetailPageTypeToken(this).getType());
		// The argument order is client info, brand, area, sort, page and page size.
		currentTask.execute(NetConfig.getClientInfo(), brandId, User.areaId, sortType, currentPage, pageSize);
	}

	// Fits the transparent header spacer to the brand banner height, less the discount bar and a 10dp margin.
	void resizeHeaderTransparentView() {
		ViewGroup.LayoutParams lp = headerTransparentView.getLayoutParams();
		lp.height = brandTopLayout.getHeight() - DensityUtil.dip2px(this, 10f) - discountLayout.getHeight();
		headerTransparentView.setLayoutParams(lp);
	}

	LinearLayout floatLayout;
	LinearLayout titledLayout;
	private LinearLayout headerView;
	LinearLayout discountLayout;
	RectImageViewEx headerLogoImage;
	private LinearLayout headerSortDefaultLayout, headerSortSaleLayout, headerSortDiscountLayout;
	private LinearLayout sortDefaultLayout, sortSaleLayout, sortDiscountLayout;

	private Button titleLeftButton;
	private TextView titleTextView;
	private Button titleImageButton;
	private LinearLayout titleImageLayout;

	private TextView timeLeftTextView;
	private TextView discountTextView;
	private RectImageViewEx brandLogoImage;
	LinearLayout brandTopLayout;
	LinearLayout bannerUpLayout;
	ListView listView;
	View headerTransparentView;

	@Override
	public void initializeView(Activity act) {
		super.initializeView(act);

		// The header is inflated without a parent and carries a second set of sort options using
		// the same ids as the floating bar.
		headerView = (LinearLayout) getLayoutInflater().inflate(R.layout.brand_detail_header_view, null);
		headerLogoImage = (RectImageViewEx) headerView.findViewById(R.id.header_logo_img);
		headerSortDefaultLayout = (LinearLayout) headerView.findViewById(R.id.brand_detail_sort_default_layout);
		headerSortDiscountLayout = (LinearLayout) headerView.findViewById(R.id.brand_detail_sort_discount_layout);
		headerSortSaleLayout = (LinearLayout) headerView.findViewById(R.id.brand_detail_sort_sale_layout);
		headerTransparentView = headerView.findViewById(R.id.header_transparent_view);

		// These lookups run before the header is added to the list, so they cannot return the
		// header's copies with the same ids.
		sortDefaultLayout = (LinearLayout) findViewById(R.id.brand_detail_sort_default_layout);
		sortDiscountLayout = (LinearLayout) findViewById(R.id.brand_detail_sort_discount_layout);
		sortSaleLayout = (LinearLayout) findViewById(R.id.brand_detail_sort_sale_layout);
		titleLeftButton = (Button) findViewById(R.id.common_title_left_btn);
		titleTextView = (TextView) findViewById(R.id.common_title_tv);
		titleImageButton = (Button) findViewById(R.id.common_title_image_btn);

		discountLayout = (LinearLayout) headerView.findViewById(R.id.brand_detail_discount_layout);
		timeLeftTextView = (TextView) headerView.findViewById(R.id.brand_time_left_tv);
		discountTextView = (TextView) headerView.findViewById(R.id.brand_discount_tv);

		bannerUpLayout = (LinearLayout) findViewById(R.id.brand_banner_up_layout);
		brandLogoImage = (RectImageViewEx) findViewById(R.id.brand_logo_img);

		listView = (ListView) findViewById(R.id.brand_detail_listview);
		floatLayout = (LinearLayout) findViewById(R.id.brand_detail_float_layout);
		titleImageLayout = (LinearLayout) findViewById(R.id.common_title_image_layout);
		brandTopLayout = (LinearLayout) findViewById(R.id.brand_top_layout);

		headerSortDefaultLayout.setOnClickListener(this);
		headerSortDiscountLayout.setOnClickListener(this);
		headerSortSaleLayout.setOnClickListener(this);

		sortDefaultLayout.setOnClickListener(this);
		sortDiscountLayout.setOnClickListener(this);
		sortSaleLayout.setOnClickListener(this);
		titleImageLayout.setOnClickListener(this);
		titleLeftButton.setOnClickListener(this);
		// Taps on the mode icon go to its enclosing layout, which onClick handles.
		titleImageButton.setClickable(false);

		titledLayout = (LinearLayout) findViewById(R.id.titled_layout);

		listView.addHeaderView(headerView);

		int mode = spManager.getInt(viewModeKey, 2);
		titleImageButton.setBackgroundResource((0 == mode) ? R.drawable.brand_detail_mode_grid
				: R.drawable.brand_detail_mode_big_pic);

		listView.setOnItemClickListener(this);

		// The last argument, 0 for list and 2 for grid, matches what onClick passes when
		// switching.
		adapter = new GrouponListAdapter(this, grouponList, (0 == mode) ? R.layout.brand_detail_list_mode_item
				: R.layout.brand_detail_grid_mode_item, (0 == mode) ? 0 : 2);
		if (null == footLoadingView) {
			footLoadingView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.groupon_progressbar, null);
		}
		// The footer is added before setAdapter so the list can take footers later. It is removed
		// straight away so it is not shown until it is added again.
		listView.addFooterView(footLoadingView, null, false);

		listView.setAdapter(adapter);
		listView.removeFooterView(footLoadingView);

		listView.setOnScrollListener(new BrandGrouponDetailScrollListener(this));

		this.loadData();
	}

	@Override
	public void loadData(int currentPage) {
		super.loadData(currentPage);
		// loadGrouponList works from the currentPage field and advances it; the argument is not
		// used for the request.
		loadGrouponList();
	}

	@Override
	protected void onDestroy() {
		// Stopping the timer keeps it from posting countdown ticks after the screen is gone.
		if (null != countdownTimer) {
			countdownTimer.cancel();
		}
		super.onDestroy();
	}

	private float headerAlpha = 0f;

	@Override
	public void initShareContent() {
		// Requires brandVO, which is set only by the brandInfoWhat reply just before this is
		// called.
		targetUrl = brandVO.getH5DetailUrl();
		title = "【示例团】" + brandVO.getShortName();
		shareString = brandVO.getSellPointTip() + " " + brandVO.getFavourTip();

		String url = brandVO.getImageLogoUrl();
		// The square size is 300 divided by the square root of the screen density. For example, a
		// density of 4 gives 150 by 150. Only URLs matching the pattern are resized; any other URL
		// is used unchanged.
		final float density = (float) Math.sqrt(DeviceInfo.getInstance().getDensity());
		sharePic = Pattern.compile("http://d([0-1]*[0-9]|20).shop(img)?.example/").matcher(url).find()
				? ImageCache.getResizedUrlForSize(url, (int) (300f / density), (int) (300f / density)) : url;

		// sharePic is loaded through the image cache into a new ImageView that is never attached
		// to the screen.
		ImageCache.getInstance().displayImageWithoutResize(new ImageView(this), sharePic);
	}

}
