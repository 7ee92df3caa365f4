/*
 * Drives a product detail screen: an upper page with pictures, prices, presell, deposit,
 * reservation, coupon, series and store sections, and a lower three-tab pager for the HTML
 * description, the specifications and the service text. onCreate reads the pmId and promotion
 * values from the launch URL parameters, builds the views and requests the detail. handleMessage
 * takes that reply and every follow-up reply on the shared handler, keyed by msg.what, and updates
 * shared fields such as productDetail, cartHelper, presellFlag, depositBooked and basePrice before
 * redrawing a section. onActivityResult and onEvent can restart the cycle with a new pmId or
 * region, and ProductDetailCartFragment is kept in step through its setters.
 */
package com.mivilor.main.app.detail;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.mivilor.main.app.detail.adapter.BiddingProductAdapter;
import com.mivilor.main.app.detail.adapter.BiddingProductGridView;
import com.mivilor.main.app.detail.util.BrowseHistoryDao;
import com.mivilor.main.app.detail.view.PresellTimeView;
import com.mivilor.main.app.detail.view.ProductDepositBookView;
import com.mivilor.main.app.detail.view.ProductDetailPicsView;
import com.mivilor.main.app.detail.view.ProductDetailPromotionLayout;
import com.mivilor.main.app.detail.view.ProductDetailRecommendView;
import com.mivilor.main.app.detail.view.ProductSeriesLayout;
import com.mivilor.main.app.detail.view.ProductStoreInfoLayout;
import com.mivilor.main.app.detail.view.ProductTimeView;
import com.mivilor.main.app.detail.view.ProductZooPriceView;
import com.mivilor.main.app.detail.vo.CmInfoVo;
import com.mivilor.main.app.detail.vo.CommentPage;
import com.mivilor.main.app.detail.vo.CommentVO;
import com.mivilor.main.app.detail.vo.DetailBiddingProductVO;
import com.mivilor.main.app.detail.vo.DetailDisIdcVo;
import com.mivilor.main.app.detail.vo.EtwInfoVo;
import com.mivilor.main.app.detail.vo.ExtendedWarrantyVo;
import com.mivilor.main.app.detail.vo.MerchantCouponVo;
import com.mivilor.main.app.detail.vo.MerchantInfoVO;
import com.mivilor.main.app.detail.vo.MyyhdFavoriteStateInfoVo;
import com.mivilor.main.app.detail.vo.PmsCouponVo;
import com.mivilor.main.app.detail.vo.PmsFieldProduct;
import com.mivilor.main.app.detail.vo.PmsHedwigProduct;
import com.mivilor.main.app.detail.vo.PmsUserTag;
import com.mivilor.main.app.detail.vo.PreSellDetailVo;
import com.mivilor.main.app.detail.vo.PreSellInfoVo;
import com.mivilor.main.app.detail.vo.ProductDescVO;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.app.detail.vo.ProductDingjinPresellVO;
import com.mivilor.main.app.detail.vo.ProductReserveVO;
import com.mivilor.main.app.detail.vo.SearchProductVO;
import com.mivilor.main.app.detail.vo.SuitProductVO;
import com.mivilor.main.app.detail.vo.TagVo;
import com.mivilor.main.app.detail.vo.ZyzGetSecretURLVo;
import com.mivilor.main.app.detail.vo.suitProductItemVO;
import com.mivilor.main.component.pager.CycleAdapter;
import com.mivilor.main.component.view.CirclePageIndicator;
import com.mivilor.main.component.view.PageredScrollView;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.component.view.UnderlinePageIndicator;
import com.mivilor.main.component.view.VerticalViewPager;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.db.ProviderUris;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.core.util.ImageLoaderUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import com.mivilor.main.app.detail.util.DetailPriceUtil;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.net.request.RequestBuilder;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.graphics.drawable.GradientDrawable;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.vo.PromotionLabelVo;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.tagdb.TagDao;
import com.mivilor.main.core.tagdb.TagElementVo;
import com.mivilor.main.core.util.BitmapUtil;
import android.graphics.Bitmap;
import com.google.gson.Gson;
import com.mivilor.main.app.detail.util.ProductDetailRequests;
import com.mivilor.main.app.detail.util.ProductPriceDisplay;
import com.prinevo.central.model.DescParamVo;
import com.mivilor.main.app.detail.vo.ProductDetailExperienceVo;
import com.mivilor.main.app.detail.vo.ProductParamsVo;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.request.RequestType;
import com.mivilor.main.core.track.Tracker2;
import com.mivilor.main.core.util.BitmapLoadingListener;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.core.util.LocationUtil;
import java.text.DecimalFormat;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.Window;
import com.mivilor.main.core.datastorage.location.UserSession;
import android.os.Message;
import android.text.Html;
import com.mivilor.main.app.detail.api.CatePermissionApi;
import com.mivilor.main.app.detail.api.RemindDialogs;
import com.mivilor.main.app.detail.vo.DetailBiddingProductResult;
import com.mivilor.main.app.detail.vo.DetailPromotionLevelVo;
import com.mivilor.main.app.detail.vo.FxPhoneInfoVo;
import com.mivilor.main.app.detail.vo.FxSetMealVO;
import com.mivilor.main.app.detail.vo.MyyhdServiceResult;
import com.mivilor.main.app.detail.vo.MyyhdSessionUserVo;
import com.mivilor.main.app.detail.vo.PmsFieldGeneralResult;
import com.mivilor.main.app.detail.vo.PmsHedwigProductVo;
import com.mivilor.main.app.detail.vo.ProductDetailSamVO;
import com.mivilor.main.app.detail.vo.ProductZyzPermission;
import com.mivilor.main.app.detail.vo.RecResultExtendVo;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.LocationVO;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.track.Tracker;
import com.mivilor.main.core.util.CollectionUtils;
import com.mivilor.main.core.util.NetworkUtil;
import java.util.Collections;
import org.json.JSONException;
import org.json.JSONObject;
import com.mivilor.main.core.datastorage.AppSettings;
import android.widget.PopupWindow;
import com.mivilor.main.app.detail.subpage.ChooseUserFaceActivity;
import com.mivilor.main.app.detail.subpage.GetCouponActivity;
import com.mivilor.main.component.SearchFilter;
import java.io.Serializable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import com.mivilor.main.app.detail.api.AppNativeApi;
import com.mivilor.main.component.pager.ListPagerAdapter;
import android.os.CountDownTimer;

public class ProductSummaryActivity extends MainActivity {
    private ProductDetailPicsView picsView;
    private CirclePageIndicator picIndicator;
    private ImageView iconImage;
    private Button buyButton;
    Button cartButton;
    private LinearLayout reserveLayout;
    /**
     * Reservation data from the reserve reply. showReserveInfo reads its reserve and buy start and
     * end times without null checks, and both the login event and the results for requests 102 and
     * 105 dereference it, so those paths need an earlier reserve reply for a ruleType 9 product.
     */
    ProductReserveVO reserveVO;
    private LinearLayout infoLayout;
    private LinearLayout tagLayout;
    private TextView tagText;
    private TextView subTagText;
    private TagVo tagVo;
    private ImageView tagImage;
    private TextView nameText;
    private TextView subtitleText;
    private TextView priceText2;
    private TextView marketPriceText;
    private ImageView discountImage;
    /**
     * Price the screen treats as the current buy price. Several writers overwrite it and the last
     * one to run wins: showPresellCountdown stores the running presell price, showSamPrice stores
     * the member price or the price without badge, and refreshBasicInfo stores the cart promotion
     * price or the formatted detail price.
     */
    double basePrice;
    private Button addCartButton;
    Dialog loadingDialog;
    private View dividerView;
    private LinearLayout priceLayout;
    private LinearLayout promotionInfoLayout;
    private LinearLayout presellLayout;
    private TextView countdownText;
    private CheckBox agreeCheckBox;
    private TextView agreeText;
    private LinearLayout serviceLayout;
    private LinearLayout deliveryLayout;
    private TextView deliveryText;
    private LinearLayout tagContainer;
    private ProductDetailTagLayout tagListLayout;
    private LinearLayout zooPriceLayout;
    private TextView zooPriceText;
    private ProductZooPriceView zooPriceView;
    private ProductDetailRecommendView recommendView;
    private ProductDetailPromotionLayout detailRecommendView;
    private LinearLayout couponLayout;
    private LinearLayout merchantCouponLayout;
    private TextView couponText;
    private TextView merchantCouponText;
    private TextView couponMoreText;
    private LinearLayout seriesContainer;
    private ProductSeriesLayout seriesLayout;
    private LinearLayout storeLayout;
    private LinearLayout freightLayout;
    private LinearLayout stockLayout;
    private TextView stockText;
    private TextView presellPriceText;
    private TextView presellDateText;
    private TextView presellDescText;
    private ImageView presellImage;
    private LinearLayout depositLayout;
    private Button depositButton;
    private TextView depositText;
    private TextView depositTimeText;
    private LinearLayout depositInfoLayout;
    private TextView depositInfoText;
    private ProductDepositBookView depositBookView;
    private ProductDingjinPresellVO dingjinPresellVO;
    private Boolean isDingjinPresell;
    private PresellTimeView presellTimeView;
    private LinearLayout presellTimeLayout;
    private TextView presellTimeText;
    private TextView presellTipText;
    private LinearLayout presellTipLayout;
    private PreSellInfoVo presellInfo;
    private LinearLayout arrivalLayout;
    private TextView arrivalText;
    private TextView arrivalTimeText;
    private LinearLayout giftLayout;
    private TextView giftText;
    private RelativeLayout descRelativeLayout;
    private RelativeLayout commentRelativeLayout;
    private LinearLayout cardParentLayout;
    private LinearLayout afterSaleLayout;
    private LinearLayout specLayout;
    private LinearLayout packingLayout;
    private ProductDescVO introDesc;
    private ProductDescVO specDesc;
    private ProductDescVO afterSaleDesc;
    private List<ProductDescVO> descList;
    private Integer totalPage;
    private String brandName;
    private String categoryName;
    private String merchantName;
    /**
     * startTime, endTime and countyId are reused by the region chooser result (request 103) to
     * hold the saved province, city and county ids, so they can be compared with the ids the
     * chooser returns before the new region is written; startTime is compared again afterwards to
     * tell a province change from a city or county change.
     */
    long startTime;
    long endTime;
    long countyId;
    private TextView stockStatusText;
    private LinearLayout commentLayout;
    private TextView commentCountText;
    private ViewFlipper commentFlipper;
    private ProductStoreInfoLayout storeInfoLayout;
    private View storeDivider;
    private ImageView storeLogo;
    private LinearLayout storeScoreLayout;
    private TextView storeScoreText;
    private LinearLayout bottomLayout;
    private TextView bottomText;
    private LinearLayout recommendLayout;
    private ProductDetailRecommendView productRecommendView;
    private TextView infoView;
    private TextView detailTab;
    private TextView commentTab;
    WebView descWebView;
    LinearLayout webLayout;
    private ScrollView scrollView;
    private ScrollView detailScroll;
    private LinearLayout detailLayout;
    private LinearLayout paramLayout;
    LinearLayout bottomBar;
    private BrowseHistoryDao actionHelper;
    /**
     * 4 when the product reports isDsv, otherwise 2, rewritten on every successful detail reply.
     * It is the last path segment of the IM availability request in showImAppEntry and is sent as
     * sellerType to the call center for getIsPrinevo() 1 products.
     */
    private int sellerType;
    private MyyhdFavoriteStateInfoVo favoriteState;
    private MerchantInfoVO merchantInfo;
    private ProductPriceDisplay tagHelper;
    String fromSource;
    /**
     * Comes from the launch URL and from the more-merchants chooser result (request 14). While it
     * is non-null, each successful detail reply also requests brand detail info, whose reply fills
     * brandList and shows the merchant count row when more than one entry has a non-zero pmId.
     */
    private String normativeProductId;
    private String moreMerchantsNum;
    private ZyzGetSecretURLVo secretUrlVo;
    String currentUrl;
    /**
     * Holds the displayed price as text: refreshBasicInfo stores the cart promotion price or the
     * formatted detail price here, and showSamPrice stores the member or landing-page activity
     * price.
     */
    private String pendingUrl;
    /**
     * The one presell timer in use. showPresellInfo cancels the previous one before creating
     * another, and onDestroy cancels it, so ticks and the refetch on finish come from a single
     * timer at a time.
     */
    private PresellCountdownTimer countDownTimer;
    private BiddingProductGridView biddingGridView;
    private BiddingProductAdapter biddingAdapter;
    private EtwInfoVo etwInfo;
    private CmInfoVo cmInfo;
    ViewGroup flyParent;
    RectImageView flyImage;
    private String promotionId;
    private String promotionLevelId;
    private String promotionPrice;
    private String currentCity;
    private int promotionNum;
    Boolean isFavorite = false;
    long lastClickTime;
    AnimationSet animationSet;
    ProductTimeView timeView;
    private LinearLayout rootLayout;
    PageredScrollView scrollView2;
    VerticalViewPager verticalPager;
    LinearLayout contentView;
    private RelativeLayout pagerLayout;
    private ViewPager viewPager;
    UnderlinePageIndicator pageIndicator;
    Button backTopButton;
    ImageView shareImage;
    ImageView favoriteImage;
    ImageView cartImage;
    ProductDetailCartFragment cartFragment;
    ProductDetailPicsView detailPicsView;
    ImageView defaultImage = null;
    /**
     * Set true by showPresellCountdown when the running presell stage carries a presell price;
     * refreshBasicInfo then leaves the price area alone instead of writing the detail price. The
     * presell reply and the no-presell branch of the detail reply reset it to false.
     */
    private boolean isPresellActive = false;
    /**
     * Three-state presell phase written by showPresellInfo: false before the first stage begins,
     * true while a stage runs, null after the last stage ends or when the product has no presell.
     * PresellCountdownTimer draws its remaining-time text only while this is true, and the value
     * is also handed to the cart fragment, the web screen and the comment list.
     */
    private Boolean presellFlag = null;
    private Long areaId = null;
    /**
     * Platform and merchant coupons from the two coupon replies. The coupon layout click sends
     * them as JSON to GetCouponActivity, and that screen's result (request 104) replaces both
     * lists.
     */
    private List<PmsCouponVo> couponList = new ArrayList<>();
    private List<MerchantCouponVo> merchantCouponList = new ArrayList<MerchantCouponVo>();
    /**
     * Comments shown in the flipper. bindProductDetail clears it and may add the featured
     * experience comment first, then showComments appends up to five from the comment page, so it
     * can hold six entries.
     */
    private List<CommentVO> commentList = new ArrayList<CommentVO>();
    List<View> pagerViews = new ArrayList<>();
    /**
     * onCreate replaces this with an adapter over headerViews, the three lower pages; hideTipView
     * removes the service page from that list and notifies this adapter.
     */
    CycleAdapter galleryAdapter = new CycleAdapter(pagerViews);
    private int currentTab = 0;
    private List<SearchProductVO> brandList = new ArrayList<>();
    private List<PmsFieldProduct> fieldProductList = new ArrayList<>();
    int currentPage = 1;
    int firstCount;
    LinearLayout bottomLayout2;
    boolean isLoading = false;
    private boolean hasMore = false;
    boolean isRefreshing = false;
    private List<PmsUserTag> userTagList = new ArrayList<PmsUserTag>();
    private List<PmsHedwigProduct> hedwigProductList = new ArrayList<>();
    Boolean isHedwigLoaded = false;
    List<String> keywordList = new ArrayList<>();
    List<String> labelList = new ArrayList<>();
    private String cartCount = "0";
    private int selectedIndex = -1;
    List<DetailBiddingProductVO> biddingList = new ArrayList<DetailBiddingProductVO>();
    Boolean isBiddingLoaded = false;
    List<String> imageUrls = new ArrayList<>();
    List<String> bigImageUrls = new ArrayList<>();
    private List<ExtendedWarrantyVo> extendedWarrantyList = new ArrayList<>();
    private boolean hasCartLoaded = false;
    private boolean provinceChanged = false;
    private boolean iphoneRegister = false;
    boolean isCollapsed = false;
    int flyImageIndex = 0;
    private boolean isMiaosha = false;
    private boolean isSeckill = false;
    ProductDetailVO product = null;
    /**
     * Product id, as opposed to the pmId kept in productId2, taken from the latest detail reply
     * and -1 before one arrives. When positive it is sent as both jump and productId on
     * re-requests; the chooser results for requests 14 and 102 overwrite it.
     */
    private long productId = -1L;
    private boolean isFromDailyDeal = false;
    /**
     * True only for getIsPrinevo() 0 products and set on each detail reply. It selects the name
     * prefix in refreshBasicInfo, switches the recommendation footer, marks isError and skips the
     * IM check, and is sent as mIsMall to the call center.
     */
    private boolean isMall = false;
    /**
     * Set to 1 when the IM button sends a dsv product to the region chooser. If the chooser then
     * returns the same region while this is 1, showImAppEntry runs again; a cancelled chooser
     * resets it to 0.
     */
    int addressChangeState = 0;
    int refreshState = 0;
    private boolean isFromCommunity = false;
    /**
     * Tracks whether the product is in the user's favorites: the favorite-state and add-favorite
     * replies set it true and a successful delete sets it false. Back and close actions call
     * setResult(RESULT_OK) only while it is false, and the favorite button uses it to choose
     * removal over adding.
     */
    boolean isFromOutside = false;
    private long merchantId = 0L;
    /**
     * Set by the category-permission reply when is_can_show is 1. The non-landing-page share path
     * then marks canProfitShare 1 and adds the category, product, pm and picture fields.
     */
    private boolean canProfitShare = false;
    private boolean cartEnabled = false;
    private boolean isPresellPrice = false;
    boolean needRefresh = false;
    String searchText = "";
    /**
     * Starts empty and onCreate replaces it with the launch URL parameters. The landing-page share
     * path later adds price, shareTo and productName to the same map and sends the whole of it as
     * JSON under copyParams.
     */
    private Map<String, String> copyParams = new HashMap<String, String>();
    boolean isSwitching = false;
    /**
     * showReserveInfo posts refreshTask for the next reservation boundary, and showDepositInfo
     * posts depositRunnable for the deposit start or end time. Both go through the activity
     * handler, so finish and onDestroy drop them with removeCallbacksAndMessages.
     */
    Runnable refreshTask = new DelayedLoadRunnable(this);
    Runnable depositRunnable = new ShowProgressRunnable(this);
    /**
     * Duration in milliseconds shared by the scale and translate parts of the add-to-cart
     * animation.
     */
    int animationDuration = 500;
    private boolean isDestroyed = false;

    /**
     * Tag that fillProductCards attaches to each recommendation image: the product and its
     * one-based position in the list. onClick for product_big_image reads it back to open that
     * product and cache the position with its tracking codes.
     */
    public static final class ProductCount {
        public PmsFieldProduct product;
        public int count;
    }

    /**
     * Picks the purchase limit by promoteType: 2, 3 and 5 use the product limit, 4 the user-price
     * limit, 6 a mix of both, any other type none. A result of zero or less becomes -1, so callers
     * test for a value above zero.
     */
    private static int getPurchaseLimit(ProductDetailVO product) {
        int limit = 0;
        switch (product.getPromoteType()) {
            case 2:
            case 3:
            case 5:
                limit = product.getProductLimitNum();
                break;
            case 4:
                limit = product.getUserPriceLimitNumber();
                break;
            case 6:
                // For type 6 the smaller positive limit wins. Example: product limit 5 and user
                // limit 0 give min 0, which is not positive, so max 5 is used; limits 5 and 3 give
                // 3; both 0 skip the block and the method returns -1.
                if (product.getUserPriceLimitNumber() > 0 || product.getProductLimitNum() > 0) {
                    limit = Math.min(product.getProductLimitNum(), product.getUserPriceLimitNumber());
                    if (limit <= 0) {
                        limit = Math.max(product.getProductLimitNum(), product.getUserPriceLimitNumber());
                    }
                }
                break;
            default:
                break;
        }
        if (limit <= 0) {
            return -1;
        }
        return limit;
    }

    /**
     * Walks the stages in the order the caller sorted them and stops at the first whose end time
     * is still ahead, returning the milliseconds left until that end, or 0 when every stage has
     * ended or the list is null or empty. When that stage has a presell price, it becomes the
     * product's current price, basePrice and the shown price, and the presell label appears.
     */
    private long showPresellCountdown(List<PreSellDetailVo> list) {
        if (list != null && list.size() > 0) {
            int size = list.size();
            for (int index = 0; index < size; index++) {
                PreSellDetailVo pre = list.get(index);
                if (pre.getEndTimeLong() > System.currentTimeMillis()) {
                    long countdown = pre.getEndTimeLong() - System.currentTimeMillis();
                    if (pre.getPresellPrice() != null) {
                        isPresellActive = true;
                        productDetail.setCurrentPrice(pre.getPresellPrice());
                        basePrice = pre.getPresellPrice().doubleValue();
                        priceText2.setText(AppUtils.formatPriceWithSymbol(Double.valueOf(basePrice)));
                        presellLabelText.setVisibility(View.VISIBLE);
                        ProductPriceDisplay.bindPriceTags("#20005", presellLabelText);
                    }
                    // The remaining time is returned even when the stage has no presell price, so
                    // the countdown still runs while the price area keeps what refreshBasicInfo
                    // wrote.
                    return countdown;
                }
            }
        }
        return 0;
    }

    /**
     * Looks up one region name in the address content provider by level and region id; showAddress
     * passes 1 with the province id, 2 with the city id and 3 with the county id. Returns null
     * when the cursor is null or empty or when the query throws, and the finally block closes the
     * cursor on every one of those paths.
     */
    private static String queryRegionName(Context context, int level, long regionId) {
        String name = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(ProviderUris.AddressData.CONTENT_URI, null,
                    "level = ? and sid = ?",
                    new String[]{String.valueOf(level), String.valueOf(regionId)}, null);
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(cursor.getColumnIndex("name"));
            }
            return name;
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Builds the HTML service text: the product's return content, the given shipping text, then
     * the service-commitment and reminder sections, each under a bold heading and only when
     * non-empty. Sections are separated by double br tags, which Html.fromHtml renders as blank
     * lines.
     */
    private String buildServiceDescription(String shippingInfo) {
        StringBuilder recommendUrl = new StringBuilder("");
        if (productDetail.getReturnContent() != null) {
            recommendUrl.append(productDetail.getReturnContent());
        }
        recommendUrl.append("<br><br>").append(shippingInfo).append("<br><br>");
        if (!TextUtils.isEmpty(productDetail.getServiceCommitment())) {
            recommendUrl.append("<B>服务承诺</B><br>").append(productDetail.getServiceCommitment()).append("<br><br>");
        }
        if (!TextUtils.isEmpty(productDetail.getReminder())) {
            recommendUrl.append("<B>温馨提示</B><br>").append(productDetail.getReminder());
        }
        return recommendUrl.toString();
    }

    /**
     * Records the tab and colors its label with the main text color and the other two with the sub
     * color. Choosing tab 0 scrolls the spec page to the top; choosing 1 or 2 scrolls the
     * description page's scroll view to the top. Any other value only changes currentTab.
     */
    private void setTabSelected(int selectedTab) {
        currentTab = selectedTab;
        switch (selectedTab) {
            case 0:
                infoView.setTextColor(getResources().getColor(R.color.main_text_color));
                detailTab.setTextColor(getResources().getColor(R.color.sub_text_color));
                commentTab.setTextColor(getResources().getColor(R.color.sub_text_color));
                detailScroll.scrollTo(0, 0);
                break;
            case 1:
                infoView.setTextColor(getResources().getColor(R.color.sub_text_color));
                detailTab.setTextColor(getResources().getColor(R.color.main_text_color));
                commentTab.setTextColor(getResources().getColor(R.color.sub_text_color));
                scrollView.scrollTo(0, 0);
                break;
            case 2:
                infoView.setTextColor(getResources().getColor(R.color.sub_text_color));
                detailTab.setTextColor(getResources().getColor(R.color.sub_text_color));
                commentTab.setTextColor(getResources().getColor(R.color.main_text_color));
                scrollView.scrollTo(0, 0);
                break;
        }
    }

    /**
     * Fills the combination-offer section: sets the header with the suit count, clears parent,
     * then adds one thumbnail row per suit. Tapping the header row opens all suits through
     * SuitProductsClickListener, and tapping a suit row passes that suit's index through
     * SuitProductIndexClickListener.
     */
    private void showCombineSuits(final LinearLayout parent, List<SuitProductVO> suits) {
        final int count = suits.size();
        contentView.findViewById(R.id.product_detail_combine_layout).setVisibility(View.VISIBLE);
        TextView tv = (TextView) contentView.findViewById(R.id.product_detail_combine_name);
        tv.setText("优惠组合（" + count + "）");
        parent.removeAllViews();
        View linear = (View) contentView.findViewById(R.id.product_detail_combine_name)
                .getParent();
        linear.setOnClickListener(new SuitProductsClickListener(this, suits));
        int i = 0;
        for (SuitProductVO su : suits) {
            View suitView = getLayoutInflater().inflate(
                    R.layout.product_detail_combine_thumbnail_item, parent,
                    false);
            TextView nameText = (TextView) suitView.findViewById(R.id.combine_meal_name);
            TextView priceText = (TextView) suitView.findViewById(R.id.combine_meal_save_price);
            final LinearLayout sizeLayout = (LinearLayout) suitView.findViewById(R.id.combine_meal_product);
            nameText.setText("[套餐" + (i + 1) + "]");
            // The saving is the non-member price minus the combine price, and the save label and
            // amount appear only when it is positive. Example: non-member price 120 and combine
            // price 99 show a saving of 21; equal prices hide the label and clear the amount.
            if (su.getNonMemberPrice() - DetailPriceUtil.toDouble(su.getCombinePrice()) > 0) {
                suitView.findViewById(R.id.combine_meal_save_text).setVisibility(View.VISIBLE);
                priceText.setText(AppUtils.formatPriceWithSymbol(su
                        .getNonMemberPrice() - DetailPriceUtil.toDouble(su.getCombinePrice())));
            } else {
                suitView.findViewById(R.id.combine_meal_save_text).setVisibility(View.GONE);
                priceText.setText("");
            }

            // Each item adds a 75 dp picture. Every item but the last is followed by a 15 dp plus
            // icon with 6 dp side margins; after the last item of each suit except the final suit,
            // a 1-pixel by 32 dp divider is added, so the final suit ends without one.
            List<suitProductItemVO> items = su.getItems();
            for (int k = 0; k < items.size(); k++) {
                final ImageView iv = new ImageView(this);
                android.widget.LinearLayout.LayoutParams params =
                        new android.widget.LinearLayout.LayoutParams(
                                DensityUtil.dp2px(this, 75),
                                DensityUtil.dp2px(this, 75));
                iv.setLayoutParams(params);
                ImageLoaderUtil.getInstance().displayImage(iv, items.get(k).getPictureURL80_80());
                sizeLayout.addView(iv);
                if (k != items.size() - 1) {
                    TextView plusView = new TextView(this);
                    android.widget.LinearLayout.LayoutParams plusParams =
                            new android.widget.LinearLayout.LayoutParams(
                                    DensityUtil.dp2px(this, 15),
                                    DensityUtil.dp2px(this, 15));
                    plusParams.gravity = Gravity.CENTER;
                    plusParams.setMargins(DensityUtil.dp2px(this, 6), 0, DensityUtil.dp2px(this, 6), 0);
                    plusView.setText("");
                    plusView.setBackgroundResource(R.drawable.product_add_icon);
                    plusView.setTextSize(18);
                    plusView.setGravity(Gravity.CENTER);
                    plusView.setTextColor(Color.parseColor("#bdbdbd"));
                    sizeLayout.addView(plusView, plusParams);
                } else if (i != count - 1) {
                    // vertical divider between suits
                    TextView dividerView = new TextView(this);
                    LinearLayout.LayoutParams dividerParams =
                            new LinearLayout.LayoutParams(1, DensityUtil.dp2px(this, 32), 17.0F);
                    dividerParams.setMargins(DensityUtil.dp2px(this, 15), 0, DensityUtil.dp2px(this, 15), 0);
                    dividerView.setLayoutParams(dividerParams);
                    dividerView.setBackgroundColor(Color.parseColor("#dfdfdf"));
                    sizeLayout.addView(dividerView);
                }
            }
            // i counts suits, not items: the row label shows i + 1 while the click listener
            // receives the zero-based i.
            suitView.setOnClickListener(new SuitProductIndexClickListener(this, i, suits));
            parent.addView(suitView);
            i++;
        }
    }

    /**
     * Appends up to five comments from the page to commentList, then inflates a flipper page for
     * every entry in commentList that has content. A null page, null details or an empty list
     * hides the flipper.
     */
    private void showComments(CommentPage page) {
        int count = page != null && page.getDetails() != null ? page.getDetails().size() : 0;
        if (count > 0) {
            List<CommentVO> details = page.getDetails();
            int visibleCount = details.size() > 5 ? 5 : details.size();
            for (int idx = 0; idx < visibleCount; idx++) {
                commentList.add(details.get(idx));
            }
            // commentCount covers the whole list, including the featured comment from
            // bindProductDetail and entries without content, so flipping stops only when that
            // total is exactly one.
            int commentCount = commentList.size();
            for (int ci = 0; ci < commentCount; ci++) {
                CommentVO cv = commentList.get(ci);
                LinearLayout commentItem = (LinearLayout) getLayoutInflater().inflate(R.layout.product_detail_comment_item, null);
                // Entries with empty content are inflated but never added to the flipper, so the
                // flipper can hold fewer pages than commentCount.
                if (TextUtils.isEmpty(cv.getContent())) {
                    commentItem.findViewById(R.id.rating_linear).setVisibility(View.GONE);
                    commentItem.findViewById(R.id.comment_content_tv).setVisibility(View.GONE);
                } else {
                    commentItem.findViewById(R.id.rating_linear).setVisibility(View.VISIBLE);
                    commentItem.findViewById(R.id.comment_content_tv).setVisibility(View.VISIBLE);
                    RatingBar rb = (RatingBar) commentItem.findViewById(R.id.comment_rating);
                    rb.setRating(cv.getRate());
                    ImageView thumbView = (ImageView) commentItem.findViewById(R.id.comment_pic_tag_img);
                    if (!TextUtils.isEmpty(cv.getShinePic())) {
                        thumbView.setVisibility(View.VISIBLE);
                    } else {
                        thumbView.setVisibility(View.GONE);
                    }
                    ((TextView) commentItem.findViewById(R.id.comment_content_tv)).setText(cv.getContent());
                    commentFlipper.addView(commentItem);
                }
            }
            if (commentCount == 1) {
                commentFlipper.setAutoStart(false);
                commentFlipper.clearAnimation();
                commentFlipper.stopFlipping();
            }
            commentFlipper.setVisibility(View.VISIBLE);
        } else {
            commentFlipper.setVisibility(View.GONE);
        }
    }

    /**
     * Scans the tag list. Type 8 tags go to promotionLayout as old-to-new entries, and the
     * activity line follows whether promotionLayout has visible rows after each one. A type 15 tag
     * is kept in tagVo, the last one winning when there are several, and refreshBasicInfo later
     * turns it into the link after the subtitle.
     */
    private void showTagInfo(DetailDisIdcVo vo) {
        if (vo != null && vo.getTagVoList() != null) {
            List<TagVo> tags = vo.getTagVoList();
            int size = tags.size();
            for (int k = 0; k < size; k++) {
                TagVo t = tags.get(k);
                if (Integer.valueOf(8).equals(t.getType())) {
                    String name = t.getName();
                    String url = t.getGoURL();
                    promotionLayout.setOldToNew(name, url);
                    if (promotionLayout.getVisibleCount() > 0) {
                        activityLayout.setVisibility(View.VISIBLE);
                    } else {
                        activityLayout.setVisibility(View.GONE);
                    }
                } else if (Integer.valueOf(15).equals(t.getType())) {
                    tagVo = t;
                }
            }
        }
    }

    private ImageView priceImage;

    private TextView presellRemainTimeText;

    private LinearLayout moreBrandLayout;

    private TextView brandNumberText;


    private LinearLayout presellHideLayout;


    private LinearLayout depositCountdownLayout;

    private LinearLayout depositMoneyLayout;

    private Boolean depositBooked;

    private View depositDivider;

    double detailPrice;


    private Button actionButton;

    /**
     * Shows the plain presell block for a stage list the caller has already checked as non-empty
     * and sorted. It sets presellFlag and the cart fragment's presell state for one of three
     * phases: before the first stage begins, after the last stage ends, or in between.
     */
    private void showPresellInfo(final PreSellInfoVo preSellInfo) {
        cartFragment.setPreSellInfo(preSellInfo);
        // Any earlier timer is cancelled first so a re-shown block never has two timers refetching
        // the detail.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        List<PreSellDetailVo> preSellDetailVoList = preSellInfo.getDetailList();
        // A first stage without a begin time hides both presell rows and leaves presellFlag at the
        // null the caller set.
        if (preSellDetailVoList.get(0) == null || preSellDetailVoList.get(0).getBeginTime() == null
                || preSellDetailVoList.get(0).getBeginTimeLong() == null) {
            presellLayout.setVisibility(View.GONE);
            presellHideLayout.setVisibility(View.GONE);
        } else {
            PreSellDetailVo firstPreSellDetailVo = preSellDetailVoList.get(0);
            PreSellDetailVo lastPreSellDetailVo = preSellDetailVoList.get(preSellDetailVoList.size() - 1);
            // Before presell starts: count down to the first stage's begin time. The timer's ticks
            // draw nothing in this phase because presellFlag is false; when it finishes the detail
            // is requested again, which redraws the block for the next phase.
            if (System.currentTimeMillis() < firstPreSellDetailVo.getBeginTimeLong()) {
                presellFlag = false;
                Date time = firstPreSellDetailVo.getBeginTime();
                long interval = firstPreSellDetailVo.getBeginTimeLong() - System.currentTimeMillis();
                countDownTimer = new PresellCountdownTimer(interval);
                countDownTimer.start();

                // The Date getters give local-time fields, with the year offset from 1900 and a
                // zero-based month, hence the adjustments. Minutes are not zero-padded, so a start
                // at 9:05 renders as 9:5.
                int year = time.getYear() + 1900;
                int month = time.getMonth() + 1;
                int date = time.getDate();
                int hour = time.getHours();
                int minute = time.getMinutes();
                String ssb = "预售开始时间：" + year + "年" + month + "月" + date + "日" + " " + hour + ":" + minute;
                // Each span colors one number orange by measuring the text up to that number and
                // the text including it. Example: the label prefix is seven characters, so with a
                // four-digit year the first span covers indices 7 to 11.
                SpannableStringBuilder sb = new SpannableStringBuilder(ssb);
                ForegroundColorSpan foreColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.presell_color_orange));
                sb.setSpan(foreColorSpan, "预售开始时间：".length(), ("预售开始时间：" + year).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 年份
                foreColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.presell_color_orange));
                sb.setSpan(foreColorSpan, ("预售开始时间：" + year + "年").length(), ("预售开始时间：" + year + "年" + month).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 月
                foreColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.presell_color_orange));
                sb.setSpan(foreColorSpan, ("预售开始时间：" + year + "年" + month + "月").length(), ("预售开始时间：" + year + "年" + month + "月" + date).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 日
                foreColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.presell_color_orange));
                sb.setSpan(foreColorSpan, ("预售开始时间：" + year + "年" + month + "月" + date + "日 ").length(), ("预售开始时间：" + year + "年" + month + "月" + date + "日 " + hour).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 时
                foreColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.presell_color_orange));
                sb.setSpan(foreColorSpan, ("预售开始时间：" + year + "年" + month + "月" + date + "日 " + hour + ":").length(), ("预售开始时间：" + year + "年" + month + "月" + date + "日 " + hour + ":" + minute).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 分

                presellRemainTimeText.setText(sb);
                presellTimeView.setVisibility(View.GONE);
                presellLayout.setVisibility(View.VISIBLE);
                cartFragment.setPresellEnabled(false);
            } else if (System.currentTimeMillis() > lastPreSellDetailVo.getEndTimeLong()) {
                // After the last stage has ended, every presell view is hidden and the cart
                // fragment gets null, the same state as a product without presell.
                presellFlag = null;
                presellLayout.setVisibility(View.GONE);
                presellHideLayout.setVisibility(View.GONE);
                presellTimeView.setVisibility(View.GONE);
                cartFragment.setPresellEnabled(null);
            } else {
                // During presell the order minimum becomes the default buy number, the stage
                // timeline shows only with several stages, and showPresellCountdown supplies the
                // time left in the current stage.
                presellFlag = true;
                cartFragment.setPresellEnabled(true);
                if (preSellInfo.getMinNumByOrder() != null) {
                    cartFragment.setBuyNum(preSellInfo.getMinNumByOrder().longValue());
                }
                if (preSellDetailVoList.size() > 1) {
                    presellTimeView.bindPresellList(preSellDetailVoList);
                    presellTimeView.setVisibility(View.VISIBLE);
                } else {
                    presellTimeView.setVisibility(View.GONE);
                }
                long endTime = showPresellCountdown(preSellDetailVoList);
                // When no stage is running showPresellCountdown returns 0, and
                // CountDownTimer.start calls onFinish at once for a non-positive length, which
                // refetches the detail.
                countDownTimer = new PresellCountdownTimer(endTime);
                countDownTimer.start();
                Logger.e("endTime", endTime, "startxxxx");
                presellLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 展示定金预售信息
     */
    private void showDepositInfo(final ProductDingjinPresellVO dingjinPresellVO) {
        // Shows the deposit presell block. It hides the normal price views, fills the deposit book
        // view and sets depositBooked from that view; refreshBasicInfo and the cart fragment treat
        // a non-null depositBooked as deposit mode. A null argument changes nothing.
        if (dingjinPresellVO != null) {
            depositBookView.setVisibility(View.VISIBLE);
            // The book view receives the market price rounded by AppUtils.formatPrice, not the
            // detail price.
            double basePrice = AppUtils.formatPrice(productDetail.getMaketPrice().doubleValue());
            depositBookView.bindPresell(dingjinPresellVO, basePrice);
            depositBooked = depositBookView.getReachable();
            Integer expanded = dingjinPresellVO.getIsDepositExpansion();
            Double promPrice = dingjinPresellVO.getPromNonMemberPrice();
            Double newPrice = dingjinPresellVO.getEarnestProductPayablePrice();
            priceText2.setVisibility(View.GONE);
            marketPriceText.setVisibility(View.GONE);
            referencePriceImage.setVisibility(View.GONE);
            depositDivider.setVisibility(View.VISIBLE);

            TextView tv_price = (TextView) contentView.findViewById(R.id.deposit_original_price_tv);
            TextView tv_type = (TextView) contentView.findViewById(R.id.deposit_original_price_type);
            // The large price starts as the formatted detail price. With deposit expansion
            // (isDepositExpansion 1) it is labelled as the final price and replaced by the payable
            // price when present; otherwise it is labelled as the presell price and replaced by
            // the promotion non-member price when present. Example: detail 199, expansion 1 and
            // payable 179 show 179.
            detailPrice = AppUtils.formatPrice(DetailPriceUtil.getDetailPrice(productDetail));
            double price = detailPrice; //默认为详情价
            if (Integer.valueOf(1).equals(expanded)) {//定金膨胀，使用newPrice(如果newPrice不为空)
                tv_type.setText("到手价");
                if (newPrice != null) {
                    price = newPrice;
                }
            } else {//用promPrice(如果promPrice不为空)
                tv_type.setText("预售价");
                if (promPrice != null) {
                    price = promPrice;
                }
            }
            tv_price.setText("￥" + price);
            DetailPriceUtil.formatDecimalSuperscript(tv_price);

            // The delivery line needs depositBooked non-null and a deliver time. The date is
            // formatted as yyyy-MM-dd, and the freight text is appended after a comma only when
            // present.
            if (depositBooked != null && dingjinPresellVO != null && dingjinPresellVO.getDeliverTime() != null) {
                stockDescText.setVisibility(View.VISIBLE);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String dateStr = formatter.format(dingjinPresellVO.getDeliverTime());

                if(TextUtils.isEmpty(dingjinPresellVO.getFreightInfo())){
                    stockDescText.setText("预计" + dateStr + "前发货");
                }else{
                    stockDescText.setText("预计" + dateStr + "前发货，" + dingjinPresellVO.getFreightInfo());
                }
            }

            cartFragment.setDingjinPresell(dingjinPresellVO, depositBooked);
            cartFragment.refreshButton();

            // Runs only while the deposit end time is in the future. Before the start time
            // depositRunnable is posted for the start moment, after it for the end moment. A null
            // start time posts nothing, yet the countdown rows still appear with isDeposited
            // false.
            Date startTime = dingjinPresellVO.getStartTime();
            Date endTime = dingjinPresellVO.getEndTime();
            boolean isDeposited = false;
            if (endTime != null && AppContext.getCurrentTime() < endTime.getTime()) {
                if (startTime != null && AppContext.getCurrentTime() < startTime.getTime()) {
                    //显示距离开始时间
                    isDeposited = false;
                    handler.postDelayed(depositRunnable, startTime.getTime() - AppContext.getCurrentTime());
                } else if (startTime != null) {
                    //显示距离结束时间
                    isDeposited = true;
                    handler.postDelayed(depositRunnable, endTime.getTime() - AppContext.getCurrentTime());
                }

                depositCountdownLayout.setVisibility(View.VISIBLE);
                depositMoneyLayout.setVisibility(View.VISIBLE);
                if (actionButton != null) {
                    actionButton.setVisibility(View.GONE);
                }
                TextView depositMoneyTextView = (TextView) depositMoneyLayout.findViewById(R.id.deposit_money);
                TextView presellDesLinkTextview = (TextView) depositMoneyLayout.findViewById(R.id.deposit_presell_des);
                TextView presellTimeTextView = (TextView) depositCountdownLayout.findViewById(R.id.deposit_buy_countdown_time);
                TextView presellPersonNumTextView = (TextView) depositCountdownLayout.findViewById(R.id.deposit_presell_people);
                // CountdownRunnable receives both times, whether the deposit phase has begun and
                // the text view, and is posted with no delay to fill the countdown text.
                CountdownRunnable countdownRunnable = new CountdownRunnable(this, isDeposited,
                        endTime, startTime, presellTimeTextView);
                handler.postDelayed(countdownRunnable, 0);

                // The text is the deposit amount followed by a space, plus the deductible amount
                // when expansion is on and an earnest worth exists. Example: a deposit whose text
                // is 50.0 puts the currency sign at index 2, the digits at 3 to 6 and the space at
                // 7.
                StringBuffer builder = new StringBuffer();
                builder.append("定金￥").append(dingjinPresellVO.getDepositPrice() + " ");

                if (Integer.valueOf(1).equals(dingjinPresellVO.getIsDepositExpansion())
                        && dingjinPresellVO.getEarnestWorth() != null) {
                    builder.append("可抵用￥").append(dingjinPresellVO.getEarnestWorth());
                }

                Spannable span = new SpannableString(builder.toString());

                // Ends the largest-size span at the decimal point when it comes before the first
                // space, otherwise at the space. For 50.0 the point is at 5 and the space at 7, so
                // only the integer part 50, indices 3 to 5, is enlarged the most.
                int sapceIndex = builder.toString().indexOf('.') < builder.toString().indexOf(' ') ? builder.toString().indexOf('.') : builder.toString().indexOf(' ');

                // The first pair covers the currency sign through the last digit (index 2 to the
                // price length plus 3) in bold at 1.25 times the size; the second pair, inside it,
                // makes the integer part bold at about 1.79 times the size.
                span.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 2, dingjinPresellVO.getDepositPrice().toString().length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new AbsoluteSizeSpan((int) (depositMoneyTextView.getTextSize() * 1.25)),  2, dingjinPresellVO.getDepositPrice().toString().length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new AbsoluteSizeSpan((int) (depositMoneyTextView.getTextSize() * 1.7857142857142858)), 3, sapceIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 3, sapceIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                depositMoneyTextView.setText(span);

                // The people row is visible only for a positive count, but its text is set
                // whenever the count is non-null; a zero count keeps the row's space as INVISIBLE.
                if (dingjinPresellVO.getPeopleNumber() != null) {
                    if(dingjinPresellVO.getPeopleNumber()>0)
                        presellPersonNumTextView.setVisibility(View.VISIBLE);
                    else
                        presellPersonNumTextView.setVisibility(View.INVISIBLE);
                    presellPersonNumTextView.setText("已有 " + dingjinPresellVO.getPeopleNumber() + " 人预订");
                }

                presellDesLinkTextview.setOnClickListener(new PreSaleRuleClickListener(this));
            } else {
                // Reached when the end time is null or already past: the book view and both
                // deposit rows are hidden, while depositBooked and the cart fragment keep the
                // values set above.
                depositBookView.setVisibility(View.GONE);
                depositCountdownLayout.setVisibility(View.GONE);
                depositMoneyLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the reservation block and cart state for one ProductReserveVO. The current time picks
     * one of five states, and each state before the last posts refreshTask for its next boundary.
     * The reserve and buy times are read without null checks, so all four must be set.
     */
    void showReserveInfo(ProductReserveVO reserveVO) {
        TextView tipTxt = (TextView) reserveLayout.findViewById(R.id.reserve_product_tip);
        TextView timeTxt = (TextView) reserveLayout.findViewById(R.id.reserve_product_tip_time);
        View line = reserveLayout.findViewById(R.id.reserve_product_tip_line);
        LinearLayout peopleLayout = (LinearLayout) reserveLayout.findViewById(R.id.reserve_product_status_layout);
        reserveLayout.findViewById(R.id.reserve_product_status);
        TextView numTxt = (TextView) reserveLayout.findViewById(R.id.reserve_product_status_num);
        TextView countdownTxt = (TextView) reserveLayout.findViewById(R.id.reserve_product_countdown);

        int state;//预约状态 0:未预约，1：预约中，2：间隔期，3：抢购期，4：结束
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Removing any pending refreshTask first leaves a single post even when this method runs
        // again, as it does after a new reserve reply or the results for requests 102 and 105.
        handler.removeCallbacks(refreshTask);
        if (AppContext.getCurrentTime() < reserveVO.getReserveStartTime().getTime()) {//预约开始之前
            state = 0;
            Logger.e("预约前", f.format(AppContext.getCurrentTime()));
            handler.postDelayed(refreshTask, reserveVO.getReserveStartTime().getTime() - AppContext.getCurrentTime());
        } else if (AppContext.getCurrentTime() < reserveVO.getReserveEndTime().getTime()) {//预约中
            tipTxt.setText("本商品需先预约购买资格才能参与抢购");
            state = 1;
            Logger.e("预约中", f.format(AppContext.getCurrentTime()));
            handler.postDelayed(refreshTask, reserveVO.getReserveEndTime().getTime() - AppContext.getCurrentTime());
        } else if (AppContext.getCurrentTime() < reserveVO.getBuyStartTime().getTime()) {//间隔期
            tipTxt.setText("本商品仅限预约过购买资格的用户抢购");
            state = 2;
            Logger.e("间隔期", f.format(AppContext.getCurrentTime()));
            // The interval between reservation end and buy start posts the task every 990 ms
            // instead of once at the boundary; the buy period posts it one second after buy end,
            // and the final state posts nothing.
            handler.postDelayed(refreshTask, 990);
        } else if (AppContext.getCurrentTime() < reserveVO.getBuyEndTime().getTime()) {//抢购期
            tipTxt.setText("本商品仅限预约过购买资格的用户抢购");
            state = 3;
            Logger.e("抢购期", f.format(AppContext.getCurrentTime()));
            handler.postDelayed(refreshTask, reserveVO.getBuyEndTime().getTime() - AppContext.getCurrentTime() + 1000);
        } else {
            state = 4;
        }

        // The block shows only in states 1 to 3, and hides before reservation opens and after
        // buying ends; the cart fragment still receives the VO in every state.
        if (state > 0 && state < 4) {
            reserveLayout.setVisibility(View.VISIBLE);
            if (reserveVO.getBuyStartTime() != null) {
                timeTxt.setVisibility(View.VISIBLE);
                String dateTemplate = "抢购时间：";
                String dateStr = dateTemplate + reserveVO.getBuyStartTimeStr();
                dateStr = dateStr + " ~ " + reserveVO.getBuyEndTimeStr();
                SpannableStringBuilder ssb = new SpannableStringBuilder(dateStr);
                ssb.setSpan(new StyleSpan(Typeface.BOLD), dateTemplate.length(), dateStr.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                timeTxt.setText(ssb);
            } else {
                timeTxt.setVisibility(View.GONE);
            }

            // Countdown to buy start, shown only in the interval state. From one day up it shows
            // days, hours and minutes; below a day, hours, minutes and seconds. Example:
            // 90,061,000 ms is 1 day, 1 hour, 1 minute; 3,725,000 ms is 1 hour, 2 minutes, 5
            // seconds; a negative gap shows zeros.
            if (state == 2) {
                String countdown;
                long difValue = reserveVO.getBuyStartTime().getTime() - AppContext.getCurrentTime();
                if (difValue >= 24 * 60 * 60 * 1000) {
                    long day = difValue / (24 * 60 * 60 * 1000);
                    long hour = (difValue - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
                    long min = ((difValue - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) / (60 * 1000);
                    countdown = "开抢倒计时:" + day + "天" + hour + "时" + min + "分";
                } else if (difValue >= 0) {
                    long hour = difValue / (60 * 60 * 1000);
                    long min = (difValue - hour * 60 * 60 * 1000) / (60 * 1000);
                    long s = ((difValue - hour * 60 * 60 * 1000) - min * 60 * 1000) / 1000;
                    countdown = "开抢倒计时:" + hour + "时" + min + "分" + s + "秒";
                } else {
                    countdown = "开抢倒计时:" + "0" + "时" + "0" + "分" + "0" + "秒";
                }
                countdownTxt.setText(countdown);
                countdownTxt.setVisibility(View.VISIBLE);
            } else {
                countdownTxt.setVisibility(View.GONE);
            }

            // The reserve count row needs isShowReserveNum 1 and a positive count. The number is
            // bold, and its last character, the unit, is drawn at two thirds of the text size.
            if (reserveVO.getIsShowReserveNum() == 1) {
                if (reserveVO.getReserveNum() > 0) {
                    peopleLayout.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);

                    String numstr = reserveVO.getReserveNum() + "人";
                    SpannableStringBuilder style = new SpannableStringBuilder(numstr);
                    style.setSpan(new StyleSpan(Typeface.BOLD), 0, numstr.length() - 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    style.setSpan(new AbsoluteSizeSpan((int)(numTxt.getTextSize() * (2.0 / 3))), numstr.length() - 1, numstr.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    numTxt.setText(style);
                } else {
                    peopleLayout.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                }
            } else {
                peopleLayout.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
        } else {
            reserveLayout.setVisibility(View.GONE);
        }
        cartFragment.setReserveInfo(reserveVO);
        cartFragment.refreshButton();
    }
 //countdown view
    ProductDetailVO productDetail = null;

    ProductDetailPicsView picsView2;


    private LinearLayout detailDescLayout;

    /**
     * Adds a product code group to the spec list when the code is non-empty. Index 0 inserts it at
     * the top of detailDescLayout; any other index appends it at the end, which is how loadSpecs
     * places it after the parameter groups.
     */
    private void addDescItem(String code, int index) {
        if (code != null && code.length() > 0) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.product_detail_desc_item, null);
            TextView textView = (TextView) linearLayout.findViewById(R.id.detail_desc_group_name);
            LinearLayout childLayout = (LinearLayout) linearLayout.findViewById(R.id.detail_desc_child_linear);
            textView.setText("商品编码");
            TextView navtiveText = new TextView(this);
            navtiveText.setTextColor(getResources().getColor(R.color.text_color757575));
            navtiveText.setText(code);
            childLayout.addView(navtiveText);
            if(index==0){
                detailDescLayout.addView(linearLayout, index);
            }else{
                detailDescLayout.addView(linearLayout);
            }
        }
    }

    /**
     * 打开网页
     */
    private void openWebPage(String url, String title) {
        // Opens the in-app web screen through getUrlIntent with url and title extras, naming the
        // product-detail route as the source.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("url", url);
        map.put("title", title);
        Intent intent = getUrlIntent("yhd://web", "yhd://productdetail", map);
        startActivity(intent);
    }

    /**
     * Sends the product-detail request with the given parameters after showing the progress
     * dialog; the reply arrives under R.id.product_getproductdetail and is handled by the first
     * branch of handleMessage.
     */
    private void requestProductDetail( HashMap<String, Object> request) {
        showProgress();
        // The saved city and county are filled in only when the caller did not supply them, so
        // explicit values in the map win.
        if (request.get("cityId") == null || request.get("cityId") == null) {
            request.put("cityId", CoreSettings.getCityId(this));
        }
        if (request.get("countyId") == null || request.get("countyId") == null) {
            request.put("countyId", CoreSettings.getCountyId(this));
        }
        Type type = new ProductDetailResultType(this).getType();
        RequestBuilder netTask = AppContext.newRequest();
        netTask.setRequest("/detail/getProductDetail/v1.3", request, type);
        netTask.setHandler(handler, R.id.product_getproductdetail);
        netTask.execute();
    }

    private LinearLayout promotionContainer;

    private ImageView arrowImage;

    private LinearLayout marketPriceLayout;

    private TextView brandText;

    LinearLayout headerView;

    private TextView labelPcText;

    List<View> headerViews = new ArrayList<View>();

    private boolean flyAnimationRunning = false;

    private View anchorView;

    private Integer currentTabIndex;

    ViewGroup decorLayout;

    private ProductDescVO descVO;

    private ProductDescVO paramsDesc;

    private ProductDescVO packageVo;

    /**
     * Lays out recommendation products two per row inside card, inflating a new row at each even
     * index. Each cell gets its picture, source text, title, price, and either the member-price
     * block or the add-to-cart block. Products without a hedwig product, or without a matching
     * cell, are skipped but still use up their slot.
     */
    private void fillProductCards(List<PmsFieldProduct> products, LinearLayout card) {
        card.setVisibility(View.VISIBLE);
        int size = products.size();
        ViewGroup linearlayout = null;
        for (int i = 0; i < size; i++) {
            if (i % 2 == 0) {
                linearlayout = (ViewGroup) getLayoutInflater().inflate(
                        DetailResourceIds.LayoutIds.product_detail_card_product,
                        cardParentLayout, false);
                card.addView(linearlayout);
            }
            ViewGroup products2 = (ViewGroup) linearlayout.findViewById(DetailResourceIds.ViewIds.products);
            PmsFieldProduct pmsfieldproduct = products.get(i);
            // The cell is child 0 of the row's products group for even positions and child 2 for
            // odd ones, since i % 2 * 2 is 0 or 2. Example: the fifth product, i = 4, starts the
            // third row in child 0, and i = 5 fills child 2 of that row.
            ViewGroup product = (ViewGroup) products2.getChildAt(i % 2 * 2);
            int count = i + 1;
            if (pmsfieldproduct != null && product != null
                    && pmsfieldproduct.getPmsHedwigProduct() != null) {
                PmsHedwigProduct hedwid = pmsfieldproduct.getPmsHedwigProduct();
                ImageView imageView = (ImageView) product.findViewById(DetailResourceIds.ViewIds.product_big_image);
                BitmapUtil.getInstance().displayImage(imageView, hedwid.getPic_url());
                ProductCount pc = new ProductCount();
                pc.product = pmsfieldproduct;
                pc.count = count;
                // onClick reads this tag back under product_big_image; count is the one-based
                // position used for tracking.
                imageView.setTag(pc);
                setOnclickListener(imageView);
                String sourcetext = "";
                // The source text joins percent, recommendation source and source type in that
                // order with no separator; when all three are empty the source label is hidden.
                if (!TextUtils.isEmpty(hedwid.getPercent())) {
                    sourcetext += hedwid.getPercent();
                }
                if (!TextUtils.isEmpty(hedwid.getPersonalRecSource())) {
                    sourcetext += hedwid.getPersonalRecSource();
                }
                if (!TextUtils.isEmpty(hedwid.getPersonalRedSourceType())) {
                    sourcetext += hedwid.getPersonalRedSourceType();
                }
                TextView source = (TextView) product
                        .findViewById(DetailResourceIds.ViewIds.product_personal);
                if (!TextUtils.isEmpty(sourcetext)) {
                    source.setVisibility(View.VISIBLE);
                    source.setText(sourcetext);
                } else {
                    source.setVisibility(View.GONE);
                }
                TextView title = (TextView) product.findViewById(DetailResourceIds.ViewIds.product_title);
                title.setText(hedwid.getProductCName());
                TextView commonPrice = (TextView) product.findViewById(DetailResourceIds.ViewIds.product_price);
                // A non-zero non_price is shown, otherwise common_price; the same rule fills the
                // original-price text in the member block below.
                if (hedwid.getNon_price().doubleValue() != 0) {
                    commonPrice.setText("￥" + hedwid.getNon_price());
                } else {
                    commonPrice.setText("￥" + hedwid.getCommon_price());
                }
                TextView marketPrice = (TextView) product
                        .findViewById(DetailResourceIds.ViewIds.product_market_price);
                // The market price is filled by setPriceOrOriginal and then hidden in every case.
                AppUtils.setPriceOrOriginal(marketPrice, hedwid.getMarket_price(),
                        hedwid.getCommon_price());
                marketPrice.setVisibility(View.GONE);
                Button cart = (Button) product.findViewById(DetailResourceIds.ViewIds.addcart_btn);
                cart.setVisibility(View.VISIBLE);
                LinearLayout addCartLayout = (LinearLayout) product.findViewById(DetailResourceIds.ViewIds.add_to_cart_layout);
                LinearLayout samLayout = (LinearLayout) product.findViewById(DetailResourceIds.ViewIds.sams_layout);
                TextView samPriceTv = (TextView) product.findViewById(DetailResourceIds.ViewIds.sams_price_tv);
                TextView priceTv = (TextView) product.findViewById(DetailResourceIds.ViewIds.original_price_tv);

                // A product with a member price shows the member block and hides add-to-cart, and
                // the reverse otherwise. In both cases the add-to-cart layout gets a listener
                // carrying the position and product.
                if (hedwid.getSamMemberPrice() != null) {
                    samPriceTv.setText("￥" + hedwid.getSamMemberPrice());
                    if (hedwid.getNon_price().doubleValue() != 0) {
                        priceTv.setText("￥" + hedwid.getNon_price());
                    } else {
                        priceTv.setText("￥" + hedwid.getCommon_price());
                    }
                    samLayout.setVisibility(View.VISIBLE);
                    addCartLayout.setVisibility(View.GONE);
                } else {
                    samLayout.setVisibility(View.GONE);
                    addCartLayout.setVisibility(View.VISIBLE);
                }
                addCartLayout.setOnClickListener(new AddCartClickListener(this, count, hedwid));
            }
        }
    }

    /**
     * Opens the customer-service screen with the product's ids, price, name, link and first
     * picture. getIsPrinevo() 1 sends currentTabIndex, the supplier id from the IM reply, as
     * merchantId with sellerType; other products send their own merchant id. A visit call
     * overrides the merchant, site and position values with fixed ones. With productDetail null,
     * an empty map is sent.
     */
    private void openCallCenter(boolean isVisit) {
        ProductDetailTracker.trackEvent39();
        HashMap<String, String> params = new HashMap<String, String>();
        if (productDetail != null) {

            params.put("pmId", String.valueOf(productDetail.getPmId()));
            if (productDetail.getProductId() != null) {
                params.put("productId", String.valueOf(productDetail.getProductId()));
            }
            params.put("mIsMall", String.valueOf(isMall));
            if (productDetail.getMerchantInfoVO() != null && productDetail.getMerchantInfoVO().getMerchantName() != null) {
                params.put("merchantName", String.valueOf(productDetail.getMerchantInfoVO().getMerchantName()));
            }
            params.put("productPrice", String.valueOf(DetailPriceUtil.getDetailPrice(productDetail)));
            params.put("productName", productDetail.getCnName());
            params.put("productUrl", productDetail.getH5DetailUrl());
            if (productDetail.getDefaultPictureURL() != null && productDetail.getDefaultPictureURL().size() > 0) {
                params.put("defaultPictureURL", productDetail.getDefaultPictureURL().get(0));
            }

            if (Integer.valueOf(1).equals(productDetail.getIsPrinevo())) {
                params.put("merchantId", String.valueOf(currentTabIndex));
                params.put("mcSiteId", "1");
                params.put("positionId", "11");
                params.put("sellerType", String.valueOf(sellerType));
            } else {
                params.put("merchantId", String.valueOf(productDetail.getMerchantId()));
                params.put("mcSiteId", "3");
                params.put("positionId", "2");
            }

            if (isVisit) {
                params.put("merchantId", "145722");
                params.put("mcSiteId", "1");
                params.put("positionId", "12");
            }

            // A member price is added only for getIsSam 1 products that are not getIsSamCard 1,
            // and only when that price exists.
            if (productDetail.getIsSam() == 1 && productDetail.getIsSamCard() != 1) {
                if (productDetail.getSamMemberPrice() != null) {
                    params.put("samPrice", String.valueOf(productDetail.getSamMemberPrice().doubleValue()));
                }
            }
        }
        AppContext.launchActivity(this, getUrlIntent("yhd://callcenter", "yhd://productdetail", params));
    }

    /**
     * Opens ProductWebActivity for one display type. On the way it caches the spec (tab 2),
     * description (tab 1) and service (tab 4) entries of descList into paramsDesc, descVO and
     * packageVo and passes each as an extra. Presell, deposit or reservation data is added for
     * ruleType 5, 8 or 9.
     */
    private void openProductWeb(int displayType) {
        Intent webIntent = new Intent(this, ProductWebActivity.class);
        if (descList != null && descList.size() > 0) {
            for (ProductDescVO descVO : descList) {
                if (descVO != null && descVO.getTabType() == 2) {
                    webIntent.putExtra("productSpecVO", descVO);
                    this.paramsDesc = descVO;
                } else if (descVO != null && descVO.getTabType() == 1) {
                    webIntent.putExtra("productDescVO", descVO);
                    this.descVO = descVO;
                } else if (descVO != null && descVO.getTabType() == 4) {
                    webIntent.putExtra("productServiceVO", descVO);
                    this.packageVo = descVO;
                }
            }
        }
        if (Integer.valueOf(5).equals(productDetail.getRuleType())) {
            webIntent.putExtra("presellinfovo", presellInfo);
            webIntent.putExtra("isPresellBegin", presellFlag);
        } else if (Integer.valueOf(8).equals(productDetail.getRuleType())) {
            webIntent.putExtra("productDingjinPresellVO", dingjinPresell);
            webIntent.putExtra("isDepositBook", depositBooked);
        } else if (Integer.valueOf(9).equals(productDetail.getRuleType())) {
            webIntent.putExtra("productReserveVO", reserveVO);
        }

        if (productDetail.getIsContractProduct() == 1) {
            webIntent.putExtra("contractPhoneInfo", cmInfo);
        }
        webIntent.putExtra("from", fromSource);
        webIntent.putExtra("productDetailVO", productDetail);
        webIntent.putExtra("displayType", displayType);
        putDetailExtras(webIntent);
        // Only reservation products (ruleType 9) wait for a result; request 105 lets the web
        // screen report a new reservation back to onActivityResult.
        if (Integer.valueOf(9).equals(productDetail.getRuleType())) {
            startActivityForResult(webIntent, 105);
        } else {
            startActivity(webIntent);
        }
        overridePendingTransition(DetailResourceIds.AnimIds.push_left_in, DetailResourceIds.AnimIds.push_left_out);
    }

    // Prepares the image that flies from the product pictures to the cart icon
    static void startAddCartAnimation(ProductSummaryActivity activity) {
        // Shrinks the flying image to a tenth of its size, pivoting on the point at 10% of its
        // width and height, over animationDuration; with fill-after off the transform is not kept
        // once the run ends.
        Animation scaleAnimation = new ScaleAnimation(1.0F, 0.1F, 1.0F, 0.1F,
                Animation.RELATIVE_TO_SELF, 0.1F, Animation.RELATIVE_TO_SELF, 0.1F);
        scaleAnimation.setDuration(activity.animationDuration);
        scaleAnimation.setFillAfter(false);
        // The flying image starts at the picture pager's window position, placed by margins inside
        // decorLayout, the transparent full-screen layout onCreate added to the decor view and
        // that becomes visible here.
        int[] picsLocation = new int[2];
        activity.picsView2.getLocationInWindow(picsLocation);
        activity.flyImage = new RectImageView(activity);
        activity.flyImage.setAlpha(150);
        ViewGroup decorLayout = activity.decorLayout;
        View flyImage = activity.flyImage;
        int left = picsLocation[0];
        int top = picsLocation[1];
        decorLayout.addView(flyImage);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = left;
        layoutParams.topMargin = top;
        flyImage.setLayoutParams(layoutParams);
        activity.decorLayout.setVisibility(View.VISIBLE);
        int[] cartLocation = new int[2];
        activity.cartFragment.iconView.getLocationInWindow(cartLocation);
        // The move ends at the cart icon's window position less the icon's size, with the scroll
        // of scrollView2 added to Y. Example: icon at (900, 1700), 60 pixels square and no scroll
        // gives a translation of (840, 1640).
        int deltaX = cartLocation[0] - activity.cartFragment.iconView.getWidth();
        int scrollY = activity.scrollView2.getScrollY();
        int deltaY = cartLocation[1] + scrollY - activity.cartFragment.iconView.getHeight();
        Animation translateAnimation = new TranslateAnimation(0.0F, deltaX, 0.0F, deltaY);
        translateAnimation.setDuration(activity.animationDuration);
        activity.animationSet = new AnimationSet(false);
        activity.animationSet.setFillAfter(false);
        activity.animationSet.addAnimation(scaleAnimation);
        activity.animationSet.addAnimation(translateAnimation);
        // The picture at flyImageIndex is loaded only when the index lies inside the picture list,
        // and AnimationLoadingListener receives the image loader's callbacks. The set is built
        // here but not started in this method.
        if (activity.productDetail != null && activity.productDetail.getDefaultPictureURL() != null
                && activity.flyImageIndex < activity.productDetail.getDefaultPictureURL().size()) {
            BitmapUtil.getInstance().displayImageWithListener(activity.flyImage,
                    activity.productDetail.getDefaultPictureURL().get(activity.flyImageIndex),
                    new AnimationLoadingListener(activity));
        }
        translateAnimation.setAnimationListener(new ShakeAnimationListener(activity));
    }

    /**
     * Rebuilds the promotion tag row from the label list. Only labels with a big-promotion type
     * are drawn: their tag codes are looked up in TagDao at position 4, and each element becomes
     * an image (types 3 and 4) or a colored text chip. The row stays hidden when nothing is added.
     */
    private void showPromotionTags(DetailDisIdcVo promotion) {
        promotionContainer.setVisibility(View.GONE);
        promotionContainer.removeAllViews();
        if (promotion == null || promotion.getPromotionLabelVoList() == null || promotion.getPromotionLabelVoList().size() <= 0) {
            return;
        }
        int tagSize = promotion.getPromotionLabelVoList().size();
        // buyOffset counts the comparison arrow as an occupied slot, which lowers how many tags
        // fit.
        int buyOffset = 0;
        if (arrowImage.getVisibility() == View.VISIBLE) {
            buyOffset = 1;
        }


        // 添加标签
        for (int i = 0; i < tagSize; i++) {
            PromotionLabelVo promotionLabelVo = (PromotionLabelVo) promotion.getPromotionLabelVoList().get(i);
            if (promotionLabelVo.getBigPromoType() != null) {
                // 加载大促标签数据
                List<String> tagCodeList = new ArrayList<String>();
                tagCodeList.add(promotionLabelVo.getTagCode());

                // Tag elements are used only when the app tag-config rule setting is on and the
                // lookup returned at least one element.
                boolean isRule = com.mivilor.main.core.datastorage.AppSettings.CoreSettings.isAppTagConfigRule();
                List<TagElementVo> tagElementVoList = TagDao.getInstance().getTagsByPosition(4, tagCodeList);
                if (isRule && tagElementVoList != null && tagElementVoList.size() != 0) {
                    for (TagElementVo tagElementVo : tagElementVoList) {
                        if (Integer.valueOf(3).equals(tagElementVo.getType()) || Integer.valueOf(4).equals(tagElementVo.getType())) {
                            ImageView imageView = new ImageView(this);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, com.mivilor.main.core.util.DensityUtil.dip2px(this, 17));
                            layoutParams.setMargins(0, 0, com.mivilor.main.core.util.DensityUtil.dip2px(this, 8), 0);
                            imageView.setLayoutParams(layoutParams);
                            imageView.setAdjustViewBounds(true);
                            if (!TextUtils.isEmpty(tagElementVo.getContent())) {
                                // The element's content is the image URL, with the label's own
                                // image URL as the fallback when it is empty.
                                com.mivilor.main.core.util.BitmapUtil.getInstance().displayImageWithCacheAndResize(imageView, tagElementVo.getContent(), true, true);
                            } else if (!TextUtils.isEmpty(promotionLabelVo.getImageURL())) {
                                com.mivilor.main.core.util.BitmapUtil.getInstance().displayImageWithCacheAndResize(imageView, promotionLabelVo.getImageURL(), true, true);
                            }
                            // An element is added only while current children plus the offset stay
                            // below its num. Example: num 3 with the arrow visible admits two
                            // tags; the third check sees 2 + 1, which is not below 3.
                            if (promotionContainer.getChildCount() + buyOffset < tagElementVo.getNum()) {
                                promotionContainer.addView(imageView);
                            }
                        } else {
                            TextView tagTv = new TextView(this);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.setMargins(0, 0, com.mivilor.main.core.util.DensityUtil.dip2px(this, 8), 0);
                            tagTv.setTextSize(10);
                            tagTv.setTextColor(Color.parseColor("#ffffff"));
                            tagTv.setLayoutParams(layoutParams);
                            tagTv.setPadding(com.mivilor.main.core.util.DensityUtil.dip2px(this, 5), com.mivilor.main.core.util.DensityUtil.dip2px(this, 2), com.mivilor.main.core.util.DensityUtil.dip2px(this, 5), com.mivilor.main.core.util.DensityUtil.dip2px(this, 2));
                            tagTv.setBackgroundResource(DetailResourceIds.DrawableIds.product_detail_promotion_tag_bg);
                            // The color is set on the GradientDrawable behind this chip; bgColor
                            // must be a string Color.parseColor accepts, which throws otherwise.
                            if (!TextUtils.isEmpty(tagElementVo.getBgColor())) {
                                GradientDrawable myGrad = (GradientDrawable) tagTv.getBackground();
                                myGrad.setColor(Color.parseColor(tagElementVo.getBgColor()));
                            }
                            tagTv.setText(tagElementVo.getContent());
                            if (promotionContainer.getChildCount() + buyOffset < tagElementVo.getNum()) {
                                promotionContainer.addView(tagTv);
                            }
                        }

                    }
                }

                // 年货节
                if ("20160207".equals(promotionLabelVo.getTagCode())) {
                    // One specific tag code also adds a fixed text chip without the num limit or
                    // the rule setting, and hides the arrow, the pc label and the brand label.
                    TextView tagTv = new TextView(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, com.mivilor.main.core.util.DensityUtil.dip2px(this, 8), 0);
                    tagTv.setLayoutParams(layoutParams);
                    tagTv.setPadding(com.mivilor.main.core.util.DensityUtil.dip2px(this, 5), com.mivilor.main.core.util.DensityUtil.dip2px(this, 2), com.mivilor.main.core.util.DensityUtil.dip2px(this, 5), com.mivilor.main.core.util.DensityUtil.dip2px(this, 2));
                    tagTv.setBackgroundResource(DetailResourceIds.DrawableIds.product_detail_tag_nianhuo);
                    tagTv.setTextSize(10);
                    tagTv.setTextColor(Color.parseColor("#ffffff"));
                    tagTv.setText("  年货");
                    promotionContainer.addView(tagTv);

                    arrowImage.setVisibility(View.GONE);
                    labelPcText.setVisibility(View.GONE);
                    brandText.setVisibility(View.GONE);
                    promotionContainer.setVisibility(View.VISIBLE);
                }
            }
        }
        // The container is shown only when at least one tag view was added.
        if (promotionContainer.getChildCount() > 0) {
            promotionContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the member price for getIsSam 1 products that are not cards. Landing-page products and
     * logged-in members use the price views inside the sams layout and hide the coupon row;
     * everyone else uses the no-sams views with the coupon row shown. The normal price text is
     * hidden either way.
     */
    private void showSamPrice(ProductDetailVO product) {
        if (product.getIsSam() == 1 && product.getIsSamCard() != 1) {
            TextView tvSamPrice,
                    tvOriginalPrice;
            LinearLayout moneyLayout;
            if (product.getLandingPageVo() != null || (com.mivilor.main.core.datastorage.AppSettings.UserSession.isLoggedIn() && 1 == product.getIsSamMember())) {
                marketPriceLayout.setVisibility(View.VISIBLE);
                couponLayout2.setVisibility(View.GONE);

                tvSamPrice = (TextView) contentView.findViewById(DetailResourceIds.ViewIds.sams_price_tv);
                tvOriginalPrice = (TextView) contentView.findViewById(DetailResourceIds.ViewIds.original_price_tv);
                moneyLayout = (LinearLayout) contentView.findViewById(DetailResourceIds.ViewIds.sams_original_layout);
            } else {
                couponLayout2.setVisibility(View.VISIBLE);
                marketPriceLayout.setVisibility(View.GONE);
                tvSamPrice = (TextView) contentView.findViewById(DetailResourceIds.ViewIds.no_sams_price_tv);
                tvOriginalPrice = (TextView) contentView.findViewById(DetailResourceIds.ViewIds.no_original_price_tv);
                moneyLayout = (LinearLayout) contentView.findViewById(DetailResourceIds.ViewIds.no_sams_original_layout);
            }

            double samPrice;
            // A landing page's activity price wins over the member price, and the chosen value is
            // also kept as text in pendingUrl.
            if (product.getLandingPageVo() != null && product.getLandingPageVo().getActivityPrice() != null) {
                samPrice = product.getLandingPageVo().getActivityPrice().doubleValue();
            } else {
                samPrice = product.getSamMemberPrice().doubleValue();
            }
            pendingUrl = String.valueOf(samPrice);
            tvSamPrice.setText(AppUtils.formatPriceWithSymbol(Double.valueOf(samPrice)));
            if (product.getCurrentPriceWithoutBadge() != null) {
                tvOriginalPrice.setText(AppUtils.formatPriceWithSymbol(product.getCurrentPriceWithoutBadge()));
                moneyLayout.setVisibility(View.VISIBLE);
            } else {
                moneyLayout.setVisibility(View.GONE);
            }
            // basePrice follows what this user pays. Example: member price 88 and price without
            // badge 99 give basePrice 88 for a member and 99 for anyone else.
            if (1 == product.getIsSamMember()) {
                basePrice = samPrice;
            } else {
                basePrice = product.getCurrentPriceWithoutBadge();
            }
            priceText2.setVisibility(View.GONE);
        }
    }

    /**
     * Dialog shown when a recommendation request finds nothing, with the action name inserted in
     * the message; DismissPositiveListener and DismissCancelListener receive the button and cancel
     * events.
     */
    private void showNotFoundDialog(String actionName) {
        DialogHelper.showConfirmDialogWithCancel(this, "很抱歉，数据没找到", "可能" + actionName + "的人都去火星旅行了，过会儿再来看他们吧", "确定", "", new DismissPositiveListener(this), null, new DismissCancelListener(this));
    }

    /**
     * Removes the service page from the lower pager when it is still in the list and hides its
     * tab; the detail-description reply calls it for medicine-category products. A second call
     * finds the page gone and does nothing.
     */
    private void hideTipView() {
        if (headerViews.contains(headerView)) {
            commentTab.setVisibility(View.GONE);
            headerViews.remove(headerView);
            galleryAdapter.notifyDataSetChanged();
        }
    }

    ImageView arrowLeftImage;

    ImageView arrowRightImage;
    /**
     * Shows the back and menu buttons. onCreate assigns both together, so only arrowLeftImage is
     * null-checked.
     */
    final void showFloatButtons() {
        if (arrowLeftImage != null) {
            arrowLeftImage.setVisibility(View.VISIBLE);
            arrowRightImage.setVisibility(View.VISIBLE);
        }

    }

    final void hideHintImage() {
        if (defaultImage != null) {
            defaultImage.setVisibility(View.GONE);
        }

    }

    private ProductDingjinPresellVO dingjinPresell;


    private Button shareButton;


    private TextView headerText;


    private LinearLayout brandLayout;

    private TextView brandNameText;

    private ImageView brandImage;

    private TextView commentTitle;


    private LinearLayout overseaLinear;

    private TextView overseaTaxText;


    private LinearLayout overseaDescLinear;

    private LinearLayout addressLayout;

    private TextView addressText;

    private LinearLayout fxPhonePlanLayout;

    //detail描述是否已加载
    boolean descLoaded = false;

    //描述数据未到时标记为待加载
    private boolean descPending = false;


    private ProductPriceDisplay cartHelper;


    Boolean cartFlag = false;

    long productId2;

    boolean contractFlag = false;

    ProductTimeView productTimeView;

    private LinearLayout topLinear;

    private RelativeLayout pagerRelative;

    UnderlinePageIndicator underlineIndicator;


    Runnable delayedRunnable = new RefreshRunnable(this);

    /**
     * 加载规格参数
     */
    @SuppressWarnings("deprecation")
    private void loadSpecs() {
        // Rebuilds the spec page from paramsDesc. The empty-state view is re-added as the first
        // child and hidden when parameter groups exist; each group becomes a titled block of
        // "name：value" lines followed by a 20 dp spacer.
        if (paramsDesc != null) {
            List<ProductParamsVo> productParamsVoList = paramsDesc.getProductParamsVoList();

            Logger.debug("loadSpecView");
            detailDescLayout.removeAllViews();
            detailDescLayout.addView(descRelativeLayout);
            descRelativeLayout.setVisibility(View.GONE);
            if (productParamsVoList != null && productParamsVoList.size() > 0) {
                detailDescLayout.setVisibility(View.VISIBLE);
                descRelativeLayout.setVisibility(View.GONE);
                for (int num = 0, size = productParamsVoList.size(); num < size; num++) {
                    ProductParamsVo productParamsVo = productParamsVoList.get(num);

                    LayoutInflater layoutInflater = LayoutInflater.from(this);
                    String groupName = productParamsVo.getGroupName();
                    List<DescParamVo> descParamVoList = productParamsVo.getDescParamVoList();
                    LinearLayout linearLayout3 = (LinearLayout) layoutInflater.inflate(
                            (R.layout.product_detail_desc_item), null);
                    TextView groupNameText = (TextView) linearLayout3
                            .findViewById(R.id.detail_desc_group_name);
                    LinearLayout childLayout = (LinearLayout) linearLayout3
                            .findViewById(R.id.detail_desc_child_linear);
                    groupNameText.setText(groupName);

                    if (descParamVoList != null && descParamVoList.size() > 0) {
                        for (int innerNum = 0, innerSize = descParamVoList.size(); innerNum < innerSize; innerNum++) {
                            DescParamVo descParamVo = descParamVoList.get(innerNum);
                            TextView desTextView = new TextView(ProductSummaryActivity.this);
                            desTextView.setTextColor(getResources().getColor(R.color.text_color757575));
                            String attributeName = descParamVo.getAttributeName();
                            String attributeValue = descParamVo.getAttributeValue();
                            desTextView.setPadding(0, DensityUtil.dip2px(this, 5.0F), 0, 0);
                            desTextView.setText(attributeName + "：" + attributeValue);
                            childLayout.addView(desTextView);
                        }
                    }
                    detailDescLayout.addView(linearLayout3);
                    View view = new View(ProductSummaryActivity.this);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.FILL_PARENT,
                            DensityUtil.dip2px(this, 20.0F));
                    view.setLayoutParams(lp);
                    detailDescLayout.addView(view);
                    Logger.debug("mProductSpecLinear.addView(view);", detailDescLayout.getVisibility(), View.VISIBLE, View.GONE, View.INVISIBLE);
                }
                // With parameter groups the product code block goes to the end; with none, or with
                // no paramsDesc, it goes to the top and the empty-state view is shown.
                addDescItem(productDetail.getCode(), 1);
            } else {
                addDescItem(productDetail.getCode(), 0);
                descRelativeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            addDescItem(productDetail.getCode(), 0);
            descRelativeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载商品详情描述
     */
    final void loadDetailDesc() {
        // Loads the description HTML into the WebView, or sets descPending when descVO has not
        // arrived yet. An empty tab detail loads nothing and leaves descLoaded false.
        if (descVO == null) {
            descPending = true;
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            Logger.debug("ProductDetailLayout", "productDescVO.getTabDetail() = " + descVO.getTabDetail());
            if (!TextUtils.isEmpty(descVO.getTabDetail())) {
                // Channel 102 content gets only a scale-1 viewport and an image-width rule
                // prepended. Any other content is wrapped in a full document with a fixed
                // 772-pixel viewport and reset margins, which the wide-viewport and overview
                // settings from onCreate fit to the screen width.
                if (descVO.getChannelId() == 102) {
                    //初始缩放为1（也就是无缩放），用户不可以缩放
                    stringBuilder.append("<meta name=\"viewport\" content=\"initial-scale=1, user-scalable=0\">");
                    //img是图片自适应
                    stringBuilder.append("<style type=\"text/css\">img{max-width:100%}table .ull{width:auto !important;height:auto !important;}</style>");
                    stringBuilder.append(descVO.getTabDetail());
                } else {
                    stringBuilder.append("<!DOCTYPE html><html><head>"
                            + "<meta name=\"viewport\" content=\"width=772, user-scalable=0\">"
                            + "<style type=\"text/css\">*{margin:0;padding:0}img{max-width:100%;vertical-align:middle;}table{border:none;border-collapse:collapse;word-wrap:break-word;}table .ull{width:auto !important;height:auto !important;padding:0;}table .ull li{list-style:none;}</style>"
                            + "</head><body>");
                    stringBuilder.append(descVO.getTabDetail());
                    stringBuilder.append("</body></html>");
                }
                descWebView.loadDataWithBaseURL("", stringBuilder.toString(), "text/html", "utf-8", "");
                descLoaded = true;
            }
        }
    }


    /**
     * 在活动时间内显示五折优惠提示
     */
    private void showFiveDiscount() {
        // Shows the five-discount banner when the stored event info exists and the current time
        // lies inside its window. The info is a JSON map stored under homegame.fivediscount.info
        // with startTime, endTime and remark, and all three must be non-empty.
        if (mShowFiveDiscount) {
            String fiveDiscountInfoStr = DataStorage.getString("homegame.fivediscount.info", null);
            if (!TextUtils.isEmpty(fiveDiscountInfoStr)) {
                Gson gson = DataHelper.gson;
                // The map type comes from ProductMapTypeToken, so Gson returns string values for
                // each key.
                HashMap<String, String> fiveDiscountInfoMap = gson.fromJson(fiveDiscountInfoStr, new ProductMapTypeToken(this).getType());
                String starttime = fiveDiscountInfoMap.get("startTime");
                String endtime = fiveDiscountInfoMap.get("endTime");
                String remark = fiveDiscountInfoMap.get("remark");
                if (!TextUtils.isEmpty(starttime) && !TextUtils.isEmpty(endtime) && !TextUtils.isEmpty(remark)) {
                    try{
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date start = sdf.parse(starttime);
                        Date end = sdf.parse(endtime);
                        // Both ends are inclusive and are parsed as yyyy-MM-dd HH:mm:ss in the
                        // default time zone; a parse error is printed and the banner keeps its
                        // current visibility.
                        if (AppContext.currentTime() >= start.getTime() && AppContext.currentTime() <= end.getTime()) {
                            View fiveDiscountView = (View)contentView.findViewById(R.id.product_detail_order_five_discount);
                            fiveDiscountView.setVisibility(View.VISIBLE);
                            ((TextView)fiveDiscountView.findViewById(R.id.product_detail_order_five_discount_tip)).setText(remark);
                            fiveDiscountView.findViewById(R.id.product_detail_order_five_discount_close)
                                    .setOnClickListener(new FiveDiscountCloseListener(this, fiveDiscountView));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Only missing info hides the banner here; info whose window is not current leaves
                // the banner as it was.
                contentView.findViewById(R.id.product_detail_order_five_discount).setVisibility(View.GONE);
            }
        }
    }

    //记录用户从广告进入商品信息
    /** The second page showed the bidding (advertised) products. */
    void trackCart() {
        ProductDetailTracker.trackProductAction(String.valueOf(productId2), "bidding");
    }

    /** The second page showed the recommended products. */
    void trackFavorite() {
        ProductDetailTracker.trackProductAction(String.valueOf(productId2), "brain");
    }

    /** The second page was reached from a push message. */
    void trackJPush() {
        ProductDetailTracker.trackProductAction(String.valueOf(productId2), "jpush");
    }

    /** The second page was reached from an outside link. */
    void trackKerLa() {
        ProductDetailTracker.trackProductAction(String.valueOf(productId2), "kerla");
    }

    /**
     * Copies the tracking parameters from the launch URL into CoreSettings and stamps the save
     * time only when tracker_u is present. A b_cpt of deeplink also sends one deeplink tracking
     * event with the pmId, guid, session id and tp.
     */
    private void trackUrlParams() {
        String url = getUrlParam().get("tracker_u");
        String adgroupKeywordID = getUrlParam().get("adgroupKeywordID");
        String websiteId = getUrlParam().get("websiteId");
        String uid = getUrlParam().get("uid");
        CoreSettings.setH5TrackerU(url);
        CoreSettings.setH5AdGroupKeywordId(adgroupKeywordID);
        CoreSettings.setH5WebsiteId(websiteId);
        CoreSettings.setH5Uid(uid);

        if (!TextUtils.isEmpty(url)) {
            CoreSettings.setH5SavedTime(Long.valueOf(System.currentTimeMillis()));
        }

        String b_cpt = getUrlParam().get("b_cpt");
        String guid = getUrlParam().get("guid");
        String sessionId = getUrlParam().get("sessionId");
        String tp = getUrlParam().get("tp");
        String pmId = getUrlParam().get("pmId");

        if ("deeplink".equals(b_cpt)) {
            Tracker2.trackDeeplink("300000", pmId, pmId, tp, b_cpt, guid, sessionId);
        }
    }

    /**
     * 显示省市区地址
     */
    final void showAddress() {
        //根据地区id查询省、市、区名称
        String address = queryRegionName(this, 1, CoreSettings.getProvinceId().longValue());
        String cityName = queryRegionName(this, 2, CoreSettings.getCityId(this).longValue());
        String countyName = queryRegionName(this, 3, CoreSettings.getCountyId(this).longValue());

        // The address row appears only when the province, city and county names were all found;
        // otherwise the row is hidden and its label keeps its space as INVISIBLE.
        if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(countyName)) {
            address = address + " " + cityName + " " + countyName;
            addressText.setText(address);
            addressLayout.setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.detail_address_text).setVisibility(View.VISIBLE);

        } else {
            addressLayout.setVisibility(View.GONE);
            contentView.findViewById(R.id.detail_address_text).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 请求在线客服入口
     */
    private void showImAppEntry() {
        // Asks an external endpoint whether online customer service exists for this product.
        // biShop and biIsSelf are 11 and 1 for getIsPrinevo() 1 products and 2 and 3 otherwise.
        // The reply arrives as text under product_detail_show_im_app.
        int biShop = 2;
        int biIsSelf = 1;
        if (Integer.valueOf(1).equals(productDetail.getIsPrinevo())) {
            biShop = 11;
        } else {
            biIsSelf = 3;
        }

        String address;
        // dsv products send the full province_city_county id path as address, others only the
        // province id. Example: province 1, city 72 and county 2819 give 1_72_2819.
        if (productDetail.isDsv()) {
            address = CoreSettings.getProvinceId() + "_" + CoreSettings.getCityId(this) + "_" + CoreSettings.getCountyId(this);
        } else {
            address = "" + CoreSettings.getProvinceId();
        }

        // Without a third category id no request is sent, so the IM entry keeps its earlier state.
        if (!TextUtils.isEmpty(productDetail.getThirdCategoryId())) {
            String url = "http://webim.shop.example/app/show_im_app_supplier/" + productDetail.getThirdCategoryId() + "/" + productDetail.getBrandId()
                    + "/" + productDetail.getPmId() + "/" + biIsSelf + "/" + biShop + "/" + sellerType + ".action?address=" + address;
            RequestBuilder builder = AppContext.newRequest(RequestType.EXTERNAL_URL);
            builder.applyParam(url, null, null);
            builder.setHandler(handler, R.id.product_detail_show_im_app);
            builder.execute();
        }
    }

    /**
     * 请求商品详情
     */
    final void requestProductDetail() {
        // Re-requests the detail for the current pmId, province and promotion, with the saved city
        // and county and, when a product id is known, jump and productId. Region-change events and
        // presell timers call it; the reply goes to the same handleMessage branch.
        HashMap<String, Object> params = DetailPriceUtil.buildLandingParams(Long.valueOf(productId2), CoreSettings.getProvinceId(), promotionId);
        if (productId > 0L) {
            params.put("jump", productId);
        }
        params.put("cityId", CoreSettings.getCityId(this));
        params.put("countyId", CoreSettings.getCountyId(this));

        if (productId > 0L) {
            params.put("productId", productId);
        }

        RequestBuilder builder = AppContext.newDefaultRequest();
        builder.applyParam("/detail/getProductDetail/v1.3", params, new ProductDetailTypeToken(this).getType());
        builder.setHandler(handler, R.id.product_getproductdetail);
        builder.execute();
    }


    /**
     * 更新商品界面信息
     */
    @SuppressWarnings("deprecation")
    private void bindProductDetail() {
        // Binds the main product sections after a detail reply: cart fragment rules, picture
        // pager, name and price block, member tips, series area, overseas tax, comment summary,
        // brand and store rows, medicine process image and gift card links. Nothing happens while
        // productDetail is null.
        if (productDetail != null) {
            // A product that does not cover the province asks for a location update; the reply
            // comes back as message 8942 and is saved through LocationUtil.
            if (Integer.valueOf(0).equals(productDetail.getIsCoverProvince())) {
                LocationUtil.requestLocation(handler, 8942);
            }
            // cartHelper wraps the detail for price and rule questions and is replaced on every
            // bind, so later handlers ask about the latest product.
            cartHelper = new ProductPriceDisplay(productDetail);
            // Landing-page products without an H5 link hide the share button but keep its space.
            if (cartHelper.hasLandingPage() && TextUtils.isEmpty(productDetail.getH5DetailUrl())) {
                shareButton.setVisibility(View.INVISIBLE);
            } else {
                shareButton.setVisibility(View.VISIBLE);
            }

            // The cart fragment receives the new rules and detail before its button is refreshed,
            // so the button reflects this product.
            cartFragment.setBuyRules(cartHelper);
            cartFragment.setProductDetail(productDetail);
            cartFragment.refreshButton();

            // 加载商品图片轮播图
            List<String> strings = productDetail.getDefaultPictureURL();
            if (strings == null) {
                strings = new ArrayList<String>();
            }
            // A blank entry is appended, so the picture pager has one page more than there are
            // pictures; a new list is used when the product has none. The indicator below is set
            // to leave one page unmarked.
            strings.add("");

            picsView2.setData((ArrayList<String>) strings, fromSource);
            if (productDetail.getIsSamCard() == 1 || productDetail.getIsSam() == 1) {
                samLogoImage.setVisibility(View.VISIBLE);
            } else {
                samLogoImage.setVisibility(View.GONE);
            }

            if (productDetail.getDefaultPictureURL() != null) {
                picIndicator.setViewPager(picsView);
                picIndicator.setInvisibleSize(1);
                picIndicator.setOnPageChangeListener(new PagerChangeListener(this));
            }

            refreshBasicInfo();

            refreshSamMemberTips();

            updateSeriesLayout();

            // Any delivery type marks an overseas product. The tax is shown with at most two
            // decimals and 0 when missing. Example: tax 12.5 shows as 12.5 and 3.0 as 3.
            if (productDetail.getDeliveryType() != null) {
                DecimalFormat df = new DecimalFormat("0.##");
                double taxAmt = 0;
                if (productDetail.getTaxAmt() != null) {
                    taxAmt = productDetail.getTaxAmt().doubleValue();
                }
                String taxAmtStr = String.format(ProductSummaryActivity.this.getResources().getString(R.string.product_detail_oversea_tax), df.format(taxAmt));
                overseaTaxText.setText(taxAmtStr);
                overseaDescLinear.setOnClickListener(new PolicyClickListener(this));
                overseaLinear.setVisibility(View.VISIBLE);
            } else {
                overseaLinear.setVisibility(View.GONE);

            }

            // Medicine-category products skip the comment summary. Otherwise the comment list is
            // reset, the count and good-rate texts are set, the featured comment goes in first,
            // and the comment page is requested.
            if(productDetail.getIsYaoCategory() != 1){
                ProductDetailExperienceVo experience = productDetail.getProductDetailExperienceVo();
                if (experience == null) {
                    commentLayout.setVisibility(View.GONE);
                } else {
                    commentList.clear();
                    commentLayout.setVisibility(View.VISIBLE);
                    TextView rateTV = (TextView) contentView.findViewById(R.id.rate_count_tv);

                    // With no experience count the arrow and good-rate title are hidden and the
                    // count text switches to the no-comments wording.
                    if (experience.getExperienceCount() != null && experience.getExperienceCount() > 0L) {
                        rateTV.setText("商品评价（" + experience.getExperienceCount() + "）");
                        DetailPriceUtil.colorRange(rateTV, 4, rateTV.getText().length() - 4, Color.parseColor("#757575"));
                        contentView.findViewById(R.id.more_comments_arrow).setVisibility(View.VISIBLE);
                        commentTitle.setVisibility(View.VISIBLE);
                        if (experience.getGoodRate() != null) {
                            commentTitle.setText(experience.getGoodRate() + "%好评");
                            DetailPriceUtil.colorRange(commentTitle, 0, commentTitle.getText().length() - 2, Color.parseColor("#e13228"));
                        }
                    } else {
                        contentView.findViewById(R.id.more_comments_arrow).setVisibility(View.GONE);
                        commentTitle.setVisibility(View.GONE);
                        rateTV.setText("暂无评价");
                    }
                    String content = experience.getContent();
                    if (!TextUtils.isEmpty(content)) {
                        CommentVO commentVO = new CommentVO();
                        commentVO.setContent(experience.getContent());
                        commentVO.setRate(experience.getScore());
                        commentList.add(commentVO);
                        Logger.debug("有精品评论！", content);
                    }

                    ProductDetailRequests.loadProductExps(handler, productDetail.getProductId().longValue(), productDetail.getMerchantId().longValue());
                }
            }

            if (!TextUtils.isEmpty(productDetail.getBrandImageUrl())) {
                brandImage.setVisibility(View.VISIBLE);
                BitmapUtil.getInstance().displayImageWithCache(brandImage, productDetail.getBrandImageUrl(), false);
            } else {
                brandImage.setVisibility(View.GONE);
            }

            // The brand and IM row is shown first and hidden again only for mall products without
            // a brand name; mall products also lose the IM divider and entry.
            contentView.findViewById(R.id.product_detail_brand_im_layout).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(productDetail.getBrandName())) {
                brandNameText.setText(productDetail.getBrandName());
                brandLayout.setVisibility(View.VISIBLE);
            } else {
                brandLayout.setVisibility(View.GONE);
                if (cartHelper.isMallProduct()) {
                    contentView.findViewById(R.id.product_detail_brand_im_layout).setVisibility(View.GONE);
                }
            }
            if (cartHelper.isMallProduct()) {
                contentView.findViewById(R.id.product_detail_im_yhd_devider).setVisibility(View.GONE);
                anchorView.setVisibility(View.GONE);
            }

            brandLayout.setOnClickListener(new BrandSearchClickListener(this));
            //商品所在店铺信息
            storeInfoLayout.bindStore(Integer.valueOf(0).equals(productDetail.getIsPrinevo()), productDetail, fromSource);


            // The prescription process image shows only for medicine products with getRxIScale 1
            // and a process image URL; otherwise its section is hidden.
            if(productDetail.getRxIScale() == 1 && productDetail.getIsYaoCategory() == 1 && !TextUtils.isEmpty(productDetail.getRxProcessImgURL())){
                ImageView imgView = (ImageView) contentView.findViewById(R.id.product_detail_medicine_buy_img);
                BitmapUtil.getInstance().displayImageWithListener(imgView, productDetail.getRxProcessImgURL(), new BitmapLoadingListener() {
                    @Override
                    public void onLoadingCancelled(String strings, View view) {

                    }

                    @Override
                    public void onLoadingComplete(String strings, View view, Bitmap bitmap) {
                        // A bitmap wider than 288 dp sets the view height so that at that width
                        // the aspect ratio holds. Example: at density 2, 288 dp is 576 px, so a
                        // 1152 by 400 bitmap gives height 200; narrower bitmaps leave the layout
                        // unchanged.
                        int defaultWidth = DensityUtil.dip2px(ProductSummaryActivity.this, 288.0F);
                        if (defaultWidth < bitmap.getWidth()) {
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            int h = bitmap.getHeight();
                            int w = bitmap.getWidth();
                            layoutParams.height = h * defaultWidth / w;
                            view.setLayoutParams(layoutParams);
                        }
                    }

                    @Override
                    public void onLoadingFailed(String strings, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingStarted(String strings, View view) {

                    }
                });
            } else {
                contentView.findViewById(R.id.product_detail_medicine_buy_process).setVisibility(View.GONE);
            }

            // Group and flash-sale products show the gift card section, and its rule and protocol
            // rows open web pages through onClick.
            if(cartHelper.isGroupProduct() || cartHelper.isFlashSale()){
                contentView.findViewById(R.id.product_gift_card_layout).setVisibility(View.VISIBLE);
                setOnclickListener(contentView.findViewById(R.id.gift_rule_layout));
                setOnclickListener(contentView.findViewById(R.id.gift_protocol_layout));
            }
            refreshPromotionAndPointTips();
        }
    }

    /**
     * 系列、延保、合约机区域
     */
    private void updateSeriesLayout() {
        // Shows the series area for a series product, a contract product, or any non-empty
        // extended-warranty list A, B or C. Contract machine options appear only for products that
        // are not series products. The phone plan row is requested separately, and the outer
        // container shows when either part is visible.
        if (cartHelper.isSeriesProduct() || productDetail.getIsContractProduct() == 1
                || (etwInfo != null && ((etwInfo.getTypeAList() != null && !etwInfo.getTypeAList().isEmpty())
                || (etwInfo.getTypeBList() != null && !etwInfo.getTypeBList().isEmpty())
                || (etwInfo.getTypeCList() != null && !etwInfo.getTypeCList().isEmpty())))){
            seriesLayout.setVisibility(View.VISIBLE);
            seriesLayout.showSeriesAttributes(productDetail);
            seriesLayout.showExtendWarranty(etwInfo, extendedWarrantyList);
            seriesLayout.setExpandable(contractFlag);
            if(!cartHelper.isSeriesProduct()){
                seriesLayout.showContractMachine(productDetail.getIsContractProduct() == 1);
            }
        }
        else {
            seriesLayout.setVisibility(View.GONE);
        }

        // The FxPhoneInfoVo reply later fills the plan row and re-checks the container with the
        // same rule.
        if(productDetail.getIsShowFxPhonePlan() == 1) {
            ProductDetailRequests.loadFxPhonePlanInfo(handler);
        }
        else{
            fxPhonePlanLayout.setVisibility(View.GONE);
        }

        if(seriesLayout.getVisibility() == View.VISIBLE || fxPhonePlanLayout.getVisibility() == View.VISIBLE) {
            seriesContainer.setVisibility(View.VISIBLE);
        }
        else{
            seriesContainer.setVisibility(View.GONE);
        }
    }

	private TextView subNameText;


	private TextView bargainPriceView;

	private TextView priceText;

	private ProductDetailPromotionLayout promotionLayout;


	private LinearLayout activityLayout;

	private CheckBox pointBuyCheckBox;

	private LinearLayout pointBuyLayout;

	@Override
	public void finish() {
		// Drops every pending handler message and callback, including the reservation and deposit
		// posts, before the activity finishes, so none of them runs against a closing screen.
		if (handler != null)
			handler.removeCallbacksAndMessages(null);
		super.finish();
	}


	private LinearLayout extraLayout;

	private ImageView marketPriceImage;


	private Button addToCartButton;

	private TextView oldPriceText;

	private LinearLayout samMemberLayout;

	private Button samMemberButton;

	private TextView samMemberTipsText;

	private TextView samMemberInfoText;

	private LinearLayout buyLimitLayout;

	private TextView buyLimitTextView;

	String fromType;

	private String cartProductId;

	private RelativeLayout imageContainer;

	private ViewPager imagePager;

	ImageView hintImage;

	ImageView hintCloseImage;

	private List<ExtendedWarrantyVo> extendedWarranties = new ArrayList<>();

	private boolean isDataLoaded = false;

	private boolean isViewInited = false;

	private boolean isFromDaily = false;

	boolean isNotice = false;

	private long countdownTime = 0L;

	boolean needShowRemind = false;

	public static final class PmsFieldItem {
		public PmsFieldProduct pmsFieldProduct;
		public int index;
	}

	/**
	 * Redraws the name, subtitle link, price, market price, stock text, price labels, points and
	 * purchase limit from productDetail, cartHelper and the presell and deposit state.
	 * bindProductDetail calls it, and the DisIdc reply calls it again once tags and tagVo are
	 * known.
	 */
	private void refreshBasicInfo() {
		String nameFull = "";
		// The name text starts with a prefix chosen by isMall that matches the label shown in
		// priceText; overseas products extend it.
		if (isMall) {
			nameFull += "\u5546\u57ce "; //$NON-NLS-1$
			priceText.setText("\u5546\u57ce"); //$NON-NLS-1$
			priceText.setVisibility(View.VISIBLE);
		} else {
			nameFull += "\u81ea\u8425 "; //$NON-NLS-1$
			priceText.setText("\u81ea\u8425"); //$NON-NLS-1$
			priceText.setVisibility(View.VISIBLE);
		}
		
		
		// Overseas means any delivery type, or business type 1 or 3; those show the overseas label
		// and extend the prefix.
		if(productDetail.getDeliveryType()!=null){
			nameFull+="\u6d77\u8d2d";
			oldPriceText.setVisibility(View.VISIBLE);
		} else if(productDetail.getBusinessType() != null && (productDetail.getBusinessType() ==3 || productDetail.getBusinessType() ==1)){
			nameFull+="\u6d77\u8d2d";
			oldPriceText.setVisibility(View.VISIBLE);
		} else {
			oldPriceText.setVisibility(View.GONE);
		}
		
		// nameLength is where the product name starts and is the boundary for the spans below; the
		// name itself is drawn at 15 dp in the main text color.
		StringBuilder stringBuilder=new StringBuilder(nameFull);
		int nameLength = stringBuilder.length();

		String productName = productDetail.getCnName();
		nameFull += productName;
		String subName = productDetail.getSubName();

		if (!TextUtils.isEmpty(nameFull)) {
			int pnlen = productName.length();
			stringBuilder.append(productName);
			SpannableStringBuilder tempStr= new SpannableStringBuilder(stringBuilder);
			// the prefix only reserves room for the labels drawn over it
			tempStr.setSpan(
					new ForegroundColorSpan(
							getResources().getColor(R.color.transparent)), 0,
					nameLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			tempStr.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(this, 15)),
					nameLength, pnlen + nameLength,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			tempStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_text_color)),
					nameLength, pnlen + nameLength,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			nameText.setText(tempStr);
		}

		// The subtitle line joins the sub name, two spaces and the tagVo name as a clickable link.
		// A tag without a link is dropped, and the whole line is hidden when both parts are empty.
		String tagLink = ""; //$NON-NLS-1$
		String tagname = ""; //$NON-NLS-1$

		if (tagVo != null) {
			tagname = tagVo.getName();
			tagLink = tagVo.getGoURL();
		}

		if (!TextUtils.isEmpty(subName)
				|| !TextUtils.isEmpty(tagname)) {
			if (subName == null)
				subName = ""; //$NON-NLS-1$
			if (tagname == null || (!TextUtils.isEmpty(tagname) && TextUtils.isEmpty(tagLink)))
				tagname = ""; //$NON-NLS-1$

			if(!TextUtils.isEmpty(subName))
				subName += "  ";//$NON-NLS-1$

			int subnlen = subName.length();
			int gdnlen = tagname.length();

			// Example: sub name A and a linked tag B give "A  B"; the grey span covers 0 to 3, and
			// the link and blue color cover 3 to 4.
			ProductLinkSpan ls = new ProductLinkSpan(tagLink, tagname);
			SpannableString string = new SpannableString(subName + tagname);
			string.setSpan(ls, subnlen, subnlen + gdnlen,
					Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.sub_text_color)), 0, subnlen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_link)), subnlen, subnlen + gdnlen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			subNameText.setText(string);
			subNameText.setMovementMethod(LinkMovementMethod
					.getInstance());
			subNameText.setVisibility(View.VISIBLE);
		} else {
			subNameText.setVisibility(View.GONE);
		}

		String proPriceStr= "";
		double proPrice = Double.valueOf(0);
		isPresellPrice = false;
		// Price choice, first match wins: a cart promotion for this same pmId shows the promotion
		// price and sets isPresellPrice; a member-priced product goes to showSamPrice; otherwise
		// the detail price is shown unless a running presell price or deposit mode already owns
		// the price area.
		if(cartProductId!=null&&cartProductId.equals(productId2+"")&&!TextUtils.isEmpty(promotionPrice)){
			actionButton.setVisibility(View.GONE);
			proPriceStr = promotionPrice;
			priceText2.setVisibility(View.VISIBLE);
			depositDivider.setVisibility(View.GONE);
			marketPriceLayout.setVisibility(View.GONE);
			actionButton.setVisibility(View.GONE);
			priceText2.setText("\uffe5"+proPriceStr);
			pendingUrl = proPriceStr;
			// A promotion price that is not a number stays on screen as text while basePrice falls
			// back to the formatted detail price.
			try {
				basePrice = Double.valueOf(proPriceStr);
			}catch(NumberFormatException e) {
				basePrice = AppUtils.formatPrice(DetailPriceUtil.getDetailPrice(productDetail));
			}
			DetailPriceUtil.formatDecimalSuperscript(priceText2);
			isPresellPrice = true;
		}else if(productDetail.getIsSam() == 1 && productDetail.getIsSamCard() != 1  && productDetail.getSamMemberPrice() != null) {
			actionButton.setVisibility(View.VISIBLE);
			showSamPrice(productDetail);
		} else {
			if (isPresellActive || depositBooked != null) {
				actionButton.setVisibility(View.GONE);
			}else {
				proPrice = AppUtils.formatPrice(DetailPriceUtil.getDetailPrice(productDetail));
				pendingUrl = String.valueOf(proPrice);
				actionButton.setVisibility(View.VISIBLE);
				priceText2.setVisibility(View.VISIBLE);
				depositDivider.setVisibility(View.GONE);
				marketPriceLayout.setVisibility(View.GONE);
				basePrice = proPrice;
				priceText2.setText("\uffe5"+proPrice);
				DetailPriceUtil.formatDecimalSuperscript(priceText2);
			}
		}
		
		// Landing-page products hide the price notice button and show their activity points beside
		// the price when positive.
		if(null != productDetail && productDetail.getLandingPageVo() != null){
			actionButton.setVisibility(View.GONE);
			Integer point = productDetail.getLandingPageVo().getActivityPoint();
			 if(point != null && point.intValue() > 0){
			     agreeText.setVisibility(View.VISIBLE);
			     agreeText.setText(" + " + point + "\u79ef\u5206");
			 }
		}

		// The market price shows only when the deposit price area is off screen, the product is
		// not member-priced, the setting allows it, and it exceeds proPrice. proPrice stays 0
		// outside the plain detail branch, so any non-zero market price passes there. Example:
		// detail 89 with market 129 shows 129; market 89 is hidden.
		double marketFPrice = AppUtils.formatPrice(Double.valueOf(productDetail.getMaketPrice().doubleValue()));
		if (!depositDivider.isShown() && productDetail.getIsSam() != 1 &&CoreSettings.getMarketPrice() == 1 && marketFPrice != 0
				&& marketFPrice > proPrice) {
			marketPriceText.setVisibility(View.VISIBLE);
			marketPriceText.setText("\uffe5" + marketFPrice);
			// Three top category ids show the reference-price image; book-price products get a
			// prefixed, smaller label; other products hide the market price even after passing the
			// checks above.
			if(123==productDetail.getTopCategoryId()
					|| 22906==productDetail.getTopCategoryId()
					|| 32258== productDetail.getTopCategoryId()){
				referencePriceImage.setVisibility(View.VISIBLE);
				Logger.debug("wwwppp: "+productDetail.getTopCategoryId());
			}else if(productDetail.getShowBookMarketPrice()==1){
				marketPriceText.setText("\u5b9a\u4ef7\u00a5"+marketFPrice);
				marketPriceText.setTextSize(11);
			}else{
				marketPriceText.setVisibility(View.GONE);	
			}			

		} else {
			marketPriceText.setVisibility(View.GONE);
		}
		// Stock text is written only outside deposit mode, since showDepositInfo uses the same
		// view for its delivery date.
		if (depositBooked==null){
			if(!Integer.valueOf(1).equals(productDetail.getIsPrinevo())){
				Long ps = productDetail.getProductSaleNumber();
				if (ps == null) {
					ps = 0L;
				}
				merchantInfo = productDetail.getMerchantInfoVO();
				if (merchantInfo != null&&merchantInfo.getFreightInformation()!=null ) {
					stockDescText.setVisibility(View.VISIBLE);
					// For products that are not getIsPrinevo() 1, the line combines recent sales,
					// 0 when missing, with the merchant's freight text; medicine products show
					// only the freight text.
					String business=ProductStoreInfoLayout.identity(merchantInfo.getFreightInformation());
					// insert the merchant name right after the first character of the delivery phrase
					if(business.contains("\u7531\u914d\u9001\u5e76\u63d0\u4f9b")&&!TextUtils.isEmpty(merchantInfo.getMerchantName())){
						// The merchant name goes one character after the start of a fixed phrase.
						// Example: the phrase at index 4 puts the name at index 5, ahead of the
						// phrase's remaining characters.
						int marchantI=business.indexOf("\u7531\u914d\u9001\u5e76\u63d0\u4f9b")+1;
						business=new StringBuffer().append(business.substring(0, marchantI)).append(merchantInfo.getMerchantName())
								.append(business.substring(marchantI,business.length())).toString();	
					}
					stockDescText.setText("\u8fd1\u671f\u9500\u91cf\uff1a"+ps+"\u4ef6     \u8fd0\u8d39\uff1a"+
							business);	
						if(productDetail.getIsYaoCategory()==1){
							stockDescText.setText(business);	
						}
				} else if (productDetail.getIsYaoCategory() != 1) {
					stockDescText.setVisibility(View.VISIBLE);
					stockDescText.setText("\u8fd1\u671f\u9500\u91cf\uff1a"+ps+"\u4ef6");
				}				
			}else {
				// For getIsPrinevo() 1 products, business type 3 with bonded area 2 shows a fixed
				// resource string; otherwise the stock description shows when present and the view
				// hides when not.
				if(productDetail.getBusinessType()!=null
						&&productDetail.getBusinessType()==3
						&&productDetail.getBondedArea()!=null
						&&productDetail.getBondedArea()==2L){
					stockDescText.setVisibility(View.VISIBLE);
					SpannableString fbgy=new SpannableString(getResources().getString(R.string.product_detail_overseayhd));
					stockDescText.setText(fbgy);
				}else if(!TextUtils.isEmpty(productDetail.getStockDesc())){
					 stockDescText.setText(productDetail.getStockDesc());
					 stockDescText.setVisibility(View.VISIBLE);
				}else {
					 stockDescText.setVisibility(View.GONE);
				}
			}
		}

		// i counts label slots already taken, the comparison arrow plus each child of extraLayout,
		// and is passed to cartHelper.bindPriceLabel with the promotion-price flag.
		int i = 0;
		if (arrowImage.getVisibility() == View.VISIBLE) {
			i = 1;
		}
		if (extraLayout.getChildCount() > 0) {
			i = i + extraLayout.getChildCount();
		}
		cartHelper.bindPriceLabel(i, isPresellPrice, bargainPriceView, brandText, labelPcText);
		// The price flag or a member-priced product overrides the labels bindPriceLabel just set.
		if (productDetail.getIsWalMartPrice() == 1) {
			contentView.findViewById(R.id.product_detail_walmart_price_iv).setVisibility(View.VISIBLE);
			brandText.setVisibility(View.GONE);
			labelPcText.setVisibility(View.GONE);
			bargainPriceView.setVisibility(View.GONE);
		}
		if (productDetail.getIsSam() == 1) {
			bargainPriceView.setVisibility(View.GONE);
			brandText.setVisibility(View.GONE);
		}
		//enable buy point
		if(productDetail.getLandingPageVo()!=null){
			Integer point = productDetail.getLandingPageVo().getActivityPoint();
			// A positive landing-page point count reuses marketPriceText as "+N" points at 13 sp
			// with the number colored red. Logged-in users then request their point balance;
			// guests see the activity line and the login prompt.
			if(point != null && point.intValue() > 0){
			    pointBuyLayout.setVisibility(View.GONE);
			    marketPriceText.setText("+" + point + "\u79ef\u5206");
			    marketPriceText.setTextSize(13);
			    marketPriceText.setVisibility(View.VISIBLE);
			    marketPriceText.setTextColor(getResources().getColor(R.color.sub_text_color));
				DetailPriceUtil.colorRange(marketPriceText, 1, String.valueOf(point).length(),  Color.parseColor("#e13228"));
				if(UserSession.isLoggedIn()){
					ProductDetailRequests.loadSessionUser(handler);
				} else{
				    activityLayout.setVisibility(View.VISIBLE);
					contentView.findViewById(R.id.product_points_login_tv).setVisibility(View.VISIBLE);
				}
			}
		} else if(productDetail.getDetailPointVo()!= null){
			// A positive exchange point shows the point-buy row with cash plus points and marks
			// the member-price label when available; without one, point-buy mode is switched off
			// in the cart fragment and its rows are hidden.
			Integer point = productDetail.getDetailPointVo().getExchangePoint();
			if(point != null && point.intValue() > 0){
				pointBuyLayout.setVisibility(View.VISIBLE);
				Double cash = productDetail.getDetailPointVo().getExchangePrice() != null
						? productDetail.getDetailPointVo().getExchangePrice().doubleValue() : null;
				if(cash != null) {
					agreeText.setText("\uffe5"+AppUtils.formatPrice(cash)+"+"+point);
				}
				setOnclickListener(pointBuyLayout);
				if(cartHelper.isMemberPriceAvailable()){
					contentView.findViewById(R.id.product_detail_label_point_tv).setVisibility(View.VISIBLE);
				} else{
					contentView.findViewById(R.id.product_detail_label_point_tv).setVisibility(View.GONE);
				}
			} else {
				cartFragment.setIsPointBuy(false);
				pointBuyLayout.setVisibility(View.GONE);
				contentView.findViewById(R.id.point_tips_layout).setVisibility(View.GONE);
			}
		} else{
			cartFragment.setIsPointBuy(false);
			pointBuyLayout.setVisibility(View.GONE);
			contentView.findViewById(R.id.point_tips_layout).setVisibility(View.GONE);
		}
		//enable buy point END
		
			if (!cartHelper.hasLandingPage()) {
				addToCartButton.setVisibility(View.VISIBLE);
			} else {
				addToCartButton.setVisibility(View.GONE);
			}

		// The limit row is reset hidden, then shown only for ruleType 2 products without a landing
		// page or cart promotion price whose limit is positive. The count is red between black
		// start and end texts.
		buyLimitLayout.setVisibility(View.GONE);
		if(productDetail.getRuleType() != null && 2 == productDetail.getRuleType() && !cartHelper.hasLandingPage() && !isPresellPrice) {
			String cmPurchaseLimitStart = getResources().getString(R.string.product_detail_product_buy_limit_start_txt);
			String cmPurchaseLimitEnd = getResources().getString(R.string.product_detail_product_buy_limit_end_txt);
			if(getPurchaseLimit(productDetail) > 0){
				buyLimitLayout.setVisibility(View.VISIBLE);
				String limitCount = String.valueOf(getPurchaseLimit(productDetail));
				SpannableStringBuilder builder = new SpannableStringBuilder(cmPurchaseLimitStart +limitCount +cmPurchaseLimitEnd);
				builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, cmPurchaseLimitStart.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_e13228)), cmPurchaseLimitStart.length(), cmPurchaseLimitStart.length() + limitCount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), cmPurchaseLimitStart.length() +limitCount.length() , builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				buyLimitTextView.setText(builder);
				buyLimitTextView.setVisibility(View.VISIBLE);
			}
		}
	}

	private void refreshSamMemberTips() {
		// Hides the member description unless the product is getIsSam or getIsSamCard 1. For
		// getIsSam non-card products seen by a guest or a non-member, the tips show with their
		// last four characters blue and underlined. The three listeners are attached on every
		// call.
		if (productDetail.getIsSam() != 1 && productDetail.getIsSamCard() != 1) {
			samDescLayout.setVisibility(View.GONE);
		} else {
			samCardBindText.setVisibility(View.VISIBLE);
			if (productDetail.getIsSam() == 1 && productDetail.getIsSamCard() != 1 && (!UserSession.isLoggedIn()
					|| UserSession.isLoggedIn() && productDetail.getIsSamMember() == 0)) {
				samDescLayout.setVisibility(View.VISIBLE);
				// samMemberTipsText and deliveryText are the same view, so the styled text
				// replaces the text it was built from; the tips must be at least four characters
				// long because the span starts at length minus 4.
				int length = samMemberTipsText.getText().length();
				SpannableStringBuilder builder = new SpannableStringBuilder(samMemberTipsText.getText());
				// the last four characters of the tips act as a link
				builder.setSpan(new ForegroundColorSpan(Color.parseColor("#157efb")), length - 4, length,
						Spanned.SPAN_INCLUSIVE_INCLUSIVE);
				builder.setSpan(new UnderlineSpan(), length - 4, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
				deliveryText.setText(builder);
			} else {
				samDescLayout.setVisibility(View.GONE);
			}
		}
		contactButton.setOnClickListener(new SamCardClickListener(this));
		deliveryText.setOnClickListener(new SamIntroductClickListener(this));
		samCardBindText.setOnClickListener(new VipCardClickListener(this));
	}

	private void refreshPromotionAndPointTips() {
		// For landing-page or cart promotion prices, promotionLayout is told there are no other
		// promotions. The promotion row then follows promotionLayout's visible count, and the
		// per-order exchange limit text shows when any limit applies and the point VO has a
		// positive cart limit.
		if (cartHelper.hasLandingPage() || isPresellPrice) {
			if (productDetail == null) {
				return;
			}
			promotionLayout.showNoOtherPromo(isPresellPrice, productDetail.getPmId().longValue());
		}
		if (promotionLayout.getVisibleCount() > 0) {
			promotionContainer.setVisibility(View.VISIBLE);
		} else {
			promotionContainer.setVisibility(View.GONE);
		}
		if (cartHelper.hasExchangePoint() && productDetail.getDetailPointVo().getCartLimitNum() > 0) {
			pointBuyCheckBox.isChecked();
		}
		// && binds tighter than ||, so this is true when any one of three holds: a landing page
		// with a positive sale limit, a checked point buy with a positive cart limit, or a
		// positive user price limit.
		boolean hasLimit = cartHelper.hasLandingPage() && productDetail.getLandingPageVo().getSaleProductLimit() != null
				&& productDetail.getLandingPageVo().getSaleProductLimit().intValue() > 0
				|| cartHelper.hasExchangePoint() && productDetail.getDetailPointVo().getCartLimitNum() > 0
						&& pointBuyCheckBox.isChecked()
				|| productDetail.getUserPriceLimitNumber() > 0;
		if (hasLimit) {
			// The point VO is null-checked here because hasLimit can be true through the landing
			// page or user limit without it.
			if (productDetail.getDetailPointVo() != null && productDetail.getDetailPointVo().getCartLimitNum() != 0) {
				int cartLimitNum = productDetail.getDetailPointVo().getCartLimitNum();
				if (cartLimitNum > 0) {
					String s = "(\u6bcf\u5355\u9650\u5151\u6362" + cartLimitNum + "\u4ef6)";
					((TextView) contentView.findViewById(R.id.product_detail_point_tips_tv)).setText(s);
					contentView.findViewById(R.id.product_detail_point_tips_tv).setVisibility(View.VISIBLE);
				} else {
					contentView.findViewById(R.id.product_detail_point_tips_tv).setVisibility(View.GONE);
				}
			}
		} else {
			contentView.findViewById(R.id.product_detail_point_tips_tv).setVisibility(View.GONE);
		}
	}

	private void requestCartCount() {
		// Asks for the cart item count using the stored cart session id; prescription medicine
		// products add biz type 32 under two keys. CartCountHandlerCallback receives the reply.
		HashMap<String, Object> map = new HashMap<>();
		map.put("sessionId", DataStorage.getString("cart.session_id", ""));
		if (productDetail != null && productDetail.getIsYaoCategory() == 1 && productDetail.getRxIScale() == 1) {
			map.put("shoppingBizType", "32");
			map.put("mobilebiztype", "32");
		}
		RequestBuilder request = AppContext.newRequest();
		request.setParams("/shoppingmobile/cart/countCart", map, new CountCartResultType(this).getType());
		request.setCallback(new CartCountHandlerCallback(this));
		request.execute();
	}

	public final void showRemindDialog() {
		// Shows the reminder dialog in a transparent style and clears needShowRemind.
		// DismissDialogRunnable is posted after 3000 ms on a new Handler rather than the activity
		// handler, so finish and onDestroy do not remove it.
		View view = LayoutInflater.from(this).inflate(R.layout.res_main_detail_remind_dialog, null);
		Dialog dialog = new Dialog(this, R.style.transparentDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view);
		dialog.show();
		new Handler().postDelayed(new DismissDialogRunnable(this, dialog), 3000L);
		needShowRemind = false;
	}

	public final void putDetailExtras(Intent intent) {
		// Extras shared by the web and series screens: daily and notice flags, the remaining
		// countdown, the community source with its buy number, the ray-buy source, and the
		// point-buy checkbox state.
		intent.putExtra("DAILTY_ISFROMDAILTY", isFromDaily);
		intent.putExtra("isNotice", isNotice);
		// The remaining time is read from timeView only while countdownTime is positive.
		if (countdownTime > 0L) {
			intent.putExtra("remainTime", timeView.getRemainingMillis());
		}
		intent.putExtra("isFromCommunity", isFromCommunity);
		if (isFromCommunity) {
			intent.putExtra("COMMUNITY_PROVINCE_ID", cartFragment.getSourceTag());
			intent.putExtra("COMMUNITY_CMS_ID", cartFragment.getSourceValue());
			intent.putExtra("flash_buy_num", cartFragment.getBuyNum());
		}
		if ("raybuy".equals(fromSource)) {
			intent.putExtra("ray_buy_cms_id", cartFragment.getRaybuySource());
			intent.putExtra("ray_buy_province", cartFragment.getRaybuyId());
		}
		intent.putExtra("point_buy", pointBuyCheckBox.isChecked());
	}

	public final List<ExtendedWarrantyVo> getExtendedWarranties() {
		return extendedWarranties;
	}

	public final EtwInfoVo getEtwInfo() {
		return etwInfo;
	}

    private Button favoriteButton;

    private TextView extraText;

    private LinearLayout bundleLayout;

    private ProductDetailTagLayout featureTagLayout;

    private TextView presellLimitTipsText;

    private LinearLayout couponLine;

    private TextView promotionTitle;

    private TextView promotionDesc;

    private TextView promotionMore;

    private LinearLayout addressLine;

    private TextView presellDeliveryTimeText;

    private LinearLayout presellDetailLayout;

    private LinearLayout hotProductLayout;

    private LinearLayout defaultFooterLayout;

    private LinearLayout mallFooterLayout;

    private String notFoundMessage;

    private String recTypeName;

    private TextView addressTipText;

    private RelativeLayout serviceEmptyLayout;

    private BiddingProductAdapter detailPagerAdapter;

    AnimationSet cartAnimation;

    private RelativeLayout bottomView;

    /**
     * Holds the user's point balance from the session-user reply, shown in extraText.
     */
    private Long bundleId = null;

    /**
     * Set true when the IM reply says service is shown, for dsv products without service, and for
     * mall products; set false for other products without service.
     */
    boolean isError = false;

    Boolean hasRecommendProducts = false;

    List<String> thumbUrls = new ArrayList<String>();

    /**
     * Gender id sent with the guess-you-like request, "0" until ChooseUserFaceActivity returns
     * one.
     */
    private String defaultValue = "0";

    /**
     * Recommendation type from the last guess-you-like reply, sent back with the next request; -1
     * before the first reply.
     */
    private int maxCount = -1;

    List<DetailBiddingProductVO> biddingProductList = new ArrayList<DetailBiddingProductVO>();

    Boolean hasBiddingProducts = false;

    List<String> biddingTcList = new ArrayList<String>();

    List<String> biddingTcExtList = new ArrayList<String>();

    /**
     * When true, a guess-you-like reply without products but with user tags opens the not-found
     * dialog; every guess-you-like reply clears it.
     */
    private boolean showNotFoundPending = false;

    /**
     * Read by a failed detail reply to show the merchant-switch toast, and cleared after every
     * detail reply.
     */
    private boolean merchantChanged = false;

    private boolean hasCombinedProducts = false;

    /**
     * When true, the detail reply skips the mobile promotion, combination and coupon requests.
     */
    private boolean skipExtraRequests = false;

    /**
     * When positive, an IM reply that shows service also slides cartButton in.
     */
    int cartItemCount = 0;

    /**
     * When 1, the IM reply opens the call center or the region-switch dialog; every IM reply
     * resets it to 0.
     */
    int idx = 0;

    /**
     * Marks a pending favorite removal: the favorite button sets it and reloads the state, and the
     * state reply then deletes by favorite id; the delete reply clears it.
     */
    private boolean favoriteLoginPending = false;

    /**
     * Comma-joined promotion ids from the last promotion reply, sent with the detail tracking
     * event.
     */
    String promotionIds = "";

    public static final class FieldProductItem {
        public PmsFieldProduct product;
        public int index;
    }

    @Override
    public void handleMessage(Message msg) {
        // Detail reply. On success the product ids, mall flag and seller type are refreshed, and
        // non-mall products start the IM check. On failure after a region or merchant change a
        // toast or region dialog appears. The follow-up requests below run whenever any product is
        // loaded.
        if (msg.what == R.id.product_getproductdetail) {
            ResultVO<ProductDetailVO> resultVO = (ResultVO<ProductDetailVO>) msg.obj;
            if (resultVO.isOKHasData()) {
                if (normativeProductId != null) {
                    showProgress(true, false);
                    ProductDetailRequests.loadBrandDetailInfo(handler, normativeProductId);
                }
                productDetail = resultVO.getData();
                productId = productDetail.getProductId();
                if (!TextUtils.isEmpty(productDetail.getSamIntroductURL())) {
                    currentUrl = productDetail.getSamIntroductURL();
                }
                productId2 = productDetail.getPmId();
                // isMall is true only when isPrinevo is exactly 0. A null value counts as not
                // mall.
                isMall = Integer.valueOf(0).equals(productDetail.getIsPrinevo());
                //DSV商家处理
                if (productDetail.isDsv()) {
                    sellerType = 4;
                } else {
                    sellerType = 2;
                }
                if (isMall) {
                    isError = true;
                } else {
                    showImAppEntry();
                }
            } else {
                // A failed region change either reports a failed switch, for a return code of one
                // space, or asks whether to choose another region. Both change flags are cleared
                // after every detail reply.
                if (provinceChanged) {
                    if (resultVO.getRtn_code() != null && " ".equals(resultVO.getRtn_code())) {
                        UiUtils.showToastMessage("切换地址失败，请稍候再试");
                    } else {
                        DialogHelper.showConfirmDialogWithCancel(this, "温馨提示", "该地址暂不销售此商品", "取消", "切换地址",
                                new PositiveCancelListener(this),
                                new ProvinceSwitchListener(this),
                                new CancelSaveListener(this));
                    }
                }
                if (merchantChanged) {
                    UiUtils.showToastMessage("切换商家失败，请稍候再试");
                }
            }
            provinceChanged = false;
            merchantChanged = false;
            // promotionLayout is cleared before the follow-up replies refill it.
            promotionLayout.reset();
            // query series
            if (productDetail != null) {
                // The DisIdc query carries the landing page id and ruleType when present; its
                // reply fills tags, extended warranty, promotion tags and the price labels.
                Logger.debug("查询系列子品");
                HashMap<String, Object> params = DetailPriceUtil.buildPmProvinceParams(Long.valueOf(productId2),
                        CoreSettings.getProvinceId());
                if (productDetail.getLandingPageVo() != null && productDetail.getLandingPageVo().getLandpageId() != null) {
                    params.put("landingPageId", productDetail.getLandingPageVo().getLandpageId());
                }
                if (productDetail.getRuleType() != null) {
                    params.put("ruleType", productDetail.getRuleType());
                }
                RequestBuilder requestBuilder = AppContext.getRequestBuilder();
                requestBuilder.setRequest("/detail/getPMDisIdcInfo/v1.1?", params, new DisIdcTypeToken(this).getType());
                requestBuilder.setCallback(handler, R.id.product_getpmdisidcinfo);
                requestBuilder.execute();

                // ruleType selects which presell flavour to load: 5 requests presell info, 8
                // deposit presell info, and 9 reserve info.
                if (Integer.valueOf(5).equals(productDetail.getRuleType())) {
                    ProductDetailRequests.loadPreSellInfo(handler, productId2, productDetail.getIsPrinevo());
                } else if (Integer.valueOf(8).equals(productDetail.getRuleType())) {
                    ProductDetailRequests.loadDingjinPresellInfo(handler, productId2);
                } else if (Integer.valueOf(9).equals(productDetail.getRuleType())) {
                    ProductDetailRequests.loadProductReserveInfo(handler, productId2);
                } else {
                    // Products without these rule types clear every presell, deposit and
                    // reservation field and view, and pass the cleared state to the cart fragment,
                    // so nothing carries over from an earlier product.
                    isPresellActive = false;
                    presellFlag = null;
                    depositBooked = null;
                    presellLayout.setVisibility(View.GONE);
                    presellHideLayout.setVisibility(View.GONE);
                    presellLabelText.setVisibility(View.GONE);
                    depositBookView.setVisibility(View.GONE);
                    depositMoneyLayout.setVisibility(View.GONE);
                    depositCountdownLayout.setVisibility(View.GONE);
                    reserveLayout.setVisibility(View.GONE);

                    presellInfo = null;
                    reserveVO = null;
                    dingjinPresell = null;

                    cartFragment.setPresellEnabled(presellFlag);
                    cartFragment.setPreSellInfo(presellInfo);
                    cartFragment.setReserveInfo(reserveVO);
                    cartFragment.setDingjinPresell(dingjinPresell, depositBooked);
                }

                // Contract products request contract phone info; for others cmInfo is cleared so
                // the series and web screens receive none.
                if (productDetail.getIsContractProduct() == 1) {
                    ProductDetailRequests.loadContractPhoneInfo(handler, productId2, productDetail.getProductId(),
                            productDetail.getMerchantId());
                } else {
                    cmInfo = null;
                }
                // bindProductDetail runs after the follow-up requests are sent; their replies are
                // messages on the same handler and are handled only after this branch returns.
                bindProductDetail();
                // Products without a landing page load mobile promotions unless skipped or
                // ruleType 5 or 9. Landing-page products instead track the view and set the cart
                // button status from the landing type: 1 gives 5 and 2 gives 4.
                if (productDetail.getLandingPageVo() == null) {
                    if (!skipExtraRequests && !Integer.valueOf(5).equals(productDetail.getRuleType())
                            && !Integer.valueOf(9).equals(productDetail.getRuleType())) {
                        ProductDetailRequests.loadMobilePromotion(handler, productDetail.getPmId());
                    }
                } else {
                    ProductDetailTracker.trackProductDetailAction(String.valueOf(productId2),
                            String.valueOf(productDetail.getMerchantId()),
                            "" + productDetail.getLandingPageVo().getLandpageId());
                    int type = productDetail.getLandingPageVo().getType();
                    if (type == 1) {
                        cartFragment.setButtonStatus(5);
                    } else if (type == 2) {
                        cartFragment.setButtonStatus(4);
                    }
                }
                // The description request is sent for non-medicine products; guess-you-like uses
                // the current brandName, maxCount and defaultValue, and hot products use the third
                // category id.
                if (productDetail.getIsYaoCategory() != 1) {
                    ProductDetailRequests.loadDetailDescription(handler, productDetail);
                }

                ProductDetailRequests.loadGuessYouLike(handler, productDetail, brandName, maxCount, defaultValue);

                ProductDetailRequests.loadHotProducts(handler, productDetail.getThirdCategoryId());
                // Same-product merchants and coupons are skipped when skipExtraRequests is set.
                // Coupons are also skipped for ruleType 8. Platform products (isPrinevo 1) use
                // platform coupons, and all others use merchant coupons.
                if (!skipExtraRequests) {
                    // Platform products (getIsPrinevo() 1) request platform coupons and others
                    // merchant coupons; ruleType 8 requests neither.
                    ProductDetailRequests.loadCombineProductInfo(handler, productId2);
                    if (!Integer.valueOf(8).equals(productDetail.getRuleType())) {
                        if (Integer.valueOf(1).equals(productDetail.getIsPrinevo())) {
                            ProductDetailRequests.loadDetailCoupon(handler, productId2, productDetail.getProductId(),
                                    productDetail.getMerchantId());
                        } else {
                            ProductDetailRequests.loadMerchantCoupons(handler, productId2, productDetail.getProductId(),
                                    productDetail.getMerchantId(), productDetail.getRuleType(), productDetail.getProductType());
                        }
                    }
                }
                ProductDetailRequests.loadProductDesc(handler, productId2);
                // The profit-share permission is requested only when the profit setting is on; its
                // reply can switch the share button and share parameters.
                if (CoreSettings.isMyRepostProfit()) {
                    CatePermissionApi.requestCatePermission(handler,
                            R.id.catePermission, productDetail);
                }

                // Landing-page products hide the address row and its label; others show the row
                // and fill it through showAddress, which may hide it again.
                if (productDetail.getLandingPageVo() != null && productDetail.getLandingPageVo().getLandpageId() != null) {
                    addressLayout.setVisibility(View.GONE);
                    contentView.findViewById(R.id.detail_address_text).setVisibility(View.INVISIBLE);
                } else {
                    addressLayout.setVisibility(View.VISIBLE);
                    showAddress();
                }

                //hide address line
                if (addressLayout.getVisibility() != View.VISIBLE
                        && contentView.findViewById(R.id.detail_address_text).getVisibility() != View.VISIBLE) {
                    // The divider hides only when neither the address row nor its label is
                    // visible.
                    addressLine.setVisibility(View.GONE);
                } else {
                    addressLine.setVisibility(View.VISIBLE);
                }

            } else {
                // A failed reply with no product loaded shows a toast and closes the screen. After
                // a failed switch with a product already shown, that product stays and the
                // requests above run again for it.
                cancelProgress();
                UiUtils.showToastMessage("暂无此商品");
                finish();
            }

            // Prescription medicine products refresh the cart count after every detail reply.
            if (productDetail != null && productDetail.getIsYaoCategory() == 1 && productDetail.getRxIScale() == 1) {
                requestCartCount();
            }
        } else if (msg.what == 100034) {
            // Member-status reply: when the user is now a member, the product is marked so and the
            // price and member tips are redrawn.
            cancelProgress();
            ResultVO<ProductDetailSamVO> resultVO = (ResultVO<ProductDetailSamVO>) msg.obj;
            if (resultVO.isOKHasData() && resultVO.getData().getIsSamMember() == 1) {
                productDetail.setIsSamMember(1);
                showSamPrice(productDetail);
                refreshSamMemberTips();
            }

        } else if (msg.what == R.id.product_getpmdisidcinfo) {
            // DisIdc reply. It copies the point data, and the badge data for logged-in answers,
            // into productDetail, then rebuilds feature tags, tagVo, extended warranty, promotion
            // tags and the base info. The favorite state, payment and service tags and the browse
            // record below are handled even when the reply failed.
            Logger.debug("查询子品信息");
            ResultVO<DetailDisIdcVo> resultVO = (ResultVO<DetailDisIdcVo>) msg.obj;
            if (resultVO != null && resultVO.isOKHasData()) {
                DetailDisIdcVo detailDisIdcVo = resultVO.getData();

                Logger.debug("查询子品信息不为空", productDetail.getCanBuy());
                productDetail.setDetailPointVo(detailDisIdcVo.getDetailPointVo());

                if (Integer.valueOf(1).equals(detailDisIdcVo.getIsLogin())) {
                    productDetail.setDetailBadgeVo(detailDisIdcVo.getDetailBadgeVo());
                }

                featureTagLayout.addTagViews(detailDisIdcVo, arrowImage, productDetail);
                if (featureTagLayout.getChildCount() > 0) {
                    bundleLayout.setVisibility(View.VISIBLE);
                } else {
                    bundleLayout.setVisibility(View.GONE);
                }

                showTagInfo(detailDisIdcVo);
                // Extended warranty is taken only for products without a landing page id, and
                // updateSeriesLayout re-evaluates the series area with it.
                if (productDetail.getLandingPageVo() == null || productDetail.getLandingPageVo().getLandpageId() == null) {
                    etwInfo = detailDisIdcVo.getEtwInfoVo();
                    updateSeriesLayout();
                }

                showPromotionTags(detailDisIdcVo);
                // refreshBasicInfo runs after showTagInfo so the subtitle link can use the tagVo
                // found in this reply.
                refreshBasicInfo();

                // The comparison arrow and price view need a competitor list; onClick on the arrow
                // toggles the price view.
                if (detailDisIdcVo.getAnimalVo() != null && detailDisIdcVo.getAnimalVo().getCompetitorList() != null) {
                    arrowImage.setVisibility(View.VISIBLE);
                    zooPriceView.bindAnimal(detailDisIdcVo.getAnimalVo());
                } else {
                    arrowImage.setVisibility(View.GONE);
                    zooPriceView.setVisibility(View.GONE);
                }
            }

            Logger.debug("查询子品信息");

            if (UserSession.isLoggedIn()) {
                ProductDetailRequests.loadFavoriteState(handler, productDetail.getProductId(), productDetail.getMerchantId());
            }

            // Payment-method tags are added for merchant products, or for getIsPrinevo() 1
            // products whose delivery type is neither 1 nor 2, when a payment method is given.
            if (productDetail.getMerchantInfoVO() != null) {
                String paymentMethod = productDetail.getMerchantInfoVO().getPaymentMethod();
                if ((!Integer.valueOf(1).equals(productDetail.getIsPrinevo())
                        || (!Integer.valueOf(1).equals(productDetail.getDeliveryType()) && !Integer.valueOf(2).equals(productDetail.getDeliveryType())))
                        && !TextUtils.isEmpty(paymentMethod)) {
                    featureTagLayout.addSupportTags(paymentMethod);
                }
            }

            featureTagLayout.addServiceTags(productDetail);
            cancelProgress();
            // The browse record is saved on every DisIdc reply, after the tags are in place.
            actionHelper.saveBrowseRecord(productDetail);
        } else if (msg.what == R.id.product_getcontractphoneinfo) {
            ResultVO<CmInfoVo> result = (ResultVO<CmInfoVo>) msg.obj;
            if (result.isOKHasData()) {
                cmInfo = result.getData();
                cartFragment.setContractInfo(cmInfo);

            }
        } else if (msg.what == 100040) {
            // Phone plan reply. Each plan becomes a row starting with an operator label for
            // getMobileOperator 1, 2 or 3 (none otherwise), then the first set meal's description,
            // or the non-contract name when there is none. The series container shows while either
            // the series layout or the plan list is visible.
            ResultVO<List<FxPhoneInfoVo>> result = (ResultVO<List<FxPhoneInfoVo>>) msg.obj;
            if (result.isOKHasData()) {
                List<FxPhoneInfoVo> phoneList = result.getData();
                if (!CollectionUtils.isEmpty(phoneList)) {
                    fxPhonePlanLayout.removeAllViews();
                    for (int i = 0; i < phoneList.size(); i++) {
                        FxPhoneInfoVo phoneInfo = phoneList.get(i);
                        View itemView = LayoutInflater.from(this)
                                .inflate(R.layout.product_detail_choose_serail_phone_item, fxPhonePlanLayout, false);
                        TextView mealText = (TextView) itemView.findViewById(R.id.series_phone_meal_text);
                        StringBuffer mealDesc = new StringBuffer();
                        // prefix with the mobile operator
                        switch (phoneInfo.getMobileOperator()) {
                            case 1:
                                mealDesc.append("[联通]");
                                break;
                            case 2:
                                mealDesc.append("[移动]");
                                break;
                            case 3:
                                mealDesc.append("[电信]");
                                break;
                            default:
                                break;
                        }
                        List<FxSetMealVO> setMealVOList = phoneInfo.getSetMealVOList();
                        if (!CollectionUtils.isEmpty(setMealVOList) && setMealVOList.get(0) != null) {
                            mealDesc.append(setMealVOList.get(0).getMealDesc());
                        } else {
                            mealDesc.append(phoneInfo.getUnContractName());
                        }
                        mealText.setText(mealDesc.toString());
                        itemView.setOnClickListener(new FxPhoneChangeClickListener(this, phoneInfo));
                        fxPhonePlanLayout.addView(itemView);
                    }
                }
                if (fxPhonePlanLayout.getChildCount() > 0) {
                    fxPhonePlanLayout.setVisibility(View.VISIBLE);
                } else {
                    fxPhonePlanLayout.setVisibility(View.GONE);
                }
                if (seriesLayout.getVisibility() != View.VISIBLE && fxPhonePlanLayout.getVisibility() != View.VISIBLE) {
                    seriesContainer.setVisibility(View.GONE);
                } else {
                    seriesContainer.setVisibility(View.VISIBLE);
                }
            }
        } else if (msg.what == R.id.product_get_detail_description) {
            // Recommended-product reply: shown only for more than eight products, titled with the
            // reply's title or a default chosen by getIsPrinevo(). The tc and tce codes of all of
            // them are tracked in one batch as brain.
            ResultVO<PmsHedwigProductVo> resultVO = (ResultVO<PmsHedwigProductVo>) msg.obj;
            if (resultVO.isOKHasData()) {
                List<PmsHedwigProduct> products = resultVO.getData().getResult();
                if (products != null && products.size() > 8) {
                    String title = resultVO.getData().getTitle();
                    if (TextUtils.isEmpty(title)) {
                        if (Integer.valueOf(1).equals(productDetail.getIsPrinevo())) {
                            title = "商品推荐";
                        } else {
                            title = "店铺推荐";
                        }
                    }
                    recommendView.showProducts(products, fromSource, title);
                    recommendView.setVisibility(View.VISIBLE);
                    int size = products.size();
                    List<String> tcCodes = new ArrayList<String>();
                    List<String> tceCodes = new ArrayList<String>();
                    for (int i = 0; i < size; i++) {
                        tcCodes.add(products.get(i).getTcCode());
                        tceCodes.add(products.get(i).getTceCode());
                    }
                    Tracker.trackBatch("300000",
                            productDetail.getPmId() == null ? null : String.valueOf(productDetail.getPmId()),
                            "brain", tcCodes, tceCodes);
                } else {
                    recommendView.setVisibility(View.GONE);
                }
            } else {
                recommendView.setVisibility(View.GONE);
            }
        } else if (msg.what == R.id.product_gethotproducts) {
            ResultVO<DetailBiddingProductResult> resultVO = (ResultVO<DetailBiddingProductResult>) msg.obj;
            if (resultVO.isOKHasData()) {
                List<DetailBiddingProductVO> adList = resultVO.getData().getAdList();
                if (adList != null && !adList.isEmpty()) {
                    // Every ad's tracking codes are appended even when the grid stays hidden.
                    // biddingList backs the grid adapter, so it is cleared and refilled before
                    // notifyDataSetChanged.
                    int size = adList.size();
                    hasBiddingProducts = true;
                    for (int i = 0; i < size; i++) {
                        biddingTcList.add(adList.get(i).getTc());
                        biddingTcExtList.add(adList.get(i).getTc_ext());
                    }
                    biddingList.clear();
                    // at most four hot products are shown, and only when there are four
                    if (adList.size() >= 4) {
                        hotProductLayout.setVisibility(View.VISIBLE);
                        biddingList.addAll(adList.subList(0, 4));
                        detailPagerAdapter.notifyDataSetChanged();
                    } else {
                        hotProductLayout.setVisibility(View.GONE);
                    }
                } else {
                    hotProductLayout.setVisibility(View.GONE);
                }
            }
        } else if (msg.what == R.id.product_getguessyourlike) {
            // Guess-you-like reply. It stores the user tags, with the first tag id becoming
            // brandName for the next request, the rec type name and rec type, and the tracking
            // codes. With products the card area is rebuilt under a title row; without products
            // but with tags, a pending not-found dialog is shown.
            ResultVO<RecResultExtendVo> resultVO = (ResultVO<RecResultExtendVo>) msg.obj;
            if (resultVO.isOKHasData()) {
                RecResultExtendVo data = resultVO.getData();
                String title = data.getTitle();
                recTypeName = data.getRecTypeName();
                if (data.getExtendResult() != null) {
                    userTagList = data.getExtendResult();
                    if (!userTagList.isEmpty()) {
                        brandName = userTagList.get(0).getTagId();
                    }
                }
                hedwigProductList = data.getResult();
                maxCount = data.getRecType();
                if (hedwigProductList != null && hedwigProductList.size() > 0) {
                    int size = hedwigProductList.size();
                    hasRecommendProducts = true;
                    for (int i = 0; i < size; i++) {
                        imageUrls.add(hedwigProductList.get(i).getTcCode());
                        thumbUrls.add(hedwigProductList.get(i).getTceCode());
                    }

                    // Hedwig products are wrapped in PmsFieldProduct so fillProductCards can
                    // render both recommendation replies.
                    List<PmsFieldProduct> pmsFieldProducts = new ArrayList<PmsFieldProduct>();
                    for (PmsHedwigProduct pmsHedwigProduct : hedwigProductList) {
                        PmsFieldProduct product = new PmsFieldProduct();
                        product.setPmsHedwigProduct(pmsHedwigProduct);
                        pmsFieldProducts.add(product);
                    }

                    cardParentLayout.removeAllViews();
                    LinearLayout recomLine = (LinearLayout) getLayoutInflater().inflate(R.layout.product_detail_recommend_divider_layout, cardParentLayout, false);
                    cardParentLayout.addView(recomLine);
                    TextView recommenTitle = (TextView) recomLine.findViewById(R.id.recommend_tag_tv);
                    TextView others = (TextView) recomLine.findViewById(R.id.product_detail_recommend_others_tv);

                    if (!TextUtils.isEmpty(title)) {
                        recommenTitle.setText(title);
                    } else if (Integer.valueOf(1).equals(productDetail.getIsPrinevo())) {
                        recommenTitle.setText("猜你喜欢");
                    } else {
                        recommenTitle.setText("店铺推荐");
                    }

                    // The others link to ChooseUserFaceActivity appears only when there are user
                    // tags to pick from.
                    if (userTagList != null && userTagList.size() > 0) {
                        others.setVisibility(View.VISIBLE);
                        setOnclickListener(others);
                    } else {
                        others.setVisibility(View.GONE);
                    }


                    if (hedwigProductList != null && hedwigProductList.size() > 0) {
                        fillProductCards(pmsFieldProducts, cardParentLayout);
                    }

                    if (isMall) {
                        defaultFooterLayout.setVisibility(View.GONE);
                        mallFooterLayout.setVisibility(View.VISIBLE);
                    } else {
                        defaultFooterLayout.setVisibility(View.VISIBLE);
                        mallFooterLayout.setVisibility(View.GONE);
                    }
                } else if ((userTagList != null && userTagList.size() > 0)) {
                    if (showNotFoundPending) {
                        showNotFoundDialog(notFoundMessage);
                    }

                }
            } else if ((userTagList != null && userTagList.size() > 0)) {
                if (showNotFoundPending) {
                    showNotFoundDialog(notFoundMessage);
                }
            }
            showNotFoundPending = false;
            cancelProgress();
        } else if (msg.what == R.id.product_getmoreinterestedproducts) {
            // More-interested reply: rebuilds the card area with its own title and field products,
            // with no others link; the footers follow isMall as above.
            ResultVO<PmsFieldGeneralResult> resultVO2 = (ResultVO<PmsFieldGeneralResult>) msg.obj;
            if (resultVO2 != null && resultVO2.isOKHasData()) {
                String title = resultVO2.getData().getTitle();
                fieldProductList = resultVO2.getData().getPmsFieldProductList();
                cardParentLayout.removeAllViews();
                LinearLayout recomLine = (LinearLayout) getLayoutInflater().inflate(R.layout.product_detail_recommend_divider_layout, cardParentLayout, false);
                cardParentLayout.addView(recomLine);

                TextView recommenTitle = (TextView) recomLine.findViewById(R.id.recommend_tag_tv);
                if (!TextUtils.isEmpty(title)) {
                    recommenTitle.setText(title);
                } else if (Integer.valueOf(1).equals(productDetail.getIsPrinevo())) {
                    recommenTitle.setText("猜你喜欢");
                } else {
                    recommenTitle.setText("店铺推荐");
                }

                if (fieldProductList != null && fieldProductList.size() > 0) {
                    fillProductCards(fieldProductList, cardParentLayout);
                }
                if (isMall) {
                    defaultFooterLayout.setVisibility(View.GONE);
                    mallFooterLayout.setVisibility(View.VISIBLE);
                } else {
                    defaultFooterLayout.setVisibility(View.VISIBLE);
                    mallFooterLayout.setVisibility(View.GONE);
                }
            }
            cancelProgress();

        } else if (msg.what == R.id.product_getmobilepromotion) {
            // Promotion reply: joins the promotion ids with commas for tracking (ids 11 and 12
            // give "11,12"), passes the list to promotionLayout and shows the activity line when
            // any row is visible. Tracking runs even without data, with a separate event for the
            // DailyPromotion source.
            ResultVO<List<DetailPromotionLevelVo>> resultVO = (ResultVO<List<DetailPromotionLevelVo>>) msg.obj;
            promotionIds = "";
            if (resultVO != null && resultVO.getData() != null) {
                List<DetailPromotionLevelVo> activities = resultVO.getData();
                if(activities!=null&&activities.size()>0){
                    int size=activities.size();
                    for(int i=0;i<size;i++){
                        if(i==0){
                            promotionIds=promotionIds+activities.get(i).getPromotionId();

                        }else{
                            promotionIds=promotionIds+","+activities.get(i).getPromotionId();
                        }
                    }
                }
                promotionLayout.setProduct(productDetail);
                promotionLayout.setPromotions(activities, productDetail.getMerchantId(),
                        productDetail.getPmId(), productDetail.getProductId(), fromSource);

                if (promotionLayout.getVisibleCount() > 0) {
                    activityLayout.setVisibility(View.VISIBLE);
                } else {
                    activityLayout.setVisibility(View.GONE);
                }
            }
            if("DailyPromotion".equals(fromSource)){
                ProductDetailTracker.trackEvent82(String.valueOf(productId2),
                        String.valueOf(productDetail.getMerchantId()));
            }else{
                ProductDetailTracker.trackProductDetailAction(String.valueOf(productId2),
                        String.valueOf(productDetail.getMerchantId()),promotionIds);
            }
        } else if (msg.what == R.id.product_getproductdetaildescription) {

            // Description tabs reply. Tab 2 fills the qualification links and the spec page, tab 1
            // becomes descVO, and tab 4 builds the service page. A missing spec or service tab
            // shows its empty-state view.
            ResultVO<List<ProductDescVO>> resultVO = (ResultVO<List<ProductDescVO>>) msg.obj;
            if (resultVO != null && resultVO.getData() != null) {
                descList = resultVO.getData();
                for (ProductDescVO desc : descList) {
                    if (desc != null && desc.getTabType() == 2) {
                        paramsDesc = desc;
                        ProductDescVO curDesc = paramsDesc;
                        TextView tv = (TextView) scrollView.findViewById(R.id.product_detail_desc_qualify);//资质详情
                        // The qualification list must hold three entries: the first is the full
                        // text, and the second and third must appear inside it. If either is not
                        // found, setSpan throws inside the try and the view is hidden.
                        ProductDescVO.QualifyVo qualifyVo = curDesc.getQualifyVo();
                        if (qualifyVo != null && qualifyVo.desc != null && tv != null) {
                            tv.setVisibility(View.VISIBLE);
                            String desc1 = qualifyVo.desc.get(0);
                            String desc2 = qualifyVo.desc.get(1);
                            String desc3 = qualifyVo.desc.get(2);
                            try {
                                int poit2 = desc1.indexOf(desc2);
                                int poit3 = desc1.indexOf(desc3);
                                SpannableString ss = new SpannableString(desc1);
                                ss.setSpan(new QualifyUrlSpan(this, qualifyVo), poit2, desc2.length() + poit2,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ss.setSpan(new QualifyPicSpan(this, qualifyVo), poit3, desc3.length() + poit3,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                tv.setText(ss);
                                tv.setMovementMethod(LinkMovementMethod.getInstance());
                            } catch (Exception e) {
                                e.printStackTrace();
                                tv.setVisibility(View.GONE);
                            }
                        }
                        loadSpecs();
                    } else if (desc != null && desc.getTabType() == 1) {
                        descVO = desc;
                    } else if (desc != null && desc.getTabType() == 4) {
                        packageVo = desc;
                        // Service content is the tab's own detail, else the product's
                        // can-be-return content, passed through buildServiceDescription.
                        // serviceDescription is only tested for emptiness; the TextView renders
                        // canBeReturnContent as HTML.
                        String canBeReturnContent = null;
                        if (packageVo != null) {
                            canBeReturnContent = packageVo.getTabDetail();
                        }
                        if (TextUtils.isEmpty(canBeReturnContent)) {
                            canBeReturnContent = productDetail.getCanBeReturnContent();
                        }
                        canBeReturnContent = buildServiceDescription(canBeReturnContent);

                        serviceEmptyLayout.removeAllViews();
                        String serviceDescription = buildServiceDescription(canBeReturnContent);
                        if (!TextUtils.isEmpty(serviceDescription)) {
                            serviceEmptyLayout.setVisibility(View.VISIBLE);
                            afterSaleLayout.setVisibility(View.GONE);
                            TextView textView = new TextView(this);
                            textView.setText(Html.fromHtml(canBeReturnContent));
                            textView.setTextColor(getResources().getColor(R.color.main_text_color));
                            textView.setTextSize(14.0F);
                            serviceEmptyLayout.addView(textView);
                        } else {
                            afterSaleLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

                if (paramsDesc == null) {
                    descRelativeLayout.setVisibility(View.VISIBLE);
                }

                if (packageVo == null) {
                    afterSaleLayout.setVisibility(View.VISIBLE);
                }
                // Medicine-category products drop the service page from the lower pager.
                if (productDetail.getIsYaoCategory() == 1) {
                    hideTipView();
                }
                // The description loads when an earlier load was deferred or a network connection
                // exists.
                if (descPending || NetworkUtil.isNetworkConnected(ProductSummaryActivity.this)) {
                    loadDetailDesc();
                }
            }
            cancelProgress();
        } else if (msg.what == R.id.product_getCombineProductInfo) {
            // Combination reply. Single products enable combined buy in the cart fragment unless
            // the product has a landing page; suits fill the offer section. Combined buy forces
            // the series area and container visible and shows the suit tip.
            ResultVO<HashMap<String, Object>> resultVO = (ResultVO<HashMap<String, Object>>) msg.obj;
            if (resultVO != null && resultVO.getData() != null) {
                HashMap<String, Object> map = resultVO.getData();
                List combProduct = (List) map.get("combProducts");
                List singleList = (List) map.get("combSingleProducts");
                if (singleList != null && singleList.size() > 0) {
                    Logger.debug("size=======", singleList.size());
                    if (productDetail.getLandingPageVo() != null) {
                        hasCombinedProducts = false;
                    } else {
                        hasCombinedProducts = true;
                        cartFragment.setCombinedBuy(true);
                    }
                } else {
                    hasCombinedProducts = false;
                    cartFragment.setCombinedBuy(false);
                }
                if (combProduct != null && combProduct.size() > 0) {
                    showCombineSuits(combineProductLayout, combProduct);
                } else {
                    contentView.findViewById(R.id.product_detail_combine_layout).setVisibility(View.GONE);
                }

                if (hasCombinedProducts) {
                    seriesLayout.setVisibility(View.VISIBLE);
                    seriesContainer.setVisibility(View.VISIBLE);
                }
                seriesLayout.setSuitTipVisible(hasCombinedProducts);
            }
        } else if (msg.what == 8942) {
            // Location reply: saved only while the activity is not finishing.
            if (!isFinished()) {
                LocationVO locationVO = (LocationVO) msg.obj;
                if (locationVO != null) {
                    LocationUtil.saveLocation(locationVO);
                }
            }
        } else if (msg.what == R.id.product_get_presell_info) {
            // Presell reply. The presell state is cleared first, then the delivery date (month and
            // day), the per-order limit tip and the sorted stage list are shown. Every outcome
            // ends by handing presellFlag and presellInfo to the cart fragment.
            actionButton.setVisibility(View.GONE);
            presellLabelText.setVisibility(View.GONE);
            isPresellActive = false;
            presellFlag = null;
            if (msg.obj != null) {
                ResultVO<PreSellInfoVo> resultVO = (ResultVO<PreSellInfoVo>) msg.obj;
                if (resultVO.isOKHasData()) {
                    presellInfo = resultVO.getData();
                    if (presellInfo != null) {
                        if (presellInfo.getDeliveryTime() != null) {
                            Date presellDate = presellInfo.getDeliveryTime();
                            int month = presellDate.getMonth() + 1;
                            int day = presellDate.getDate();
                            presellDeliveryTimeText.setText("预计" + month + "月" + day + "日发货");
                        } else {
                            presellDeliveryTimeText.setText("");
                        }
                        // The limit tip and its row show only for a positive maximum; a null
                        // maximum leaves the row as it was.
                        if (presellInfo.getMaxNumByOrder() != null) {
                            Long maxNumByOrder = presellInfo.getMaxNumByOrder();
                            if (maxNumByOrder > 0L) {
                                presellLimitTipsText.setText(" 每人限购" + maxNumByOrder + "件，超过请修改购买数量");
                                DetailPriceUtil.colorRange(presellLimitTipsText, 5, String.valueOf(maxNumByOrder).length(), Color.parseColor("#f39800"));
                                presellHideLayout.setVisibility(View.VISIBLE);
                            } else {
                                presellHideLayout.setVisibility(View.GONE);
                            }
                        }
                        // The stages are sorted with their natural order before showPresellInfo,
                        // which relies on the first and last entries.
                        List detailList = presellInfo.getDetailList();
                        if (detailList != null && detailList.size() > 0) {
                            Collections.sort(detailList);
                            showPresellInfo(presellInfo);
                        } else {
                            presellLayout.setVisibility(View.GONE);
                            presellHideLayout.setVisibility(View.GONE);
                        }
                    } else {
                        presellLayout.setVisibility(View.GONE);
                        presellHideLayout.setVisibility(View.GONE);
                    }
                } else {
                    presellLayout.setVisibility(View.GONE);
                    presellHideLayout.setVisibility(View.GONE);
                }
            } else {
                presellLayout.setVisibility(View.GONE);
                presellHideLayout.setVisibility(View.GONE);
            }
            cartFragment.setPresellEnabled(presellFlag);
            cartFragment.setPreSellInfo(presellInfo);
            cartFragment.refreshButton();

        } else if (msg.what == 100036) {
            // Reservation reply: the price notice button is hidden, and a failure shows a toast
            // and hides the block.
            actionButton.setVisibility(View.GONE);
            if (msg.obj != null) {
                ResultVO<ProductReserveVO> resultVO = (ResultVO<ProductReserveVO>) msg.obj;
                if (resultVO.isOKHasData()) {
                    reserveVO = resultVO.getData();
                    showReserveInfo(reserveVO);
                } else {
                    UiUtils.showToastMessage("获取商品预约信息失败");
                    reserveLayout.setVisibility(View.GONE);
                }
            } else {
                UiUtils.showToastMessage("获取商品预约信息失败");
                reserveLayout.setVisibility(View.GONE);
            }
        } else if (msg.what == 100038) {
            // Deposit reply: depositBooked is cleared and set again by showDepositInfo only when
            // the upper sale number is positive; a failure hides the deposit views and shows a
            // toast.
            actionButton.setVisibility(View.GONE);
            if (msg.obj != null) {
                depositBooked = null;
                ResultVO<ProductDingjinPresellVO> resultVO = (ResultVO<ProductDingjinPresellVO>) msg.obj;
                if (resultVO.isOKHasData()) {
                    dingjinPresell = resultVO.getData();
                    if (dingjinPresell.getUpperSaleNum() != null && dingjinPresell.getUpperSaleNum().intValue() > 0) {
                        showDepositInfo(dingjinPresell);
                    }
                } else {
                    depositBookView.setVisibility(View.GONE);
                    depositCountdownLayout.setVisibility(View.GONE);
                    depositMoneyLayout.setVisibility(View.GONE);
                    UiUtils.showToastMessage("获取定金预售商品信息失败");
                }
            } else {
                depositBookView.setVisibility(View.GONE);
                depositCountdownLayout.setVisibility(View.GONE);
                depositMoneyLayout.setVisibility(View.GONE);
                UiUtils.showToastMessage("获取定金预售商品信息失败");
            }
        } else if (msg.what == R.id.product_get_detail_coupon) {
            // Platform coupons: the first three descriptions fill three ticket views. A null
            // description leaves its slot untouched, and a non-null entry past the third ends the
            // loop. The line shows for any non-empty list, even when every description is null.
            if (msg.obj != null) {
                ResultVO<List<PmsCouponVo>> resultVO = (ResultVO<List<PmsCouponVo>>) msg.obj;
                if (resultVO.isOKHasData()) {
                    if (resultVO.getData().size() > 0) {
                        couponList = resultVO.getData();
                        // at most three coupon tickets are shown
                        for (int index = 0; index < couponList.size(); index++) {
                            String desc = couponList.get(index).getThresholdTypeDesc();
                            if (desc != null) {
                                if (index == 0) {
                                    promotionTitle = (TextView) couponLine.findViewById(R.id.product_detail_coupon_ticket1);
                                    promotionTitle.setVisibility(View.VISIBLE);
                                    promotionTitle.setText(desc);
                                } else if (index == 1) {
                                    promotionDesc = (TextView) couponLine.findViewById(R.id.product_detail_coupon_ticket2);
                                    promotionDesc.setVisibility(View.VISIBLE);
                                    promotionDesc.setText(desc);
                                } else if (index == 2) {
                                    promotionMore = (TextView) couponLine.findViewById(R.id.product_detail_coupon_ticket3);
                                    promotionMore.setVisibility(View.VISIBLE);
                                    promotionMore.setText(desc);
                                } else {
                                    break;
                                }
                            }
                        }
                        couponLine.setVisibility(View.VISIBLE);
                    } else {
                        couponLine.setVisibility(View.GONE);
                    }
                } else {
                    couponLine.setVisibility(View.GONE);
                }
            } else {
                couponLine.setVisibility(View.GONE);
            }
            // 获取商家优惠券
        } else if (msg.what == R.id.product_get_detail_coupon_merchant) {
            // Merchant coupons fill the same three ticket views by the same rule, so whichever
            // coupon reply arrives last owns the line.
            if (msg.obj != null) {
                ResultVO<List<MerchantCouponVo>> resultVO = (ResultVO<List<MerchantCouponVo>>) msg.obj;
                if (resultVO.isOKHasData()) {
                    if (resultVO.getData().size() > 0) {
                        merchantCouponList = resultVO.getData();
                        for (int index = 0; index < merchantCouponList.size(); index++) {
                            String desc = merchantCouponList.get(index).getThresholdTypeDesc();
                            if (desc != null) {
                                if (index == 0) {
                                    promotionTitle = (TextView) couponLine.findViewById(R.id.product_detail_coupon_ticket1);
                                    promotionTitle.setVisibility(View.VISIBLE);
                                    promotionTitle.setText(desc);
                                } else if (index == 1) {
                                    promotionDesc = (TextView) couponLine.findViewById(R.id.product_detail_coupon_ticket2);
                                    promotionDesc.setVisibility(View.VISIBLE);
                                    promotionDesc.setText(desc);
                                } else if (index == 2) {
                                    promotionMore = (TextView) couponLine.findViewById(R.id.product_detail_coupon_ticket3);
                                    promotionMore.setVisibility(View.VISIBLE);
                                    promotionMore.setText(desc);
                                } else {
                                    break;
                                }
                            }
                        }
                        couponLine.setVisibility(View.VISIBLE);
                    } else {
                        couponLine.setVisibility(View.GONE);
                    }
                } else {
                    couponLine.setVisibility(View.GONE);
                }
            } else {
                couponLine.setVisibility(View.GONE);
            }
        } else if (msg.what == 100035) {
            // Comment page reply, handed to showComments even when its data is null.
            if (msg.obj != null) {
                //comment
                ResultVO<CommentPage> resultVO = (ResultVO<CommentPage>) msg.obj;
                showComments(resultVO.getData());
            }
        } else if (msg.what == 998) {
            if (msg.obj != null) {
                // Favorite-state reply. With a pending removal it deletes by favorite id;
                // otherwise a favorited product gets the enabled button background and
                // isFromOutside true.
                ResultVO<MyyhdServiceResult<MyyhdFavoriteStateInfoVo>> resultVO = (ResultVO<MyyhdServiceResult<MyyhdFavoriteStateInfoVo>>) msg.obj;
                MyyhdServiceResult data = resultVO.getData();
                if (data != null && data.getResult() != null) {
                    favoriteState = (MyyhdFavoriteStateInfoVo) data.getResult();
                    if (favoriteLoginPending) {
                        showProgress();
                        ProductDetailRequests.deleteFavorite(handler,
                                favoriteState.getFavoriteId(), productDetail.getProductId());
                    } else if (favoriteState.getIsFavorited()) {
                        isFromOutside = true;//已收藏
                        addToCartButton.setBackgroundDrawable(getResources().getDrawable(
                                R.drawable.product_detail_fav_btn_enable));
                    }
                }
            }
        } else if (msg.what == R.id.favorite_addfavorite) {
            //add favorite result
            ResultVO<MyyhdServiceResult<Boolean>> resultVO = (ResultVO<MyyhdServiceResult<Boolean>>) msg.obj;
            if (resultVO != null) {
                if (resultVO.getData() != null && resultVO.getData().getResult() != null) {
                    // The success toast is skipped when the message bundle marks the add as a
                    // price-off one.
                    if (msg.getData() == null
                            || msg.getData() != null && !msg.getData().getBoolean("isPriceOff", false)) {
                        UiUtils.showToastResId(R.string.product_detail_favorite_sucess);
                    }
                    addToCartButton.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.product_detail_fav_btn_enable));
                    isFromOutside = true;//收藏成功
                } else {
                    UiUtils.showToastResId(R.string.product_detail_favorite_fail);
                }

            } else {
                UiUtils.showToastMessage("服务器正在打盹..");
            }
            cancelProgress();
        } else if (msg.what == R.id.favorite_delfavorite) {
            // delete favorite result
            if (msg.obj != null) {
                // Delete reply: the pending-removal flag is cleared whatever the result.
                ResultVO<MyyhdServiceResult<Boolean>> resultVO = (ResultVO<MyyhdServiceResult<Boolean>>) msg.obj;
                if (resultVO.getData() != null && resultVO.getData().getResult()) {
                    UiUtils.showToastMessage("取消收藏成功");
                    isFromOutside = false;
                    addToCartButton.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.product_detail_fav_btn_normal));
                } else {
                    UiUtils.showToastMessage("取消收藏失败");
                }
            }
            favoriteLoginPending = false;
            cancelProgress();
        } else if (msg.what == R.id.user_getmyyihaodiansessionuser) {
            // show points
            ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>> resultVO = (ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>>) msg.obj;
            // Session user reply: a non-null point balance shows in extraText and hides the login
            // prompt.
            if (resultVO != null && resultVO.getData() != null && resultVO.getData().getResult() != null) {
                bundleId = (resultVO.getData().getResult()).getEndUserPoint();
                if (bundleId != null) {
                    extraLayout.setVisibility(View.VISIBLE);
                    contentView.findViewById(R.id.product_points_login_tv).setVisibility(View.GONE);
                    extraText.setVisibility(View.VISIBLE);
                    extraText.setText(bundleId + "积分");
                }
            }
        } else if (msg.what == R.id.catePermission) {
            // Profit-share permission: switches the share button background unless the product has
            // a landing page.
            ResultVO<ProductZyzPermission> result = (ResultVO<ProductZyzPermission>) msg.obj;
            if (result.isOK() && result.getData().getIs_can_show() == 1) {
                canProfitShare = true;
                if (cartHelper != null && !cartHelper.hasLandingPage()) {
                    shareButton.setBackgroundResource(R.drawable.product_detail_share_btn_catemoney);
                }
            }
        } else if (msg.what == R.id.getSecretUrl) {
            ResultVO<ZyzGetSecretURLVo> result = (ResultVO<ZyzGetSecretURLVo>) msg.obj;
            if (result.isOK()) {
                secretUrlVo = result.getData();
            }
        } else if (msg.what == R.id.product_detail_show_im_app) {
            // IM availability reply. supplierId is stored in currentTabIndex.
            // The external-URL request hands its answer over as text.
            String jb = (String) msg.obj;
            // IM reply, parsed from the data object of the JSON text. When service is shown the IM
            // entry gets its listener, cartButton slides in when the cart has items, and idx 1
            // opens the call center. Otherwise dsv products with idx 1 get a region-switch dialog,
            // and others slide cartButton out. A JSON error is only printed.
            if (jb != null) {
                try {
                    JSONObject json = new JSONObject(jb).getJSONObject("data");
                    Boolean isShow = json.optBoolean("isShow");
                    json.optBoolean("isOnline");
                    currentTabIndex = json.optInt("supplierId");
                    if (isShow) {
                        isError = true;
                        contentView.findViewById(R.id.product_detail_im_yhd_devider).setVisibility(View.VISIBLE);
                        anchorView.setVisibility(View.VISIBLE);
                        setOnclickListener(anchorView);
                        if (!cartButton.isShown() && cartItemCount > 0) {
                            DetailPriceUtil.showWithSlideIn(this, cartButton);
                        }
                        if (idx == 1) {
                            openCallCenter(false);
                        }
                    } else {
                        if (productDetail.isDsv()) {
                            isError = true;
                            if (idx == 1) {
                                DialogHelper.showConfirmDialog(this, "提示", "您当前地区暂无客服\n请切换到附近地区试试看",
                                        "切换", "取消", new CityChooseListener(this), new DismissNegativeListener(this));
                            }
                        } else {
                            isError = false;
                            if (cartButton.isShown()) {
                                DetailPriceUtil.hideWithSlideOut(this, cartButton);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            idx = 0;
        } else if (msg.what == R.id.product_getbranddetailinfo) {
            // Brand detail reply: brandList is rebuilt from entries with a non-zero pmId, and the
            // merchant count row shows when more than one remains.
            cancelProgress();
            ResultVO<List<SearchProductVO>> resultVO = (ResultVO<List<SearchProductVO>>) msg.obj;
            if (resultVO.isOKHasData()) {
                Logger.debug("查询系列商品子品信息");
                List<SearchProductVO> data = resultVO.getData();
                if (brandList != null && brandList.size() > 0) {
                    brandList.clear();
                }
                for (SearchProductVO searchProductVO : data) {
                    if (searchProductVO.getPmId() != 0L) {
                        brandList.add(searchProductVO);
                    }
                }
                if (brandList != null && brandList.size() > 1) {
                    moreBrandLayout.setVisibility(View.VISIBLE);
                    brandNumberText.setText(brandList.size() + "个商家在售");
                } else {
                    moreBrandLayout.setVisibility(View.GONE);
                }
            } else {
                UiUtils.showToastMessage("服务器正在打盹，请重试敲醒它");
            }
        } else if (msg.what == 100039) {
            // Reminder reply. Codes 0 and 2 show the success dialog and dismiss loadingDialog; any
            // other code, including a missing or unparsable one left at -1, shows the server
            // message or a generic failure toast.
            ResultVO<HashMap<String, String>> resultVO = (ResultVO<HashMap<String, String>>) msg.obj;
            if (resultVO.isOKHasData()) {
                HashMap<String, String> data = resultVO.getData();
                int code = -1;
                try {
                    code = Integer.valueOf(data.get("code"));
                } catch (NumberFormatException e) {
                }
                String errorMsg = data.get("msg");
                // reminder success
                if (Integer.valueOf("0").equals(code)) {
                    RemindDialogs.showTipDialog(this, "设置成功", "同时自动为您添加到“我的收藏商品”");
                    loadingDialog.dismiss();
                } else if (Integer.valueOf("2").equals(code)) {
                    RemindDialogs.showTipDialog(this, "设置成功", "同时自动为您添加到“我的收藏商品”");
                    loadingDialog.dismiss();
                } else {
                    if (!TextUtils.isEmpty(errorMsg)) {// error
                        UiUtils.showToastMessage(errorMsg);
                    } else {
                        UiUtils.showToastMessage("设置失败，请稍后重试");
                    }
                }
            } else {
                if (!TextUtils.isEmpty(resultVO.getRtn_msg())) {// error
                    UiUtils.showToastMessage(resultVO.getRtn_msg());
                } else {
                    UiUtils.showToastMessage("设置失败，请稍后重试");
                }
            }
            cancelProgress();
        } else {
            super.handleMessage(msg);
        }
    }

    private String modelName;


    private int pageNum = 1;


    boolean isDialogShown = false;

    @Override
    public void onActivityResult(final int requestCode,
                                 final int resultCode, final Intent data) {
        // Handles results of screens started here: 102 series chooser, 14 more-merchants chooser,
        // 101 tag chooser, 103 region chooser, 104 coupons, 105 web screen for reservations, 12
        // share.
        switch (requestCode) {
            case 102:
                if (resultCode == RESULT_OK) {
                    // The chosen extended services and buy number apply in every OK case; a
                    // different pmId then reloads the product, and the same pmId applies a
                    // reservation made there and redraws the warranty row.
                    extendedWarrantyList = (List<ExtendedWarrantyVo>) data.getSerializableExtra("selectedExtendService");
                    long buyNum = data.getLongExtra("buyNum", 0);
                    cartFragment.setBuyNum(buyNum);

                    long pmId2 = data.getLongExtra("pmId", 0);
                    // 选择的商品不同时，重新请求商品详情
                    if (productId2 != pmId2) {
                        productId2 = pmId2;
                        productId = data.getLongExtra("productId", 0);
                        if (!TextUtils.isEmpty(data
                            .getStringExtra("promotionId"))) {
                            promotionId = data.getStringExtra("promotionId");
                        }
                        HashMap<String, Object> params =
                            DetailPriceUtil.buildLandingParams(
                                productId2, AppSettings.CoreSettings
                                    .getProvinceId(), promotionId);
                        showProgress();

                        if (!TextUtils.isEmpty(promotionId)) {
                            cartFragment.setPromotionId(promotionId);
                        }
                        requestProductDetail(params);

                        return;
                    } else {
                        /**到货通知*/
                        int status = data.getIntExtra("userReserveStatus", 0);
                        // A positive status dereferences reserveVO, so it needs an earlier reserve
                        // reply.
                        if (status > 0) {
                            reserveVO.setUserHasReserve(1);
                            showReserveInfo(reserveVO);
                            cartFragment.setBuyNum(buyNum);
                        }

                        //update UI
                        seriesLayout.showExtendWarranty(etwInfo,
                            extendedWarrantyList);
                        // The referrer is a JSON array of the chosen services' pm info ids,
                        // skipping null entries. Example: services with ids 7 and 9 give [7,9].
                        final List<Object> referrerPmInfoList = new ArrayList<Object>();
                        if (extendedWarrantyList != null
                            && !extendedWarrantyList.isEmpty()) {
                            for (ExtendedWarrantyVo etw : extendedWarrantyList) {
                                if (etw != null && etw.getPmInfoId() != null) {
                                    referrerPmInfoList.add(etw.getPmInfoId());
                                }
                            }
                        }
                        cartFragment.setReferrer(DataHelper.gson
                            .toJson(referrerPmInfoList));
                    }
                }
                break;
            case 14:
                // Result code 2 carries the chosen merchant's pmId, normative id, promotion and
                // product id. The vertical pager returns to the top page and the detail reloads,
                // or the screen closes when the pmId is not positive.
                if (resultCode == 2) {

                    productId2 = DetailPriceUtil.parseLongSafe(data.getStringExtra("pmId"));
                    normativeProductId = data
                            .getStringExtra("normativeProductId");
                    promotionId = data.getStringExtra("promotionId");
                    productId = data.getLongExtra("productId", -1);
                    pageNum = resultCode;
                    // 规格选择后重新请求
                    flyAnimationRunning = true;
                    verticalPager.setCurrentItem(0);
                    scrollView2.smoothScrollTo(0, 0);
                    if (productId2 <= 0) {
                        Logger.error("pmId error");
                        finish();
                        break;
                    }
                    HashMap<String, Object> params =
                            DetailPriceUtil.buildLandingParams(productId2,
                                    AppSettings.CoreSettings.getProvinceId(),
                                    promotionId);
                    if (!TextUtils.isEmpty(promotionId)) {
                        cartFragment.setPromotionId(promotionId);
                    }
                    requestProductDetail(params);
                }
                break;
            case 101:
                // A new tag selection reruns guess-you-like with the chosen gender and tag.
                if (resultCode == RESULT_OK) {
                    defaultValue = data.getStringExtra(
                            "selectedGenderId");
                    brandName = data.getStringExtra("selectedSchoolId");
                    modelName = data.getStringExtra("selectedSchoolName");
                    hasCartLoaded = true;
                    ProductDetailRequests.loadGuessYouLike(handler,
                            productDetail, brandName, maxCount, defaultValue);
                }
                break;
            case 103:
                // Region chooser. An unchanged region only reruns the IM check when the chooser
                // came from the IM button. A new region is saved and the chosen warranties
                // cleared, then a city or county change reloads directly, while a province change
                // posts the province event, whose onEvent handler reloads.
                if (resultCode == RESULT_OK) {
                    provinceChanged = true;
                    startTime = AppSettings.CoreSettings.getProvinceId();
                    endTime = AppSettings.CoreSettings.getCityId(this);
                    countyId = AppSettings.CoreSettings.getCountyId(this);

                    if (startTime == data.getLongExtra("province_id", 0)
                        && endTime == data.getLongExtra("city_id", 0)
                        && countyId == data.getLongExtra("county_id", 0)) {
                        if (addressChangeState == 1) {
                            showImAppEntry();
                        }
                        break;
                    } else {
                        AppSettings.CoreSettings.saveRegionDetails(this,
                            data.getLongExtra("province_id", 0), data
                                .getLongExtra("city_id", 0), data
                                .getLongExtra("county_id", 0));
                    }

                    if (extendedWarrantyList != null) {
                        extendedWarrantyList.clear();
                    }

                    if (startTime == AppSettings.CoreSettings.getProvinceId()) {

                        HashMap<String, Object> params =
                                DetailPriceUtil.buildLandingParams(productId2,
                                        AppSettings.CoreSettings.getProvinceId(),
                                        promotionId);
                        params.put("cityId",
                                AppSettings.CoreSettings.getCityId(this));
                        params.put("countyId",
                                AppSettings.CoreSettings.getCountyId(this));
                        if (productDetail != null && productDetail.getProductId() != null) {
                            params.put("productId", productDetail.getProductId());
                        }
                        if (productId > 0) {
                            params.put("jump", productId);
                        }
                        // 重新请求商品详情
                        requestProductDetail(params);
                    } else {
                        AppContext.postEvent(
                                "com.mivilor.main.event.EVENT_PROVINCE_CHANGE",
                                null);
                    }
                } else if (resultCode != RESULT_OK) {
                    addressChangeState = 0;
                }
                break;
            case 104:
                // The coupon lists are replaced with whatever the coupon screen returned, with no
                // result-code check, so data must be non-null here.
                couponList = (List<PmsCouponVo>) data
                        .getSerializableExtra("couponVoList");
                merchantCouponList = (List<MerchantCouponVo>) data
                        .getSerializableExtra("merchantCouponVoList");
                break;
            case 105: {
                // A reservation made in the web screen marks reserveVO as reserved and redraws the
                // block.
                if (resultCode == RESULT_OK) {
                    if (Integer.valueOf(9)
                            .equals(productDetail.getRuleType())) {
                        /**到货通知*/
                        int status = data.getIntExtra("userReserveStatus", 0);
                        if (status > 0) {
                            reserveVO.setUserHasReserve(1);
                            showReserveInfo(reserveVO);
                        }
                    }
                }
            }
            break;
            case 12: {
                // Result code 30 from the share screen sets isDialogShown; the share click resets
                // it.
                if (resultCode == 30) {
                    isDialogShown = true;
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (!isFromOutside) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }



    private LinearLayout bottomBarLayout;

    private ViewPager bottomViewPager;

    private ScrollView contentScrollView;


    private String sharePrice;

    private String selectedTagId;

    private boolean isExpanded = false;


    /**
     * Link span for the subtitle tag. A non-empty URL is tracked; http URLs open the in-app web
     * screen titled with the link text, and routed URLs open directly. Other URLs are only
     * tracked. It draws with the paint's link color and an underline.
     */
    private final class ProductLinkSpan extends ClickableSpan {
        String url = "";
        String linkText = "";

        public ProductLinkSpan(String url, String linkText) {
            this.url = url;
            this.linkText = linkText;
        }

        @Override
        public final void onClick(View widget) {
            if (!TextUtils.isEmpty(url)) {
                ProductDetailTracker.trackEvent21("" + productId2, "1");
                if (url.startsWith("http://")) {
                    openWebPage(url, linkText);
                } else if (url.startsWith("yhd://")) {
                    startActivity(getUrlIntent(url, "yhd://productdetail", null));
                }
            }
        }

        @Override
        public final void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(true);
        }
    }

    @Override
    public void onClick(final View v) {
        // Routes every click by view id; ids not listed fall through to the parent class.
        int i = v.getId();
        if (i == R.id.product_detail_back) {
            if (!isFromOutside)
                setResult(RESULT_OK);
            finish();

        } else if (i == R.id.product_detail_home) {
            ProductDetailTracker.trackEvent44(0);
            // Opens a focusable popup below the menu button with home, search and history entries,
            // which come back through this method.
            ImageView more = arrowRightImage;
            View view = LayoutInflater.from(this).inflate(R.layout.product_detail_pop_window, null);
            TextView home = (TextView) view.findViewById(R.id.product_detail_pop_window_home);
            TextView search = (TextView) view.findViewById(R.id.product_detail_pop_window_search);
            TextView history = (TextView) view.findViewById(R.id.product_detail_pop_window_history);
            setOnclickListener(home);
            setOnclickListener(search);
            setOnclickListener(history);
            PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_detail_icon_bg));
            popupWindow.showAsDropDown(more);
        } else if (i == R.id.product_detail_pop_window_home) {
            ProductDetailTracker.trackEvent44(1);
            startActivity(getUrlIntent("yhd://home", "productdetail", null));
        } else if (i == R.id.product_detail_pop_window_search) {
            ProductDetailTracker.trackEvent44(2);
            startActivity(getUrlIntent("yhd://searchhistory", "productdetail", null));
        } else if (i == R.id.product_detail_pop_window_history) {
            ProductDetailTracker.trackEvent44(3);
            AppContext.loginAndStart(this, getUrlIntent("yhd://footprint", "productdetail", null));
        } else if (i == R.id.price_off_notice) {
            // Guests are sent to login; logged-in users first check phone binding, and
            // PhoneHandler takes that reply.
            ProductDetailTracker.trackEvent41();
            if (!UserSession.isLoggedIn()) {
                AppContext.loginAndStart(this, null);
            } else {
                showProgress();
                HashMap<String, Object> params = new HashMap<>();
                params.put("ut", UserSession.getUserToken());
                RequestBuilder builder = AppContext.newRequest();

                builder.setParam("/passport/isBindMobile", params,
                        new MapResultTypeToken(this).getType());
                builder.setCallback(new PhoneHandler(this));
                builder.execute();
            }
        } else if (i == R.id.product_detail_presell_remain_detail_btn) { //预售商品详情
            HashMap<String, String> params = new HashMap<String, String>();

            params.put("url", "http://cms.shop.example/cms/view.do?topicId=25067");
            startActivity(getUrlIntent("yhd://web", "productdetail", params));
        } else if (i == R.id.product_detail_im_btn || i == R.id.product_detail_im_yhd_layout) {
            // dsv products open the region chooser (request 103) with the current ids and mark
            // addressChangeState; other products open the call center.
            if (productDetail.isDsv()) {
                addressChangeState = 1;
                ProductDetailTracker.trackEvent28();
                Intent intent = getUrlIntent("yhd://choosecity", "detail", null);
                intent.putExtra("province_id", CoreSettings.getProvinceId());
                intent.putExtra("city_id", CoreSettings.getCityId(this));
                intent.putExtra("county_id", CoreSettings.getCountyId(this));
                startActivityForResult(intent, 103);
            } else {
                openCallCenter(false);
            }

        } else if (i == R.id.product_big_image) {
            // The tag set in fillProductCards opens the tapped product and caches its position and
            // tracking codes; a tracking error is only printed.
            ProductCount productCount = (ProductCount) v.getTag();
            if (productCount.product != null) {

                HashMap<String, String> params = new HashMap<String, String>();
                params.put("pmId", String.valueOf(productCount.product.getPmsHedwigProduct().getPmId()));
                startActivity(getUrlIntent("yhd://productdetail", "yhd://productdetail", params));
                try {
                    ProductDetailTracker.cacheIndexedValue(productCount.count,
                            productCount.product.getPmsHedwigProduct().getTcCode(),
                            productCount.product.getPmsHedwigProduct().getTceCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (i == R.id.product_detail_share_btn) {
            // Landing-page products with an H5 link share a fixed promotion text, that link and
            // copyParams. Others share the name, the displayed price and a built mobile link, plus
            // profit-share fields when permitted. Both paths open the share route for request 12.
            ProductDetailTracker.trackPromoTwelve(fromSource, String.valueOf(productId2));
            boolean hasPromotionPrice = cartHelper.hasLandingPage();

            if (productDetail != null) {
                new StringBuilder().append(productId2);
                isDialogShown = false;
                if (hasPromotionPrice && !TextUtils.isEmpty(productDetail.getH5DetailUrl())) {
                    String shareText =
                        "【示例商城限时特惠】" + productDetail.getCnName();
                    String shareUrl = productDetail.getH5DetailUrl();
                    ArrayList<String> imageUriList = (ArrayList<String>) productDetail.getDefaultPictureURL();
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("canProfitShare","0");
                    params.put("style", "0");
                    params.put("title", "示例商城分享");
                    params.put("text", shareText);
                    if(null != imageUriList && imageUriList.size() > 0) {
                        params.put("picture", imageUriList.get(0));
                    }
                    params.put("targetUrl", shareUrl);

                    copyParams.put("price", sharePrice);
                    copyParams.put("shareTo", "0");
                    copyParams.put("productName", productDetail.getCnName());
                    params.put("copyParams", DataHelper.gson.toJson(copyParams));
                    startActivityForResult(getUrlIntent("yhd://share", "ProductSummary", params), 12);
                } else {
                    StringBuilder shareUrlBuilder = new StringBuilder();
                    StringBuilder pSell3 = new StringBuilder();
                    pSell3.append("http://m.shop.example/mw/product/").append(productDetail.getProductId())
                            .append("/").append(CoreSettings.getProvinceId()).append("/");

                    shareUrlBuilder.append("【").append(productDetail.getCnName()).append("】")
                            .append(",示例商城价【").append(priceText2.getText()).append("】")
                            .append("--")
                            .append(pSell3.toString()).append(" ,示例商城让您享受无忧的网上购物");

                    ArrayList<String> imageUriList = (ArrayList<String>) productDetail.getDefaultPictureURL();
                    StringBuilder productUrlBuilder = new StringBuilder();
                    productUrlBuilder.append("http://m.shop.example/mw/openapp/2/").append(productDetail.getProductId()).append("/")
                            .append(CoreSettings.getProvinceId());
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("canProfitShare","0");
                    params.put("style", "0");
                    params.put("title", "示例商城分享");
                    params.put("text", shareUrlBuilder.toString());
                    if(null != imageUriList && imageUriList.size() > 0) {
                        params.put("picture", imageUriList.get(0));
                    }
                    params.put("targetUrl", productUrlBuilder.toString());
                    if (canProfitShare) {
                        params.put("canProfitShare", "1");
                        params.put("interface_user", "item");
                        params.put("category_id", "" + productDetail.getTopCategoryId());
                        params.put("product_id", "" + productDetail.getProductId());
                        params.put("pminfo_id", "" + productDetail.getPmId());
                        params.put("product_name", productDetail.getCnName());
                        params.put("from_detail", "true");
                        if(null != productDetail.getDefaultPictureURL() && productDetail.getDefaultPictureURL().size() > 0)
                            params.put("product_img_url", productDetail.getDefaultPictureURL().get(0));
                    }

                    startActivityForResult(getUrlIntent("yhd://share", "ProductSummary", params), 12);
                }

            }
        } else if (i == R.id.product_web_tv) {
            // Tapping a tab that is not already current moves the indicator, highlights the tab
            // and tracks it with 1, 2 or 4.
            if (currentTab != 0) {
                pageIndicator.setCurrentItem(0);
                setTabSelected(0);
                ProductDetailTracker.trackEvent1Count(1);
            }
        } else if (i == R.id.product_spec_tv) {
            if (currentTab != 1) {
                pageIndicator.setCurrentItem(1);
                setTabSelected(1);
                ProductDetailTracker.trackEvent1Count(2);
            }
        } else if (i == R.id.product_service_tv) {
            if (currentTab != 2) {
                pageIndicator.setCurrentItem(2);
                setTabSelected(2);
                ProductDetailTracker.trackEvent1Count(4);
            }
        } else if (i == R.id.gift_rule_layout) {
            openWebPage("http://cms.shop.example/cms/view.do?topicId=21600", "礼品卡章程");
        } else if (i == R.id.gift_protocol_layout) {
            openWebPage("http://cms.shop.example/cms/view.do?topicId=21601", "礼品卡协议");
        }

        else if (i == R.id.product_points_login_tv) {
            AppContext.loginAndStart(this, null);
        }
        else if (i == R.id.product_detail_fav_btn) {
            // Needs a loaded product id. Logged-in users remove the favorite when it is known to
            // be favorited, by reloading the state first, and add it otherwise; guests go to
            // login.
            ProductDetailTracker.trackProductNine(fromSource, String.valueOf(productId2));
            if (productDetail == null || productDetail.getProductId().longValue() == 0L) {
                return;
            }
            if (UserSession.isLoggedIn()) {
                if (isFromOutside && favoriteState != null) {
                    favoriteLoginPending = true;
                    ProductDetailRequests.loadFavoriteState(handler, productDetail.getProductId().longValue(),
                            productDetail.getMerchantId().longValue());
                } else {
                    showProgress();
                    ProductDetailRequests.addFavorite(handler, productDetail.getProductId().longValue(),
                            productDetail.getMerchantId().longValue(), false);
                }
            } else {
                AppContext.loginAndStart(this, null);
            }
        } else if (i == R.id.product_detail_point_buy_layout) {
            Logger.debug("积分换购", pointBuyCheckBox.isChecked());
            // Flips point-buy mode in the checkbox and the cart fragment, tints the row, hides the
            // promotion content while it is on, shows the tips, then recomputes the limit text.
            boolean checked = !pointBuyCheckBox.isChecked();
            cartFragment.setIsPointBuy(checked);
            if (checked) {
                ProductDetailTracker.cacheChannelCounter(1, fromSource);
                pointBuyLayout.setBackgroundColor(Color.parseColor("#fffccb"));
                pointBuyCheckBox.setChecked(true);
                if (productDetail.getShoppingCount() != null) {
                    productDetail.getShoppingCount().intValue();
                }
                promotionLayout.setContentVisibility(View.GONE);

                contentView.findViewById(R.id.point_tips_layout).setVisibility(View.VISIBLE);
            } else {
                ProductDetailTracker.cacheChannelCounter(0, fromSource);
                pointBuyLayout.setBackgroundColor(getResources().getColor(R.color.white));
                pointBuyCheckBox.setChecked(false);
                promotionLayout.setContentVisibility(View.VISIBLE);
                contentView.findViewById(R.id.point_tips_layout).setVisibility(View.GONE);
                if (productDetail.getShoppingCount() != null) {
                    productDetail.getShoppingCount().intValue();
                }
            }

            refreshPromotionAndPointTips();
        } else if (i == R.id.product_detail_coupon_layout) { // 领券布局
            ProductDetailTracker.cacheDetailFlag();
            // Coupons go to GetCouponActivity as JSON together with the pm, product and merchant
            // ids; request 104 brings the lists back.
            Intent intent = new Intent(this, GetCouponActivity.class);
            if (couponList != null && couponList.size() > 0) {
                intent.putExtra("couponVoList", DataHelper.gson.toJson(couponList));
            }

            if (merchantCouponList != null && merchantCouponList.size() > 0) {
                intent.putExtra("merchantCouponVoList", DataHelper.gson.toJson(merchantCouponList));
            }
            intent.putExtra("pmId", productDetail.getPmId());
            intent.putExtra("productId", productDetail.getProductId());
            intent.putExtra("merchantId", productDetail.getMerchantId());
            startActivityForResult(intent, 104);
            overridePendingTransition(R.anim.product_detail_menu_enter_up, R.anim.product_detail_menu_exit_up);
        }

        else if (i == R.id.one_product_more_brand_layout) { // 更多品牌
            // The merchant list is passed only when it has more than one entry; request 14 brings
            // the chosen merchant back.
            HashMap<String, String> extraInfo = new HashMap<String, String>();
            extraInfo.put("normativeProductId", normativeProductId);
            extraInfo.put("productid", productDetail.getProductId().toString());
            extraInfo.put("moreMerchantsFlag", "moreMerchants");

            if (brandList != null && brandList.size() > 1) {
                extraInfo.put("mBrandList", DataHelper.gson.toJson(brandList));
            }
            Intent intent2 = AppContext.buildUrlIntent("yhd://productserials", "yhd://productdetail",
                    extraInfo);
            ProductDetailTracker.trackEvent45();
            startActivityForResult(intent2, 14);
            overridePendingTransition(R.anim.product_detail_menu_enter_up, R.anim.product_detail_menu_exit_up);
        } else if (i == R.id.product_detail_comment_layout) {
            ProductDetailTracker.cachePromoFlagTwo(fromSource);
            // For ordinary products the SearchFilter only carries the cart state to the comment
            // list: each setter receives the cart value named on its line, and the object goes as
            // JSON under cartaddneed. Community, contract, medicine and ruleType 5, 8 or 9
            // products send no such state.
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("productId", String.valueOf(productDetail.getProductId()));
            param.put("merchantId", String.valueOf(productDetail.getMerchantId()));
            param.put("pmId", String.valueOf(productDetail.getPmId()));
            param.put("fromPage", fromSource);
            if (!isFromCommunity && !contractFlag) {
                if (productDetail.getIsContractProduct() != 1
                        && productDetail.getIsYaoCategory() != 1
                        && !Integer.valueOf(5).equals(productDetail.getRuleType())
                        &&  !Integer.valueOf(8).equals(productDetail.getRuleType())
                        &&  !Integer.valueOf(9).equals(productDetail.getRuleType())) {
                    SearchFilter search = new SearchFilter();
                    search.setOffset((int) cartFragment.getBuyNum());
                    search.setVisible(Boolean.valueOf((cartFragment.isButtonEnabled())));
                    search.setTitle((cartFragment.getButtonText()));
                    search.setFinished(cartEnabled);
                    // count becomes the shopping count when it exceeds 1 and no landing page caps
                    // it lower. Example: shopping count 3 without a landing page sets pageNum 3;
                    // count 1 leaves pageNum unset. A presell maximum later overrides pageNum.
                    int count = 1;
                    if (productDetail.getShoppingCount() != null &&
                            productDetail.getShoppingCount().intValue() > count
                            && (!cartHelper.hasLandingPage()
                                || cartHelper.getPurchaseLimit() >= productDetail.getShoppingCount().intValue())) {
                        count = productDetail.getShoppingCount();
                    }
                    if (count > 1) {
                        search.setPageNum(count);
                    }
                    if (cartHelper.getPurchaseLimit() > 0) {
                        search.setPageSize(cartHelper.getPurchaseLimit());
                    }
                    search.setCount(productDetail.getIsSupportOnekeyGo());
                    search.setSource((this.promotionId));
                    search.setMinId(Long.valueOf((this.timeView.getRemainingMillis())));
                    search.setLoading(Boolean.valueOf(pointBuyCheckBox.isChecked()));
                    search.setRefreshing(Boolean.valueOf(isFromDailyDeal));
                    search.setEmpty(Boolean.valueOf(cartHelper.isFlashSale()));
                    search.setError(Boolean.valueOf("raybuy".equals(fromSource)));
                    search.setCategory(cartFragment.getSourceTag());
                    search.setBrand(cartFragment.getSourceValue());
                    search.setHasMore(Boolean.valueOf((cartHelper.isGroupProduct())));
                    if (cartHelper.hasLandingPage()) {
                        boolean close = productDetail.getLandingPageVo() == null;
                        search.setClickable(Boolean.valueOf(!close));
                        if (!close) {
                            search.setCode("" +
                                    (productDetail.getLandingPageVo().getLandpageId()));
                        }
                        search.setName("" + productDetail.getMerchantId());
                    } else {
                        search.setClickable(Boolean.valueOf((false)));
                    }
                    search.setSelected((presellFlag));


                    if (presellInfo != null) {
                        if (presellInfo.getMaxNumByOrder() != null) {
                            search.setPageNum(presellInfo.getMaxNumByOrder().intValue());

                        }
                        if (presellInfo.getMinNumByOrder() != null) {
                            search.setSortType(presellInfo.getMinNumByOrder().intValue());

                        }
                    }

                    param.put("cartaddneed", new Gson().toJson(search));
                }
            }
            startActivity(getUrlIntent("yhd://commentlist", "yhd://productdetail", param));
        } else if (i == R.id.product_detail_desc_pic_layout) {
            ProductDetailTracker.cachePromoFlagFive(fromSource);
            // Needs both the product and the description list before the web screen can open.
            if (productDetail == null || descList == null) return;
            openProductWeb(1);
        }  else if (i == R.id.series_content_layout) {
            //规格选购按钮
            ProductDetailTracker.cacheFlagEighteen(fromSource);
            // isExpanded blocks a second chooser until onResume resets it.
            if (productDetail == null || isExpanded) return;

            Intent intent = new Intent(this, ChooseSerialsActivity.class);
            intent.putExtra("PRODUCT_PMID", productId2);
            intent.putExtra("buy_num_text", String.valueOf(cartFragment.getBuyNum()));
            intent.putExtra("PRODUCTDETAILVO", productDetail);
            intent.putExtra("presellinfovo", presellInfo);

            intent.putExtra("isChooseComb", true);
            if (cartProductId != null) {
                intent.putExtra("promotionPrice", promotionPrice);
                intent.putExtra("promotionPmid", cartProductId);
                intent.putExtra("promotionNum", promotionNum);
                intent.putExtra("promotionLevelId", promotionLevelId);
                intent.putExtra("PROMOTION_ID", promotionId);
            }
            if (depositBooked != null) {
                intent.putExtra("productDingjinPresellVO", dingjinPresell);
            }

            if (etwInfo != null) {
                intent.putExtra("etwInfoVo", etwInfo);
            }
            if (extendedWarrantyList != null && !extendedWarrantyList.isEmpty()) {
                intent.putExtra("selectedExtendServices", (Serializable) extendedWarrantyList);
            }
            if (cmInfo != null) {
                intent.putExtra("contractPhoneInfo",cmInfo);
            }
            if(reserveVO != null){
                intent.putExtra("productReserveVO",reserveVO);
            }

            putDetailExtras(intent);
            startActivityForResult(intent, 102);
            overridePendingTransition(R.anim.product_detail_menu_enter_up, R.anim.product_detail_menu_exit_up);
            isExpanded = true;
        } else if (i == R.id.home_menu_cart) {
            ProductDetailTracker.cacheFlag888(fromSource);
            startActivity(getUrlIntent("yhd://cart", "yhd://productdetail", null));
        } else if (i == R.id.product_detail_back_iv) {
            if (!isFromOutside)
                setResult(RESULT_OK);
            finish();
        } else if (i == R.id.product_detail_seemore_layout || i == R.id.store_dsr_view) {
            // guards against sending the shop url request twice
            if (!isCollapsed) {
                // isCollapsed is set before the request and restored when the product has no
                // merchant id, so the request can be sent again.
                ProductDetailTracker.cacheFlagSeven("detail");
                isCollapsed = true;
                if (productDetail != null && productDetail.getMerchantId() != null) {
                    Long brandId = productDetail.getMerchantId();
                    String merchantName = productDetail.getMerchantInfoVO().getMerchantName();
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    params.put("brandId", brandId);
                    RequestBuilder builder = AppContext.newRequest();

                    builder.setParam("/mobileservice/getMerchantH5Url", params,
                            new StringResultTypeToken(this).getType());
                    builder.setCallback(new ShopUrlHandler(this, brandId, merchantName));
                    builder.execute();
                } else {
                    isCollapsed = false;
                }
            }

        }else if (i == R.id.product_detail_recommend_others_tv) {
            ProductDetailTracker.trackEvent5Page();
            Intent intent = new Intent(this, ChooseUserFaceActivity.class);
            intent.putExtra("selectedGenderId", defaultValue);
            intent.putExtra("selectedTagId", selectedTagId);
            intent.putExtra("userTags", (Serializable) userTagList);
            intent.putExtra("recTypeName", recTypeName);
            startActivityForResult(intent, 101);
            overridePendingTransition(R.anim.product_detail_menu_enter_up, R.anim.product_detail_menu_exit_up);
        }  else if (i == R.id.product_detail_area_text) {
            ProductDetailTracker.trackEvent28();
            Intent intent = AppContext.buildUrlIntent("yhd://provinceswitch", "home", null);
            startActivity(intent);
        } else if (i == R.id.product_detail_jd_label_tv) {
            ProductDetailTracker.trackEvent47Default();
            // Each tap flips the comparison view and its arrow icon.
            isSwitching = !isSwitching;
            if (isSwitching) {
                arrowImage.setImageResource(R.drawable.product_detail_compare_up);
                zooPriceView.setVisibility(View.VISIBLE);
            } else {
                arrowImage.setImageResource(R.drawable.product_detail_compare_down);
                zooPriceView.setVisibility(View.GONE);
            }
        } else {
            super.onClick(v);
        }
    }

    private ImageView samLogoImage;

    private ImageView bigPromotionTag;

    private ImageView referencePriceImage;

    private LinearLayout noSamsLayout;

    private TextView presellLabelText;

    private LinearLayout couponLayout2;

    private LinearLayout samDescLayout;

    private Button contactButton;

    private TextView samCardBindText;

    private TextView overseaTaxFreeText;

    private TextView overseaDescText;

    private LinearLayout packageLayout;

    long startTimeMillis;

    long endTimeMillis;

    private TextView stockDescText;

    private LinearLayout combineProductLayout;

    private BiddingProductGridView biddingGrid;

    private LinearLayout contentLayout;

    ImageView bottomBackImage;

    int pageIndex = 0;

    private long remainTime = 0L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_detail_activity);

        /* 添加到 DecorView 的透明布局，初始不可见 */
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        // The transparent full-screen layout added to the decor view hosts the add-to-cart flying
        // image and stays invisible until that animation runs.
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setBackgroundResource(android.R.color.transparent);
        decorView.addView(layout);
        decorLayout = layout;
        decorLayout.setVisibility(View.INVISIBLE);

        actionHelper = new BrowseHistoryDao(this);
        setTitle("");
        actionBar.hide();
        // The vertical pager has two pages: contentView, the upper detail page, and bottomView,
        // the tabbed lower page.
        verticalPager = (VerticalViewPager) this.findViewById(R.id.product_detail_vertical_vp);
        verticalPager.setOnPageChangeListener(new SummaryPageChangeListener(this));
        // cartButton holds the IM button, hidden until an IM reply shows it.
        cartButton = (Button) findViewById(R.id.product_detail_im_btn);
        cartButton.setVisibility(View.GONE);
        this.setOnclickListener(cartButton);
        arrowLeftImage = (ImageView) findViewById(R.id.product_detail_back);
        this.setOnclickListener(arrowLeftImage);
        arrowRightImage = (ImageView) findViewById(R.id.product_detail_home);
        this.setOnclickListener(arrowRightImage);
        List<View> viewList = new ArrayList<View>();
        contentView = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.product_detail_top_view, null);
        bottomView = (RelativeLayout)LayoutInflater.from(this).inflate(R.layout.product_detail_bottom_view, null);
        viewList.add(contentView);
        viewList.add(bottomView);
        ListPagerAdapter pagerAdapter = new ListPagerAdapter(viewList);
        verticalPager.setAdapter(pagerAdapter);
        picsView2 = (ProductDetailPicsView) contentView.findViewById(R.id.product_detail_pics_view);
        scrollView2 = (PageredScrollView) contentView.findViewById(R.id.root_scroll_view);
        referencePriceImage = (ImageView) contentView.findViewById(R.id.product_detail_cankaojia_iv);
        actionButton = (Button) contentView.findViewById(R.id.price_off_notice);
        this.setOnclickListener(actionButton);
        addToCartButton = (Button) contentView.findViewById(R.id.product_detail_fav_btn);
        shareButton = (Button) contentView.findViewById(R.id.product_detail_share_btn);
        this.setOnclickListener(addToCartButton);
        this.setOnclickListener(shareButton);
        reserveLayout = (LinearLayout) contentView.findViewById(R.id.reserve_product_layout);
        depositMoneyLayout = (LinearLayout) contentView.findViewById(R.id.deposit_presell_layout);
        depositCountdownLayout = (LinearLayout) contentView.findViewById(R.id.deposit_presell_count_layout);
        nameText = (TextView) contentView.findViewById(R.id.product_detail_name_tv);
        bigPromotionTag = (ImageView) contentView.findViewById(R.id.product_detail_big_promotion_tag);
        oldPriceText = (TextView) contentView.findViewById(R.id.product_detail_oversea_tag);
        priceText = (TextView) contentView.findViewById(R.id.product_detail_is_yhd_tag);
        presellLayout = (LinearLayout) contentView.findViewById(R.id.product_detail_presell_layout);
        presellRemainTimeText = (TextView) contentView.findViewById(R.id.product_detail_presell_remain_time_tv);
        presellDeliveryTimeText = (TextView) contentView.findViewById(R.id.product_detail_presell_delivery_time_tv);
        presellDetailLayout = (LinearLayout) contentView.findViewById(R.id.product_detail_presell_remain_detail_btn);
        this.setOnclickListener(presellDetailLayout);
        depositBookView = (ProductDepositBookView) contentView.findViewById(R.id.deposit_presell_time_view);
        presellTimeView = (PresellTimeView) contentView.findViewById(R.id.presell_time_view);
        marketPriceLayout = (LinearLayout) contentView.findViewById(R.id.sams_layout);
        noSamsLayout = (LinearLayout) contentView.findViewById(R.id.no_sams_layout);
        samLogoImage = (ImageView) contentView.findViewById(R.id.product_detail_sam_logo);
        scrollView2.setOnScrollListener(new ProductSummaryScrollListener(this));
        subNameText = (TextView) contentView.findViewById(R.id.product_detail_sub_name_tv);
        recommendView = (ProductDetailRecommendView)contentView.findViewById(R.id.product_detail_interested_layout);
        combineProductLayout = (LinearLayout) contentView.findViewById(R.id.combine_product_layout);
        // The cart fragment comes from the layout and must exist before the setters called below.
        cartFragment = (ProductDetailCartFragment) getSupportFragmentManager().findFragmentById(R.id.product_detail_bottom_layout);
        brandLayout = (LinearLayout) contentView.findViewById(R.id.product_detail_brand_layout);
        moreBrandLayout = (LinearLayout) contentView.findViewById(R.id.one_product_more_brand_layout);
        brandNumberText=(TextView) contentView.findViewById(R.id.product_brand_number_tv);
        brandImage=(ImageView) contentView.findViewById(R.id.product_detail_brand_img);
        commentLayout = (LinearLayout) contentView.findViewById(R.id.product_detail_comment_layout);
        couponLayout2 = (LinearLayout) contentView.findViewById(R.id.product_detail_coupon_layout);
        stockDescText = (TextView) contentView.findViewById(R.id.product_detail_stock_desc_tv);
        pointBuyLayout = (LinearLayout) contentView.findViewById(R.id.product_detail_point_buy_layout);
        agreeText = (TextView) contentView.findViewById(R.id.product_detail_point_buy_desc_tv);
        pointBuyCheckBox = (CheckBox) contentView.findViewById(R.id.product_detail_point_buy_check);
        marketPriceText = (TextView) contentView.findViewById(R.id.product_detail_market_price_tv);
        priceText2 = (TextView) contentView.findViewById(R.id.product_detail_price_tv);
        depositDivider = contentView.findViewById(R.id.deposit_original_layout);

        brandText = (TextView) contentView.findViewById(R.id.product_detail_label_tv);
        presellLabelText = (TextView) contentView.findViewById(R.id.product_detail_presell_label_tv);
        bargainPriceView = (TextView) contentView.findViewById(R.id.product_detail_duoshou_label_tv);
        labelPcText = (TextView) contentView.findViewById(R.id.product_detail_label_pc_tv);
        arrowImage = (ImageView) contentView.findViewById(R.id.product_detail_jd_label_tv);
        promotionContainer = (LinearLayout) contentView.findViewById(R.id.product_detail_promotiontag_price_layout);
        picIndicator = (CirclePageIndicator) contentView.findViewById(R.id.product_detail_point_image_linear);
        picsView = (ProductDetailPicsView) contentView.findViewById(R.id.product_detail_pics_view);
        contentLayout = (LinearLayout) this.findViewById(R.id.product_summary_remaintime_layout);
        timeView = (ProductTimeView) this.findViewById(R.id.product_summary_remain_time_textview);
        brandNameText = (TextView) contentView.findViewById(R.id.product_detail_brand_name_tv);
        featureTagLayout = (ProductDetailTagLayout) contentView.findViewById(R.id.product_detail_feature_tag_layout);
        storeInfoLayout = (ProductStoreInfoLayout) contentView.findViewById(R.id.store_dsr_view);
        this.setOnclickListener(storeInfoLayout);
        this.setOnclickListener(arrowImage);
        samDescLayout = (LinearLayout) contentView.findViewById(R.id.sam_desc_layout);
        contactButton = (Button) contentView.findViewById(R.id.sam_card_bt);
        samCardBindText = (TextView) contentView.findViewById(R.id.sam_card_bind_bt);
        deliveryText = (TextView) contentView.findViewById(R.id.sam_desc_text);
        // samMemberTipsText and deliveryText point at the same view.
        samMemberTipsText = deliveryText;
        buyLimitLayout = (LinearLayout) contentView.findViewById(R.id.product_detail_limit_layout);
        buyLimitTextView = (TextView) contentView.findViewById(R.id.product_detail_limit_txt);
        zooPriceView = (ProductZooPriceView) contentView.findViewById(R.id.detail_zoo_price_line);
        activityLayout = (LinearLayout) contentView.findViewById(R.id.detail_promotion_line);
        couponLine = (LinearLayout) contentView.findViewById(R.id.detail_coupon_line);
        seriesContainer = (LinearLayout) contentView.findViewById(R.id.detail_serial_line);
        addressLine = (LinearLayout) contentView.findViewById(R.id.detail_address_line);
        bundleLayout = (LinearLayout) contentView.findViewById(R.id.detail_service_line);
        seriesLayout = (ProductSeriesLayout) contentView.findViewById(R.id.series_content_layout);
        fxPhonePlanLayout = (LinearLayout) contentView.findViewById(R.id.series_phone_meal_layout);
        promotionLayout = (ProductDetailPromotionLayout) contentView.findViewById(R.id.product_detail_promotion);
        presellHideLayout = (LinearLayout) contentView.findViewById(R.id.presell_limit_tips_layout);
        presellLimitTipsText = (TextView) contentView.findViewById(R.id.presell_limit_tips_tv);
        commentTitle = (TextView) contentView.findViewById(R.id.good_comments_percentage);
        extraLayout = (LinearLayout) contentView.findViewById(R.id.product_user_points_layout);
        extraText = (TextView) contentView.findViewById(R.id.product_user_points_tv);
        anchorView = contentView.findViewById(R.id.product_detail_im_yhd_layout);
        commentFlipper = (ViewFlipper) contentView.findViewById(R.id.product_detail_comment_viewflipper);
        overseaLinear = (LinearLayout) contentView.findViewById(R.id.product_detail_oversea_linear);
        overseaTaxText = (TextView) contentView.findViewById(R.id.product_oversea_tax);
        overseaTaxFreeText = (TextView) contentView.findViewById(R.id.product_oversea_taxFree);
        overseaDescLinear = (LinearLayout) contentView.findViewById(R.id.product_oversea_desc_linear);
        overseaDescText = (TextView) contentView.findViewById(R.id.product_oversea_desc);
        addressLayout = (LinearLayout) contentView.findViewById(R.id.product_detail_choose_area);
        addressText = (TextView) contentView.findViewById(R.id.product_detail_area_text);
        this.setOnclickListener(addressText);
        this.setOnclickListener(contentView.findViewById(R.id.product_detail_desc_pic_layout));

        this.setOnclickListener(commentLayout);
        this.setOnclickListener(couponLayout2);
        this.setOnclickListener(seriesLayout);
        this.setOnclickListener(moreBrandLayout);
        this.setOnclickListener(contentView.findViewById(R.id.product_points_login_tv));

        // showFiveDiscount runs before the URL parameters are read, so the banner depends only on
        // stored data.
        showFiveDiscount();
        infoView = (TextView) bottomView.findViewById(R.id.product_web_tv);
        detailTab = (TextView) bottomView.findViewById(R.id.product_spec_tv);
        commentTab = (TextView) bottomView.findViewById(R.id.product_service_tv);
        bottomBackImage = (ImageView) bottomView.findViewById(R.id.product_detail_back_iv);
        this.setOnclickListener(bottomBackImage);
        this.setOnclickListener(infoView);
        this.setOnclickListener(detailTab);
        this.setOnclickListener(commentTab);

        bottomViewPager = (ViewPager) bottomView.findViewById(R.id.product_detail_bottom_viewpager);
        // The three lower pages are the description web page, the spec page and the service page,
        // in that order in headerViews.
        LinearLayout bottomLayout1 = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.product_detail_bottom_item_webview, null);
        bottomLayout2 = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.product_detail_bottom_item_spec, null);
        headerView = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.product_detail_bottom_item_service, null);
        descWebView = (WebView) bottomLayout1.findViewById(R.id.product_webview);
        bottomLayout = (LinearLayout) bottomLayout1.findViewById(R.id.product_detail_pull_down);
        scrollView = (ScrollView) bottomLayout1.findViewById(R.id.product_web_scrollview);
        detailDescLayout = (LinearLayout)bottomLayout2.findViewById(R.id.product_spec_linear);
        descRelativeLayout=(RelativeLayout)bottomLayout2.findViewById(R.id.product_spec_empty_layout);
        bottomBarLayout = (LinearLayout)headerView.findViewById(R.id.product_service_linear);
        serviceEmptyLayout = (RelativeLayout)headerView.findViewById(R.id.product_service_empty_layout);
        cardParentLayout = (LinearLayout)bottomLayout1.findViewById(R.id.recommend_product_linear);
        hotProductLayout = (LinearLayout)bottomLayout1.findViewById(R.id.hot_product_layout);
        // The recommendations' footers (the default and the mall's) have no view in the layouts.
        defaultFooterLayout = new LinearLayout(this);
        mallFooterLayout = new LinearLayout(this);

        // The hot-product grid's adapter wraps biddingList, which the hot-product reply refills.
        this.biddingGrid = (BiddingProductGridView)bottomLayout1.findViewById(R.id.product_detail_hot_products_view);
        this.detailPagerAdapter = new BiddingProductAdapter(this, this.biddingList);
        this.biddingGrid.setAdapter(this.detailPagerAdapter);
        this.biddingGrid.setOnItemClickListener(new BiddingItemClickListener(this));
        packageLayout = (LinearLayout)bottomLayout1.findViewById(R.id.product_detail_postage_layout);
        afterSaleLayout = (LinearLayout)bottomLayout1.findViewById(R.id.product_detail_seemore_layout);
        this.setOnclickListener(afterSaleLayout);
        detailScroll = (ScrollView)bottomLayout2.findViewById(R.id.product_spec_scrollview);
        setTabSelected(0);

        // Description WebView settings: cache first, zoom without on-screen controls on API 11 and
        // up, DOM storage and app cache, wide viewport with overview mode, and network images
        // blocked at start.
        final WebSettings webSettings = descWebView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(false);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        if (Build.VERSION.SDK_INT >= 11) {
            webSettings.setDisplayZoomControls(false);
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(this.getCacheDir().getPath());

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(true);

        descWebView.addJavascriptInterface(new AppNativeApi(this), "yhd");
        descWebView.setWebViewClient(new SummaryWebViewClient(this));
        headerViews.add(bottomLayout1);
        headerViews.add(bottomLayout2);
        headerViews.add(headerView);
        galleryAdapter = new CycleAdapter(headerViews);
        bottomViewPager.setAdapter(galleryAdapter);
        pageIndicator = (UnderlinePageIndicator) bottomView.findViewById(R.id.product_detail_bottom_indicator);
        pageIndicator.setViewPager(bottomViewPager);
        pageIndicator.setOnPageChangeListener(new ProductSummaryPageListener(this));
        // The indicator starts on page 1, and ResetPageRunnable is posted after one second.
        pageIndicator.setCurrentItem(1);

        handler.postDelayed(new ResetPageRunnable(this), 1000L);
        copyParams = getUrlParam();

        // A pmId that is missing or not positive closes the screen before any request.
        productId2 = DetailPriceUtil.parseLongSafe(copyParams.get("pmId"));
        UserSession.setPmId(copyParams.get("pmId"));
        fromSource = getUrlParam().get("from");
        normativeProductId = getUrlParam().get("normativeProductId");
        moreMerchantsNum = getUrlParam().get("moreMerchantsNum");
        if (moreMerchantsNum!=null&&Integer.valueOf(moreMerchantsNum)>1){
            moreBrandLayout.setVisibility(View.VISIBLE);
            brandNumberText.setText(moreMerchantsNum+"个商家在售");
        }
        if (productId2 <= 0) {
            Logger.log("pmId error") ;
            finish();
        } else {
            cartFragment.setBuyListener(new CartFragmentListener(this));
            cartFragment.setStatPage(fromSource);
            promotionId =copyParams.get("promotionId");
            promotionPrice =copyParams.get("promotionPrice");
            promotionLevelId =copyParams.get("promotionLevelId");
            if(promotionPrice!=null&&copyParams.get("promotionNum")!=null)
                promotionNum = Integer.valueOf(copyParams.get("promotionNum"));
            isNotice = DetailPriceUtil.parseBooleanSafe(copyParams.get("isNotice"));
            remainTime = DetailPriceUtil.parseLongSafe(copyParams.get("remainTime"));
            // With a remaining time, notice mode hides the countdown row and sets the remind
            // listener; otherwise the row shows. Both start the countdown.
            if(remainTime > 0)
            {
                if(isNotice)
                {
                    this.contentLayout.setVisibility(View.GONE);
                    cartFragment.setNoticeMode(true);
                    cartFragment.setRemindListener(new CartFragmentRefresher(this));
                }
                else
                {
                    this.contentLayout.setVisibility(View.VISIBLE);
                    cartFragment.setNoticeMode(false);
                }
                timeView.startCountdown(remainTime);
                timeView.setOnCountdownFinishListener(new ProductTimeListener(this));
            }
            /* 记录 openSource */
            String openSource = copyParams.get("openSource");
            Logger.log("openSource", openSource);
            if (!TextUtils.isEmpty(openSource)) {
                CoreSettings.openSource = openSource;
            }
            HashMap<String, Object> params = DetailPriceUtil.buildLandingParams(productId2, CoreSettings.getProvinceId(), promotionId);
            // Coming from the cart with a promotion id other than 0 and a promotion price sets
            // cartProductId, which turns on refreshBasicInfo's promotion-price branch.
            if ("cart".equals(fromSource) && !TextUtils.isEmpty(promotionId)&& !"0".equals(promotionId)
                    && !TextUtils.isEmpty(promotionPrice)) {
                cartProductId = "" + productId2;
                cartFragment.setPresellParams(cartProductId, promotionId, promotionLevelId, promotionNum);
            }
            /* 来自社区分享 */
            isFromCommunity = DetailPriceUtil.parseBooleanSafe(copyParams.get("IS_FROM_COMMUNITY"));
            // The community province must be numeric, since Long.parseLong throws otherwise.
            if (isFromCommunity) {
                String communityProvinceParam = copyParams.get("COMMUNITY_PROVINCE_ID");
                String cmsId = copyParams.get("COMMUNITY_CMS_ID");
                String cmsNum = copyParams.get("COMMUNITY_CMS_NUM");
                params.put("communityProvince", Long.parseLong(communityProvinceParam));
                cartFragment.setSourceTag(communityProvinceParam);
                cartFragment.setSourceValue(cmsId);
                cartFragment.setPresetNum(cmsNum);
            }
            /* 来自RayBuy */
            if ("raybuy".equals(fromSource)) {
                // Ray-buy sources pass their ids to the cart fragment and force button status 2.
                String communityProvinceParam = copyParams.get("ray_buy_province");
                String cmsId = copyParams.get("ray_buy_cms_id");
                cartFragment.setRaybuySource(cmsId);
                cartFragment.setRaybuyId(communityProvinceParam);
                cartFragment.setButtonStatus(2);
                params.put("communityProvince", communityProvinceParam);
            }
            Logger.log("查询商品详情");
            showProgress();
            if (!TextUtils.isEmpty(promotionId)) {
                cartFragment.setPromotionId(promotionId);
            }
            requestProductDetail(params);
            // The back-to-top button is added as a content view at the bottom right with 73 and 15
            // dp margins; any earlier instance is removed first, and hideHintImage hides the new
            // one at once.
            if(defaultImage != null)
            {
                ViewParent p = defaultImage.getParent();
                if(p != null && p instanceof ViewGroup)
                {
                    ((ViewGroup) p).removeView(defaultImage);
                }
                this.defaultImage.setVisibility(View.GONE);
                defaultImage = null;
            }
            defaultImage = new ImageView(this);
            this.hideHintImage();
            defaultImage.setImageResource(R.drawable.common_goto_top_selector);
            FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fl.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            fl.bottomMargin = DensityUtil.dpToPx(this, 73.0F);
            fl.rightMargin = DensityUtil.dpToPx(this, 15.0F);
            defaultImage.setClickable(true);
            getWindow().addContentView(defaultImage, fl);
            defaultImage.setOnClickListener(new ScrollToTopClickListener(this));
            this.showFloatButtons();

        }

        // These events come back through onEvent.
        register("com.mivilor.main.event.EVENT_PROVINCE_CHANGE", "com.mivilor.main.event.SHARE_QQ", "com.mivilor.main.event.SHARE_WX", "com.mivilor.main.event.EVENT_CARTADD", "com.mivilor.main.event.EVENT_LOGIN","com.mivilor.main.event.openim","com.mivilor.main.event.openshare","com.mivilor.main.event.fivediscount");
        trackUrlParams();
    }

    private TextView presellStartTimeText;

    private boolean isDelayed = false;

    @Override
    public void onDestroy() {
        // Drops pending handler work and cancels the presell timer so neither runs after
        // destruction.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }

    }

    @Override
    public void onEvent(String eventType, Bundle data) {

        // A province change marks provinceChanged and reloads the detail; a failed reply then
        // offers to switch region.
        if ("com.mivilor.main.event.EVENT_PROVINCE_CHANGE".equals(eventType)) {
            provinceChanged = true;
            requestProductDetail();
        } else if ("com.mivilor.main.event.SHARE_WX".equals(eventType)) {
            new Handler().postDelayed(new ShareWxRunnable(this), 500);

        } else if ("com.mivilor.main.event.SHARE_QQ".equals(eventType)) {
            new Handler().postDelayed(new ShareQqRunnable(this), 500);

        } else if ("com.mivilor.main.event.EVENT_LOGIN".equals(eventType)) {
            // After login, member-priced products reload their detail and reservation products
            // reload reserve info using reserveVO, which must already be set.
            if (productDetail.getIsSam() == 1) {
                showProgress();
                ProductDetailRequests.loadProductDetail(handler, this, productId);
            }
            if (Integer.valueOf(9).equals(productDetail.getRuleType())) {
                ProductDetailRequests.loadProductReserveInfo(handler, reserveVO.getPmInfoId());
            }
        } else if ("com.mivilor.main.event.EVENT_CARTADD".equals(eventType)) {
            Logger.e("Event.EVENT_CARTADD");
            // isDelayed is true between onStop and onRestart, so cart-add results while stopped
            // skip the animation and the cart count.
            if (!isDelayed) {
                String errorCode = data.getString(eventType);
                // A success code 0 flies the picture when scrollView is above the picture height
                // and shakes otherwise, both after 500 ms.
                if ("0".equals(data.get(eventType))) {
                    if (scrollView.getScrollY() < picsView.getHeight()) {
                        Logger.e("setAnim");
                        handler.postDelayed(new AddCartAnimRunnable(this), 500);
                    } else {
                        handler.postDelayed(new ShakeRunnable(this), 500);
                    }
                } else {
                    // Either error code switches off the stored limit-dialog flag.
                    if ("210061".equalsIgnoreCase(errorCode) || "210049".equalsIgnoreCase(errorCode)) {
                        DataStorage.put("home.can_show_limit_dialog", Boolean.valueOf(false));
                    }
                }
            /* 刷新购物车 */
                requestCartCount();


            }
        } else if ("com.mivilor.main.event.openim".equals(eventType)) {
            openCallCenter(true);
        } else if ("com.mivilor.main.event.openshare".equals(eventType)) {
            this.shareButton.performClick();
        } else if ("com.mivilor.main.event.fivediscount".equals(eventType)) {
            showFiveDiscount();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Tracking parameters are copied again for the new intent.
        trackUrlParams();
        super.onNewIntent(intent);
    }

    @Override
    public void onRestart() {
        isDelayed = false;
        super.onRestart();
    }

    @Override
    public void onResume() {
        // Logged-in users reload the favorite state when unknown and the point balance when the
        // login prompt was showing. The cart count is refreshed on every resume, and isExpanded is
        // reset so the series chooser can open again.
        if (UserSession.isLoggedIn()) {
            if (favoriteState == null && productDetail != null) {
                ProductDetailRequests.loadFavoriteState(
                        handler, productDetail.getProductId().longValue(),
                        productDetail.getMerchantId().longValue());
            }
            if (contentView.findViewById(R.id.product_points_login_tv).getVisibility() == View.VISIBLE) {
                ProductDetailRequests.loadSessionUser(handler);
                contentView.findViewById(R.id.product_points_login_tv).setVisibility(View.GONE);
            }
        }
        requestCartCount();
        isExpanded = false;
        super.onResume();
    }

    @Override
    public void onStop() {
        // Marks the activity as stopped for the cart-add event check.
        isDelayed = true;
        super.onStop();
    }

    /**
     * Presell countdown ticking every second. onFinish requests the detail again, and onTick
     * redraws only while presellFlag is true.
     */
    final class PresellCountdownTimer extends CountDownTimer {

        public PresellCountdownTimer(long millisInFuture) {
            super(millisInFuture, 1000L);
        }

        @Override
        public final void onFinish() {
            showProgress();
            requestProductDetail();
            Logger.e("presell>>倒计时结束");
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            if (Boolean.valueOf(true).equals(presellFlag)) {
                // Example: 93,784,000 ms left gives 1 day, 2 hours, 3 minutes, 4 seconds.
                long millisecond = millisUntilFinished;
                long day = millisecond / (1000 * 60 * 60 * 24);
                long hour = millisecond % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
                long min = millisecond % (1000 * 60 * 60) / (1000 * 60);
                long second = millisecond % (1000 * 60) / 1000;
                String str = "预售剩余时间：" + day + "天" + hour + "时" + min + "分" + second + "秒";
                // Highlight each number of the remaining time
                SpannableStringBuilder style = new SpannableStringBuilder(str);
                // The first span starts at 7, the label prefix's length, and each span covers one
                // number.
                style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.presell_color_orange)), 7, ("预售剩余时间：" + day).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.presell_color_orange)), ("预售剩余时间：" + day + "天").length(), ("预售剩余时间：" + day + "天" + hour).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.presell_color_orange)), ("预售剩余时间：" + day + "天" + hour + "时").length(), ("预售剩余时间：" + day + "天" + hour + "时" + min).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.presell_color_orange)), ("预售剩余时间：" + day + "天" + hour + "时" + min + "分").length(), ("预售剩余时间：" + day + "天" + hour + "时" + min + "分" + second).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                presellRemainTimeText.setText(style);
            }
        }
    }
}
