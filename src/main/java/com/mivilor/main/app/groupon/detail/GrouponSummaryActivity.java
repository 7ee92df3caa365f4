/*
 * Shows one groupon deal as a two-page vertical pager. The top page holds images, name, prices,
 * countdown, purchase limit, service tags, comments and store info; the bottom page has four tabs
 * for the HTML description, the spec list, the service text and other deals of the same brand.
 * onCreate builds every view, then gets the groupon id from the launching intent (URL parameters,
 * extras, or a lookup from a pmId) and calls loadDetail. Replies to most requests come back
 * through handleMessage keyed by msg.what; the main detail reply fills the top page and starts the
 * comment, favorite, supplier-chat and share-permission requests, whose replies return there too.
 * The loaded GrouponMobileOut stays in the groupon field and is read by click handlers, showTab,
 * onEvent and onActivityResult. grouponState, set by the countdown methods, chooses between
 * subscriber and sold counts and whether the comment page gets cart data.
 */
package com.mivilor.main.app.groupon.detail;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.app.groupon.GrouponResources;
import com.mivilor.main.app.groupon.api.GrouponNumberFormat;
import com.mivilor.main.app.groupon.detail.view.CenteredImageSpan;
import com.mivilor.main.app.groupon.detail.view.GrouponDetailPicsView;
import com.mivilor.main.app.groupon.detail.view.GrouponDetailStoreLayout;
import com.mivilor.main.app.groupon.detail.view.GrouponDetailView;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.view.GrouponRemainTimeView;
import com.mivilor.main.app.groupon.view.ProductPromotionLayout;
import com.mivilor.main.app.groupon.vo.AttributeOut;
import com.mivilor.main.app.groupon.vo.AttributeValueOut;
import com.mivilor.main.app.groupon.vo.CommentPage;
import com.mivilor.main.app.groupon.vo.CommentVO;
import com.mivilor.main.app.groupon.vo.GrouponCouponOut;
import com.mivilor.main.app.groupon.vo.GrouponExperienceOut;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.app.groupon.oclock.vo.GrouponPaginationOut;
import com.mivilor.main.app.groupon.vo.GrouponProductImageOut;
import com.mivilor.main.app.groupon.vo.GrouponProductParamDetailOut;
import com.mivilor.main.app.groupon.vo.GrouponProductParamOut;
import com.mivilor.main.app.groupon.vo.GrouponVO;
import com.mivilor.main.app.groupon.vo.MyyhdFavoriteStateInfoVo;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;
import com.mivilor.main.app.groupon.vo.MyyhdServiceResult;
import com.mivilor.main.app.groupon.vo.PmsCouponVo;
import com.mivilor.main.app.groupon.vo.ProductDetailVO;
import com.mivilor.main.app.detail.vo.ProductZyzPermission;
import com.mivilor.main.component.SearchFilter;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.pager.ListPagerAdapter;
import com.mivilor.main.component.view.AutoLineLayout;
import com.mivilor.main.component.view.CirclePageIndicator;
import com.mivilor.main.component.view.PageredScrollView;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.component.view.RectRelativeLayout;
import com.mivilor.main.component.view.VerticalViewPager;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.storage.AppSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.net.request.RequestType;
import com.mivilor.main.core.util.BitmapLoadingListener;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.CollectionUtils;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.core.util.NetworkUtil;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the cart fragment's DetailViewProvider, so that fragment can reach the root
 * GrouponDetailView through getDetailView. Several fields are package-private so that the static
 * helpers here and the listener classes built with this activity can drive the page.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class GrouponSummaryActivity extends MainActivity
        implements GrouponDetailCartFragment.DetailViewProvider {
    /**
     * Holds exactly two pages, topView at index 0 and bottomView at index 1, from the list given
     * to ListPagerAdapter in onCreate; page changes go to SummaryPagerChangeListener.
     */
    VerticalViewPager verticalPager;
    /**
     * Created in onCreate and laid over the content at the bottom-right; hideGotoTop hides it,
     * showGotoTop shows it, and a tap goes to ScrollToTopClickListener.
     */
    ImageView gotoTopView = null; //go to top button
    /**
     * Created in onCreate as a 38dp square at the top-left of the window content; showBackButton
     * and hideBackButton switch it together with homeIcon.
     */
    private ImageView backButtonView;
    /**
     * Tapping it opens the home, search and history popup built in onClick.
     */
    private ImageView homeIcon;
    //view
    private LinearLayout topView;
    /**
     * Second page of verticalPager; holds the four tabs and their scroll views.
     */
    private RelativeLayout bottomView;
    //top view component
    private View groupTag;
    /**
     * Shown in place of groupTag when the deal's memberType is 1.
     */
    private View groupTagSam;
    /**
     * Made visible only when the detail reply carries a coupon with a non-empty id string; a tap
     * then goes to GetCouponClickListener with that coupon.
     */
    private ViewGroup couponLayout;
    private RelativeLayout ratingLayout;
    /**
     * Rebuilt by bindComments with one child per comment that has content; flipping is stopped
     * when only one child is left.
     */
    private ViewFlipper commentFlipper;
    private LinearLayout commentLayout;
    /**
     * Row that opens the serial chooser when the deal is a serial groupon; disableBuy and
     * enableBuy switch it together with its arrow.
     */
    private LinearLayout suitLayout;
    /**
     * Refilled by bindAttributes with one text line per attribute.
     */
    private LinearLayout suitAttrLayout;
    private LinearLayout transportationLayout;
    /**
     * Holds the shipping text chosen from freeShipType; when it ends up hidden,
     * transportationLayout is hidden too.
     */
    private TextView transportationCostText;
    private RatingBar commentRatingBar;
    private TextView commentContentText;
    private TextView rateCountText;
    private TextView goodCommentsText;
    private ImageView rightArrowView;
    /**
     * Its scroll offset is added to the cart target in startFlyAnimation and compared with the
     * picture height on cart-add events.
     */
    PageredScrollView topScrollView;
    private CirclePageIndicator pageIndicator;
    private RectRelativeLayout topRelativeLayout;
    /**
     * Shows imageUrls; its window position is where the fly animation starts and its height is the
     * threshold used on cart-add events.
     */
    GrouponDetailPicsView picsView;
    private GrouponDetailStoreLayout storeLayout;
    private LinearLayout overseaTaxLayout;
    private LinearLayout overseaLayout;

    /**
     * Abroad-purchase texts; of these, only overseaTaxText is written here, with the formatted
     * tax.
     */
    private TextView overseaTaxText,
                     overseaTaxFreeText,
                     overseaDescText;
    /**
     * Countdown block; the title reads "后 开始" before the start time, "后 结束" while running and
     * "团购已结束" after the end.
     */
    private LinearLayout remainTimeLayout;
    private GrouponRemainTimeView remainTimeView;
    private TextView remainTimeTitleText;
    private LinearLayout serviceTagLayout;
    /**
     * Shown only for drug products that carry a step image URL.
     */
    private ImageView drugStepView;
    //view for top bar
    private ImageView backIcon;
    /**
     * Background switches between the enabled and normal drawables as the favorite state changes.
     */
    private Button favButton;
    /**
     * Background switches to the profit-share drawable when the 1009 reply allows it.
     */
    private Button shareButton;
    /**
     * Tab labels; taps call showTab with 1 for web, 2 for spec, 4 for guess-like and 3 for
     * service, and the chosen label gets main_text_color.
     */
    private TextView webTab;
    private TextView specTab;
    private TextView guessLikeTab;
    private TextView serviceTab;

    /**
     * Shows the short name with size and colour spans, preceded by an image span for abroad deals.
     */
    private TextView nameText;
    private TextView subNameText;
    /**
     * 商品价格
     */
    private TextView priceText;
    /**
     * 商品原价中间的线
     */
    private TextView deletePriceText;
    /**
     * 参考价标签
     */
    private TextView referencePriceText;
    /**
     * 比PC省的钱
     */
    private TextView savePcText;

    /**
     * Member-type 1 price row, shown in place of priceText, deletePriceText, referencePriceText
     * and savePcText.
     */
    private LinearLayout samsLayout;
    private TextView samsPriceText;
    private TextView originalPriceText;

    /**
     * Shows either "N人已订阅" or "N件已售"; fitDeleteTextSize shrinks it so the text fits 70dp.
     */
    private TextView buyCountText;
    /**
     * Purchase-limit row; limitText and limitTailText are sized together by fitTextSize.
     */
    private LinearLayout limitLayout;
    private TextView limitText;
    private TextView limitTailText;

    /**
     * Shown only when a member-type 1 deal has a price without badge.
     */
    private LinearLayout samsOriginalLayout;

    //bottom
    private View specIndicator;
    /**
     * Indicator of the same-brand tab, shown and hidden with guessLikeTab in showTab.
     */
    private View guessLikeIndicator;
    private View serviceIndicator;
    /**
     * tab0 to tab3 are the highlight strips for the web, spec, same-brand and service tabs, in
     * that order. showTab paints the active one main_btn_normal_color and the rest white, and
     * hides tab2, tab1 or tab3 along with their labels.
     */
    private View tab0;
    private View tab1;
    private View tab2;
    private View tab3;
    /**
     * Hosts descWebView; visible only on tab 1.
     */
    private PageredScrollView webScrollView;
    /**
     * Visible only on tab 4.
     */
    private PageredScrollView brandScrollView;
    /**
     * Shared by tab 2 and tab 3, which both write into specLinear.
     */
    private PageredScrollView specScrollView;
    /**
     * Shown when the same-brand list comes back empty; tabs 1 and 3 hide it.
     */
    private RelativeLayout bottomEmptyLayout;
    /**
     * Cleared and refilled by tab 2 with spec groups and the product code, and by tab 3 with the
     * service text, so switching between the two never leaves the other's rows behind.
     */
    private LinearLayout specLinear;
    /**
     * Receives the rows built by bindBrandList; nothing here removes them, which is why
     * isBrandListLoaded limits the request to one success.
     */
    private LinearLayout brandListLayout;
    /**
     * Call-center button, hidden at start; showImButton and hideImButton slide it in and out over
     * 35dp from the right.
     */
    Button imButton;
    private ImageView samLogo;
    /**
     * A tap goes to SamClubCardClickListener, which gets the deal loaded at the time the listener
     * was set.
     */
    Button samCardButton;
    /**
     * Last home popup created in onClick; each of its three entries dismisses it after navigating.
     */
    private PopupWindow popupWindowHome;
    /**
     * Bottom cart fragment, found by container id in onCreate; handleGrouponTime, the countdown
     * methods and onActivityResult call it without a null check.
     */
    GrouponDetailCartFragment cartFragment;
    /**
     * Returned by getDetailView and used as the anchor of the promotion-rule popup.
     */
    private GrouponDetailView detailRootView;
    private TextView promotionRuleText;
    /**
     * Filled from the deal's promotion list and its brand id.
     */
    private ProductPromotionLayout promotionLayout;
    /**
     * Member-type 1 hint row; samDescText and samCardBindText get their listeners on each detail
     * reply.
     */
    LinearLayout samDescLayout;
    TextView samCardBindText;
    TextView samDescText;
    //data
    private MyyhdFavoriteStateInfoVo favoriteStateInfo;
    /**
     * Set by the find_groupon_mobile_detail reply and null before it. Most click, tab and event
     * paths read it, so they behave as intended only after that reply.
     */
    GrouponMobileOut groupon;
    /**
     * grouponId, merchantId and pmInfoId copy the ids from each successful detail reply.
     */
    private long grouponId;
    private long merchantId;
    private long pmInfoId;
    /**
     * Configured in onCreate with no cache, JavaScript and DOM storage; loadDescription fills it
     * once.
     */
    WebView descWebView;
    /**
     * Rebuilt by bindImages: the main image URL at index 0, then each product image in order.
     */
    ArrayList<String> imageUrls;

    /**
     * Id sent by loadDetail; 0 means the intent gave none, and onCreate then does not load.
     */
    private long grouponIdParam = 0;
    /**
     * Set by loadDescription so the description HTML is loaded only the first time.
     */
    boolean isDescLoaded;
    /**
     * Set only after an OK same-brand reply with data, so a failed attempt is retried the next
     * time tab 4 opens.
     */
    private boolean isBrandListLoaded;
    /**
     * Read from the sitetype URL parameter or, without a data URI, from the sitetype extra with
     * default 2; the field default 1 remains only when neither path sets it.
     */
    private int siteType = 1;

    /**
     * Taken from the 1008 reply and passed, with hasSupplierChat, to storeLayout.bindImLayout.
     */
    Integer supplierId;
    boolean hasSupplierChat = false;
    /**
     * Time left until the start and until the end, both computed as differences from
     * AppContext.getServerTime() in its unit.
     */
    private long startCountdown = 0;
    private long endCountdown = 0;
    /**
     * 1 is the description tab, 2 specs, 3 service, 4 same-brand. onClick skips showTab when the
     * tapped tab is already current.
     */
    int currentTab = 1;
    /**
     * Turns the next favorite-state reply into a delete request. It is set by a tap on an already
     * favorited item and cleared when the delete reply arrives.
     */
    private boolean isRemovingFavorite = false;
    private boolean isFavorited = false;
    /**
     * 0 before the start time, 1 while running, 2 after the end. It is set by handleGrouponTime,
     * startCountdownEnd and onGrouponEnded.
     */
    private int grouponState = 0;
    /**
     * pmInfoId whose description was last shown. onActivityResult fetches a new description only
     * when the chosen pmInfoId differs from it.
     */
    private long lastPmInfoId;
    /**
     * Set when the 1009 reply allows it; it adds the profit-share keys to the share request.
     */
    private boolean canProfitShare = false;
    /**
     * Set when the share screen returns result 30 for request 12; cleared when sharing starts and
     * when showRemindDialog runs.
     */
    boolean needRefresh = false;
    /**
     * Set when a member-type 1 deal shows the bind hint; onResume then reloads the detail once and
     * clears it.
     */
    private boolean samBindPending = false;

    /**
     * Built by startFlyAnimation and started by ImageListener when the fly image has loaded.
     */
    AnimationSet flyAnimation;
    /**
     * Comments of the last page bound by bindComments.
     */
    private List<CommentVO> comments = new ArrayList<CommentVO>();
    /**
     * Copied from GrouponProductOut.isSameDesc when that value is present; it gates the
     * description refetch in onActivityResult.
     */
    private boolean isSameDesc = false;
    /**
     * Set by a province change while a non-seckill deal whose getIsIntoCart is not 3 is shown;
     * onResume then shows a toast, opens home and finishes.
     */
    private boolean isBlocked = false;
    /**
     * 秒杀团购
     */
    private boolean isSeckillGroupon = false;
    /**
     * Set when the chosen address lies in another region; goBack then opens the home screen before
     * finishing.
     */
    private boolean needHomeRedirect = false;
    /**
     * Index into imageUrls of the picture that flies to the cart; startFlyAnimation checks it
     * against the list size first.
     */
    int imageIndex = 0;
    /**
     * Starts empty and is replaced by the URL parameters in onCreate. It gets price, productName
     * and shareTo added before being sent as JSON in the share request.
     */
    private Map<String, String> shareCopyParams = new HashMap<String, String>();
    /**
     * One listener reused for every fly image load.
     */
    ImageListener imageListener = new ImageListener();
    /**
     * Duration in milliseconds of both the scale and the move in the fly animation.
     */
    int animDuration = 500;
    /**
     * True between onStop and onRestart; cart-add events are ignored while it is set.
     */
    private boolean isStopped = false;
    /**
     * Final flag, fixed to "1" by the constructor.
     */
    protected final String pageFlag;

    public GrouponSummaryActivity() {
        pageFlag = "1";
    }

    /**
     * Builds both pages, wires listeners, configures the web view, reads the deal id from the
     * intent and registers the events onEvent handles. All view lookups come before any request,
     * because replies write into these views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(GrouponResources.Layouts.groupon_product_summary);

        // Adds a transparent full-size layer to the decor view as rootOverlay; startFlyAnimation
        // places the flying image in it. It starts INVISIBLE and becomes visible only when a
        // flight begins.
        ViewGroup decorView = (ViewGroup)this.getWindow().getDecorView();
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        linearLayout.setBackgroundResource(android.R.color.transparent);
        decorView.addView(linearLayout);
        rootOverlay = linearLayout;
        rootOverlay.setVisibility(View.INVISIBLE);

        // Fresh flags for this instance, so the description, same-brand list and favorite removal
        // all start as not done.
        isDescLoaded = false;
        isBrandListLoaded = false;
        isRemovingFavorite = false;
        detailRootView = (GrouponDetailView)findViewById(GrouponResources.
                                                            GrouponRequestIds.
                                                            groupon_detail_root);

        verticalPager = (VerticalViewPager)findViewById(GrouponResources.
                                                        GrouponRequestIds.
                                                        groupon_detail_vertical_vp);

        imButton = (Button) findViewById(GrouponResources.
                                         GrouponRequestIds.
                                         groupon_detail_IMbt);
        // Hidden until showImButton slides it in.
        imButton.setVisibility(View.GONE);

        homeIcon = (ImageView) findViewById(GrouponResources.
                                            GrouponRequestIds.
                                            groupon_detail_home);
        setOnclickListener(homeIcon);

        verticalPager.setOnPageChangeListener(new SummaryPagerChangeListener(this));

        // Both pages are inflated without a parent and given to the adapter in this order, so
        // index 0 is the top page and index 1 the bottom page.
        topView = (LinearLayout)LayoutInflater.from(this).inflate(
                        GrouponResources.Layouts.groupon_detail_top_view, null);

        bottomView = (RelativeLayout)LayoutInflater.from(this).inflate(
                        GrouponResources.Layouts.groupon_detail_bottom_view, null);

        List<View> list = new ArrayList<View>();
        list.add(topView);
        list.add(bottomView);
        ListPagerAdapter adapter = new ListPagerAdapter(list);
        verticalPager.setAdapter(adapter);
        //-----top view init----//
        groupTag = topView.findViewById(GrouponResources.GrouponRequestIds.groupon_detail_groupon_tag);
        // Top-page views are looked up inside topView rather than the activity, because topView
        // was inflated on its own and is not yet in the window's view tree.
        groupTagSam = topView.findViewById(GrouponResources.GrouponRequestIds.groupon_detail_groupon_tag_sam);
        remainTimeLayout = (LinearLayout) topView.findViewById(
                GrouponResources.GrouponRequestIds.groupon_summary_remaintime_layout);
        remainTimeView = (GrouponRemainTimeView) topView.findViewById(
                GrouponResources.GrouponRequestIds.groupon_summary_remain_time_textview);
        // Countdown digits are drawn in a light red, opaque with RGB 255, 164, 164.
        remainTimeView.setTimeTextColor(Color.argb(255,255,164,164));
        remainTimeTitleText = (TextView) topView.findViewById(
                GrouponResources.GrouponRequestIds.groupon_summary_remain_time_TV);
        topScrollView = (PageredScrollView) topView.findViewById(GrouponResources.
                                                                 GrouponRequestIds.
                                                                 groupon_detail_scroll_view);
        couponLayout = (ViewGroup) topView.findViewById(GrouponResources.
                                                        GrouponRequestIds.
                                                        groupon_detail_coupon_layout);
        topScrollView.setOnScrollListener(new PageScrollListener(this));

        imButton.setOnClickListener(new CallCenterClickListener(this));

        topRelativeLayout = (RectRelativeLayout) topView.findViewById(GrouponResources.
                                                                      GrouponRequestIds.
                                                                      groupon_detail_top_relative);
        picsView = (GrouponDetailPicsView) topView.findViewById(GrouponResources.
                                                                GrouponRequestIds.
                                                                groupon_detail_pics_view);

        pageIndicator = (CirclePageIndicator)topView.findViewById(GrouponResources.
                                                                  GrouponRequestIds.
                                                                  groupon_detail_point_image_linear);
        favButton = (Button) topView.findViewById(GrouponResources.
                                                  GrouponRequestIds.
                                                  groupon_detail_fav_btn);
        shareButton = (Button) topView.findViewById(GrouponResources.
                                                    GrouponRequestIds.
                                                    groupon_detail_share_btn);
        nameText = (TextView) topView.findViewById(GrouponResources.
                                                   GrouponRequestIds.
                                                   groupon_detail_name_tv);
        subNameText = (TextView) topView.findViewById(GrouponResources.
                                                      GrouponRequestIds.
                                                      groupon_detail_sub_name_tv);
        priceText = (TextView) topView.findViewById(GrouponResources.
                                                    GrouponRequestIds.
                                                    groupon_detail_price_tv);
        deletePriceText = (TextView) topView.findViewById(GrouponResources.
                                                          GrouponRequestIds.
                                                          groupon_detail_delete_price_tv);
        referencePriceText = (TextView) topView.findViewById(GrouponResources.
                                                             GrouponRequestIds.
                                                             iv_groupon_cankao);

        savePcText = (TextView) topView.findViewById(GrouponResources.
                                                     GrouponRequestIds.
                                                     groupon_detail_save_pc_tag);
        buyCountText = (TextView) topView.findViewById(GrouponResources.
                                                       GrouponRequestIds.
                                                       groupon_detail_buy_count);
        limitLayout = (LinearLayout) topView.findViewById(GrouponResources.
                                                          GrouponRequestIds.
                                                          groupon_detail_limit_layout);
        limitText = (TextView) topView.findViewById(GrouponResources.
                                                    GrouponRequestIds.
                                                    groupon_detail_limit_txt);
        limitTailText = (TextView) topView.findViewById(GrouponResources.
                                                    GrouponRequestIds.
                                                    groupon_detail_limit_txt_tail);
        transportationLayout = (LinearLayout)topView.findViewById(GrouponResources.GrouponRequestIds.groupon_detail_transportation_label);
        transportationCostText = (TextView) topView.findViewById(GrouponResources.GrouponRequestIds.groupon_detail_transportation_cost);
        suitLayout = (LinearLayout) topView.findViewById(GrouponResources.
                                                         GrouponRequestIds.
                                                         groupon_detail_suit_linear);
        suitAttrLayout = (LinearLayout) topView.findViewById(GrouponResources.
                                                         GrouponRequestIds.
                                                         groupon_detail_suit_attr_linear);
        rightArrowView = (ImageView) topView.findViewById(GrouponResources.
                                                          GrouponRequestIds.
                                                          groupon_detail_right_arrow);
        commentLayout = (LinearLayout) topView.findViewById(GrouponResources.
                                                            GrouponRequestIds.
                                                            groupon_detail_comment_layout);
        drugStepView = (ImageView) topView.findViewById(
                GrouponResources.GrouponRequestIds.groupon_detail_drug_step);
        commentFlipper = (ViewFlipper) topView.findViewById(GrouponResources.
                                                            GrouponRequestIds.
                                                            groupon_detail_comment_viewflipper);
        // Hidden until the detail reply decides whether comments are shown.
        commentLayout.setVisibility(View.GONE);
        rateCountText = (TextView) topView.findViewById(GrouponResources.
                                                        GrouponRequestIds.
                                                        rate_count_tv);
        goodCommentsText = (TextView) topView.findViewById(GrouponResources.
                                                           GrouponRequestIds.
                                                           good_comments_percentage);
        ratingLayout = (RelativeLayout)topView.findViewById(GrouponResources.
                                                                    GrouponRequestIds.
                                                                    rating_linear);
        commentRatingBar = (RatingBar) topView.findViewById(GrouponResources.
                                                            GrouponRequestIds.
                                                            comment_rating);

        commentContentText = (TextView) topView.findViewById(GrouponResources.
                                                             GrouponRequestIds.
                                                             comment_content_tv);
        storeLayout = (GrouponDetailStoreLayout) topView.findViewById(GrouponResources.
                                                                      GrouponRequestIds.
                                                                      groupon_detail_store_info);
        overseaTaxLayout = (LinearLayout) topView.findViewById(GrouponResources.GrouponRequestIds.groupon_detail_oversea_linear);
        overseaTaxText = (TextView) topView.findViewById(GrouponResources.GrouponRequestIds.groupon_oversea_tax);
        overseaTaxFreeText = (TextView) topView.findViewById(GrouponResources.GrouponRequestIds.groupon_oversea_taxFree);

        overseaLayout = (LinearLayout) topView.findViewById(GrouponResources.GrouponRequestIds.groupon_detail_oversea_linear);
        overseaDescText = (TextView) topView.findViewById(GrouponResources.GrouponRequestIds.groupon_oversea_desc);


        serviceTagLayout = (LinearLayout) topView.findViewById(GrouponResources.GrouponRequestIds.groupon_detail_service_layout);

        samsLayout = (LinearLayout) topView.findViewById(GrouponResources.GrouponRequestIds.sams_layout);
        samsPriceText = (TextView)topView.findViewById(GrouponResources.GrouponRequestIds.sams_price_tv);
        originalPriceText = (TextView)topView.findViewById(GrouponResources.GrouponRequestIds.original_price_tv);
        samsOriginalLayout = (LinearLayout)topView.findViewById(GrouponResources.GrouponRequestIds.sams_original_layout);
        samLogo = (ImageView) topView.findViewById(GrouponResources.GrouponRequestIds.product_detail_sam_logo);
        samDescLayout = (LinearLayout) topView.findViewById(GrouponResources.GrouponRequestIds.sam_desc_layout);
        samCardButton = (Button) topView.findViewById(GrouponResources.GrouponRequestIds.sam_card_bt);
        samCardBindText = (TextView) topView.findViewById(GrouponResources.GrouponRequestIds.sam_card_bind_bt);
        samDescText = (TextView) topView.findViewById(GrouponResources.GrouponRequestIds.sam_desc_text);
        promotionLayout = (ProductPromotionLayout) topView.findViewById(GrouponResources.GrouponRequestIds.groupon_product_detail_promotion);
        // Taken from the fragment manager by container id rather than from topView; later code
        // depends on it being present.
        cartFragment = (GrouponDetailCartFragment) getSupportFragmentManager()
                            .findFragmentById(GrouponResources.GrouponRequestIds.groupon_detail_bottom_layout);
        promotionRuleText = (TextView) topView.findViewById(GrouponResources.GrouponRequestIds.promotion_rule);
        // Taps on these views go to onClick, which dispatches on the view id.
        setOnclickListener(shareButton);
        setOnclickListener(favButton);
        setOnclickListener(suitLayout);
        setOnclickListener(commentLayout);
        setOnclickListener(promotionRuleText);

        // Removes any earlier back button from its parent before a new one is created, so the
        // window never holds two.
        if(backButtonView != null) {
            ViewParent p = backButtonView.getParent();
            if(p != null && p instanceof ViewGroup) {
                ((ViewGroup)p).removeView(backButtonView);
            }
            backButtonView.setVisibility(View.GONE);
            backButtonView = null;
        }
        backButtonView = new ImageView(this);
        // Kept hidden while its layout is set up; showBackButton further down reveals it together
        // with homeIcon.
        hideBackButton();
        backButtonView.setScaleType(ImageView.ScaleType.FIT_XY);
        backButtonView.setImageResource(GrouponResources.Drawables.
                                        groupon_detail_go_back_normal);
        // 38dp square, 10dp from the top and left edges, added with addContentView so it floats
        // above the pager.
        FrameLayout.LayoutParams backButtonParams = new FrameLayout.LayoutParams(
                DensityUtil.dip2px(this, 38), DensityUtil.dip2px(this, 38));
        backButtonParams.gravity = Gravity.LEFT | Gravity.TOP;

        backButtonParams.topMargin = DensityUtil.dip2px(this, 10);
        backButtonParams.leftMargin = DensityUtil.dip2px(this, 10);
        backButtonView.setClickable(true);
        getWindow().addContentView(backButtonView, backButtonParams);
        backButtonView.setOnClickListener(new SummaryClickListener(this));

        // Same replace-and-add pattern for the go-to-top button: wrap-content size, bottom-right,
        // 73dp from the bottom and 15dp from the right, hidden until showGotoTop.
        if(gotoTopView != null) {
            ViewParent p = gotoTopView.getParent();
            if(p != null && p instanceof ViewGroup) {
                ((ViewGroup)p).removeView(gotoTopView);
            }
            gotoTopView.setVisibility(View.GONE);
            gotoTopView = null;
        }
        gotoTopView = new ImageView(this);
        hideGotoTop();
        gotoTopView.setImageResource(GrouponResources.Drawables.common_goto_top_selector);
        FrameLayout.LayoutParams goTopParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        goTopParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        goTopParams.bottomMargin = DensityUtil.dip2px(this, 73);
        goTopParams.rightMargin = DensityUtil.dip2px(this, 15);
        gotoTopView.setClickable(true);
        getWindow().addContentView(gotoTopView, goTopParams);

        gotoTopView.setOnClickListener(new ScrollToTopClickListener(this));


        showBackButton();
        // Shows the stored five-discount banner if its time window covers the server time.
        showFiveDiscount();

        //--------bottom view---------//
        webTab = (TextView) bottomView.findViewById(GrouponResources.
                                                    GrouponRequestIds.
                                                    groupon_web_tv);
        specTab = (TextView) bottomView.findViewById(GrouponResources.
                                                     GrouponRequestIds.
                                                     groupon_spec_tv);
        specIndicator = bottomView.findViewById(GrouponResources.GrouponRequestIds.groupon_spec_iv);

        guessLikeTab = (TextView) bottomView.findViewById(GrouponResources.
                                                          GrouponRequestIds.
                                                          groupon_guess_u_like_tv);
        guessLikeIndicator = bottomView.findViewById(GrouponResources.
                                                      GrouponRequestIds.
                                                      groupon_guess_u_like_iv);
        serviceTab = (TextView) bottomView.findViewById(GrouponResources.GrouponRequestIds.groupon_service_tv);
        serviceIndicator = bottomView.findViewById(GrouponResources.GrouponRequestIds.groupon_service_iv);
        backIcon = (ImageView) bottomView.findViewById(GrouponResources.GrouponRequestIds.groupon_detail_back_iv);
        setOnclickListener(backIcon);
        setOnclickListener(webTab);
        setOnclickListener(specTab);
        setOnclickListener(guessLikeTab);
        setOnclickListener(serviceTab);
        // Highlight strips of the four tabs; showTab colours them.
        tab0 = bottomView.findViewById(GrouponResources.GrouponRequestIds.tab_0);
        tab1 = bottomView.findViewById(GrouponResources.GrouponRequestIds.tab_1);
        tab2 = bottomView.findViewById(GrouponResources.GrouponRequestIds.tab_2);
        tab3 = bottomView.findViewById(GrouponResources.GrouponRequestIds.tab_3);
        descWebView = (WebView) bottomView.findViewById(
                GrouponResources.GrouponRequestIds.groupon_webview);
        brandListLayout = (LinearLayout)bottomView.findViewById(GrouponResources.
                                                                GrouponRequestIds.
                                                                groupon_brand_list_linear);
        webScrollView = (PageredScrollView)bottomView.findViewById(GrouponResources.
                                                                     GrouponRequestIds.
                                                                     groupon_webview_scrollview);
        brandScrollView = (PageredScrollView)bottomView.findViewById(GrouponResources.
                                                                     GrouponRequestIds.
                                                                     groupon_brandlist_scrollview);
        specScrollView = (PageredScrollView)bottomView.findViewById(GrouponResources.
                GrouponRequestIds.
                groupon_spec_scrollview);
        specLinear = (LinearLayout) bottomView.findViewById(GrouponResources.
                                                                     GrouponRequestIds.
                                                                     groupon_spec_linear);
        bottomEmptyLayout = (RelativeLayout) bottomView.findViewById(GrouponResources.
        		GrouponRequestIds.groupon_detail_bottom_empty_layout);
        // Description web view settings: no cache; zoom gestures with built-in controls, whose
        // on-screen buttons are hidden from HONEYCOMB on; JavaScript and DOM storage on. A wide
        // viewport loaded in overview mode lets the 772px-wide page from loadDescription be zoomed
        // out to the screen width.
        WebSettings webSettings = descWebView.getSettings();

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(Boolean.TRUE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webSettings.setDisplayZoomControls(false);
        }

        webSettings.setDomStorageEnabled(Boolean.TRUE);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // There are three ways in. A data URI whose from parameter is the search scheme carries a
        // pmId that must first be turned into a groupon id; any other data URI carries grouponid
        // and sitetype parameters; without a data URI the values come from extras.
        Intent intent = getIntent();
        if (intent != null) {
            Uri uri = intent.getData();

            // The pmId route applies only when the from parameter equals the search scheme string
            // exactly; any other value falls to the grouponid route.
            if (uri != null && getUrlParam().get("from") != null &&
                    getUrlParam().get("from").equals("yhd://search")) {
                try {
                    String pmId = getUrlParam().get("pmId");
                    if(pmId != null) {
                        // A pmId that parses to 0 or less sends nothing. A positive one asks for
                        // product detail, whose reply lands under find_groupon_id_by_pmid and
                        // supplies the groupon id.
                        long pmidLong = Long.parseLong(pmId);
                        if (pmidLong > 0) {
                            showProgress();
                            RequestBuilder builder = AppContext.newRequest();
                            HashMap<String, Object> map = new HashMap<String, Object>();
                            map.put("pmId", pmidLong);
                            builder.setUrl("/detail/getProductDetail",
                                    map,
                                    new ProductDetailResultToken(GrouponSummaryActivity.this).getType());
                            builder.setMethod("get");
                            builder.setHandler(handler,
                                    GrouponResources.GrouponRequestIds.find_groupon_id_by_pmid);
                            builder.execute();
                        }
                    } else {
                        // A missing pmId closes the page with a not-found toast.
                        UiUtils.showToastMessage("没有找到该商品");
                        finish();
                    }

                } catch (NumberFormatException e) {
                    // A non-numeric pmId also closes the page, after logging.
                    Logger.error("pmId NumberFormatException");
                    finish();
                }

            } else {
                if (uri != null) {
                    try {
                        // Example: parameters grouponid=123 and sitetype=2 give grouponIdParam 123
                        // and siteType 2. A missing parameter keeps its default, and a non-numeric
                        // one logs and finishes.
                        Map<String, String> paramsMap = getUrlParam();
                        String grouponIdStr = paramsMap.get("grouponid");
                        String siteTypeStr = paramsMap.get("sitetype");
                        if (grouponIdStr != null) {
                            grouponIdParam = Long.parseLong(grouponIdStr);
                        }
                        if (siteTypeStr != null) {
                            siteType = Integer.parseInt(siteTypeStr);
                        }
                    } catch (NumberFormatException e1) {
                        Logger.error("mGrouponId or mSiteType NumberFormatException");
                        finish();
                    }
                } else {
                    // Extras route: a missing grouponid extra gives 0, which skips the load below;
                    // a missing sitetype gives 2.
                    grouponIdParam = intent.getLongExtra("grouponid", 0);
                    siteType = intent.getIntExtra("sitetype", 2);
                }

                // Only a positive id is loaded; with 0 the page stays without data.
                if (grouponIdParam > 0) {
                    loadDetail();
                }
                // Replaces the empty map with the URL parameters, so share requests carry them as
                // copyParams.
                shareCopyParams = getUrlParam();
            }
        } else {
            // Without an intent the page closes with an unknown-error toast.
            finish();
            UiUtils.showToastResId(GrouponResources.GrouponStringIds.unkonw_erro);
        }
        // Login, the two share results, province change, cart add and five-discount events;
        // onEvent handles each of them.
        this.register("com.mivilor.main.event.EVENT_LOGIN", "com.mivilor.main.event.SHARE_WX",
                "com.mivilor.main.event.SHARE_QQ",
                "com.mivilor.main.event.EVENT_PROVINCE_CHANGE",
                "com.mivilor.main.event.EVENT_CARTADD",
                "com.mivilor.main.event.fivediscount");
    }

    /**
     * 加载团购详情
     */
    private void loadDetail() {
        // Requests the deal for grouponIdParam; the reply lands in handleMessage under
        // find_groupon_mobile_detail, which cancels this progress. Called from onCreate, after the
        // pmId lookup, after a region-change reply, and from onResume while samBindPending is set.
        showProgress();
        RequestBuilder builder = AppContext.newRequest();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("grouponid", grouponIdParam);
        builder.setUrl("/groupon/findGrouponMobileDetail",
                       map,
                       new GrouponMobileResultToken(this).getType());
        builder.setMethod("get");
        builder.setHandler(handler, GrouponResources.GrouponRequestIds.find_groupon_mobile_detail);
        builder.execute();
    }

    private void loadFavoriteState() {
        // Reads merchant and product ids from groupon, so it needs the detail loaded. The reply
        // under get_favorite_state_info either updates the button or, when isRemovingFavorite is
        // set, sends the delete. The add request in onClick sends the same favoriteType 0.
        Map<String,Object> argsmap = new HashMap<String, Object>();
        argsmap.put("merchantId", groupon.getMerchantId());
        argsmap.put("productId", groupon.getProductId());
        argsmap.put("favoriteType", 0);
        RequestBuilder requestBuilder2 = AppContext.newRequest();
        requestBuilder2.setUrl("/myyhdmobile/favorite/getFavoriteStateInfo",
                               RequestParams.create("getFavoriteStateInfo", argsmap),
                               new FavoriteStateResultToken(GrouponSummaryActivity.this).getType());
        requestBuilder2.setHandler(handler, GrouponResources.GrouponRequestIds.get_favorite_state_info);
        requestBuilder2.execute();
    }

    /**
     * 显示购物车数量
     */
    private void loadCartCount() {
        // Counts the cart for the stored session id, or an empty id when none is saved. The result
        // goes to CartCountHandlerCallback, not to handleMessage. It runs on each onResume that is
        // not blocked and after every cart-add event.
        RequestBuilder cartRequest = AppContext.newRequest();
        HashMap<String, Object> mp = new HashMap<String, Object>();
        mp.put("sessionId", DataStorage.getString("cart.session_id", ""));
        cartRequest.setUrl("/shoppingmobile/cart/countCart", mp,
                           new CartCountResultToken(GrouponSummaryActivity.this).getType());
        cartRequest.setCallback(new CartCountHandlerCallback(this));
        cartRequest.execute();
    }

    /**
     * 处理handlerCallback 返回的message
     */
    @Override
    public void handleMessage(Message msg) {
        // Every reply is dropped once the activity is finished, so late replies never touch the
        // views of a closed page.
        if (!isFinished()) {
            if (GrouponResources.GrouponRequestIds.find_groupon_id_by_pmid == msg.what) {
                // Ends the progress of the pmId request; a failed or empty result only stops the
                // spinner.
                cancelProgress();
                ResultVO result = (ResultVO) msg.obj;
                if (result != null && result.isOKHasData()) {
                    ProductDetailVO data = (ProductDetailVO) result.getData();
                    Long grouponId = data.getGrouponId();
                    // A positive groupon id starts the real load; zero or a missing id closes the
                    // page with a toast.
                    if (grouponId != null && grouponId > 0) {
                        grouponIdParam = grouponId;
                        loadDetail();
                    } else {
                        UiUtils.showToastMessage("没有找到团购商品");
                        finish();
                    }
                }
            } else if (GrouponResources.GrouponRequestIds.find_groupon_mobile_detail == msg.what) {
                // Cancels the progress from loadDetail before anything else, including the error
                // paths below.
                cancelProgress();
                if (msg.obj != null) {
                    ResultVO<GrouponMobileOut> result = (ResultVO<GrouponMobileOut>) msg.obj;
                    if (result.isOKHasData()) {
                        //取团购详情数据
                        groupon = result.getData();
                        GrouponMobileOut mo = groupon;
                        // A reply without an id is treated as an error: a toast, then goBack.
                        if (mo.getId() != null) {
                            //需要赋值给全局
                            grouponId = mo.getId();
                            // Keeps the ids in fields. lastPmInfoId starts equal to pmInfoId, so
                            // onActivityResult refetches the description only when another
                            // pmInfoId is chosen.
                            merchantId = mo.getMerchantId();
                            pmInfoId = mo.getPmInfoId();
                            lastPmInfoId = pmInfoId;

                            // Must run before updateSales further down, because it sets
                            // grouponState, which decides between the subscriber and sold labels.
                            // It also pushes the deal to cartFragment first.
                            handleGrouponTime(mo);
                            String name = mo.getName();
                            String shortName = mo.getShortName();

                            StringBuilder sbd = new StringBuilder();

                            // For abroad deals one space is prepended and an image span covers it.
                            // Example: short name "Tea" becomes " Tea", with the tag image on
                            // [0,1) and the size and colour spans on [1,4). Without the tag the
                            // prefix is empty and the spans cover [0,3).
                            String prefix = "";
                            Drawable tag = null;
                            if(mo.getAbroadBuyOut() != null && mo.getAbroadBuyOut().isAbroadBuy()) {
                                tag = getResources().getDrawable(GrouponResources.
                                        Drawables.
                                        groupon_product_detail_oversea_tag_bg);
                                // The tag is one text line high and twice that wide, with the line
                                // height taken from measureTextHeight for nameText's size.
                                tag.setBounds(0, 0, measureTextHeight(nameText.getTextSize()) * 2, measureTextHeight(nameText.getTextSize()));

                                prefix = " ";
                            }
                            sbd.append(prefix);
                            // Stays 0 when shortName is empty, so the size and colour spans then
                            // cover an empty range.
                            int nameLen = 0;
                            if (!TextUtils.isEmpty(shortName)) {
                                nameLen = shortName.length();
                                sbd.append(shortName);
                            }

                            //通过SpannableStringBuilder将属性添加到TextView中
                            SpannableStringBuilder ssbd = new SpannableStringBuilder(sbd.toString());
                            if(mo.getAbroadBuyOut() != null && mo.getAbroadBuyOut().isAbroadBuy()) {
                                if (tag != null) {

                                    ssbd.setSpan(new CenteredImageSpan(tag), //设置img属性
                                            0,                    //设置开始位置
                                            1,                //设置结束位置
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置边界样式
                                }
                            }


                            //设置TextView字体大小
                            ssbd.setSpan(
                                    new AbsoluteSizeSpan(DensityUtil.dip2px(this,16)),
                                    prefix.length(),
                                    nameLen + prefix.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            //设置TextView字体颜色
                            ssbd.setSpan(
                                    new ForegroundColorSpan(getResources().
                                            getColor(
                                                    GrouponResources.Colors.
                                                            main_text_color)),
                                    prefix.length(),
                                    nameLen + prefix.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            nameText.setText(ssbd);

                            // The full name goes on the second line, which is hidden when the name
                            // is empty.
                            if (TextUtils.isEmpty(name)) {
                                subNameText.setVisibility(View.GONE);
                            } else {
                                subNameText.setVisibility(View.VISIBLE);
                                subNameText.setText(name);
                            }

                            // Member-type 1 deals show the member price, with a smaller currency
                            // sign and decimals, and the badge-free price as the original. The
                            // normal price row, reference label and save tag are hidden, and
                            // groupTagSam replaces groupTag.
                            if (mo.getMemberType() != null && mo.getMemberType() == 1) {
                                samLogo.setVisibility(View.VISIBLE);
                                samsLayout.setVisibility(View.VISIBLE);

                                if (mo.getGrouponSamclubOut() != null && mo.getGrouponSamclubOut().getSamMemberPrice() != null) {
                                    // Example: text "￥59.90" has its "￥" and ".90" shrunk to 7/9
                                    // size by applySmallDecimal, while "59" keeps the full size.
                                    samsPriceText.setText("￥" + GrouponNumberFormat.roundPrice(mo.getGrouponSamclubOut().getSamMemberPrice()));
                                    applySmallDecimal(samsPriceText);
                                }

                                if (mo.getCurrentPriceWithoutBadge() != null) {
                                    originalPriceText.setText("￥" + GrouponNumberFormat.roundPrice(mo.getCurrentPriceWithoutBadge()));
                                    samsOriginalLayout.setVisibility(View.VISIBLE);
                                }else{
                                    samsOriginalLayout.setVisibility(View.GONE);
                                }

                                priceText.setVisibility(View.GONE);
                                deletePriceText.setVisibility(View.GONE);
                                referencePriceText.setVisibility(View.GONE);
                                savePcText.setVisibility(View.GONE);
                                groupTag.setVisibility(View.GONE);
                                groupTagSam.setVisibility(View.VISIBLE);
                            } else {
                                // Other deals show the current price and the struck original with
                                // its reference label. The saving tag appears only when the
                                // rounded saving is positive; a saving of 0 or less hides it.
                                groupTag.setVisibility(View.VISIBLE);
                                groupTagSam.setVisibility(View.GONE);
                                samLogo.setVisibility(View.GONE);
                                //团购现价
                                if (mo.getPrice() != null) {
                                    priceText.setText("￥" + GrouponNumberFormat.roundPrice(mo.getPrice()));
                                }

                                if (mo.getOrigionalPrice() != null) {
                                    deletePriceText.setText("￥" + GrouponNumberFormat.roundPrice(mo.getOrigionalPrice()));
                                    referencePriceText.setVisibility(View.VISIBLE);
                                }

                                //比PC节省
                                if (mo.getSavePrice() != null && GrouponNumberFormat.roundPrice(mo.getSavePrice()) > 0) {

                                    savePcText.setText("比PC省￥" +
                                            GrouponNumberFormat.roundPrice(mo.getSavePrice()));
                                    savePcText.setVisibility(View.VISIBLE);
                                } else {
                                    savePcText.setVisibility(View.GONE);
                                }
                            }
                            // Picks the subscriber or sold label from the grouponState set above.
                            updateSales(mo);

                            // 限购
                            int limitUpper = 0;
                            // The limit row is hidden only when no positive limit is set and the
                            // stock is exactly 0; otherwise it shows "限购N件". Example: limitUpper 3
                            // gives "限购3件", with "3" passed to fitTextSize as the big part.
                            String limitUpperStr = "";
                            if(mo.getLimitUpper() != null) {
                                limitLayout.setVisibility(View.VISIBLE);
                                limitUpper = mo.getLimitUpper();
                                limitUpperStr = String.valueOf(limitUpper);
                            }
                            if(limitUpper == 0 && mo.getStockAvailable() != null && mo.getStockAvailable() == 0) {
                                limitLayout.setVisibility(View.GONE);
                            } else {
                                SpannableStringBuilder saleSpan = new SpannableStringBuilder(
                                        "限购" + limitUpperStr + "件");

                                // Both texts are sized from the same combined string, so the limit
                                // text and its tail end up the same size.
                                fitTextSize(limitUpperStr,
                                            saleSpan.toString() + limitTailText.getText().toString(),
                                            limitText);
                                fitTextSize(limitUpperStr,
                                            saleSpan.toString() + limitTailText.getText().toString(),
                                            limitTailText);

                                limitText.setText(saleSpan);
                                limitText.setVisibility(View.VISIBLE);
                            }

                            // The main image comes first, then the product images; this call also
                            // links picsView to the page indicator.
                            bindImages(groupon.getGrouponProductImageOutList(), groupon.getImageDetail());

                            // Member-type 1 hint: hidden for a logged-in user whose
                            // currentPriceType is null or 3. Otherwise it is shown and
                            // samBindPending is set, so onResume reloads the detail.
                            if (groupon.getMemberType() != null && groupon.getMemberType() == 1) {
                                samDescText.setVisibility(View.VISIBLE);

                                if (UserSession.isLoggedIn() && (groupon.getCurrentPriceType() == null
                                        || groupon.getCurrentPriceType() ==3)) {
                                    samDescLayout.setVisibility(View.GONE);

                                } else {
                                    samBindPending = true;

                                    samDescLayout.setVisibility(View.VISIBLE);
                                    // The last four characters of the bind text are coloured blue
                                    // and underlined. Example: a 10-character text gets both spans
                                    // on [6,10). The text needs at least four characters for the
                                    // start index to be valid.
                                    int strLen = samCardBindText.getText().length();
                                    SpannableStringBuilder spanString = new SpannableStringBuilder(samCardBindText.getText());
                                    spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#157efb")), strLen - 4, strLen,
                                            18);
                                    spanString.setSpan(new UnderlineSpan(), strLen - 4, strLen, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                    samCardBindText.setText(spanString);
                                }

                            } else {
                                samDescLayout.setVisibility(View.GONE);
                            }
                            // These three listeners are set on every detail reply, whatever the
                            // member type.
                            samCardButton.setOnClickListener(new SamClubCardClickListener(this, groupon));

                            samCardBindText.setOnClickListener(new VipCardClickListener(this));

                            samDescText.setOnClickListener(new SamClubIntroClickListener(this, groupon));

                            //--------跨境团购的税费---------//
                            if (mo.getAbroadBuyOut() != null && mo.getAbroadBuyOut().isAbroadBuy()) {
                                // "0.##" keeps at most two decimals and drops trailing zeros: a
                                // tax of 12.50 shows as "12.5", 10.00 as "10", and a missing tax
                                // as "0". The number is then put into the oversea tax resource
                                // string.
                                DecimalFormat decimalPrice = new DecimalFormat("0.##");
                                double tax = mo.getAbroadBuyOut() != null &&
                                        mo.getAbroadBuyOut().getAbroadBuyTax() != null ?
                                        mo.getAbroadBuyOut().getAbroadBuyTax().doubleValue() : 0.00;

                                String taxSum = String.format(getResources().getString(
                                        GrouponResources.GrouponStringIds.groupon_detail_oversea_tax),
                                        decimalPrice.format(tax));
                                overseaTaxText.setText(taxSum);
                                overseaTaxLayout.setVisibility(View.VISIBLE);
                                overseaLayout.setOnClickListener(
                                        new ImportPolicyClickListener(this));

                            } else {
                                // Non-abroad deals hide the abroad row.
                                overseaLayout.setVisibility(View.GONE);
                            }

                            {//--------服务承诺---------//
                                // Service tags are rebuilt from scratch on each reply, so a reload
                                // does not duplicate them. Possible tags are the country with its
                                // flag, the departure place, a pair of tags for deliveryType 2
                                // with abroadChinaZone 2, and the no-reason return days.
                                AutoLineLayout serviceLayout = (AutoLineLayout)topView.findViewById(GrouponResources.GrouponRequestIds.flashbuy_service_tag_layout);
                                serviceLayout.removeAllViews();

                                if(mo.getAbroadBuyOut() != null) {
                                    // The country tag needs both the country name and the flag
                                    // field to be non-null; an empty flag URL hides the image but
                                    // keeps the name.
                                    if(mo.getAbroadBuyOut().getAbroadBuyCountryName() != null &&
                                            mo.getAbroadBuyOut().getNationalFlagPic() != null) {
                                        View view = LayoutInflater.from(this).
                                                inflate(GrouponResources.Layouts.groupon_detail_tag_layout, null);
                                        if(mo.getAbroadBuyOut().getAbroadBuyCountryName() != null) {
                                            TextView tagText = (TextView) view.findViewById(GrouponResources.GrouponRequestIds.tag_text);
                                            tagText.setText(mo.getAbroadBuyOut().getAbroadBuyCountryName());
                                        }

                                        ImageView tagImageview = (ImageView) view.findViewById(GrouponResources.GrouponRequestIds.tag_img);
                                        if(!TextUtils.isEmpty(mo.getAbroadBuyOut().getNationalFlagPic())) {
                                            tagImageview.setVisibility(View.VISIBLE);
                                            BitmapUtil.getInstance().displayImage(tagImageview, mo.getAbroadBuyOut().getNationalFlagPic());
                                        } else {
                                            tagImageview.setVisibility(View.GONE);
                                        }
                                        serviceLayout.addView(view);

                                    }
                                    if(mo.getAbroadBuyOut().getDeparturePlace() != null) {
                                        View view = LayoutInflater.from(this).
                                                inflate(GrouponResources.Layouts.groupon_detail_tag_layout, null);
                                        view.findViewById(GrouponResources.GrouponRequestIds.tag_img).setBackgroundResource(
                                                GrouponResources.Drawables.groupon_detail_service_departureplace_tag_bg
                                        );
                                        TextView tagText = (TextView) view.findViewById(GrouponResources.GrouponRequestIds.tag_text);
                                        tagText.setText(mo.getAbroadBuyOut().getDeparturePlace());

                                        serviceLayout.addView(view);

                                    }

                                    if(mo.getAbroadBuyOut() != null && mo.getAbroadBuyOut().getDeliveryType() != null &&
                                            mo.getAbroadBuyOut().getDeliveryType() == 2 &&
                                            mo.getAbroadBuyOut().getAbroadChinaZone() != null &&
                                            mo.getAbroadBuyOut().getAbroadChinaZone() == 2) {
                                        View view = LayoutInflater.from(this).
                                                inflate(GrouponResources.Layouts.groupon_detail_tag_layout, null);
                                        view.findViewById(GrouponResources.GrouponRequestIds.tag_img).setBackgroundResource(
                                                GrouponResources.Drawables.groupon_oversea_invioce_tag_bg
                                        );
                                        TextView tagText = (TextView) view.findViewById(GrouponResources.GrouponRequestIds.tag_text);
                                        tagText.setText("不开具发票");
                                        serviceLayout.addView(view);


                                        View view2 = LayoutInflater.from(this).
                                                inflate(GrouponResources.Layouts.groupon_detail_tag_layout, null);
                                        view2.findViewById(GrouponResources.GrouponRequestIds.tag_img).setBackgroundResource(
                                                GrouponResources.Drawables.groupon_detail_service_alipay_tag_bg
                                        );
                                        TextView tagText2 = (TextView) view2.findViewById(GrouponResources.GrouponRequestIds.tag_text);
                                        tagText2.setText("仅支持支付宝国际");
                                        serviceLayout.addView(view2);
                                    }
                                }


                                Integer returnDaysReasonless = mo.getReturnDaysReasonless();
                                if(returnDaysReasonless != null) {
                                    View view = LayoutInflater.from(this).
                                            inflate(GrouponResources.Layouts.groupon_detail_tag_layout, null);
                                    view.findViewById(GrouponResources.GrouponRequestIds.tag_img).setBackgroundResource(
                                            GrouponResources.Drawables.groupon_detail_service_7days_tag_bg
                                    );
                                    TextView tagText3 = (TextView) view.findViewById(GrouponResources.GrouponRequestIds.tag_text);
                                    // -1 hides the text, so the tag is not added. 0 says no-reason
                                    // returns are not supported. Any other value n says n days are
                                    // supported; for example, 7 gives "支持7天无理由退换货".
                                    switch (returnDaysReasonless) {
                                        case -1:
                                            tagText3.setVisibility(View.GONE);
                                            break;
                                        case 0:
                                            tagText3.setText("不支持无理由退换货");
                                            break;
                                        default:
                                            tagText3.setText("支持" + returnDaysReasonless + "天无理由退换货");
                                            break;
                                    }

                                    if (tagText3.getVisibility() == View.VISIBLE) {
                                        serviceLayout.addView(view);
                                    }
                                }

                                // The whole service row shows only when at least one tag was
                                // added.
                                if (serviceLayout.getChildCount() > 0) {
                                    serviceTagLayout.setVisibility(View.VISIBLE);
                                } else {
                                    serviceTagLayout.setVisibility(View.GONE);
                                }
                            }
                            {// ----------- 运费 --------------//
                                // Values 1, 2 and 3 pick a free-shipping text. 0, any other value
                                // or null hide the text, and a hidden text also hides its row.
                                Integer freeShipType = groupon.getFreeShipType();
                                if(freeShipType!=null) {
                                    switch (freeShipType) {
                                        case 0:
                                            transportationCostText.setVisibility(View.GONE);
                                            break;
                                        case 1:
                                            transportationCostText.setText("运费：包邮");
                                            break;
                                        case 2:
                                            transportationCostText.setText("运费：满额包邮");
                                            break;
                                        case 3:
                                            transportationCostText.setText("运费：全国包邮");
                                            break;
                                        default:
                                            transportationCostText.setVisibility(View.GONE);
                                            break;
                                    }
                                } else {
                                    transportationCostText.setVisibility(View.GONE);
                                }
                                if(transportationCostText.getVisibility() == View.GONE) {
                                    transportationLayout.setVisibility(View.GONE);
                                }
                            }
                            // 规格和属性
                            bindAttributes(groupon);

                            //---------coupon获取优惠券---------//
                            GrouponCouponOut couponOut = groupon.getGrouponCouponOut();
                            // The coupon entry is shown only when the coupon has a non-empty id
                            // string.
                            if (couponOut != null && !TextUtils.isEmpty(couponOut.getCouponIdStr())) {
                                couponLayout.setVisibility(View.VISIBLE);
                                couponLayout.setOnClickListener(new GetCouponClickListener(GrouponSummaryActivity.this, couponOut));
                            }

                            //-----------买家印象和好评率-------------//
                            GrouponExperienceOut grouponExperienceOut = groupon.getGrouponExperienceOut();
                            // With experience data, drug products hide comments and may show the
                            // step image. Other products show the comment block with the count
                            // header and good-rate text, and request the first comment page.
                            // Without experience data none of this changes.
                            if (grouponExperienceOut != null) {
                                if (isDrugProduct()) {
                                    commentLayout.setVisibility(View.GONE);

                                    if (!TextUtils.isEmpty(groupon.getDrugStepImg())) {
                                        String imageUrl = groupon.getDrugStepImg();
                                        BitmapUtil.getInstance().displayImage(drugStepView, imageUrl);
                                        drugStepView.setVisibility(View.VISIBLE);
                                    } else {
                                        drugStepView.setVisibility(View.GONE);
                                    }
                                } else {
                                    drugStepView.setVisibility(View.GONE);
                                    commentLayout.setVisibility(View.VISIBLE);

                                    // The comment block stays visible only when the experience
                                    // count is above 0.
                                    if (grouponExperienceOut.getExperienceCount() != null &&
                                            grouponExperienceOut.getExperienceCount() > 0) {
                                        Long experienceCount = grouponExperienceOut.getExperienceCount();
                                        if (experienceCount != null) {
                                            String experienceCountStr = experienceCount.toString();
                                            // Example: count 25 gives "商品评价（25）". The
                                            // four-character label gets 16dp in main colour, and
                                            // "（25）" gets 14dp in gray.
                                            SpannableStringBuilder experienceCountStrSbd = new SpannableStringBuilder(
                                                    "商品评价（" + experienceCountStr + "）");
                                            experienceCountStrSbd.setSpan(
                                                    new AbsoluteSizeSpan(DensityUtil.dip2px(this, 16)),
                                                    0,
                                                    "商品评价".length(),
                                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            experienceCountStrSbd.setSpan(
                                                    new AbsoluteSizeSpan(DensityUtil.dip2px(this, 14)),
                                                    "商品评价".length(),
                                                    experienceCountStrSbd.length(),
                                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            experienceCountStrSbd.setSpan(
                                                    new ForegroundColorSpan(getResources().
                                                            getColor(
                                                                    GrouponResources.Colors.main_text_color)),
                                                    0,
                                                    "商品评价".length(),
                                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            experienceCountStrSbd.setSpan(
                                                    new ForegroundColorSpan(getResources().
                                                            getColor(
                                                                    GrouponResources.Colors.gray_999999)),
                                                    "商品评价".length(),
                                                    experienceCountStrSbd.length(),
                                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                            rateCountText.setText(experienceCountStrSbd);
                                        }


                                        if (grouponExperienceOut.getProductRate() != null) {
                                            Integer productRate = grouponExperienceOut.getProductRate();
                                            if (productRate != null) {
                                                String productRateStr = productRate.toString();
                                                // Example: rate 98 gives "98% 好评", six characters.
                                                // Red covers "98%" on [0,3), since the span ends at
                                                // the number's length plus 1, and gray covers " 好评"
                                                // on [3,6).
                                                SpannableStringBuilder productRateSbd = new SpannableStringBuilder(
                                                        productRateStr + "% 好评");

                                                productRateSbd.setSpan(
                                                        new ForegroundColorSpan(getResources().
                                                                getColor(
                                                                        GrouponResources.Colors.red_ff3c25)),
                                                        0,
                                                        productRateStr.length() + 1,
                                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                productRateSbd.setSpan(
                                                        new ForegroundColorSpan(getResources().
                                                                getColor(
                                                                        GrouponResources.Colors.gray_7e7e7e)),
                                                        productRateStr.length() + 1,
                                                        productRateSbd.length(),
                                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                                goodCommentsText.setText(productRateSbd);
                                            }
                                        } else {
                                            // Without a rate the good-rate text is hidden.
                                            goodCommentsText.setVisibility(View.GONE);
                                        }
                                    } else {
                                        commentLayout.setVisibility(View.GONE);
                                    }

                                    // 获取商品评论详情
                                    RequestBuilder commentBuilder = AppContext.newRequest();
                                    // Asks for the first page of five comments of all kinds by
                                    // POST; the reply under get_product_comment goes to
                                    // bindComments. It is sent for any non-drug product with
                                    // experience data, even when the count was 0.
                                    HashMap<String, Object> map = new HashMap<String, Object>();
                                    map.put("productId", groupon.getProductId());
                                    map.put("merchantId", groupon.getMerchantId());
                                    map.put("pageNo", 1);
                                    map.put("pageSize", 5);
                                    map.put("commentFlag", "total");
                                    commentBuilder.setUrl("/mobile-pe/getExps",
                                            map,
                                            new CommentPageResultToken(this).getType());
                                    commentBuilder.setMethod("post");
                                    commentBuilder.setHandler(handler, GrouponResources.GrouponRequestIds.get_product_comment);//设置回调执行用的msg identifier
                                    commentBuilder.execute();
                                }
                            }
                            {
                                GrouponMobileOut groupondata1 = groupon;
                                // siteType 2 shows the merchant store block with its rating and
                                // info.
                                if (groupondata1.getSiteType() == 2) {
                                    storeLayout.setVisibility(View.VISIBLE);
                                    storeLayout.bindData(groupondata1.getGrouponMerchantRateComentaryOut(), groupondata1.getGrouponMerchantInfoOut());
                                } else {
                                    storeLayout.setVisibility(View.GONE);
                                }
                            }

                            //-------tab-------------------//
                            showTab(currentTab);

                            final GrouponMobileOut grouponMobileOut = groupon;
                            // The promotion-rule link shows only when the deal has promotion text;
                            // onClick reads the same text for its popup.
                            if (grouponMobileOut != null && !TextUtils.isEmpty(grouponMobileOut.getPromotions())) {
                                //promotions
                                promotionRuleText.setVisibility(View.VISIBLE);
                            } else {
                                promotionRuleText.setVisibility(View.GONE);
                            }

                            if (groupon.getGrouponProductOut() != null &&
                                    groupon.getGrouponProductOut().isSameDesc() != null) {
                                // Only a non-null isSameDesc replaces the false default.
                                isSameDesc = groupon.getGrouponProductOut().isSameDesc();
                            }

                            // siteType 2 turns supplier chat on at once. For other deals with both
                            // category and brand known, a plain request goes to the IM lookup
                            // address built from category, brand, pmInfoId and the current
                            // province, and its JSON reply under 1008 may turn chat on.
                            if (Integer.valueOf(2)
                                       .equals(groupon.getSiteType())) {
                                hasSupplierChat = true;
                                bindSupplierChat();
                            } else {
                                String address = "" + CoreSettings.getProvinceId();
                                if (groupon.getGrouponProductOut() != null) {
                                    String categoryId = groupon.getGrouponProductOut().getCategoryId();
                                    if (!TextUtils.isEmpty(categoryId) && groupon.getGrouponProductOut().getBrandId() != null) {
                                        String imUrl = "http://webim.example/app/show_im_app_supplier/" + categoryId +
                                                "/" + groupon.getGrouponProductOut().getBrandId() + "/" + groupon.getPmInfoId() + "/1" + "/20"
                                                + "/2.action";
                                        String _url = imUrl + "?address=" + address;
                                        RequestBuilder builderEJs = AppContext.newRequest(RequestType.DEFAULT);
                                        builderEJs.setUrl(_url, null, null);
                                        builderEJs.setHandler(this.handler, 1008);
                                        builderEJs.execute();
                                    }
                                }
                            }

                            // Favorite state is fetched only for a logged-in user; a later login
                            // fetches it through onEvent.
                            if (UserSession.isLoggedIn()) {
                                loadFavoriteState();
                            }

                            // When the profit-share setting is on, asks whether this product may
                            // be shared for profit; the reply under 1009 sets canProfitShare and
                            // the share icon.
                            if (CoreSettings.isMyRepostProfit()) {
                                Handler handler = this.handler;
                                final GrouponMobileOut grouponPara = groupon;
                                RequestBuilder builder = AppContext.newRequest();
                                HashMap<String,Object> map = new HashMap<String, Object>();
                                map.put("product_id", grouponPara.getProductId());
                                map.put("pminfo_id", grouponPara.getPmInfoId());
                                builder.setUrl("/front/union/zyz/catePermission",
                                        map,
                                        new ZyzPermissionResultToken(this).getType());

                                builder.setHandler(handler, 1009);
                                builder.execute();
                            }

                            cartFragment.isSeckillMode();
                            //grop_promotions
                            promotionLayout.setPromotionData(groupon.getGrouponPromotionOutList(),
                                    "yhd://grouponsummary",
                                    groupon.getGrouponBrandId());

                            // toString is called on each of the four ids, so all of them must be
                            // present.
                            GrouponTracker.onDetailLoaded(groupon.getId()
                                            .toString(), groupon.getPmInfoId()
                                                        .toString(), groupon.getMerchantId()
                                                            .toString(), groupon.getProductId()
                                                                .toString());
                        } else {
                            // All three error paths end the same way: a toast, then goBack, which
                            // also opens home when needHomeRedirect is set.
                            UiUtils.showToastResId(GrouponResources.GrouponStringIds.
                                    groupon_detail_groupon_error);
                            goBack();
                        }
                    } else {
                        UiUtils.showToastResId(GrouponResources.GrouponStringIds.
                                               groupon_detail_interface_error);
                        goBack();
                    }
                } else {
                    UiUtils.showToastResId(GrouponResources.GrouponStringIds.
                                           groupon_detail_interface_error);
                    goBack();
                }
            } else if (GrouponResources.GrouponRequestIds.get_groupon_list_by_brandid ==
                    msg.what) {
                // Same-brand reply: bindBrandList appends the rows, and isBrandListLoaded is set
                // only on an OK reply with data.
                cancelProgress();
                if (msg.obj != null) {
                    ResultVO<GrouponPaginationOut> result = (ResultVO<GrouponPaginationOut>) msg.obj;
                    if (result.isOKHasData()) {
                        GrouponPaginationOut out = result.getData();
                        List<GrouponMobileOut> grouponMobileOuts = out.getResultList();
                        bindBrandList(grouponMobileOuts);
                        isBrandListLoaded = true;
                    }
                }
            } else if (GrouponResources.GrouponRequestIds.get_favorite_state_info == msg.what) {
                // No progress is cancelled here, because loadFavoriteState shows none; the delete
                // path shows its own.
                ResultVO<MyyhdServiceResult<MyyhdFavoriteStateInfoVo>> result = (ResultVO<MyyhdServiceResult<MyyhdFavoriteStateInfoVo>>) msg.obj;
                if (result != null && result.isOKHasData()) {
                    favoriteStateInfo = result.getData().getResult();
                    // In removal mode the fresh favoriteId is used for the delete. Otherwise the
                    // button turns to enabled only when the server reports the item as favorited.
                    if (isRemovingFavorite) {
                        showProgress();
                        Map<String, Object> argsmap = new HashMap<String, Object>();
                        argsmap.put("favoriteId", favoriteStateInfo.getFavoriteId());
                        argsmap.put("productId", groupon.getProductId());
                        RequestBuilder requestBuilder3 = AppContext.newRequest();
                        requestBuilder3.setUrl("/myyhdmobile/favorite/delFavorite",
                                               RequestParams.create("", argsmap),
                                               new BooleanResultToken(GrouponSummaryActivity.this).getType());
                        requestBuilder3.setHandler(this.handler, GrouponResources.GrouponRequestIds.del_favorite);
                        requestBuilder3.execute();
                    } else {
                        if (favoriteStateInfo.getIsFavorited()) {
                            isFavorited = true;
                            favButton.setBackgroundDrawable(
                                    getResources().
                                            getDrawable(GrouponResources.Drawables.
                                                        groupon_detail_fav_btn_enable));
                        }
                    }
                }
            } else if (GrouponResources.GrouponRequestIds.del_favorite == msg.what) {
                // Delete reply: a true result clears isFavorited and restores the normal icon;
                // anything else shows a failure toast. isRemovingFavorite is cleared in every case
                // below.
                cancelProgress();
                if (msg.obj != null) {
                    ResultVO<MyyhdServiceResult<Boolean>> result = (ResultVO<MyyhdServiceResult<Boolean>>) msg.obj;
                    if (result.getData() != null && result.getData().getResult()) {
                        UiUtils.showToastResId(GrouponResources.GrouponStringIds.
                                groupon_detail_del_favorite_sucess);
                        isFavorited = false;
                        favButton.setBackgroundDrawable(getResources().
                                getDrawable(GrouponResources.Drawables.
                                            groupon_detail_fav_btn_normal));
                    } else {
                        UiUtils.showToastResId(GrouponResources.GrouponStringIds.
                                groupon_detail_del_favorite_fail);
                    }
                }
                isRemovingFavorite = false;
            } else if (GrouponResources.GrouponRequestIds.add_favorite == msg.what) {
                // Add reply: any non-null id in the result counts as success and marks the item
                // favorited.
                ResultVO<MyyhdServiceResult<Long>> result = (ResultVO<MyyhdServiceResult<Long>>) msg.obj;
                if (result != null) {
                    if (result.getData() != null && result.getData().getResult() != null) {
                        UiUtils.showToastResId(GrouponResources.GrouponStringIds.groupon_detail_favorite_sucess);
                        favButton.setBackgroundDrawable(getResources().
                                getDrawable(GrouponResources.Drawables.
                                            groupon_detail_fav_btn_enable));
                        isFavorited = true;
                    } else {
                        UiUtils.showToastResId(GrouponResources.GrouponStringIds.groupon_detail_favorite_fail);
                    }
                } else {
                    UiUtils.showToastResId(GrouponResources.GrouponStringIds.groupon_detail_interface_error);
                }
            } else if (1008 == msg.what) {
                // JSON reply of the IM lookup. Missing keys fall back to optInt 0 and optBoolean
                // false, so a missing isShow leaves chat as it was.
                JSONObject jObj = (JSONObject) msg.obj;
                if (jObj != null && !jObj.isNull("data")) {
                    try {
                        JSONObject dataJsonObject = (JSONObject) jObj.get("data");
                        supplierId = dataJsonObject.optInt("supplierId");
                        Boolean isShow = dataJsonObject.optBoolean("isShow");
                        Boolean isOnLine = dataJsonObject.optBoolean("isOnline");
                        if (isShow) {
                            hasSupplierChat = true;
                            bindSupplierChat();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (1009 == msg.what) {
                /**
                 * 赚一赚功能
                 */
                ResultVO<ProductZyzPermission> msgObj = (ResultVO<ProductZyzPermission>) msg.obj;
                // Profit share is allowed when the reply is OK and getIs_can_show is 1.
                if (msgObj.isOK() && msgObj.getData().getIs_can_show() == 1) {
                    canProfitShare = true;
                    shareButton.setBackgroundResource(GrouponResources.Drawables.groupon_detail_share_btn_catemoney);
                }
            } else if (GrouponResources.GrouponRequestIds.get_product_comment == msg.what) {
                if (msg.obj != null) {
                    // The comment page is passed on even when its data is null; bindComments then
                    // hides the flipper.
                    ResultVO<CommentPage> result = (ResultVO<CommentPage>) msg.obj;
                    CommentPage commentPage = result.getData();
                    bindComments(commentPage);
                }
            } else if (msg.what == 8943) {
                // Region-id reply for an address chosen in onActivityResult. Province, city and
                // county come from the Bundle attached to the request message, with city and
                // county defaulting to 1 if absent. A "0" return code saves the new region,
                // broadcasts the province change and reloads the deal.
                cancelProgress();
                ResultVO<Long> rsp = (ResultVO<Long>) msg.obj;
                if (rsp != null && "0".equals(rsp.getRtn_code())) {
                    Bundle bundle = msg.getData();
                    Long provinceId = (Long) bundle.get("provinceId");
                    Long cityId = bundle.getLong("cityId", 1L);
                    Long countyId = bundle.getLong("countyId", 1L);
                    final Long regionId = rsp.getData();
                    // 保存区域信息
                    AppSettings.setProvinceId(provinceId);
                    AppSettings.setAreaId(regionId);
                    CoreSettings.saveRegionDetails(this, provinceId, cityId, countyId);
                    CoreSettings.setAreaId(regionId);
                    AppContext.sendEvent("com.mivilor.main.event.EVENT_PROVINCE_CHANGE", null);
                    loadDetail();
                }
            }
        }
    }

    private static void applySmallDecimal(TextView view) {
        // Shrinks the first character and everything from the last '.' to 7/9 of the view's text
        // size; text without a '.' is left as is. Example: "￥12.50" at 18px keeps "12" at 18px,
        // while "￥" and ".50" become 14px.
        if (null != view && null != view.getText()) {
            String text = view.getText().toString();
            if (TextUtils.isEmpty(text) || text.lastIndexOf('.') == -1) {
                return;
            }
            Spannable spannable = new SpannableString(text);
            spannable.setSpan(
                    new AbsoluteSizeSpan(
                            (int) (view.getTextSize() * (7 / 9.0))),  // 7/9 of original size
                    text.lastIndexOf('.'),
                    text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(
                    new AbsoluteSizeSpan(
                            (int) (view.getTextSize() * (7 / 9.0))),  // 7/9 of original size
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(spannable);
        }
    }

    /**
     * 把团购优惠券转换为优惠券列表
     */
    static List<PmsCouponVo> buildCouponList(GrouponCouponOut couponOut) {
        // Returns an empty list for null and otherwise a one-element list. The threshold text
        // fills both the deduct-type and description fields, and the activity dates become epoch
        // milliseconds only when present.
        List<PmsCouponVo> couponList = new ArrayList<PmsCouponVo>();
        if (couponOut != null) {
            PmsCouponVo coupon = new PmsCouponVo();
            coupon.setActiveIdStr(couponOut.getCouponIdStr());
            if (couponOut.getActivityBeginDate() != null) {
                coupon.setActiveBegin(couponOut.getActivityBeginDate().getTime());
            }
            if (couponOut.getActivityEndDate() != null) {
                coupon.setActiveEnd(couponOut.getActivityEndDate().getTime());
            }
            coupon.setDeductAmount(couponOut.getThresholdAmount());
            coupon.setDeductTypeDesc(couponOut.getThreshold());
            coupon.setCouponDesc(couponOut.getThreshold());
            couponList.add(coupon);
        }
        return couponList;
    }

    /**
     * Replaces the running list with the new comments, then inflates a flipper item for each entry
     * that has content. Entries without content are skipped.
     */
    private void bindComments(CommentPage data) {
        // A null or empty page only hides the flipper and keeps the previous comments list.
        if (data != null && data.getDetails() != null && data.getDetails().size() > 0) {
            List<CommentVO> commentlist = data.getDetails();

            // The flipper is emptied before inflating too, so a later reply never stacks items on
            // earlier ones.
            comments.clear();
            comments.addAll(commentlist);
            this.commentFlipper.removeAllViews();

            for (int i = 0, len = comments.size(); i < len; i++) {
                CommentVO comment = comments.get(i);
                LinearLayout commentItemLayout = (LinearLayout) this.getLayoutInflater().inflate(
                        GrouponResources.Layouts.groupon_detail_comment_item, null);

                if (TextUtils.isEmpty(comment.getContent())) {
                    commentItemLayout.findViewById(GrouponResources.GrouponRequestIds.rating_linear)
                                     .setVisibility(View.GONE);
                    commentItemLayout.findViewById(GrouponResources.GrouponRequestIds.
                                                   comment_content_tv)
                                     .setVisibility(View.GONE);
                } else {
                    commentItemLayout.findViewById(GrouponResources.GrouponRequestIds.
                                                           rating_linear)
                                     .setVisibility(View.VISIBLE);
                    commentItemLayout.findViewById(GrouponResources.GrouponRequestIds.
                                                           comment_content_tv)
                                     .setVisibility(View.VISIBLE);

                    ((RatingBar) commentItemLayout.
                            findViewById(GrouponResources.GrouponRequestIds.comment_rating)).
                            setRating(comment.getRate());
                    ImageView commentPicTag = (ImageView) commentItemLayout.findViewById(
                            GrouponResources.GrouponRequestIds.comment_pic_tag_img);

                    if (!TextUtils.isEmpty(comment.getShinePic())) {
                        commentPicTag.setVisibility(View.VISIBLE);
                    } else {
                        commentPicTag.setVisibility(View.GONE);
                    }
                    ((TextView) commentItemLayout.
                            findViewById(GrouponResources.GrouponRequestIds.
                                         comment_content_tv)).
                            setText(comment.getContent());
                    this.commentFlipper.addView(commentItemLayout);
                }
            }

            // With a single item, auto start and flipping are turned off so it stays still; with
            // none, the flipper is hidden.
            if (this.commentFlipper.getChildCount() == 1) {
                this.commentFlipper.setAutoStart(false);
                this.commentFlipper.clearAnimation();
                this.commentFlipper.stopFlipping();
            }
            if (this.commentFlipper.getChildCount() == 0) {
                this.commentFlipper.setVisibility(View.GONE);
            } else {
                this.commentFlipper.setVisibility(View.VISIBLE);
            }
        } else {
            this.commentFlipper.setVisibility(View.GONE);
        }
    }

    private void fitDeleteTextSize(String bigStr, String allStr) {
        // Fits buyCountText into 70dp. Each character of bigStr counts as 0.65 (half a width times
        // the 1.3 span), every other character as 1. Example on a density-2 screen: 140px with
        // bigStr "120" and allStr "120件已售" gives 140 / (1.95 + 3) = 28px. The result replaces the
        // current size only when smaller, so the text never grows here.
        int padding = DensityUtil.dip2px(this, 70);
        int textSize = (int) (padding / (bigStr.length()/2.0*1.3 + allStr.length()-bigStr.length()));
        int initTextSize = (int) buyCountText.getTextSize();
        buyCountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize > initTextSize ? initTextSize : textSize);
    }

    /**
     * 限购
     * @param bigStr
     * @param allStr
     */
    private void fitTextSize(String bigStr, String allStr, TextView textView) {
        // The available width is the screen width minus 130dp, and each character of bigStr counts
        // as half. Example: a 720px screen at density 2 leaves 460px; "限购3件" plus a 4-character
        // tail gives 460 / (0.5 + 7) = 61px, used only when smaller than the current size.
        int padding = AppContext.getScreenInfo().screenWidth - DensityUtil.dip2px(this, 130);
        int textSize = (int) (padding/ (bigStr.length()/2.0 + allStr.length() - bigStr.length()));
        int initTextSize = (int) textView.getTextSize();
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,  textSize > initTextSize ? initTextSize : textSize);
    }

    /**
     * Fills two items per row from pairs (2i, 2i+1). The row count is (size + 1) / 2, so an odd
     * last item gets a row of its own. An empty or null list shows the empty layout in place of
     * the spec area.
     */
    private void bindBrandList(List<GrouponMobileOut> grouponMobileOutList) {
        // Example: five deals give three rows, and the last row's right stub is inflated but bound
        // with null, so it keeps its layout defaults. Rows use specLinear only for layout params
        // while inflating and are added to brandListLayout.
        if (CollectionUtils.isNotEmpty(grouponMobileOutList)) {
            for (int i = 0; i < (grouponMobileOutList.size() + 1) / 2; i++) {
                LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(this).inflate(
                        GrouponResources.Layouts.groupon_detail_brand_groupon_linear,
                        specLinear,
                        false);

                ViewStub leftStub = (ViewStub) itemLayout.findViewById(
                        GrouponResources.GrouponRequestIds.groupon_detail_brand_groupon_left);
                ViewStub rightStub = (ViewStub) itemLayout.findViewById(
                        GrouponResources.GrouponRequestIds.groupon_detail_brand_groupon_right);

                LinearLayout leftItem = (LinearLayout) leftStub.inflate();
                LinearLayout rightItem = (LinearLayout) rightStub.inflate();
                bindBrandGrouponItem(leftItem, grouponMobileOutList.get(i * 2), 2 * i);
                if ((i * 2 + 1) >= grouponMobileOutList.size()) {
                    bindBrandGrouponItem(rightItem, null, 0);
                } else {
                    bindBrandGrouponItem(rightItem, grouponMobileOutList.get(i * 2 + 1), 2 * i + 1);
                }
                brandListLayout.addView(itemLayout);
            }

        } else {
            bottomEmptyLayout.setVisibility(View.VISIBLE);
            specLinear.setVisibility(View.GONE);
            bottomView.findViewById(GrouponResources.GrouponRequestIds.groupon_detail_empty_tv);
        }
    }

    private void bindBrandGrouponItem(View itemView, final GrouponMobileOut item, final int pos) {
        // A null item leaves the view untouched and without a tap listener.
        if (item != null) {
            RectImageView img = (RectImageView) itemView.findViewById(
                    GrouponResources.GrouponRequestIds.groupon_detail_brand_groupon_itme_img);
            TextView titleText = (TextView) itemView.findViewById(GrouponResources.GrouponRequestIds.
                    groupon_detail_brand_groupon_item_title);
            TextView priceText = (TextView) itemView.findViewById(GrouponResources.GrouponRequestIds.
                    groupon_detail_brand_groupon_item_price);

            ImageView samTag = (ImageView) itemView.findViewById(GrouponResources.GrouponRequestIds.
                    groupon_detail_brand_groupon_item_sams_member_tag);
            TextView deletePrice = (TextView) itemView.findViewById(GrouponResources.GrouponRequestIds.groupon_detail_brand_groupon_item_deleteprice);

            TextView notSamFlag = (TextView) itemView.findViewById(GrouponResources.GrouponRequestIds.
                    groupon_detail_brand_groupon_item_not_sams_member_price_flag);
            {
                // Keeps the image square, its height equal to its width.
                img.setHeightToWidth(1f);
                BitmapUtil.getInstance().displayImage(img, item.getImageDetail());
            }

            {
                if(item.getShortName() != null) {
                    titleText.setText(item.getShortName());
                }
            }

            {
                // Member-type 1 items show the member price in blue with small decimals, the
                // member tag, the badge-free price and the not-member flag; other deals show only
                // their price. Prices use "0.00", so 5 becomes "￥5.00".
                if (item.getMemberType() != null && item.getMemberType() == 1) {
                    if (item.getSamMemberPrice() != null) {
                        priceText.setText("￥" + new DecimalFormat("0.00").format(item.getSamMemberPrice()));
                        priceText.setTextColor(getResources()
                                .getColor(GrouponResources.Colors.groupon_brand_sam_blue));
                        applySmallDecimal(priceText);
                    }
                    samTag.setVisibility(View.VISIBLE);
                    if (item.getCurrentPriceWithoutBadge() != null) {
                        deletePrice.setText("￥" + new DecimalFormat("0.00").format(item.getCurrentPriceWithoutBadge()));
                    }
                    notSamFlag.setVisibility(View.VISIBLE);

                } else {
                    if (item.getPrice() != null) {
                        priceText.setText("￥" + new DecimalFormat("0.00").format(item.getPrice()));
                    }
                }
            }

            // The tap listener receives the item and its position in the list.
            itemView.setOnClickListener(new GrouponItemClickListener(this, pos, item));
        }

    }

    private void bindImages(List<GrouponProductImageOut> images,
                                String mainImagUrl) {
        // The main image URL always takes index 0, even when null; product images follow in order.
        // Example: a main image plus three product images give four pages, with index 0 being the
        // main one.
        imageUrls = new ArrayList<String>();
        imageUrls.add(mainImagUrl);
        if (CollectionUtils.isNotEmpty(images)) {
            for (GrouponProductImageOut image : images) {
                imageUrls.add(image.getDefaultImgUrl());
            }
        }

        picsView.setImageUrls(imageUrls);
        // The indicator follows picsView, and page changes go to TabPageChangeListener.
        pageIndicator.setViewPager(picsView);
        pageIndicator.setOnPageChangeListener(new TabPageChangeListener(this));
    }

    /**
     * 显示在线客服按钮并从右侧滑入
     */
    static void showImButton(GrouponSummaryActivity activity, View view) {
        // Makes imButton visible but animates the view passed in. That view slides linearly over
        // 500ms from 35dp to the right into place and stays there through fillAfter.
        activity.imButton.setVisibility(View.VISIBLE);
        int offset = DensityUtil.dip2px(activity, 35);
        TranslateAnimation animation = new TranslateAnimation(offset, 0, 0, 0);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(0);
        animation.setFillAfter(true);
        animation.setDuration(500);
        view.startAnimation(animation);
    }

    /**
     * 在WebView中加载团购图文详情
     */
    static void loadDescription(GrouponSummaryActivity activity, GrouponMobileOut out) {
        // Loads only when the deal has prompt HTML and nothing was loaded before. The prompt is
        // wrapped in a page with a fixed 772px viewport, no user scaling, zero margins and images
        // capped at full width, then loaded with an empty base URL as UTF-8.
        if (out != null && !TextUtils.isEmpty(out.getPrompt()) && !activity.isDescLoaded) {
            StringBuilder html = new StringBuilder();
            if (!TextUtils.isEmpty(out.getPrompt())) {
                html.append("<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=772, user-scalable=0\"><style type=\"text/css\">*{margin:0;padding:0}img{max-width:100%;vertical-align:middle;}table{border:none;border-collapse:collapse;word-wrap:break-word;}table .ull{width:auto !important;height:auto !important;padding:0;}table .ull li{list-style:none;}</style></head><body>")
                        .append(out.getPrompt()).append("</body></html>");
                activity.descWebView.loadDataWithBaseURL("", html.toString(), "text/html", "utf-8", "");
                activity.isDescLoaded = true;
            }
        }
    }

    /**
     * 在线客服按钮向右滑出
     */
    static void hideImButton(GrouponSummaryActivity activity, View view) {
        // Mirror of showImButton: slides 35dp out to the right. SummaryAnimationEndHider runs
        // when it finishes.
        int offset = DensityUtil.dip2px(activity, 35);
        TranslateAnimation animation = new TranslateAnimation(0, offset, 0, 0);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(0);
        animation.setFillAfter(true);
        animation.setDuration(500);
        view.startAnimation(animation);
        animation.setAnimationListener(new SummaryAnimationEndHider(activity));
    }

    private void handleGrouponTime(GrouponMobileOut mo) {
        // Passes the deal to cartFragment, then picks the state by comparing start and end with
        // the server time, counting a null time as 0. Example with server time 1000: start 1500
        // and end 5000 give state 0 with a 500 countdown to the start; start 500 and end 900 give
        // the ended state; start 500 and end 5000 start the end countdown.
        cartFragment.updateGrouponInfo(mo);

        long startTime = mo.getStartTime() == null ? 0 : mo.getStartTime();
        long endTime = mo.getEndTime() == null ? 0 : mo.getEndTime();
        //团未开始
        if (startTime > AppContext.getServerTime()) {
            grouponState = 0;
            startCountdown = startTime - AppContext.getServerTime();
            remainTimeLayout.setVisibility(View.VISIBLE);

            cartFragment.refreshSeckillButton(startTime);

            remainTimeView.setRemainingTime(startCountdown);
            remainTimeTitleText.setText("后 开始");
            // Buying stays disabled until the start; the end time is handed to
            // RemainTimeFinishListener for when this countdown finishes.
            disableBuy();
            remainTimeView.setOnTimeEndListener(new RemainTimeFinishListener(this, endTime));
        } else {
            //团已结束
            if(endTime < AppContext.getServerTime()) {
                // A missing end time counts as 0, so a deal that has started with no end time goes
                // to the ended state.
                onGrouponEnded();
            } else {
                startCountdownEnd(endTime);
            }
        }
    }

    private void bindAttributes(GrouponMobileOut out) {
        // Each attribute becomes one 14sp line of the form "name:value1;value2", with the final
        // separator removed. Example: "颜色" with 红 and 蓝 gives "颜色:红;蓝"; with no values the colon
        // itself is removed, leaving "颜色".
        List<AttributeOut> outList = out.getAttributeOutList();
        suitAttrLayout.removeAllViews();
        if (CollectionUtils.isNotEmpty(outList)) {
            suitLayout.setVisibility(View.VISIBLE);

            for(AttributeOut attrOut : outList) {
                TextView attrText = new TextView(this);
                attrText.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));
                attrText.setTextSize(14);
                StringBuffer buf = new StringBuffer(attrOut.getAttributeName())
                                                                    .append(":");
                for(AttributeValueOut valueOut : attrOut.getAttributeValueOutList()) {
                    buf.append(valueOut.getAttributeValueAlias()).append(";");
                }
                buf.deleteCharAt(buf.length() - 1);
                attrText.setText(buf.toString());
                suitAttrLayout.addView(attrText);
            }
        }
    }

    private void showFiveDiscount() {
        // Returns at once when mShowFiveDiscount is false. Otherwise it reads a stored JSON map
        // with startTime, endTime and remark. The banner shows only if all three are present and
        // the server time lies in the range, ends included. Dates use "yyyy-MM-dd HH:mm:ss" in the
        // default time zone, and any parse error is printed and ignored. With no stored value, the
        // banner is hidden.
        if(mShowFiveDiscount == false) return;
        String value =
                DataStorage.getString("homegame.fivediscount.info", null);
        if (!TextUtils.isEmpty(value)) {
            Gson gson = DataHelper.gson;
            Map<String, String> map =
                    gson.fromJson(value, new StringMapToken(this).getType());
            String startTimeStr = map.get("startTime");
            String endTimeStr = map.get("endTime");
            String remarkerStr = map.get("remark");

            if (!TextUtils.isEmpty(startTimeStr)
                    && !TextUtils.isEmpty(endTimeStr)
                    && !TextUtils.isEmpty(remarkerStr)) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date startTime = sdf.parse(startTimeStr);
                    Date endTime = sdf.parse(endTimeStr);
                    if (AppContext.getServerTime() >= startTime.getTime()
                            && AppContext.getServerTime() <= endTime.getTime()) {
                        //show discount
                        View discountView = topView.findViewById(
                                GrouponResources.GrouponRequestIds.product_detail_order_five_discount);
                        discountView.setVisibility(View.VISIBLE);
                        TextView tipText =
                                (TextView) discountView.findViewById(
                                        GrouponResources.GrouponRequestIds.product_detail_order_five_discount_tip);
                        tipText.setText(remarkerStr);
                        discountView.findViewById(GrouponResources.GrouponRequestIds.product_detail_order_five_discount_close).setOnClickListener(new HideViewClickListener(this, discountView));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            topView.findViewById(GrouponResources.GrouponRequestIds.product_detail_order_five_discount).setVisibility(View.GONE);
        }
    }

    final void showBackButton() {
        // homeIcon follows backButtonView; neither changes while the back button is null.
        if(backButtonView != null) {
            backButtonView.setVisibility(View.VISIBLE);
            homeIcon.setVisibility(View.VISIBLE);
        }
    }

    static void showGotoTop(GrouponSummaryActivity activity) {
        // Static helper that takes the activity; it does nothing before the button exists.
        if (activity.gotoTopView != null) {
            activity.gotoTopView.setVisibility(View.VISIBLE);
        }
    }

    final void hideGotoTop() {
        if(gotoTopView != null) {
            gotoTopView.setVisibility(View.GONE);
        }
    }

    final void hideBackButton() {
        if(backButtonView != null) {
            backButtonView.setVisibility(View.GONE);
            homeIcon.setVisibility(View.GONE);
        }
    }

    final void goBack() {
        // Opens home first only when needHomeRedirect was set by a cross-region address, then
        // always finishes.
        if (needHomeRedirect) {
            startActivity(getUrlIntent("yhd://home", "grouponsummary", null));
        }
        finish();
    }

    final void onGrouponEnded() {
        // Sets state 2, shows the ended title, hides the countdown digits and disables buying both
        // here and in cartFragment.
        grouponState = 2;
        remainTimeTitleText.setText("团购已结束");
        disableBuy();
        remainTimeView.setVisibility(View.GONE);
        cartFragment.disableButtons();
    }

    private void bindSupplierChat() {
        // Passes the current chat flag, deal and supplierId; on the siteType 2 path supplierId may
        // still be null, because no lookup reply set it.
        storeLayout.bindImLayout(hasSupplierChat, groupon, supplierId);
    }

    /**
     * 商品图片缩小并飞入购物车的动画
     */
    static void startFlyAnimation(GrouponSummaryActivity activity) {
        // Scales a copy of the current picture from full size to 10%, around a pivot 10% into its
        // width and height, while moving it to the cart. Example: a cart at window (600, 1200)
        // sized 80 by 80 with scrollY 300 gives toX 520 and toY 1420. Both parts last animDuration
        // and do not persist after ending.
        Animation scaleAnimation = new ScaleAnimation(1.0f, 0.1f, 1.0f, 0.1f,
                Animation.RELATIVE_TO_SELF, 0.1f, Animation.RELATIVE_TO_SELF, 0.1f);
        scaleAnimation.setDuration(activity.animDuration);
        scaleAnimation.setFillAfter(false);
        int[] picsLocation = new int[2];
        activity.picsView.getLocationInWindow(picsLocation);
        activity.flyImage = new RectImageView(activity);
        // Image alpha 150 out of 255 makes the flying copy partly see-through.
        activity.flyImage.setAlpha(150);
        ViewGroup overlay = activity.rootOverlay;
        View flyView = activity.flyImage;
        int left = picsLocation[0];
        int top = picsLocation[1];
        // The copy goes into rootOverlay at the window position of picsView, set through its
        // margins; each call adds one more view to the overlay.
        overlay.addView(flyView);
        LinearLayout.LayoutParams flyParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        flyParams.leftMargin = left;
        flyParams.topMargin = top;
        flyView.setLayoutParams(flyParams);
        // The overlay stays visible after this. HideAndShakeAnimationListener is attached to the translate
        // part for the end of the flight.
        activity.rootOverlay.setVisibility(View.VISIBLE);
        int[] cartLocation = new int[2];
        activity.cartFragment.cartLayout.getLocationInWindow(cartLocation);
        int toX = cartLocation[0] - activity.cartFragment.cartLayout.getWidth();
        int scrollY = activity.topScrollView.getScrollY();
        int toY = cartLocation[1] + scrollY - activity.cartFragment.cartLayout.getHeight();
        Animation translateAnimation = new TranslateAnimation(0, toX, 0, toY);
        translateAnimation.setDuration(activity.animDuration);
        activity.flyAnimation = new AnimationSet(false);
        activity.flyAnimation.setFillAfter(false);
        activity.flyAnimation.addAnimation(scaleAnimation);
        activity.flyAnimation.addAnimation(translateAnimation);
        // The animation is started by ImageListener only after the picture loads, so with no URL
        // at imageIndex no flight starts.
        if (activity.imageUrls != null && activity.imageIndex < activity.imageUrls.size()) {
            BitmapUtil.getInstance().displayImageWithListener(activity.flyImage,
                    activity.imageUrls.get(activity.imageIndex), activity.imageListener);
        }
        translateAnimation.setAnimationListener(new HideAndShakeAnimationListener(activity));
    }

    @Override
    public final GrouponDetailView getDetailView() {
        return detailRootView;
    }

    void showTab(int tab) {
        // First sets tab visibility from the deal: drug products lose the service tab, the
        // same-brand tab needs a brand id, and the spec tab needs parameters or a product code.
        // Then the chosen tab is highlighted, its content is shown, and the other scroll views
        // return to the top.
        if (isDrugProduct()) {
            serviceIndicator.setVisibility(View.GONE);
            serviceTab.setVisibility(View.GONE);
            tab3.setVisibility(View.GONE);
        }

        if (groupon != null && groupon.getGrouponBrandId() != null) {
            guessLikeTab.setVisibility(View.VISIBLE);
            guessLikeIndicator.setVisibility(View.VISIBLE);
            tab2.setVisibility(View.VISIBLE);
        } else {
            guessLikeTab.setVisibility(View.GONE);
            guessLikeIndicator.setVisibility(View.GONE);
            tab2.setVisibility(View.GONE);
        }

        if ((groupon != null && CollectionUtils.isNotEmpty(groupon.getGrouponProductParamOutList())) ||
            (groupon != null && groupon.getProductCode() != null && groupon.getProductCode().length() > 0) ) {
            specTab.setVisibility(View.VISIBLE);
            specIndicator.setVisibility(View.VISIBLE);
            tab1.setVisibility(View.VISIBLE);
        } else {
            specTab.setVisibility(View.GONE);
            specIndicator.setVisibility(View.GONE);
            tab1.setVisibility(View.GONE);
        }

        // Stored before the switch, so even a tab number with no case is kept as current.
        currentTab = tab;
        switch (tab) {
            case 1:
                webTab.setTextColor(getResources().
                                    getColor(GrouponResources.Colors.main_text_color));
                specTab.setTextColor(getResources().
                        getColor(GrouponResources.Colors.sub_text_color));
                guessLikeTab.setTextColor(getResources().
                                    getColor(GrouponResources.Colors.sub_text_color));
                serviceTab.setTextColor(getResources().
                        getColor(GrouponResources.Colors.sub_text_color));

                tab0.setBackgroundColor(getResources().getColor(GrouponResources.Colors.main_btn_normal_color));
                tab1.setBackgroundColor(getResources().getColor(GrouponResources.Colors.white));
                tab2.setBackgroundColor(getResources().getColor(GrouponResources.Colors.white));
                tab3.setBackgroundColor(getResources().getColor(GrouponResources.Colors.white));

                webScrollView.setVisibility(View.VISIBLE);
                specScrollView.setVisibility(View.GONE);
                brandScrollView.setVisibility(View.GONE);
                bottomEmptyLayout.setVisibility(View.GONE);
                // The web view's content is not loaded here; loadDescription fills it.
                specScrollView.scrollTo(0, 0);
                brandScrollView.scrollTo(0, 0);
                break;
            case 2: {
                webTab.setTextColor(getResources().
                        getColor(GrouponResources.Colors.sub_text_color));
                specTab.setTextColor(getResources().
                        getColor(GrouponResources.Colors.main_text_color));
                guessLikeTab.setTextColor(getResources().
                        getColor(GrouponResources.Colors.sub_text_color));
                serviceTab.setTextColor(getResources().
                        getColor(GrouponResources.Colors.sub_text_color));

                tab0.setBackgroundColor(getResources().getColor(GrouponResources.Colors.white));
                tab1.setBackgroundColor(getResources().getColor(GrouponResources.Colors.main_btn_normal_color));
                tab2.setBackgroundColor(getResources().getColor(GrouponResources.Colors.white));
                tab3.setBackgroundColor(getResources().getColor(GrouponResources.Colors.white));

                webScrollView.setVisibility(View.GONE);
                specScrollView.setVisibility(View.VISIBLE);
                brandScrollView.setVisibility(View.GONE);
                // The spec list is rebuilt on every visit. Each group is a vertical block with
                // 16dp left and 20dp top margins, holding its name in main colour and then one
                // "name : value" line per detail. A product code adds one more block. This case
                // needs groupon loaded.
                specLinear.removeAllViews();
                /**
                 *属性列表
                 */
                GrouponMobileOut groupon = this.groupon;
                List<GrouponProductParamOut> grouponProductParamlist = groupon.getGrouponProductParamOutList();
                if (CollectionUtils.isNotEmpty(grouponProductParamlist)) {
                    for(GrouponProductParamOut param : grouponProductParamlist){
                        // Null groups are skipped.
                        if(param != null){
                            LinearLayout linear = new LinearLayout(GrouponSummaryActivity.this);
                            LayoutParams linearParam =new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
                            List<GrouponProductParamDetailOut> paramDetailOutlist = param.getGrouponProductParamDetailOutList();
                            linearParam.setMargins(DensityUtil.dip2px(this,16), DensityUtil.dip2px(this,20), 0, 0);
                            linear.setOrientation(LinearLayout.VERTICAL);
                            linear.setLayoutParams(linearParam);

                            //第一层
                            TextView tv = new TextView(GrouponSummaryActivity.this);
                            LayoutParams tvParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
                            tv.setLayoutParams(tvParams);
                            tv.setTextColor(getResources().getColor(GrouponResources.Colors.main_text_color));
                            tv.setText(param.getGroupName());
                            linear.addView(tv);
                            //第二层
                            if(CollectionUtils.isNotEmpty(paramDetailOutlist)){
                                for(GrouponProductParamDetailOut paramDetail : paramDetailOutlist){
                                    TextView tvd = new TextView(GrouponSummaryActivity.this);
                                    tvd.setLayoutParams(tvParams);
                                    tvd.setText(paramDetail.getAttributeName()+" : "+paramDetail.getAttributeValue());
                                    linear.addView(tvd);
                                }
                            }
                            specLinear.addView(linear);
                        }
                    }
                }
                /**
                 *Sku编号
                 */
                if(groupon.getProductCode()!=null && groupon.getProductCode().length() > 0){

                    LinearLayout skuCodeLinear = new LinearLayout(GrouponSummaryActivity.this);
                    LayoutParams skuCodeLinearParam =new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
                    skuCodeLinearParam.setMargins(DensityUtil.dip2px(this,16), DensityUtil.dip2px(this,20), 0, 0);
                    skuCodeLinear.setOrientation(LinearLayout.VERTICAL);
                    skuCodeLinear.setLayoutParams(skuCodeLinearParam);
                    //第一层
                    TextView tv = new TextView(GrouponSummaryActivity.this);
                    LayoutParams tvParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
                    tv.setLayoutParams(tvParams);
                    tv.setTextColor(getResources().getColor(GrouponResources.Colors.main_text_color));
                    tv.setText("商品编码：");
                    skuCodeLinear.addView(tv);
                    //第二层
                    TextView tvd = new TextView(GrouponSummaryActivity.this);
                    tvd.setLayoutParams(tvParams);
                    tvd.setText(groupon.getProductCode());
                    skuCodeLinear.addView(tvd);

                    specLinear.addView(skuCodeLinear);

                }
                webScrollView.scrollTo(0, 0);
                brandScrollView.scrollTo(0, 0);
                break;
            }
            case 4:
                webTab.setTextColor(getResources().
                        getColor(GrouponResources.Colors.sub_text_color));
                specTab.setTextColor(getResources().
                        getColor(GrouponResources.Colors.sub_text_color));
                guessLikeTab.setTextColor(getResources().
                        getColor(GrouponResources.Colors.main_text_color));
                serviceTab.setTextColor(getResources().
                        getColor(GrouponResources.Colors.sub_text_color));

                tab0.setBackgroundColor(getResources().getColor(GrouponResources.Colors.white));
                tab1.setBackgroundColor(getResources().getColor(GrouponResources.Colors.white));
                tab2.setBackgroundColor(getResources().getColor(GrouponResources.Colors.main_btn_normal_color));
                tab3.setBackgroundColor(getResources().getColor(GrouponResources.Colors.white));

                webScrollView.setVisibility(View.GONE);
                brandScrollView.setVisibility(View.VISIBLE);
                brandListLayout.setVisibility(View.VISIBLE);
                specScrollView.setVisibility(View.GONE);

                // The same-brand request goes out only until one succeeds: the first page of 10
                // with sort type 0 and a 900000 timeout, with the reply under
                // get_groupon_list_by_brandid.
                if (groupon != null && groupon.getGrouponBrandId() != null &&
                        !isBrandListLoaded) {
                    showProgress();
                    long brandId = groupon.getGrouponBrandId();
                    RequestBuilder builder = AppContext.newRequest();
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("sorttype", 0);
                    map.put("grouponbrandid", brandId);
                    map.put("currentpage", 1);
                    map.put("pagesize", 10);
                    builder.setUrl("/groupon/findGrouponMobilePageByBrandId",
                                   map,
                                   new PaginationResultToken(this).getType());
                    builder.setMethod("get");
                    builder.setTimeout(900000L);
                    builder.setHandler(handler,
                            GrouponResources.GrouponRequestIds.get_groupon_list_by_brandid);
                    builder.execute();
                }
                webScrollView.scrollTo(0, 0);
                specScrollView.scrollTo(0, 0);
                break;
            case 3:
                webTab.setTextColor(getResources().
                        getColor(GrouponResources.Colors.sub_text_color));
                specTab.setTextColor(getResources().
                        getColor(GrouponResources.Colors.sub_text_color));
                guessLikeTab.setTextColor(getResources().
                        getColor(GrouponResources.Colors.sub_text_color));
                serviceTab.setTextColor(getResources().
                        getColor(GrouponResources.Colors.main_text_color));

                tab0.setBackgroundColor(getResources().getColor(GrouponResources.Colors.white));
                tab1.setBackgroundColor(getResources().getColor(GrouponResources.Colors.white));
                tab2.setBackgroundColor(getResources().getColor(GrouponResources.Colors.white));
                tab3.setBackgroundColor(getResources().getColor(GrouponResources.Colors.main_btn_normal_color));

                webScrollView.setVisibility(View.GONE);
                brandScrollView.setVisibility(View.GONE);
                specScrollView.setVisibility(View.VISIBLE);

                {
                    // Service text: the return rule, then the service promise, then the notice, as
                    // HTML. Example: 7 return days give "支持7天无理由退换货", and null or negative days
                    // give the unsupported text.
                    specLinear.removeAllViews();
                    Integer returnDaysReasonless = groupon.getReturnDaysReasonless();
                    String returnStr;

                    String returnCondition = null;
                    if (!TextUtils.isEmpty(returnCondition)) {
                        returnStr = returnCondition;
                    } else if(returnDaysReasonless != null && returnDaysReasonless >= 0){
                        returnStr = "支持" + returnDaysReasonless + "天无理由退换货";
                    } else {
                        returnStr = "不支持无理由退换货";
                    }

                    StringBuilder serviceBuilder = new StringBuilder("<br>");
                    serviceBuilder.append(returnStr).append("<br><br>");
                    serviceBuilder.append("<B>服务承诺</B><br>").append(getResources().getString(GrouponResources.GrouponStringIds.
                            groupon_detail_service_promise)).append("<br><br>");
                    serviceBuilder.append("<B>温馨提示</B><br>").append(getResources().getString(GrouponResources.GrouponStringIds.
                            groupon_detail_notice));

                    specLinear.setVisibility(View.VISIBLE);
                    bottomEmptyLayout.setVisibility(View.GONE);

                    int padding = DensityUtil.dip2px(this, 8);
                    TextView sl = new TextView(this);
                    sl.setPadding(padding, padding, padding, padding);
                    // Html.fromHtml turns the <br> tags into line breaks and <B> into bold inside
                    // one 14sp text view with 8dp padding.
                    sl.setText(Html.fromHtml(serviceBuilder.toString()));
                    sl.setTextColor(getResources().getColor(GrouponResources.Colors.main_text_color));
                    sl.setTextSize(14);
                    specLinear.addView(sl);
                }

                webScrollView.scrollTo(0, 0);
                brandScrollView.scrollTo(0,0);
                break;
            default: break;
        }
    }

    public final void updateSales(GrouponMobileOut mo) {

        // State 0 shows the reserve count as "N人已订阅"; other states show the sold count as "N件已售",
        // hidden when that count is 0 and stock is exactly 0. The number is 1.3 times larger in a
        // stronger red, and the rest is lighter. Example: 12 reserves give "12人已订阅", with the
        // number on [0,2) and the suffix on [2,6).
        if(grouponState == 0) {
            long intoCart = mo.getReserveNumber() == null ? 0 : mo.getReserveNumber();
            String reserveCount = String.valueOf(intoCart);
            SpannableStringBuilder countSpan = new SpannableStringBuilder(
                    reserveCount + "人已订阅");
            fitDeleteTextSize(reserveCount, countSpan.toString());
            countSpan.setSpan(
                    new ForegroundColorSpan(Color.argb(255, 255, 99, 99)),
                    0,
                    reserveCount.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            countSpan.setSpan(new RelativeSizeSpan(1.3f),
                    0,
                    reserveCount.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            countSpan.setSpan(
                    new ForegroundColorSpan(Color.argb(255, 255, 164, 164)),
                    reserveCount.length(),
                    reserveCount.length() + 4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            buyCountText.setText(countSpan);
        } else {
            // A null people count leaves the number empty, so the text is "件已售".
            String currentBuyCount = "";
            int buyCount = 0;
            if (mo.getPeopleNumber() != null) {
                buyCount = mo.getPeopleNumber();
                currentBuyCount = String.valueOf(buyCount);
            }
            if(buyCount == 0 && mo.getStockAvailable() != null && mo.getStockAvailable() == 0) {
                buyCountText.setVisibility(View.GONE);
            } else {
                // 件已售
                SpannableStringBuilder saleSpan = new SpannableStringBuilder(currentBuyCount +
                        "件已售");

                fitDeleteTextSize(currentBuyCount, saleSpan.toString());
                saleSpan.setSpan(
                        new ForegroundColorSpan(Color.argb(255, 255, 99, 99)),
                        0,
                        currentBuyCount.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                saleSpan.setSpan(new RelativeSizeSpan(1.3f),
                        0,
                        currentBuyCount.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                saleSpan.setSpan(
                        new ForegroundColorSpan(Color.argb(255, 255, 164, 164)),
                        currentBuyCount.length(),
                        saleSpan.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                buyCountText.setText(saleSpan);
                buyCountText.setVisibility(View.VISIBLE);
            }
        }
        // Visibility is then set from isDrugProduct alone, after the branches above.
        if(isDrugProduct()) {
            buyCountText.setVisibility(View.GONE);
        } else {
            buyCountText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

        // Dispatches on the id of the tapped view; popup entries created later also come back
        // here.
        int id = v.getId();
        if (GrouponResources.GrouponRequestIds.groupon_detail_share_btn == id) {
            GrouponTracker.onShareClicked();
            // Share: title, text, picture and target URL come from the deal, and the profit-share
            // keys are added only when canProfitShare is set. shareCopyParams is sent as JSON.
            // onActivityResult checks for request code 12.
            if(groupon != null){
                needRefresh = false;
                HashMap<String,String> shareDateMap = new HashMap<String, String>();
                shareDateMap.put("style","0");
                shareDateMap.put("title",
                                 "【示例团购】" + groupon.getShortName());
                shareDateMap.put("text",groupon.getName());
                shareDateMap.put("picture",groupon.getMiddleImageUrl());
                shareDateMap.put("targetUrl",groupon.getH5DetailUrl());
                if(canProfitShare){
                    shareDateMap.put("canProfitShare", "1");
                    shareDateMap.put("interface_user", "t");
                    shareDateMap.put("product_id", "" + groupon.getProductId());
                    shareDateMap.put("pminfo_id", "" + groupon.getPmInfoId());
                    shareDateMap.put("product_name", groupon.getName());
                    if(groupon.getMiddleImageUrl()!=null&&groupon.getMiddleImageUrl().length() >0){
                        shareDateMap.put("product_img_url",groupon.getMiddleImageUrl());
                    }
                }
                shareCopyParams.put("price", String.valueOf(groupon.getPrice()));
                shareCopyParams.put("productName", groupon.getShortName());
                shareCopyParams.put("shareTo", "1");
                shareDateMap.put("copyParams", DataHelper.gson.toJson(shareCopyParams));
                startActivityForResult(
                        getUrlIntent("yhd://share",
                                     "grouponsummary",
                                     shareDateMap),
                        12);
            }
        } else if (GrouponResources.GrouponRequestIds.groupon_detail_fav_btn == id) {
            GrouponTracker.onFavoriteClicked();
            // Favorite: ignored before the deal loads or when the product id is 0; a user who is
            // not logged in leads to AppContext.openIntent with no intent. A favorited item is
            // removed in two steps, fresh state and then a delete in handleMessage; otherwise an
            // add is sent, with the reply under add_favorite.
            if (groupon == null || groupon.getProductId() == 0) {
                return;
            } else if (!UserSession.isLoggedIn()) {
                AppContext.openIntent(this, null);
            } else {
                if (isFavorited && favoriteStateInfo != null) {
                    isRemovingFavorite = true;
                    loadFavoriteState();
                } else {
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("productId", groupon.getProductId());
                    params.put("merchantId", groupon.getMerchantId());
                    params.put("favoriteType", 0);
                    RequestBuilder builder = AppContext.newRequest();
                    builder.setUrl(
                            "/myyhdmobile/favorite/addFavorite",
                            RequestParams.create("addFavorite", params),
                            new FavoriteAddResultToken(GrouponSummaryActivity.this).getType());
                    builder.setHandler(this.handler, GrouponResources.GrouponRequestIds.add_favorite);
                    builder.execute();
                }
            }
        } else if (id == GrouponResources.GrouponRequestIds.groupon_detail_home) {
            // Home: each tap builds a new popup with three entries whose taps return here by id.
            ImageView button = homeIcon;
            // 一个自定义的布局，作为显示的内容
            View contentView = LayoutInflater.from(this).inflate(
                                                        GrouponResources.
                                                            Layouts.
                                                            groupon_detail_pop_window,
                                                        null);
            TextView homeText = (TextView) contentView.findViewById(GrouponResources.GrouponRequestIds.groupon_detail_pop_window_home);
            TextView searchText = (TextView) contentView.findViewById(GrouponResources.GrouponRequestIds.groupon_detail_pop_window_search);
            TextView historyText = (TextView) contentView.findViewById(GrouponResources.GrouponRequestIds.groupon_detail_pop_window_history);
            setOnclickListener(homeText);
            setOnclickListener(searchText);
            setOnclickListener(historyText);

            popupWindowHome = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, true);

            popupWindowHome.setFocusable(true);
            popupWindowHome.setOutsideTouchable(true);

            // 设置背景
            popupWindowHome.setBackgroundDrawable(
                    getResources().
                            getDrawable(GrouponResources.Drawables.
                                            groupon_detail_icon_bg));
            // 设置位置
            popupWindowHome.showAsDropDown(button);
        } else if (id == GrouponResources.GrouponRequestIds.groupon_detail_pop_window_home) {
            startActivity(getUrlIntent("yhd://home", "yhd://grouponsummary", null));
            popupWindowHome.dismiss();
        } else if (id == GrouponResources.GrouponRequestIds.groupon_detail_pop_window_search) {
            startActivity(getUrlIntent("yhd://searchhistory", "yhd://grouponsummary", null));
            popupWindowHome.dismiss();
        } else if (id == GrouponResources.GrouponRequestIds.groupon_detail_pop_window_history) {
            AppContext.openIntent(this, getUrlIntent("yhd://footprint", "yhd://grouponsummary", null));
            popupWindowHome.dismiss();
        } else if(GrouponResources.GrouponRequestIds.groupon_detail_suit_linear == id) {
            // Only serial deals open the chooser, with a toast and the current buy count.
            if (groupon.getIsGrouponSerial() != null && groupon.getIsGrouponSerial() == 1) {
                // 套装团购
                UiUtils.showToastResId(GrouponResources.GrouponStringIds.select_color_size);
                if(cartFragment != null) {
                    cartFragment.openChooseSerials(groupon, cartFragment.getBuyNum());
                }
            }
        } else if(GrouponResources.GrouponRequestIds.groupon_detail_comment_layout == id) {
            // Comment list: the product, merchant and pm ids and the source page are always
            // passed. While the deal is running (state 1), the cart state is packed into
            // SearchFilter fields and sent as JSON under "cartaddneed".
            if(groupon != null && groupon.getProductId() != null &&
                    groupon.getMerchantId() != null) {
                GrouponTracker.onCommentClicked();
                HashMap<String, String> paramMap = new HashMap<String, String>();

                paramMap.put("productId", groupon.getProductId().toString());
                paramMap.put("merchantId", groupon.getMerchantId().toString());
                paramMap.put("pmId", String.valueOf(groupon.getPmInfoId()));

                paramMap.put("fromPage", "groupon");
                if(grouponState == 1) {
                    // Field mapping: offset is the buy count; visible and title are the cart
                    // button state; pageNum is the lower limit if above 1; pageSize is the upper
                    // limit if above 0; inStock is whether the start is still ahead; minId is the
                    // remaining time; shopId and maxId are the start and end times; sortType is
                    // getIsIntoCart; name is the merchant id; keyword is the deal id; hasMore and
                    // checked are the serial flag.
                    SearchFilter filter = new SearchFilter();
                    filter.setOffset(cartFragment.getBuyNum());
                    filter.setVisible(cartFragment.isButtonEnabled());
                    filter.setTitle(cartFragment.getButtonText());

                    //多时设置限购最小量
                    if (groupon.getLimitLower() != null && groupon.getLimitLower() > 1) {
                        filter.setPageNum(groupon.getLimitLower().intValue());
                    }

                    //设置限购最多量
                    if (groupon.getLimitUpper() != null && groupon.getLimitUpper() > 0) {
                        filter.setPageSize(groupon.getLimitUpper().intValue());
                    }
                    filter.setInStock(groupon.getStartTime() > AppContext.getServerTime());
                    filter.setMinId(remainTimeView.getRemainingTime());
                    filter.setShopId(groupon.getStartTime());
                    filter.setMaxId(groupon.getEndTime());
                    filter.setSortType(groupon.getIsIntoCart());
                    filter.setName(groupon.getMerchantId() + "");
                    filter.setDiscount(groupon.getOrigionalPrice());
                    filter.setPrice(groupon.getPrice());
                    filter.setKeyword(groupon.getId() + "");
                    if (groupon.getIsGrouponSerial() != null && groupon.getIsGrouponSerial() == 1) {
                        filter.setHasMore(true);
                        filter.setChecked(true);
                    } else {
                        filter.setHasMore(false);
                        filter.setChecked(false);
                    }

                    // Abroad deals set checkable and carry the tax as maxPrice, the free tax as
                    // minPrice and the price-change remind value as url.
                    if (groupon.getAbroadBuyOut() != null && groupon.getAbroadBuyOut().isAbroadBuy()) {
                        filter.setCheckable(true);
                        if(groupon.getAbroadBuyOut().getAbroadBuyTax() != null) {
                            filter.setMaxPrice(groupon.getAbroadBuyOut().getAbroadBuyTax());
                        }

                        if(groupon.getAbroadBuyOut().getAbroadBuyFreeTax() != null) {
                            filter.setMinPrice(groupon.getAbroadBuyOut().getAbroadBuyFreeTax());
                        }
                        filter.setUrl(groupon.getPriceChangeRemind() + "");
                        filter.setPrice(groupon.getPrice());

                    } else {
                        filter.setCheckable(false);

                    }

                    paramMap.put("cartaddneed", new Gson().toJson(filter));

                }
                startActivity(getUrlIntent("yhd://commentlist",
                        "yhd://grouponsummary", paramMap));
            }
        } else if(GrouponResources.GrouponRequestIds.groupon_web_tv == id) {
            // Tab taps are tracked and applied only when the tab changes.
            if(currentTab != 1) {
                GrouponTracker.onTabClicked("1");
                showTab(1);
            }
        } else if(GrouponResources.GrouponRequestIds.groupon_spec_tv == id) {
            if(currentTab != 2) {
                GrouponTracker.onTabClicked("2");
                showTab(2);
            }
        } else if(GrouponResources.GrouponRequestIds.groupon_guess_u_like_tv == id) {
            if(currentTab != 4) {
                GrouponTracker.onTabClicked("4");
                showTab(4);
            }
        } else if(GrouponResources.GrouponRequestIds.groupon_service_tv == id) {
            if(currentTab != 3) {
                GrouponTracker.onTabClicked("3");
                showTab(3);
            }
        } else if(GrouponResources.GrouponRequestIds.groupon_detail_back_iv == id) {
            goBack();
        } else if(id == GrouponResources.GrouponRequestIds.promotion_rule) {
            GrouponTracker.onPromotionRuleClicked();
            // Promotion rule: a full-screen popup with the promotion HTML in a content area 36% of
            // the screen high, shown at the bottom of detailRootView. Taps on the outer view go to
            // PopupDismissClickListener, and the content area is clickable, so taps there stay
            // inside it.
            if (groupon == null || TextUtils.isEmpty(groupon.getPromotions())) {
                return;
            }
            final String content = groupon.getPromotions();
            View view = LayoutInflater.from(this).inflate(GrouponResources.Layouts.groupon_detail_view_pop_activity_rule, null);
            final PopupWindow popu = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            ViewGroup mobile_content_layout = (ViewGroup) view.findViewById(GrouponResources.GrouponRequestIds.mobile_content_layout);
            TextView popContentTv = (TextView) view.findViewById(GrouponResources.GrouponRequestIds.pop_content);
            popContentTv.setText(Html.fromHtml(content));
            ViewGroup.LayoutParams lpmobile_content_layout = mobile_content_layout.getLayoutParams();
            lpmobile_content_layout.height = (int) (AppContext.getScreenInfo().screenHeight * 0.36);
            mobile_content_layout.setLayoutParams(lpmobile_content_layout);
            popu.setTouchable(true);
            view.setOnClickListener(new PopupDismissClickListener(this, popu));
            mobile_content_layout.setClickable(true);
            popu.setTouchInterceptor(new NoopTouchListener(this));

            popu.setBackgroundDrawable(getResources().getDrawable(GrouponResources.Drawables.groupon_detail_bg_dim));
            popu.showAtLocation(detailRootView, Gravity.BOTTOM, 0, 0);
        }


    }

    @Override
    public void onRestart() {
        isStopped = false;
        super.onRestart();
    }

    @Override
    public void onStop() {
        isStopped = true;
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        //地区变化后商品不可售时提示并返回首页
         if (isBlocked) {
            UiUtils.showToastMessage("抱歉，您访问的商品被妖怪抓走了...");
            startActivity(getUrlIntent("yhd://home", "grouponsummary", null));
            finish();
        } else {
            this.loadCartCount();
        }

        // Reloads the deal once when samBindPending is set for a member-type 1 deal, then clears
        // the flag.
        if (samBindPending && groupon != null && groupon.getMemberType() != null && groupon.getMemberType() == 1) {
            loadDetail();
            samBindPending = false;
        }
        super.onResume();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through goBack, so the home redirect applies; super is not called for
        // it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onEvent(String name, Bundle bundle) {
        // Login reloads the favorite state once the deal is loaded.
        if ("com.mivilor.main.event.EVENT_LOGIN".equals(name)) {
            if (groupon != null) {
                loadFavoriteState();
            }
        } else if ("com.mivilor.main.event.SHARE_WX".equals(name)) {
            // Share results post their runnables after 500ms on a new Handler.
            new Handler().postDelayed(new WeixinShareResultRunnable(this), 500);
        } else if ("com.mivilor.main.event.SHARE_QQ".equals(name)) {
            new Handler().postDelayed(new WeixinShareRetryRunnable(this), 500);
        }else if ("com.mivilor.main.event.EVENT_PROVINCE_CHANGE".equals(name)) {
            // A province change blocks the page for deals that are not seckill and whose
            // getIsIntoCart is not 3; onResume acts on the block.
            if(groupon != null && groupon.getIsIntoCart().intValue() != 3 && !isSeckillGroupon) {
                isBlocked = true;
            }
        } else if("com.mivilor.main.event.EVENT_CARTADD".equals(name)) {
            Logger.error("Event.EVENT_CARTADD");
            // Cart add is ignored while stopped. When the bundle value under this event name is
            // "0", RefreshRunnable runs after 500ms if the top scroll has not passed the picture
            // height, and ShakeAnimationRunnable runs otherwise. The cart count is reloaded in
            // every case that is not stopped.
            if (isStopped) return;
            if("0".equals(bundle.get(name))){
                if(topScrollView.getScrollY()<picsView.getHeight()) {
                    Logger.error("setAnim");
                    handler.postDelayed(new RefreshRunnable(this), 500);
                }else{
                    handler.postDelayed(new ShakeAnimationRunnable(this), 500);
                }
            }
            loadCartCount();

        } else if("com.mivilor.main.event.fivediscount".equals(name)) {
            showFiveDiscount();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // The share screen returning 30 marks needRefresh.
        if (requestCode == 12 && resultCode == 30){ // from share
            needRefresh =true;
        }

        // Request 0 with RESULT_OK expects the result Intent and a loaded deal. A non-zero pmid
        // updates the deal and reruns the time handling. Then, when online with isSameDesc set, a
        // pmInfoId different from lastPmInfoId fetches its description through
        // ProductDescHandlerCallback.
        if (resultCode == RESULT_OK && requestCode == 0) {
            long pmid = data.getLongExtra("pmid", 0);
            isSeckillGroupon = data.getBooleanExtra("isSeckillGroupon", false);
            if (pmid != 0) {
                groupon.setPmInfoId(pmid);
                handleGrouponTime(groupon);
            }
            if (NetworkUtil.isNetworkAvailable(this) && isSameDesc) {
                long newPmid = groupon.getPmInfoId();
                // Example: with lastPmInfoId 100, choosing 200 fetches once and stores 200;
                // choosing 200 again sends nothing.
                if (newPmid > 0 && lastPmInfoId != newPmid) {
                    if (newPmid != 0) {
                        HashMap<String, Object> params = new HashMap<String, Object>();
                        params.put("pmId", newPmid);
                        RequestBuilder builder = AppContext.newRequest();
                        builder.setUrl("/detail/getProductDesc?",
                                params, new ProductDescResultToken(this).getType());
                        builder.setMethod("get");
                        builder.setCallback(new ProductDescHandlerCallback(this));
                        builder.execute();
                    }
                    lastPmInfoId = newPmid;
                }
            }
        }
        // Request 13 brings a chosen address as JSON. If its province, city or county differs from
        // the stored ones, the deal is marked seckill, goBack will open home, and the region-id
        // request carries the three ids in its message Bundle to the 8943 branch. The address, its
        // time and the user token are saved and cartFragment shows it; no address shows the empty
        // address view instead.
        if (resultCode == RESULT_OK && requestCode == 13) {
            String selectedAddress = data.getStringExtra("selectedAddress");
            if (selectedAddress != null) {
                MyyhdGoodReceiverVo myyhdGoodReceiverVo = DataHelper.gson.fromJson(selectedAddress, MyyhdGoodReceiverVo.class);
                //跨地区
                if (!myyhdGoodReceiverVo.getProvinceId().equals(CoreSettings.getProvinceId()) ||
                    !myyhdGoodReceiverVo.getCityId().equals(CoreSettings.getCityId(this)) ||
                    !myyhdGoodReceiverVo.getCountyId().equals(CoreSettings.getCountyId(this))) {
                    isSeckillGroupon = true;
                    needHomeRedirect = true;
                    Long provinceId = myyhdGoodReceiverVo.getProvinceId();
                    Long cityId = myyhdGoodReceiverVo.getCityId();
                    Long countyId = myyhdGoodReceiverVo.getCountyId();
                    // 获取regionId
                    RequestBuilder builder = AppContext.newRequest();
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("provinceid", provinceId);
                    builder.setUrl("/groupon/getGrouponAreaIdByProvinceId", map, new LongResultToken(this).getType());
                    final Message builderMsg = handler.obtainMessage(8943);
                    Bundle bundle = new Bundle();
                    bundle.putLong("provinceId", provinceId);
                    bundle.putLong("cityId", cityId);
                    bundle.putLong("countyId", countyId);
                    bundle.putSerializable("apollo", null);
                    builderMsg.setData(bundle);
                    builder.setMessage(builderMsg);
                    builder.execute();
                }
                DataStorage.put("groupoon.seckill.save.address.time", Long.valueOf(AppContext.getServerTime()));
                DataStorage.put("groupoon.seckill.address", selectedAddress);
                DataStorage.put("groupoon.seckill.token",
                        UserSession.getUserToken());
                cartFragment.addressLayout.setVisibility(View.VISIBLE);
                cartFragment.noAddressInfoView.setVisibility(View.GONE);
                cartFragment.showAddress(myyhdGoodReceiverVo);
            } else {
                cartFragment.addressLayout.setVisibility(View.GONE);
                cartFragment.noAddressInfoView.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void showRemindDialog() {
        // A transparent dialog without a title that closes itself after 3000ms through
        // DialogDismissRunnable; needRefresh is cleared right away.
        View content = LayoutInflater.from(this).inflate(
                GrouponResources.Layouts.res_main_detail_remind_dialog, null);
        final Dialog dialog = new Dialog(this, GrouponResources.Styles.transparentDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.show();
        new Handler().postDelayed(new DialogDismissRunnable(this, dialog), 3000);

        needRefresh = false;
    }

    /**
     * Only completion does anything: it starts flyAnimation on the view that finished loading.
     */
    class ImageListener extends BitmapLoadingListener implements Serializable{
        @Override
        public void onLoadingCancelledImp(String imageUri, View view) {
        }

        @Override
        public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage) {
            view.startAnimation(flyAnimation);
        }

        @Override
        public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
        }

        @Override
        public void onLoadingStartedImp(String imageUri, View view) {
        }
    }

    /**
     * Created anew for each flight and added to rootOverlay by startFlyAnimation.
     */
    RectImageView flyImage;

    /**
     * Full-window layer added in onCreate.
     */
    ViewGroup rootOverlay;
    private static int measureTextHeight(float textSize) {
        // Height of one text line as ceil(descent - ascent) for the given size. Example: ascent
        // -14.8 and descent 3.9 give 18.7, rounded up to 19.
        Paint mPaint = new Paint();
        mPaint.setTextSize(textSize);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);

    }

    public final void disableBuy() {
        // Affects only the suit row and its arrow; cartFragment handles the cart buttons.
        suitLayout.setEnabled(false);
        rightArrowView.setVisibility(View.GONE);
    }

    public final void enableBuy() {
        suitLayout.setEnabled(true);
        rightArrowView.setVisibility(View.VISIBLE);
    }

    private boolean isDrugProduct() {
        // True only for drugType 2; false while groupon is null.
        if(groupon != null && groupon.getDrugType() != null && groupon.getDrugType() == 2) {
            return true;
        }
        return false;
    }

    private void startCountdownEnd(long endTime) {
        // State 1 is set before updateSales, so the sold label is used. The countdown then runs to
        // the end time, the cart buttons are refreshed, and RemainTimeFinishCallback handles the
        // end.
        grouponState = 1;
        updateSales(groupon);
        endCountdown = endTime - AppContext.getServerTime();
        remainTimeLayout.setVisibility(View.VISIBLE);
        remainTimeView.setVisibility(View.VISIBLE);
        remainTimeView.setRemainingTime(endCountdown);
        remainTimeTitleText.setText("后 结束");
        cartFragment.refreshButtonState();
        remainTimeView.setOnTimeEndListener(new RemainTimeFinishCallback(this));
    }

    static void callStartCountdownEnd(GrouponSummaryActivity activity, long endTime) {
        // Lets callers that hold only the activity start the end countdown, since
        // startCountdownEnd is private.
        activity.startCountdownEnd(endTime);
    }

    /**
     * 打开团购详情
     */
    public static void start(Activity activity, GrouponVO vo) {
        // Does nothing for null. The id goes under "grouponid", the key onCreate reads when there
        // is no data URI, and the site type, when set, under "Groupon_detail_siteType".
        if (vo == null)
            return;
        Intent intent = new Intent(activity, GrouponSummaryActivity.class);
        intent.putExtra("grouponid", vo.getId());
        intent.putExtra("grouponname", vo.getName());
        if (vo.getSiteType() != null)
            intent.putExtra("Groupon_detail_siteType", vo.getSiteType());
        activity.startActivity(intent);
    }
}
