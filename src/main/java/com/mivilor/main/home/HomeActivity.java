/*
 * Builds and refreshes the shopping app's mobile home screen from server data. onCreate calls
 * initializeView to wire up the views and restores the saved province. It may then hand off to
 * ApolloHomeActivity; otherwise it starts location and issues ApiRequestTasks for the precision
 * home page, the daily product and unread messages. Every task reports to the shared handler, and
 * handleResult routes each reply by message id. A home page reply is a ViewVO whose containers
 * bindContainer turns into the banner, function entries, floors, grids and ads in middlePanel,
 * keeping the running counters floorCount and floorIndex. handleCmsAdsClick maps a promotion's
 * type to the screen it opens, and the lifecycle callbacks pause the banner, recheck province and
 * login, and reload.
 */
package com.mivilor.main.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.ishare.IshareActivity;
import com.mivilor.main.AnnualActivity;
import com.mivilor.main.MainActivity;
import com.mivilor.main.NYuanNJianActivity;
import com.mivilor.main.R;
import com.mivilor.main.RedemptionPromotionActivity;
import com.mivilor.main.StartupPictureVO;
import com.mivilor.main.app.baby.BabyHomeActivity;
import com.mivilor.main.app.rock.RockActivity;
import com.mivilor.main.app.virtualbz.mobilecharge.MobileChargeActivity;
import com.mivilor.main.cms.CMSActivity;
import com.mivilor.main.flashbuy.FlashBuyProductDetailActivity;
import com.mivilor.main.flashbuy.FlashHomeActivity;
import com.mivilor.main.flashbuy.FlashHomeProductSiftView;
import com.mivilor.main.flashbuy.FlashProductListActivity;
import com.mivilor.main.foodcabinet.FoodCabinetActivity;
import com.mivilor.main.groupon.BrandGrouponDetailActivity;
import com.mivilor.main.groupon.CmsNativeActivity;
import com.mivilor.main.groupon.GrouponBrandStoresActivity;
import com.mivilor.main.groupon.GrouponHomeActivity;
import com.mivilor.main.home.view.HomeModule4PromoView;
import com.mivilor.main.home.view.HomeModuleAllPromoView;
import com.mivilor.main.home.view.HomeModuleFuncView;
import com.mivilor.main.home.view.HomeModulePromoProdView;
import com.mivilor.main.imagesearch.ImageSearchActivity;
import com.mivilor.main.mall.MallShopH5Activity;
import com.mivilor.main.model.ApolloVO;
import com.mivilor.main.model.NoReadMessage;
import com.mivilor.main.model.User;
import com.mivilor.main.mystore.MyStore;
import com.mivilor.main.mystore.message.MyMessage;
import com.mivilor.main.packtrack.PackageTrackActivity;
import com.mivilor.main.product.ProductSummaryActivity;
import com.mivilor.main.product.SearchResultActivity;
import com.mivilor.main.questionnaire.vo.QuestionnaireResultVO;
import com.mivilor.main.questionnaire.vo.QuestionnaireSwitchDO;
import com.mivilor.main.search.SearchHistoryActivity;
import com.mivilor.main.shoppinglist.ShoppingListActivity;
import com.mivilor.main.view.CircleFlowIndicator;
import com.mivilor.main.view.ExpoInterpolator;
import com.mivilor.main.view.FloatScrollView;
import com.mivilor.main.view.HomeGalleyTopLayout;
import com.mivilor.main.view.Panel;
import com.mivilor.main.view.PullToRefreshScrollView;
import com.mivilor.main.view.RectImageView;
import com.mivilor.main.view.RectImageViewEx;
import com.mivilor.main.view.RectLinearLayout;
import com.mivilor.main.view.RollImageView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.NetworkUtils;
import com.mivilor.net.StatTracker;
import com.mivilor.scan.CaptureActivity;
import com.mivilor.type.ResultVO;
import com.mivilor.unionpay.UnionPayStringUtil;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.DeviceInfo;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.ImageCache;
import com.mivilor.util.LocationHelper;
import com.mivilor.util.UserPrefs;
import com.mivilor.util.VersionPreferences;
import com.thoughtworks.xstream.core.util.Base64Encoder;
import com.prinevo.mobile.service.domain.vo.business.apollo.ApolloPromotionVO;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.groupon.GrouponAreaVO;
import com.prinevo.mobile.vo.home.ContainerVO;
import com.prinevo.mobile.vo.home.DailyTimeVO;
import com.prinevo.mobile.vo.home.HomeFloorPromotion;
import com.prinevo.mobile.vo.home.HomeModuleVO;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;
import com.prinevo.mobile.vo.home.ViewVO;
import com.prinevo.mobile.vo.product.CategoryVO;
import com.prinevo.mobile.vo.product.MobilePromotionVO;
import com.prinevo.mobile.vo.product.ProductVO;

import java.net.URLDecoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 移动版首页
 *
 */
@SuppressLint("NewApi")
public class HomeActivity extends MainActivity {
	private final float slideRatio = (float) 0.5;
	private final int slideDistance = 200;

	private FloatScrollView scrollView;

	private LinearLayout searchBarLayout;
	private ImageView scanIcon;
	private ImageView scanIcon2;
	LinearLayout searchLinear;
	private LinearLayout scanLinear;
	private LinearLayout imageSearchLinear;
	View searchBarChild2;
	HomeGalleyTopLayout rootLayout;
	private View galleryLayout = null;
	/**
	 * Backing list for the rolling banner. bindBannerList clears and refills this same final list,
	 * so the RollImageView that received it through setData keeps reading current data after
	 * update(). onBannerClick indexes it modulo its size.
	 */
	final List<HomePromotionDetailVO> bannerList = new ArrayList<HomePromotionDetailVO>();
	CircleFlowIndicator flowIndicator = null;
	Animation slideUpOut = null;
	Animation slideDownIn = null;
	private PullToRefreshScrollView pullRefreshScrollView = null;
	private LinearLayout middlePanel = null;
	private LinearLayout bottomPanel = null;
	final HashMap<String, HomeModuleVO> moduleMap = new HashMap<String, HomeModuleVO>();
	/**
	 * Cleared by onUserLeaveHint so that the next onNewIntent after the user left via home keeps
	 * the scroll position once; onNewIntent then sets it back to true.
	 */
	private boolean shouldScrollToTop = true;
	boolean isActive = true;
	private LayoutInflater inflater;
	private Base64Encoder base64Encoder;

	long locationProvinceId;
	PopupWindow storeTipPopup;
	private String currentCityName;
	private String lastCityName;
	private TextView dailyProductName;
	private TextView dailyProductDescript;
	private TextView dailyPrice;
	private TextView dailyDeletePrice;
	private ImageView dailyProductImg;
	private View couponMsgView;
	private TextView msgCountText;
	private TextView msgContentText;
	private LinearLayout messageRootLayout;
	Panel topPanel;
	View panelHandle;
	private View panelContent;
	private ImageView storeTipImage;
	RollImageView hotTopRollImage = null;
	private LinearLayout backupModulesLayout;
	private HomeModuleFuncView homeModuleFuncView;
	private LinearLayout mobileChargeLinear;
	private LinearLayout mobileChargeLinear2;
	private RectImageView mobileChargeIcon;
	private TextView mobileChargeTitle;
	String fullDate = "";
	private String shortDate = "";
	private String weekDay = "";

	boolean isLoading;

	private boolean isStoreTipShown = false;

	private boolean isFlagSet = false;
	boolean isLocationChanged;

	/**
	 * Login token captured when the activity is constructed; onResume compares it with the current
	 * token to notice a login or logout that happened on another screen.
	 */
	private String lastToken = UserPrefs.getInstance().getLoginToken();
	/**
	 * Raised whenever an unread-message request is sent and lowered when the coupon_desc reply
	 * arrives.
	 */
	private boolean isCouponLoading = false;

	private boolean isPending = false;
	/**
	 * Reference time for picking today's product: the server time from the daily-time reply, or
	 * the device clock when the server sends none.
	 */
	private long dailyTimeMillis = 0L;
	private long lastProvinceId = 0L;

	/**
	 * Taken from the launching intent; when true, onCreate requests the startup pictures so
	 * handleResult can warm the image cache.
	 */
	private boolean needCachePic = false;
	/**
	 * Set by a type 2 container. After a home page load, the fixed backup module layout is shown
	 * instead of the function view only while this is still false.
	 */
	private boolean hasFeatureModules = false;
	/**
	 * Reset before every container bind and set when a type 23 coupon button is bound. This limits
	 * the button to one per load and decides whether the "more surprise" footer is appended.
	 */
	private boolean hasSurpriseButton = false;
	private View surpriseView = null;

	/**
	 * Number of type 4 floors accepted so far in the current load. From the seventh floor on
	 * (value above 5) floors are hidden behind the "more" layout.
	 */
	int floorCount = 0;
	LinearLayout recommendMoreLayout;
	/**
	 * Floors hidden behind the "more" layout, each kept with its views and counters; cleared at
	 * the start of onHomeResult.
	 */
	List<FloorPromotionHolder> floorHolders = new ArrayList<FloorPromotionHolder>();
	private View.OnClickListener promoClickListener = new KeywordClickListener(this);
	private View.OnTouchListener touchListener = new PressFeedbackTouchListener(this);
	private View.OnClickListener moduleClickListener = new HomeIconClickListener(this);
	LinearLayout scrollContentLayout;
	/**
	 * Position of each module in the middle panel, passed to module views and click listeners.
	 * Each container that adds a module or floor increments it.
	 */
	int floorIndex = 1;

	/**
	 * Fills one keyword row of up to three labels from keyPromotions, starting at keyIndex, and
	 * returns the index of the first keyword it did not place, so bindFloor can chain rows. Each
	 * visible label is measured at its natural width plus an 8dp margin and compared with the row
	 * budget. If label 0 alone, or labels 0 and 1 together, exceed the budget, only label 0 stays
	 * (+1). If all three exceed it, two stay (+2). Otherwise three stay (+3). With no keyword
	 * left, the panel becomes INVISIBLE so it still takes space, and keyIndex comes back
	 * unchanged.
	 */
	private int bindKeywordRow(RelativeLayout keyPanel1, List<HomePromotionDetailVO> keyPromotions, int keyIndex, int floorIndex) {
		// Row budget is 7/12 of the screen width, times 0.9. On a 1080px screen that is 1080 ×
		// 7/12 × 0.9 = 567px.
		int width = (int) (getResources().getDisplayMetrics().widthPixels * (7.0 / 12) * 0.9);
		int index = keyIndex;
		// The three label slots are fixed in the layout, so a row never holds more than three
		// keywords.
		TextView[] keys = new TextView[] { (TextView) keyPanel1.findViewById(R.id.cms_key_1), (TextView) keyPanel1.findViewById(R.id.cms_key_2), (TextView) keyPanel1.findViewById(R.id.cms_key_3) };
		if (keyPromotions.size() > index) {
			keys[0].setText(keyPromotions.get(index).getTitle());
			// Each tag records the keyword, the row number the caller passes, a 1-based column
			// counted across the whole keyword list and the promotion, for the click listener to
			// use.
			PromotionTag tag = new PromotionTag(HomeActivity.this);
			tag.setKeyword(keyPromotions.get(index).getKeyword());
			tag.setRow(floorIndex);
			tag.setColumn(index + 1);
			tag.setPromotion(keyPromotions.get(index));
			keys[0].setTag(tag);
			keyPanel1.setVisibility(View.VISIBLE);
			if (keyPromotions.size() > index + 1) {
				keys[1].setText(keyPromotions.get(index + 1).getTitle());
				tag = new PromotionTag(HomeActivity.this);
				tag.setKeyword(keyPromotions.get(index + 1).getKeyword());
				tag.setRow(floorIndex);
				tag.setColumn(index + 2);
				tag.setPromotion(keyPromotions.get(index + 1));
				keys[1].setTag(tag);
			} else {
				keys[1].setText("");
				keys[1].setVisibility(View.GONE);
			}

			if (keyPromotions.size() > index + 2) {
				keys[2].setText(keyPromotions.get(index + 2).getTitle());
				tag = new PromotionTag(HomeActivity.this);
				tag.setKeyword(keyPromotions.get(index + 2).getKeyword());
				tag.setRow(floorIndex);
				tag.setColumn(index + 3);
				tag.setPromotion(keyPromotions.get(index + 2));
				keys[2].setTag(tag);
			} else {
				keys[2].setText("");
				keys[2].setVisibility(View.GONE);
			}

			int margin = DensityUtil.dip2px(HomeActivity.this, 8);
			DebugLog.debug("margin", margin);
			float size0 = 0, size1 = 0, size2 = 0;
			if (keys[0].getVisibility() == View.VISIBLE) {
				// measure(0, 0) measures with UNSPECIFIED specs, so getMeasuredWidth is the width
				// the text needs before the row is laid out; a label that is GONE keeps a size of
				// 0.
				keys[0].measure(0, 0);
				size0 = keys[0].getMeasuredWidth() + margin;
				DebugLog.debug(keys[0].getMeasuredWidth(), keys[0].getPaddingLeft(), keys[0].getPaddingRight());
			}
			if (keys[1].getVisibility() == View.VISIBLE) {
				keys[1].measure(0, 0);
				size1 = keys[1].getMeasuredWidth() + margin;
			}
			if (keys[2].getVisibility() == View.VISIBLE) {
				keys[2].measure(0, 0);
				size2 = keys[2].getMeasuredWidth() + margin;
			}
			DebugLog.debug(width, size0, size1, size2);
			// Example on the 567px budget: labels of 200, 250 and 180px pass the first two tests
			// (200, then 450) and fail the third (630), so the two-label branch runs.
			if (size0 > width) {
				keys[0].setOnClickListener(promoClickListener);
				keys[1].setVisibility(View.GONE);
				keys[2].setVisibility(View.GONE);
				index += 1;
			} else if ((size0 + size1) > width) {
				keys[0].setOnClickListener(promoClickListener);
				keys[1].setVisibility(View.GONE);
				keys[2].setVisibility(View.GONE);
				index += 1;
			} else if (size0 + size1 + size2 > width) {
				keys[0].setOnClickListener(promoClickListener);
				keys[1].setOnClickListener(promoClickListener);
				keys[2].setVisibility(View.GONE);
				keyPanel1.measure(0, 0);
				// Panel width is the screen width less 20dp, times 0.583. The first label's share
				// is proportional to its measured size, and the second takes the rest after the
				// 4dp divider. At density 3 on a 1080px screen: (1080 − 60) × 0.583 = 594; label 0
				// gets 582 × 200/450 = 258 and label 1 gets 594 − 258 − 12 = 324.
				int panelWidth = (int) ((getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(HomeActivity.this, 20)) * 0.583);
				int divMargin = DensityUtil.dip2px(HomeActivity.this, 4);
				keys[0].getLayoutParams().width = (int) ((panelWidth - divMargin) * (1f * size0 / ((size0 + size1) * 1f)));
				keys[1].getLayoutParams().width = panelWidth - keys[0].getLayoutParams().width - divMargin;
				index += 2;
			} else {
				keys[0].setOnClickListener(promoClickListener);
				keys[1].setOnClickListener(promoClickListener);
				keys[2].setOnClickListener(promoClickListener);
				keyPanel1.measure(0, 0);
				// Same proportional split across three labels with an 8dp divider allowance; the
				// last label absorbs rounding so the three widths plus the divider add up to the
				// panel width.
				int panelWidth = (int) ((getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(HomeActivity.this, 20)) * 0.583);
				int divMargin = DensityUtil.dip2px(HomeActivity.this, 8);
				keys[0].getLayoutParams().width = (int) ((panelWidth - divMargin) * (1f * size0 / ((size0 + size1 + size2) * 1f)));
				keys[1].getLayoutParams().width = (int) ((panelWidth - divMargin) * (1f * size1 / ((size0 + size1 + size2) * 1f)));
				keys[2].getLayoutParams().width = panelWidth - keys[0].getLayoutParams().width - keys[1].getLayoutParams().width - divMargin;
				index += 3;
			}
		} else {
			keys[0].setText("");
			keys[0].setVisibility(View.GONE);
			keyPanel1.setVisibility(View.INVISIBLE);
		}
		return index;
	}

	/**
	 * Runs LocationRefreshRunnable on a new thread so the location work stays off the main thread.
	 */
	final void startLocation() {
		new Thread(new LocationRefreshRunnable(this)).start();
	}

	/**
	 * Shrinks the gallery container so the banner seems to slide under the search bar while
	 * scrolling. Height = banner height − scroll offset − search bar height, floored at 0; for
	 * example 540 − 200 − 120 = 220, while a scroll of 500 gives 0. With a non-zero duration it
	 * posts HomeDelayedRunnable every 10 ms, carrying the same start and duration, until startTime
	 * + duration has passed; callers use (0, 0) for a single update.
	 */
	final void updateGalleryHeight(long startTime, long duration) {
		ViewGroup.LayoutParams params = rootLayout.getLayoutParams();
		int calcHeight = hotTopRollImage.getHeight() - pullRefreshScrollView.getRefreshableView().getScrollY() - (int) homeSearchBarRow.getHeight();
		params.height = Math.max(calcHeight, 0);
		rootLayout.setLayoutParams(params);
		if (duration != 0 && startTime + duration >= System.currentTimeMillis()) {
			rootLayout.postDelayed(new HomeDelayedRunnable(this, startTime, duration), 10);
		}
	}

	View homeSearchBarRow;
	View homeSearchBarRowParent;

	/**
	 * Handles the getPrecisionHomePage reply. It ends the pull-to-refresh, stamps the refresh time
	 * and resizes the gallery; when a ViewVO arrives it rebuilds the middle panel from its
	 * containers. The same message id is also used by onCreate to feed a preloaded ResultVO.
	 */
	private void onHomeResult(Message msg) {
		pullRefreshScrollView.onRefreshComplete();
		TextView textView = (TextView) findViewById(R.id.refresh_time);
		textView.setText("上次更新:" + DateFormat.format("yyyy年MM月dd日 kk:mm", new Date()));
		updateGalleryHeight(0, 0);
		ResultVO vo = (ResultVO) msg.obj;
		if (vo != null) {
			ViewVO obj = (ViewVO) vo.getData();
			if (obj != null) {
				// Sliding stays off until a type 23 coupon button calls enableSlide during this
				// bind.
				scrollView.disableSlide();
				hasSurpriseButton = false;
				middlePanel.removeAllViews();
				// floorCount restarts at 0, so the "more floors" cut-off at the seventh floor
				// counts from this load only. floorIndex goes back to its starting value of 1.
				floorCount = 0;
				floorIndex = 1;

				// Stored so that later screens can read the user segment the server reported for
				// this page.
				Long preciseUserType = obj.getPreciseUserType();
				VersionPreferences.getInstance().putValue("HOME_FLOOR_PRECISE_USER_TYPE", preciseUserType);
				floorHolders.clear();
				List<ContainerVO> containerList = obj.getContainers();
				// The channel ad is hidden before binding and only a type 29 container with a
				// picture shows it again, so a stale ad disappears when the new page has none.
				RectImageViewEx channelAds = (RectImageViewEx) scrollContentLayout.findViewById(R.id.home_channel_ads);
				channelAds.setVisibility(View.GONE);
				boolean isFirst = true;
				// Every type 4 floor container is bound where the first floor appears, in its
				// original order, and later floors are skipped when reached. Non-floor containers
				// are bound in place. For types [1, 4, 5, 4, 20] the bind order is 1, 4, 4, 5, 20,
				// so the floors stay contiguous.
				for (int i = 0; i < containerList.size(); i++) {
					ContainerVO container = containerList.get(i);
					if (container.getType() == 4 && isFirst) {
						for (int j = i; j < containerList.size(); j++) {
							ContainerVO tempContainer = containerList.get(j);
							if (tempContainer.getType() == 4)
								bindContainer(containerList.get(j));
						}
						isFirst = false;
					} else if (container.getType() != 4) {
						bindContainer(container);
					}
				}

				// Any earlier footer is removed before a new one is inflated, so repeated
				// refreshes leave only one footer.
				if (hasSurpriseButton) {
					if (surpriseView != null) {
						scrollContentLayout.removeView(surpriseView);
					}
					surpriseView = inflater.inflate(R.layout.home_scroll_more_surprise, scrollContentLayout, false);
					scrollContentLayout.addView(surpriseView);
				}
			}
		}
		// The backup module layout is shown when no type 2 container has supplied function
		// entries.
		if (!hasFeatureModules) {
			homeModuleFuncView.setVisibility(View.GONE);
			backupModulesLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Lays out promotions two per row: a new row is inflated at every even index, and j % 2 picks
	 * the cell. Rows that start at a multiple of 4 get 4dp top and bottom margins, so every other
	 * row is spaced. For 5 items, rows start at j = 0, 2 and 4; rows 0 and 2 get margins, and item
	 * 3 is column 1 of row 1. The listener gets the item index, column, row, promotion and floor
	 * index.
	 */
	private void bindPromotionGrid(LinearLayout panel, List<HomePromotionDetailVO> promotionList, int floorIndex) {
		int size = promotionList.size();
		LinearLayout row = null;
		for (int j = 0; j < size; j++) {
			if (j % 2 == 0) {
				row = (LinearLayout) inflater.inflate(R.layout.home_promotion, panel, false);
				if (j % 4 == 0) { // 隔行添加上下间距
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) row.getLayoutParams();
					params.setMargins(0, DensityUtil.dip2px(HomeActivity.this, 4), 0, DensityUtil.dip2px(HomeActivity.this, 4));
					row.setLayoutParams(params);
				}
				panel.addView(row);
			}
			LinearLayout layout = (LinearLayout) row.getChildAt(j % 2);
			HomePromotionDetailVO promotion = promotionList.get(j);
			ImageView imageView = (ImageView) layout.findViewById(R.id.cms_img);
			TextView text1 = (TextView) layout.findViewById(R.id.cms_title);
			TextView text2 = (TextView) layout.findViewById(R.id.cms_sub_title);
			ImageCache.getInstance().displayImage2(imageView, promotion.getBannerPicture());
			text1.setText(promotion.getTitle());
			text2.setText(promotion.getSubTitle());
			layout.setVisibility(View.VISIBLE);

			layout.setOnClickListener(new BottomPromotionClickListener(this, j, (j % 2), (j / 2), promotion, floorIndex));
		}
	}

	/**
	 * Opens the screen for a tapped promotion and records its click statistics. viewName is a
	 * comma-separated string whose first part picks the statistics event and builds promoName,
	 * which is passed to web pages as the "viewName" extra. For example "homelunboclick,0,3" gives
	 * "bannerlunbocms3", and "a,2,5" gives "2_afloorcms_5". Any exception while parsing, such as a
	 * missing third part, is caught, so navigation still runs. Most types then fill one Intent
	 * that is started at the end. A few start their screen themselves and leave the Intent null or
	 * return early.
	 */
	public static void handleCmsAdsClick(final MainActivity activity, HomePromotionDetailVO bottomPromotion, String viewName) {
		Long promotionType = bottomPromotion.getPromotionType();
		// Without a promotion type there is nothing to route, so neither statistics nor navigation
		// happen.
		if (promotionType == null) {
			return;
		}
		DebugLog.error("广告点击事件 handleCmsAdsClick");
		String promoName = "";
		try {
			String[] s = viewName.split(",");
			if (s.length > 0 && s[0] != null) {
				if ("bottom".equals(s[0])) {
					StatService.onEvent(activity, "bottomboxclick", s[2]);
					StatTracker.trackEvent10000_5(s[2]);
					DebugLog.error("统计：底部BOX点击事件点击：" + s[2]);
					promoName = "bottomboxcms" + s[2];
				} else if ("homelunboclick".equals(s[0])) {
					promoName = "bannerlunbocms" + s[2];
					StatService.onEvent(activity, "homelunboclick", "banner" + s[2]);
					StatTracker.trackEvent10000_1(s[2]);
					DebugLog.error("统计：首页轮播Banner点击事件点击：" + s[2]);
				} else if ("a".equals(s[0]) || "b".equals(s[0]) || "c".equals(s[0])) {
					if (s.length > 2 && s[1] != null && s[2] != null) {
						String style = s[0];
						String row = s[1];
						String column = s[2];
						promoName = row + "_" + style + "floorcms_" + column;
						StatService.onEvent(activity, "floorclick", row + "_" + column);
						StatTracker.trackEvent10000_4(row, column);
						DebugLog.error("统计：楼层点击事件点击: " + row + "_" + column);
					}
				} else if ("grouponlunbocms".equals(s[0])) {
					promoName = "grouponlunbocms" + s[1];
				} else if ("todayhotbrandcms".equals(s[0])) {
					promoName = "todayhotbrandcms";
				} else if ("todayhotsale".equals(s[0])) {
					promoName = "todayhotsale" + s[1];
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		Intent intent = null;
		switch (promotionType.intValue()) {
		// The native CMS screen is used only when the promotion supports the app and has an id.
		// Otherwise a non-null link opens the web page with the user's parameters appended, and a
		// null link opens nothing.
		case 1:
			DebugLog.debug("CMS详情页 getPromotionLink", bottomPromotion.getPromotionLink());
			if (bottomPromotion.getIsSupportApp() == 1 && bottomPromotion.getPromotionId() != null) {
				intent = new Intent(activity, CMSActivity.class);
				intent.putExtra("cms_title", bottomPromotion.getTitle());
				intent.putExtra("cms_promotion_id", bottomPromotion.getPromotionId());
			} else {
				if (bottomPromotion.getPromotionLink() != null) {
					intent = new Intent(activity, AnnualActivity.class);
					intent.putExtra("ANNUAL_TITLE", bottomPromotion.getTitle());
					intent.putExtra("AUUUAL_URL", CommonUtils.appendUserParams(bottomPromotion.getPromotionLink()));
					if (!"".equals(promoName)) {
						intent.putExtra("viewName", promoName);
					}
				}
			}
			break;
		// Types 2 and 20 both open the redemption list, built from a MobilePromotionVO made from
		// the promotion's id, level, title and subtitle.
		case 2:
		case 20:
			DebugLog.debug("进入满减列表");
			intent = new Intent(activity, RedemptionPromotionActivity.class);
			MobilePromotionVO promoVO = new MobilePromotionVO();
			promoVO.setPromotionId(bottomPromotion.getPromotionId());
			promoVO.setPromotionLevelId(bottomPromotion.getPromotionLevelId());
			promoVO.setDescription(bottomPromotion.getSubTitle());
			promoVO.setTitle(bottomPromotion.getTitle());
			intent.putExtra("MobilePromotionVO", promoVO);
			intent.putExtra("MobilePromotionVO.title", promoVO.getTitle());
			break;
		// Gift search is opened over all categories, using category id 0 with parent 0.
		case 3:
			DebugLog.debug("搜索赠品");
			intent = new Intent(activity, GiftPromotionActivity.class);
			CategoryVO cvo = new CategoryVO();
			cvo.setId(0L);
			cvo.setCategoryName("全部分类");
			intent.putExtra("CategoryVOSearch", cvo);
			intent.putExtra("parentCategoryId", 0L);
			intent.putExtra("PROMOTION_ID", bottomPromotion.getPromotionId());
			intent.putExtra("promotion_level_id", bottomPromotion.getPromotionLevelId());
			intent.putExtra("promotion_title", bottomPromotion.getTitle());
			break;
		// NYuanNJianActivity.start launches its own screen, so the Intent stays null and the final
		// startActivity is skipped.
		case 4:
			DebugLog.debug("N元N件");
			NYuanNJianActivity.start(activity, 1L, bottomPromotion.getTitle(), bottomPromotion.getPromotionId(), bottomPromotion.getPromotionLevelId(), "eventdetail_N元N件");
			break;
		// Types 5, 8, 10, 11 and 15 all open AnnualActivity on the promotion link with user
		// parameters appended, and only when the link is non-null.
		case 5:
			DebugLog.debug("抵用券");
			if (bottomPromotion.getPromotionLink() != null) {
				intent = new Intent(activity, AnnualActivity.class);
				intent.putExtra("ANNUAL_TITLE", bottomPromotion.getTitle());
				intent.putExtra("AUUUAL_URL", CommonUtils.appendUserParams(bottomPromotion.getPromotionLink()));
				if (!"".equals(promoName)) {
					intent.putExtra("viewName", promoName);
				}
			}
			break;
		case 6:
			DebugLog.debug("商品促销；即单品促销");
			// Only the first product of the list is opened; an empty or null list opens nothing.
			List<ProductVO> prodcutVOList = bottomPromotion.getProdcutVOList();
			if (prodcutVOList != null && prodcutVOList.size() > 0) {
				ProductVO product = prodcutVOList.get(0);
				intent = new Intent(activity, ProductSummaryActivity.class);
				intent.putExtra("TYPE", 3);
				intent.putExtra("PRODUCT_PMID", product.getPmId());
				if (product.getPromotionId() != null) {
					intent.putExtra("PROMOTION_ID", product.getPromotionId());
					intent.putExtra("PROMOTION_PRICE", product.getPromotionPrice());
				}
			}
			break;
		case 7:
			DebugLog.debug("团购促销");
			intent = new Intent(activity, com.mivilor.groupon.home.HomeActivity.class);
			break;
		case 8:
			DebugLog.debug("CMS促销活动,聚合页");
			if (bottomPromotion.getPromotionLink() != null) {
				intent = new Intent(activity, AnnualActivity.class);
				intent.putExtra("ANNUAL_TITLE", bottomPromotion.getTitle());
				intent.putExtra("AUUUAL_URL", CommonUtils.appendUserParams(bottomPromotion.getPromotionLink()));
				if (!"".equals(promoName)) {
					intent.putExtra("viewName", promoName);
				}
			}
			break;
		case 9:
			DebugLog.debug("搜索类型关键字");
			// An empty keyword shows a toast, and so does one longer than 50 characters. Otherwise
			// the search screen starts here directly, so the Intent stays null. A null keyword
			// does nothing.
			String keyword = bottomPromotion.getKeyword();
			DebugLog.debug("keyword", keyword);
			if (keyword != null) {
				if (keyword.equals("")) {
					activity.showToast(R.string.search_keyword_null);
				} else if (keyword.length() > 50) {
					activity.showToast(R.string.search_keyword_more);
				} else {
					Intent searchIntent = new Intent(activity, SearchResultActivity.class);
					searchIntent.putExtra("TYPES_INTENT_KEYWORD", keyword);
					searchIntent.putExtra("TYPES_ISHOT_KEYWORD", true);
					activity.startActivity(searchIntent);
				}
			}
			break;
		case 10:
			DebugLog.debug("品牌旗舰");
			if (bottomPromotion.getPromotionLink() != null) {
				intent = new Intent(activity, AnnualActivity.class);
				intent.putExtra("ANNUAL_TITLE", bottomPromotion.getTitle());
				intent.putExtra("AUUUAL_URL", CommonUtils.appendUserParams(bottomPromotion.getPromotionLink()));
				if (!"".equals(promoName)) {
					intent.putExtra("viewName", promoName);
				}
			}
			break;
		case 11:
			DebugLog.debug("品牌店铺");
			if (bottomPromotion.getPromotionLink() != null) {
				intent = new Intent(activity, AnnualActivity.class);
				intent.putExtra("ANNUAL_TITLE", bottomPromotion.getTitle());
				intent.putExtra("AUUUAL_URL", CommonUtils.appendUserParams(bottomPromotion.getPromotionLink()));
				if (!"".equals(promoName)) {
					intent.putExtra("viewName", promoName);
				}
			}
			break;
		case 12:
			DebugLog.debug("手机充值");
			intent = new Intent(activity, MobileChargeActivity.class);
			break;
		// Type 14 ads have no destination and only log.
		case 14:
			DebugLog.debug("无连接广告");
			break;
		case 15:
			DebugLog.debug("链接广告");
			try {
				if (bottomPromotion.getPromotionLink() != null) {
					intent = new Intent(activity, AnnualActivity.class);
					intent.putExtra("ANNUAL_TITLE", bottomPromotion.getTitle());
					intent.putExtra("AUUUAL_URL", CommonUtils.appendUserParams(bottomPromotion.getPromotionLink()));
					if (!"".equals(promoName)) {
						intent.putExtra("viewName", promoName);
					}
				}
			} catch (Exception e) {
				DebugLog.debug(e.toString());
			}
			break;
		case 16:
			DebugLog.debug("功能广告");
			// For function ads the keyword holds a numeric navigation id. A null keyword leaves
			// -1, which reaches default and opens nothing.
			int navId = -1;
			if (bottomPromotion.getKeyword() != null) {
				navId = Integer.valueOf(bottomPromotion.getKeyword());
			}
			DebugLog.error("统计：homeboxnavareaclick", navId);
			StatService.onEvent(activity, "homeboxnavareaclick", navId + "_" + bottomPromotion.getTitle());
			switch (navId) {
			case 1:// 团购
				intent = new Intent();
				intent.setClass(activity, com.mivilor.groupon.home.HomeActivity.class);
				break;
			case 2:
				intent = new Intent();
				intent.setClass(activity, RockActivity.class);
				break;
			case 3:// "物流查询":
				intent = new Intent();
				intent.setClass(activity, PackageTrackActivity.class);
				break;
			case 4:
				intent = new Intent();
				intent.setClass(activity, MobileChargeActivity.class);
				break;
			case 5:
				// Returns at once because startActivityForLogin handles the launch and any
				// required login itself.
				activity.startActivityForLogin(FoodCabinetActivity.class);
				return;
			case 6:
				intent = new Intent();
				intent.setClass(activity, MyStore.class);
				break;
			case 7:
				FlashHomeProductSiftView.categoryId = 0L;
				intent = new Intent();
				intent.setClass(activity, FlashHomeActivity.class);
				break;
			// Sharing is started through the login manager with the promotion title and returns,
			// skipping the common startActivity.
			case 9: {// 分享
				Intent ishare = new Intent(activity, IshareActivity.class);
				ishare.putExtra("title", bottomPromotion.getTitle());
				activity.mLoginOrOutManager.startWithLogin(ishare);
				return;
			}
			case 13:
				intent = new Intent();
				if (!UnionPayStringUtil.isEmpty(bottomPromotion.getPromotionLink())) {
					intent.putExtra("activity_id", bottomPromotion.getPromotionLink());
				}
				intent.setClass(activity, RockH5Activity.class);
				break;
			// An id that does not parse is ignored, and the groupon home opens without the extra.
			case 14: {
				String grouponId = bottomPromotion.getPromotionLink();
				intent = new Intent();
				try {
					intent.putExtra("it_key_groupon_id", Long.valueOf(grouponId));
				} catch (Exception e) {
				}
				intent.setClass(activity, GrouponHomeActivity.class);
				break;
			}
			case 15: {
				String link = bottomPromotion.getPromotionLink();
				// An all-digit link opens that brand's detail; any other link, or none, opens the
				// brand store list.
				if (link != null && TextUtils.isDigitsOnly(link)) {
					intent = new Intent(activity, BrandGrouponDetailActivity.class);
					intent.putExtra("grouponBrandId", Long.valueOf(link));
				} else {
					intent = new Intent(activity, GrouponBrandStoresActivity.class);
				}
				break;
			}
			case 16:// "约会状态":
				intent = new Intent();
				intent.setClass(activity, DatingDetailActivity.class);
				intent.putExtra("isToday", true);
				break;
			// The coupon page URL is the URL-decoded, trimmed link followed by "/androidSystem/",
			// the province id and the login token, which is empty when logged out. For link L and
			// province 2 while logged out, the URL is L + "/androidSystem/2/". Without a link the
			// coupon screen opens with no URL.
			case 17: {// "我的优惠券":
				String token = "";
				if (!TextUtils.isEmpty(UserPrefs.getInstance().getLoginToken()))
					token = UserPrefs.getInstance().getLoginToken();
				String url = bottomPromotion.getPromotionLink();
				if (!TextUtils.isEmpty(url)) {
					url = URLDecoder.decode(url);
					url = url.trim();
					intent = new Intent();
					intent.setClass(activity, TicketWebActivity.class);
					intent.putExtra("ANNUAL_TITLE", bottomPromotion.getTitle());
					intent.putExtra("AUUUAL_URL", url + "/androidSystem/" + User.provinceId + "/" + token);
				} else {
					intent = new Intent();
					intent.setClass(activity, TicketWebActivity.class);
				}
				break;
			}
			case 18:
				intent = new Intent();
				intent.setClass(activity, ShoppingListActivity.class);
				break;
			// The flash-sale category is taken from the link; if the link does not parse, the
			// static categoryId keeps its previous value, whereas nav id 7 resets it to 0.
			case 19: {
				String link = bottomPromotion.getPromotionLink();
				intent = new Intent();
				try {
					FlashHomeProductSiftView.categoryId = Long.valueOf(link);
				} catch (Exception e) {
				}
				intent.setClass(activity, FlashHomeActivity.class);
				break;
			}
			// Opens the flash product list only for an all-digit link; otherwise the Intent stays
			// null.
			case 20: {
				String link = bottomPromotion.getPromotionLink();
				if (link != null && TextUtils.isDigitsOnly(link)) {
					intent = new Intent(activity, FlashProductListActivity.class);
					intent.putExtra("flashBuyVoId", Long.valueOf(link));
				}
				break;
			}
			case 24:
				intent = new Intent(activity, BabyHomeActivity.class);
				break;
			case 25: {
				String link = bottomPromotion.getPromotionLink();
				if (link != null && TextUtils.isDigitsOnly(link)) {
					FlashBuyProductDetailActivity.start(activity, Long.valueOf(link));
				}
				break;
			}
			default:
				break;
			}
			break;
		case 19:
			DebugLog.debug("店铺首页");
			try {
				MallShopH5Activity.start(activity, bottomPromotion.getPromotionId(), bottomPromotion.getKeyword());
			} catch (Exception e) {
				DebugLog.debug(e.toString());
			}
			break;
		case 27:
			intent = new Intent(activity, CmsNativeActivity.class);
			intent.putExtra("view_id", bottomPromotion.getPromotionId());
			break;
		default:
			break;
		}
		// A single launch point for every branch that built an Intent.
		if (intent != null) {
			activity.startActivity(intent);
		}
	}

	/**
	 * Banner positions can run past the list size, so they are reduced modulo the size. For 4
	 * banners, position 9 gives index 1 and a viewName of "homelunboclick," + floorCount + ",2";
	 * the 1-based column is what handleCmsAdsClick appends to "bannerlunbocms".
	 */
	void onBannerClick(int position) {
		if (bannerList.size() != 0) {
			int index = position % bannerList.size();
			DebugLog.debug("position", index);
			String viewName = "homelunboclick," + floorCount + "," + (index + 1);
			handleCmsAdsClick(this, bannerList.get(position % bannerList.size()), viewName);
			HomePromotionDetailVO promotion = bannerList.get(position % bannerList.size());
			Long promotionType = promotion.getPromotionType();
			if (promotionType != null) {
				switch (promotionType.intValue()) {
				case 1:
					if (promotion.getPromotionLink() != null) {
						try {
							promotion.getPromotionLink();
							String promotionId = "" + promotion.getPromotionId();
							String bannerName = "lunbo" + (position % bannerList.size() + 1);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					break;
				case 5:
					if (promotion.getPromotionLink() != null) {
						try {
							promotion.getPromotionLink();
							String bannerName = "lunbo" + (position % bannerList.size() + 1);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					break;
				case 8:
					if (promotion.getPromotionLink() != null) {
						try {
							promotion.getPromotionLink();
							String promotionId = "" + promotion.getPromotionId();
							String bannerName = "lunbo" + (position % bannerList.size() + 1);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					break;
				case 9:
					try {
						String keyword = promotion.getKeyword();
						String page = "" + currentPage;
						int bannerIndex = position % bannerList.size() + 1;
						String searchUrl = "http://m.shop.example/searchproductList_" + User.provinceId + "_" + keyword + "__" + page;
						String bannerName = "lunbo" + bannerIndex;
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 10:
					if (promotion.getPromotionLink() != null) {
					}
					break;
				case 11:
					promotion.getPromotionLink();
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * Turns one server container into home screen content according to its type. Module types (21,
	 * 4, 5, 20) add views to middlePanel and advance floorIndex. Types 1, 2, 23 and 29 fill views
	 * that the layout already holds, and unknown types are ignored.
	 */
	private void bindContainer(ContainerVO container) {
		switch (container.getType()) {
		case 1: {
			DebugLog.info("1:banner栏目");
			bindBannerList(container.getAds());
			break;
		}
		case 2: {
			DebugLog.info("2 功能入口栏目");
			List<HomePromotionDetailVO> advertiseList = container.getAds();
			homeModuleFuncView.setData(advertiseList);
			homeModuleFuncView.setVisibility(View.VISIBLE);
			backupModulesLayout.setVisibility(View.GONE);
			hasFeatureModules = true;
			break;
		}
		case 21: {
			DebugLog.info("21: 图片广告行列混排");
			List<HomePromotionDetailVO> advertiseList = container.getAds();
			// More than three ads use the four-promotion layout, and three or fewer use the
			// all-promotions layout.
			if (container.getAds() != null && container.getAds().size() > 3) {
				HomeModule4PromoView modulePromoView = new HomeModule4PromoView(
						HomeActivity.this, advertiseList);
				modulePromoView.setFloorIndex(floorIndex);
				middlePanel.addView(modulePromoView);
				floorIndex++;
			} else {
				HomeModuleAllPromoView moduleAllPromoView = new HomeModuleAllPromoView(HomeActivity.this, advertiseList);
				moduleAllPromoView.setFloorIndex(floorIndex);
				middlePanel.addView(moduleAllPromoView);
				floorIndex++;
			}
			break;
		}
		case 4: {
			DebugLog.info("4 楼层栏目");
			HomeFloorPromotion floorPromotion = new HomeFloorPromotion();
			floorPromotion.setHomePromotionDetailVOList(container.getAds());
			// Floor layout defaults to 1. A "left" style of "true" keeps 1, any other value
			// selects 2, which bindFloor draws in the right-hand image part; without a "left" key
			// it stays 1.
			floorPromotion.setType(1);
			Map<String, String> stylesMap = container.getStyles();
			if(stylesMap.containsKey("left")){
				if("true".equals(stylesMap.get("left"))){
					floorPromotion.setType(1);
				}else {
					floorPromotion.setType(2);
				}
			}
			LinearLayout floorTemp = (LinearLayout) inflater.inflate(R.layout.home_floor, middlePanel, false);
			// Only floors that bindFloor accepts are added and counted. From the seventh accepted
			// floor on, the floor is added hidden and stored in floorHolders. The first such floor
			// also inserts the "more" layout, whose click listener handles the hidden floors, just
			// before it in the panel.
			if (bindFloor(floorPromotion, floorTemp, floorCount, floorIndex)) {
				if (floorCount > 5) {
					floorTemp.setVisibility(View.GONE);
					if (floorHolders.size() == 0) {
						recommendMoreLayout = (LinearLayout) inflater.inflate(R.layout.home_floor_recommand_more, middlePanel, false);
						middlePanel.addView(recommendMoreLayout);
						recommendMoreLayout.setOnClickListener(new ShowFloorPromotionsClickListener(HomeActivity.this));
					}
					floorHolders.add(new FloorPromotionHolder(HomeActivity.this, floorPromotion, floorTemp, floorCount, floorIndex));
				}
				middlePanel.addView(floorTemp);
				floorCount++;
				floorIndex++;
			}
			break;
		}
		case 5: {
			DebugLog.info("5 两列小图广告");
			// A whole two-column grid counts as one module and shares one floorIndex.
			bindPromotionGrid(middlePanel, container.getAds(), floorIndex);
			floorIndex++;
			break;
		}
		case 20: {
			DebugLog.info("20：中心广告6单品环绕");
			List<HomePromotionDetailVO> advertiseList = container.getAds();
			HomeModulePromoProdView modulePromoProdView = new HomeModulePromoProdView(
					HomeActivity.this, null, advertiseList);
			modulePromoProdView.setFloorIndex(floorIndex);
			middlePanel.addView(modulePromoProdView);
			floorIndex++;
			break;
		}
		case 23: {
			List<HomePromotionDetailVO> list = container.getAds();
			// The coupon button is bound at most once per load, and only when the first ad carries
			// keyword "8" and promotion type 16.
			if (!hasSurpriseButton) {
				int size = list.size();
				DebugLog.debug("addWxCouponLink", "size", size);
				if (size > 0) {
					HomePromotionDetailVO data = list.get(0);
					DebugLog.debug(data.getKeyword(), data.getPromotionType());
					if ("8".equals(data.getKeyword()) && Long.valueOf(16L).equals(data.getPromotionType())) {
						int width = data.getBannerPictureWidth();
						int height = data.getBannerPictureHeight();
						String url = data.getBannerPicture();

						ImageView couponButton = (ImageView) findViewById(R.id.homt_friend_coupon_button);
						RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) couponButton.getLayoutParams();
						DeviceInfo.getInstance();
						// The button spans the screen width minus its side margins, and its height
						// keeps the picture's aspect ratio. A missing width falls back to the
						// button width, and a missing height to a third of the width. Example: a
						// 1080px screen with 20px margins gives 1040px; a 640 × 240 picture gives
						// 1040 / 640 × 240 = 390px.
						params.width = DeviceInfo.getScreenWidth() - params.leftMargin - params.rightMargin;
						if (width == 0) {
							width = params.width;
						}
						if (height == 0) {
							height = width / 3;
						}
						params.height = (int) (params.width * 1F / width * height);
						DebugLog.debug(height, width, params.leftMargin, params.rightMargin, params.width, params.height, params.bottomMargin, params.topMargin);
						couponButton.setImageResource(R.drawable.default_image_480x180);
						ImageCache.getInstance().displayImage2(couponButton, url);
						couponButton.setOnClickListener(new PromotionWebClickListener(HomeActivity.this, data));
						hasSurpriseButton = true;
						// Lets the scroll view slide by the button's full height including
						// margins, less 5dp.
						scrollView.enableSlide(params.height + params.bottomMargin + params.topMargin - DensityUtil.dip2px(HomeActivity.this, 5));
					}
				}
			}
			break;
		}
		case 29: {
			List<HomePromotionDetailVO> list = container.getAds();
			if (list != null && list.size() > 0) {
				HomePromotionDetailVO data = list.get(0);
				RectImageViewEx channelAds = (RectImageViewEx) scrollContentLayout.findViewById(R.id.home_channel_ads);
				String pictureUrl = data.getBannerPicture();
				// The channel ad becomes visible only when the picture URL is non-empty; the image
				// request and click listener are set either way.
				if (!TextUtils.isEmpty(pictureUrl)) {
					channelAds.setVisibility(View.VISIBLE);
					channelAds.setWidthToHeight(0.19565217F);
				}
				ImageCache.getInstance().displayImage2(channelAds, pictureUrl);
				channelAds.setOnClickListener(new PromotionClickListener(HomeActivity.this, data));
			}
			break;
		}
		default:
			break;
		}
	}

	/**
	 * Replaces the banner data with the new promotions, or with nothing when the list is null. The
	 * first call hands the list to the RollImageView, and later calls only ask it to update. The
	 * indicator then gets the 1-based current position and the banner count.
	 */
	private void bindBannerList(List<HomePromotionDetailVO> promotionList) {
		bannerList.clear();
		if (promotionList != null) {
			bannerList.addAll(promotionList);
		}
		if (hotTopRollImage.getData() == null) {
			hotTopRollImage.setData(bannerList);
		} else {
			hotTopRollImage.update();
		}
		flowIndicator.onScrolled(hotTopRollImage.getPosition() + 1, 0, 0, 0, bannerList.size());
	}

	/**
	 * Sends the user to the right home screen and returns true when it navigated. A saved Apollo
	 * entry with a URL and the current province starts ApolloHomeActivity, finishing the caller
	 * unless it is already that screen. Otherwise, a caller other than HomeActivity clears the
	 * Apollo entry, starts HomeActivity on a cleared task and finishes itself. A call from
	 * HomeActivity with no matching Apollo returns false, which onRestart reads as staying put.
	 */
	public static boolean jumpToHomeOrApollo(Activity homeActivity) {
		boolean jump = true;
		if (UserPrefs.getInstance().getApolloId() != null && UserPrefs.getInstance().getApolloId().getApolloUrl() != null
				&& UserPrefs.getInstance().getApolloId().getProvinceId() == User.provinceId) {
			DebugLog.debug("intentHome ApolloHomeActivity");
			ApolloHomeActivity.start(homeActivity);
			if (!(homeActivity instanceof ApolloHomeActivity)) {
				homeActivity.finish();
			}
		} else {
			if (!(homeActivity instanceof HomeActivity)) {
				DebugLog.debug("intentHome HomeActivity");
				UserPrefs.getInstance().setApolloId(null);
				Intent intentHome = new Intent(homeActivity, HomeActivity.class);
				intentHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
				homeActivity.startActivity(intentHome);
				homeActivity.finish();
			} else {
				jump = false;
			}
		}
		return jump;
	}

	/**
	 * The bottom bar's home button: the same as {@link #jumpToHomeOrApollo(Activity)}.
	 */
	public static void goHome(Activity activity) {
		jumpToHomeOrApollo(activity);
	}

	// 绑定楼层内容，有可展示的广告时返回 true
	boolean bindFloor(HomeFloorPromotion homePromotion, LinearLayout floor, int floorCount, int floorIndex) {
		// Becomes true as soon as any image, promotion strip or keyword item is recognised; a
		// floor with none of these is rejected and not added.
		boolean success = false;
		List<HomePromotionDetailVO> promotionList = homePromotion.getHomePromotionDetailVOList();

		if (promotionList == null) {
			return false;
		}

		Integer floorType = homePromotion.getType();
		int size = promotionList.size();
		RectLinearLayout floorPart1;
		// The floor type picks the image part: 2 uses the right-hand part and anything else,
		// including null, the left.
		if (floorType != null && floorType == 2) {
			floorPart1 = (RectLinearLayout) floor.findViewById(R.id.cms_right_part);
		} else {
			floorPart1 = (RectLinearLayout) floor.findViewById(R.id.cms_left_part);
		}
		floorPart1.setVisibility(View.VISIBLE);
		boolean promoAdded = false;
		List<HomePromotionDetailVO> keyPromotions = new ArrayList<HomePromotionDetailVO>();
		for (int i = 0; i < size; i++) {
			HomePromotionDetailVO promotion = promotionList.get(i);
			Integer type = promotion.getType();
			// Every type 1 item sets the same image, so the last one in the list wins.
			if (type != null && type == 1) {
				success = true;
				ImageView img = (ImageView) floorPart1.findViewById(R.id.cms_iv);
				ImageCache.getInstance().displayImage2(img, promotion.getBannerPicture());
				img.setOnClickListener(new HomePromotionClickListener(HomeActivity.this, floorIndex, promotion));
			} else if (type != null && type == 2 && !promoAdded) {
				success = true;
				promoAdded = true;
				RelativeLayout promotionPanel = (RelativeLayout) floor.findViewById(R.id.cms_promotion);
				ImageView icon = (ImageView) promotionPanel.findViewById(R.id.cms_promotion_icon);
				TextView txt = (TextView) promotionPanel.findViewById(R.id.cms_promotion_tv);
				txt.setText(promotion.getTitle());
				ImageCache.getInstance().displayImageWithPlaceholder(icon, promotion.getLogoPic(), R.drawable.home_promotion_icon);
				promotionPanel.setOnClickListener(new HomePromotionTrackClickListener(HomeActivity.this, floorCount, promotion, floorIndex));
			} else if (type != null && type == 3) {
				success = true;
				// 添加到关键字列表
				keyPromotions.add(promotion);
			}
		}

		if (success) {
			if (!promoAdded) {
				floor.findViewById(R.id.cms_promotion).setVisibility(View.GONE);
			} else {
				floor.findViewById(R.id.cms_promotion).setVisibility(View.VISIBLE);
			}

			// Keywords flow through up to three rows, each starting where the previous row
			// stopped. The third row is used only when there is no promotion strip. For example,
			// seven short keywords fill rows of 3, 3 and 1 without a strip, or 3 and 3 with one.
			// The row tag receives floorCount.
			int keyIndex = bindKeywordRow((RelativeLayout) floor.findViewById(R.id.cms_key_panel1), keyPromotions, 0, floorCount);
			keyIndex = bindKeywordRow((RelativeLayout) floor.findViewById(R.id.cms_key_panel2), keyPromotions, keyIndex, floorCount);
			if (promoAdded) {
				floor.findViewById(R.id.cms_key_panel3).setVisibility(View.GONE);
			} else {
				keyIndex = bindKeywordRow((RelativeLayout) floor.findViewById(R.id.cms_key_panel3), keyPromotions, keyIndex, floorCount);
			}
		}
		return success;
	}

	private void loadDailyTime() {
		// Its reply (dating_today_btn) triggers the product list request for that date, whose
		// reply (dating_state_tv) fills the top drawer.
		ApiRequestTask dailyTimetask = new ApiRequestTask("getDailyTimeVO", handler, R.id.dating_today_btn, new DailyTimeTypeToken(HomeActivity.this).getType());
		dailyTimetask.execute(NetConfig.getClientInfo());
	}

	private void loadNewGuestCoupon() {
		// Sent only for a logged-in user; the reply is only logged.
		if (UserPrefs.getInstance().isLoggedIn()) {
			new ApiRequestTask("sendNewguestCoupon", handler, R.id.home_getnewguestcoupon, new LongTypeToken(HomeActivity.this).getType()).execute(UserPrefs.getInstance().getLoginToken());
		}
	}

	private void showLocationDialog() {
		// Asks for the province dialog only when a located province is known (above 0) and either
		// the location-changed flag is set or the located province differs from the current one.
		if (locationProvinceId > 0 && (isLocationChanged || locationProvinceId != User.provinceId)) {
			Message msg = new Message();
			msg.what = R.id.homepersonal_location_dialog;
			handler.sendMessage(msg);
		}
	}

	/**
	 * Runs after the server confirms a province change. It records the saved province as both
	 * current and last, so onRestart will not reload again for it, and refreshes the groupon area
	 * list. It then either leaves for the Apollo home when an Apollo entry exists or reloads the
	 * home page.
	 */
	final void onProvinceChanged() {
		cancelProgress();

		changeProvinceSuccessInfo(locationProvinceId);
		currentCityName = LocationHelper.getSavedProvince();

		lastCityName = currentCityName;
		new ApiRequestTask("getGrouponAreaList", handler, R.id.groupon_getgrouponarealist, new GrouponAreaListTypeToken(HomeActivity.this).getType()).execute(NetConfig.getClientInfo());
		if (UserPrefs.getInstance().getApolloId() != null) {
			ApolloHomeActivity.start(HomeActivity.this);
			finish();
		} else {
			loadPrecisionHomePage();
		}
	}

	final void showTrafficTip() {
		DialogHelper.showDialogNoCancel(this, "节省流量", "检测到您在2G/3G网络环境下，已开启极速模式以节省流量，设置中可以切换(极速/高清)模式。", "设置", "取消", new SettingsClickListener(this), null);
		// Recorded so that onCreate shows the traffic tip only once on a mobile network.
		spManager.putValue("IS_SETTINGS_SHOWED", Boolean.valueOf(true));
	}

	/**
	 * Requests the personalised home page for the client, login token and current province; the
	 * reply is handled by onHomeResult.
	 */
	final void loadPrecisionHomePage() {
		HashMap<String, Object> params = new HashMap<String, Object>();

		params.put("clientInfoVO", NetConfig.getClientInfo().getTraderName());
		params.put("userToken", UserPrefs.getInstance().getLoginToken());
		params.put("provinceId", User.provinceId);
		ApiRequestTask task = new ApiRequestTask("getPrecisionHomePage", params, handler, R.id.getPrecisionHomePage, new ViewVOTypeToken(HomeActivity.this).getType());
		task.execute();
	}

	@Override
	public void handleResult(Message msg) {
		// Dispatches every reply from the shared handler by message id; ids this screen does not
		// handle go to MainActivity.
		switch (msg.what) {
		case R.id.get_home_features:
			if (msg.obj != null) {
				// A null list means no function entries, so the fixed backup modules are shown
				// instead.
				List<HomePromotionDetailVO> advertiseList = (List<HomePromotionDetailVO>) msg.obj;
				homeModuleFuncView.setData(advertiseList);
				homeModuleFuncView.setVisibility(View.VISIBLE);
				backupModulesLayout.setVisibility(View.GONE);
			} else {
				homeModuleFuncView.setVisibility(View.GONE);
				backupModulesLayout.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.getApolloInfo:
			ResultVO getApolloInfoVo = (ResultVO) msg.obj;
			ApolloVO apolloVO = null;
			if (getApolloInfoVo != null && getApolloInfoVo.getData() != null) {
				// 阿波罗信息
				ApolloPromotionVO promotionVO = (ApolloPromotionVO) getApolloInfoVo.getData();
				// An ApolloVO is built only when the server reports hasPromotion equal to 1;
				// otherwise null is stored below, which clears the location-based entry.
				if (promotionVO != null && Integer.valueOf(1).equals(promotionVO.getHasPromotion())) {
					apolloVO = new ApolloVO();
					apolloVO.setApolloId(promotionVO.getCityId());
					apolloVO.setApolloName(promotionVO.getCityName());
					apolloVO.setApolloUrl(promotionVO.getPromotionUrl());
					apolloVO.setProvinceId(promotionVO.getProvinceId());
				}
			}
			// 设置程序全局阿波罗信息。如果没有则置为空
			UserPrefs.getInstance().setApolloByLocation(apolloVO);

			// 跳转至阿波罗或弹出选择阿波罗收货地址窗口
			if (apolloVO != null) {
				DebugLog.error("apollo", apolloVO.getApolloId(), apolloVO.getApolloName(), apolloVO.getProvinceId(), apolloVO.getApolloUrl());
				// When the saved Apollo id equals the located one, the user goes straight to the
				// Apollo home. Otherwise the choice dialog is posted at most once, guarded by the
				// "is_location_showed" preference.
				if (UserPrefs.getInstance().getApolloId() != null && UserPrefs.getInstance().getApolloId().getApolloId() == apolloVO.getApolloId()) {
					DebugLog.debug(UserPrefs.getInstance().getApolloId().getApolloUrl(), UserPrefs.getInstance().getApolloId().getApolloId());
					ApolloHomeActivity.start(HomeActivity.this);
					HomeActivity.this.finish();
				} else {
					if (!spManager.getBoolean("is_location_showed", false)) {
						Message message = new Message();
						message.what = R.id.apollo_location_dialog;
						message.obj = apolloVO;
						handler.sendMessage(message);
						spManager.putValue("is_location_showed", Boolean.valueOf(true));
					}
				}
			} else {
				showLocationDialog();
			}
			break;
		case R.id.apollo_location_dialog:
			final ApolloVO vo = (ApolloVO) msg.obj;
			String apolloCityName = vo.getApolloName();
			String titleStr = "选择收货地址";
			// The message combines the formatted located province name with the Apollo city name,
			// and the three listeners handle confirm, choosing another address and cancel.
			String messageStr = "定位到您在" + MessageFormat.format(getString(R.string.locate_dialog_btn1), LocationHelper.getProvinceName(locationProvinceId)) + apolloCityName;
			String positiveStr = "进入" + apolloCityName;
			String negativeStr = "选择其他地址";
			DialogHelper.showDialog(HomeActivity.this, titleStr, messageStr, positiveStr, negativeStr, new ApolloProvinceConfirmListener(this, vo), new ApolloProvinceCancelListener(this), new ApolloCancelListener(this));

			break;
		case R.id.type_homehot_net:
			// A null page is treated as an empty banner list.
			bindBannerList(msg.obj != null ? ((Page) msg.obj).getObjList() : null);
			break;
		case R.id.home_promotion:
		case R.id.home_getrebatesnotification:
			break;
		case R.id.baidu_location_callback:
			// The located province id comes in msg.obj and the city name in the bundle. With known
			// coordinates, the Apollo lookup runs and its reply comes back as getApolloInfo;
			// otherwise the Apollo entry is cleared and only the province dialog check runs.
			long provinceId = (Long) msg.obj;
			locationProvinceId = provinceId;
			String city = null;
			Bundle bundle = msg.getData();
			if (bundle != null) {
				city = bundle.getString("cityName");
			}
			if (NetConfig.getClientInfo().getLatitude() != null && NetConfig.getClientInfo().getLongitude() != null) {
				ApolloHomeActivity.requestApolloInfo(handler, city);
			} else {
				UserPrefs.getInstance().setApolloByLocation(null);
				showLocationDialog();
			}
			break;
		case R.id.getnoreadcountwithuserid:
			ResultVO resultVO = (ResultVO) msg.obj;
			if (resultVO != null) {
				DebugLog.verbose("未读消息：" + resultVO.getData());
				// A positive count shows the badge and requests the latest message content; zero
				// or a null reply hides the message view.
				if ((Integer) resultVO.getData() > 0) {
					msgCountText.setText(resultVO.getData() + "");
					couponMsgView.setVisibility(View.VISIBLE);
					loadNoReadMessage();
					couponMsgView.setOnClickListener(new MyMessageClickListener(HomeActivity.this));
				} else {
					couponMsgView.setVisibility(View.GONE);
				}
			} else {
				couponMsgView.setVisibility(View.GONE);
			}
			break;
		case R.id.home_getnewguestcoupon:
			DebugLog.debug("onNewGuestCouponResult ", (Long) msg.obj);
			break;
		// Mirrors onHomeResult for a ViewVO delivered directly. It binds containers in list order
		// without grouping floors and starts floorIndex at 0.
		case R.id.home_getmobileindexview: {
			pullRefreshScrollView.onRefreshComplete();
			TextView refreshTime = (TextView) findViewById(R.id.refresh_time);
			refreshTime.setText("上次更新:" + DateFormat.format("yyyy年MM月dd日 kk:mm", new Date()));
			updateGalleryHeight(0, 0);
			if (msg.obj != null && msg.obj instanceof ViewVO) {
				scrollView.disableSlide();
				hasSurpriseButton = false;
				middlePanel.removeAllViews();
				ViewVO viewVO = (ViewVO) msg.obj;
				floorCount = 0;
				floorIndex = 0;
				for (ContainerVO container : viewVO.getContainers()) {
					bindContainer(container);
				}
				if (hasSurpriseButton) {
					if (surpriseView != null) {
						scrollContentLayout.removeView(surpriseView);
					}
					surpriseView = inflater.inflate(R.layout.home_scroll_more_surprise, scrollContentLayout, false);
					scrollContentLayout.addView(surpriseView);
				}
			}
			if (!hasFeatureModules) {
				homeModuleFuncView.setVisibility(View.GONE);
				backupModulesLayout.setVisibility(View.VISIBLE);
			}
			break;
		}
		case R.id.coupon_desc:
			isCouponLoading = false;
			if (msg.obj != null) {
				ResultVO vo2 = (ResultVO) msg.obj;
				NoReadMessage nrm = (NoReadMessage) vo2.getData();
				// The message view shows only with a positive count and then displays the count
				// and the latest content.
				if (nrm.getNum() > 0) {
					msgCountText.setText(nrm.getNum() + "");
					couponMsgView.setVisibility(View.VISIBLE);
					msgContentText.setText(nrm.getContent());
				} else {
					couponMsgView.setVisibility(View.GONE);
				}
			}
			break;
		case R.id.groupon_getgrouponarealist:
			if (msg.obj != null) {
				List<GrouponAreaVO> area = (List<GrouponAreaVO>) msg.obj;
				GrouponAreaVO currentArea = null;
				// Looks for the area whose province matches the current one. currentArea is reset
				// after each miss, so after the loop it is null exactly when no area matched.
				for (int i = 0; i < area.size(); i++) {
					currentArea = area.get(i);
					if (User.provinceId == currentArea.getProvinceId()) {
						break;
					} else {
						currentArea = null;
					}
				}
				if (currentArea != null) {
					// The matched area is saved for the groupon screens and becomes the groupon
					// province before data reloads.
					spManager.putValue("GROUPON_SHAREDPREFERENCES_AREAID", currentArea.getId());
					spManager.putValue("GROUPON_SHAREDPREFERENCES_AREANAME", currentArea.getName());
					spManager.putValue("GROUPON_SHAREDPREFERENCES_PROVINCEID", currentArea.getProvinceId());
					User.grouponProvinceId = currentArea.getProvinceId();
					loadData();
				} else {
					DebugLog.error("获取区域id列表, 筛选出区域id失败[0]");
				}
			} else {
				DebugLog.error("获取区域id列表, 筛选出区域id失败[1]");
			}
			break;
		case R.id.user_changeprovince:
			if (msg.obj != null) {
				int code = (Integer) msg.obj;
				// Code 1 means the server accepted the province change.
				if (code == 1) {
					onProvinceChanged();
				} else {
					showToast(R.string.homepersonal_changeprovince_fail);
				}
			}
			break;
		case R.id.getPrecisionHomePage:
			onHomeResult(msg);
			break;
		case R.id.homepersonal_location_dialog:
			String msgStr = "";
			String title = "";
			String positive = "";
			String negative = "";

			// A changed location gets the "location changed" wording. Otherwise the dialog offers
			// to switch to the located province. Writing "home_personal_count" as false makes the
			// next onCreate start with isLocationChanged false.
			if (isLocationChanged) {
				title = getResources().getString(R.string.locate_dialog_title);
				msgStr = getResources().getString(R.string.locate_dialog_info);
				positive = MessageFormat.format(getString(R.string.locate_dialog_btn1), LocationHelper.getProvinceName(locationProvinceId));
				negative = getResources().getString(R.string.locate_dialog_btn2);
			} else {
				title = getResources().getString(R.string.homepersonal_location_title);
				msgStr = MessageFormat.format(getString(R.string.homepersonal_location_message), LocationHelper.getProvinceName(locationProvinceId));
				positive = getResources().getString(R.string.homepersonal_location_change);
				negative = getResources().getString(R.string.common_cancel);
			}

			DialogHelper.showDialogNoCancel(this, title, msgStr, positive, negative, new LocationConfirmListener(this), new ProvinceSelectCancelListener(this));
			spManager.putValue("home_personal_count", Boolean.valueOf(false));
			break;
		case R.id.promotion_getcmspagelist:// 加载更多
			if (msg.obj != null) {
				Page page = (Page) msg.obj;
				List promotionList = page.getObjList();
				if (promotionList != null) {
					// Extra promotions are appended to the bottom panel as another two-column grid
					// tagged with the current floorIndex.
					bindPromotionGrid(bottomPanel, promotionList, floorIndex);
				}
			}
			break;
		case R.id.dating_today_btn:// 单品
			if (msg.obj != null) {
				DailyTimeVO dailyTimeVO = (DailyTimeVO) msg.obj;
				if (dailyTimeVO != null) {
					Long androidTime = dailyTimeVO.getAndroidTime();
					// Server time is preferred, and the device clock is used only when the reply
					// has no time. For example, server time on a Wednesday gives a fullDate such
					// as 2000-01-05, a shortDate of 01/05 and the long weekday name.
					long dateTimeMillis = System.currentTimeMillis();
					if (androidTime != null) {
						dateTimeMillis = androidTime;
					}
					dailyTimeMillis = dateTimeMillis;
					fullDate = DateFormat.format("yyyy-MM-dd", new Date(dateTimeMillis)).toString();
					shortDate = DateFormat.format("MM/dd", new Date(dateTimeMillis)).toString();
					weekDay = DateFormat.format("EEE", new Date(dateTimeMillis)).toString();
					// Turns the short weekday form, such as "周三", into the long form, "星期三".
					weekDay = weekDay.replace("周", "星期");
					String param = fullDate;
					new ApiRequestTask("getCalendarBuyProductList", handler, R.id.dating_state_tv, new ProductListTypeToken(HomeActivity.this).getType()).execute(NetConfig.getClientInfo(), User.provinceId, param);
				}
			}
			break;
		case R.id.dating_state_tv:// 获取约会列表
			{
				if (msg.obj != null && msg.obj instanceof List) {
					List<ProductVO> productList = (List<ProductVO>) msg.obj;
					ProductVO todayProduct = null;
					// 取最后一个符合条件的单品
					for (ProductVO search : productList) {
						if (search.getDiaryRemainTimes() != null) { // 有约会次数，直接显示
							todayProduct = search;
						} else {
							if (search.getStartTime().getTime() <= dailyTimeMillis && search.getEndTime().getTime() >= dailyTimeMillis) {
								todayProduct = search;
							}
						}
					}
					// With no usable product, the handle is hidden and the drawer closed. The
					// return leaves handleResult at once, skipping the break.
					if (todayProduct == null || todayProduct.getProductId() == null || todayProduct.getProductId() == 0L) {
						// 上一次显示过，需要处理显示状态
						panelHandle.setVisibility(View.GONE);
						panelHandle.setOnClickListener(null);
						topPanel.setOpen(false, false);
						return;
					}
					String productImgUrl = todayProduct.getMidleDefaultProductUrl();
					ImageCache.getInstance().displayImage2(dailyProductImg, productImgUrl);
					((TextView) panelHandle).setText(shortDate + "\n" + weekDay);
					String mustText = todayProduct.getStockDesc();
					if (!TextUtils.isEmpty(mustText)) {
						// A stock note is shown as a "[note]" prefix. The colour span covers the
						// note plus its two brackets, so for "Hot" it spans characters 0–5 of
						// "[Hot]Name".
						dailyProductName.setText("[" + mustText + "]" + todayProduct.getCnName(), android.widget.TextView.BufferType.SPANNABLE);
						Spannable mapcolor = ((Spannable) dailyProductName.getText());
						mapcolor.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.light_red)), 0, mustText.length() + 2, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					} else {
						dailyProductName.setText(todayProduct.getCnName());
					}
					if (!TextUtils.isEmpty(todayProduct.getDescription())) {
						dailyProductDescript.setText(todayProduct.getDescription());
						dailyProductDescript.setVisibility(View.VISIBLE);
					} else {
						dailyProductDescript.setVisibility(View.GONE);
					}
					dailyPrice.setText(CommonUtils.formatEffectivePrice(todayProduct));
					CommonUtils.setYuanText(dailyPrice, String.valueOf(CommonUtils.formatPrice(CommonUtils.getEffectivePrice(todayProduct))));
					double priceDouble = CommonUtils.formatPrice(todayProduct.getMaketPrice());
					// The struck-through market price shows only in price display mode 1 and when
					// that price is non-zero. setFlags replaces every paint flag, which is why
					// anti-aliasing is turned back on after it.
					if (spManager.getPriceDisplayMode() == 1L && priceDouble != 0.0) {
						dailyDeletePrice.setVisibility(View.VISIBLE);
						TextPaint paint = dailyDeletePrice.getPaint();
						paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
						paint.setAntiAlias(true);
						dailyDeletePrice.setText("￥" + priceDouble);
					} else {
						dailyDeletePrice.setVisibility(View.GONE);
					}
					panelHandle.setVisibility(View.VISIBLE);
					panelContent.setOnClickListener(new DatingDetailClickListener(HomeActivity.this));
					// The drawer opens with the product and DrawerCloseRunnable is posted to run
					// after 5 seconds.
					topPanel.setOpen(true, true);
					handler.postDelayed(new DrawerCloseRunnable(this), 5000);
				} else { // 没有单品专场，需要处理显示状态
					panelHandle.setVisibility(View.GONE);
					panelHandle.setOnClickListener(null);
					topPanel.setOpen(false, false);
				}
			}
			break;
		case R.id.getQuestionnaireSwitch:
			ResultVO result = (ResultVO) msg.obj;
			if (result != null) {
				QuestionnaireSwitchDO sw = (QuestionnaireSwitchDO) result.getData();
				// The questionnaire opens only when the switch reports isOpen equal to 1. The
				// message is then also passed to MainActivity.
				if (Integer.valueOf(1).equals(sw.getIsOpen())) {
					Intent intent = new Intent(this, QuestionnaireActivity.class);
					intent.putExtra("QUESTIONNAIRE_SWITCH", sw);
					startActivity(intent);
				}
			}
			super.handleResult(msg);
			break;
		case R.id.home_getlogoinfo:
			if (msg.obj != null) {
				ResultVO resultVO1 = (ResultVO) msg.obj;
				if (resultVO1 != null) {
					StartupPictureVO startupPictureVO = (StartupPictureVO) resultVO1.getData();
					if (startupPictureVO != null) {
						// The startup picture data is saved as JSON. Each picture URL is then
						// loaded into a throwaway ImageView so the image cache fetches it ahead of
						// the next start, and the cached flag is set.
						VersionPreferences.getInstance().putValue("STARTUP_PIC_VO_GSON", (Object) gson.toJson(startupPictureVO));
						List<String> picUrlList = startupPictureVO.getPicUrls();
						if (picUrlList != null && picUrlList.size() > 0) {
							for (int i = 0, length = picUrlList.size(); i < length; i++) {
								ImageView imageView = new ImageView(HomeActivity.this);
								ImageCache.getInstance().displayImage2(imageView, picUrlList.get(i));
							}
							DebugLog.error("xxx", "没缓存，批量下载缓存图片");
							VersionPreferences.getInstance().putValue("is_cached_pic", Boolean.valueOf(true));
						}
					}
				}
			}
			break;
		default:
			super.handleResult(msg);
			break;
		}
	}

	@Override
	public void initializeView(Activity activity) {
		// MainActivity's setup runs first, and the scrollable content is inflated into the
		// pull-to-refresh's inner FloatScrollView before any of its children are looked up.
		super.initializeView(activity);
		base64Encoder = new Base64Encoder();
		inflater = LayoutInflater.from(this);
		pullRefreshScrollView = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
		scrollView = (FloatScrollView) pullRefreshScrollView.getRefreshableView();
		scrollContentLayout = (LinearLayout) inflater.inflate(R.layout.home_scrollable_content, scrollView, false);
		scrollView.addView(scrollContentLayout);
		scrollView.setBackgroundResource(R.color.transparent);
		scrollView.setFadingEdgeLength(0);
		scrollView.setVerticalFadingEdgeEnabled(false);
		// Sliding starts disabled; only a bound coupon button enables it.
		scrollView.disableSlide();
		searchLinear = (LinearLayout) findViewById(R.id.home_search_linear);
		scanLinear = (LinearLayout) findViewById(R.id.home_scan_linear);
		scanLinear.setOnClickListener(this);
		imageSearchLinear = (LinearLayout) findViewById(R.id.home_imageSearch_linear);
		imageSearchLinear.setOnClickListener(this);
		searchBarLayout = (LinearLayout) findViewById(R.id.homepersonal_search);
		searchBarLayout.getBackground().setAlpha(200);
		scanIcon = (ImageView) findViewById(R.id.scan_ico);
		scanIcon.setAlpha(200);
		mobileChargeLinear = (LinearLayout) findViewById(R.id.mobile_charge_linear);
		scanIcon.setOnClickListener(this);
		searchBarLayout.setOnClickListener(this);
		mobileChargeLinear.setOnClickListener(this);
		mobileChargeLinear.setOnTouchListener(touchListener);
		mobileChargeLinear2 = (LinearLayout) findViewById(R.id.mobile_charge_linear);
		mobileChargeLinear2.setOnClickListener(this);
		mobileChargeLinear2.setOnTouchListener(touchListener);
		mobileChargeIcon = (RectImageView) findViewById(R.id.mobile_charge_icon_im);
		mobileChargeTitle = (TextView) findViewById(R.id.mobile_charge_title_tv);
		galleryLayout = findViewById(R.id.gallery_layout);
		rootLayout = (HomeGalleyTopLayout) findViewById(R.id.root_layout);
		flowIndicator = (CircleFlowIndicator) findViewById(R.id.viewflowindic);
		middlePanel = (LinearLayout) findViewById(R.id.cms_middle_panel);
		bottomPanel = (LinearLayout) findViewById(R.id.cms_bottom_panel);
		hotTopRollImage = (RollImageView) findViewById(R.id.homepersonal_hottop_rollImageView);
		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(metrics);
		int screenWidth = metrics.widthPixels;
		// 轮播图高度为屏幕宽度的一半
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, (int) (screenWidth * 0.5F));
		hotTopRollImage.setLayoutParams(params);
		flowIndicator.setViewFlow(hotTopRollImage);
		hotTopRollImage.setOnChangeImageListener(new BannerChangeListener(this));
		hotTopRollImage.setOnClickListener(new BannerClickListener(this));
		pullRefreshScrollView.setOnRefreshListener(new HomeRefreshListener(this));
		pullRefreshScrollView.setOnPullBaseScrollChangedListener(new PullScrollChangedListener(this));
		rootLayout.setDegaleteView(hotTopRollImage);
		homeSearchBarRow = findViewById(R.id.home_search_bar_row);
		homeSearchBarRowParent = findViewById(R.id.home_search_bar_row_parent);
		searchBarChild2 = findViewById(R.id.home_search_bar_child_2);
		searchBarChild2.findViewById(R.id.homepersonal_search_2).setOnClickListener(this);
		searchBarChild2.findViewById(R.id.homepersonal_search_2).getBackground().setAlpha(200);
		scanIcon2 = (ImageView) findViewById(R.id.scan_ico_2);
		scanIcon2.setOnClickListener(this);
		scanIcon2.setAlpha(200);
		scrollView.setOnScrollChangedListener(new HomeScrollChangedListener(this));
		rootLayout.setOnTouchListener(new GalleryTouchListener(this));
		LinearLayout moduleItem1 = (LinearLayout) findViewById(R.id.home_module_item_1);
		// These ids replace the layout ids, so the four module views report 1, 2, 6 and 3 from
		// getId when their shared listener runs.
		moduleItem1.setId(1);
		moduleItem1.setOnClickListener(moduleClickListener);
		moduleItem1.setOnTouchListener(touchListener);
		LinearLayout moduleItem2 = (LinearLayout) findViewById(R.id.home_module_item_2);
		moduleItem2.setId(2);
		moduleItem2.setOnClickListener(moduleClickListener);
		moduleItem2.setOnTouchListener(touchListener);
		LinearLayout moduleItem3 = (LinearLayout) findViewById(R.id.home_module_item_3);
		moduleItem3.setId(6);
		moduleItem3.setOnClickListener(moduleClickListener);
		moduleItem3.setOnTouchListener(touchListener);
		LinearLayout moduleItem4 = (LinearLayout) findViewById(R.id.home_module_item_4);
		moduleItem4.setId(3);
		moduleItem4.setOnClickListener(moduleClickListener);
		moduleItem4.setOnTouchListener(touchListener);
		topPanel = (Panel) findViewById(R.id.topPanel);
		panelHandle = topPanel.findViewById(R.id.panelHandle);
		panelContent = topPanel.findViewById(R.id.panelContent);
		dailyProductImg = (ImageView) topPanel.findViewById(R.id.daily_product_img);
		dailyProductName = (TextView) topPanel.findViewById(R.id.daily_product_name);
		dailyProductDescript = (TextView) topPanel.findViewById(R.id.daily_product_descript);
		dailyPrice = (TextView) topPanel.findViewById(R.id.daily_price);
		dailyDeletePrice = (TextView) topPanel.findViewById(R.id.daily_delete_price);
		topPanel.setOnPanelListener(new DailyPanelListener(this));
		topPanel.setInterpolator(new ExpoInterpolator());
		// Constructed only for its effect on this activity; no reference is kept.
		new HomeCallback(this);
		slideDownIn = AnimationUtils.loadAnimation(this, R.anim.slide_down_in);
		slideUpOut = AnimationUtils.loadAnimation(this, R.anim.slide_up_out);
		slideUpOut.setAnimationListener(new SlideOutAnimationListener(this));
		LinearLayout msgContentLayout = (LinearLayout) scrollContentLayout.findViewById(R.id.home_msg_content);
		homeModuleFuncView = (HomeModuleFuncView) scrollContentLayout.findViewById(R.id.home_modules_func_view);
		backupModulesLayout = (LinearLayout) scrollContentLayout.findViewById(R.id.home_modules_backup_linear);
		// The coupon message view is inflated without a parent and then appended to the message
		// area inside the scroll content.
		couponMsgView = inflater.inflate(R.layout.home_coupon_msg, null);
		msgCountText = (TextView) couponMsgView.findViewById(R.id.homemessage_count);
		msgContentText = (TextView) couponMsgView.findViewById(R.id.homemessage_content);
		messageRootLayout = (LinearLayout) couponMsgView.findViewById(R.id.message_root_layout);
		messageRootLayout.setOnClickListener(this);
		msgContentLayout.addView(couponMsgView);
	}

	@Override
	public void onClick(View view) {
		// Search entries open the search history screen and record the click; unhandled ids go to
		// MainActivity.
		switch (view.getId()) {
		case R.id.type_keyword_search_edittext:
		case R.id.homepersonal_search_2:
		case R.id.homepersonal_search: {
			Intent intent = new Intent(_activity, SearchHistoryActivity.class);
			StatService.onEvent(this, "homesearchclick", "");
			StatTracker.trackHomeSearchClick();
			DebugLog.error("统计：首页搜索框点击事件点击");
			intent.putExtra("isHome", true);
			startActivity(intent);
			StatTracker.trackSearchEnter();
			break;
		}
		case R.id.scan_ico_2:
			// The second scan icon scrolls back to the top and toggles the search row rather than
			// opening the scanner.
			scrollView.scrollTo(0, 0);
			if (searchLinear.getVisibility() == View.GONE) {
				searchLinear.setVisibility(View.VISIBLE);
			} else {
				searchLinear.setVisibility(View.GONE);
			}
			break;
		case R.id.message_root_layout:
			StatTracker.trackMessageClick();
			CommonUtils.openActivity(this, MyMessage.class);
			break;
		case R.id.mobile_charge_linear:
			startActivity(new Intent(_activity, MobileChargeActivity.class));
			break;
		case R.id.scan_ico:
			StatService.onEvent(this, "scanpagetabclick", "扫描");
			StatTracker.trackScanClick();
			DebugLog.error("统计：扫描页tab点击事件点击：扫描");
			startActivity(new Intent(_activity, CaptureActivity.class));
			break;
		case R.id.home_scan_linear:
			StatService.onEvent(this, "scanpagetabclick", "扫描");
			DebugLog.error("统计：扫描页tab点击事件点击：扫描");
			startActivity(new Intent(_activity, CaptureActivity.class));
			break;
		case R.id.home_imageSearch_linear:
			StatService.onEvent(this, "scanpagetabclick", "图片");
			DebugLog.error("统计：扫描页tab点击事件点击：图片");
			startActivity(new Intent(_activity, ImageSearchActivity.class));
			break;
		default:
			super.onClick(view);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before initializeView looks up its views.
		setContentView(R.layout.home);
		initializeView(this);

		User.areaId = spManager.getLong("GROUPON_SHAREDPREFERENCES_AREAID", 1L);

		// When no province has been saved, a fixed default province name is saved and its id
		// becomes the current province.
		currentCityName = LocationHelper.getSavedProvince();
		if (currentCityName.length() <= 0) {
			currentCityName = "上海";
			LocationHelper.saveProvince(currentCityName);
		}
		User.setProviceID(LocationHelper.getProvinceId(currentCityName));
		lastCityName = currentCityName;
		isLocationChanged = spManager.getBoolean("home_personal_count", true);

		storeTipImage = new ImageView(this);

		isStoreTipShown = spManager.getBoolean("is_store_tip_showed", false);
		isStoreTipShown = true;
		if (isStoreTipShown) {
			ApolloVO apolloVO = UserPrefs.getInstance().getApolloId();
			DebugLog.debug("onCreate", apolloVO == null ? null : "not null", apolloVO == null ? null : apolloVO.getProvinceId(), apolloVO == null ? null : apolloVO.getApolloName(),
					apolloVO == null ? null : apolloVO.getApolloId(), User.provinceId);
			// A saved Apollo entry for the current province sends the user straight to the Apollo
			// home. Otherwise location starts with replies to this handler, and the traffic tip
			// may show on a mobile network.
			if (apolloVO != null && (apolloVO.getProvinceId() == User.provinceId)) {
				ApolloHomeActivity.start(HomeActivity.this);
				finish();
			} else {
				locationUtil.setHandler(handler);
				startLocation();
				if (NetworkUtils.isMobileNetwork() && !spManager.getBoolean("IS_SETTINGS_SHOWED", false)) {
					showTrafficTip();
				}
			}
		} else {
			storeTipImage.setBackgroundResource(R.drawable.guide_01);
			storeTipImage.setScaleType(ImageView.ScaleType.FIT_XY);
			storeTipPopup = new PopupWindow(storeTipImage, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
			storeTipPopup.setBackgroundDrawable(new BitmapDrawable());
			storeTipPopup.setFocusable(true);
			storeTipPopup.setOutsideTouchable(false);
			storeTipPopup.setOnDismissListener(new LocationDismissListener(this));
			storeTipImage.setOnClickListener(new DismissClickListener(this));

			handler.postDelayed(new HomePopupRunnable(this), 1000);
			spManager.putValue("is_store_tip_showed", Boolean.valueOf(true));
		}

		Intent intent = getIntent();
		// A ResultVO passed by the launching screen is posted to the handler as a
		// getPrecisionHomePage reply, which avoids a second request; without one the page is
		// fetched.
		ResultVO viewVO = (ResultVO) intent.getSerializableExtra("viewVO");
		needCachePic = intent.getBooleanExtra("needCachePic", false);
		if (needCachePic) {
			// 获取启动画面个性化地址
			HashMap<String, Object> params = new HashMap<String, Object>();
			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			// The startup picture request always asks for the fixed size 800*480, trimmed.
			params.put("size", "800" + "*" + "480");
			params.put("getTrimed", true);
			new ApiRequestTask("getStartupPicture", params, handler, R.id.home_getlogoinfo, new StartupPictureTypeToken(this).getType()).execute();
		}
		if (viewVO != null) {
			Message msg = handler.obtainMessage();
			msg.what = R.id.getPrecisionHomePage;
			msg.obj = viewVO;
			handler.sendMessage(msg);
		} else {
			loadPrecisionHomePage();
		}
		loadDailyTime();

		spManager.removeValue("info_previous_url");

		long areaIdDefault = spManager.getLong("GROUPON_SHAREDPREFERENCES_AREAID", 1L);
		if (User.areaId != areaIdDefault) {
			User.areaId = areaIdDefault;
			User.grouponProvinceId = spManager.getLong("GROUPON_SHAREDPREFERENCES_PROVINCEID", 1L);
		}
		if (UserPrefs.getInstance().isLoggedIn()) {
			spManager.getLong("coupon_message_time", 0L);
			// 我的消息，未读消息数
			isCouponLoading = true;
			loadNoReadMessage();
		}
		// 新用户抵用券
		loadNewGuestCoupon();
		// 调查公告，根据开关量
		QuestionnaireResultVO resultVO = QuestionnaireActivity.loadQuestionnaireResult();
		// The questionnaire switch is requested only when no saved result exists or the saved one
		// has not been shown.
		if (resultVO == null || resultVO.getIsShown() == 0) {
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("clientInfoVO", NetConfig.getClientInfo().getTraderName());
			params.put("userToken", UserPrefs.getInstance().getLoginToken());
			params.put("provinceId", User.provinceId);
			new ApiRequestTask("getQuestionnaireSwitch", params, handler, R.id.getQuestionnaireSwitch, new QuestionnaireSwitchTypeToken(HomeActivity.this).getType()).execute();
		}
	}

	/**
	 * Requests the unread count and latest message content for the logged-in token; the reply is
	 * handled under coupon_desc.
	 */
	private void loadNoReadMessage() {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("userToken", UserPrefs.getInstance().getLoginToken());
		ApiRequestTask noReadmessageTask = new ApiRequestTask("getNoReadMessageF", params, handler, R.id.coupon_desc, new NoReadMessageTypeToken(this).getType());
		noReadmessageTask.execute();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds four menu items in the normal group before MainActivity adds its own.
		menu.add(R.id.menu_group_normal, R.id.menu_toggle, 0, R.string.menu_toggle).setIcon(R.drawable.menu_toggle);
		menu.add(R.id.menu_group_normal, R.id.menu_myorder, 0, R.string.menu_myorder).setIcon(R.drawable.menu_myorder);
		menu.add(R.id.menu_group_normal, R.id.menu_myfavorite, 0, R.string.menu_myfavorite).setIcon(R.drawable.menu_myfavorite);
		menu.add(R.id.menu_group_normal, R.id.menu_exit, 0, R.string.menu_exit).setIcon(R.drawable.menu_exit);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		// The banner is recycled before the activity is torn down.
		hotTopRollImage.recycle();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key shows the exit dialog. super.onKeyDown is not called for any key and false
		// is returned.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			DialogHelper.showExitDialog(this);
		}
		return false;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		DebugLog.debug("onNewIntent", intent.toUri(0));
		// Scrolls to the top unless the user last left via the home button or a refresh is
		// running; the flag is then restored for the next intent.
		if (shouldScrollToTop && !pullRefreshScrollView.isRefreshing()) {
			pullRefreshScrollView.getRefreshableView().smoothScrollTo(0, 0);
		}
		shouldScrollToTop = true;

		if (intent != null && (intent.getBooleanExtra("need_refresh_home", false))) {
			loadPrecisionHomePage();
		} else {
			loadPrecisionHomePage();
		}
	}

	@Override
	public void onPause() {
		StatService.onPageEnd(this, "home");
		DebugLog.error("统计：首页结束");
		// Pending banner messages are removed and the banner stops moving while the screen is
		// paused; onResume restarts it.
		handler.removeMessages(R.id.home_hottop);
		hotTopRollImage.stopMoving();
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();

		// The groupon area and saved province are reread because another screen may have changed
		// them.
		User.areaId = spManager.getLong("GROUPON_SHAREDPREFERENCES_AREAID", 1L);

		currentCityName = LocationHelper.getSavedProvince();
		DebugLog.debug("上次省份", lastCityName, "当前省份", currentCityName);
		// The home page and daily product reload only when this screen stays in front and the
		// saved province differs from the last one loaded.
		if (!jumpToHomeOrApollo(this)) {
			if (!currentCityName.equals(lastCityName)) {
				DebugLog.debug("省份发生变化，重新查询");
				lastCityName = currentCityName;

				loadPrecisionHomePage();
				loadDailyTime();
			}
		}

	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Restores the located province saved by onSaveInstanceState under the same key.
		locationProvinceId = savedInstanceState.getLong("HomeActivity.locationProvinceId");
	}

	@Override
	protected void onResume() {
		StatService.onPageStart(this, "home"); // 百度统计首页启动
		DebugLog.error("统计：首页启动");
		StatTracker.trackPage10000();
		super.onResume();
		// Restarts the banner, hides the expanded search row and refreshes the cart count each
		// time the screen returns.
		hotTopRollImage.resume();
		searchLinear.setVisibility(View.GONE);
		getCartCount();
		if (lastProvinceId == 0) {
			lastProvinceId = User.provinceId;
		}
		long currentProvinceId = lastProvinceId;
		currentProvinceId = User.provinceId;
		DebugLog.debug("lastToken", lastToken != null, "UserInfo.getInstance().getToken()", UserPrefs.getInstance().getLoginToken() != null);

		// The unread count is refreshed on every resume while the user is logged in.
		if (UserPrefs.getInstance().isLoggedIn()) {
			loadNoReadMessage();
			isCouponLoading = true;
		}
		if (lastToken != UserPrefs.getInstance().getLoginToken()) {
			// After a login or logout the new token is recorded, the new-guest coupon request runs
			// again and the old message badge is hidden.
			lastToken = UserPrefs.getInstance().getLoginToken();
			loadNewGuestCoupon();
			couponMsgView.setVisibility(View.GONE);
			if (!UserPrefs.getInstance().isLoggedIn()) {
				couponMsgView.setVisibility(View.GONE);
			} else {
				if (couponMsgView.getVisibility() == View.GONE) {
					loadNoReadMessage();
					isCouponLoading = true;
				}
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Keeps the located province across activity recreation so later location dialogs still
		// have it.
		outState.putLong("HomeActivity.locationProvinceId", locationProvinceId);
	}

	@Override
	protected void onUserLeaveHint() {
		super.onUserLeaveHint();
		// Stops the next onNewIntent from scrolling to the top after the user leaves via home.
		shouldScrollToTop = false;
	}

}
