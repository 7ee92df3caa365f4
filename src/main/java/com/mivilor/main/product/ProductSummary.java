/*
 * Shows one product's detail screen, either self-run or mall. The screen starts from a deep link,
 * from a ProductVO passed in the intent, or from a product id. Every network call is a
 * NetRequestTask that posts its reply to the inherited handler under a request id, and
 * handleResult dispatches on that id. The main chain is getProductDetail, then an optional
 * checkIfSecKill, then bindProductData, with rating, promotion, store and related-product requests
 * sent alongside. A second chain, loadDailyTime followed by getCalendarBuyProductList, switches
 * the price and buy area into daily-sale mode with a countdown or a sale-start reminder. Three
 * tabs swap productInfoView, the detail WebView layout or the appraisal list into contentLayout,
 * and static helpers let the package's listener classes drive these fields.
 */
package com.mivilor.main.product;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.AppConstants.UserSession;
import com.mivilor.main.groupon.FastBuyHelper;
import com.mivilor.main.mall.view.PromotionClickListener;
import com.mivilor.main.mall.view.PromotionLayout;
import com.mivilor.main.mall.view.StoreDsrView;
import com.mivilor.main.mystore.UserLand;
import com.mivilor.main.mystore.order.OrderActivity;
import com.mivilor.main.product.share.ShareActivity;
import com.mivilor.main.view.AlphaGallery;
import com.mivilor.main.view.CustomDialog;
import com.mivilor.main.view.ProductDetailView;
import com.mivilor.main.view.TimeView;
import com.mivilor.net.ApiClient;
import com.mivilor.net.NetRequestTask;
import com.mivilor.net.PageRouter;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartUtil;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DailyNotifyHelper;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.LogUtil;
import com.mivilor.util.MerchantRequestUtil;
import com.mivilor.util.ProductDbHelper;
import com.wbtech.ums.api.UmsAgent;
import com.prinevo.interfaces.dto.WirelessFreightInfoDto;
import com.prinevo.interfaces.dto.WirelessStoreDto;
import com.prinevo.mobile.vo.address.ExperienceRateVO;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.home.DailyTimeVO;
import com.prinevo.mobile.vo.product.MerchantInfoVO;
import com.prinevo.mobile.vo.product.ProductExperienceVO;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.product.SeriesColorVO;
import com.prinevo.mobile.vo.product.SeriesProductVO;
import com.prinevo.mobile.vo.seckill.CheckSecKillResult;
import com.prinevo.mobile.vo.seckill.SeckillResultVO;
import com.prinevo.shoppingmobileinterface.input.AddNormalInput;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Fields such as handler, spManager, util, shareUtil, imageLoaderUtil, _activity, pageSize and
 * totalSize are inherited, not declared here. The package-private fields are read and written by
 * the ProductSummary* listener and adapter classes built with this activity.
 */
public class ProductSummary extends ShareActivity {

	/**
	 * Static, so it is shared by every instance. It is set true at the start of onResume and false
	 * in onPause and onDetachedFromWindow.
	 */
	public static boolean isForeground = false;

	/**
	 * Written in both onCreate branches, even when the resolved id is 0.
	 */
	public static long lastProductId = 0L;

	/**
	 * Set to 1 by resetShoppingCount, or to the product's own shopping count when that is above 1,
	 * in bindProductData and resetExchangeState.
	 */
	int shoppingCount; // 商品购买数量

	/**
	 * Starts from the intent extra. It also becomes true when this product is found in the daily
	 * calendar list, which makes bindProductData fill the daily price row and turns off the
	 * seckill flags.
	 */
	boolean fromDaily = false;

	private RelativeLayout bigPromotionLayout = null;
	/**
	 * Five star images. bindProductData colors the first ones up to the product score.
	 */
	ImageView[] scoreImages;

	/**
	 * Day, hour, minute and second fields of the seckill countdown, looked up in
	 * initProductInfoView and left package-private for the countdown helper.
	 */
	TextView secKillDayText;
	TextView secKillHourText;
	TextView secKillMinuteText;
	TextView secKillSecondText;

	CheckBox exchangeCheckBox;

	private View switchFlag;
	private View subFlag;
	private View nnFlag;
	private View giftFlag;

	/**
	 * Footer added to the experience list while more pages remain to be loaded. It is the same
	 * view every time, so it is removed before it is added again.
	 */
	private View loadingView;
	private TextView serialColorText;
	private TextView serialSizeText;
	private LinearLayout serialLayout;

	private LinearLayout freshLayout;
	private LinearLayout priceExchangeLayout;
	private TextView exchangeScoreText;
	private LinearLayout notifyLayout = null;
	TextView notifyText = null;
	ImageView notifyImage = null;

	/**
	 * Countdown widget for the daily sale. It is set, started and shown only in the on-sale case
	 * of the calendar reply.
	 */
	private TimeView remainTimeView = null;
	private TextView promotionPriceText = null;
	private TextView deletePriceText = null;
	private RelativeLayout remainTimeLayout = null;

	private StoreDsrView storeDsrView;

	TextView exchangeHintText;
	TextView exchangePriceText;
	/**
	 * Server time reply. dailyTimeLocal keeps the device clock at the moment it arrived, so
	 * isDailyNotifySet can move the server time forward by the time elapsed since.
	 */
	DailyTimeVO dailyTime = null;
	long dailyTimeLocal = 0;
	/**
	 * Daily sale window in epoch milliseconds, taken from intent extras or from the matching
	 * calendar entry.
	 */
	long dailyStartTime = 0;
	long dailyEndTime = 0;

	long lastClickTime;
	private long requestTime = 0L;
	DailyNotifyHelper dailyNotifyHelper = null;

	/**
	 * Remaining time sent by the calendar entry. When present it replaces the computed
	 * end-minus-now value as the countdown length.
	 */
	private Long diaryRemainTimes = null;
	/**
	 * Kept so onDestroy can remove the pending seckill countdown tick.
	 */
	private CountdownRunnable countdownRunnable;
	/**
	 * Decides which page-open tracking call handleResult makes for the loaded product.
	 */
	private boolean viewInterested = false;
	/**
	 * Becomes true only after openProductDetail returns without throwing. onBackPressed sends the
	 * leave event only in that case.
	 */
	private boolean hasLoggedView = false;

	/**
	 * Index into tabLayouts: 0 is product info, 1 is detail, 2 is appraisal.
	 */
	int currentTab;

	/**
	 * Page number of the next experience request, starting at 1. appendExperiences copies the
	 * server's current page and then adds one. showAppraisal rebuilds the rating header only while
	 * this is 1.
	 */
	int experiencePage = 1;

	private View.OnClickListener notifyClickListener = new ProductSummaryNotifyClickListener(this);

	/**
	 * Posted for the moment a daily sale starts. Any earlier post is removed before a new one, and
	 * onDestroy removes it.
	 */
	private Runnable notifyRunnable = new ProductSummaryRefreshRunnable(this);

	/**
	 * One dot per gallery image, rebuilt in bindProductData to match the gallery count.
	 */
	private ImageView[] pointImages;

	/**
	 * Seckill state. Active and buyable come from secKillResult and are forced false for daily
	 * products. Over means the product end time has passed.
	 */
	boolean secKillActive = false;
	boolean secKillOver = false;
	boolean secKillBuyable = false;

	/**
	 * Medium image URLs shown in the gallery. The first one also becomes the share picture.
	 */
	ArrayList<String> midleImageUrls;

	ArrayList<String> largeImageUrls;

	/**
	 * Rating summary. Its arrival sets the evaluate tab count and makes the tabs clickable.
	 */
	ExperienceRateVO experienceRate;

	/**
	 * True from the moment an experience page is requested until its reply is handled, whatever
	 * the reply.
	 */
	boolean experienceLoading;

	/**
	 * 0 means no usable id. Detail and rating requests are sent only for a positive id.
	 */
	long productId;
	private ProductDbHelper dbHelper;

	View productInfoView;
	LinearLayout productDetailLayout;
	ProductDetailView productParamView;
	View appraisalView;
	/**
	 * Filled in initializeView in the order info, detail, evaluate, which fixes the indices used
	 * by selectTab.
	 */
	RelativeLayout[] tabLayouts;
	private RelativeLayout productInfoTab;
	private RelativeLayout productDetailTab;
	private RelativeLayout productEvaluateTab;
	private TextView evaluateTabText;
	WebView descWebView;
	private TextView marketPriceText;
	LayoutInflater inflater = null;
	LinearLayout contentLayout = null;
	TextView productNameText = null;
	private AlphaGallery imageGallery = null;
	private LinearLayout pointLayout = null;
	TextView priceText = null;
	private TextView stocksText = null;
	EditText quantityEdit = null;
	private Button buyButton = null;
	private Button addButton = null;
	Button subButton = null;
	private TextView scoreCountText = null;
	private CheckSecKillResult secKillResult = null;
	PromotionLayout promotionLayout = null;
	private LinearLayout interestedPanel = null;
	private LinearLayout interestedContainer = null;
	/**
	 * Null until the detail reply or the intent extra arrives. Most handlers after the detail
	 * reply assume it is set.
	 */
	ProductVO product = null;
	/**
	 * Grows with each page appended by appendExperiences and backs experienceAdapter.
	 */
	List<ProductExperienceVO> experienceList = new ArrayList<ProductExperienceVO>();
	ProductSummaryExperienceAdapter experienceAdapter = new ProductSummaryExperienceAdapter(this);
	/**
	 * Starts from the intent or the passed product. The detail reply then sets it again from the
	 * product itself, and it picks the site for requests and the cart.
	 */
	boolean isMall = false;

	private View.OnClickListener buyClickListener = new ProductSummaryBuyClickListener(this);
	private PromotionClickListener promotionListener = new ProductSummaryPromotionClickListener(this);

	/**
	 * Static so listener classes can reset the count. It returns the new value, 1, so the caller
	 * can use it at once.
	 */
	static int resetShoppingCount(ProductSummary summary) {
		summary.shoppingCount = 1;
		return 1;
	}

	/**
	 * 0 for empty, non-numeric or out-of-range input; see parseQuantity.
	 */
	static long readQuantity(EditText quantityEdit) {
		return parseQuantity(quantityEdit);
	}

	/**
	 * Called when the gallery selection changes. It highlights the dot at position.
	 */
	static void selectPoint(ProductSummary summary, int position) {
		summary.appendShareFooter(position);
	}

	// 切换标签页的背景
	static void selectTab(ProductSummary summary, int index) {
		// Every tab first gets the hover background, then the chosen one gets its edge or middle
		// shape. For index 1, tabs 0 and 2 end up as hover and tab 1 as middle. An index above 2
		// leaves all three as hover, but currentTab is still stored.
		summary.currentTab = index;
		for (int i = 0; i < summary.tabLayouts.length; i++) {
			summary.tabLayouts[i].setBackgroundResource(R.drawable.tab_hover);
		}
		switch (index) {
		case 0:
			summary.tabLayouts[index].setBackgroundResource(R.drawable.tab_left);
			break;
		case 1:
			summary.tabLayouts[index].setBackgroundResource(R.drawable.tab_middle);
			break;
		case 2:
			summary.tabLayouts[index].setBackgroundResource(R.drawable.tab_right);
			break;
		default:
			break;
		}
	}

	// 秒杀预检查，未登录则先登录
	static void preSeckill(ProductSummary summary, ProductVO vo) {
		// Pre-check before a seckill. Its reply comes back as promotion_pre_seckill_product, where
		// code 3 leads to the real seckillProduct request and codes 0 to 2 open the matching
		// failure dialog.
		NetRequestTask task = new NetRequestTask("preSeckillProduct",
				summary.handler, R.id.promotion_pre_seckill_product,
				summary.isMall,
				new ProductSummaryPreSeckillTypeToken(summary).getType());
		// Sends the token, province, promotion id and product id, in that order.
		if (UserSession.token != null) {
			task.execute(UserSession.token,
					Long.valueOf(UserSession.provinceId),
					vo.getPromotionId(), vo.getProductId());
		} else {
			// Without a token, an intent that reopens this screen with the same product as an
			// extra goes to the login manager, and the current screen closes. The reopened
			// instance then takes the intent-extra path in onCreate.
			Intent intent = new Intent(summary._activity, ProductSummary.class);
			intent.putExtra("productVO", vo);
			summary.mLoginOrOutManager.startActivityForLogin(intent);
			summary.finish();
		}
	}

	// 商品详情标签页
	static void showProductDetail(ProductSummary summary) {
		// A fresh layout is inflated on each call, so the WebView and parameter view are replaced
		// every time the detail tab is chosen.
		summary.productDetailLayout = (LinearLayout) summary.inflater.inflate(
				R.layout.productdetail, null);
		// Hides the layout's first child inside this screen.
		summary.productDetailLayout.getChildAt(0).setVisibility(View.GONE);
		summary.productParamView = (ProductDetailView) summary.productDetailLayout
				.findViewById(R.id.product_param_layout);
		summary.descWebView = (WebView) summary.productDetailLayout
				.findViewById(R.id.productdetail_desc_webview);
		summary.descWebView.setWebViewClient(new ProductSummaryWebViewClient(
				summary));
		WebSettings settings = summary.descWebView.getSettings();
		// No caching, zoom on, JavaScript and DOM storage on, a fixed user agent, and a wide
		// viewport fitted to the screen width.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);
		settings.setJavaScriptEnabled(true);
		settings.setPluginsEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setUserAgentString("ShopApp-Android");
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		// With no product id there is no request, and the empty layout is still shown. The reply,
		// product_getproductdetaildescription, fills the parameter view and the WebView.
		if (summary.productId != 0L) {
			summary.showProgress();
			new NetRequestTask("getProductDetailDescription", summary.handler,
					R.id.product_getproductdetaildescription, summary.isMall,
					new ProductSummaryDescriptionTypeToken(summary).getType())
					.execute(ApiClient.getTrader(),
							Long.valueOf(summary.productId),
							Long.valueOf(UserSession.provinceId));
		}
		// The detail layout replaces whatever tab content was shown.
		summary.contentLayout.removeAllViews();
		summary.contentLayout.addView(summary.productDetailLayout);
	}

	// 评价标签页
	static void showAppraisal(ProductSummary summary) {
		// The rating header is rebuilt only for the first page, and the next page is requested on
		// every call. Later calls, triggered by scrolling, only fetch and append.
		if (summary.experiencePage == 1) {
			summary.appraisalView = summary.inflater.inflate(
					R.layout.product_summary_appraisal, null);
			// Without a rating summary the appraisal view is inflated but not attached here.
			// appendExperiences still finds its list view through appraisalView.
			if (summary.experienceRate != null) {
				long experienceCount = summary.experienceRate.getExperienceCount();
				double goodRate;
				// Missing rates count as 0, so their bars get zero height and the good rate shows
				// as "0.0%".
				if (summary.experienceRate.getGoodRate() != null) {
					goodRate = summary.experienceRate.getGoodRate();
				} else {
					goodRate = 0.0;
				}
				double middleRate = summary.experienceRate.getMiddleRate() != null ? summary.experienceRate
						.getMiddleRate().doubleValue() : 0.0;
				double badRate = summary.experienceRate.getBadRate() != null ? summary.experienceRate
						.getBadRate().doubleValue() : 0.0;
				long goodCount = summary.experienceRate.getGoodCount();
				long middleCount = summary.experienceRate.getMiddleCount();
				long badCount = summary.experienceRate.getBadCount();
				ImageView goodBlock = (ImageView) summary.appraisalView
						.findViewById(R.id.appraisal_good_block_iv);
				ImageView middleBlock = (ImageView) summary.appraisalView
						.findViewById(R.id.appraisal_middle_block_iv);
				ImageView badBlock = (ImageView) summary.appraisalView
						.findViewById(R.id.appraisal_bad_block_iv);
				TextView allAppraisalText = (TextView) summary.appraisalView
						.findViewById(R.id.all_appraisal_tv);
				TextView feedbackRateText = (TextView) summary.appraisalView
						.findViewById(R.id.feedback_rate_tv);
				TextView goodText = (TextView) summary.appraisalView
						.findViewById(R.id.appraisal_good_block_tv);
				TextView middleText = (TextView) summary.appraisalView
						.findViewById(R.id.appraisal_middle_block_tv);
				TextView badText = (TextView) summary.appraisalView
						.findViewById(R.id.appraisal_bad_block_tv);
				// The good rate is a fraction. For example, 0.956 is shown as "95.6%".
				feedbackRateText.setText(new DecimalFormat("#0.0")
						.format(100.0 * goodRate) + "%");
				allAppraisalText.setText("(" + experienceCount + ")");
				goodText.setText("(" + goodCount + ")");
				middleText.setText("(" + middleCount + ")");
				badText.setText("(" + badCount + ")");

				// Each bar grows vertically from 0 to full height around a pivot at its bottom
				// edge, over 2 seconds.
				ScaleAnimation goodAnimation = new ScaleAnimation(1.0F, 1.0F,
						0.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F,
						Animation.RELATIVE_TO_SELF, 1.0F);
				goodAnimation.setDuration(2000L);
				ViewGroup.LayoutParams goodParams = goodBlock.getLayoutParams();
				// Bar height is half the integer percentage in dp. A rate of 0.8 gives 80 / 2 = 40
				// dp, and a full 1.0 gives 50 dp.
				goodParams.height = DensityUtil.dip2px(summary,
						(int) (100.0 * goodRate) / 2);
				goodBlock.setLayoutParams(goodParams);
				goodBlock.startAnimation(goodAnimation);

				ScaleAnimation middleAnimation = new ScaleAnimation(1.0F, 1.0F,
						0.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F,
						Animation.RELATIVE_TO_SELF, 1.0F);
				middleAnimation.setDuration(2000L);
				ViewGroup.LayoutParams middleParams = middleBlock
						.getLayoutParams();
				middleParams.height = DensityUtil.dip2px(summary,
						(int) (100.0 * middleRate) / 2);
				middleBlock.setLayoutParams(middleParams);
				middleBlock.startAnimation(middleAnimation);

				ScaleAnimation badAnimation = new ScaleAnimation(1.0F, 1.0F,
						0.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F,
						Animation.RELATIVE_TO_SELF, 1.0F);
				badAnimation.setDuration(2000L);
				ViewGroup.LayoutParams badParams = badBlock.getLayoutParams();
				badParams.height = DensityUtil.dip2px(summary,
						(int) (100.0 * badRate) / 2);
				badBlock.setLayoutParams(badParams);
				badBlock.startAnimation(badAnimation);

				// The view goes into contentLayout only while the appraisal tab is current.
				if (summary.experiencePage == 1 && summary.currentTab == 2) {
					summary.contentLayout.removeAllViews();
					summary.contentLayout.addView(summary.appraisalView);
				}
			}
		}
		// Set before the request and cleared in the product_getproductdetailexperience case.
		summary.experienceLoading = true;
		// Requires product to be loaded, because its id is read directly. Page size is the
		// inherited pageSize.
		new NetRequestTask("getProductExperience", summary.handler,
				R.id.product_getproductdetailexperience, summary.isMall,
				new ProductSummaryExperienceTypeToken(summary).getType())
				.execute(ApiClient.getTrader(),
						summary.product.getProductId(),
						Integer.valueOf(summary.experiencePage),
						Integer.valueOf(summary.pageSize));
	}

	/**
	 * Handles the two title-bar buttons, favorite and share. Other ids go to the parent class.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_title_image_btn:
			// 产品详情（包括团购）收藏
			UmsAgent.onEvent(this, "productBriefLikeBtnClick");
			// Nothing happens until the product has loaded.
			if (null == product) {
				return;
			}
			// A tracking failure is only printed, so it cannot stop the favorite request.
			try {
				PageRouter.trackFavorite("" + productId);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (product.getProductId() != 0) {
				// A user who is not logged in is sent to the login screen, and no request is made.
				if (UserSession.token == null) {
					util.openActivity(_activity, UserLand.class);
					return;
				}
				// The progress indicator is cancelled in the favorite_addfavorite case of
				// handleResult.
				showProgress();
				NetRequestTask task = new NetRequestTask(
						"addFavoriteForMobileClient", handler,
						R.id.favorite_addfavorite, isMall,
						new ProductSummaryIntegerTypeToken(this).getType());
				task.execute(UserSession.token,
						product.getMerchantId(), product.getProductId(), 0);
			}
			break;
		case R.id.common_title_image2_btn:
			// The share button needs a loaded product. Without one, a network hint toast is shown.
			if (product == null) {
				showToast("网络似乎有点问题，请稍后再试~");
				return;
			}
			if (product != null) {
				// The share text uses the price as currently shown in priceText, so it matches
				// what the user sees, including seckill or daily price text.
				StringBuilder sb = new StringBuilder();
				StringBuilder urlbBuilder = new StringBuilder();
				urlbBuilder.append("http://m.shop.example/mw/product/")
						.append(product.getProductId()).append("/")
						.append(UserSession.provinceId).append("/");
				sb.append("【").append(product.getCnName()).append("】,优选价【")
						.append(priceText.getText()).append("】--")
						.append(urlbBuilder.toString())
						.append(" ,优选让您享受无忧的网上购物");
				tempShareString = sb.toString();
				// The first medium image becomes the share picture. With no images, sharePic keeps
				// its earlier value.
				if (midleImageUrls != null && midleImageUrls.size() > 0) {
					sharePic = midleImageUrls.get(0);
				}
				// Link to open this product in the app, keyed by product id and the current
				// province.
				targetUrl = "http://m.shop.example/mw/openapp/2/"
						+ product.getProductId() + "/"
						+ UserSession.provinceId;
			}
			// Opens the share menu with the text, picture and link set above.
			shareUtil.showShareMenu(0);
			try {
				// Tracking errors are caught so they do not stop the share menu.
				PageRouter.trackShare("" + product.getMerchantId(),
						"" + product.getProductId(), isMall);
				PageRouter.trackShareDetail(isMall);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			super.onClick(v);
		}
	}

	/**
	 * Builds the views, resolves which product to show, then starts loading it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before initializeView, which looks up tabs and the content
		// container by id.
		setContentView(R.layout.product_summary2);
		// Used in handleResult to save each loaded product.
		dbHelper = new ProductDbHelper(this);

		// 初始化控件，控件监听事件等。
		this.initializeView(this);
		this.loadData();
		this.setTitle(R.string.productdetail_title);
		this.setLeftButton();
		this.setImageButton(R.drawable.common_title_favorite_btn_bg);

		Intent intent = this.getIntent();

		// Only the first value. The detail reply, or a passed product, sets isMall again.
		isMall = intent.getBooleanExtra("is_mall", false);

		// A deep link's last path segment looks like productId_x_promotionId, for example
		// ".../12345_0_678". The middle part is only logged. A non-numeric first part leaves
		// productId at 0, so no detail request is sent.
		Uri data = intent.getData();
		// Logged before the null check, so an intent with no data logs null.
		LogUtil.info("uri--", data);
		if (data != null) {
			String path = data.toString();
			int index = path.lastIndexOf("/");
			path = path.substring(index + 1);
			String[] params = path.split("_");
			String promotionId = null;
			if (params != null && params.length > 0) {
				// 产品 id
				LogUtil.info(params[0]);
				try {
					// Long.valueOf rejects anything but an optional sign and digits, so a segment
					// like "12345abc" also falls back to 0.
					productId = Long.valueOf(params[0]);
				} catch (NumberFormatException e) {
					productId = 0L;
				}
				if (params.length > 1) {
					LogUtil.info(params[1]);
				}
				if (params.length > 2) {
					// 产品活动 id
					LogUtil.info(params[2]);
					promotionId = params[2];
				}
			}
			// Only a positive id starts a request. The reply arrives as product_getproductdetail.
			if (productId > 0) {
				showProgress();

				NetRequestTask task = new NetRequestTask("getProductDetail",
						handler, R.id.product_getproductdetail, isMall,
						new ProductSummaryProductVoTypeToken(this).getType());

				// The promotion id is sent as a fourth argument only when the link has a third
				// part.
				if (promotionId == null) {
					task.execute(ApiClient.getTrader(), productId,
							UserSession.provinceId);
				} else {
					task.execute(ApiClient.getTrader(), productId,
							UserSession.provinceId, promotionId);
				}
			}
			// Recorded even when parsing failed and the id is 0.
			lastProductId = productId;
		} else {
			// 获取产品 id
			ProductVO product = (ProductVO) intent
					.getSerializableExtra("productVO");
			// Both flags default to false when the extras are missing.
			viewInterested = intent.getBooleanExtra("isViewInterested", false);
			fromDaily = intent.getBooleanExtra("DAILTY_ISFROMDAILTY", false);

			// The sale window comes from extras only for daily entries. Otherwise it stays 0 until
			// a calendar reply sets it.
			if (fromDaily) {
				dailyStartTime = intent.getLongExtra(
						"DAILTY_PRODUCT_STARTTIME", 0);
				dailyEndTime = intent.getLongExtra("DAILTY_PRODUCT_ENDTIME", 0);
			}
			if (product != null) {
				productId = product.getProductId();
				// A product with isPrinevo equal to 1 is a self-run item. Any other value, null
				// included, is treated as a mall item.
				if (Integer.valueOf(1).equals(product.getIsPrinevo())) {
					isMall = false;
				} else {
					isMall = true;
				}
				// A passed product is not fetched again. It is posted to the handler under the
				// detail request id, so handleResult binds it exactly as it binds a network reply.
				Message msg = handler.obtainMessage();
				msg.what = R.id.product_getproductdetail;
				msg.obj = product;
				handler.sendMessage(msg);
			} else {
				// Fallback path with only an id and an optional promotion id. A missing id reads
				// as 0, so no request is sent.
				productId = intent.getLongExtra("PRODUCT_ID", 0);
				String promotionId = intent.getStringExtra("PROMOTION_ID");
				if (productId > 0) {
					showProgress();

					NetRequestTask task = new NetRequestTask(
							"getProductDetail", handler,
							R.id.product_getproductdetail, isMall,
							new ProductSummaryProductTypeToken(this).getType());

					if (promotionId == null) {
						task.execute(ApiClient.getTrader(), productId,
								UserSession.provinceId);
					} else {
						task.execute(ApiClient.getTrader(), productId,
								UserSession.provinceId, promotionId);
					}
				}
			}
			lastProductId = productId;
		}

		// The share button is added only for non-mall products, judged by isMall as it stands at
		// this point, which is the intent value or the passed product's flag.
		if (!isMall) {
			this.setImage2Button(R.drawable.share_icon);
		}
		// The floating cart button is shown according to the same isMall value.
		this.showFloatCartBtn(isMall);
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);

		inflater = this.getLayoutInflater();
		// Inflated once and reused as the experience list footer.
		loadingView = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.loading_progressbar, null);
		productInfoTab = (RelativeLayout) findViewById(R.id.product_summary_productinfo_linear);
		productDetailTab = (RelativeLayout) findViewById(R.id.product_summary_productdetail_linear);
		productEvaluateTab = (RelativeLayout) findViewById(R.id.product_summary_productevaluate_linear);
		// The tab's first child holds its label, which is later replaced with the experience
		// count.
		evaluateTabText = (TextView) productEvaluateTab.getChildAt(0);
		tabLayouts = new RelativeLayout[3];
		tabLayouts[0] = productInfoTab;
		tabLayouts[1] = productDetailTab;
		tabLayouts[2] = productEvaluateTab;

		contentLayout = (LinearLayout) findViewById(R.id.product_summary_linear);

		// Must run after inflater and contentLayout are set, because it inflates with the first
		// and attaches to the second.
		this.initProductInfoView();

		// Looked up after productInfoView is attached, so the activity's findViewById can also
		// reach views inside it.
		remainTimeView = (TimeView) findViewById(R.id.product_summary_remain_time_textview);
		promotionPriceText = (TextView) findViewById(R.id.product_summary_promotion_price_textview);
		deletePriceText = (TextView) findViewById(R.id.product_summary_delete_price_textview);
		remainTimeLayout = (RelativeLayout) findViewById(R.id.product_summary_remaintime_layout);
	}

	/**
	 * The share text, picture and link are built from the loaded product when the share button is
	 * pressed (onClick), so there is nothing to prepare ahead.
	 */
	@Override
	public void initShareContent() {
	}

	@Override
	public void onBackPressed() {
		if (hasLoggedView) {
			PageRouter.trackLeaveDetail();
		}
		super.onBackPressed();
	}

	/**
	 * Builds dialogs that need arguments. Id 3 reads the user's available points from args, so
	 * args must not be null for that id.
	 */
	@Override
	protected Dialog onCreateDialog(int id, Bundle args) {
		Dialog dialog = null;
		switch (id) {
		case 3:
			CustomDialog.Builder payFailBuilder = new CustomDialog.Builder(this);
			payFailBuilder.setTitle("提示");
			View contentView = LayoutInflater.from(this).inflate(
					R.layout.point_not_enough_dialog, null);
			TextView indeedPointView = (TextView) contentView
					.findViewById(R.id.all_point);
			TextView usedPointView = (TextView) contentView
					.findViewById(R.id.used_ponit);
			TextView otherOrUsedView = (TextView) contentView
					.findViewById(R.id.surplus_ponit);

			// Prints the double value as given, with no rounding.
			indeedPointView
					.setText("当前可用积分:" + args.getDouble("user_all_point"));
			usedPointView.setText("购物已用积分:");
			otherOrUsedView.setText("剩余可用积分:");
			payFailBuilder.setContentView(contentView);
			// Confirming resets the purchase count through its listener.
			payFailBuilder.setPositiveButton("确定",
					new ProductSummaryResetCountListener(this));
			dialog = payFailBuilder.create();
			setCustomDialogSize(dialog);
			break;
		}
		// Any other id goes to the parent implementation.
		if (dialog != null) {
			return dialog;
		}
		return super.onCreateDialog(id, args);
	}

	/**
	 * Dialogs 0, 1 and 2 match seckill result codes 0 (system busy), 1 (sold out) and 2 (over the
	 * per-user limit) in handleResult.
	 */
	@Override
	public Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case 0:
			CustomDialog.Builder exceptionBuilder = new CustomDialog.Builder(
					this);
			exceptionBuilder.setTitle("秒杀失败");
			exceptionBuilder.setMessage("系统繁忙，请稍后再试");
			exceptionBuilder.setNegativeButton("确定",
					new ProductSummaryDismissListener(this));
			dialog = exceptionBuilder.create();
			setCustomDialogSize(dialog);
			break;
		case 1:
			CustomDialog.Builder completeBuilder = new CustomDialog.Builder(
					this);
			completeBuilder.setTitle("秒杀失败");
			completeBuilder.setMessage("秒杀商品已抢完，您可以优选价购买，是否现在购买？");
			// Choosing the normal price goes to a listener that clears the promotion, so the user
			// can buy without the seckill price.
			completeBuilder.setNegativeButton("优选价购买",
					new ProductSummaryPromotionClearListener(this));
			completeBuilder.setPositiveButton("暂时不要",
					new ProductSummaryCancelListener(this));
			dialog = completeBuilder.create();
			setCustomDialogSize(dialog);
			break;
		case 2:
			CustomDialog.Builder limitBuilder = new CustomDialog.Builder(this);
			limitBuilder.setTitle("秒杀失败");
			limitBuilder.setMessage("对不起，该商品秒杀价限购3件，您可以优选价购买，是否现在购买？");
			// Same offer as dialog 1, but through a listener that resets the promotion state.
			limitBuilder.setNegativeButton("优选价购买",
					new ProductSummaryPromotionResetListener(this));
			limitBuilder.setPositiveButton("暂时不要",
					new ProductSummaryCloseListener(this));
			dialog = limitBuilder.create();
			setCustomDialogSize(dialog);
			break;
		}
		if (dialog != null) {
			return dialog;
		}
		return super.onCreateDialog(id);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(R.id.menu_group_normal, R.id.menu_recently, 0,
				R.string.menu_recently).setIcon(R.drawable.menu_recently);
		menu.add(R.id.menu_group_normal, R.id.menu_myfavorite, 0,
				R.string.menu_myfavorite).setIcon(R.drawable.menu_myfavorite);
		menu.add(R.id.menu_group_normal, R.id.menu_toggle, 0,
				R.string.menu_toggle).setIcon(R.drawable.menu_toggle);
		menu.add(R.id.menu_group_normal, R.id.menu_myorder, 0,
				R.string.menu_myorder).setIcon(R.drawable.menu_myorder);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pending countdown and sale-start posts are removed so they do not run after the screen
		// is destroyed.
		if (countdownRunnable != null) {
			handler.removeCallbacks(countdownRunnable);
		}

		handler.removeCallbacks(notifyRunnable);
	}

	@Override
	public void onDetachedFromWindow() {
		LogUtil.debug(new Object[] { "onDetachedFromWindow========" });
		super.onDetachedFromWindow();

		isForeground = false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		isForeground = false;
	}

	@Override
	protected void onResume() {
		isForeground = true;
		super.onResume();
		// Refreshes the cart count for the current site whenever the screen returns.
		getCartCount(isMall);
		// For products with a point-exchange price, each resume unchecks the exchange box and
		// restores the normal price layout.
		if (product != null) {
			Double exchangePoint = product.getPromotionPoint();
			if (exchangePoint != null && exchangePoint > 0) {
				resetExchangeState();
			}
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		quantityEdit.setFocusable(hasFocus);
		quantityEdit.setFocusableInTouchMode(hasFocus);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleResult(Message msg) {
		Object obj = msg.obj;
		switch (msg.what) {
		// 收藏
		case R.id.favorite_addfavorite:
			// Codes 1 (added) and -1 (already a favorite) both switch to the favorited icon and
			// disable the button. Code 0 and any other code leave it enabled. A null reply or an
			// unknown code shows the network error.
			if (msg.obj != null) {
				Integer result = (Integer) obj;
				// Switching on the Integer unboxes it. The null case is already excluded by the
				// check above.
				switch (result) {
				case 1:
					showToast(R.string.favorite_sucess);
					findViewById(R.id.common_title_image_btn).setEnabled(false);
					setImageButton(R.drawable.common_title_favorited_btn_bg);
					break;
				case 0:
					showToast(R.string.favorite_fail);
					findViewById(R.id.common_title_image_btn).setEnabled(true);
					break;
				case -1:
					showToast(R.string.favorite_exist);
					findViewById(R.id.common_title_image_btn).setEnabled(false);
					setImageButton(R.drawable.common_title_favorited_btn_bg);
					break;
				default:
					findViewById(R.id.common_title_image_btn).setEnabled(true);
					showNetNull();
				}
			} else {
				findViewById(R.id.common_title_image_btn).setEnabled(true);
				showNetNull();
			}
			cancelProgress();
			break;

		case R.id.product_getmoreinterestedproducts: {
			// Only a page with at least one product adds items, and the progress indicator is
			// cancelled either way.
			Page<ProductVO> interestedPage = (Page<ProductVO>) msg.obj;
			if (interestedPage != null && interestedPage.getObjList() != null
					&& interestedPage.getObjList().size() > 0) {
				showInterestedProducts(interestedPage);
			}
			cancelProgress();
		}
			break;

		case R.id.user_getmyyihaodiansessionuser:
			break;

		// 获取产品详情
		case R.id.product_getproductdetail:
			// Stored even when null. In that case nothing else in this case runs.
			product = (ProductVO) obj;
			if (product != null) {
				// Starts the daily-sale chain, which leads to dating_today_btn and then, for daily
				// products, to dating_state_tv.
				loadDailyTime();
				// The third argument is true for mall products, using the same rule as isMall on
				// the next line. A null isPrinevo counts as self-run here, while onCreate treats
				// null as mall.
				dbHelper.upsertProduct(product, false,
						(product.getIsPrinevo() == null || product
								.getIsPrinevo() == 1) == false, false, 0, 0,
						0, 0);
				isMall = (product.getIsPrinevo() == null || Integer.valueOf(1)
						.equals(product.getIsPrinevo())) == false;

				// Records either the related-product open event or the detail open event. Only the
				// second sets hasLoggedView.
				if (viewInterested) {
					try {
						PageRouter.openInterested("" + productId, ""
								+ product.getMerchantId(), isMall);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					try {
						PageRouter.openProductDetail("" + productId,
								"" + product.getMerchantId(), isMall);
						hasLoggedView = true;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Without a start and end time the product is bound at once. Otherwise binding
				// waits for the checkIfSecKill reply, so secKillResult is set before
				// bindProductData reads it.
				if (product.getStartTime() == null
						|| product.getEndTime() == null) {
					this.bindProductData();
					this.cancelProgress();
				} else {
					NetRequestTask task = new NetRequestTask(
							"checkIfSecKill", handler,
							R.id.promotion_check_if_sec_kill, isMall,
							new ProductSummaryCheckSecKillTypeToken(this).getType());
					task.execute(ApiClient.getTrader(),
							product.getPromotionId(),
							UserSession.provinceId, product.getProductId());
				}
				// The rating reply sets the evaluate tab count and makes the tabs clickable, so
				// tabs stay inert until it arrives.
				if (productId > 0) {
					NetRequestTask task = new NetRequestTask(
							"getExperienceRateByPIdMId", handler,
							R.id.product_getexperienceratebypidmid, isMall,
							new ProductSummaryExperienceRateTypeToken(this).getType());
					task.execute(ApiClient.getTrader(), productId,
							product.getMerchantId());
				}

				// 商城店铺信息
				if (isMall) {
					// For mall products, store info is requested first. Its reply then starts the
					// freight and store promotion requests.
					HashMap<String, Object> params = MerchantRequestUtil
							.buildStoreInfoParams(product.getMerchantId(),
									Long.valueOf(UserSession.provinceId));
					NetRequestTask newTask = new NetRequestTask("getStoreInfo",
							handler, R.id.store_getStoreInfo, true,
							new ProductSummaryStoreInfoTypeToken(this).getType(),
							params);
					newTask.execute();
					storeDsrView.setVisibility(View.VISIBLE);
					storeDsrView
							.setOnStoreClickListener(new ProductSummaryMerchantShopClickListener(this));
					MerchantInfoVO mInfo = product.getMerchantInfoVO();
					// The freight text is cut before its first space, then before its first ASCII
					// comma, then before its first full-width comma. For example, "A B,C" becomes
					// "A".
					if (mInfo != null
							&& !TextUtils.isEmpty(mInfo
									.getFreightInformation())) {
						contentLayout
								.findViewById(R.id.product_summary_freight_linear)
								.setVisibility(View.VISIBLE);
						TextView tv = (TextView) contentLayout
								.findViewById(R.id.freight);
						String freight = mInfo.getFreightInformation();
						if (freight.contains(" ")) {
							freight = freight.substring(0,
									freight.indexOf(" "));
						}
						if (freight.contains(",")) {
							freight = freight.substring(0,
									freight.indexOf(","));
						}
						if (freight.contains("，")) {
							freight = freight.substring(0,
									freight.indexOf("，"));
						}
						tv.setText(freight);
						// The store name is set only in this branch. Without freight text, the
						// store view waits for the store info reply.
						storeDsrView.setStoreName(product.getMerchantInfoVO()
								.getMerchantName());

					} else {
						contentLayout
								.findViewById(R.id.product_summary_freight_linear)
								.setVisibility(View.VISIBLE);
						TextView tv = (TextView) contentLayout
								.findViewById(R.id.freight);
						tv.setText("暂无运费信息");

					}
				} else {
					storeDsrView.setVisibility(View.GONE);

				}

				// Promotions are looked up by the product's pmId. The panel shows only if the
				// reply produces child views.
				NetRequestTask newTask = new NetRequestTask("getMobilePromotionV2", handler,
						R.id.product_getmobilepromotion, isMall,
						new ProductSummaryPromotionListTypeToken(this).getType());
				newTask.execute(ApiClient.getTrader(),
						UserSession.provinceId, product.getPmId());

				// Asks for page 1 with 5 related products.
				newTask = new NetRequestTask("getMoreInterestedProducts",
						handler, R.id.product_getmoreinterestedproducts,
						isMall, new ProductSummaryProductPageTypeToken(this).getType());
				newTask.execute(ApiClient.getTrader(), product.getProductId(),
						UserSession.provinceId, 1, 5);
			}
			break;
		case R.id.product_getproductdetaildescription:
			// When the product has no user parameter HTML, the parameter list is drawn by the
			// native view and the WebView gets only the description. Otherwise the user parameters
			// go before the description in one HTML string.
			if (msg.obj != null) {
				ProductVO result = (ProductVO) msg.obj;
				LogUtil.debug("url", result.getDescription());
				StringBuilder sb = new StringBuilder();
				if (TextUtils.isEmpty(result.getUserParams())) {
					this.productParamView.setup(result
							.getProductParamsDetailList());
				} else {
					sb.append(result.getUserParams());
				}
				sb.append(result.getDescription());
				// Loaded with an empty base URL and UTF-8 HTML.
				descWebView.loadDataWithBaseURL("", sb.toString(), "text/html",
						"utf-8", "");

			}
			cancelProgress();
			break;

		case R.id.product_getproductdetailexperience:
			// A null page is skipped, but the loading flag is still cleared so scrolling can ask
			// again.
			if (msg.obj != null) {
				Page<ProductExperienceVO> experiencePage = (Page<ProductExperienceVO>) msg.obj;
				this.appendExperiences(experiencePage);
			}
			experienceLoading = false;
			cancelProgress();
			break;
		case R.id.product_getexperienceratebypidmid:
			// The tab label shows the total count. Tab click listeners are attached only here.
			if (msg.obj != null) {
				experienceRate = (ExperienceRateVO) msg.obj;
				evaluateTabText
						.setText("评价(" + experienceRate.getExperienceCount()
								+ ")");
				bindTabClickListeners();
			}
			break;
		// 显示所有促销
		case R.id.product_getmobilepromotion:
			if (msg.obj != null) {
				List promotions = (List) msg.obj;

				// Uses the shared image loader for promotion pictures. An empty result leaves the
				// panel in its current visibility.
				promotionLayout.setPromotions(promotions, imageLoaderUtil);
				if (promotionLayout.getChildCount() > 0) {
					promotionLayout.setVisibility(View.VISIBLE);
				}
			}
			break;

		case R.id.promotion_sec_kill: {
			// Reply to seckillProduct. Codes 0 to 2 open the failure dialog of the same id. Code 3
			// stores a success flag and starts a fast buy of quantity 1 at the effective price.
			SeckillResultVO result = (SeckillResultVO) msg.obj;
			if (result != null) {
				switch (result.getResultCode()) {
				case 0:
					this.showDialog(0);
					break;
				case 1:
					this.showDialog(1);
					break;
				case 2:
					this.showDialog(2);
					break;
				case 3:
					spManager.put("SEC_KILL_SUCCESS", Boolean.valueOf(true));
					new FastBuyHelper(ProductSummary.this, OrderActivity.class).fastBuy(product.getPmId(), 1, "", product.getMaketPrice(), CommonUtils.getEffectivePrice(product), product.getMerchantId());
					break;
				default:
					break;
				}
			}
		}
			break;
		case R.id.promotion_pre_seckill_product: {
			// Reply to the pre-check. Only code 3 goes on to the real seckill request, whose reply
			// is handled above.
			SeckillResultVO resultVO = (SeckillResultVO) msg.obj;
			if (resultVO != null) {
				switch (resultVO.getResultCode()) {
				case 0:
					this.showDialog(0);
					break;
				case 1:
					this.showDialog(1);
					break;
				case 2:
					this.showDialog(2);
					break;
				case 3:
					NetRequestTask newTask = new NetRequestTask("seckillProduct",
							handler, R.id.promotion_sec_kill, isMall,
							new ProductSummarySeckillResultTypeToken(this).getType());
					newTask.execute(UserSession.token,
							UserSession.provinceId,
							product.getPromotionId(), product.getProductId());
					break;

				default:
					break;
				}
			}
		}
			break;
		case R.id.promotion_check_if_sec_kill:
			// Stored even when null. bindProductData keeps the previous flags when it is null.
			secKillResult = (CheckSecKillResult) msg.obj;
			bindProductData();
			break;
		case R.id.store_getStoreInfo: {
			if (msg.obj != null) {
				// Assumes a non-null SKU count, because longValue is called on it directly.
				ResultVO<WirelessStoreDto> wirelessStoreDto = (ResultVO<WirelessStoreDto>) msg.obj;
				WirelessStoreDto wStoreDto = wirelessStoreDto.getData();
				if (wStoreDto != null) {
					storeDsrView.setData(
							wStoreDto.getNewMerchantRateCommentary(),
							wStoreDto.getStoreName(),
							wStoreDto.getSkuCount().longValue());

					// 店铺运费
					HashMap<String, Object> fparams = MerchantRequestUtil.buildFreightParams(
							product.getMerchantId(),
							UserSession.provinceId);
					// Both follow-up requests use product, which is set by the time the store
					// reply arrives.
					NetRequestTask fNewTask = new NetRequestTask(
							"getStoreFreightInfo", handler,
							R.id.store_getStoreFreightInfo, true,
							new ProductSummaryStoreFreightTypeToken(this).getType(),
							fparams);
					fNewTask.execute();

					// 商品促销信息
					HashMap<String, Object> pparams = MerchantRequestUtil.buildPromotionParams(
							product.getMerchantId(), 1);
					NetRequestTask pNewTask = new NetRequestTask("getStorePromotion",
							handler, R.id.store_getStorePromotionInfo, true,
							new ProductSummaryStorePromotionTypeToken(this).getType(),
							pparams);
					pNewTask.execute();
				}
			}
		}
			break;
		case R.id.store_getStoreFreightInfo: {
			if (msg.obj != null) {
				ResultVO<WirelessFreightInfoDto> freightDto = (ResultVO<WirelessFreightInfoDto>) msg.obj;
				WirelessFreightInfoDto freightInfoDto = freightDto.getData();
				if (freightInfoDto != null) {
					// Freight details go to the store view only when the reply carries data.
					storeDsrView.setFreightInfo(freightInfoDto);
				}
			}
		}
			break;
		case R.id.store_getStorePromotionInfo: {
			if (msg.obj != null) {
				ResultVO<List<String>> proMsgs = (ResultVO<List<String>>) msg.obj;
				List<String> proMsgsList = proMsgs.getData();
				if (proMsgsList != null) {
					// Same for the store's promotion messages.
					storeDsrView.setPromotionMessages(proMsgsList);
				}
			}
		}
			break;
		case R.id.dating_today_btn:
			if (msg.obj != null) {
				// The device clock is captured as the reply is handled, which pairs the server
				// time with a local reference.
				dailyTimeLocal = System.currentTimeMillis();
				dailyTime = (DailyTimeVO) msg.obj;
				long nowTime = dailyTime.getAndroidTime();

				if (product != null) {
					boolean isShow;
					// The big promotion banner shows only when the product's big promotion flag is
					// 1, the server time is inside the product's promotion range, and the local
					// clock is below a fixed bound.
					if (product.getIsBigPromotion() != null
							&& product.getIsBigPromotion() == 1
							&& CommonUtils.isInTimeRange(
									dailyTime.getAndroidTime(),
									product.getPromStartTime(),
									product.getPromEndTime())
							&& dailyTimeLocal < 1391097600000L) {
						// 如果在大促区间内，即显示
						isShow = true;
					} else {
						// 不在大促区间内,
						isShow = false;
					}

					if (isShow) {
						bigPromotionLayout.setVisibility(View.VISIBLE);
					} else {
						bigPromotionLayout.setVisibility(View.GONE);
					}
					// For daily products, the calendar list for the server's current date is
					// requested. Its reply, dating_state_tv, finds this product and sets the sale
					// window.
					if (fromDaily) {
						// kk is the 1 to 24 hour field of Android's DateFormat.
						String date = DateFormat.format("yyyy-MM-dd kk:mm:ss",
								dailyTime.getAndroidTime()).toString();
						NetRequestTask newTask = new NetRequestTask(
								"getCalendarBuyProductList", handler,
								R.id.dating_state_tv, false,
								new ProductSummaryProductListTypeToken(this).getType());
						newTask.execute(ApiClient.getTrader(),
								UserSession.provinceId, date);

					}
				}
			}
			break;
		case R.id.dating_state_tv:
			// Any reply that is not a List is ignored.
			if (msg.obj != null) {
				if (msg.obj instanceof List) {
					List<ProductVO> productlList = (List<ProductVO>) msg.obj;
					if (productlList != null && productlList.size() > 0) {
						for (int i = 0; i < productlList.size(); ++i) {
							ProductVO pro = productlList.get(i);
							// A row matches either the id from onCreate or the loaded product's
							// id.
							if ((pro != null && pro.getProductId()
									.longValue() == productId)
									|| (product != null && pro.getProductId()
											.equals(product.getProductId()))) {
								// A null remaining time keeps any earlier value.
								if (pro.getDiaryRemainTimes() != null) {
									diaryRemainTimes = pro
											.getDiaryRemainTimes();
								}
								// The row's start and end times replace the intent values, and the
								// product is treated as daily from now on.
								dailyStartTime = pro.getStartTime().getTime();
								dailyEndTime = pro.getEndTime().getTime();
								fromDaily = true;
								Long time = 0L;
								Long nowTime = dailyTime.getAndroidTime();

								// On sale, meaning a remaining time was sent or the server time is
								// inside the window. The countdown length is that remaining time,
								// or end minus now. With start 1000, end 5000 and now 2000, the
								// countdown is 3000 ms.
								if (diaryRemainTimes != null
										|| (nowTime >= dailyStartTime && nowTime < dailyEndTime)) {
									time = dailyEndTime;
									if (diaryRemainTimes != null) {
										time = diaryRemainTimes;
									} else {
										time = time - nowTime;
									}
									// Buying is enabled and the reminder button is hidden while
									// the sale runs.
									buyButton.setVisibility(View.VISIBLE);
									notifyLayout.setVisibility(View.GONE);
									notifyLayout.setOnClickListener(notifyClickListener);
									buyButton.setOnClickListener(buyClickListener);

									remainTimeView.setTime(time);
									remainTimeView
											.setOnTimeFinishedListener(new ProductSummaryTimeFinishedListener(this));
									remainTimeView.start();

									remainTimeLayout.setVisibility(View.VISIBLE);
								} else if (nowTime < dailyStartTime) {// 开卖提醒我模块
									// Not started yet. With now 500 and start 1000, the reminder
									// runnable fires after 500 ms, and the countdown row is
									// hidden.
									time = dailyStartTime - nowTime;
									Log.i("", "========showSaleNotBegin");
									if (fromDaily) {
										buyButton.setVisibility(View.GONE);
										notifyLayout.setVisibility(View.VISIBLE);
										notifyLayout.setBackgroundResource(R.drawable.big_gray_btn_selector);
										// The reminder button shows its cancel label and icon only
										// when a stored reminder matches this product and start
										// time.
										if (isDailyNotifySet()) {
											notifyText.setText("取消提醒");
											notifyImage
													.setBackgroundDrawable(getResources()
															.getDrawable(
																	R.drawable.notified));
										} else {
											notifyText.setText("开卖提醒我");
											notifyImage
													.setBackgroundDrawable(getResources()
															.getDrawable(
																	R.drawable.notify));
										}
									}
									remainTimeLayout.setVisibility(View.GONE);
									// Any earlier post is removed first, so a repeated reply
									// schedules only one refresh.
									handler.removeCallbacks(notifyRunnable);
									handler.postDelayed(notifyRunnable, time);
								} else if (nowTime >= dailyEndTime) {
									// The sale has ended. The product is bound again and the buy
									// button shown.
									bindProductData();
									buyButton.setVisibility(View.VISIBLE);
									notifyLayout.setVisibility(View.GONE);
								}
								// Binds again with the daily window now set, then hides all
								// seckill rows, because the daily price row replaces them.
								if (product != null) {
									// 绑定更新的时间和剩余的购买次数
									bindProductData();
									// 去掉秒杀活动的价格，时间等信息
									productInfoView.findViewById(R.id.sec_kill_linear1)
											.setVisibility(View.GONE);
									productInfoView.findViewById(R.id.sec_kill_linear2)
											.setVisibility(View.GONE);
									productInfoView.findViewById(R.id.sec_kill_time_linear)
											.setVisibility(View.GONE);

								}
							}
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

	/**
	 * A new listener is attached to each of the three tabs every time the rating reply arrives.
	 */
	private void bindTabClickListeners() {
		for (int i = 0; i < tabLayouts.length; ++i) {
			tabLayouts[i].setOnClickListener(new ProductSummaryTabClickListener(this));
		}
	}

	/**
	 * Pads to two digits for the countdown: 5 becomes "05" and 12 stays "12".
	 */
	private static String formatTwoDigits(long num) {
		return num < 10 ? ("0" + num) : ("" + num);
	}

	/**
	 * Inflates the product info tab, caches its views, attaches the fixed listeners, and shows it
	 * as the first content. Data is filled later by bindProductData.
	 */
	final void initProductInfoView() {
		productInfoView = inflater.inflate(R.layout.product_summary_productinfo,
				null);
		bigPromotionLayout = (RelativeLayout) productInfoView
				.findViewById(R.id.big_promotion_view);
		secKillDayText = (TextView) productInfoView
				.findViewById(R.id.sec_kill_time_day);
		secKillHourText = (TextView) productInfoView
				.findViewById(R.id.sec_kill_time_hour);
		secKillMinuteText = (TextView) productInfoView
				.findViewById(R.id.sec_kill_time_minute);
		secKillSecondText = (TextView) productInfoView
				.findViewById(R.id.sec_kill_time_second);

		giftFlag = productInfoView.findViewById(R.id.productdetail_hasgift_flag);

		nnFlag = productInfoView.findViewById(R.id.productdetail_hasNn_flag);

		subFlag = productInfoView.findViewById(R.id.productdetail_hasSub_flag);

		switchFlag = productInfoView
				.findViewById(R.id.productdetail_hasswitch_flag);

		freshLayout = (LinearLayout) productInfoView
				.findViewById(R.id.product_fresh_linear);

		pointLayout = (LinearLayout) productInfoView
				.findViewById(R.id.productdetail_pointimage_linear);

		((LinearLayout) productInfoView
				.findViewById(R.id.productdetail_score_linear))
				.setOnClickListener(new ProductSummaryScoreClickListener(this));
		// Order matters: bindProductData colors stars from index 0 upward.
		scoreImages = new ImageView[5];
		scoreImages[0] = (ImageView) productInfoView
				.findViewById(R.id.productdetail_score01_imageview);
		scoreImages[1] = (ImageView) productInfoView
				.findViewById(R.id.productdetail_score02_imageview);
		scoreImages[2] = (ImageView) productInfoView
				.findViewById(R.id.productdetail_score03_imageview);
		scoreImages[3] = (ImageView) productInfoView
				.findViewById(R.id.productdetail_score04_imageview);
		scoreImages[4] = (ImageView) productInfoView
				.findViewById(R.id.productdetail_score05_imageview);

		((LinearLayout) productInfoView
				.findViewById(R.id.productdetail_name_linear))
				.setOnClickListener(new ProductSummaryNameClickListener(this));

		priceExchangeLayout = (LinearLayout) productInfoView
				.findViewById(R.id.product_price_linear3);
		exchangeHintText = (TextView) productInfoView
				.findViewById(R.id.product_price_exchange_text);
		exchangePriceText = (TextView) productInfoView
				.findViewById(R.id.productdetail_exchange_price);
		exchangeScoreText = (TextView) productInfoView
				.findViewById(R.id.productdetail_exchange_score);
		exchangeCheckBox = (CheckBox) productInfoView
				.findViewById(R.id.productdetail_whether_exchange);
		scoreCountText = (TextView) productInfoView
				.findViewById(R.id.rate_score_and_count);
		productNameText = (TextView) productInfoView
				.findViewById(R.id.productdetail_name);
		imageGallery = (AlphaGallery) productInfoView
				.findViewById(R.id.productdetail_image_g);
		marketPriceText = (TextView) productInfoView
				.findViewById(R.id.productdetail_marketprice);
		priceText = (TextView) productInfoView
				.findViewById(R.id.productdetail_price);
		stocksText = (TextView) productInfoView
				.findViewById(R.id.productdetail_stocks);
		quantityEdit = (EditText) productInfoView
				.findViewById(R.id.productdetail_quantity);
		buyButton = (Button) productInfoView.findViewById(R.id.productdetail_buy);

		notifyLayout = (LinearLayout) productInfoView
				.findViewById(R.id.dality_product_notify_layout);
		notifyText = (TextView) productInfoView
				.findViewById(R.id.dality_product_notify_text);
		notifyImage = (ImageView) productInfoView
				.findViewById(R.id.dality_product_notify_imageview);
		// The same reminder listener is attached again when the daily sale starts.
		notifyLayout.setOnClickListener(notifyClickListener);
		addButton = (Button) productInfoView.findViewById(R.id.productdetail_add);
		subButton = (Button) productInfoView.findViewById(R.id.productdetail_sub);
		interestedContainer = (LinearLayout) productInfoView
				.findViewById(R.id.productdetail_interested_container);
		interestedPanel = (LinearLayout) productInfoView
				.findViewById(R.id.productdetail_interested_panel);
		promotionLayout = (PromotionLayout) productInfoView
				.findViewById(R.id.productdetail_gift_panel);
		// Promotion clicks inside the panel go to promotionListener.
		promotionLayout.setListener(promotionListener);

		// 颜色组合
		serialLayout = (LinearLayout) productInfoView
				.findViewById(R.id.serial_linear);
		serialColorText = (TextView) productInfoView
				.findViewById(R.id.serial_color_tv);
		serialSizeText = (TextView) productInfoView
				.findViewById(R.id.serial_size_tv);

		storeDsrView = (StoreDsrView) productInfoView
				.findViewById(R.id.store_dsr_view);

		// Makes the product info view the visible tab content at start.
		contentLayout.removeAllViews();
		contentLayout.addView(productInfoView);
	}

	/**
	 * Asks for the server time. The reply is handled under dating_today_btn.
	 */
	final void loadDailyTime() {

		NetRequestTask task = new NetRequestTask("getDailyTimeVO", handler,
				R.id.dating_today_btn, isMall, new ProductSummaryDailyTimeTypeToken(this)
						.getType());
		task.execute(ApiClient.getTrader());

	}

	/**
	 * Fills the info tab from product and the current seckill and daily flags. It assumes product
	 * is not null: only the first block checks it.
	 */
	private void bindProductData() {
		// Daily products get the promotion-price row: the selling price in yuan and the original
		// price struck through.
		if (fromDaily && product != null) {
			promotionPriceText.setText(CommonUtils.getPriceText(product));
			CommonUtils.setYuanText(promotionPriceText,
					String.valueOf(CommonUtils.roundPrice(CommonUtils.getSellingPrice(product))));

			deletePriceText.getPaint().setFlags(
					Paint.STRIKE_THRU_TEXT_FLAG);
			deletePriceText.getPaint().setAntiAlias(true);// 抗锯齿
			deletePriceText.setText("￥"
					+ CommonUtils.getOriginalPrice(product));
		}

		// 获取商品图片
		ArrayList<String> imageUrlList = new ArrayList<String>();
		// Collected for image views opened from the gallery.
		ArrayList<String> largeImageUrlList = new ArrayList<String>();
		// 是否为系列商品
		List<SeriesProductVO> seriesProducts = product.getSeriesProductVOList();
		// Series products contribute one image set per distinct color. Other products use their
		// own medium and large lists.
		if (seriesProducts != null) {
			List<String> seenColors = new ArrayList<String>();
			for (SeriesProductVO spVO : seriesProducts) {
				// One image set per distinct color. Each color is compared whole against the
				// colors already seen.
				if (!seenColors.contains(spVO.getProductColor())) {
					seenColors.add(spVO.getProductColor());
					String midleDefaultProductUrl = spVO.getProductVO()
							.getMidleDefaultProductUrl();
					String[] productUrls = spVO.getProductVO()
							.getMidleProductUrl();
					// A color's full medium list is used when present. Otherwise its default
					// medium URL is used, if non-empty.
					if (productUrls != null) {
						for (String url : productUrls) {
							imageUrlList.add(url);
						}
					} else if (midleDefaultProductUrl != null
							&& !midleDefaultProductUrl.equals("")) {
						imageUrlList.add(midleDefaultProductUrl);
					}
					String[] largeImageUrl = spVO.getProductVO()
							.getLargeProductUrl();
					if (largeImageUrl != null) {
						for (String url : largeImageUrl) {
							largeImageUrlList.add(url);
						}
					}
				}
			}
			// The series branch has no default-image fallback, so the gallery can be empty.
			midleImageUrls = imageUrlList;
			largeImageUrls = largeImageUrlList;
		} else {
			String midleDefaultProductUrl = product
					.getMidleDefaultProductUrl();
			String[] productUrls = product.getMidleProductUrl();
			String[] largeImageUrl = product.getLargeProductUrl();
			// Large URLs are collected only when a medium list exists.
			if (productUrls != null) {
				for (String url : productUrls) {
					imageUrlList.add(url);
				}
				if (largeImageUrl != null) {
					for (String url : largeImageUrl) {
						largeImageUrlList.add(url);
					}
				}
			}
			// With no medium list, the default medium URL becomes the only gallery entry, whatever
			// its value.
			if (imageUrlList.size() == 0) {
				// 如果没有任何图片，则加入default图片
				imageUrlList.add(midleDefaultProductUrl);
			}

			midleImageUrls = imageUrlList;
			largeImageUrls = largeImageUrlList;
		}
		// The fresh badge shows only when the fresh flag is exactly 1. Null hides it.
		if (Integer.valueOf(1).equals(product.getIsFresh())) {
			freshLayout.setVisibility(View.VISIBLE);
		} else {
			freshLayout.setVisibility(View.GONE);
		}

		contentLayout.setVisibility(View.VISIBLE);
		productNameText.setText(product.getCnName());
		imageGallery.setAdapter(new ProductSummaryImageAdapter(this,imageUrlList));
		imageGallery.setOnItemSelectedListener(new ProductSummaryItemSelectedListener(this));

		imageGallery.setOnItemClickListener(new ProductSummaryImageClickListener(this));

		// One dot per gallery item. appendShareFooter indexes this array up to the gallery count,
		// so both must match.
		pointImages = new ImageView[imageGallery.getCount()];
		View view;
		pointLayout.removeAllViews();
		for (int i = 0; i < imageGallery.getCount(); i++) {
			view = inflater.inflate(R.layout.point_image_item, null);
			pointImages[i] = (ImageView) view.findViewById(R.id.point_image);
			pointLayout.addView(view);
		}
		// The first dot starts highlighted, matching the gallery's first item.
		appendShareFooter(0);

		// 判断秒杀相关的东西
		if (secKillResult != null) {
			// Uses a non-short-circuit &, and both values are false for daily products.
			this.secKillActive = secKillResult.isIfSecKill() & !fromDaily;
			this.secKillBuyable = secKillResult.isCanSecKill() & !fromDaily;
		}
		// 秒杀倒计时
		if (product.getEndTime() != null) {
			// dd is the time left in milliseconds. Zero or less marks the seckill as over.
			long endTime = product.getEndTime().getTime();
			long dd = endTime - new Date().getTime();
			secKillOver = dd <= 0;
			// The countdown row and ticking run only for an unfinished seckill that the user may
			// join and that is in stock.
			if (!secKillOver && secKillBuyable && product.getCanBuy()) {
				// 显示secKillTimeLinear
				productInfoView.findViewById(R.id.sec_kill_time_linear)
						.setVisibility(View.VISIBLE);
				long day = 0, hour = 0, minute = 0, second = 0;
				// Breaks the time left into day:hh:mm:ss. For example, 90061000 ms becomes
				// "1:01:01:01". Exactly 60 s carries into one minute, and likewise for minutes and
				// hours.
				second = dd / 1000;
				if (second >= 60) {
					minute = second / 60;
					second = second % 60;
				}
				if (minute >= 60) {
					hour = minute / 60;
					minute = minute % 60;
				}
				if (hour >= 24) {
					day = hour / 24;
					hour = hour % 24;
				}

				String interval = day + ":" + formatTwoDigits(hour) + ":"
						+ formatTwoDigits(minute) + ":"
						+ formatTwoDigits(second);

				// Split into [day, hh, mm, ss], for example ["1", "01", "01", "01"]. The runnable
				// first ticks one second later.
				String[] arr = interval.split(":");

				countdownRunnable = new CountdownRunnable(this, arr);
				handler.postDelayed(countdownRunnable, 1000);
			}
		}

		Double exchangePoint = product.getPromotionPoint();
		// A positive point price shows the exchange row with the points and, if set, the cash
		// part. Null or 0 leaves the row as it is.
		if (exchangePoint != null && exchangePoint > 0) {
			priceExchangeLayout.setVisibility(View.VISIBLE);
			exchangeScoreText.setText("+" + CommonUtils.roundPrice(exchangePoint)
					+ "积分");
			Double exchangePriceVal = product.getPointPrice();
			if (exchangePriceVal != null) {
				exchangePriceText.setText("￥"
						+ CommonUtils.roundPrice(exchangePriceVal));
			}
			productInfoView.findViewById(R.id.product_price_exchange_linearlayout)
					.setOnClickListener(new ProductSummaryCheckBoxClickListener(this));
		}
		// Mall products show the selling price. The label is the promotion label when an original
		// price exists and differs, and the mall label otherwise. For example, selling 79 with
		// original 99 gives the promotion label.
		if (isMall) {

			productInfoView.findViewById(R.id.product_price_linear1)
					.setVisibility(View.VISIBLE);
			double sellingPrice = CommonUtils.getSellingPrice(product);
			CommonUtils
					.setYuanText(priceText, String.valueOf(CommonUtils.roundPrice(sellingPrice)));
			double promotionPrice = CommonUtils.getOriginalPrice(product);
			if (promotionPrice != 0 && promotionPrice != sellingPrice) {
				((TextView) findViewById(R.id.productdetail_price_text))
						.setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.productdetail_price_text))
						.setText("促销价");
				((TextView) findViewById(R.id.productdetail_price_text))
						.setTextColor(getResources().getColor(
								R.color.gray_999999));
			} else {
				((TextView) findViewById(R.id.productdetail_price_text))
						.setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.productdetail_price_text))
						.setText("商城价");
				((TextView) findViewById(R.id.productdetail_price_text))
						.setTextColor(getResources().getColor(
								R.color.gray_999999));

			}
			// 市场价
			TextView marketTv = (TextView) findViewById(R.id.productdetail_marketprice);
			// The market price is used when the market-price setting is 1 and the rounded value is
			// non-zero. Otherwise a differing original price is shown through setMarketPriceText,
			// and if neither applies the row is hidden.
			double marketPrice = CommonUtils.roundPrice(product.getMaketPrice());
			if (CoreSettings.getMarketPrice() == 1L && marketPrice != 0.0) {
				productInfoView.findViewById(R.id.product_price_linear2)
						.setVisibility(View.VISIBLE);
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) productInfoView
						.findViewById(R.id.product_price_linear2)
						.getLayoutParams();
				// Pulls the second price row 5 px up under the first.
				lp.topMargin = -5;
				productInfoView.findViewById(R.id.product_price_linear2)
						.setLayoutParams(lp);
				((TextView) findViewById(R.id.productdetail_marketprice_title))
						.setVisibility(View.GONE);
				marketTv.setVisibility(View.VISIBLE);
				marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				marketTv.getPaint().setAntiAlias(true);// 抗锯齿
				marketTv.setText("￥" + marketPrice);
			} else if (promotionPrice != 0 && promotionPrice != sellingPrice) {
				productInfoView.findViewById(R.id.product_price_linear2)
						.setVisibility(View.VISIBLE);
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) productInfoView
						.findViewById(R.id.product_price_linear2)
						.getLayoutParams();
				lp.topMargin = -5;
				productInfoView.findViewById(R.id.product_price_linear2)
						.setLayoutParams(lp);
				((TextView) findViewById(R.id.productdetail_marketprice_title))
						.setVisibility(View.GONE);
				marketTv.setVisibility(View.VISIBLE);
				CommonUtils.setMarketPriceText(marketTv, product);

			} else {
				marketTv.setVisibility(View.GONE);
				productInfoView.findViewById(R.id.product_price_linear2)
						.setVisibility(View.GONE);
			}

			contentLayout.findViewById(R.id.product_summary_divide_top)
					.setVisibility(View.VISIBLE);
			contentLayout.findViewById(R.id.product_summary_divide_bottom)
					.setVisibility(View.VISIBLE);
			productInfoView.findViewById(R.id.product_summary_sale_linear)
					.setVisibility(View.VISIBLE);
			// A missing sales count shows as "0件".
			Long productSaleNumber = product.getProductSaleNumber();
			if (productSaleNumber == null) {
				productSaleNumber = 0L;
			}
			((TextView) productInfoView
					.findViewById(R.id.product_summary_sold_tv))
					.setText(productSaleNumber + "件");
		} else {
			// Non-mall products with a promotion price. The normal price row shows unless the
			// seckill is both active and over. A running seckill the user may join shows seckill
			// row 1. A running one the user may not join shows seckill row 2 with the price struck
			// through.
			if (product.getPromotionPrice() != null) {
				if (!secKillActive || secKillOver) {
					if (secKillActive && secKillOver) {
						// 秒杀已结束时不显示促销价
					} else {
						priceText.setText(CommonUtils.getPriceText(product));
						productInfoView.findViewById(R.id.product_price_linear1)
								.setVisibility(View.VISIBLE);
					}
				} else if (secKillBuyable && product.getCanBuy()) {// 是否有购买秒杀的资格
					// 显示最下面秒杀价格的文字提示
					productInfoView.findViewById(R.id.sec_kill_linear1)
							.setVisibility(View.VISIBLE);
					((TextView) findViewById(R.id.sec_kill_price1))
							.setText(CommonUtils.getPriceText(product));
				} else {
					// The seckill price is struck through because this user cannot get it.
					productInfoView.findViewById(R.id.sec_kill_linear2)
							.setVisibility(View.VISIBLE);

					TextView price2TextView = (TextView) findViewById(R.id.sec_kill_price2);
					price2TextView.setText(CommonUtils.getPriceText(product));
					price2TextView.getPaint().setFlags(
							Paint.STRIKE_THRU_TEXT_FLAG);
					price2TextView.getPaint().setAntiAlias(true);// 抗锯齿
				}

				// With a non-negative price, an active seckill the user cannot use shows the
				// normal price under its own label. Otherwise the market price row is shown.
				if (product.getPrice() != null && product.getPrice() >= 0) {
					if (secKillActive && (secKillOver // 不启动或已结束或无资格购买的时候
							|| !secKillBuyable || !product.getCanBuy())) {
						((TextView) findViewById(R.id.productdetail_price_text))
								.setText("优选价：");
						priceText.setText("￥"
								+ CommonUtils.roundPrice(product.getPrice()));

						productInfoView.findViewById(R.id.product_price_linear1)
								.setVisibility(View.VISIBLE);
					} else {
						productInfoView.findViewById(R.id.product_price_linear2)
								.setVisibility(View.VISIBLE);
						double marketPrice = CommonUtils.roundPrice(product
								.getMaketPrice());
						if (CoreSettings.getMarketPrice() == 1L && marketPrice != 0.0) {
							((TextView) findViewById(R.id.productdetail_marketprice_title))
									.setText("市场价：");
							marketPriceText.getPaint().setFlags(
									Paint.STRIKE_THRU_TEXT_FLAG);
							marketPriceText.getPaint().setAntiAlias(true);// 抗锯齿
							marketPriceText.setText("￥" + marketPrice);
						} else {
							// Without a market price, setMarketPriceText fills the field, and the
							// title is hidden when it stays empty.
							CommonUtils.setMarketPriceText(marketPriceText, product);
							if (marketPriceText.getText().toString().equals("")) {
								((TextView) findViewById(R.id.productdetail_marketprice_title))
										.setVisibility(View.GONE);
							}
						}
					}
				} else {
					productInfoView.findViewById(R.id.product_price_linear2)
							.setVisibility(View.GONE);
				}
			} else {
				// No promotion price: only a positive normal price is shown, and the market price
				// appears only when the setting is 1 and the price is non-zero.
				findViewById(R.id.product_price_linear2).setVisibility(
						View.GONE);
				if (product.getPrice() != null && product.getPrice() > 0.0) {
					((TextView) findViewById(R.id.productdetail_price_text))
							.setText("优选价：");
					priceText.setText("￥" + CommonUtils.roundPrice(product.getPrice()));

					productInfoView.findViewById(R.id.product_price_linear1)
							.setVisibility(View.VISIBLE);

					double marketPrice = CommonUtils
							.roundPrice(product.getMaketPrice());
					if (CoreSettings.getMarketPrice() == 1L && marketPrice != 0.0) {
						findViewById(R.id.product_price_linear2).setVisibility(
								View.VISIBLE);
						((TextView) findViewById(R.id.productdetail_marketprice_title))
								.setText("市场价：");

						marketPriceText.getPaint().setFlags(
								Paint.STRIKE_THRU_TEXT_FLAG);
						marketPriceText.getPaint().setAntiAlias(true);// 抗锯齿
						marketPriceText.setText("￥" + marketPrice);
					}
				} else {
					productInfoView.findViewById(R.id.product_price_linear1)
							.setVisibility(View.GONE);
				}
			}

		}

		// 产品积分兑换数量
		Integer activitypoint = product.getActivitypoint();
		// A non-zero activity point count shows "+N积分" and relabels the price as a point exchange.
		// Null or 0 hides it.
		TextView exchangeCountTextView = (TextView) findViewById(R.id.productdetail_exchange_count);
		if (activitypoint == null || activitypoint == 0) {
			exchangeCountTextView.setVisibility(View.GONE);
		} else {
			// 积分兑换
			exchangeCountTextView.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.productdetail_price_text))
					.setText("积分兑换：");

			exchangeCountTextView.setText("+" + activitypoint + "积分");
		}

		// 设置颜色组合
		if (product.getColorList() != null) {
			// Appends the colors, comma-separated, after the current label text. For example, a
			// label "Color" with [Red, Blue] gives "Color Red, Blue". Tapping the row opens series
			// selection.
			serialLayout.setVisibility(View.VISIBLE);
			StringBuffer sb = new StringBuffer();
			sb.append(serialColorText.getText() + " ");
			List<SeriesColorVO> colorVOs = product.getColorList();
			int i = 0;
			for (; i < colorVOs.size(); i++) {
				SeriesColorVO vo = colorVOs.get(i);
				if (i != colorVOs.size() - 1) {
					sb.append(vo.getColor() + ", ");
				} else {
					sb.append(vo.getColor());
				}
			}
			serialColorText.setText(sb.toString());
			serialLayout.setOnClickListener(new ProductSummaryChooseSerialsClickListener(this));
		}

		// 颜色大小
		if (product.getSizeList() != null) {
			// Same joining for sizes, without a click listener.
			StringBuffer sb = new StringBuffer();
			sb.append(serialSizeText.getText() + " ");
			List<String> sizeList = product.getSizeList();
			int i = 0;
			for (; i < sizeList.size(); i++) {
				String size = sizeList.get(i);
				if (i != sizeList.size() - 1) {
					sb.append(size + ", ");
				} else {
					sb.append(size);
				}
			}
			serialSizeText.setText(sb.toString());
		}

		// 库存信息
		Resources resources = this.getResources();
		// The stock line shows one of two fixed strings, chosen by whether the product can be
		// bought.
		String stocksStr = resources
				.getString(R.string.productdetail_stocks_str);
		String outOfStockStr = resources
				.getString(R.string.productdetail_outofstock_str);
		stocksStr = product.getCanBuy() ? stocksStr : outOfStockStr;

		stocksText.setText(stocksStr);

		// The starting quantity is the product's shopping count when above 1, and 1 otherwise.
		if (product.getShoppingCount() != null
				&& product.getShoppingCount() > 1) {
			shoppingCount = product.getShoppingCount();
		} else {
			shoppingCount = 1;
		}
		quantityEdit.setText(String.valueOf(shoppingCount));
		Editable ea = quantityEdit.getText();
		// Moves the cursor to the end of the quantity text.
		Selection.setSelection(ea, ea.length());

		// The minus button starts with its disabled image.
		subButton
				.setBackgroundResource(R.drawable.product_summary_sub_btn_disable);

		// 商品数目管理的相关逻辑,视图
		quantityEdit.addTextChangedListener(new ProductSummaryCountTextWatcher(this));

		// An open seckill the user may buy locks the quantity field and shows both buttons as
		// disabled. The seckill buy uses quantity 1.
		if (this.secKillActive && !this.secKillOver && this.secKillBuyable// 达到抢购条件
				&& product.getCanBuy()) {
			quantityEdit.setEnabled(false);
			quantityEdit.setBackgroundColor(getResources().getColor(
					R.color.sec_kill));
			subButton
					.setBackgroundResource(R.drawable.product_summary_sub_btn_disable);
			addButton
					.setBackgroundResource(R.drawable.product_summary_add_btn_disable);
		}

		// Colors one star per whole score point, at most five. A score of 3 lights the first three
		// stars.
		if (product.getScore() != null) {
			for (int i = 0; i < scoreImages.length
					&& i < product.getScore(); i++) {
				scoreImages[i].setBackgroundResource(R.drawable.star_metro_orang);
			}
		}

		// The score with one decimal, for example 4 becomes "4.0", and null counts as 0.
		String rateScore = new DecimalFormat("#0.0").format(product.getScore() == null ? 0L
				: product.getScore());
		int count = product.getExperienceCount() == null ? 0 : product
				.getExperienceCount();
		// Counts above 99 show as "99+".
		String countStr = count > 99 ? "99+" : String.valueOf(count);
		scoreCountText
				.setText(this
						.getResources()
						.getString(R.string.rate_score_and_count,
								rateScore, countStr));
		scoreCountText.setText(countStr);
		// Buying stays enabled for series products even when the base item is out of stock.
		// Otherwise an out-of-stock product disables the button and shows it as sold out.
		if (product.getCanBuy() || product.getSeriesProductVOList() != null) {
			// 立即购买
			buyButton.setOnClickListener(buyClickListener);
		} else {
			buyButton.setEnabled(false);
			buyButton.setText("已售完");
		}
		// The plus and minus buttons change the quantity through their listeners.
		addButton.setOnClickListener(new ProductSummaryAddClickListener(this));

		subButton.setOnClickListener(new ProductSummaryReduceClickListener(this));

	}

	/**
	 * Adds num units to the cart. The id is sent as the pmId, common fields are filled for the
	 * site chosen by isMall, and the reply goes to a callback that also gets num.
	 */
	public final void addToCart(long productId, int num, boolean isMall) {
		// The progress indicator is expected to be cancelled by the callback.
		showProgress();
		AddNormalInput addInput = new AddNormalInput();
		addInput.setPmId(productId);
		addInput.setNum(num);

		CartUtil.fillCommonParams(addInput, CartUtil.getSiteTypeCode(isMall));

		CartUtil.addToCart(addInput, new ProductSummaryAddToCartCallback(this, num), isMall);
	}

	/**
	 * Requires dailyTime and product to be set. A stored reminder counts only when the sale start
	 * is still ahead and the stored product id matches. Time left is start minus (server time plus
	 * local time elapsed since the reply). With start 10000, server 4000 and 3000 ms elapsed, it
	 * is 3000 ms, so the result is true.
	 */
	public final boolean isDailyNotifySet() {
		Date start = new Date(dailyStartTime);
		boolean isChecked = spManager.getBoolean("isNotify", false);
		// 距开卖的剩余时间，按服务器时间校正
		long millis = dailyStartTime - dailyTime.getAndroidTime()
				- System.currentTimeMillis() + dailyTimeLocal;
		long now = System.currentTimeMillis();
		if (isChecked) {
			long notifyTime = spManager.getLong(
					"DAILTY_PRODUCT_NOTIFY_TIME", 0L);
			Long productId = spManager.getLong("NOTIFY_PRODUCTID", 0L);
			isChecked = millis > 0 && productId.equals(product.getProductId());
		}

		return isChecked;

	}

	/**
	 * Paints the dot at position red and the rest gray. A position outside the gallery leaves
	 * every dot gray.
	 */
	private void appendShareFooter(int position) {

		for (int i = 0; i < imageGallery.getCount(); i++) {
			if (i == position) {
				pointImages[i].setImageResource(R.drawable.point_red);
			} else {
				pointImages[i].setImageResource(R.drawable.point_gray);
			}
		}
	}

	/**
	 * Appends one page of experiences to the list. It requires appraisalView from showAppraisal.
	 */
	private void appendExperiences(Page<ProductExperienceVO> experiencePage) {
		List<ProductExperienceVO> list = experiencePage.getObjList();
		for (ProductExperienceVO experience : list) {
			this.experienceList.add(experience);
		}

		// Looked up from appraisalView, so the list exists even when the appraisal view is not on
		// screen.
		ListView experienceListView = (ListView) appraisalView
				.findViewById(R.id.rating_experience_layout);
		// Server totals drive paging. totalSize is inherited.
		totalSize = experiencePage.getTotalSize();
		this.experiencePage = experiencePage.getCurrentPage();
		// The footer is removed first so it is never added twice.
		if (experienceListView.getFooterViewsCount() > 0) {
			experienceListView.removeFooterView(loadingView);
		}
		// The footer shows while fewer items are loaded than exist. With total 25 and 10 loaded it
		// stays. An empty list gets no footer.
		if (experienceList.size() < totalSize && experienceList.size() != 0) {
			experienceListView.addFooterView(loadingView, null, false);
		}
		// The first page sets the adapter. Later pages only notify it of the change.
		if (this.experiencePage > 1) {
			experienceAdapter.notifyDataSetChanged();
		} else {
			experienceListView.setAdapter(experienceAdapter);
		}
		// Now points at the page to request next.
		this.experiencePage++;

		// A new scroll listener is attached for each page. It decides when to call showAppraisal
		// again.
		experienceListView.setOnScrollListener(new ProductSummaryScrollListener(this));
	}

	/**
	 * Returns the price area to its non-exchange look: box unchecked, promotions visible if any,
	 * hint hidden, price sizes 14 and 20. The quantity is restored when the product's count is
	 * above 1.
	 */
	final void resetExchangeState() {
		exchangeCheckBox.setChecked(false);
		if (promotionLayout.getChildCount() > 0) {
			promotionLayout.setVisibility(View.VISIBLE);
		}
		exchangeHintText.setVisibility(View.GONE);
		exchangePriceText.setTextSize(14);
		priceText.setTextSize(20);
		if (product.getShoppingCount() != null && product.getShoppingCount() > 1) {
			shoppingCount = product.getShoppingCount();
			quantityEdit.setText(String.valueOf(shoppingCount));
			Editable ea = quantityEdit.getText();
			Selection.setSelection(ea, ea.length());
		}
	}

	/**
	 * Parses the trimmed quantity text. Empty text, non-digits or a value out of long range give
	 * 0. For example, " 3 " gives 3 and "abc" gives 0.
	 */
	private static long parseQuantity(EditText quantityEdit) {
		long qty = 0;
		String inputStr = quantityEdit.getText().toString().trim();
		try {
			if (inputStr.length() > 0)
				qty = Long.parseLong(inputStr);
		} catch (Exception e) {
			qty = 0;
		}
		return qty;
	}

	/**
	 * Adds one tappable item per related product to the container. Each item has 20 dp of right
	 * spacing except the last.
	 */
	private void showInterestedProducts(Page<ProductVO> p) {
		int size = p.getObjList().size();
		for (int i = 0; i < size; i++) {
			final ProductVO pvo = p.getObjList().get(i);
			View view = inflater.inflate(R.layout.product_interested_item, null);
			if (i != size - 1) {
				view.setPadding(0, 0, DensityUtil.dip2px(this, 20), 0);
			}
			ImageView image = (ImageView) view
					.findViewById(R.id.productdetail_interested_image);
			TextView name = (TextView) view
					.findViewById(R.id.productdetail_interested_name);
			TextView price = (TextView) view
					.findViewById(R.id.productdetail_interested_price);
			TextView marketprice = (TextView) view
					.findViewById(R.id.productdetail_interested_marketprice);

			String midleDefaultProductUrl = pvo.getMidleDefaultProductUrl();
			// The image URL is stored as the view's tag before loading, and there is no image when
			// the URL is null.
			if (null != midleDefaultProductUrl) {
				image.setTag(midleDefaultProductUrl);
				this.imageLoaderUtil.loadImage(midleDefaultProductUrl, image, 1);
			}
			view.setOnClickListener(new ProductSummaryInterestedClickListener(this, pvo));
			name.setText(pvo.getCnName());
			price.setText(CommonUtils.getPriceText(pvo));
			marketprice.setVisibility(View.GONE);
			double marketcPrice = CommonUtils.roundPrice(pvo.getMaketPrice());//取市场价
			// Shows the rounded market price when the setting is 1 and it is non-zero. Otherwise
			// it shows the original price if non-zero, and else nothing.
			if (CoreSettings.getMarketPrice() == 1L && marketcPrice != 0.0) {
				marketprice.setVisibility(View.VISIBLE);
				marketprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				marketprice.getPaint().setAntiAlias(true);// 抗锯齿
				marketprice.setText("￥" + marketcPrice);
			} else {
				if (CommonUtils.getOriginalPrice(pvo) == 0.0) {
					marketprice.setVisibility(View.GONE);
				} else {
					marketprice.setVisibility(View.VISIBLE);
					marketprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
					marketprice.getPaint().setAntiAlias(true);// 抗锯齿
					marketprice.setText("￥" + CommonUtils.getOriginalPrice(pvo));
				}
			}
			interestedContainer.addView(view);
		}
		// The panel becomes visible only once the container holds at least one item.
		if (interestedContainer.getChildCount() > 0) {
			interestedPanel.setVisibility(View.VISIBLE);
		}

	}

}
