package com.mivilor.main.app.home;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.ContextMenu;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.internal.nineoldandroids.animation.ObjectAnimator;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.meetme.android.horizontallistview.HorizontalListView;
import com.mivilor.main.app.chophand.HomeChopHandTimeView;
import com.mivilor.main.app.dailypromotion.HomeTimeListener;
import com.mivilor.main.app.dailypromotion.HomeTimeView;
import com.mivilor.main.app.home.tracker.AreaTracker;
import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.app.home.view.CmsHomeFunctionView;
import com.mivilor.main.app.home.view.foldingcell.FoldingCell;
import com.mivilor.main.app.home.vo.ActivityTimeV2VO;
import com.mivilor.main.app.home.vo.AppFunctionSwitchVO;
import com.mivilor.main.app.home.vo.AppLaunchData;
import com.mivilor.main.app.home.vo.BiddingProductResult;
import com.mivilor.main.app.home.vo.BiddingProductVO;
import com.mivilor.main.app.home.vo.ChopHandsVO;
import com.mivilor.main.app.home.vo.HomeCouponVO;
import com.mivilor.main.app.home.vo.HomeProductResult;
import com.mivilor.main.app.home.vo.MobileAdsVO;
import com.mivilor.main.app.home.vo.MobileProductVO;
import com.mivilor.main.app.home.vo.NewUserCouponVO;
import com.mivilor.main.app.home.vo.PmsProductsVO;
import com.mivilor.main.app.home.vo.PopUpsVO;
import com.mivilor.main.app.home.vo.PromoteTopicVO;
import com.mivilor.main.app.util.PriceUtil;
import com.mivilor.main.app.util.PromotionUtil;
import com.mivilor.main.component.IconMenuVO;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.component.pager.CycleAdapter;
import com.mivilor.main.component.view.AnimationEffectUtil;
import com.mivilor.main.component.view.FloatScrollView;
import com.mivilor.main.component.view.PageIndicator;
import com.mivilor.main.component.view.VerticalViewPager;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.client.NetworkRequester;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestBuilder2;
import com.mivilor.main.core.net.request.RequestType;
import com.mivilor.main.core.schedule.Plan;
import com.mivilor.main.core.schedule.PlanScheduler;
import com.mivilor.main.core.schedule.ScheduleHelper;
import com.mivilor.main.core.track.Tracker;
import com.mivilor.main.core.track.Tracker2;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.CollectionUtils;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.core.util.NetworkUtil;
import com.mivilor.main.core.vo.core.MobAd;
import com.mivilor.main.core.vo.core.MobAdResource;
import com.mivilor.main.core.vo.home.AnimationEffectVO;
import com.mivilor.main.core.vo.home.AppAnimation;
import com.mivilor.main.core.vo.home.ContainerVO;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;
import com.mivilor.main.core.vo.home.ViewVO;
import com.mivilor.main.core.vo.product.ProductVO;
import com.mivilor.main.core.vo.redpackagerain.RedPacketRainBatchVO;
import com.mivilor.main.core.vo.redpackagerain.RedPacketRainGameResult;
import com.mivilor.main.core.vo.redpackagerain.RedPacketRainGameVO;
import com.mivilor.main.core.vo.redpackagerain.RedRainVO;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself with pullRefreshScrollView through the three PullToRefreshBase interfaces in
 * onCreateView. Every network reply and announcement tick comes back through handler into
 * handleMessage, so all view updates for replies happen there.
 */
public class CmsHomeFragment extends AbstractFragment implements
        PullToRefreshBase.b,
        PullToRefreshBase.c<FloatScrollView>,
        PullToRefreshBase.e<FloatScrollView>, HomeStateCallback {

    //是否刚刚登陆
    private boolean loginChanged = false;
    /**
     * Set true by b() and false by onShow in merged mode. Only while it is false does the 9907 ads
     * reply reload the curtain ad and possibly install the folding cell, so the curtain is
     * re-evaluated after onShow rather than on every ads reply.
     */
    private boolean visibleOnce = true;

    /**
     * Kept from showAppAnimation so that onStop, onDestroyView and finish remove the animation
     * overlay from the same decor view it was added to.
     */
    private ViewGroup windowDecorView;

    private static final Integer defaultSize = 12;

    /**
     * Holds the static banner used when a type-1 container has exactly one ad. handleMessage hides
     * it again after any layout reply that contains no such container.
     */
    private LinearLayout singleBannerLayout;

    /**
     * Latest ads bundle, from the 9907 reply or setMobileAds; applyMobileAds does nothing while it
     * is null.
     */
    private MobileAdsVO mobileAds;

    /**
     * Source of the pull-down curtain: loadCurtainResource reads its first resource only when
     * getType() is 105. It is replaced by the 9907 and 9912 replies and by setAnnouncementAd.
     */
    private MobAd<MobAdResource> announcementAd;
    /**
     * These curtain fields are filled by loadCurtainResource. The curtain is only installed while
     * announcementAd is set and both start and end times are non-empty; curtainImageUrl and
     * curtainEnterPicUrl are the two pictures that initFoldingCell loads.
     */
    String curtainImageUrl;
    private String curtainLinkUrl;
    private String curtainEnterPicUrl;
    private String curtainStartTime;
    private String curtainEndTime;
    /**
     * Read back from the "home.curtainAdUrl" key before each loadCurtainResource call, which
     * writes the newest curtain picture url under the same key.
     */
    String cachedCurtainUrl = "";
    /**
     * autoOpenCurtain comes from the stored "home.isAutoOpenPullCurtain" flag. The layout
     * listeners added in onActivityCreated and in the 9907 branch stay registered, so
     * curtainAutoOpened and curtainLayoutHandled are the one-shot guards that keep each listener
     * from calling unfoldCurtain on every later layout pass.
     */
    boolean autoOpenCurtain = false;
    boolean curtainAutoOpened = false;
    boolean curtainLayoutHandled = false;

    /**
     * Last column-products reply, kept as delivered by the 100924 branch.
     */
    private ResultVO<HashMap<Integer, HomeProductResult>> productResultMap;

    private ResultVO<HomeProductResult> ulikeResult;

    /**
     * Reassigned to a freshly inflated card for each type-42 container. bindChopHands shows or
     * removes it, and openChopHandsPrice and the chop-hands click branches read its title text
     * from it.
     */
    private LinearLayout chopHandsLayout;
    /**
     * Floating image added to the window content when isShowShoppingFoot() is on. It sits at the
     * same 73dp bottom and 15dp right corner as the go-top button, and showGoTop and hideGoTop
     * slide it up and back by home_foot_move_height as that button appears and disappears.
     */
    ImageView footprintView;
    /**
     * Last groupon card inflated by bindGrouponCards; startCountDown and the failed 9904 reply
     * look up its style_countdown_tv countdown.
     */
    private View flashCardView;

    /**
     * Vertical announcement carousel and its companions, found inside functionsLayout by
     * bindFunctions. The msg.what 1 tick posted by announcementTimer advances the pager every 2000
     * ms.
     */
    private VerticalViewPager announcementPager;
    private RelativeLayout announcementLayout;
    private TextView announcementSingleText;
    private View announcementDivider;
    private Timer announcementTimer;
    private AnnouncementAdapter announcementAdapter;

    /**
     * 首页刷新图片
     */
    private SimpleDraweeView refreshPicView;

    /**
     * Button in the network-error view; a tap shows progress and reloads the page through
     * refreshHome.
     */
    private Button freshButton;

    /**
     * recentProductIds is a LinkedList used as a FIFO queue of guess-you-like pages;
     * bindGuessUlike caps it at recentLimit entries.
     */
    public CmsHomeFragment() {
        recentProductIds = new LinkedList<List<Long>>();
    }

    LayoutInflater layoutInflater;
    ViewGroup rootView;
    PullToRefreshScrollView pullRefreshScrollView;
    ViewPager galleryPager;
    private PageIndicator pageIndicator;
    private ViewGroup functionsLayout;
    CmsHomeFunctionView functionView;
    PopUpsVO popUpsAd;
    int lastIndex;
    int pendingCount;
    boolean needRefresh;
    private ViewGroup cardsLayout;
    private ViewGroup templateCardsLayout;
    ViewGroup productListLayout;
    ViewGroup promotionTopicLayout;
    ViewGroup guiJiuPeiLayout;
    ViewGroup di50Layout;
    ViewGroup jinXuanTuanLayout;
    ViewGroup reMaiTuiJianLayout;
    View loadMoreView;
    TextView noMoreText;
    /**
     * Final because the CycleAdapter built in onCreateView keeps this same list. bindGallery
     * therefore clears and refills it in place and then notifies the adapter, instead of swapping
     * the reference.
     */
    final ArrayList<HomePromotionDetailVO> galleryItems = new ArrayList<HomePromotionDetailVO>();
    private ArrayList<HomePromotionDetailVO> functionItems = new ArrayList<HomePromotionDetailVO>();
    /**
     * Guard for loadGuessUlike so that one guess-you-like request is in flight at a time. It is
     * cleared by its reply, by bindGuessUlike, by the change button and after each layout reply.
     */
    boolean ulikeLoading = false;
    ImageView goTopView = null;
    /**
     * Pop-up image attached to the window content by showPopUps. Every path that detaches it also
     * sets it to null, so null means no pop-up of this fragment is on screen.
     */
    ImageView floatingImageView = null;
    private boolean firstLoad = true;
    /**
     * Each of these flags allows one request per page load. They are cleared after every 100923
     * layout reply and in refreshHome so that the next load can request again.
     */
    private boolean topicRequested = false;
    boolean recommendRequested = false;
    boolean columnRequested = false;
    /**
     * Set once a multi-item announcement list is bound, so onStart can recreate the Timer that
     * onStop cancelled and nulled.
     */
    private boolean announcementRunning = false;

    private final int minItemLimit = 100;
    private final int maxItemLimit = 200;

    int loadRound = 0;

    /**
     * Searched by findTrackValue and findTrackIndex, which match on a substring of the key and
     * read the number between its first and last colon.
     */
    HashMap<String, String> trackingMap = new HashMap<String, String>();

    /**
     * 3 while three promote topics are bound, otherwise 0.
     */
    private int topicCount = 0;

    /**
     * Gate for endless paging: the scroll listener calls loadGuessUlike only while this is true.
     * loadPrecisionAds clears it, and only a guess-you-like or PMS product reply sets it again, so
     * paging cannot start before a product list has arrived.
     */
    boolean dataReady = false;

    /**
     * Deadlines in server time for the flash-card countdown. startCountDown overwrites each entry
     * it consumes with -1 and records in activityIndex where the next scan starts.
     */
    private List<Long> activityTimes = new ArrayList<Long>();
    private int activityIndex = 0;

    /**
     * Product id lists of the latest guess-you-like pages, oldest first. joinProductIds flattens
     * them into the productIds parameter of the next request. refreshHome, onShow and onDismiss
     * clear the queue.
     */
    Queue<List<Long>> recentProductIds;

    /**
     * With a limit of 5, adding a sixth page polls the oldest one first.
     */
    private int recentLimit = 5;

    /**
     * Limits the scroll-depth report to one per resume; onResume clears it.
     */
    boolean impressionSent = false;

    /**
     * When true, bindGuessUlike clears productListLayout before adding rows, so the new page
     * replaces the list instead of being appended. bindGuessUlike resets it after each bind.
     */
    boolean ulikeRefreshing;

    /**
     * Last non-empty chop-hands subtitle, passed as chopHandSubTitleStr to the chop-hands list
     * intents.
     */
    private String chopHandSubTitle;
    /**
     * Curtain countdown text; foldCurtain resets it to "6".
     */
    private TextView countdownText;

    /**
     * Curtain handles set up by initFoldingCell. animatePullViews stretches the left handle and
     * moves the right one, and tapping the right handle unfolds the curtain.
     */
    public ImageView leftPullView;
    public ImageView rightPullView;

    /**
     * actionBar and blurredBitmap are handed to foldingCell.fold and unfold. blurredBitmap is the
     * full-size screenshot of the scroll view taken in unfoldCurtain.
     */
    View actionBar;
    Bitmap blurredBitmap;
    HorizontalScrollView chopHandsScrollView;

    /**
     * 点上拉之后的大图，帮此图ImageView的活动区域
     */
    FrameLayout cellContentLayout;
    /**
     * Shows the down-scaled screenshot behind the opened curtain. An upward fling on it folds the
     * curtain through blurredGestureDetector.
     */
    ImageView blurredImageView;

    /**
     * Drives taps and flings on cellContentLayout through GuideViewTouch.
     */
    public GestureDetector guideGestureDetector;

    /**
     * 布帘打开之后的那个模糊的图片的GestureDetector
     */
    public GestureDetector blurredGestureDetector;

    /**
     * Curtain view, made visible by initFoldingCell. b() hides it, and a() reinstalls or hides it
     * depending on the current curtain data.
     */
    FoldingCell foldingCell;

    /**
     * Makes the area-detail report for the function grid happen once per load; resetTrackFlags
     * clears it.
     */
    boolean guessLogged = false;
    private boolean guiJiuPeiLoaded = false;
    private boolean di50Loaded = false;
    private boolean jinXuanTuanLoaded = false;
    private boolean chopHandsLoaded = false;
    private boolean promoteTopicLoaded = false;
    private boolean guessUlikeLoaded = false;

    /**
     * Used in merged mode only. Each flag is set when the scroll listener first sees that
     * section's top inside the visible area and sends its stored codes. It is cleared when a new
     * reply stores fresh codes for the section.
     */
    boolean di50Tracked = false;
    boolean jinXuanTuanTracked = false;
    boolean topicTracked = false;
    boolean guessTracked = false;
    boolean biddingTracked = false;

    /**
     * Merged-mode store of pending exposure codes per section key, filled by putTrackCodes and
     * sent by trackCodes; refreshHome empties both maps.
     */
    private HashMap<String, List<String>> tcCodesByKey = new HashMap<String, List<String>>();
    private HashMap<String, List<String>> tceCodesByKey = new HashMap<String, List<String>>();

    //记住当前的盒子横向偏移量
    int horizontalScrollX = 0;

    /**
     * Advances the gallery one page with animation when the adapter has more than one page. It
     * does not repost itself; it runs again only after another scheduleAutoScroll call, such as
     * the ones made on touch release and in onResume.
     */
    Runnable autoScrollTask = (new Runnable() {

        @Override
        public void run() {
            if (galleryPager.getAdapter() != null) {
                if (galleryPager.getAdapter().getCount() > 1) {
                    int index = galleryPager.getCurrentItem() + 1;
                    galleryPager.setCurrentItem(index, true);
                }
            }
        }

    });

    /**
     * Exposure trackers keyed by container index. The containsKey checks register at most one
     * holder per index until refreshHome, onDestroyView or finish clears the map, so a later
     * layout reply reusing an index keeps the earlier holder and its view.
     */
    Map<Integer, TrackTagHolder> trackTagHolders = new ArrayMap<>();

    /**
     * Single dispatch point for replies. Each msg.what equals the code one request passes to
     * setHandler or obtainMessage: 100923 loadPrecisionAds, 100924 loadColumnProducts, 100925
     * loadDoushouProduct, 100926 loadRecommendProducts, 100927 the topic request, 100929 onShow,
     * 100930 loadAppRefInfo, 100931 loadGuessUlike, 9901 loadNewUserCoupon, 9902 the coupon click,
     * 9904 loadActivityTime, 9906 the animation request, 9907 loadMobileAds, 9908 loadPmsProducts
     * and 9912 the announcement request. The code 1 is the announcement timer tick.
     */
    @Override
    public void handleMessage(Message msg) {
        // Page layout reply: rebuilds the template cards from the ordered container list, with one
        // switch branch per container type.
        if (msg.what == 100923) {
            pullRefreshScrollView.p();
            cancelProgress();
            ResultVO result = (ResultVO) msg.obj;

            // Success needs rtn_code "0" and non-null data; anything else shows the network-error
            // view.
            if (result != null && "0".equals(result.getRtn_code()) && result.getData() != null) {
                ViewVO viewVO = (ViewVO) result.getData();
                List<ContainerVO> containers = viewVO.getContainers();
                Logger.logInfo("updateHomeView");
                if (containers != null) {
                    // Clears every template card first, so each layout reply replaces the previous
                    // card list rather than adding to it. The fixed product sections outside
                    // templateCardsLayout are left alone.
                    templateCardsLayout.removeAllViews();
                    boolean hasAnnouncement = false;
                    int size = containers.size();
                    boolean hasSingleBanner = false;
                    // Restores the function grid's 10dp bottom margin on every rebuild, because
                    // bindImageCards may have set it to zero on an earlier pass when an image card
                    // directly followed it.
                    if (functionsLayout != null && getActivity() != null) {
                        LinearLayout.LayoutParams functionLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        int leftmargin = 0;
                        int topmargin = 0;
                        int rightmargin = 0;
                        int bottommargin = DensityUtil.dpToPx(getActivity(), 10);
                        functionLayoutParams.setMargins(leftmargin, topmargin, rightmargin, bottommargin);
                        functionsLayout.setLayoutParams(functionLayoutParams);
                    }

                    // Type of the previous container, used for the spacer after a run of type-41
                    // cards and for the isLastImage test.
                    int lastType = 0;
                    for (int index = 0; index < size; index++) {

                        ContainerVO containerVO = containers.get(index);

                        // Closes a run of type-41 cards with an empty view carrying a 10dp bottom
                        // margin. For types 41, 41, 30 the spacer goes in before the type-30 card;
                        // a run that ends the list gets its spacer after the loop instead.
                        if (lastType == 41 && containerVO.getType() != 41) {
                            View view = new View(getActivity());
                            LinearLayout.LayoutParams params =
                                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.bottomMargin = DensityUtil.dpToPx(getActivity(), 10);
                            templateCardsLayout.addView(view, params);
                        }

                        switch (containerVO.getType()) {

                            case 1:
                                // Exactly one ad gives a static banner in singleBannerLayout. Two
                                // or more ads go to the cycling gallery, and an empty ad list adds
                                // nothing.
                                if (containerVO != null && containerVO.getAds().size() == 1) {
                                    // Container index, used as the trackTagHolders key for this
                                    // banner.
                                    Integer tpi = index;
                                    Logger.logInfo("");

                                    singleBannerLayout.setVisibility(View.VISIBLE);
                                    singleBannerLayout.setTag(tpi);

                                    singleBannerLayout.removeAllViews();

                                    if (containerVO != null && containerVO.getAds() != null && containerVO.getAds().size() == 1) {
                                        SimpleDraweeView homeGalleryImage = (SimpleDraweeView) layoutInflater.inflate(R.layout.home_card_gallery_item, galleryPager, false).findViewById(R.id.home_gallery_img);
                                        HomePromotionDetailVO itemData = (HomePromotionDetailVO) containerVO.getAds().get(0);
                                        Uri uri = Uri.parse(itemData.getBannerPicture());
                                        DraweeController controller = Fresco.newDraweeControllerBuilder().setOldController(homeGalleryImage.getController()).setAutoPlayAnimations(true).setUri(uri).build();
                                        homeGalleryImage.setController(controller);
                                        singleBannerLayout.addView(homeGalleryImage);
                                        // The static banner's holder carries empty tpa and tpi;
                                        // the home_gallery_img click branch reads it to open the
                                        // link and report the click.
                                        DataHolder dh = new DataHolder();
                                        dh.itemData = itemData;

                                        singleBannerLayout.getTag();
                                        dh.tpa = "";
                                        dh.tpi = "";
                                        homeGalleryImage.setTag(dh);
                                        setOnclickListener(homeGalleryImage);

                                        if (!trackTagHolders.containsKey(tpi)) {
                                            // Uses the two-argument constructor, so this banner's
                                            // exposure report carries the fixed tpa "22" instead
                                            // of a type_index pair.
                                            TrackTagHolder holder = new TrackTagHolder(singleBannerLayout, "22");
                                            trackTagHolders.put(tpi, holder);
                                        }
                                    }
                                    // Records that a static banner was shown, so the layout is not
                                    // hidden after the loop.
                                    hasSingleBanner = true;
                                } else {
                                    if (containerVO != null && containerVO.getAds().size() > 0) {
                                        // Passes the index so the gallery pages can report it as
                                        // tpa.
                                        bindGallery(containerVO, Integer.valueOf(index));
                                    }
                                }
                                break;
                            case 2:
                                bindFunctions(containerVO, index);
                                // reportAreaModuleDetail runs once per load; resetTrackFlags
                                // resets guessLogged.
                                if (!guessLogged) {
                                    AreaTracker.reportAreaModuleDetail("", String.valueOf(index));
                                    guessLogged = true;
                                }
                                break;
                            case 21:
                                bindGrouponCards(containerVO, index);
                                break;
                            case 29: {
                                Logger.logInfo("updateChannelAds", "updateChannelAds", index);
                                // Channel ad: one image for the first ad only, with a holder whose
                                // tpa and tpi stay null; its exposure tracker uses tpa type "7".
                                ImageView v = (ImageView) layoutInflater.inflate(R.layout.home_cms_card_channel_ads, templateCardsLayout, false);
                                templateCardsLayout.addView(v);
                                DataHolder dh = new DataHolder();
                                dh.itemData = (HomePromotionDetailVO) containerVO.getAds().get(0);
                                v.setTag(dh);
                                setOnclickListener(v);
                                BitmapUtil.getInstance().displayImageWithCacheAndResize(v, dh.itemData.getBannerPicture(), true, false);
                                if (!trackTagHolders.containsKey(index)) {
                                    TrackTagHolder holder = new TrackTagHolder(v, Integer.valueOf(index), "7");
                                    trackTagHolders.put(index, holder);
                                }
                                break;
                            }
                            case 30: {
                                // True when the next container is type 42, or when the previous
                                // one was type 2 and the next is also type 30; && binds tighter
                                // than ||, so those are the two alternatives. With types 2, 30,
                                // 30, the card at index 1 gets true, and bindImageCards drops its
                                // margins.
                                boolean isLastImage = index + 1 < containers.size()
                                        && (containers.get(index + 1) != null && containers.get(index + 1).getType() == 42
                                        || lastType == 2 && containers.get(index + 1) != null && containers.get(index + 1).getType() == 30);

                                bindImageCards(containerVO, index, isLastImage);
                                break;
                            }
                            case 38: {
                                Logger.logInfo("");
                                // Single large image for the first ad, with tpa set to the index
                                // and exposure type "4"; the card is added even without ads.
                                View walmart = layoutInflater.inflate(R.layout.home_cms_card_walmart, templateCardsLayout, false);
                                templateCardsLayout.addView(walmart);
                                if (containerVO.getAds() != null && containerVO.getAds().size() > 0) {
                                    HomePromotionDetailVO itemData = (HomePromotionDetailVO) containerVO.getAds().get(0);
                                    ImageView big = (ImageView) walmart.findViewById(R.id.big_image);
                                    DataHolder holder = new DataHolder();
                                    holder.itemData = itemData;
                                    holder.tpa = String.valueOf(index);
                                    holder.tpi = "";
                                    big.setTag(holder);
                                    setOnclickListener(big);
                                    BitmapUtil.getInstance().displayImageWithCacheAndResize(big, itemData.getBannerPicture(), true, false);
                                }
                                if (!trackTagHolders.containsKey(index)) {
                                    TrackTagHolder holder = new TrackTagHolder(walmart, Integer.valueOf(index), "4");
                                    trackTagHolders.put(index, holder);
                                }
                                break;
                            }
                            case 40: {
                                // The title card is added only when the first ad has a non-empty
                                // title; otherwise this container adds nothing.
                                View titleCard = layoutInflater.inflate(R.layout.home_cms_card_title, templateCardsLayout, false);
                                TextView cardTitle = (TextView) titleCard.findViewById(R.id.card_title);
                                List<HomePromotionDetailVO> titleAds = containerVO.getAds();
                                if (titleAds != null && titleAds.size() > 0) {
                                    HomePromotionDetailVO itemData = titleAds.get(0);
                                    if (!TextUtils.isEmpty(itemData.getTitle())) {
                                        cardTitle.setText(itemData.getTitle());
                                        templateCardsLayout.addView(titleCard);
                                    }
                                }
                                break;
                            }
                            case 41:
                                bindSpecChannelCards(containerVO, index);
                                break;
                            case 42: {
                                // The card is added hidden. bindChopHands makes it visible or
                                // removes it once the 100925 reply arrives, and the index travels
                                // in the request so that reply knows its tracking index.
                                chopHandsLayout = (LinearLayout) layoutInflater.inflate(R.layout.home_cms_card_chop_hands_price, templateCardsLayout, false);
                                //设置title
                                TextView title = (TextView) chopHandsLayout.findViewById(R.id.home_chop_hands_price_title);
                                if (CollectionUtils.isNotEmpty(containerVO.getTitles()) && !TextUtils.isEmpty(containerVO.getTitles().get(0))) {
                                    title.setText(containerVO.getTitles().get(0));
                                }
                                //跳转到抢购列表页
                                View moreProduct = chopHandsLayout.findViewById(R.id.home_chop_hands_more_product);
                                DataHolder holder = new DataHolder();
                                holder.tpa = String.valueOf(index);
                                // "997" marks the more-products link as the item position in click
                                // tracking.
                                holder.tpi = String.valueOf("997");
                                moreProduct.setTag(holder);
                                setOnclickListener(moreProduct);
                                chopHandsLayout.setVisibility(View.GONE);
                                templateCardsLayout.addView(chopHandsLayout);
                                loadDoushouProduct(index);
                                break;
                            }
                            case 49: {
                                // Cancels the running announcement Timer before rebinding, so the
                                // old timer stops posting msg 1 alongside the one that
                                // bindAnnouncements starts.
                                if (announcementTimer != null) {
                                    announcementTimer.cancel();
                                }
                                List<HomePromotionDetailVO> homePromotionDetailVOs = containerVO.getAds();
                                if (homePromotionDetailVOs != null && !homePromotionDetailVOs.isEmpty()) {
                                    bindAnnouncements(homePromotionDetailVOs);
                                    hasAnnouncement = true;
                                } else {
                                    // An empty announcement list hides the strip and its divider.
                                    announcementLayout.setVisibility(View.GONE);
                                    announcementDivider.setVisibility(View.GONE);
                                }
                                break;
                            }
                            default:
                                break;
                        }
                        lastType = containerVO.getType();
                    }
                    // Sections not supplied by this reply are hidden, so a container dropped on
                    // the server also hides a view kept from an earlier load.
                    if (!hasAnnouncement) {
                        announcementLayout.setVisibility(View.GONE);
                        announcementDivider.setVisibility(View.GONE);
                    }
                    if (!hasSingleBanner) {
                        singleBannerLayout.setVisibility(View.GONE);
                    }

                    // Spacer for a run of type-41 cards that ends the list.
                    if (lastType == 41) {
                        View view = new View(getActivity());
                        LinearLayout.LayoutParams params =
                                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.bottomMargin = DensityUtil.dpToPx(getActivity(), 10);

                        templateCardsLayout.addView(view, params);
                    }
                }

            } else {
                showNetworkError();
            }
            // Resets per-load state so the lazy loaders in the scroll listener can request again
            // for the new page, and hides the no-more text.
            loadRound = 0;
            ulikeLoading = false;
            columnRequested = false;
            recommendRequested = false;
            topicRequested = false;
            noMoreText.setVisibility(View.GONE);
            // (Merged, 猜你喜欢 comes in the products' own answer, which may come before this one.)
            if (!CoreSettings.isMergeHomeInterface()) {
                // In split mode the guess-you-like rows are cleared here and refilled by later
                // loadGuessUlike pages.
                productListLayout.removeAllViews();
            }
            // The final visibility of cards and error view follows network availability through
            // showContentOrEmpty.
            showContentOrEmpty();
        } else if (msg.what == 100924) {
            // Column-products reply in split mode. Keys 1, 2 and 3 fill the three fixed sections,
            // each with its own icon and title colour. Each section's tc and tce codes are tracked
            // immediately, unlike bindProductResults, which defers sections 2 and 3 in merged
            // mode.
            productResultMap = (ResultVO<HashMap<Integer, HomeProductResult>>) msg.obj;

            if (productResultMap != null && productResultMap.isOKHasData()) {
                HashMap<Integer, HomeProductResult> products = productResultMap.getData();

                HomeProductResult homeProductResult1 = products.get(1);
                if (homeProductResult1 != null && homeProductResult1.getResult() != null) {
                    bindProductList(homeProductResult1.getTitle(), homeProductResult1.getExtendTitle(), homeProductResult1.getResult(), 0, R.id.gui_jiu_pei, R.drawable.home_icon_gui);
                    List<MobileProductVO> mobileProductVOList1 = homeProductResult1.getResult();
                    int productCount1 = mobileProductVOList1.size();
                    List<String> mobileTcs1 = new ArrayList<String>();
                    List<String> mobileTces1 = new ArrayList<String>();

                    // Collects the tracking codes in product order, for one batch call per
                    // section.
                    for (int index = 0; index < productCount1; index++) {
                        mobileTcs1.add(mobileProductVOList1.get(index).getTc());
                        mobileTces1.add(mobileProductVOList1.get(index).getTce());
                    }
                    Tracker.trackBatch("10000", null, "brain", mobileTcs1, mobileTces1);
                }

                HomeProductResult homeProductResult2 = products.get(2);
                if (homeProductResult2 != null && homeProductResult2.getResult() != null) {
                    bindProductList(homeProductResult2.getTitle(), homeProductResult2.getExtendTitle(), homeProductResult2.getResult(), 1, R.id.di_50, R.drawable.home_icon_d50);
                    List<MobileProductVO> mobileProductVOList2 = homeProductResult2.getResult();
                    int productCount2 = mobileProductVOList2.size();
                    List<String> mobileTcs2 = new ArrayList<String>();
                    List<String> mobileTces2 = new ArrayList<String>();

                    for (int index = 0; index < productCount2; index++) {
                        mobileTcs2.add(mobileProductVOList2.get(index).getTc());
                        mobileTces2.add(mobileProductVOList2.get(index).getTce());
                    }
                    Tracker.trackBatch("10000", null, "brain", mobileTcs2, mobileTces2);
                }

                HomeProductResult homeProductResult3 = products.get(3);
                if (homeProductResult3 != null && homeProductResult3.getResult() != null) {
                    bindProductList(homeProductResult3.getTitle(), homeProductResult3.getExtendTitle(), homeProductResult3.getResult(), 2, R.id.jin_xuan_tuan, R.drawable.home_icon_tuan);
                    List<MobileProductVO> mobileProductVOList3 = homeProductResult3.getResult();
                    int productCount3 = mobileProductVOList3.size();
                    List<String> mobileTcs3 = new ArrayList<String>();
                    List<String> mobileTces3 = new ArrayList<String>();

                    for (int index = 0; index < productCount3; index++) {
                        mobileTcs3.add(mobileProductVOList3.get(index).getTc());
                        mobileTces3.add(mobileProductVOList3.get(index).getTce());
                    }
                    Tracker.trackBatch("10000", null, "brain", mobileTcs3, mobileTces3);
                }
            }

        } else if (msg.what == 100931) {
            // Guess-you-like page reply; a failed reply shows the no-more text. Either way
            // dataReady becomes true, so the next scroll to the bottom may request again.
            cancelProgress();
            ulikeResult = (ResultVO<HomeProductResult>) msg.obj;
            if (ulikeResult != null && ulikeResult.isOKHasData()) {
                HomeProductResult homeProductResult = ulikeResult.getData();
                if (homeProductResult != null) {
                    bindGuessUlike(homeProductResult);
                }
            } else {
                noMoreText.setVisibility(View.VISIBLE);
            }
            dataReady = true;

            loadMoreView.setVisibility(View.GONE);
        } else if (msg.what == 9907) {
            // Merged-mode ads reply. It stores the bundle, sets the search hint and may
            // re-evaluate the curtain, then applies pop-up, coupon, red-packet, switch and tab
            // settings through applyMobileAds.
            ResultVO mobileAdsResultVO = (ResultVO) msg.obj;
            if (mobileAdsResultVO.isOKHasData() && mobileAdsResultVO.getData() != null) {
                MobileAdsVO mobileAdsVO = (MobileAdsVO) mobileAdsResultVO.getData();
                this.mobileAds = mobileAdsVO;
                HomeActivity homeActivity = (HomeActivity) getActivity();
                if (homeActivity != null && !homeActivity.isFinished()) {
                    if (mobileAdsVO.getDefaultHit() != null) {
                        //用默认关键字进行展示
                        homeActivity.setSearchHint(mobileAdsVO.getDefaultHit());
                    } else {
                        // The cast selects the HashMap overload of setSearchHint for the null
                        // argument.
                        homeActivity.setSearchHint((HashMap) null);
                    }
                }

                if (mobileAdsVO.getGetAnnouncements() != null) {
                    announcementAd = mobileAdsVO.getGetAnnouncements();
                } else {
                    announcementAd = mobileAdsVO.getGetAnnouncements();
                }

                // Runs only after onShow in merged mode; the first screen's curtain is set up by
                // onActivityCreated.
                if (!visibleOnce) {
                    cachedCurtainUrl = DataStorage.getString("home.curtainAdUrl", "");
                    loadCurtainResource();

                    if (announcementAd != null && !TextUtils.isEmpty(curtainStartTime) && !TextUtils.isEmpty(curtainEndTime)) {
                        initFoldingCell();
                        autoOpenCurtain = DataStorage.getBoolean("home.isAutoOpenPullCurtain", false);
                        // Waits for a layout pass, because unfoldCurtain snapshots the scroll view
                        // at its measured size and Bitmap.createBitmap rejects a zero width or
                        // height. The listener also does nothing while popUpsAd has a non-empty
                        // picture url.
                        pullRefreshScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                String popupsAdPicUrl = null;
                                if (popUpsAd != null) {
                                    popupsAdPicUrl = popUpsAd.getPicUrl();
                                }
                                if (autoOpenCurtain && !curtainLayoutHandled && TextUtils.isEmpty(popupsAdPicUrl)) {
                                    curtainLayoutHandled = true;
                                    unfoldCurtain();
                                }
                            }
                        });
                    } else {
                        if (foldingCell != null) {
                            foldingCell.setVisibility(View.GONE);
                        }
                    }
                }
                // Runs whether or not the curtain branch ran, so pop-ups, tabs and switches follow
                // every successful ads reply.
                applyMobileAds();
            }
        } else if (msg.what == 9908) {
            // Merged-mode product reply carrying bidding, column, guess-you-like and topic data
            // together.
            ResultVO pmsResultVO = (ResultVO) msg.obj;
            if (pmsResultVO.isOKHasData() && pmsResultVO.getData() != null) {
                PmsProductsVO pmsProductsVO = (PmsProductsVO) pmsResultVO.getData();
                if (pmsProductsVO.getHomeRecommendProducts() != null) {
                    // Cleared so that the scroll listener sends the new bidding codes once the
                    // section is visible.
                    biddingTracked = false;
                    BiddingProductResult bidding = pmsProductsVO.getHomeRecommendProducts();
                    if (bidding != null && bidding.getResult() != null) {
                        List<BiddingProductVO> recommendProducts = bidding.getResult();
                        if (recommendProducts != null && !recommendProducts.isEmpty()) {
                            // Shows and tracks at most 15 bidding products: with 20 in the reply,
                            // only the first 15 are bound and their codes stored.
                            if (recommendProducts.size() > 15) {
                                List<BiddingProductVO> temp = recommendProducts.subList(0, 15);
                                bindBiddingList(bidding.getTitle(), bidding.getSubTitle(), temp, R.id.re_mai_tui_jian, R.drawable.home_icon_bidding);

                                trackBidding(temp);
                            } else {
                                bindBiddingList(bidding.getTitle(), bidding.getSubTitle(), recommendProducts, R.id.re_mai_tui_jian, R.drawable.home_icon_bidding);

                                trackBidding(recommendProducts);
                            }
                        }
                    }
                }
                // Binds the three column sections with the merged-mode tracking rules of
                // bindProductResults.
                if (pmsProductsVO.getHomePageColumnProducts() != null) {
                    bindProductResults(pmsProductsVO.getHomePageColumnProducts());
                }

                if (pmsProductsVO.getHomePageGuessUlikeProducts() != null) {
                    // Clearing guessTracked makes bindGuessUlike store the codes for the scroll
                    // listener, and ulikeRefreshing makes it replace the current rows.
                    guessTracked = false;
                    ulikeRefreshing = true;
                    bindGuessUlike(pmsProductsVO.getHomePageGuessUlikeProducts());
                    // Topics are only read when the guess-you-like list is present in the same
                    // reply.
                    if (pmsProductsVO.getPromoteSpecialTopic() != null) {
                        List<PromoteTopicVO> promoteTopicVOList = pmsProductsVO.getPromoteSpecialTopic();
                        topicCount = 0;

                        // bindPromoteTopics fills children 0, 2 and 4 of the topics layout, so
                        // exactly three topics are required; any other count hides the section.
                        if (promoteTopicVOList == null || promoteTopicVOList.size() != 3) {
                            ViewGroup promtionView = (ViewGroup) rootView.findViewById(R.id.promotion_topic);
                            promtionView.setVisibility(View.GONE);
                        } else {
                            topicCount = promoteTopicVOList.size();
                            topicTracked = false;
                            bindPromoteTopics(promoteTopicVOList);
                        }
                    }
                    // dataReady enables endless paging from this first page on.
                    dataReady = true;
                    loadMoreView.setVisibility(View.GONE);
                }
            }
        } else if (msg.what == 9902) {
            cancelProgress();
            // Reply to the coupon claim sent from the left_bg click. Success opens the coupon
            // dialog; failure shows the reply's extended message as a toast.
            ResultVO<HomeCouponVO> result = (ResultVO<HomeCouponVO>) msg.obj;
            if (result != null && result.isOK()) {
                final NewUserCouponDailog dialog = NewUserCouponDailog.newInstance(result.getData().getAmount(), result.getData().getDetailDescription(), result.getData().getExpiredTime());

                dialog.setDismissListener(new NewUserCouponDailog.DismissListener() {

                    @Override
                    public void onDismiss() {
                        dialog.dismiss();
                    }
                });

                dialog.show(getSherlockActivity().getSupportFragmentManager(), "NewUserCouponDailog");

            } else {
                UiUtils.showToastMessage(result.getRtn_ext().toString());
            }
        } else if (msg.what == 100925) {

            // Chop-hands reply; the container index comes back in the message data set by
            // loadDoushouProduct.
            ResultVO<ChopHandsVO> data = (ResultVO<ChopHandsVO>) msg.obj;

            if (data != null && data.isOKHasData()) {
                int position = msg.getData().getInt("index");
                bindChopHands(data.getData(), position);
            }
        } else if (msg.what == 100926) {
            // Split-mode recommend reply, capped at 15 products like the merged branch. In this
            // mode trackBidding sends the codes at once.
            ResultVO<BiddingProductResult> data = (ResultVO<BiddingProductResult>) msg.obj;
            if (data != null && data.isOKHasData()) {
                BiddingProductResult bidding = data.getData();
                if (bidding != null && bidding.getResult() != null) {
                    List<BiddingProductVO> recommendProducts = bidding.getResult();
                    if (recommendProducts != null && !recommendProducts.isEmpty()) {
                        if (recommendProducts.size() > 15) {
                            List<BiddingProductVO> temp = recommendProducts.subList(0, 15);
                            bindBiddingList(bidding.getTitle(), bidding.getSubTitle(), temp, R.id.re_mai_tui_jian, R.drawable.home_icon_bidding);

                            trackBidding(temp);
                        } else {
                            bindBiddingList(bidding.getTitle(), bidding.getSubTitle(), recommendProducts, R.id.re_mai_tui_jian, R.drawable.home_icon_bidding);

                            trackBidding(recommendProducts);
                        }
                    }
                }
            }
        } else if (msg.what == 100927) {
            // Split-mode topic reply; a failed reply or any count other than three hides the topic
            // section.
            ResultVO<List<PromoteTopicVO>> data = (ResultVO<List<PromoteTopicVO>>) msg.obj;
            topicCount = 0;
            if (data != null && data.isOKHasData()) {
                List<PromoteTopicVO> promoteTopicVOList = data.getData();
                if (promoteTopicVOList == null || promoteTopicVOList.size() != 3) {
                    ViewGroup promtionView = (ViewGroup) rootView.findViewById(R.id.promotion_topic);
                    promtionView.setVisibility(View.GONE);
                } else {
                    topicCount = promoteTopicVOList.size();
                    bindPromoteTopics(promoteTopicVOList);
                }
            } else {
                ViewGroup promtionView = (ViewGroup) rootView.findViewById(R.id.promotion_topic);
                promtionView.setVisibility(View.GONE);
            }
        } else if (msg.what == 100929) {
            // Launch-data reply from onShow; it replaces popUpsAd and shows the pop-up when data
            // is present.
            ResultVO<AppLaunchData> data = (ResultVO<AppLaunchData>) msg.obj;
            if (data != null && data.isOKHasData()) {
                popUpsAd = data.getData().getPopUpsAd();

                showPopUps();
            }
        } else if (msg.what == 9901) {
            // New-user coupon reply; showNewUserCoupon decides visibility from isShow and the
            // stored close day.
            ResultVO<NewUserCouponVO> result = (ResultVO<NewUserCouponVO>) msg.obj;
            if (result.isOK()) {
                showNewUserCoupon(result.getData());
            }
        } else if (msg.what == 9904) {
            // Replaces the deadline list and starts the countdown; a failed reply hides the flash
            // card's countdown.
            ResultVO<ActivityTimeV2VO> data = (ResultVO<ActivityTimeV2VO>) msg.obj;
            if (data != null && data.isOKHasData()) {
                ActivityTimeV2VO activityTimeVO = data.getData();
                if (activityTimeVO != null) {
                    if (activityTimes != null) {
                        activityTimes.clear();
                    }
                    activityTimes = activityTimeVO.getActivityTime();
                    startCountDown();
                }
            } else {
                if (flashCardView != null) {
                    HomeTimeView timeView = (HomeTimeView) flashCardView.findViewById(R.id.style_countdown_tv);
                    timeView.setVisibility(View.GONE);
                }
            }
        } else if (msg.what == 1) {
            // Announcement tick: wraps to the first page after the last. With three items the
            // pager holds four pages, the first repeated at the end. From page 3, index becomes -1
            // and the pager moves to 0, which shows the same text as page 3.
            if (announcementPager != null && announcementAdapter != null) {
                int index = announcementPager.getCurrentItem();
                if (index >= announcementAdapter.getCount() - 1) {
                    index = -1;
                }
                announcementPager.setCurrentItem(index + 1);
            }
        } else if (msg.what == 100930) {
            // Raw reply from loadAppRefInfo, so msg.obj is the response String. optString returns
            // an empty string for missing keys, so each TextUtils.isEmpty check covers both an
            // absent and an empty section.
            if (msg.obj != null) {

                JSONObject json = null;
                String response = (String) msg.obj;
                try {
                    json = new JSONObject(response);
                    String data = json.optString("data");
                    String switchJson;
                    String popupsJson;
                    String appTabJson;
                    String redPacketRainGameJson;
                    if (!TextUtils.isEmpty(data)) {
                        json = new JSONObject(data);

                        // Background-picture switches; applySwitches stores them and refreshes the
                        // affected views.
                        switchJson = json.optString("indexpic");
                        if (!TextUtils.isEmpty(switchJson)) {
                            List<AppFunctionSwitchVO> switches = DataHelper.gson.fromJson(switchJson, new TypeToken<List<AppFunctionSwitchVO>>() {
                            }.getType());
                            applySwitches(switches);
                        }
                        // 弹窗广告
                        popupsJson = json.optString("");
                        if (!TextUtils.isEmpty(popupsJson)) {
                            popUpsAd = DataHelper.gson.fromJson(popupsJson, new TypeToken<PopUpsVO>() {
                            }.getType());
                            showPopUps();
                        } else {
                            if (floatingImageView != null) {
                                ViewParent parent = floatingImageView.getParent();
                                if (parent != null && parent instanceof ViewGroup) {
                                    ((ViewGroup) parent).removeView(floatingImageView);
                                }
                                floatingImageView = null;
                            }
                        }
                        // 首页底部Tab条
                        appTabJson = json.optString("app_tab");
                        if (!TextUtils.isEmpty(appTabJson)) {
                            List<IconMenuVO> iconMenuVOs = DataHelper.gson.fromJson(appTabJson, new TypeToken<List<IconMenuVO>>() {
                            }.getType());
                            // Replaces the bottom tab icons in the hosting activity.
                            showAppTabs(iconMenuVOs);
                        }

                        // 红包雨
                        redPacketRainGameJson = json.optString("redPacketRain");
                        if (!TextUtils.isEmpty(redPacketRainGameJson)) {
                            RedPacketRainGameResult redPacketRainGameResult = DataHelper.gson.fromJson(redPacketRainGameJson, new TypeToken<RedPacketRainGameResult>() {
                            }.getType());
                            if (redPacketRainGameResult != null) {
                                // A game is scheduled only on success, status 1, a non-empty batch
                                // list and remaining times above 0.
                                if (redPacketRainGameResult.isSuccess() && redPacketRainGameResult.getGameStatus().intValue() == 1) {
                                    List<RedPacketRainBatchVO> redPacketRainBatchVOList = redPacketRainGameResult.getBatchVOList();
                                    if (redPacketRainBatchVOList != null && !redPacketRainBatchVOList.isEmpty() && redPacketRainGameResult.getResidueTimes().intValue() > 0) {
                                        dispatchRedRain(redPacketRainBatchVOList, redPacketRainGameResult.getRedPacketRainGameVO());
                                    }
                                }
                            }
                        }

                    }
                } catch (JSONException e) {
                    // A malformed body is only printed; sections handled before the failure keep
                    // their effect.
                    e.printStackTrace();
                }

            }

        } else if (msg.what == 9906) {
            // App animation reply. The first animation is used only inside its start and end dates
            // in server time, and getHoursOrCount picks the display rule.
            ResultVO<AnimationEffectVO> animaionResult = (ResultVO<AnimationEffectVO>) msg.obj;

            if (animaionResult != null && animaionResult.isOKHasData()) {
                AnimationEffectVO animationEffectVO = animaionResult.getData();
                List<AppAnimation> listAnimation = animationEffectVO.getHomeAppimation();
                if (listAnimation != null && listAnimation.size() > 0) {
                    AppAnimation appAnimation = listAnimation.get(0);
                    int type = appAnimation.getHoursOrCount();

                    // checkDate comes from the device calendar, while the date window uses server
                    // time.
                    int checkDate = Calendar.getInstance().get(Calendar.DATE);
                    long currentTime = AppContext.getServerTime();

                    if (currentTime >= appAnimation.getStartDate() && currentTime <= appAnimation.getEndDate()) {
                        if (type == 2) {
                            // Count mode: the stored counter resets when the stored day of month
                            // differs from today's, then the animation plays while the counter is
                            // below countPerDay. With countPerDay 3, the first three qualifying
                            // replies of a day play it. The counter rises even when isActivityTop
                            // is false.
                            if (CoreSettings.getDayOfMonth() != checkDate) {
                                CoreSettings.setHomeAnimationCount(0);
                                CoreSettings.setDayOfMonth(checkDate);
                            }
                            if (CoreSettings.getHomeAnimationCount() < appAnimation.getCountPerDay().intValue()) {
                                CoreSettings.setHomeAnimationCount(CoreSettings.getHomeAnimationCount() + 1);
                                if (isActivityTop()) {
                                    showAppAnimation(appAnimation);
                                }
                            }
                        } else if (type == 1) {
                            // Hour mode compares HHMM integers: 14:05 becomes 1405 and plays when
                            // startHours <= 1405 <= endHours, provided the home activity is on
                            // top.
                            int hoursAndMinuRemaining = getHourMinute(currentTime);
                            if (hoursAndMinuRemaining >= appAnimation.getStartHours().intValue()
                                    && hoursAndMinuRemaining <= appAnimation.getEndHours().intValue() && isActivityTop()) {
                                showAppAnimation(appAnimation);
                            }
                        }
                    }
                }
            }
        } else if (msg.what == 9912) {
            // Stores the announcement reply's data as the curtain source for the next
            // loadCurtainResource call.
            ResultVO result = (ResultVO) msg.obj;
            if (result.isOKHasData() && result.getData() != null) {
                announcementAd = (MobAd<MobAdResource>) result.getData();
            } else {
                announcementAd = (MobAd<MobAdResource>) result.getData();
            }
        }
    }

    /**
     * Returns the activity's capriciousIV, or null when detached. As a side effect it refreshes
     * the cached actionBar from the activity.
     */
    final View getCapriciousView() {
        HomeActivity homeActivity = (HomeActivity) getActivity();
        ImageView capriciousIV;
        if (homeActivity != null) {
            actionBar = homeActivity.actionBarView;
            capriciousIV = ((HomeActivity) getActivity()).capriciousIV;
        } else {
            capriciousIV = null;
        }
        return capriciousIV;
    }

    /**
     * Clears the per-load flags; called from refreshHome, onDestroyView and finish.
     */
    private void resetTrackFlags() {
        guessLogged = false;
        guiJiuPeiLoaded = false;
        di50Loaded = false;
        jinXuanTuanLoaded = false;
        chopHandsLoaded = false;
        promoteTopicLoaded = false;
        guessUlikeLoaded = false;
    }

    /**
     * Packs the clock time of a millisecond timestamp in the device time zone into an HHMM
     * integer: 09:30 gives 930 and 23:59 gives 2359. The string round trip leaves the value
     * unchanged.
     */
    private static int getHourMinute(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        int hoursAndMin = 0;
        try {
            hoursAndMin = Integer.parseInt("" + (calendar.get(Calendar.HOUR_OF_DAY) * 100 + calendar.get(Calendar.MINUTE)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return hoursAndMin;
    }

    /**
     * Returns the value of the first entry whose key contains key, or null. HashMap iteration
     * order is unspecified, so when several keys match, which value is returned is not fixed.
     */
    private String findTrackValue(String key) {
        if (trackingMap != null && trackingMap.size() != 0) {
            for (Map.Entry<String, String> entry : trackingMap.entrySet()) {
                if (entry.getKey().contains(key)) {
                    return entry.getValue();
                }
            }
        }
        return null;
    }

    /**
     * 取出匹配key中两个冒号之间的数字，没有则返回-1
     */
    private int findTrackIndex(String key) {
        // For a matching key "IMAGEA2:3:x" this yields 3; no matching key or a non-numeric middle
        // part gives -1.
        String indexString = null;
        if (trackingMap != null && trackingMap.size() != 0) {
            for (Map.Entry<String, String> entry : trackingMap.entrySet()) {
                if (entry.getKey().contains(key)) {
                    String entryKey = entry.getKey();
                    indexString = entryKey.substring(entryKey.indexOf(":") + 1, entryKey.lastIndexOf(":"));
                    break;
                }
            }
        }
        int index = -1;
        try {
            index = indexString != null ? Integer.valueOf(indexString).intValue() : -1;
        } catch (Exception e) {
        }
        return index;
    }

    /**
     * Flattens the queued id lists, oldest first, into one comma-separated string and drops the
     * trailing comma: [[1, 2], [3]] gives "1,2,3". Each queued list comes from a non-empty page,
     * and loadGuessUlike calls this only for a non-empty queue, so there is a comma to drop.
     */
    private static String joinProductIds(Queue<List<Long>> productIdsList) {
        StringBuffer productIds = new StringBuffer();
        Iterator<List<Long>> iterator = productIdsList.iterator();
        while (iterator.hasNext()) {
            List<Long> productIdList = iterator.next();

            for (Long productId : productIdList) {
                productIds.append(productId).append(",");
            }
        }
        String ids = productIds.toString();
        return ids.substring(0, ids.length() - 1);
    }

    /**
     * Requests chop-hands products with a 300000 ms timeout. The container index rides in the
     * message bundle, so bindChopHands can use it for tracking and reload the same card when its
     * countdown ends.
     */
    private void loadDoushouProduct(int index) {
        RequestBuilder requestBuilder = AppContext.newRequest();

        requestBuilder.setApi("/mobileservice/doushouProduct", new HashMap<String, Object>(), new TypeToken<ResultVO<ChopHandsVO>>() {
        }.getType());

        requestBuilder.setTimeout(300000L);
        Message msg = handler.obtainMessage(100925);
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        msg.setData(bundle);
        requestBuilder.setMessage(msg);
        requestBuilder.send();
    }

    /**
     * Split mode: requested once per load, when the scroll reaches the first column section.
     */
    private void loadColumnProducts() {
        if (!columnRequested) {
            RequestBuilder requestBuilder = AppContext.newRequest();
            requestBuilder.setApi("/mobileservice/getHomePageColumnProducts", new HashMap<String, Object>(),
                    new TypeToken<ResultVO<HashMap<Integer, HomeProductResult>>>() {
                    }.getType());
            requestBuilder.setTimeout(300000L);
            requestBuilder.setHandler(handler, 100924);
            requestBuilder.send();
            columnRequested = true;
        }
    }

    /**
     * Split mode: requested once per load, when the scroll reaches the recommend section.
     */
    private void loadRecommendProducts() {
        if (!recommendRequested) {
            RequestBuilder requestBuilder = AppContext.newRequest();
            requestBuilder.setApi("/mobileservice/getHomeRecommendProducts", new HashMap<String, Object>(),
                    new TypeToken<ResultVO<BiddingProductResult>>() {
                    }.getType());
            requestBuilder.setTimeout(300000L);
            requestBuilder.setHandler(handler, 100926);
            requestBuilder.send();
            recommendRequested = true;
        }
    }

    /**
     * Sends productIds as null for the first page and as the joined recent ids afterwards, and
     * shows the loading row while the request is out.
     */
    private void loadGuessUlike() {
        if (!ulikeLoading) {
            RequestBuilder requestBuilder = AppContext.newRequest();
            HashMap<String, Object> map = new HashMap<String, Object>();
            if (recentProductIds.size() == 0) {
                map.put("productIds", null);
            } else {
                map.put("productIds", joinProductIds(recentProductIds));
            }
            requestBuilder.setApi("/mobileservice/getHomePageGuessUlikeProducts", map, new TypeToken<ResultVO<HomeProductResult>>() {
            }.getType());
            requestBuilder.setHandler(handler, 100931);
            requestBuilder.send();
            ulikeLoading = true;
            loadMoreView.setVisibility(View.VISIBLE);
            noMoreText.setVisibility(View.GONE);
        }
    }

    /**
     * Binds one banner with a 1-based tpi. When promotionType is not -1 and equals the item's
     * promotion type, a non-null bannerUrl replaces the item's own picture. Callers pass the pair
     * found in trackingMap, and -1 turns the override off.
     */
    private void bindBanner(SimpleDraweeView iv, ContainerVO containerVO, int bannerIndex, int cardIndex, String bannerUrl, int promotionType) {
        DataHolder dh = new DataHolder();
        dh.itemData = (HomePromotionDetailVO) containerVO.getAds().get(bannerIndex);
        dh.tpa = String.valueOf(cardIndex);
        dh.tpi = String.valueOf(bannerIndex + 1);
        iv.setTag(dh);
        setOnclickListener(iv);
        if (promotionType != -1 && dh.itemData.getPromotionType().longValue() == promotionType) {
            Uri uri = Uri.parse(bannerUrl == null ? dh.itemData.getBannerPicture() : bannerUrl);
            DraweeController controller = Fresco.newDraweeControllerBuilder().setOldController(iv.getController()).setAutoPlayAnimations(true).setUri(uri).build();
            iv.setController(controller);
        } else {
            Uri uri = Uri.parse(dh.itemData.getBannerPicture());
            DraweeController controller = Fresco.newDraweeControllerBuilder().setOldController(iv.getController()).setAutoPlayAnimations(true).setUri(uri).build();
            iv.setController(controller);
        }
    }

    /**
     * Reports the screen index once per resume, when a single scroll step moves down more than a
     * seventh of the screen height. On a 1920-pixel screen the step must exceed 274 pixels.
     */
    private void trackScrollDepth(int screenIndex, int oldScrollY, int scrollY) {
        if (!impressionSent && scrollY - oldScrollY > AppContext.getScreenSize().height / 7) {
            HomeTracker.reportScrollScreen(String.valueOf(screenIndex));
            impressionSent = true;
        }
    }

    /**
     * Scales the screenshot to a tenth in each dimension without filtering, for example 1080x1920
     * to 108x192. Setting it as the background stretches it back to the view's size, which gives
     * the blurred look.
     */
    private void showBlurredImage(Bitmap bitmap) {
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 10, bitmap.getHeight() / 10, false);
        BitmapDrawable drawable = new BitmapDrawable(scaledBitmap);
        blurredImageView.setBackgroundDrawable(drawable);
        blurredImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Opens only strings that start with "http", through the url intent; anything else is ignored.
     */
    private void openWebUrl(String realUrl) {
        if (realUrl != null && realUrl != "" && realUrl.startsWith("http")) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("url", realUrl);
            startActivity(getUrlIntent("", "home", map));
        }
    }

    /**
     * Sends the codes stored under key with the given pv label; in merged mode the scroll listener
     * calls it once per section.
     */
    private void trackCodes(String pv, String key) {
        Tracker.trackBatch("10000", null, pv, tcCodesByKey.get(key), tceCodesByKey.get(key));
    }

    /**
     * Removes any previous overlay and clears it in AnimationEffectUtil before building a new one,
     * so at most one animation view sits on the decor view. The decor view is kept for later
     * removal.
     */
    private synchronized void showAppAnimation(AppAnimation appAnimation) {
        windowDecorView = (ViewGroup) getActivity().getWindow().getDecorView();

        windowDecorView.removeView(AnimationEffectUtil.getInstance().getAnimationView());
        AnimationEffectUtil.getInstance().setAnimationView(null);
        AnimationEffectUtil.getInstance().initAnimationView(getActivity().getApplicationContext(), appAnimation);
        windowDecorView.addView(AnimationEffectUtil.getInstance().getAnimationView());

        AnimationEffectUtil.getInstance().getAnimationView().bringToFront();

        windowDecorView.setVisibility(View.VISIBLE);
    }

    /**
     * Templates 0 and 1 bind two ads and template 2 binds three, each in its own layout, and
     * bindSingleAd skips any position the ad list lacks. The codes of all ads are tracked whatever
     * the template, even when no template matched.
     */
    private void bindSpecChannelCards(ContainerVO containerVO, int cardIndex) {
        if (containerVO.getStyles() != null && containerVO.getStyles().size() > 0) {
            String templateName = containerVO.getStyles().get("template");
            if ("template0".equals(templateName)) {
                View specChnl1 = layoutInflater.inflate(R.layout.home_cms_card_spec_chnl_1, templateCardsLayout, false);
                templateCardsLayout.addView(specChnl1);
                ImageView iv1 = (ImageView) specChnl1.findViewById(R.id.spec_chnl_1);
                bindSingleAd(containerVO, iv1, 0, cardIndex);
                ImageView iv2 = (ImageView) specChnl1.findViewById(R.id.spec_chnl_2);
                bindSingleAd(containerVO, iv2, 1, cardIndex);

                if (!trackTagHolders.containsKey(cardIndex)) {
                    TrackTagHolder holder = new TrackTagHolder(specChnl1, Integer.valueOf(cardIndex), "7");
                    trackTagHolders.put(cardIndex, holder);
                }
            } else if ("template1".equals(templateName)) {
                View specChnl2 = layoutInflater.inflate(R.layout.home_cms_card_spec_chnl_2, templateCardsLayout, false);
                templateCardsLayout.addView(specChnl2);
                ImageView iv1 = (ImageView) specChnl2.findViewById(R.id.spec_chnl_1);
                bindSingleAd(containerVO, iv1, 0, cardIndex);
                ImageView iv2 = (ImageView) specChnl2.findViewById(R.id.spec_chnl_2);
                bindSingleAd(containerVO, iv2, 1, cardIndex);

                if (!trackTagHolders.containsKey(cardIndex)) {
                    TrackTagHolder holder = new TrackTagHolder(specChnl2, Integer.valueOf(cardIndex), "7");
                    trackTagHolders.put(cardIndex, holder);
                }
            } else if ("template2".equals(templateName)) {
                View specChnl3 = layoutInflater.inflate(R.layout.home_cms_card_spec_chnl_3, templateCardsLayout, false);
                templateCardsLayout.addView(specChnl3);
                ImageView iv1 = (ImageView) specChnl3.findViewById(R.id.spec_chnl_1);
                bindSingleAd(containerVO, iv1, 0, cardIndex);
                ImageView iv2 = (ImageView) specChnl3.findViewById(R.id.spec_chnl_2);
                bindSingleAd(containerVO, iv2, 1, cardIndex);
                ImageView iv3 = (ImageView) specChnl3.findViewById(R.id.spec_chnl_3);
                bindSingleAd(containerVO, iv3, 2, cardIndex);

                if (!trackTagHolders.containsKey(cardIndex)) {
                    TrackTagHolder holder = new TrackTagHolder(specChnl3, Integer.valueOf(cardIndex), "7");
                    trackTagHolders.put(cardIndex, holder);
                }
            }
            Logger.logInfo("", templateName);
        }
        if (containerVO != null && containerVO.getAds() != null) {
            List<HomePromotionDetailVO> itemDatas = containerVO.getAds();
            int itemDataCount = itemDatas.size();
            List<String> tcdatas = new ArrayList<String>();
            List<String> tcedatas = new ArrayList<String>();
            for (int index = 0; index < itemDataCount; index++) {
                tcdatas.add(itemDatas.get(index).getTc());
                tcedatas.add(itemDatas.get(index).getTc_e());
            }
            Logger.logDebug("updateSpecChannelCards---tce");
            Tracker.trackBatch("10000", null, "brain", tcdatas, tcedatas);
        }
    }

    /**
     * needReduceMarigin comes from the isLastImage test in handleMessage. When it is set, the card
     * loses its margins and the function grid's bottom margin is set to zero as well; otherwise
     * template 0 gets the 4.176 aspect ratio. Templates 1 and 2 need at least two and three ads.
     */
    private void bindImageCards(ContainerVO containerVO, int cardIndex, boolean needReduceMarigin) {
        if (containerVO.getStyles() != null && containerVO.getStyles().size() > 0) {
            String templateName = containerVO.getStyles().get("template");
            if ("template0".equals(templateName)) {
                if (containerVO.getAds() != null && containerVO.getAds().size() > 0) {
                    SimpleDraweeView big = (SimpleDraweeView) layoutInflater.inflate(R.layout.home_cms_card_image_1, templateCardsLayout, false).findViewById(R.id.big_image);

                    if (needReduceMarigin) {
                        LinearLayout.LayoutParams newParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        int leftmargin = 0;
                        int topmargin = 0;
                        int rightmargin = 0;
                        int bottommargin = 0;
                        newParams.setMargins(leftmargin, topmargin, rightmargin, bottommargin);
                        big.setLayoutParams(newParams);

                        if (functionsLayout != null) {
                            LinearLayout.LayoutParams functionLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            functionLayoutParams.setMargins(leftmargin, topmargin, rightmargin, bottommargin);
                            functionsLayout.setLayoutParams(functionLayoutParams);
                        }
                    } else {
                        big.setAspectRatio((float) 4.176);
                    }

                    templateCardsLayout.addView(big);
                    bindBanner(big, containerVO, 0, cardIndex, null, -1);

                    if (!trackTagHolders.containsKey(cardIndex)) {
                        TrackTagHolder holder = new TrackTagHolder(big, Integer.valueOf(cardIndex), "4");
                        trackTagHolders.put(cardIndex, holder);
                    }
                }
            } else if ("template1".equals(templateName)) {
                if (containerVO.getAds() != null && containerVO.getAds().size() > 1) {
                    ViewGroup col2 = null;
                    if (needReduceMarigin) {
                        col2 = (ViewGroup) layoutInflater.inflate(R.layout.home_cms_card_image_2_1, templateCardsLayout, false);
                        if (functionsLayout != null) {
                            LinearLayout.LayoutParams functionLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            int leftmargin = 0;
                            int topmargin = 0;
                            int rightmargin = 0;
                            int bottommargin = 0;
                            functionLayoutParams.setMargins(leftmargin, topmargin, rightmargin, bottommargin);
                            functionsLayout.setLayoutParams(functionLayoutParams);
                        }
                    } else {
                        col2 = (ViewGroup) layoutInflater.inflate(R.layout.home_cms_card_image_2, templateCardsLayout, false);
                    }
                    templateCardsLayout.addView(col2);
                    SimpleDraweeView big1 = (SimpleDraweeView) col2.getChildAt(0).findViewById(R.id.big_image1);
                    // The first image of a two-image card may take its url from the trackingMap
                    // entry matching "IMAGEA2"; the three-image card uses "IMAGEA3" the same way.
                    bindBanner(big1, containerVO, 0, cardIndex, findTrackValue("IMAGEA2"), findTrackIndex("IMAGEA2"));
                    SimpleDraweeView big2 = (SimpleDraweeView) col2.getChildAt(1).findViewById(R.id.big_image2);
                    bindBanner(big2, containerVO, 1, cardIndex, null, -1);
                    if (!trackTagHolders.containsKey(cardIndex)) {
                        TrackTagHolder holder = new TrackTagHolder(col2, Integer.valueOf(cardIndex), "4");
                        trackTagHolders.put(cardIndex, holder);
                    }
                }
            } else if ("template2".equals(templateName)) {
                if (containerVO.getAds() != null && containerVO.getAds().size() > 2) {
                    ViewGroup col3 = null;
                    if (needReduceMarigin) {
                        col3 = (ViewGroup) layoutInflater.inflate(R.layout.home_cms_card_image_3_1, templateCardsLayout, false);
                        if (functionsLayout != null) {
                            LinearLayout.LayoutParams functionLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            int leftmargin = 0;
                            int topmargin = 0;
                            int rightmargin = 0;
                            int bottommargin = 0;
                            functionLayoutParams.setMargins(leftmargin, topmargin, rightmargin, bottommargin);
                            functionsLayout.setLayoutParams(functionLayoutParams);
                        }
                    } else {
                        col3 = (ViewGroup) layoutInflater.inflate(R.layout.home_cms_card_image_3, templateCardsLayout, false);
                    }
                    templateCardsLayout.addView(col3);
                    SimpleDraweeView big1 = (SimpleDraweeView) col3.getChildAt(0).findViewById(R.id.big_image1);
                    bindBanner(big1, containerVO, 0, cardIndex, findTrackValue("IMAGEA3"), findTrackIndex("IMAGEA3"));
                    SimpleDraweeView big2 = (SimpleDraweeView) col3.getChildAt(1).findViewById(R.id.big_image2);
                    bindBanner(big2, containerVO, 1, cardIndex, null, -1);
                    SimpleDraweeView big3 = (SimpleDraweeView) col3.getChildAt(2).findViewById(R.id.big_image3);
                    bindBanner(big3, containerVO, 2, cardIndex, null, -1);
                    if (!trackTagHolders.containsKey(cardIndex)) {
                        TrackTagHolder holder = new TrackTagHolder(col3, Integer.valueOf(cardIndex), "4");
                        trackTagHolders.put(cardIndex, holder);
                    }
                }
            }
            Logger.logInfo("", templateName);
        }
        if (containerVO != null && containerVO.getAds() != null) {
            List<HomePromotionDetailVO> itemDatas = containerVO.getAds();
            int itemDataCount = itemDatas.size();
            List<String> tcdatas = new ArrayList<String>();
            List<String> tcedatas = new ArrayList<String>();
            for (int index = 0; index < itemDataCount; index++) {
                tcdatas.add(itemDatas.get(index).getTc());
                tcedatas.add(itemDatas.get(index).getTc_e());
            }
            Logger.logDebug("updateImageCards---tce");
            Tracker.trackBatch("10000", null, "brain", tcdatas, tcedatas);
        }
    }

    /**
     * Starts the countdown on the left image of a groupon card. Both times are absolute server
     * timestamps. The per-item time wins when it is still ahead and the flash bag setting is "1";
     * otherwise the container time is used. A deadline 600000 ms ahead counts down ten minutes,
     * and its end reloads the whole page layout.
     */
    private void bindStyleLeftImage(ContainerVO containerVO, View newFlashBuyStyle1, String tpa) {
        if (containerVO.getAds() != null && containerVO.getAds().size() > 0) {
            HomePromotionDetailVO itemData = (HomePromotionDetailVO) containerVO.getAds().get(0);
            ImageView leftImage = (ImageView) newFlashBuyStyle1.findViewById(R.id.style_left_image);
            BitmapUtil.getInstance().displayImageWithCacheAndResize(leftImage, itemData.getBannerPicture(), true, false);
            DataHolder dh = new DataHolder();
            dh.itemData = itemData;
            dh.tpa = tpa;
            dh.tpi = "";
            leftImage.setTag(dh);
            setOnclickListener(leftImage);

            HomeTimeView timeView = (HomeTimeView) newFlashBuyStyle1.findViewById(R.id.style_countdown_tv);

            Logger.logEvent("", itemData.getFlushBuyNum(), itemData.getDiaryRemainTimes(), containerVO.getActivityRemainTime(), AppContext.getServerTime());
            if (itemData.getDiaryRemainTimes() > 0 && (AppContext.getServerTime() - itemData.getDiaryRemainTimes() < 0) && "1".equals(CoreSettings.getFlashBag())) {
                timeView.startCountdown(itemData.getDiaryRemainTimes() - AppContext.getServerTime(), new HomeTimeListener() {
                    @Override
                    public void onFinish() {
                        loadPrecisionAds();
                    }
                });
                timeView.setVisibility(View.VISIBLE);
            } else if (containerVO.getActivityRemainTime() > 0 && (AppContext.getServerTime() - containerVO.getActivityRemainTime() < 0)) {
                timeView.startCountdown(containerVO.getActivityRemainTime() - AppContext.getServerTime(), new HomeTimeListener() {
                    @Override
                    public void onFinish() {
                        loadPrecisionAds();
                    }
                });
                timeView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Binds ad index to the view with a 1-based tpi; a list shorter than index + 1 leaves the view
     * untouched.
     */
    private void bindSingleAd(ContainerVO containerVO, ImageView iv, int index, int cardIndex) {

        if (containerVO.getAds() != null && containerVO.getAds().size() > index) {
            HomePromotionDetailVO itemData = (HomePromotionDetailVO) containerVO.getAds().get(index);
            BitmapUtil.getInstance().displayImageWithCacheAndResize(iv, itemData.getBannerPicture(), true, false);
            DataHolder dh = new DataHolder();
            dh.itemData = itemData;
            dh.tpa = String.valueOf(cardIndex);
            dh.tpi = String.valueOf(index + 1);
            iv.setTag(dh);
            setOnclickListener(iv);
        }
    }

    /**
     * Stores the container index as the pager tag, which the adapter's getView reads as tpa. The
     * start page count/2 - (count/2 % n) is the middle page rounded down to a multiple of the
     * banner count, so banner 0 is shown first: if the adapter reported 100 pages for 3 banners,
     * it starts at 48.
     */
    private void bindGallery(ContainerVO containerVO, Integer position) {
        Logger.logInfo("");

        galleryPager.setTag(position);
        if (containerVO != null && containerVO.getAds() != null) {
            galleryItems.clear();
            galleryItems.addAll(containerVO.getAds());
            galleryPager.getAdapter().notifyDataSetChanged();
            int count = galleryPager.getAdapter().getCount();
            if (count > 1) {
                int item = count / 2 - count / 2 % galleryItems.size();
                galleryPager.setCurrentItem(item, true);
            }
            List<HomePromotionDetailVO> itemDatas = containerVO.getAds();
            int itemDataCount = itemDatas.size();
            List<String> tcdatas = new ArrayList<String>();
            List<String> tcedatas = new ArrayList<String>();
            for (int index = 0; index < itemDataCount; index++) {
                tcdatas.add(itemDatas.get(index).getTc());
                tcedatas.add(itemDatas.get(index).getTc_e());
            }
            Logger.logDebug("updateGallery---tce");
            // Gallery codes go out under the "ad.dolphin.bidding" label instead of "brain".
            Tracker.trackBatch("10000", null, "ad.dolphin.bidding", tcdatas, tcedatas);

            if (!trackTagHolders.containsKey(position)) {
                TrackTagHolder holder = new TrackTagHolder(galleryPager, position, "1");
                trackTagHolders.put(position, holder);
            }
        }
    }

    /**
     * Does nothing for an empty list. The adapter gets a fresh copy of the list, so a subList view
     * passed in is no longer tied to the reply's list. Item clicks only log with the fixed card
     * index 3.
     */
    private void bindBiddingList(String title, String subTitle, List<BiddingProductVO> biddingProducts, int biddingLayoutId, int biddingIconId) {
        if (CollectionUtils.isEmpty(biddingProducts)) {
            return;
        }
        ViewGroup biddingListLayout = (ViewGroup) rootView.findViewById(biddingLayoutId);
        biddingListLayout.setVisibility(View.VISIBLE);

        View titleView = biddingListLayout.findViewById(R.id.horizontal_title);
        titleView.setVisibility(View.VISIBLE);
        ImageView icon = (ImageView) titleView.findViewById(R.id.icon);
        icon.setImageResource(biddingIconId);
        TextView titleTextView = (TextView) titleView.findViewById(R.id.title);
        TextView subTitleTextView = (TextView) titleView.findViewById(R.id.sub_title);
        titleTextView.setText(title);
        titleTextView.setTextColor(getResources().getColor(R.color.color_re_mai_tui_jian));
        subTitleTextView.setText(subTitle);

        HorizontalListView biddingList = (HorizontalListView) biddingListLayout.findViewById(R.id.hlvCustomListWithDividerAndFadingEdge);
        biddingList.a(new BiddingProductAdapter((MainActivity) getActivity(), new ArrayList<BiddingProductVO>(biddingProducts)));
        final int cardIndex = 3;
        biddingList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Logger.logEvent("", cardIndex);
            }
        });
    }

    /**
     * Shows one fixed horizontal product section by layout id, and the icon id also picks the
     * title colour. Item clicks log the card index and open the product's detail url when the
     * position is in range and the url is set.
     */
    private void bindProductList(String title, String subTitle, final List<MobileProductVO> mobileProducts, final int cardIndex, int productListId, int iconId) {
        if (CollectionUtils.isEmpty(mobileProducts)) {
            return;
        }
        ViewGroup productListLayout = (ViewGroup) rootView.findViewById(productListId);
        productListLayout.setVisibility(View.VISIBLE);

        View titleView = productListLayout.findViewById(R.id.horizontal_title);
        titleView.setVisibility(View.VISIBLE);
        ImageView icon = (ImageView) titleView.findViewById(R.id.icon);
        icon.setImageResource(iconId);
        TextView titleTextView = (TextView) titleView.findViewById(R.id.title);
        TextView subTitleTextView = (TextView) titleView.findViewById(R.id.sub_title);
        // A missing subtitle is shown as an empty string.
        if (TextUtils.isEmpty(subTitle)) {
            subTitle = "";
        }
        titleTextView.setText(title);
        if (iconId == R.drawable.home_icon_gui) {
            titleTextView.setTextColor(getResources().getColor(R.color.color_gui_jiu_pei));
        } else if (iconId == R.drawable.home_icon_d50) {
            titleTextView.setTextColor(getResources().getColor(R.color.color_di_50));
        } else if (iconId == R.drawable.home_icon_tuan) {
            titleTextView.setTextColor(getResources().getColor(R.color.color_jin_xuan_tuan));
        }

        subTitleTextView.setText(subTitle);

        HorizontalListView productList = (HorizontalListView) productListLayout.findViewById(R.id.hlvCustomListWithDividerAndFadingEdge);
        productList.a(new MobileProductAdapter((MainActivity) getActivity(), mobileProducts, iconId));
        productList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Logger.logEvent("", cardIndex);
                if (position < mobileProducts.size() && mobileProducts.get(position).getProductDetailUrl() != null) {
                    startActivity(AppContext.buildUrlIntent(mobileProducts.get(position).getProductDetailUrl(), "home", null));
                }
            }
        });
    }

    /**
     * Replaces any codes stored earlier under the same key.
     */
    private void putTrackCodes(String key, List<String> tcs, List<String> tces) {
        tcCodesByKey.put(key, tcs);
        tceCodesByKey.put(key, tces);
    }

    /**
     * Merged-mode counterpart of the 100924 handling. Section 1 is tracked at once. Sections 2 and
     * 3 store their codes and clear their tracked flag, so the scroll listener sends them when the
     * section becomes visible.
     */
    private void bindProductResults(HashMap<Integer, HomeProductResult> products) {

        HomeProductResult homeProductResult1 = products.get(1);
        if (homeProductResult1 != null && homeProductResult1.getResult() != null) {
            bindProductList(homeProductResult1.getTitle(), homeProductResult1.getExtendTitle(), homeProductResult1.getResult(), 0, R.id.gui_jiu_pei, R.drawable.home_icon_gui);
            List<MobileProductVO> mobileProductVOList1 = homeProductResult1.getResult();
            int productCount1 = mobileProductVOList1.size();
            List<String> mobileTcs1 = new ArrayList<String>();
            List<String> mobileTces1 = new ArrayList<String>();

            for (int index = 0; index < productCount1; index++) {
                mobileTcs1.add(mobileProductVOList1.get(index).getTc());
                mobileTces1.add(mobileProductVOList1.get(index).getTce());
            }
            Tracker.trackBatch("10000", null, "brain", mobileTcs1, mobileTces1);
        }

        HomeProductResult homeProductResult2 = products.get(2);
        if (homeProductResult2 != null && homeProductResult2.getResult() != null) {
            bindProductList(homeProductResult2.getTitle(), homeProductResult2.getExtendTitle(), homeProductResult2.getResult(), 1, R.id.di_50, R.drawable.home_icon_d50);
            List<MobileProductVO> mobileProductVOList2 = homeProductResult2.getResult();
            int productCount2 = mobileProductVOList2.size();
            List<String> mobileTcs2 = new ArrayList<String>();
            List<String> mobileTces2 = new ArrayList<String>();

            for (int index = 0; index < productCount2; index++) {
                mobileTcs2.add(mobileProductVOList2.get(index).getTc());
                mobileTces2.add(mobileProductVOList2.get(index).getTce());
            }

            if (CoreSettings.isMergeHomeInterface()) {
                putTrackCodes("", mobileTcs2, mobileTces2);
                di50Tracked = false;
            } else {
                Tracker.trackBatch("10000", null, "brain", mobileTcs2, mobileTces2);
            }
        }

        HomeProductResult homeProductResult3 = products.get(3);
        if (homeProductResult3 != null && homeProductResult3.getResult() != null) {
            bindProductList(homeProductResult3.getTitle(), homeProductResult3.getExtendTitle(), homeProductResult3.getResult(), 2, R.id.jin_xuan_tuan, R.drawable.home_icon_tuan);
            List<MobileProductVO> mobileProductVOList3 = homeProductResult3.getResult();
            int productCount3 = mobileProductVOList3.size();
            List<String> mobileTcs3 = new ArrayList<String>();
            List<String> mobileTces3 = new ArrayList<String>();

            for (int index = 0; index < productCount3; index++) {
                mobileTcs3.add(mobileProductVOList3.get(index).getTc());
                mobileTces3.add(mobileProductVOList3.get(index).getTce());
            }

            if (CoreSettings.isMergeHomeInterface()) {
                putTrackCodes("", mobileTcs3, mobileTces3);
                jinXuanTuanTracked = false;
            } else {
                Tracker.trackBatch("10000", null, "brain", mobileTcs3, mobileTces3);
            }
        }
    }

    /**
     * Lays products out three per row: index % 3 == 0 inflates a new row, and product slots are
     * children 0, 2 and 4 of the row's products group. With 7 products, rows start at 0, 3 and 6,
     * and since 7 % 3 == 1 the last product also makes child 3 of its row invisible. An empty
     * result shows the extended title and the no-more text instead.
     */
    private void bindGuessUlike(HomeProductResult homeProductResult) {
        if (homeProductResult.getResult().size() > 0) {
            if (ulikeRefreshing)
                productListLayout.removeAllViews();
            String title = homeProductResult.getTitle();
            List<MobileProductVO> mobileProducts = homeProductResult.getResult();
            RelativeLayout u_like = (RelativeLayout) cardsLayout.findViewById(R.id.guess_u_like_title);
            TextView titleText = (TextView) u_like.findViewById(R.id.title);
            TextView subTitleText = (TextView) u_like.findViewById(R.id.ulike_sub_title);
            titleText.setText(title);
            ImageView icon = (ImageView) u_like.findViewById(R.id.icon);
            icon.setImageResource(R.drawable.home_icon_like);
            if (mobileProducts != null && mobileProducts.size() > 0) {
                int productCount = mobileProducts.size();
                u_like.setVisibility(View.VISIBLE);
                ViewGroup tripleProductLayout = null;
                for (int index = 0; index < productCount; index++) {
                    if (index % 3 == 0) {
                        tripleProductLayout = (ViewGroup) layoutInflater.inflate(R.layout.home_cms_card_product, productListLayout, false);
                        productListLayout.addView(tripleProductLayout);
                    }
                    ViewGroup products = (ViewGroup) tripleProductLayout.findViewById(R.id.products);
                    MobileProductVO mobileProduct = mobileProducts.get(index);
                    ViewGroup product = (ViewGroup) products.getChildAt(index % 3 * 2);
                    String tpi = String.valueOf(index + 1);
                    if (mobileProduct != null && product != null) {
                        ImageView bigProductImage = (ImageView) product.findViewById(R.id.product_big_image);
                        BitmapUtil.getInstance().displayImage(bigProductImage, mobileProduct.getHotProductUrl());
                        DataHolder dh = new DataHolder();
                        dh.mobileProductVO = mobileProduct;
                        dh.tpi = tpi;
                        bigProductImage.setTag(dh);
                        setOnclickListener(bigProductImage);
                        TextView productTitle = (TextView) product.findViewById(R.id.product_title);
                        productTitle.setText(mobileProduct.getCnName());
                        TextView productPrice = (TextView) product.findViewById(R.id.product_price);
                        productPrice.setText(AppUtils.formatPriceWithSymbol(PriceUtil.getProductPrice(mobileProduct)));
                        LinearLayout addCartBtn = (LinearLayout) product.findViewById(R.id.add_cart_btn);

                        LinearLayout samsLayout = (LinearLayout) product.findViewById(R.id.sams_layout);
                        TextView samsPriceTextView = (TextView) product.findViewById(R.id.sams_price_tv);
                        // A member price replaces the add-to-cart button with the member price
                        // block.
                        if (mobileProduct.getSamMemberPrice() != null) {
                            samsPriceTextView.setText("" + mobileProduct.getSamMemberPrice());
                            samsLayout.setVisibility(View.VISIBLE);
                            addCartBtn.setVisibility(View.GONE);
                        } else {
                            samsLayout.setVisibility(View.GONE);
                            addCartBtn.setVisibility(View.VISIBLE);
                        }
                        DataHolder holder = new DataHolder();
                        holder.mobileProductVO = mobileProduct;
                        holder.tpi = tpi;
                        addCartBtn.setTag(holder);
                        setOnclickListener(addCartBtn);

                        // The category link appears only when the product has a category name; a
                        // tap searches that category.
                        if (!TextUtils.isEmpty(mobileProduct.getCateName())) {
                            View categoryLayout = product.findViewById(R.id.product_category);
                            DataHolder categoryHolder = new DataHolder();
                            categoryHolder.mobileProductVO = mobileProduct;
                            categoryHolder.tpi = tpi;
                            categoryLayout.setTag(categoryHolder);
                            setOnclickListener(categoryLayout);
                            TextView categoryTextView = (TextView) categoryLayout.findViewById(R.id.product_category_text);
                            categoryTextView.setText(mobileProduct.getCateName());
                            categoryLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    if (index == productCount - 1 && productCount % 3 == 1) {
                        products.getChildAt(3).setVisibility(View.INVISIBLE);
                    }
                }
                // With products present the subtitle becomes a change button with its own
                // background and icon; the empty-result path strips these again.
                subTitleText.setText("");
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN)
                    subTitleText.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_getulike_bg));
                else
                    subTitleText.setBackground(getResources().getDrawable(R.drawable.home_getulike_bg));
                subTitleText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.home_ulike_change), null, null, null);
                // The change button forces a replacing reload and clears ulikeLoading, so
                // loadGuessUlike sends even if a page is still in flight.
                subTitleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ulikeRefreshing = true;
                        ulikeLoading = false;
                        loadGuessUlike();
                    }
                });
            }
            List<MobileProductVO> mobileProducts2 = homeProductResult.getResult();
            int productCount2 = mobileProducts2.size();
            List<String> mobileTcs2 = new ArrayList<String>();
            List<String> mobileTces2 = new ArrayList<String>();
            for (int index = 0; index < productCount2; index++) {
                mobileTcs2.add(mobileProducts2.get(index).getTc());
                mobileTces2.add(mobileProducts2.get(index).getTce());
            }
            ulikeRefreshing = false;

            // Split mode: the first guess-you-like page triggers the topic request once per load.
            if (!CoreSettings.isMergeHomeInterface() && !topicRequested) {
                RequestBuilder requestBuilder = AppContext.newRequest();

                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("cityid", CoreSettings.getCityId(getActivity()));

                requestBuilder.setApi("/mobileservice/getPromoteSpecialTopic", map, new TypeToken<ResultVO<List<PromoteTopicVO>>>() {
                }.getType());

                requestBuilder.setHandler(handler, 100927);
                requestBuilder.send();

                topicRequested = true;
            }
            // In merged mode, before the section was tracked, the codes are stored for the scroll
            // listener. Otherwise, including every split-mode page, they are sent immediately.
            if (!guessTracked && CoreSettings.isMergeHomeInterface()) {
                putTrackCodes("guess_u_like", mobileTcs2, mobileTces2);
            } else {
                Tracker.trackBatch("10000", null, "brain", mobileTcs2, mobileTces2);
            }

            List<Long> productIds = new ArrayList<Long>();
            for (int j = 0; j < productCount2; j++) {
                productIds.add(mobileProducts2.get(j).getProductId());
            }
            // Keeps the last five pages: at the limit the oldest list is polled before the new one
            // is added.
            if (recentProductIds.size() < recentLimit) {
                recentProductIds.add(productIds);
            } else {
                recentProductIds.poll();
                recentProductIds.add(productIds);
            }

            ulikeLoading = false;
            loadMoreView.setVisibility(View.GONE);

        } else {
            // Empty page: shows the extended title as plain text without the change-button look,
            // plus the no-more text.
            RelativeLayout u_like = (RelativeLayout) cardsLayout.findViewById(R.id.guess_u_like_title);
            TextView subTitleText = (TextView) u_like.findViewById(R.id.ulike_sub_title);
            String text = homeProductResult.getExtendTitle();
            if (TextUtils.isEmpty(homeProductResult.getExtendTitle())) {
                text = "";
            }
            noMoreText.setVisibility(View.VISIBLE);
            subTitleText.setText(text);
            subTitleText.setBackgroundColor(getResources().getColor(R.color.transparent));
            subTitleText.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * After the close button stores today's day of month under "cms.newusercloseday", the banner
     * stays hidden for the rest of that day. Otherwise it appears once its picture loads, when
     * isShow is true.
     */
    private void showNewUserCoupon(NewUserCouponVO newUserCoupon) {

        final ViewGroup userCoupon = (ViewGroup) rootView.findViewById(R.id.newuser_tips_layout);
        final ImageView newUserTipsImageView = (ImageView) userCoupon.findViewById(R.id.newuser_tips_imageview);
        final ImageView newuser_tips_close = (ImageView) userCoupon.findViewById(R.id.newuser_tips_close);
        Boolean isShow = newUserCoupon.getIsShow();
        int hideDay = DataStorage.getInt("cms.newusercloseday", 0);
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_MONTH);
        if (day != hideDay && isShow) {
            final String url = newUserCoupon.getLinkUrl();
            BitmapUtil.getInstance().loadImage(String.valueOf(newUserCoupon.getPicture()), new BitmapUtil.LoadImageReadyListener() {
                @Override
                public void onImageReady(Bitmap bitmap) {
                    newUserTipsImageView.setImageBitmap(bitmap);
                    userCoupon.setVisibility(View.VISIBLE);
                }
            });
            newUserTipsImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppLinkHelper.openAppLink((MainActivity) getActivity(), url, "home");
                }
            });
            newuser_tips_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Calendar c = Calendar.getInstance();
                    int day = c.get(Calendar.DAY_OF_MONTH);
                    DataStorage.setValue("cms.newusercloseday", day);
                    userCoupon.setVisibility(View.GONE);
                }
            });
        } else {
            userCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the chop-hands card from the reply. No products or a null remaining time removes the
     * card entirely. Otherwise the card becomes visible and gains an exposure tracker of type "8";
     * when its deadline is ahead, the countdown reloads the same card on finish.
     */
    private void bindChopHands(ChopHandsVO chopHandsVO, final int cardIndex) {
        chopHandsScrollView = (HorizontalScrollView) templateCardsLayout.findViewById(R.id.home_chop_hands_scroll_view);

        final LinearLayout gallery = (LinearLayout) templateCardsLayout.findViewById(R.id.home_chop_hands_gallery);

        templateCardsLayout.findViewById(R.id.home_chop_hands_more_product);

        TextView priceSubTitle = (TextView) templateCardsLayout.findViewById(R.id.home_chop_hands_price_subtitle);

        if (!TextUtils.isEmpty(chopHandsVO.getSubTitle())) {
            chopHandSubTitle = chopHandsVO.getSubTitle();
            priceSubTitle.setText(chopHandsVO.getSubTitle());
            priceSubTitle.setBackgroundResource(R.drawable.home_chop_hands_sub_title_bg);
            priceSubTitle.setTextColor(getResources().getColor(R.color.white));
        } else {
            priceSubTitle.setText("");
            priceSubTitle.setBackgroundResource(0);
            priceSubTitle.setTextColor(getResources().getColor(R.color.gray_757575));
        }

        gallery.removeAllViews();
        HomeChopHandTimeView timeView = (HomeChopHandTimeView) templateCardsLayout.findViewById(R.id.home_chop_hands_left_time);
        List<MobileProductVO> mobileProductVOs = chopHandsVO.getDefaultModel();
        // Resets the horizontal scroll so a reloaded card starts at its first product.
        chopHandsScrollView.scrollTo(0, 0);
        if (CollectionUtils.isEmpty(mobileProductVOs) || chopHandsVO.getActivityRemainTime() == null) {
            if (chopHandsLayout != null) {
                templateCardsLayout.removeView(chopHandsLayout);
            }
            return;
        }
        chopHandsLayout.setVisibility(View.VISIBLE);
        if (!trackTagHolders.containsKey(cardIndex)) {
            TrackTagHolder holder = new TrackTagHolder(chopHandsLayout, Integer.valueOf(cardIndex), "8");
            trackTagHolders.put(cardIndex, holder);
        }
        timeView.showRemindText();
        if (chopHandsVO.getActivityRemainTime() > 0 && (AppContext.getServerTime() - chopHandsVO.getActivityRemainTime() < 0)) {
            timeView.startCountDown(chopHandsVO.getActivityRemainTime().longValue() - AppContext.getServerTime(), new HomeChopHandTimeView.TimeFinishedListener() {
                @Override
                public void onChophandTimeFinished() {
                    loadDoushouProduct(cardIndex);
                }
            });

            timeView.setVisibility(View.VISIBLE);
        } else {
            timeView.setVisibility(View.GONE);
        }
        List<String> chopHandstcCodes = new ArrayList<String>();
        List<String> chopHandstceCodes = new ArrayList<String>();
        for (int i = 0; i < mobileProductVOs.size(); i++) {

            DataHolder dh = new DataHolder();
            dh.mobileProductVO = mobileProductVOs.get(i);
            dh.tpa = String.valueOf(cardIndex);
            dh.tpi = String.valueOf(i + 1);
            dh.tc = mobileProductVOs.get(i).getTc();
            dh.tce = mobileProductVOs.get(i).getTce();

            RelativeLayout layout = (RelativeLayout) layoutInflater.inflate(R.layout.home_cms_card_chop_hands_price_item, gallery, false);
            ImageView productPic = (ImageView) layout.findViewById(R.id.home_chop_hands_price_IV);
            ImageView alphView = (ImageView) layout.findViewById(R.id.product_alph_view);
            TextView productTitle = (TextView) layout.findViewById(R.id.home_chop_hands_title_TV);
            TextView productPrirce = (TextView) layout.findViewById(R.id.home_chop_hands_price_price);
            TextView deleteLine = (TextView) layout.findViewById(R.id.home_chop_hands_price_delete_price);
            ImageView cart = (ImageView) layout.findViewById(R.id.home_chop_hands_cart);
            ImageView saleOut = (ImageView) layout.findViewById(R.id.home_chop_hands_sale_out);
            TextView similar = (TextView) layout.findViewById(R.id.home_chop_hands_similar);
            TextView similarLeft = (TextView) layout.findViewById(R.id.home_chop_hands_tag_tv);

            // Each product cell is clickable as a whole; the cart and similar buttons stay hidden.
            setOnclickListener(layout);
            cart.setVisibility(View.GONE);
            similar.setVisibility(View.GONE);

            // 图片加载
            BitmapUtil.getInstance().displayImageWithCacheAndResize(productPic, dh.mobileProductVO.getHotProductUrl(), true, false);

            //产品名字
            productTitle.setText(dh.mobileProductVO.getCnName());

            //删除线价格或yhd价格
            if (dh.mobileProductVO.getMaketPrice() != null && dh.mobileProductVO.getMaketPrice() > 1000) {
                // Prices above 1000 are floored on the product object itself, so the formatting
                // below and later click handlers see the floored value.
                dh.mobileProductVO.setMaketPrice(Math.floor(dh.mobileProductVO.getMaketPrice()));
            }
            if (dh.mobileProductVO.getPromotionPrice() != null && dh.mobileProductVO.getPromotionPrice() > 1000) {
                dh.mobileProductVO.setPromotionPrice(Math.floor(dh.mobileProductVO.getPromotionPrice()));
            }
            if (!TextUtils.isEmpty(dh.mobileProductVO.getTag())) {
                similarLeft.setVisibility(View.VISIBLE);
                similarLeft.setText(dh.mobileProductVO.getTag());
            } else {
                similarLeft.setVisibility(View.GONE);
            }

            String yhdPrice = "";
            // Values above 1000 are printed with the "#" pattern and no decimals, smaller ones
            // with String.valueOf: 1500.0 prints "1500" and 129.9 prints "129.9". The promotion
            // price wins when present.
            DecimalFormat df = new DecimalFormat("#");
            if (dh.mobileProductVO.getMaketPrice() != null && dh.mobileProductVO.getPromotionPrice() == null) {
                yhdPrice = "" + (dh.mobileProductVO.getMaketPrice() > 1000 ? df.format(dh.mobileProductVO.getMaketPrice()) : String.valueOf(dh.mobileProductVO.getMaketPrice()));
            } else if (dh.mobileProductVO.getPromotionPrice() != null) {
                yhdPrice = "" + (dh.mobileProductVO.getPromotionPrice() > 1000 ? df.format(dh.mobileProductVO.getPromotionPrice()) : String.valueOf(dh.mobileProductVO.getPromotionPrice()));
            }

            // The 14dp size span runs from the second character up to the decimal point: for
            // "129.9" it covers "29", and for "1500" characters 1 to 4. The red colour span covers
            // the whole string.
            int pointIndex = yhdPrice.indexOf('.') == -1 ? yhdPrice.length() : yhdPrice.indexOf('.');

            Spannable wordtoSpan = new SpannableString(yhdPrice);
            wordtoSpan.setSpan(new AbsoluteSizeSpan(DensityUtil.dpToPx(getActivity(), 14)), 1, pointIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            SpannableStringBuilder yhd = new SpannableStringBuilder(wordtoSpan);
            yhd.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.red_ff3c25)), 0, yhdPrice.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            productPrirce.setText(yhd);

            // The struck-out market price row appears only when both market and promotion prices
            // are set.
            if (dh.mobileProductVO.getMaketPrice() != null && dh.mobileProductVO.getPromotionPrice() != null) {
                String marketPrice = "" + (dh.mobileProductVO.getMaketPrice() > 1000 ? df.format(dh.mobileProductVO.getMaketPrice()) : String.valueOf(dh.mobileProductVO.getMaketPrice()));
                deleteLine.setText(marketPrice);
                ((View) deleteLine.getParent()).setVisibility(View.VISIBLE);
            } else {
                ((View) deleteLine.getParent()).setVisibility(View.GONE);
            }

            //售完
            if (!dh.mobileProductVO.getCanBuy()) {
                saleOut.setVisibility(View.VISIBLE);
                alphView.setVisibility(View.VISIBLE);
            }

            layout.setTag(dh);

            gallery.addView(layout);

            chopHandstcCodes.add(mobileProductVOs.get(i).getTc());
            chopHandstceCodes.add(mobileProductVOs.get(i).getTce());
        }
        Logger.logDebug("updateChopHandsData---tce");
        Tracker.trackBatch("10000", null, "brain", chopHandstcCodes, chopHandstceCodes);

        // Trailing see-more item with tpi "998", handled by the click listener like the other
        // cells.
        LinearLayout productSeeMore = (LinearLayout) layoutInflater.inflate(R.layout.home_cms_card_chop_hands_more_item, gallery, false);
        DataHolder dh = new DataHolder();

        dh.tpa = String.valueOf(cardIndex);
        dh.tpi = String.valueOf("998");
        productSeeMore.setTag(dh);
        setOnclickListener(productSeeMore);
        gallery.addView(productSeeMore);

        // Logs a scroll event on touch release only when the scroll position passes the furthest
        // one seen. Returning false lets the scroll view still handle the touch.
        chopHandsScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && gallery.getChildCount() > 0
                        && chopHandsScrollView.getScrollX() > horizontalScrollX) {
                    horizontalScrollX = chopHandsScrollView.getScrollX();
                    Logger.logEvent("", cardIndex);
                }
                return false;
            }
        });
    }

    private void showAppTabs(List<IconMenuVO> appTabVOs) {
        HomeActivity homeActivity = (HomeActivity) getActivity();
        if (homeActivity != null && !homeActivity.isFinished()) {
            homeActivity.setMenuIcons(appTabVOs);
        }
    }

    /**
     * 显示弹窗广告
     */
    private void showPopUps() {
        HomeActivity homeActivity = (HomeActivity) getActivity();
        if (popUpsAd != null && homeActivity != null) {
            ImageView capriciousIv = ((HomeActivity) getActivity()).capriciousIV;
            if (capriciousIv != null && capriciousIv.getVisibility() == View.VISIBLE) {
                capriciousIv.setVisibility(View.GONE);
            }
            BitmapUtil.getInstance().loadImage(popUpsAd.getPicUrl(), new BitmapUtil.LoadImageReadyListener() {
                @Override
                public void onImageReady(Bitmap bitmap) {
                    // The picture may arrive after the fragment detached, in which case nothing is
                    // added.
                    if (getActivity() == null) {
                        return;
                    }
                    if (floatingImageView == null) {
                        floatingImageView = new ImageView(getActivity());
                    } else {
                        ViewParent parent = floatingImageView.getParent();
                        if (parent != null && parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(floatingImageView);
                        }
                    }
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                    params.gravity = Gravity.CENTER;
                    floatingImageView.setImageBitmap(bitmap);
                    floatingImageView.setClickable(true);
                    getActivity().getWindow().addContentView(floatingImageView, params);
                    floatingImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ViewParent parent = v.getParent();
                            if (parent != null && parent instanceof ViewGroup) {
                                ((ViewGroup) parent).removeView(v);
                            }
                            floatingImageView = null;
                        }
                    });
                }
            });
        } else {
            if (floatingImageView != null) {
                ViewParent parent = floatingImageView.getParent();
                if (parent != null && parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(floatingImageView);
                }
                floatingImageView = null;
            }
        }
    }

    /**
     * Opens the chop-hands list with the card's current title, type "1" and the stored subtitle.
     */
    final void openChopHandsPrice() {
        TextView title2 = (TextView) chopHandsLayout.findViewById(R.id.home_chop_hands_price_title);
        String titleString = title2.getText().toString();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("title", titleString);
        params.put("type", "1");
        params.put("chopHandSubTitleStr", chopHandSubTitle);
        Intent intent = getUrlIntent("yhd://chophandprice", "home", params);
        startActivity(intent);
    }

    /**
     * 从服务器取得时间，然后开始倒计时
     */
    final void loadActivityTime() {
        // Keeps consuming locally cached deadlines while entries remain after activityIndex, and
        // asks the server for a new list only once they run out.
        if (activityTimes != null && !activityTimes.isEmpty() && activityIndex < activityTimes.size() - 1) {
            startCountDown();
        } else {
            RequestBuilder requestBuilder = AppContext.newRequest(RequestType.POST);
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("provinceId", CoreSettings.getProvinceId());
            requestBuilder.setApi("/mobileservice/getActivityTimeV2", map, new TypeToken<ResultVO<ActivityTimeV2VO>>() {
            }.getType());
            requestBuilder.setHandler(handler, 9904);
            requestBuilder.send();
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountDown() {
        Logger.logInfo("getCountDownActivityTime", "getCountDownActivityTime");
        // Scans from activityIndex, overwrites every non-negative entry it visits with -1, and
        // stops at the first one still ahead of server time. With deadlines [100, 200, 300], now
        // 150 and index 0, entry 0 is spent, entry 1 is chosen and index becomes 1. On finish,
        // loadActivityTime resumes there and picks 300. Without a future entry the countdown is
        // hidden.
        if (activityTimes != null && !activityTimes.isEmpty()) {
            Long countDown = null;
            int oldActivityIndex = activityIndex;
            for (int i = oldActivityIndex; i < activityTimes.size(); i++) {
                Long time = activityTimes.get(i);
                if (time > -1) {
                    activityIndex = i;
                    activityTimes.set(i, -1L);
                    if (AppContext.getServerTime() - time < 0) {
                        countDown = time;
                        activityTimes.set(i, -1L);
                        break;
                    }
                }
            }
            if (flashCardView != null) {
                HomeTimeView timeView = (HomeTimeView) flashCardView.findViewById(R.id.style_countdown_tv);
                if (countDown != null) {
                    if (AppContext.getServerTime() - countDown < 0) {
                        Logger.logInfo("getCountDownActivityTime", AppContext.getServerTime() - countDown);
                        timeView.startCountdown(countDown - AppContext.getServerTime(), new HomeTimeListener() {
                            @Override
                            public void onFinish() {
                                loadActivityTime();
                            }
                        });
                        timeView.setVisibility(View.VISIBLE);
                    } else {
                        timeView.setVisibility(View.GONE);
                    }
                } else {
                    timeView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * RAW request, so the reply arrives as the response string that the 100930 branch parses
     * itself.
     */
    private void loadAppRefInfo() {
        RequestBuilder requestBuilder = AppContext.newRequest(RequestType.RAW);
        requestBuilder.setApi("/mobileservice/getAppRefInfo", null, null);
        requestBuilder.setHandler(handler, 100930);
        requestBuilder.send();
    }

    /**
     * Requests the page layout. Clearing dataReady stops endless paging until a product list reply
     * sets it again.
     */
    private void loadPrecisionAds() {
        dataReady = false;

        RequestBuilder requestBuilder = AppContext.newRequest();
        HashMap<String, Object> map = new HashMap<String, Object>();

        map.put("cityid", CoreSettings.getCityId(getActivity()));

        requestBuilder.setApi("/mobileservice/getPrecisionHomePageADV3", map,
                new TypeToken<ResultVO<ViewVO>>() {
                }.getType());
        requestBuilder.setTimeout(300000L);

        requestBuilder.setHandler(handler, 100923);
        requestBuilder.send();
    }

    /**
     * Removes any pending advance before posting a new one 5000 ms later, so repeated calls leave
     * a single pending task.
     */
    final void scheduleAutoScroll() {
        cancelAutoScroll();
        handler.postDelayed(autoScrollTask, 5000L);
    }

    final void cancelAutoScroll() {
        handler.removeCallbacks(autoScrollTask);
    }

    /**
     * Applies the stored ads bundle: the pop-up or its removal, the new-user coupon, the
     * red-packet game, background switches, and bottom tabs (passed as null when absent).
     */
    private void applyMobileAds() {
        if (mobileAds != null) {

            if (mobileAds.getAppLaunchData() != null) {
                popUpsAd = mobileAds.getAppLaunchData().getPopUpsAd();
                showPopUps();
            } else {
                if (floatingImageView != null) {
                    ViewParent parent = floatingImageView.getParent();
                    if (parent != null && parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(floatingImageView);
                    }
                    floatingImageView = null;
                }
            }

            if (mobileAds.getNewUserCouponInfo() != null) {
                showNewUserCoupon(mobileAds.getNewUserCouponInfo());
            }

            //红包雨
            if (mobileAds.getRedPacketRain() != null) {
                RedPacketRainGameResult redPacketRainGameResult = mobileAds.getRedPacketRain();
                if (redPacketRainGameResult != null) {
                    if (redPacketRainGameResult.isSuccess() && redPacketRainGameResult.getGameStatus().intValue() == 1) {
                        List<RedPacketRainBatchVO> redPacketRainBatchVOList = redPacketRainGameResult.getBatchVOList();
                        if (redPacketRainBatchVOList != null && !redPacketRainBatchVOList.isEmpty() && redPacketRainGameResult.getResidueTimes().intValue() > 0) {
                            dispatchRedRain(redPacketRainBatchVOList, redPacketRainGameResult.getRedPacketRainGameVO());
                        }
                    }
                }
            }

            if (mobileAds.getAppFunctionSwitch() != null) {
                applySwitches(mobileAds.getAppFunctionSwitch());
            }

            if (mobileAds.getAppTab() != null) {
                showAppTabs(mobileAds.getAppTab());
            } else {
                showAppTabs((List<IconMenuVO>) null);
            }
        }
    }

    private void loadMobileAds() {
        RequestBuilder requestBuilder = AppContext.newRequest();
        // Sends the screen size as width*height, for example "1080*1920".
        String startupPicSize = String.valueOf(AppContext.getScreenSize().width) + "*" + String.valueOf(AppContext.getScreenSize().height);
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("startupPicSize", startupPicSize);
        map.put("hasSonPics", true);
        map.put("type", 1);
        requestBuilder.setApi("/mobileservice/loadMobileAds", map, new TypeToken<ResultVO<MobileAdsVO>>() {
        }.getType());
        requestBuilder.setHandler(handler, 9907);
        requestBuilder.setTimeout(300000L);
        requestBuilder.send();
    }

    private void loadPmsProducts() {
        RequestBuilder requestBuilder = AppContext.newRequest();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("cityid", CoreSettings.getCityId(getActivity()));
        requestBuilder.setApi("/mobileservice/loadPmsProducts", map, new TypeToken<ResultVO<PmsProductsVO>>() {
        }.getType());
        requestBuilder.setHandler(handler, 9908);
        requestBuilder.setTimeout(300000L);
        requestBuilder.send();
    }

    private void loadNewUserCoupon() {
        RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.setApi("/mobileservice/getNewUserCouponInfo", null, new TypeToken<ResultVO<NewUserCouponVO>>() {
        }.getType());
        requestBuilder.setHandler(handler, 9901);
        requestBuilder.send();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // First requests: show progress and request the layout. Merged mode then applies any
        // preset ads and loads products; split mode requests the coupon and app info separately.
        // Afterwards come the animation request, go-top and footprint overlays, pop-up, countdown
        // and curtain.
        super.onActivityCreated(savedInstanceState);

        showProgress();
        loadPrecisionAds();
        if (CoreSettings.isMergeHomeInterface()) {
            applyMobileAds();
            loadPmsProducts();
        } else {
            loadNewUserCoupon();
            loadAppRefInfo();
        }

        String sModel = Build.MODEL;
        // The animation request is skipped for device models listed in the filter brand setting;
        // its timeout is 1200000 ms.
        if (!"".equalsIgnoreCase(sModel) && !"".equalsIgnoreCase(sModel) && (TextUtils.isEmpty(sModel) || !CoreSettings.getFilterBrand().contains(sModel))) {
            RequestBuilder requestBuilder = AppContext.newRequest();
            requestBuilder.setApi("/mobileservice/getAppAnimation", null, new TypeToken<ResultVO<AnimationEffectVO>>() {
            }.getType());
            requestBuilder.setTimeout(1200000L);
            requestBuilder.setHandler(handler, 9906);
            requestBuilder.send();
        }

        // Recreates the go-top button on every call, removing an earlier one from its parent first
        // so repeated calls do not stack buttons on the window.
        if (goTopView != null) {
            ViewParent parent = goTopView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(goTopView);
            }
            goTopView.setVisibility(View.GONE);
            goTopView = null;
        }
        goTopView = new ImageView(getActivity());
        // hideGoTop runs while the new view is still VISIBLE, so it takes the hide path and leaves
        // the button hidden at start.
        hideGoTop();

        goTopView.setImageResource(R.drawable.common_goto_top_selector);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        params.bottomMargin = DensityUtil.dpToPx(getActivity(), 73);
        params.rightMargin = DensityUtil.dpToPx(getActivity(), 15);
        goTopView.setClickable(true);
        getActivity().getWindow().addContentView(goTopView, params);
        goTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FloatScrollView) pullRefreshScrollView.j()).smoothScrollTo(0, 0);
            }
        });
        // Placed at the same corner and margins as the go-top button; tapping it shows the pop-up
        // again.
        if (CoreSettings.isShowShoppingFoot()) {
            if (footprintView != null) {
                ViewParent parent = footprintView.getParent();
                if (parent != null && parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(footprintView);
                }
                footprintView.setVisibility(View.GONE);
                footprintView = null;
            }
            footprintView = new ImageView(getActivity());
            footprintView.setImageResource(R.drawable.home_ghost_footprint);
            FrameLayout.LayoutParams footParams = new FrameLayout.LayoutParams(-2, -2);
            footParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            footParams.bottomMargin = DensityUtil.dpToPx(getActivity(), 73);
            footParams.rightMargin = DensityUtil.dpToPx(getActivity(), 15);
            footprintView.setClickable(true);
            getActivity().getWindow().addContentView(footprintView, footParams);
            footprintView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopUps();
                }
            });
        }

        showPopUps();

        loadActivityTime();

        cachedCurtainUrl = DataStorage.getString("home.curtainAdUrl", "");
        loadCurtainResource();

        // Installs the curtain only when loadCurtainResource found an ad with both times. It opens
        // automatically once after layout when the stored flag says so.
        if (announcementAd != null && !TextUtils.isEmpty(curtainStartTime) && !TextUtils.isEmpty(curtainEndTime)) {
            initFoldingCell();
            autoOpenCurtain = DataStorage.getBoolean("home.isAutoOpenPullCurtain", false);

            pullRefreshScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (autoOpenCurtain && !curtainAutoOpened) {
                        curtainAutoOpened = true;
                        unfoldCurtain();
                    }
                }
            });
        }
    }

    /**
     * 点击首页的东西了，一般都是统计相关
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Dispatches clicks by view id. Each branch casts the tag its binder stored: mostly a
        // DataHolder, and a NewUserCouponVO for left_bg.
        int id = view.getId();
        Logger.logEvent("", id);

        if (id == R.id.home_gallery_img) {
            DataHolder dh = (DataHolder) view.getTag();

            AppLinkHelper.openAppLink((MainActivity) getActivity(), dh.itemData.getAppLinkUrl(), "home");
            HomeTracker.reportHomeEntry1(dh.tpa, dh.tpi, dh.itemData.getTc(), dh.itemData.getTc_e());

            // The cpt ad url is sent only for items with both a tc code and a tracker url.
            if (dh != null && dh.itemData != null) {
                if (!TextUtils.isEmpty(dh.itemData.getTc()) && !TextUtils.isEmpty(dh.itemData.getTracker())) {
                    if (Tracker2.isCptAd(dh.itemData.getTc())) {
                        Tracker2.sendADTrackURL(dh.itemData.getTracker());
                    }
                }
            }
        } else if (id == R.id.module_item) {
            DataHolder dh = (DataHolder) view.getTag();

            AppLinkHelper.openAppLink((MainActivity) getActivity(), dh.itemData.getAppLinkUrl(), "home");
            HomeTracker.cacheHomeValue3(dh.tpa, dh.tpi, dh.itemData.getTc(), dh.itemData.getTc_e());
        } else if (id == R.id.style_left_image || id == R.id.style_right_top_image || id == R.id.style_right_bottom_left_image || id == R.id.style_right_bottom_right_image) {
            DataHolder dh = (DataHolder) view.getTag();

            HomeTracker.cacheHomeValue5(dh.tpa, dh.tpi, dh.itemData.getTc(), dh.itemData.getTc_e());
            AppLinkHelper.openAppLink((MainActivity) getActivity(), dh.itemData.getAppLinkUrl(), "home");
        } else if (id == R.id.big_image || id == R.id.big_image1 || id == R.id.big_image2 || id == R.id.big_image3) {
            DataHolder dh = (DataHolder) view.getTag();

            HomeTracker.cacheHomeValue4(dh.tpa, dh.tpi, dh.itemData.getTc(), dh.itemData.getTc_e());
            AppLinkHelper.openAppLink((MainActivity) getActivity(), dh.itemData.getAppLinkUrl(), "home");
        } else if (id == R.id.spec_chnl_1 || id == R.id.spec_chnl_2 || id == R.id.spec_chnl_3) {
            DataHolder dh = (DataHolder) view.getTag();

            HomeTracker.cacheHomeValue7(dh.tpa, dh.tpi, dh.itemData.getTc(), dh.itemData.getTc_e());
            AppLinkHelper.openAppLink((MainActivity) getActivity(), dh.itemData.getAppLinkUrl(), "home");
        } else if (id == R.id.product_big_image) {
            DataHolder dh = (DataHolder) view.getTag();
            if (dh.mobileProductVO != null) {
                Logger.logEvent("", dh.mobileProductVO.getProductDetailUrl());

                if (dh.mobileProductVO != null && !TextUtils.isEmpty(dh.mobileProductVO.getTc())) {
                    // The "_0" and "_1" suffixes on tpi tell image clicks from category clicks in
                    // tracking.
                    HomeTracker.cacheHomeValue14("4", dh.tpi + "_0", dh.mobileProductVO.getTc(), dh.mobileProductVO.getTce());
                }

                if (dh.mobileProductVO.getProductDetailUrl() != null) {
                    startActivity(AppContext.buildUrlIntent(dh.mobileProductVO.getProductDetailUrl(), "home", null));
                }
            }

        } else if (id == R.id.product_category) {
            DataHolder dh = (DataHolder) view.getTag();
            MobileProductVO product = dh.mobileProductVO;
            if (product != null && !TextUtils.isEmpty(product.getTc())) {
                HomeTracker.cacheHomeValue14("4", dh.tpi + "_1", product.getTc(), product.getTce());
            }
            // A category search opens only when both id and name are present.
            Long cateId = product.getCateId();
            String cateName = product.getCateName();
            if (cateId != null && cateName != null) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("categoryId", String.valueOf(cateId));
                map.put("categoryName", cateName);
                map.put("virtualFlag", "1");

                Intent intent = getUrlIntent("yhd://search", "category", map);

                startActivity(intent);
            }
        } else if (id == R.id.channel_ads) {
            DataHolder dh = (DataHolder) view.getTag();

            AppLinkHelper.openAppLink((MainActivity) getActivity(), dh.itemData.getAppLinkUrl(), "home");
        } else if (id == R.id.home_chop_hands_more_product) {
            // Reads the title from the current chop-hands card and adds the subtitle only when one
            // was stored.
            DataHolder dh = (DataHolder) view.getTag();
            HomeTracker.cacheHomeValue8(dh.tpa, dh.tpi);
            TextView title = (TextView) chopHandsLayout.findViewById(R.id.home_chop_hands_price_title);
            String titleString = title.getText().toString();
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("title", titleString);

            if (!TextUtils.isEmpty(chopHandSubTitle)) {
                params.put("chopHandSubTitleStr", chopHandSubTitle);
            }

            Intent intent = getUrlIntent("yhd://chophandprice", "home", params);
            startActivity(intent);
        } else if (id == R.id.home_doushou_nextday_product) {
            DataHolder dh = (DataHolder) view.getTag();
            HomeTracker.cacheHomeValue8(dh.tpa, dh.tpi);
            openChopHandsPrice();
        } else if (id == R.id.home_chop_hands_cart) {
            DataHolder dh = (DataHolder) view.getTag();

            HomeTracker.reportHomeAction8(dh.tpa, dh.tpi, "" + dh.mobileProductVO.getPmId(),
                    dh.mobileProductVO.getTc(), dh.mobileProductVO.getTce());
            AppLinkHelper.openAppLink((MainActivity) getActivity(), dh.mobileProductVO.getHotProductUrlForWinSys(), "home_chophands");
        } else if (id == R.id.home_chop_hands_similar) {
            DataHolder dh = (DataHolder) view.getTag();

            HomeTracker.cacheHomeValueRecord8(dh.tpa, dh.tpi);
            MobileProductVO product = dh.mobileProductVO;
            String price = "";
            String emptyPrice = "";
            DecimalFormat df = new DecimalFormat("#");
            // Same price formatting as bindChopHands: values above 1000 without decimals. yhdPrice
            // holds the market price only when both market and promotion prices exist.
            if (product.getPrice() != null && product.getPromotionPrice() == null) {
                price = "" + (product.getPrice() > 1000 ? df.format(product.getPrice()) : String.valueOf(product.getPrice()));
            } else if (product.getPromotionPrice() != null) {
                price = "" + (product.getPromotionPrice() > 1000 ? df.format(product.getPromotionPrice()) : String.valueOf(product.getPromotionPrice()));
            }
            String yhdPrice = product.getMaketPrice() != null && product.getPromotionPrice() != null
                    ? "" + (product.getMaketPrice() > 1000 ? df.format(product.getMaketPrice()) : String.valueOf(product.getMaketPrice()))
                    : emptyPrice;
            // Builds the similar-products link, with the product and merchant ids in a JSON body.
            String url = "yhd://cartsimilar?body={\"productId\":\"" + product.getProductId()
                    + "" + product.getPmId() + "\",\"merchantId\":\""
                    + product.getMerchantId() + "\"}";
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("productPicUrl", product.getHotProductUrl());
            params.put("productDetailUrl", product.getProductDetailUrl());
            params.put("tag", product.getTag());
            params.put("cnName", product.getCnName());
            params.put("price", price);
            params.put("yhdPrice", yhdPrice);
            params.put("activityId", product.getActivityId());

            PromotionUtil.openPromotionLink((MainActivity) getActivity(), url, "home_chophands", params);
        } else if (id == R.id.home_chop_hands_item) {
            DataHolder dh = (DataHolder) view.getTag();
            HomeTracker.cacheHomeValue8c(dh.tpa, dh.tpi, dh.tc, dh.tce);
            // Opens the chop-hands list focused on this product, passing its activity, product and
            // tracking codes.
            Long activityId = dh.mobileProductVO.getActivityId();
            Long productId = dh.mobileProductVO.getProductId();
            String tc = dh.mobileProductVO.getTc();
            String tce = dh.mobileProductVO.getTce();
            TextView title2 = (TextView) chopHandsLayout.findViewById(R.id.home_chop_hands_price_title);
            String titleString = title2.getText().toString();
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("title", titleString);
            params.put("type", "1");
            params.put("activityId", activityId.toString());
            params.put("productId", productId.toString());
            params.put("productId", productId.toString());
            params.put("productTc", tc);
            params.put("productTce", tce);
            if (!TextUtils.isEmpty(chopHandSubTitle)) {
                params.put("chopHandSubTitleStr", chopHandSubTitle);
            }
            Intent intent = getUrlIntent("yhd://chophandprice", "home", params);
            startActivity(intent);
        } else if (id == R.id.delete_btn) {
            rootView.findViewById(R.id.home_new_user_coupon_info).setVisibility(View.GONE);
        } else if (id == R.id.left_bg) {
            // Claiming a coupon needs a login; logged-out users are sent to the login screen
            // instead. The reply arrives as 9902.
            if (UserSession.isLoggedIn()) {
                Long couponId = ((NewUserCouponVO) view.getTag()).getCouponId();
                showProgress();
                RequestBuilder requestBuilder = AppContext.newRequest();
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("activityId", couponId);
                requestBuilder.setApi("/mobileservice/getUserCoupon", map, new TypeToken<ResultVO<HomeCouponVO>>() {
                }.getType());
                requestBuilder.setHandler(handler, 9902);
                requestBuilder.send();
                HomeTracker.reportHomeZero();
            } else {
                AppContext.openLogin(getActivity(), null);
            }
        } else if (id == R.id.add_cart_btn) {
            DataHolder dh = (DataHolder) view.getTag();
            HashMap<String, String> params = new HashMap<String, String>();

            params.put("", String.valueOf(dh.mobileProductVO.getPmId()));

            // The quantity defaults to 1 when the product has none.
            if (dh.mobileProductVO.getShoppingCount() != null) {
                params.put("num", String.valueOf(dh.mobileProductVO.getShoppingCount()));
            } else {
                params.put("num", "1");
            }

            params.put("addType", "1");

            if (dh.mobileProductVO.getMerchantId() != null) {
                params.put("merchantId", dh.mobileProductVO.getMerchantId().toString());
            }

            if (dh.mobileProductVO != null && !TextUtils.isEmpty(dh.mobileProductVO.getTc())) {
                HomeTracker.reportHomeClick4("", String.valueOf(dh.mobileProductVO.getPmId()), dh.tpi + "", dh.mobileProductVO.getTc(), dh.mobileProductVO.getTce());
            }

            Intent intent = getUrlIntent("yhd://addcart", "Home", params);
            startActivity(intent);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Builds the view tree, wires pull-to-refresh, the scroll listener and the gallery, and finds
     * the fixed sections that the scroll listener measures. No data is requested here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        rootView = (ViewGroup) inflater.inflate(R.layout.home_cms_fragment_root, null, false);

        // Restores a stored pop-up, so showPopUps can display it before fresh data arrives.
        String popupsJson = DataStorage.getString("", "");
        if (popupsJson != null && !"".equals(popupsJson)) {
            popUpsAd = DataHelper.gson.fromJson(popupsJson, PopUpsVO.class);
        }

        galleryPager = (ViewPager) rootView.findViewById(R.id.view_pager_gallery);
        pullRefreshScrollView = (PullToRefreshScrollView) rootView.findViewById(R.id.pull_refresh_scrollview);
        // Registers this fragment for each of the three callback interfaces.
        pullRefreshScrollView.a((PullToRefreshBase.c) this);
        pullRefreshScrollView.a((PullToRefreshBase.e) this);
        pullRefreshScrollView.a((PullToRefreshBase.b) this);
        ((FloatScrollView) pullRefreshScrollView.j()).setFadingEdgeLength(0);
        ((FloatScrollView) pullRefreshScrollView.j()).setVerticalFadingEdgeEnabled(false);

        ((FloatScrollView) pullRefreshScrollView.j()).setOnScrollChangedListener(new FloatScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(View who, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int screenHeight = AppContext.getScreenSize().height;
                if (scrollY > screenHeight) {
                    showGoTop();
                } else {
                    hideGoTop();
                }
                // The screen index is 1-based: scrollY 0 to height - 1 is screen 1.
                trackScrollDepth(scrollY / screenHeight + 1, oldScrollY, scrollY);

                int scrollBottom = scrollY + ((FloatScrollView) pullRefreshScrollView.j()).getHeight();
                for (TrackTagHolder holder : trackTagHolders.values()) {
                    holder.sendTrack(scrollBottom);
                }

                // Merged mode: each section's stored codes are sent once, when its top enters the
                // visible area.
                if (CoreSettings.isMergeHomeInterface()) {
                    if (!di50Tracked && scrollBottom >= di50Layout.getTop()) {
                        trackCodes("brain", "");
                        di50Tracked = true;
                    }
                    if (!jinXuanTuanTracked && scrollBottom >= jinXuanTuanLayout.getTop()) {
                        trackCodes("brain", "");
                        jinXuanTuanTracked = true;
                    }
                    if (!biddingTracked && scrollBottom >= reMaiTuiJianLayout.getTop()) {
                        trackCodes("ad.dolphin.bidding", "home_recommend_products");
                        biddingTracked = true;
                    }
                    if (!topicTracked && scrollBottom >= promotionTopicLayout.getTop()) {
                        trackCodes("ad.dolphin.bidding", "guess_u_like_topic");
                        topicTracked = true;
                    }
                    if (!guessTracked && scrollBottom >= productListLayout.getTop()) {
                        trackCodes("brain", "guess_u_like");
                        guessTracked = true;
                    }
                } else {
                    // Split mode: reaching a section triggers its request, and the *Requested
                    // flags keep this to once per load.
                    if (scrollBottom >= guiJiuPeiLayout.getTop()) {
                        loadColumnProducts();
                    }
                    if (scrollBottom >= reMaiTuiJianLayout.getTop()) {
                        loadRecommendProducts();
                    }
                }

                View content = ((FloatScrollView) pullRefreshScrollView.j()).getChildAt(0);
                // Endless paging runs only after data is ready, with no page in flight, and when
                // the visible bottom reaches the end of the content.
                if (dataReady && !ulikeLoading && content != null && scrollBottom >= content.getHeight()) {
                    loadGuessUlike();
                }
            }
        });
        ((FloatScrollView) pullRefreshScrollView.j()).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Releasing a touch on the page restarts the gallery timer.
                if (event.getAction() == MotionEvent.ACTION_UP)
                    scheduleAutoScroll();
                return false;
            }
        });

        cardsLayout = (ViewGroup) rootView.findViewById(R.id.cards);
        templateCardsLayout = (ViewGroup) cardsLayout.findViewById(R.id.template_cards);
        productListLayout = (ViewGroup) cardsLayout.findViewById(R.id.product_list_card);
        promotionTopicLayout = (ViewGroup) rootView.findViewById(R.id.promotion_topic);
        guiJiuPeiLayout = (ViewGroup) cardsLayout.findViewById(R.id.gui_jiu_pei);
        di50Layout = (ViewGroup) cardsLayout.findViewById(R.id.di_50);
        jinXuanTuanLayout = (ViewGroup) cardsLayout.findViewById(R.id.jin_xuan_tuan);
        reMaiTuiJianLayout = (ViewGroup) cardsLayout.findViewById(R.id.re_mai_tui_jian);
        loadMoreView = cardsLayout.findViewById(R.id.load_more);
        noMoreText = (TextView) cardsLayout.findViewById(R.id.tv_no_more);

        //下拉刷新图片
        refreshSplashImage();

        //设置背景图片
        int idFlInner = AppContext.context.getResources().getIdentifier("fl_inner", "", AppContext.context.getPackageName());
        final FrameLayout flInner = (FrameLayout) pullRefreshScrollView.findViewById(idFlInner);
        // The pull header background is replaced by the configured picture when the refresh
        // background switch is on.
        if (flInner != null && CoreSettings.isShowIndexBgPicRefresh() && !TextUtils.isEmpty(CoreSettings.getIndexBgPicRefresh())) {
            BitmapUtil.getInstance().loadImage(CoreSettings.getIndexBgPicRefresh(), new BitmapUtil.LoadImageReadyListener() {
                @Override
                public void onImageReady(Bitmap bitmap) {
                    flInner.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
                }
            });
        }

        Integer position = 0;
        // The gallery takes 49% of the screen height and the single banner 31.9%.
        galleryPager.getLayoutParams().height = (int) (AppContext.getScreenSize().height * 0.49);
        galleryPager.setTag(position);
        CycleAdapter adapter = new CycleAdapter(galleryItems) {
            // In cycle mode the pager asks for each page here; the page is made for its banner.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = getView(position, null, container);
                container.addView(page);
                return page;
            }

            protected View getView(int position, View convertView, ViewGroup container) {
                // Maps the pager position onto a banner: with 3 banners, page 7 shows banner 1 and
                // gets tpi "2". tpa is the container index that bindGallery stored on the pager.
                Integer bannerIndex = position % galleryItems.size();
                Integer tpi = (Integer) galleryPager.getTag();

                SimpleDraweeView imageView = (SimpleDraweeView) layoutInflater.inflate(R.layout.home_card_gallery_item, galleryPager, false).findViewById(R.id.home_gallery_img);
                HomePromotionDetailVO itemData = galleryItems.get(bannerIndex);
                DataHolder dh = new DataHolder();
                dh.tpa = String.valueOf(tpi);
                dh.tpi = String.valueOf(bannerIndex + 1);
                dh.itemData = itemData;
                imageView.setTag(dh);
                setOnclickListener(imageView);
                Uri uri = Uri.parse(itemData.getBannerPicture());
                DraweeController controller = Fresco.newDraweeControllerBuilder().setOldController(imageView.getController()).setAutoPlayAnimations(true).setUri(uri).build();
                imageView.setController(controller);
                return imageView;
            }
        };
        adapter.isCycleFlow(true);
        galleryPager.setAdapter(adapter);
        // Holding the gallery stops auto-scroll, and releasing or cancelling restarts it.
        // Returning false lets the pager handle the swipe.
        galleryPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        cancelAutoScroll();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        scheduleAutoScroll();
                        break;
                }
                return false;
            }
        });

        pageIndicator = (PageIndicator) rootView.findViewById(R.id.indicator);
        // Binds the dot indicator to the gallery pager.
        pageIndicator.setViewPager(galleryPager);

        singleBannerLayout = (LinearLayout) rootView.findViewById(R.id.single_lunbo);
        singleBannerLayout.getLayoutParams().height = (int) (AppContext.getScreenSize().height * 0.319);

        freshButton = (Button) rootView.findViewById(R.id.fresh_button);
        freshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                refreshHome();
            }
        });
        trackUrlParams();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Before the views go away, stops the announcement timer, removes the animation overlay,
        // evicts the network-error gif from the Fresco cache and drops all exposure trackers.
        if (announcementTimer != null) {
            announcementTimer.cancel();
            announcementTimer.purge();
        }
        if (windowDecorView != null && AnimationEffectUtil.getInstance().getAnimationView() != null) {
            windowDecorView.removeView(AnimationEffectUtil.getInstance().getAnimationView());
        }
        clearCache(Uri.parse("res://com.mivilor.main.app.home/" + R.raw.internet));
        trackTagHolders.clear();
        resetTrackFlags();
        super.onDestroyView();
    }

    /**
     * Click tag shared by all binders. tpa is usually the container index; tpi is the 1-based item
     * position or a marker such as "997" or "998". tc and tce are set only for chop-hands
     * products. Each binder fills just the fields its onClick branch reads.
     */
    public static class DataHolder {
        public String tpa;
        public String tpi;
        public String tc;
        public String tce;
        public HomePromotionDetailVO itemData;
        public ProductVO product;
        public MobileProductVO mobileProductVO;
    }

    @Override
    public void onEvent(String s, Bundle bundle) {
        super.onEvent(s, bundle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops the pending gallery advance while paused; onResume schedules it again.
        cancelAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restarts the gallery timer, allows a new scroll-depth report, and resyncs the chop-hands
        // scroll mark so only further scrolling is logged.
        scheduleAutoScroll();
        impressionSent = false;
        if (chopHandsScrollView != null) {
            horizontalScrollX = chopHandsScrollView.getScrollX();
        }
        getActivity();
        loginChanged = false;
    }

    @Override
    public void onStart() {
        // Recreates the announcement Timer after onStop when a carousel was bound. It posts msg 1
        // immediately and then every 2000 ms.
        if (announcementTimer == null && announcementRunning) {
            announcementTimer = new Timer();
            announcementTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(1);
                }
            }, 0L, 2000L);
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        // Cancels and nulls the timer so onStart can recreate it, and removes the animation
        // overlay while the screen is hidden.
        if (announcementTimer != null) {
            announcementTimer.cancel();
            announcementTimer.purge();
            announcementTimer = null;
        }
        if (windowDecorView != null && AnimationEffectUtil.getInstance().getAnimationView() != null) {
            windowDecorView.removeView(AnimationEffectUtil.getInstance().getAnimationView());
        }
        super.onStop();
    }

    @Override
    public void register(String... actions) {
        super.register(actions);
    }

    /**
     * Sends at most one area exposure report per tracked view, once the view is visible and its
     * top lies at or above the given bottom edge. tpa is tpaType + "_" + position, for example
     * "4_3".
     */
    class TrackTagHolder {
        View view;
        Integer position;
        int Type;
        boolean hasTracked = false;
        String tpaType;
        String tpa;

        public TrackTagHolder(View view, Integer position, String tpaType) {
            this.view = view;
            this.position = position;
            this.tpaType = tpaType;
            tpa = this.tpaType + "_" + this.position;
            int top = ((FloatScrollView) pullRefreshScrollView.j()).getTop();
            final int rect = ((FloatScrollView) pullRefreshScrollView.j()).getHeight() + top;
            // A check is posted to the view with the scroll view's bottom edge at construction
            // time, so cards already on screen report without a scroll.
            this.view.post(new Runnable() {
                @Override
                public void run() {
                    sendTrack(rect);
                }
            });
        }

        public TrackTagHolder(View view, String tpa) {
            this.view = view;
            this.tpa = tpa;
            int top = ((FloatScrollView) pullRefreshScrollView.j()).getTop();
            final int rect = ((FloatScrollView) pullRefreshScrollView.j()).getHeight() + top;
            this.view.post(new Runnable() {
                @Override
                public void run() {
                    sendTrack(rect);
                }
            });
        }

        /**
         * Returns early once tracked, for a null or non-visible view, or while the view's top lies
         * below scrollBottom.
         */
        public void sendTrack(int scrollBottom) {
            if (hasTracked || view == null)
                return;
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (scrollBottom < view.getTop()) {
                return;
            }
            AreaTracker.reportAreaModule(tpa);
            hasTracked = true;
        }
    }

    private void showGoTop() {
        // Shows the go-top button and slides the footprint up by home_foot_move_height over 500
        // ms. This happens only when the button was not already visible, so the slide runs once
        // per change.
        if (goTopView.getVisibility() != View.VISIBLE) {
            if (goTopView != null) {
                goTopView.setVisibility(View.VISIBLE);
            }

            if (footprintView != null) {
                float height = getActivity().getResources().getDimension(R.dimen.home_foot_move_height);
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(footprintView, "translationY", 0, -height);
                objectAnimator.setDuration(500);
                objectAnimator.setRepeatMode(-1);
                objectAnimator.start();
            }
        }
    }

    final void hideGoTop() {
        // Reverse of showGoTop: hides the button and slides the footprint back to 0.
        if (goTopView.getVisibility() != View.GONE) {
            if (goTopView != null) {
                goTopView.setVisibility(View.GONE);
            }

            if (footprintView != null) {
                float height = getActivity().getResources().getDimension(R.dimen.home_foot_move_height);
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(footprintView, "translationY", -height, 0);
                objectAnimator.setDuration(500);
                objectAnimator.setRepeatMode(-1);
                objectAnimator.start();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Same cleanup as onDestroyView, run after the base finish.
        if (windowDecorView != null && AnimationEffectUtil.getInstance().getAnimationView() != null) {
            windowDecorView.removeView(AnimationEffectUtil.getInstance().getAnimationView());
        }
        clearCache(Uri.parse("res://com.mivilor.main.app.home/" + R.raw.internet));
        trackTagHolders.clear();
        resetTrackFlags();
    }

    @Override
    public void clearCache(Uri uri) {
        // Evicts uri from Fresco's image pipeline caches.
        Fresco.getImagePipeline().evictFromCache(uri);
    }

    //首页刷新页面用
    private void refreshSplashImage() {
        // Shows the refresh picture only when the refresh background switch is on and a url is
        // set; otherwise the view keeps its current state.
        refreshPicView = (SimpleDraweeView) rootView.findViewById(R.id.home_refresh_pic_iv);
        //用图片库加载背景图片,判断首页动态背景图片开关
        if (CoreSettings.isShowIndexBgPicRefresh() && !TextUtils.isEmpty(CoreSettings.getIndexBgPicRefresh())) {
            refreshPicView = (SimpleDraweeView) rootView.findViewById(R.id.home_refresh_pic_iv);
            refreshPicView.setVisibility(View.VISIBLE);
            BitmapUtil.getInstance().loadFrescoImage(Uri.parse(CoreSettings.getIndexBgPicRefresh()), refreshPicView);
        }
    }

    @Override
    public final void a() {
        // Shows the action bar and reloads the curtain data, then reinstalls the curtain or hides
        // it. It also stops the refresh picture's animation if it is running; b() does the
        // opposite for these views.
        HomeActivity homeActivity = (HomeActivity) getActivity();
        if (homeActivity != null && !homeActivity.isFinished()) {
            homeActivity.actionBarView.setVisibility(View.VISIBLE);
            loadCurtainResource();
            if (announcementAd != null && !TextUtils.isEmpty(curtainStartTime) && !TextUtils.isEmpty(curtainEndTime)) {
                initFoldingCell();
            } else {
                if (foldingCell != null) {
                    foldingCell.setVisibility(View.GONE);
                }
            }
        }
        if (refreshPicView != null && refreshPicView.getController() != null) {
            Animatable animatable = refreshPicView.getController().getAnimatable();
            if (animatable != null && animatable.isRunning()) {
                animatable.stop();
            }
        }
    }

    @Override
    public final void a(PullToRefreshBase<FloatScrollView> refreshView) {
        // Reloads the whole page through refreshHome.
        Logger.logEvent("");

        refreshHome();
    }

    public final void setMobileAds(MobileAdsVO mobileAds) {
        // Stores an ads bundle for applyMobileAds, which onActivityCreated calls in merged mode.
        this.mobileAds = mobileAds;
    }

    public final void setAnnouncementAd(MobAd<MobAdResource> announcementAd) {
        this.announcementAd = announcementAd;
    }

    @Override
    public final void b() {
        // Hides the action bar and curtain and starts the refresh picture's animation, or loads
        // the picture when no animatable is ready yet.
        visibleOnce = true;

        if (refreshPicView != null && refreshPicView.getController() != null) {
            Animatable animatable = refreshPicView.getController().getAnimatable();
            if (animatable != null) {
                animatable.start();
            } else {
                refreshSplashImage();
            }
        } else {
            refreshSplashImage();
        }
        HomeActivity homeActivity = (HomeActivity) getActivity();
        if (homeActivity != null && !homeActivity.isFinished()) {
            homeActivity.actionBarView.setVisibility(View.GONE);
            if (foldingCell != null) {
                foldingCell.setVisibility(View.GONE);
            }
        }
    }

    public final void trackEntry() {
        trackUrlParams();
    }

    private void trackUrlParams() {

        // Copies tracking parameters from the url parameters into CoreSettings, stamping the save
        // time only when tracker_u is present. It reports a deeplink entry when the looked-up link
        // parameter equals "deeplink".
        String trackerU = getUrlParam().get("tracker_u");
        String adGroupKeywordID = getUrlParam().get("adgroupKeywordID");
        String websiteId = getUrlParam().get("websiteId");
        String uid = getUrlParam().get("uid");
        CoreSettings.setH5TrackerU(trackerU);
        CoreSettings.setH5AdGroupKeywordId(adGroupKeywordID);
        CoreSettings.setH5WebsiteId(websiteId);
        CoreSettings.setH5Uid(uid);
        if (!TextUtils.isEmpty(trackerU)) {
            CoreSettings.setH5SavedTime(Long.valueOf(System.currentTimeMillis()));
        }

        String deeplink = getUrlParam().get("");
        String guid = getUrlParam().get("guid");
        String sessionId = getUrlParam().get("sessionId");
        String searchHot = getUrlParam().get("");

        if ("deeplink".equals(deeplink)) {
            Tracker2.trackDeeplink("10000", "", "", searchHot, deeplink, guid, sessionId);
        }
    }

    final void refreshHome() {
        // Full reload. It clears pending exposure codes, trackers, per-load flags and paging
        // history, and cancels requests to the animation, layout, PMS and
        // /vip/getBehaviorActivityInfo paths. It then resends the layout request and, by mode, the
        // merged requests or the app info and curtain-announcement requests. The *Requested flags
        // are cleared at the end so lazy sections can load again.
        tcCodesByKey.clear();
        tceCodesByKey.clear();

        trackTagHolders.clear();
        resetTrackFlags();

        recentProductIds.clear();

        NetworkRequester.cancelRequest(RequestBuilder2.forPath("/mobileservice/getAppAnimation"));
        NetworkRequester.cancelRequest(RequestBuilder2.forPath("/mobileservice/getPrecisionHomePageADV3"));
        NetworkRequester.cancelRequest(RequestBuilder2.forPath("/mobileservice/loadPmsProducts"));
        NetworkRequester.cancelRequest(RequestBuilder2.forPath("/vip/getBehaviorActivityInfo"));

        loadPrecisionAds();

        if (CoreSettings.isMergeHomeInterface()) {
            NetworkRequester.cancelRequest(RequestBuilder2.forPath("/mobileservice/loadMobileAds"));
            loadMobileAds();
            loadPmsProducts();
        } else {
            loadAppRefInfo();
            RequestBuilder requestBuilder = AppContext.newRequest();
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("pageId", 20);
            map.put("seatType", 105);
            requestBuilder.setApi("/mobileservice/getAnnouncements", map, new TypeToken<ResultVO<MobAd<MobAdResource>>>() {
            }.getType());
            requestBuilder.setHandler(handler, 9912);
            requestBuilder.send();
        }

        topicRequested = false;
        recommendRequested = false;
        columnRequested = false;
    }

    /**
     * 根据实际情况判断显示警告提示，或者内容
     */
    final void showContentOrEmpty() {

        // Without a network the error view replaces the cards; with one, the cards are shown and
        // the error view hidden.
        if (!NetworkUtil.isNetworkAvailable(AppContext.context)) {
            showNetworkError();
        } else {
            cardsLayout.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.my_home_cms_null_linearLayout).setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the cards for the error view, plays the bundled gif from res, hides the footprint and
     * removes any pop-up.
     */
    private void showNetworkError() {
        cardsLayout.setVisibility(View.GONE);
        rootView.findViewById(R.id.my_home_cms_null_linearLayout).setVisibility(View.VISIBLE);

        SimpleDraweeView nullImage = (SimpleDraweeView) rootView.findViewById(R.id.my_home_cms_null_view);
        String imageUri = "res://com.mivilor.main.app.home/" + R.raw.internet;
        loadGif(Uri.parse(imageUri), nullImage);

        if (footprintView != null) {
            footprintView.setVisibility(View.GONE);
        }
        if (floatingImageView != null) {
            ViewParent parent = floatingImageView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(floatingImageView);
            }
            floatingImageView = null;
        }
    }

    @Override
    public final void onShow() {
        // Reloads the layout and launch data, sending a city id of -1 as 1. In merged mode it also
        // clears visibleOnce, so the coming ads reply rechecks the curtain.
        Logger.logEvent("\u7701\u4efd\u53d1\u751f\u53d8\u5316\uff0c\u9700\u8981\u5237\u65b0\u9996\u9875");
        NetworkRequester.cancelRequest(RequestBuilder2.forPath("/mobileservice/loadMobileAds"));
        loadPrecisionAds();

        needRefresh = false;

        String startupPicSize = String.valueOf(AppContext.getScreenSize().width) + "*" + String.valueOf(AppContext.getScreenSize().height);
        HashMap<String, Object> hashMap = new HashMap<String, Object>();

        hashMap.put("startupPicSize", startupPicSize);
        hashMap.put("hasSonPics", true);
        CoreSettings.getCityId(getActivity()).longValue();
        if (CoreSettings.getCityId(getActivity()).longValue() == -1L) {
            hashMap.put("cityid", 1);
        } else {
            hashMap.put("cityid", CoreSettings.getCityId(getActivity()));
        }
        RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.setApi("/mobileservice/getAppLaunchData", hashMap, new TypeToken<ResultVO<AppLaunchData>>() {
        }.getType());
        requestBuilder.setHandler(handler, 100929);
        requestBuilder.send();

        HomeActivity homeActivity = (HomeActivity) getActivity();
        if (homeActivity != null && !homeActivity.isFinished()) {
            homeActivity.requestDefaultHit();
        }

        recentProductIds.clear();
        if (CoreSettings.isMergeHomeInterface()) {
            visibleOnce = false;
            loadMobileAds();
            loadPmsProducts();
        }
    }

    @Override
    public final void onDismiss() {
        // Reloads after a login change, clears paging history and requests the coupon again. When
        // logged out, the capricious icon is removed from its parent.
        Logger.logEvent("\u767b\u5f55\u72b6\u6001\u53d1\u751f\u53d8\u5316\uff0c\u9700\u8981\u5237\u65b0\u9996\u9875, \u8fd9\u91cc\u4e0d\u9700\u8981\u5237\u65b0\u6d88\u606f\u6570\u91cf\uff0c\u56e0\u4e3a\u5728onresume\u91cc\u9762\u4f1a\u5237\u65b0");
        loadPrecisionAds();

        if (CoreSettings.isMergeHomeInterface()) {
            loadMobileAds();
            loadPmsProducts();
        }
        recentProductIds.clear();
        loadNewUserCoupon();
        HomeActivity homeActivity = (HomeActivity) getActivity();
        if (UserSession.isLoggedIn()) {
            loginChanged = true;
        } else {
            loginChanged = false;
        }

        if (homeActivity != null && homeActivity.capriciousIV != null && !UserSession.isLoggedIn()) {
            ImageView mCapriciousIV = homeActivity.capriciousIV;
            ViewParent parent = mCapriciousIV.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mCapriciousIV);
            }
        }
    }

    @Override
    public final void onUpdate() {
        // Cancels pending layout and split-mode product requests, then requests the layout again;
        // the layout reply clears the *Requested flags.
        Logger.logEvent("");

        NetworkRequester.cancelRequest(RequestBuilder2.forPath("/mobileservice/getPrecisionHomePageADV3"));
        NetworkRequester.cancelRequest(RequestBuilder2.forPath("/mobileservice/getHomePageColumnProducts"));
        NetworkRequester.cancelRequest(RequestBuilder2.forPath("/mobileservice/getHomeRecommendProducts"));
        loadPrecisionAds();
    }

    /**
     * Gesture handling for the opened curtain picture: a tap opens curtainLinkUrl, and an upward
     * fling of more than 100 pixels at over 200 pixels per second folds the curtain.
     */
    private class GuideViewTouch extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (curtainLinkUrl != null) {
                HomeTracker.cacheHomeModule19();
                if (curtainLinkUrl.contains("")) {
                    AppLinkHelper.openAppLink(getActivity(), curtainLinkUrl, "home");
                } else {
                    openWebUrl(curtainLinkUrl);
                }
            }
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true from onDown lets GestureDetector go on to report taps and flings for
            // this gesture.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (e1.getY() - e2.getY() > 100 && Math.abs(velocityY) > 200) {
                Log.i("MyGesture", "Fling top");
                foldCurtain();
            }
            return false;
        }
    }

    /**
     * Same fold fling for the blurred background; taps do nothing, and onFling consumes the event.
     */
    private class BlurredImageGuideViewTouch extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            if (e1.getY() - e2.getY() > 100 && Math.abs(velocityY) > 200) {
                Log.i("MyGesture", "Fling top");
                foldCurtain();
            }
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }
    }

    private void foldCurtain() {
        // Resets the folding cell, folds it together with the overlays it hides or restores, and
        // puts the countdown back to "6".
        foldingCell.reset();
        foldingCell.fold(blurredImageView, footprintView, floatingImageView, actionBar, blurredBitmap, getCapriciousView());
        countdownText.setText("6");
    }

    private void unfoldCurtain() {
        // Takes the screenshot on the calling thread; the worker thread only checks conditions and
        // posts back to store and show it. foldingCell.unfold therefore receives the blurredBitmap
        // held before this call, since the new one is stored only when the posted runnable runs.
        if (getActivity() != null) {
            View scrollView = pullRefreshScrollView;
            Bitmap bitmap;
            if (scrollView == null) {
                bitmap = null;
            } else {
                bitmap = Bitmap.createBitmap(scrollView.getMeasuredWidth(), scrollView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                scrollView.draw(new Canvas(bitmap));
            }
            final Bitmap screenshot = bitmap;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (screenshot == null || isFilteredManufacturer() || getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            blurredBitmap = screenshot;
                            showBlurredImage(screenshot);
                        }
                    });
                }
            }).start();
        }
        HomeActivity homeActivity = (HomeActivity) getActivity();
        if (homeActivity != null && !homeActivity.isFinished()) {
            actionBar = homeActivity.actionBarView;
        }
        foldingCell.unfold(blurredImageView, footprintView, floatingImageView, actionBar, blurredBitmap, getCapriciousView());
    }

    private static boolean isFilteredManufacturer() {
        return "".equalsIgnoreCase(Build.MANUFACTURER);
    }

    private void animatePullViews() {
        // Plays a stretch then shrink on the left handle, and a half-height move down then up on
        // the right one. Each step takes 500 ms, and the second step starts from the first one's
        // end listener.
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation stretch = new ScaleAnimation(1.0F, 1.0F, 1.0F, 1.5F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F);
        stretch.setDuration(500L);
        animationSet.addAnimation(stretch);
        leftPullView.startAnimation(stretch);
        final ScaleAnimation shrink = new ScaleAnimation(1.0F, 1.0F, 1.5F, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F);
        shrink.setDuration(500L);
        animationSet.addAnimation(shrink);
        stretch.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                leftPullView.startAnimation(shrink);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        shrink.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        TranslateAnimation moveDown = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.5F);
        moveDown.setDuration(500L);
        rightPullView.startAnimation(moveDown);
        final TranslateAnimation moveUp = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.0F);
        moveUp.setDuration(500L);
        moveDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rightPullView.startAnimation(moveUp);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void initFoldingCell() {
        // Shows the curtain and wires it. It loads the handle picture and starts the handle
        // animation once the picture arrives, and sets a 23dp right margin on both handles. It
        // then creates both gesture detectors and loads the curtain picture into the first child
        // of cellContentLayout when that child is an ImageView.
        foldingCell = (FoldingCell) rootView.findViewById(R.id.folding_cell);
        foldingCell.setVisibility(View.VISIBLE);

        leftPullView = (ImageView) rootView.findViewById(R.id.lahuan_view);
        rightPullView = (ImageView) rootView.findViewById(R.id.lahuan_view2);
        String url = curtainEnterPicUrl;
        BitmapUtil.getInstance().loadImage(url, new BitmapUtil.LoadImageReadyListener() {
            @Override
            public void onImageReady(Bitmap bitmap) {
                leftPullView.setVisibility(View.VISIBLE);
                rightPullView.setVisibility(View.GONE);
                leftPullView.setImageBitmap(bitmap);
                animatePullViews();
            }
        });
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) leftPullView.getLayoutParams();
        params.rightMargin = DensityUtil.dpToPx(getActivity(), 23);
        Log.i("testRightMargin", "" + params.rightMargin);
        leftPullView.setLayoutParams(params);
        rightPullView.setLayoutParams(params);
        rightPullView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unfoldCurtain();
            }
        });

        countdownText = (TextView) rootView.findViewById(R.id.gallery_countdountime);

        guideGestureDetector = new GestureDetector(getActivity(), new GuideViewTouch());
        blurredGestureDetector = new GestureDetector(getActivity(), new BlurredImageGuideViewTouch());

        cellContentLayout = (FrameLayout) rootView.findViewById(R.id.cell_content_view);
        String model = curtainImageUrl;
        BitmapUtil.getInstance().loadImage(model, new BitmapUtil.LoadImageReadyListener() {
            @Override
            public void onImageReady(Bitmap bitmap) {
                View child = cellContentLayout.getChildAt(0);
                if (child instanceof ImageView) {
                    ((ImageView) child).setImageBitmap(bitmap);
                }
            }
        });

        cellContentLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return guideGestureDetector.onTouchEvent(event);
            }
        });

        blurredImageView = (ImageView) rootView.findViewById(R.id.blurred_image);
        blurredImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return blurredGestureDetector.onTouchEvent(event);
            }
        });
    }

    private void loadCurtainResource() {
        // Takes the first resource of a type-105 ad and updates only the fields it supplies,
        // keeping earlier values for the rest; the picture url is also stored under
        // "home.curtainAdUrl". Any other type clears the start and end times, which keeps the
        // curtain from being installed.
        if (announcementAd != null) {
            if (announcementAd.getType() == 105) {

                List<MobAdResource> mobAdResources = announcementAd.getAds();
                if (mobAdResources != null && mobAdResources.size() > 0) {
                    MobAdResource mobAdResource = mobAdResources.get(0);
                    if (mobAdResource != null) {
                        if (mobAdResource.getPicUrl() != null && mobAdResource.getPicUrl() != "") {
                            curtainImageUrl = mobAdResource.getPicUrl();
                            DataStorage.setValue("home.curtainAdUrl", (Object) curtainImageUrl);
                        }
                        if (mobAdResource.getLinkUrl() != null && mobAdResource.getLinkUrl() != "") {
                            curtainLinkUrl = mobAdResource.getLinkUrl();
                        }
                        if (mobAdResource.getEnterPicUrl() != null && mobAdResource.getEnterPicUrl() != "") {
                            curtainEnterPicUrl = mobAdResource.getEnterPicUrl();
                        }
                        if (mobAdResource.getStartTime() != null && mobAdResource.getStartTime() != "") {
                            curtainStartTime = mobAdResource.getStartTime();
                        }
                        if (mobAdResource.getEndTime() != null && mobAdResource.getEndTime() != "") {
                            curtainEndTime = mobAdResource.getEndTime();
                        }
                    }
                }
            } else {
                curtainStartTime = "";
                curtainEndTime = "";
            }
        }
    }

    private void trackBidding(List<BiddingProductVO> list) {
        // In merged mode, stores the bidding codes under "home_recommend_products" for the scroll
        // listener; otherwise sends them at once.
        int productCount = list.size();
        List<String> mobileTcs = new ArrayList<String>();
        List<String> mobileTces = new ArrayList<String>();
        for (int index = 0; index < productCount; index++) {
            mobileTcs.add(list.get(index).getTc());
            mobileTces.add(list.get(index).getTce());
        }

        if (CoreSettings.isMergeHomeInterface()) {
            putTrackCodes("home_recommend_products", mobileTcs, mobileTces);
        } else {
            Tracker.trackBatch("10000", null, "ad.dolphin.bidding", mobileTcs, mobileTces);
        }
    }

    /**
     * 判断首页是否显示中
     * @return
     */
    @SuppressWarnings("deprecation")
    private boolean isActivityTop() {
        // True when the class name of the top task's top activity contains this activity's simple
        // name; false when detached.
        if (getActivity() != null) {
            ActivityManager am = ((ActivityManager) getActivity().getApplicationContext().getSystemService(getActivity().ACTIVITY_SERVICE));
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
            String cmpNameTemp = runningTaskInfos.get(0).topActivity.getClassName();
            if (cmpNameTemp.contains(getActivity().getClass().getSimpleName())) {
                return true;
            }
        }
        return false;
    }

    private static void dispatchRedRain(List<RedPacketRainBatchVO> redPacketRainBatchVOList, RedPacketRainGameVO redPacketRainGameVO) {
        // Game type null or 1: a batch running now is scheduled at time 0, with its batch, the
        // game and the next batch's start date serialised as JSON. A batch already over has its
        // plan cancelled, and future batches are left alone. Type 2 goes to scheduleCatchRain.
        if (redPacketRainGameVO.getGameType() == null || redPacketRainGameVO.getGameType().equals(1)) {
            for (int i = 0; i < redPacketRainBatchVOList.size(); i++) {
                Intent intent = new Intent();
                if (AppContext.getServerTime() >= redPacketRainBatchVOList.get(i).getStartDate() && AppContext.getServerTime() <= redPacketRainBatchVOList.get(i).getEndDate()) {
                    intent.setAction("com.mivilor.main.app.redrain.action");
                    intent.putExtra("", redPacketRainBatchVOList.get(i).getId());
                    RedRainVO redRainVO = new RedRainVO();
                    redRainVO.setRedPacketRainBatchVO(redPacketRainBatchVOList.get(i));
                    redRainVO.setRedPacketRainGameVO(redPacketRainGameVO);
                    if (i + 1 < redPacketRainBatchVOList.size()) {
                        RedPacketRainBatchVO nextBatchVO = redPacketRainBatchVOList.get(i + 1);
                        if (nextBatchVO != null) {
                            redRainVO.setNextStartDate(nextBatchVO.getStartDate());
                        }
                    }
                    Plan plan = new Plan(0L, 2, intent.toURI());
                    plan.extra = DataHelper.gson.toJson(redRainVO);
                    new ScheduleHelper();
                    PlanScheduler.schedulePlan(plan);
                } else if (AppContext.getServerTime() >= redPacketRainBatchVOList.get(i).getStartDate() && AppContext.getServerTime() > redPacketRainBatchVOList.get(i).getEndDate()) {
                    intent.setAction("com.mivilor.main.app.redrain.action");
                    intent.putExtra("", redPacketRainBatchVOList.get(i).getId());
                    Plan plan = new Plan(0L, 2, intent.toURI());
                    new ScheduleHelper();
                    PlanScheduler.cancelPlan(plan);
                }
            }
        } else if (redPacketRainGameVO.getGameType().equals(2)) {
            scheduleCatchRain(redPacketRainBatchVOList, redPacketRainGameVO);
        }
    }

    private static void scheduleCatchRain(List<RedPacketRainBatchVO> batchList, RedPacketRainGameVO gameVO) {
        // Handles each batch by its timing. A batch running now schedules its start at time 0 and
        // a dismiss at endDate. A future batch schedules only its start, at startDate + 10000 ms
        // (ten seconds after it begins). A finished batch cancels its start plan if one is
        // recorded, and schedules an immediate dismiss.
        for (int i = 0; i < batchList.size(); i++) {
            Intent intent = new Intent();
            if (AppContext.getServerTime() >= batchList.get(i).getStartDate() && AppContext.getServerTime() <= batchList.get(i).getEndDate()) {
                intent.setAction("com.mivilor.main.app.game.catch.cat.action");
                intent.putExtra("", batchList.get(i).getId());
                RedRainVO startRainVO = new RedRainVO();
                startRainVO.setRedPacketRainBatchVO(batchList.get(i));
                startRainVO.setRedPacketRainGameVO(gameVO);
                if (i + 1 < batchList.size()) {
                    RedPacketRainBatchVO nextBatchVO = batchList.get(i + 1);
                    if (nextBatchVO != null) {
                        startRainVO.setNextStartDate(nextBatchVO.getStartDate());
                    }
                }
                Plan plan = new Plan(0L, 2, intent.toURI());
                plan.extra = DataHelper.gson.toJson(startRainVO);
                new ScheduleHelper();
                PlanScheduler.schedulePlan(plan);
                Intent dismissIntent = new Intent();
                long endDate = batchList.get(i).getEndDate();
                dismissIntent.setAction("com.mivilor.main.app.game.catch.cat.dismiss.action");
                dismissIntent.putExtra("", batchList.get(i).getId());
                Plan dismissPlan = new Plan(endDate, 2, dismissIntent.toURI());
                RedRainVO dismissRainVO = new RedRainVO();
                dismissRainVO.setRedPacketRainBatchVO(batchList.get(i));
                dismissRainVO.setRedPacketRainGameVO(gameVO);
                if (i + 1 < batchList.size()) {
                    RedPacketRainBatchVO nextBatchVO = batchList.get(i + 1);
                    if (nextBatchVO != null) {
                        dismissRainVO.setNextStartDate(nextBatchVO.getStartDate());
                    }
                }
                dismissPlan.extra = DataHelper.gson.toJson(dismissRainVO);
                new ScheduleHelper();
                PlanScheduler.schedulePlan(dismissPlan);
            } else if (AppContext.getServerTime() < batchList.get(i).getStartDate()) {
                long startTime = batchList.get(i).getStartDate() + 10000L;
                intent.setAction("com.mivilor.main.app.game.catch.cat.action");
                intent.putExtra("", batchList.get(i).getId());
                RedRainVO startRainVO = new RedRainVO();
                startRainVO.setRedPacketRainBatchVO(batchList.get(i));
                startRainVO.setRedPacketRainGameVO(gameVO);
                if (i + 1 < batchList.size()) {
                    RedPacketRainBatchVO nextBatchVO = batchList.get(i + 1);
                    if (nextBatchVO != null) {
                        startRainVO.setNextStartDate(nextBatchVO.getStartDate());
                    }
                }
                Plan plan = new Plan(startTime, 2, intent.toURI());
                plan.extra = DataHelper.gson.toJson(startRainVO);
                new ScheduleHelper();
                PlanScheduler.schedulePlan(plan);
            } else if (AppContext.getServerTime() > batchList.get(i).getEndDate()) {
                intent.setAction("com.mivilor.main.app.game.catch.cat.action");
                intent.putExtra("", batchList.get(i).getId());
                Plan plan = new Plan(0L, 2, intent.toURI());
                new ScheduleHelper();
                if (PlanScheduler.hasRecord(plan)) {
                    new ScheduleHelper();
                    PlanScheduler.cancelPlan(plan);
                }
                Intent dismissIntent = new Intent();
                dismissIntent.setAction("com.mivilor.main.app.game.catch.cat.dismiss.action");
                dismissIntent.putExtra("", batchList.get(i).getId());
                Plan dismissPlan = new Plan(0L, 2, dismissIntent.toURI());
                RedRainVO dismissRainVO = new RedRainVO();
                dismissRainVO.setRedPacketRainBatchVO(batchList.get(i));
                dismissRainVO.setRedPacketRainGameVO(gameVO);
                if (i + 1 < batchList.size()) {
                    RedPacketRainBatchVO nextBatchVO = batchList.get(i + 1);
                    if (nextBatchVO != null) {
                        dismissRainVO.setNextStartDate(nextBatchVO.getStartDate());
                    }
                }
                dismissPlan.extra = DataHelper.gson.toJson(dismissRainVO);
                new ScheduleHelper();
                PlanScheduler.schedulePlan(dismissPlan);
            }
        }
    }

    private void bindGrouponCards(ContainerVO containerVO, int cardIndex) {
        // Template 2 binds three positions and template 3 a fourth as well, recording the card in
        // flashCardView for the countdown. The exposure tracker uses type "5", and the codes of
        // all ads are tracked.
        if (containerVO.getStyles() != null && containerVO.getStyles().size() > 0) {
            String templateName = containerVO.getStyles().get("template");
            if ("template2".equals(templateName)) {
                View grouponView = layoutInflater.inflate(R.layout.home_cms_card_groupon_flash_1_2, templateCardsLayout, false);
                flashCardView = grouponView;
                templateCardsLayout.addView(grouponView);
                bindStyleLeftImage(containerVO, grouponView, String.valueOf(cardIndex));
                bindStyleRightTop(containerVO, grouponView, String.valueOf(cardIndex));
                bindStyleRightBottomLeft(containerVO, grouponView, String.valueOf(cardIndex));
            } else if ("template3".equals(templateName)) {
                View grouponView = layoutInflater.inflate(R.layout.home_cms_card_groupon_flash_1_3, templateCardsLayout, false);
                templateCardsLayout.addView(grouponView);
                flashCardView = grouponView;

                bindStyleLeftImage(containerVO, grouponView, String.valueOf(cardIndex));
                //右上
                bindStyleRightTop(containerVO, grouponView, String.valueOf(cardIndex));
                //右下左
                bindStyleRightBottomLeft(containerVO, grouponView, String.valueOf(cardIndex));

                String tpa = String.valueOf(cardIndex);
                if (containerVO.getAds() != null && containerVO.getAds().size() > 3) {
                    HomePromotionDetailVO itemData = (HomePromotionDetailVO) containerVO.getAds().get(3);
                    ImageView rightBottomRightImage = (ImageView) grouponView.findViewById(R.id.style_right_bottom_right_image);
                    BitmapUtil.getInstance().displayImageWithCacheAndResize(rightBottomRightImage, itemData.getBannerPicture(), true, false);
                    DataHolder dh = new DataHolder();
                    dh.itemData = itemData;
                    dh.tpa = tpa;
                    dh.tpi = "";
                    rightBottomRightImage.setTag(dh);
                    setOnclickListener(rightBottomRightImage);
                }
            }

            if (!trackTagHolders.containsKey(cardIndex)) {
                TrackTagHolder holder = new TrackTagHolder(flashCardView, Integer.valueOf(cardIndex), "5");
                trackTagHolders.put(cardIndex, holder);
            }
            Logger.logInfo("", templateName);
            if (containerVO != null && containerVO.getAds() != null) {
                List<HomePromotionDetailVO> itemDatas = containerVO.getAds();
                int itemDataCount = itemDatas.size();
                List<String> tcdatas = new ArrayList<String>();
                List<String> tcedatas = new ArrayList<String>();
                for (int index = 0; index < itemDataCount; index++) {
                    tcdatas.add(itemDatas.get(index).getTc());
                    tcedatas.add(itemDatas.get(index).getTc_e());
                }
                Logger.logDebug("updateGrouponFlashBuyCards---tce");
                Tracker.trackBatch("10000", null, "brain", tcdatas, tcedatas);
            }
        }
    }

    private void bindStyleRightTop(ContainerVO containerVO, View view, String tpa) {
        // Binds ad 1 to the right-top image when present.
        if (containerVO.getAds() != null && containerVO.getAds().size() > 1) {
            HomePromotionDetailVO itemData = (HomePromotionDetailVO) containerVO.getAds().get(1);
            ImageView rightTopImage = (ImageView) view.findViewById(R.id.style_right_top_image);
            BitmapUtil.getInstance().displayImageWithCacheAndResize(rightTopImage, itemData.getBannerPicture(), true, false);
            DataHolder dh = new DataHolder();
            dh.itemData = itemData;
            dh.tpa = tpa;
            dh.tpi = "";
            rightTopImage.setTag(dh);
            setOnclickListener(rightTopImage);
        }
    }

    /**
     * 广告位右边下面分为左右的列表单独处理
     */
    private void bindStyleRightBottomLeft(ContainerVO containerVO, View view, String tpa) {
        if (containerVO.getAds() != null && containerVO.getAds().size() > 2) {
            HomePromotionDetailVO itemData = (HomePromotionDetailVO) containerVO.getAds().get(2);
            ImageView rightBottomLeftImage = (ImageView) view.findViewById(R.id.style_right_bottom_left_image);
            BitmapUtil.getInstance().displayImageWithCacheAndResize(rightBottomLeftImage, itemData.getBannerPicture(), true, false);
            DataHolder dh = new DataHolder();
            dh.itemData = itemData;
            dh.tpa = tpa;
            dh.tpi = "";
            rightBottomLeftImage.setTag(dh);
            setOnclickListener(rightBottomLeftImage);
        }
    }

    private void bindFunctions(ContainerVO containerVO, int cardIndex) {
        // Inflates the function grid once and reuses it: each layout reply re-adds the same
        // functionsLayout, which removeAllViews had detached, and rebinds the items. The
        // announcement views are found here, so bindAnnouncements does nothing until this has run
        // once.
        Logger.logInfo("");
        if (functionView == null) {
            functionsLayout = (ViewGroup) layoutInflater.inflate(R.layout.home_cms_card_fuctions, templateCardsLayout, false);
            functionView = (CmsHomeFunctionView) functionsLayout.findViewById(R.id.module);
            if (CoreSettings.isShowIndexBgPicIcon() && !TextUtils.isEmpty(CoreSettings.getIndexBgPicIcon())) {
                BitmapUtil.getInstance().loadImage(CoreSettings.getIndexBgPicIcon(), new BitmapUtil.LoadImageReadyListener() {
                    @Override
                    public void onImageReady(Bitmap bitmap) {
                        functionView.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
                    }
                });
            }
            functionView.setFragment(this);
            announcementPager = (VerticalViewPager) functionsLayout.findViewById(R.id.pager);
            announcementPager.setScrollDuration(1000);
            announcementPager.setScrollEnable(false);
            announcementPager.setCyclic(true);
            announcementSingleText = (TextView) functionsLayout.findViewById(R.id.home_announcement_single_tv);
            announcementLayout = (RelativeLayout) functionsLayout.findViewById(R.id.home_announcement_rl);
            announcementDivider = functionsLayout.findViewById(R.id.home_announcement_divider);
        }
        if (containerVO != null && containerVO.getAds() != null) {
            functionItems.clear();
            functionItems.addAll(containerVO.getAds());
            templateCardsLayout.addView(functionsLayout);
            functionView.bindItems(functionItems, cardIndex);
            List<HomePromotionDetailVO> itemDatas = containerVO.getAds();
            int itemDataCount = itemDatas.size();
            List<String> tcdatas = new ArrayList<String>();
            List<String> tcedatas = new ArrayList<String>();
            for (int index = 0; index < itemDataCount; index++) {
                tcdatas.add(itemDatas.get(index).getTc());
                tcedatas.add(itemDatas.get(index).getTc_e());
            }
            Logger.logDebug("updateModuleView---tce");
            Tracker.trackBatch("10000", null, "brain", tcdatas, tcedatas);
        }
    }

    /**
     * 一条公告时直接显示，多条时竖向轮播
     */
    private void bindAnnouncements(List<HomePromotionDetailVO> announcements) {
        // Copies the announcements. One item is shown as plain text. With two or more, each item
        // gets a page with a 1-based tpi, and the first item is added once more as a final page,
        // so msg 1 can jump from it back to page 0 without a change in text.
        List<HomePromotionDetailVO> items = new LinkedList<HomePromotionDetailVO>();
        for (HomePromotionDetailVO item : announcements) {
            items.add(item);
        }
        ArrayList<View> pages = new ArrayList<View>();
        if (announcementLayout != null) {
            announcementLayout.setVisibility(View.VISIBLE);
            announcementDivider.setVisibility(View.VISIBLE);
            if (items.size() == 1) {
                announcementSingleText.setVisibility(View.VISIBLE);
                announcementPager.setVisibility(View.GONE);
                final HomePromotionDetailVO itemData = items.get(0);
                announcementSingleText.setText(itemData.getTitle());
                announcementSingleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppLinkHelper.openAppLink((MainActivity) getActivity(), itemData.getAppLinkUrl(), "home");
                    }
                });
            } else {
                announcementSingleText.setVisibility(View.GONE);
                announcementPager.setVisibility(View.VISIBLE);
                for (int i = 0; i < items.size(); i++) {
                    View page = LayoutInflater.from(getActivity()).inflate(R.layout.home_announcement_item, null);
                    TextView pageText = (TextView) page.findViewById(R.id.home_announcement_item_tv);
                    DataHolder holder = new DataHolder();
                    holder.tpi = String.valueOf(i + 1);
                    final HomePromotionDetailVO itemData = items.get(i);
                    pageText.setText(itemData.getTitle());
                    LinearLayout pageLayout = (LinearLayout) page.findViewById(R.id.home_announcement_item_ll);
                    pages.add(page);
                    pageLayout.setTag(holder);
                    pageLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppLinkHelper.openAppLink((MainActivity) getActivity(), itemData.getAppLinkUrl(), "home");
                        }
                    });
                }
                // 末尾再追加第一条，用于循环
                View page = LayoutInflater.from(getActivity()).inflate(R.layout.home_announcement_item, null);
                TextView pageText = (TextView) page.findViewById(R.id.home_announcement_item_tv);
                final HomePromotionDetailVO firstItem = items.get(0);
                pageText.setText(firstItem.getTitle());
                LinearLayout pageLayout = (LinearLayout) page.findViewById(R.id.home_announcement_item_ll);
                pages.add(page);
                pageLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppLinkHelper.openAppLink((MainActivity) getActivity(), firstItem.getAppLinkUrl(), "home");
                    }
                });
                announcementAdapter = new AnnouncementAdapter(pages);
                announcementPager.setAdapter(announcementAdapter);
                announcementAdapter.clearViews();
                announcementAdapter.setViews(pages);
                // Starts the tick right away and every 2000 ms; announcementRunning lets onStart
                // restart it after onStop.
                announcementTimer = new Timer();
                announcementRunning = true;
                announcementTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(1);
                    }
                }, 0L, 2000L);
            }
        }
    }

    private void bindPromoteTopics(List<PromoteTopicVO> promoteTopics) {
        // Fills three topic slots at children 0, 2 and 4 of the topics layout; a tap opens the
        // special-topic screen by topic name. Codes are stored in merged mode and sent at once
        // otherwise.
        ViewGroup promtionView = (ViewGroup) rootView.findViewById(R.id.promotion_topic);
        promtionView.setVisibility(View.VISIBLE);
        ViewGroup topicsLayout = (ViewGroup) promtionView.findViewById(R.id.topics);
        for (int index = 0; index < promoteTopics.size(); index++) {
            ViewGroup topic = (ViewGroup) topicsLayout.getChildAt(index * 2);
            ImageView bigImage = (ImageView) topic.findViewById(R.id.topic_big_image);
            TextView title = (TextView) topic.findViewById(R.id.promote_topic_title);
            TextView subTitle = (TextView) topic.findViewById(R.id.promote_sub_title);
            final PromoteTopicVO topicVO = promoteTopics.get(index);
            String titleString = topicVO.getTopicName();
            String subTitleString = topicVO.getDisplayContent();
            String url = topicVO.getTopicImageUrl();

            title.setText(titleString);
            subTitle.setText(subTitleString);
            BitmapUtil.getInstance().displayImageWithCacheAndResize(bigImage, url, true, false);
            DataHolder holder = new DataHolder();
            holder.tpi = String.valueOf(index + 1);
            holder.mobileProductVO = new MobileProductVO();
            holder.mobileProductVO.setTc(topicVO.getTcCode());
            holder.mobileProductVO.setTce(topicVO.getTceCode());
            topic.setTag(holder);
            topic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("title", topicVO.getTopicName());
                    startActivity(getUrlIntent("yhd://special_topic", "home", params));
                }
            });
        }

        int productCount2 = promoteTopics.size();
        List<String> mobileTcs2 = new ArrayList<String>();
        List<String> mobileTces2 = new ArrayList<String>();

        for (int index = 0; index < productCount2; index++) {
            mobileTcs2.add(promoteTopics.get(index).getTcCode());
            mobileTces2.add(promoteTopics.get(index).getTceCode());
        }
        if (CoreSettings.isMergeHomeInterface()) {
            putTrackCodes("guess_u_like_topic", mobileTcs2, mobileTces2);
        } else {
            Tracker.trackBatch("10000", null, "ad.dolphin.bidding", mobileTcs2, mobileTces2);
        }
    }

    /**
     * 处理首页背景图相关的功能开关，未下发的开关会被清除
     */
    private void applySwitches(List<AppFunctionSwitchVO> switches) {
        // A null or empty list changes nothing. Otherwise each known code with switch value 1 is
        // turned on, and any of the four codes missing from the list is cleared. The refresh
        // picture reloads only when its url changed.
        if (switches != null && !switches.isEmpty()) {
            boolean hasTab = false;
            boolean hasIcon = false;
            boolean hasRefresh = false;
            boolean hasSearch = false;
            for (int index = 0; index < switches.size(); index++) {
                AppFunctionSwitchVO switchVO = switches.get(index);
                if ("indexBgPicRefresh".equalsIgnoreCase(switchVO.getFunctionCode())) {
                    int functionSwitch = switchVO.getFunctionSwitch();
                    CoreSettings.setShowIndexBgPicRefresh(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
                    if (!CoreSettings.getIndexBgPicRefresh().equalsIgnoreCase(switchVO.getFunctionValue())) {
                        CoreSettings.setIndexBgPicRefresh(switchVO.getFunctionValue());
                        Logger.logInfo("indexBgPicRefresh", switchVO.getFunctionValue());
                        refreshSplashImage();
                    }
                    hasRefresh = true;
                } else if ("indexBgPicSearch".equalsIgnoreCase(switchVO.getFunctionCode())) {
                    int functionSwitch = switchVO.getFunctionSwitch();
                    CoreSettings.setShowIndexBgPicSearch(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
                    CoreSettings.setIndexBgPicSearch(switchVO.getFunctionValue());
                    Logger.logInfo("indexBgPicSearch", switchVO.getFunctionValue());
                    HomeActivity homeActivity = (HomeActivity) getActivity();
                    if (homeActivity != null && !homeActivity.isFinished()) {
                        homeActivity.refreshSearchBackground();
                    }
                    hasSearch = true;
                } else if ("indexBgPicIcon".equalsIgnoreCase(switchVO.getFunctionCode())) {
                    int functionSwitch = switchVO.getFunctionSwitch();
                    CoreSettings.setShowIndexBgPicIcon(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
                    CoreSettings.setIndexBgPicIcon(switchVO.getFunctionValue());
                    if (CoreSettings.isShowIndexBgPicIcon() && !TextUtils.isEmpty(CoreSettings.getIndexBgPicIcon())) {
                        BitmapUtil.getInstance().loadImage(CoreSettings.getIndexBgPicIcon(), new BitmapUtil.LoadImageReadyListener() {
                            @Override
                            public void onImageReady(Bitmap bitmap) {
                                if (functionView != null) {
                                    functionView.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
                                }
                            }
                        });
                    }
                    hasIcon = true;
                } else if ("indexBgPicTab".equalsIgnoreCase(switchVO.getFunctionCode())) {
                    int functionSwitch = switchVO.getFunctionSwitch();
                    CoreSettings.setShowIndexBgPicTab(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
                    CoreSettings.setIndexBgPicTab(switchVO.getFunctionValue());
                    Logger.logInfo("indexBgPicTab", switchVO.getFunctionValue());
                    HomeActivity homeActivity = (HomeActivity) getActivity();
                    if (homeActivity != null && !homeActivity.isFinished()) {
                        homeActivity.refreshTabBackground();
                    }
                    hasTab = true;
                }
            }
            if (!hasRefresh) {
                CoreSettings.clearIndexBgPicRefresh();
            }
            if (!hasSearch) {
                CoreSettings.clearIndexBgPicSearch();
            }
            if (!hasIcon) {
                CoreSettings.clearIndexBgPicIcon();
            }
            if (!hasTab) {
                CoreSettings.clearIndexBgPicTab();
                HomeActivity homeActivity = (HomeActivity) getActivity();
                if (homeActivity != null && !homeActivity.isFinished()) {
                    homeActivity.refreshTabBackground();
                }
            }
        }
    }
}
