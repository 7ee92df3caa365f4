/*
 * Shows one tab of a group-buy home screen as a header plus a paged list of brand and product
 * rows. When virtualCategoryId is -100 it builds the home header (banner, ad strip, flash-sale
 * strip and floor grid) from the module list of the parent GrouponFragment; any other id builds a
 * category header whose banner comes from a home-page request. Every request is sent through the
 * shared handler, and each reply lands in handleMessage, keyed by request id. handleMessage
 * updates the page counters, loading flags and adapter, then shows or removes the empty view.
 * onCreate must read the arguments before onCreateView picks the layout, and the adapter is
 * created before any request that could reply into it.
 */
package com.mivilor.main.app.groupon;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.view.EcoGallery;
import com.mivilor.main.app.groupon.view.GrouponHomeListView;
import com.mivilor.main.app.groupon.view.GrouponHomeOClockTimeView;
import com.mivilor.main.app.groupon.vo.GrouponHourbuyTimeHomeOut;
import com.mivilor.main.app.groupon.vo.GrouponMobileModuleOut;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.app.groupon.oclock.vo.GrouponPaginationOut;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.CollectionUtils;

import java.util.HashMap;
import java.util.List;

/**
 * handleMessage is the one place replies arrive, so a new request needs its own id branch there;
 * otherwise its reply falls into the final else, which clears all three loading flags.
 */
public class GrouponHomeCategoryFragment extends AbstractFragment{

    /**
     * Modules picked by code from the parent's module list in onCreateView: 3 is the banner, 5 is
     * the ad strip and the first 6 is the floor grid. All three stay null on a category tab.
     */
    private GrouponMobileModuleOut bannerModule;
    private GrouponMobileModuleOut advModule;
    private GrouponMobileModuleOut floorModule;

    /**
     * galleryContainer is inflated on both tabs; the ad, flash-sale and floor views exist only
     * when virtualCategoryId is -100 and stay null otherwise.
     */
    private RelativeLayout galleryContainer;
    private EcoGallery bannerGallery;
    private RectImageView advImage;
    private LinearLayout advLayout, oclockLayout;
    private LinearLayout floorLayout;
    private RelativeLayout listContainer;

    private LayoutInflater layoutInflater;

    //首页根view
    public LinearLayout categoryRootView,
                        homeRootView;

    GrouponHomeListView listView;
    private LinearLayout emptyView;

    /**
     * Set in onCreateView to a home-tab or category-tab listener; on the home tab it stays null
     * when the parent's module list is null.
     */
    private PullToRefreshBase.c<ListView> refreshListener;
    /**
     * -100 selects the home-tab layout. Every other value is sent as virtualcategoryid in each
     * list request; on the home tab -100 itself is sent.
     */
    private long virtualCategoryId;

    /**
     * Set only on the home tab; while it is non-null, handleMessage keeps the empty view hidden
     * even when the adapter has no rows.
     */
    private List<GrouponMobileModuleOut> moduleList;

    /**
     * Minimum count passed to the adapter. It starts at 3 and is replaced by the non-null minCount
     * of a code-8 module, taken from the parent's list or from a home-page reply.
     */
    private int minCount = 3;
    /**
     * Passed to the adapter; -1 when the argument is missing.
     */
    int positionInParent = -1;
    /**
     * Next 1-based page to request for each list. Reset to 1 in onCreateView and set from the
     * server's current page after each successful reply.
     */
    int brandPage = 1, productPage = 1;
    /**
     * Rows requested per page: 10 for brands and 20 for products.
     */
    private int brandPageSize = 10, productPageSize = 20;
    /**
     * Cleared in handleMessage when a reply ends a pull-to-refresh.
     */
    boolean loadingMore = false;
    /**
     * Each flag is true from the moment its request is sent until its reply is handled. While any
     * flag is true, handleMessage treats the tab as having content.
     */
    private boolean homeLoading = false,
            brandLoading = false,
            productLoading = false;
    /**
     * Created in onCreateView on both tabs; handleMessage calls it for every reply.
     */
    GrouponHomeAdapter adapter = null;
    /**
     * Set only when the parent's module list holds a code-7 module; the flash-sale request is sent
     * only then.
     */
    boolean hasHourBuy = false;

    ImageView toTopButton;

    /**
     * Puts both values into the arguments bundle, which onCreate reads back. Pass -100 as the
     * category to get the home tab.
     */
    public static GrouponHomeCategoryFragment newInstance(long category, int positionInParent) {
        GrouponHomeCategoryFragment instance = new GrouponHomeCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("virtualCategoryId", category);
        bundle.putInt("positionInParent", positionInParent);
        instance.setArguments(bundle);
        return instance;
    }

    ////获取限时抢光数据///////////////////////////////////////////////////////////////////////////////////////
    final void requestHourBuyGroupon() {
        // The flash-sale request has no parameters. Its reply returns under the
        // findHomeHourBuyGroupon id, and handleMessage then fills or hides oclockLayout, which
        // exists only on the home tab.
        RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.setRequest("/groupon/findHomeHourBuyGroupon",
                null, new HourBuyTypeToken(this).getType());
        requestBuilder.setMethod("get");
        requestBuilder.setHandler(handler, GrouponResources.GrouponRequestIds.findHomeHourBuyGroupon);
        requestBuilder.execute();
    }

    /**
     * Width is the screen width times widthButtonRatio, and height is that width divided by ratio;
     * both are truncated by the int casts. On a 900-pixel screen, 1/3 and 5/6 give about 300 by
     * 360, and 2/3 and 5/3 give about 600 by 360. Every pair used below gives a height of 0.4
     * times the screen width, so tiles of both widths come out the same height.
     */
    private static void setViewSizeByRatio(View view, double widthButtonRatio, double ratio) {
        int width = (int) (AppContext.getClientInfo().screenWidth * widthButtonRatio);
        int height = (int) (width / ratio);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A view with no layout params gets LinearLayout params; in both cases both dimensions are
        // then overwritten.
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(width, height);
        }
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Each click target gets its own listener that carries the module id and 1-based position
     * along with the link. The ad strip uses module id 11 and floor tiles use 6.
     */
    private void bindLinkClick(View imageView, String linkUrl, int mobileModuleId, int index) {
        CategoryLinkClickListener listener = new CategoryLinkClickListener(this, mobileModuleId, index, linkUrl);
        imageView.setOnClickListener(listener);
    }

    /**
     * Called at view creation on the home tab and for each code-3 module in a home-page reply on a
     * category tab. The module must be non-null and have at least one item; otherwise the whole
     * gallery container is hidden.
     */
    private void addBanner(GrouponMobileModuleOut bannerModuleOut) {
        if (bannerModuleOut != null && CollectionUtils.isNotNull(bannerModuleOut.getItemsInfo())
                && bannerModuleOut.getItemsInfo().size() > 0) {
            Logger.debug("addBanner 轮播图", "size", bannerModuleOut.getItemsInfo().size());
            // Both views are looked up inside galleryContainer, so its ViewStub must already be
            // inflated, which onCreateView does on both tabs.
            bannerGallery = (EcoGallery) galleryContainer.findViewById(GrouponResources.GrouponRequestIds.gallery);
            CircleFlowIndicator fl = (CircleFlowIndicator) galleryContainer.findViewById(GrouponResources.GrouponRequestIds.viewflowindic);

            // The adapter is built with the fragment's stored layoutInflater context and the
            // module's item list.
            GalleryAdapter adapter = new GalleryAdapter<>(layoutInflater.getContext(), bannerModuleOut.getItemsInfo());
            fl.setPageCount(bannerModuleOut.getItemsInfo().size());
            // The same item count goes to the dot indicator and to the BannerCountHolder
            // singleton.
            BannerCountHolder.getInstance().setCount(bannerModuleOut.getItemsInfo().size());
            // Autoplay is stopped and the position reset before the new adapter is bound, so
            // binding again on a later reply starts the gallery over with the new items.
            bannerGallery.stopAutoPlay();
            bannerGallery.resetPosition();
            bannerGallery.bindAdapter(adapter);

            // The click and page-change listeners both receive the module; the page-change
            // listener also receives the indicator so it can follow the selected page.
            bannerGallery.setItemClickListener(new ModuleItemClickListener(this, bannerModuleOut));
            bannerGallery.setItemSelectedListener(new ModulePageChangeListener(this, bannerModuleOut, fl));

            // The selection is set from the item count after the adapter and listeners are in
            // place.
            bannerGallery.initSelection(bannerModuleOut.getItemsInfo().size());
            adapter.notifyDataSetChanged();

        } else {
            Logger.error("addBanner 轮播图", "null");
            galleryContainer.setVisibility(View.GONE);
        }
    }

    /**
     * brandPage advances only when the reply is handled, so a second call before then asks for the
     * same page again.
     */
    final void requestBrandList() {
        brandLoading = true;
        RequestBuilder requestBuilder = AppContext.newRequest();
        HashMap<String, Object> parms = new HashMap<String, Object>();
        parms.put("virtualcategoryid", virtualCategoryId);
        parms.put("currentpage", brandPage);
        parms.put("pagesize", brandPageSize);
        requestBuilder.setRequest("/groupon/findGrouponBrandList",
                parms, new BrandListTypeToken(this).getType());
        requestBuilder.setMethod("get");
        requestBuilder.setHandler(handler, GrouponResources.GrouponRequestIds.findGrouponBrandList);
        requestBuilder.execute();
    }

    final void requestProductList() {
        // Marks products as loading before the request goes out, so handleMessage keeps the empty
        // view hidden until the reply comes back.
        productLoading = true;
        RequestBuilder requestBuilder = AppContext.newRequest();
        HashMap<String, Object> parms = new HashMap<String, Object>();
        parms.put("virtualcategoryid", virtualCategoryId);
        // sorttype and virtualtype are fixed; only the category and paging values change from call
        // to call.
        parms.put("sorttype", 0);
        parms.put("virtualtype", -100);
        parms.put("currentpage", productPage);
        parms.put("pagesize", productPageSize);
        requestBuilder.setRequest("/groupon/findGrouponMobilePageOn",
                parms, new MobilePageTypeToken(this).getType());
        requestBuilder.setMethod("get");
        requestBuilder.setHandler(handler, GrouponResources.GrouponRequestIds.findGrouponMobilePageOn);
        requestBuilder.execute();
    }

    /**
     * Starts the brand and product requests together. They finish independently, and each reply
     * adds only its own row type.
     */
    final void loadListData() {
        requestBrandList();
        requestProductList();
    }
    /**
     * Used only by category tabs. It sends three requests (the home page, then brands, then
     * products) and sets a loading flag for each, so content stays pending until all three replies
     * arrive.
     */
    final void requestHomePage() {
        homeLoading = true;
        RequestBuilder requestBuilder = AppContext.newRequest();
        HashMap<String, Object> parms = new HashMap<String, Object>();
        parms.put("virtualcategoryid", virtualCategoryId);
        requestBuilder.setRequest("/groupon/findGrouponMobileHomePage",
                parms, new ModuleTypeToken(this).getType());
        requestBuilder.setMethod("get");
        requestBuilder.setCacheTime(15 * 60 * 1000L);
        requestBuilder.setCacheTime(0L);
        requestBuilder.setHandler(handler, GrouponResources.GrouponRequestIds.findGrouponMobileHomePage);
        requestBuilder.execute();

        requestBrandList();
        requestProductList();
    }

    /**
     * Runs for every reply sent through the fragment's handler. It handles the reply by msg.what,
     * then decides whether the empty view should show.
     */
    @Override
    public void handleMessage(Message msg) {
        // The progress indicator is cancelled first, whichever request replied and whether it
        // succeeded or failed.
        cancelProgress();

        // Any reply that arrives during a pull-to-refresh ends both the refresh and the load-more
        // states. When several requests are in flight, the first reply to arrive ends them.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
            listView.onLoadMoreComplete();
            loadingMore = false;
        }

        // Home-page reply on a category tab: only the banner and the minimum count are taken from
        // it.
        if (GrouponResources.GrouponRequestIds.findGrouponMobileHomePage == msg.what) {
            homeLoading = false;
            ResultVO<List<GrouponMobileModuleOut>> resultVO = (ResultVO<List<GrouponMobileModuleOut>>) msg.obj;
            if (resultVO.isOKHasData()) {
                List<GrouponMobileModuleOut> listModule = resultVO.getData();
                for (GrouponMobileModuleOut groupMobuleOut : listModule) {
                    // Code 3 goes to addBanner and code 8 updates only the adapter's minimum
                    // count; other module codes are ignored here.
                    if (groupMobuleOut.getModuleCode() == 3) {
                        addBanner(groupMobuleOut);
                        continue;
                    }
                    if (groupMobuleOut.getModuleCode() == 8 && groupMobuleOut.getMinCount() != null) {
                        minCount = groupMobuleOut.getMinCount();
                        adapter.setMinCount(minCount);
                    }
                }
            }
        } else if (GrouponResources.GrouponRequestIds.findGrouponBrandList == msg.what) {
            brandLoading = false;
            ResultVO listResultVO = (ResultVO) msg.obj;

            if (listResultVO.isOKHasData()) {
                GrouponPaginationOut paginationOut = (GrouponPaginationOut) listResultVO.getData();

                // The next page comes from the server's reported page, not from the page
                // requested. For example, a reply reporting page 2 sets brandPage to 3.
                brandPage = paginationOut.getCurrentPage().intValue() + 1;
                // The trailing 3 marks these rows as brands, in the same way that 6 marks product
                // rows below; each page is passed in with the server's total count.
                listView.addModuleData(paginationOut.getResultList(), paginationOut.getTotalCount().longValue(), 3);
            } else {
                // On failure the page counter is left unchanged, so the next request asks for the
                // same page again.
                Logger.error("findGrouponBrandPage", listResultVO.isOK(), listResultVO.getData());
                listView.onLoadFailed();

            }
        } else if (msg.what == GrouponResources.GrouponRequestIds.findGrouponMobilePageOn) {
            productLoading = false;
            ResultVO listResultVO = (ResultVO) msg.obj;
            if (listResultVO.isOKHasData()) {
                GrouponPaginationOut paginationOut = (GrouponPaginationOut) listResultVO.getData();

                // productPage advances even when the result list or total count is null and
                // nothing is added.
                productPage = paginationOut.getCurrentPage().intValue() + 1;
                if (paginationOut.getResultList() != null && paginationOut.getTotalCount() != null) {
                    listView.addModuleData(paginationOut.getResultList(), paginationOut.getTotalCount().longValue(), 6);
                }
                // hasMore(6) checks product rows only. The all-loaded toast shows only while this
                // tab is the one the user sees.
                if (!adapter.hasMore(6) && getUserVisibleHint()) {
                    UiUtils.showToast("已加载全部商品");
                }
            } else {
                listView.onLoadFailed();
            }

        } else if (msg.what == GrouponResources.GrouponRequestIds.findHomeHourBuyGroupon) {
            // Flash-sale reply: it rebuilds the horizontal strip in oclockLayout, or hides the
            // strip when there is nothing to show.
            ResultVO<GrouponHourbuyTimeHomeOut> hourBuyResult = (ResultVO<GrouponHourbuyTimeHomeOut>) msg.obj;
            if (hourBuyResult.isOKHasData()) {
                GrouponHourbuyTimeHomeOut hourBuyData = hourBuyResult.getData();
                // Hidden when the data is missing or the product list is null or empty; a strip
                // shown by an earlier reply is hidden again.
                if (hourBuyData == null || !CollectionUtils.isNotNull(hourBuyData.getGrouponOutList())
                        || hourBuyData.getGrouponOutList().size() <= 0) {
                    oclockLayout.setVisibility(View.GONE);
                } else {
                    oclockLayout.setVisibility(View.VISIBLE);
                    HorizontalScrollView scrollView = (HorizontalScrollView) oclockLayout.findViewById(GrouponResources.GrouponRequestIds.groupon_home_oclock_scroll_view);
                    LinearLayout ecoGallery = (LinearLayout) oclockLayout.findViewById(GrouponResources.GrouponRequestIds.groupon_home_oclock_gallery);
                    // The subtitle keeps its previous or layout text when the reply has no sell
                    // point.
                    TextView title = (TextView) oclockLayout.findViewById(GrouponResources.GrouponRequestIds.groupon_home_oclock_subtitle);
                    if (hourBuyData.getSellPoint() != null) {
                        title.setText(hourBuyData.getSellPoint());
                    }

                    GrouponHomeOClockTimeView timeView = (GrouponHomeOClockTimeView) oclockLayout.findViewById(GrouponResources.GrouponRequestIds.groupon_home_oclock_time);
                    // Any running countdown is cancelled before a new one may start, so a repeated
                    // reply does not leave two timers on the view.
                    timeView.cancelCountDown();
                    // A countdown starts only when the next activity time is set, positive and
                    // still ahead of server time. It runs for the difference: a next time of 5000
                    // with a server time of 2000 gives 3000. Otherwise the time view is hidden.
                    if (hourBuyData.getNextActivityTime() != null && hourBuyData.getNextActivityTime() > 0 &&
                            AppContext.getServerTime() - hourBuyData.getNextActivityTime() < 0) {
                        timeView.startCountDown(hourBuyData.getNextActivityTime() - AppContext.getServerTime(), new OClockTimeoutListener(this));
                        timeView.setVisibility(View.VISIBLE);
                    } else {
                        timeView.setVisibility(View.GONE);
                    }
                    //设置HorizonScroollView为不可滑动状态
                    scrollView.setOnTouchListener(new NoopTouchListener(this));

                    //查看更多按钮.
                    LinearLayout moreBtm = (LinearLayout) oclockLayout.findViewById(GrouponResources.GrouponRequestIds.groupon_home_oclock_more_product);
                    // The more-products button and the final "more" cell below use different
                    // listeners.
                    moreBtm.setOnClickListener(new OClockEntryClickListener(this));

                    // Clearing the strip and scrolling back to the start lets a repeated reply
                    // rebuild the items rather than add to the old ones.
                    ecoGallery.removeAllViews();
                    scrollView.scrollTo(0, 0);

                    for (int i = 0; i < hourBuyData.getGrouponOutList().size(); i++) {
                        // Each item is inflated with ecoGallery as the parent for its layout
                        // params but is not attached; it is attached only by addView at the end of
                        // the loop.
                        RelativeLayout itemLayout = (RelativeLayout) LayoutInflater.from(getActivity()).
                                inflate(GrouponResources.GrouponLayoutIds.groupon_home_oclock_item, ecoGallery, false);
                        // The listener keeps the item and its 0-based index; the index is tracked
                        // as 1-based on click.
                        OclockItemClickListener classifyListener = new OclockItemClickListener(hourBuyData.getGrouponOutList().get(i), i);
                        itemLayout.setOnClickListener(classifyListener);

                        ImageView img = (ImageView) itemLayout.findViewById(GrouponResources.GrouponRequestIds.groupon_home_oclock_item_IV);
                        // The image is loaded only when the item has an image detail.
                        if (hourBuyData.getGrouponOutList().get(i).getImageDetail() != null) {
                            BitmapUtil.getInstance().displayImageWithCacheAndResize(img,
                                    hourBuyData.getGrouponOutList().get(i).getImageDetail(), true,
                                    true);
                        }

                        TextView price = (TextView) itemLayout.findViewById(GrouponResources.GrouponRequestIds.groupon_home_oclock_item_price);
                        String priceStr = String.valueOf(hourBuyData.getGrouponOutList().get(i).getPrice());
                        // Prices are shown with a yuan sign prefix.
                        price.setText("￥" + priceStr);

                        LinearLayout delPriceLayout = (LinearLayout) itemLayout.findViewById(GrouponResources.GrouponRequestIds.groupon_home_oclock_item_delete_price_layout);
                        TextView delPrice = (TextView) itemLayout.findViewById(GrouponResources.GrouponRequestIds.groupon_home_oclock_item_delete_price);
                        // With no original price, the whole struck-through price layout is hidden
                        // rather than left empty.
                        if (hourBuyData.getGrouponOutList().get(i).getOrigionalPrice() != null) {
                            delPrice.setText("￥" + hourBuyData.getGrouponOutList().get(i).getOrigionalPrice().toString());
                        } else {
                            delPriceLayout.setVisibility(View.GONE);
                        }

                        TextView btnTitle = (TextView) itemLayout.findViewById(GrouponResources.GrouponRequestIds.groupon_home_oclock_btn_title);
                        ProgressBar cartBtnProgress = (ProgressBar) itemLayout.findViewById(GrouponResources.GrouponRequestIds.groupon_home_oclock_cart_btn_progress);

                        // Status 100 or 101 with stock left shows the sold share. Status 100 or
                        // 101 with no stock, and any other status, shows the sold-out text with a
                        // full bar, because percentage keeps its starting value of 100.
                        int percentage = 100;
                        if (hourBuyData.getGrouponOutList().get(i).getStatus() == 100
                                || hourBuyData.getGrouponOutList().get(i).getStatus() == 101) {
                            if (hourBuyData.getGrouponOutList().get(i).getStockAvailable() == 0) {   //卖完了
                                btnTitle.setText("已抢光");
                                percentage = 100;
                            } else {
                                // The sold share uses integer division: 37 orders against an upper
                                // limit of 120 gives 3700 / 120 = 30 percent; an upper limit of 0 gives 0.
                                percentage = hourBuyData.getGrouponOutList().get(i).getPeopleUpper() == 0 ? 0
                                        : (hourBuyData.getGrouponOutList().get(i).getOrderNumber()
                                        * 100) / hourBuyData.getGrouponOutList().get(i).getPeopleUpper();
                                // The format string from resources takes the computed percentage
                                // as its one argument.
                                btnTitle.setText(String.format(getResources().getString(GrouponResources.GrouponStringIds.clock_buy_sold), percentage));
                            }
                        } else {
                            btnTitle.setText("已抢光");
                        }
                        // The progress bar gets the same percentage that the label shows.
                        cartBtnProgress.setProgress(percentage);

                        ecoGallery.addView(itemLayout);
                    }
                    //查看更多商品条目
                    LinearLayout moreItemLayout = (LinearLayout) layoutInflater.inflate(
                            GrouponResources.GrouponLayoutIds.groupon_home_oclock_more_item, ecoGallery, false);
                    // One "more" cell is added after all product items. It is inflated with the
                    // fragment's stored layoutInflater rather than one built from the activity.
                    OClockBannerClickListener m = new OClockBannerClickListener(this);
                    moreItemLayout.setOnClickListener(m);

                    ecoGallery.addView(moreItemLayout);
                }
            }
        } else {
            // A reply with any other id clears all three loading flags.
            homeLoading = false;
            brandLoading = false;
            productLoading = false;
        }

        // Content counts as present when the adapter has rows, any of the three requests is still
        // pending, or this is the home tab with a module list. For example, an empty product reply
        // on a category tab keeps the list while brands are still loading; once brands also return
        // empty and the home page is done, the empty view shows.
        if (adapter.hasData() || productLoading || brandLoading || homeLoading || (virtualCategoryId == -100L && moduleList != null)) {
            // removeView does nothing when emptyView is not currently a child, so this is safe to
            // call on every reply.
            listContainer.removeView(emptyView);
            listView.setHasContent(true);
        }
        else {
            // 防止加多次
            listContainer.removeView(emptyView);
            listContainer.addView(emptyView);
            listView.setHasContent(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments with a missing key fall back to -100 and -1, which gives the home tab. With no
        // arguments at all, virtualCategoryId stays 0, which gives a category tab.
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            virtualCategoryId = bundle.getLong("virtualCategoryId", -100L);
            positionInParent = bundle.getInt("positionInParent", -1);
        }

        // Stored once here; addBanner, the flash-sale strip and the floor templates inflate with
        // it later.
        layoutInflater = getLayoutInflater(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup container, Bundle savedInstanceState) {
        // Paging restarts at 1 whenever the view is rebuilt, so the new list does not continue
        // from the old page numbers.
        brandPage = 1;
        productPage = 1;
        listContainer = (RelativeLayout) layoutinflater.inflate(
                GrouponResources.GrouponLayoutIds.groupon_home_tab_listview, container, false);

        // The empty view is inflated but not attached; handleMessage adds or removes it after each
        // reply.
        emptyView = (LinearLayout) layoutinflater.inflate(GrouponResources.GrouponLayoutIds.groupon_home_viewpager_empty, container, false);
        listView = (GrouponHomeListView) listContainer.findViewById(GrouponResources.GrouponRequestIds.groupon_home_list);

        // The tab type is fixed at this point from the argument read in onCreate.
        if (virtualCategoryId == -100L) {
            homeRootView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(GrouponResources.GrouponLayoutIds.groupon_home_root, null, false);

            // A ViewStub can be inflated only once; this holds because each call inflates a fresh
            // root view.
            galleryContainer = (RelativeLayout)
                    ((ViewStub) homeRootView.findViewById(GrouponResources.GrouponRequestIds.groupon_home_gallery_viewstub)).inflate();
            advImage = (RectImageView) homeRootView.findViewById(GrouponResources.GrouponRequestIds.groupon_home_adv_IV);
            advLayout = (LinearLayout) homeRootView.findViewById(GrouponResources.GrouponRequestIds.groupon_home_adv_layout);

            oclockLayout = (LinearLayout)
                    ((ViewStub) homeRootView.findViewById(GrouponResources.GrouponRequestIds.groupon_home_oclock_viewstub)).inflate();
            // The flash-sale strip starts hidden and is shown only by a flash-sale reply that has
            // items.
            oclockLayout.setVisibility(View.GONE);
            floorLayout = (LinearLayout) homeRootView.findViewById(GrouponResources.GrouponRequestIds.groupon_home_floor_layout);

            // The whole home header becomes a list header, so it scrolls together with the rows.
            listView.addHeader(homeRootView);

            // The adapter must exist before the module loop, because a code-8 module calls
            // setMinCount on it.
            adapter = new GrouponHomeAdapter(getActivity(), true, handler);
            adapter.setPositionInParent(positionInParent);
            //获取moduleList
            Fragment parentFragment = getParentFragment();
            // The parent is cast to GrouponFragment here, so the home tab must be nested inside
            // one.
            moduleList = ((GrouponFragment) parentFragment).getModuleList();
            if (CollectionUtils.isNotNull(moduleList) && moduleList.size() > 0) {
                for (int i = 0; i < moduleList.size(); i++) {
                    // A later module with the same code 3 or 5 overwrites an earlier one, and a
                    // code-7 module only sets a flag.
                    switch ((int) moduleList.get(i).getModuleCode()) {
                        case 3:
                            bannerModule = moduleList.get(i);
                            break;
                        case 5:
                            advModule = moduleList.get(i);
                            break;
                        case 7:   //限时抢购
                            hasHourBuy = true;
                            break;
                        case 8:
                            if (moduleList.get(i).getMinCount() != null) {
                                minCount = moduleList.get(i).getMinCount();
                                adapter.setMinCount(minCount);
                            }
                            break;
                    }
                }
                // A separate pass takes the first code-6 module as the floor and stops there.
                for (int i = 0; i < moduleList.size(); i++) {
                    if (moduleList.get(i).getModuleCode() == 6) {
                        floorModule = moduleList.get(i);
                        break;
                    }
                }
            }

            if (parentFragment != null && parentFragment instanceof GrouponFragment) {
                // The header is built and the lists are loaded only when the parent supplied a
                // module list; otherwise the header views keep their layout defaults and no
                // request is sent.
                if (moduleList != null) {
                    addBanner(bannerModule);
                    if (advModule != null && CollectionUtils.isNotNull(advModule.getItemsInfo())
                            && advModule.getItemsInfo().size() > 0) {
                        // The ad image height is fixed as a fraction of its width before the icon
                        // loads.
                        advImage.setHeightToWidth(0.2112676f);
                        if (advModule.getItemsInfo().get(0).getIconUrl() != null) {
                            BitmapUtil.getInstance().displayImageWithCache(advImage,
                                    advModule.getItemsInfo().get(0).getIconUrl(), true);
                        }
                        // Only the first ad item is shown and bound, with module id 11 and
                        // position 1; the click is bound even when the item has no icon URL.
                        this.bindLinkClick(advImage, advModule.getItemsInfo().get(0).getLinkAppUrl(),
                                11, 1);
                    } else {
                        advLayout.setVisibility(View.GONE);
                    }

                    //加载限时抢购模块
                    if (hasHourBuy) {
                        // Sent only when the module list contains a code-7 module, so without one
                        // the strip stays hidden.
                        requestHourBuyGroupon();
                    }

                    if (floorModule != null && CollectionUtils.isNotNull(floorModule.getItemsInfo())
                            && floorModule.getItemsInfo().size() > 0) {
                        View galleyView;
                        // The condition reduces to more than four items. Counts of 5, 6 and 7 each
                        // have a fixed template, larger counts hide the floor, and 1 to 4 items
                        // fall to the else branch with template_1.
                        if (floorModule.getItemsInfo().size() >= 4 && floorModule.getItemsInfo().size() != 4) {
                            if (floorModule.getItemsInfo().size() == 5) {
                                galleyView = layoutInflater.inflate(GrouponResources.GrouponLayoutIds.groupon_home_floor_template_2, floorLayout, false);

                                ImageView img1 = (ImageView) galleyView.findViewById(GrouponResources.GrouponRequestIds.floor_img_1);
                                View img1Layout = galleyView.findViewById(GrouponResources.GrouponRequestIds.floor_img_1_layout);
                                ImageView img2 = (ImageView) galleyView.findViewById(GrouponResources.GrouponRequestIds.floor_img_2);
                                ImageView img3 = (ImageView) galleyView.findViewById(GrouponResources.GrouponRequestIds.floor_img_3);
                                ImageView img4 = (ImageView) galleyView.findViewById(GrouponResources.GrouponRequestIds.floor_img_4);
                                View img34Layout = galleyView.findViewById(GrouponResources.GrouponRequestIds.floor_img_3_and_4_layout);
                                ImageView img5 = (ImageView) galleyView.findViewById(GrouponResources.GrouponRequestIds.floor_img_5);

                                floorLayout.addView(galleyView);

                                // 2/3-width tiles use the 5/3 ratio and 1/3-width tiles use 5/6,
                                // so every tile is 0.4 of the screen width tall and the tiles line
                                // up in rows. The wrapper layouts for stacked tiles take the 2/3
                                // sizing so that they match.
                                setViewSizeByRatio(img1, 0.6666666666666666, 1.6666666666666667);
                                setViewSizeByRatio(img2, 0.3333333333333333, 0.8333333333333334);
                                setViewSizeByRatio(img3, 0.3333333333333333, 0.8333333333333334);
                                setViewSizeByRatio(img4, 0.3333333333333333, 0.8333333333333334);
                                setViewSizeByRatio(img5, 0.3333333333333333, 0.8333333333333334);
                                setViewSizeByRatio(img1Layout, 0.6666666666666666, 1.6666666666666667);
                                setViewSizeByRatio(img34Layout, 0.6666666666666666, 1.6666666666666667);

                                // Items fill the tiles in list order, and each tile is bound with
                                // module id 6 and its 1-based position.
                                BitmapUtil.getInstance().displayImageWithCacheAndResize(img1, floorModule.getItemsInfo().get(0).getIconUrl(), true, false);
                                this.bindLinkClick(img1, floorModule.getItemsInfo().get(0).getLinkAppUrl(), 6, 1);
                                BitmapUtil.getInstance().displayImageWithCacheAndResize(img2, floorModule.getItemsInfo().get(1).getIconUrl(), true, false);
                                this.bindLinkClick(img2, floorModule.getItemsInfo().get(1).getLinkAppUrl(), 6, 2);
                                BitmapUtil.getInstance().displayImageWithCacheAndResize(img3, floorModule.getItemsInfo().get(2).getIconUrl(), true, false);
                                this.bindLinkClick(img3, floorModule.getItemsInfo().get(2).getLinkAppUrl(), 6, 3);
                                BitmapUtil.getInstance().displayImageWithCacheAndResize(img4, floorModule.getItemsInfo().get(3).getIconUrl(), true, false);
                                this.bindLinkClick(img4, floorModule.getItemsInfo().get(3).getLinkAppUrl(), 6, 4);
                                BitmapUtil.getInstance().displayImageWithCacheAndResize(img5, floorModule.getItemsInfo().get(4).getIconUrl(), true, false);
                                this.bindLinkClick(img5, floorModule.getItemsInfo().get(4).getLinkAppUrl(), 6, 5);

                            } else if (floorModule.getItemsInfo().size() == 6) {
                                // Six items: six 1/3-width tiles, with two 2/3-width wrappers that
                                // group tiles 1 and 2 and tiles 4 and 5.
                                galleyView = layoutInflater.inflate(GrouponResources.GrouponLayoutIds.groupon_home_floor_template_3, floorLayout, false);

                                ImageView img1 = (ImageView) galleyView.findViewById(GrouponResources.GrouponRequestIds.floor_img_1);
                                View img12Layout = galleyView.findViewById(GrouponResources.GrouponRequestIds.floor_img_1_and_2_layout);
                                ImageView img2 = (ImageView) galleyView.findViewById(GrouponResources.GrouponRequestIds.floor_img_2);
                                ImageView img3 = (ImageView) galleyView.findViewById(GrouponResources.GrouponRequestIds.floor_img_3);
                                ImageView img4 = (ImageView) galleyView.findViewById(GrouponResources.GrouponRequestIds.floor_img_4);
                                ImageView img5 = (ImageView) galleyView.findViewById(GrouponResources.GrouponRequestIds.floor_img_5);
                                View img45Layout = galleyView.findViewById(GrouponResources.GrouponRequestIds.floor_img_4_and_5_layout);
                                ImageView img6 = (ImageView) galleyView.findViewById(GrouponResources.GrouponRequestIds.floor_img_6);

                                floorLayout.addView(galleyView);

                                setViewSizeByRatio(img1, 0.3333333333333333, 0.8333333333333334);
                                setViewSizeByRatio(img2, 0.3333333333333333, 0.8333333333333334);
                                setViewSizeByRatio(img3, 0.3333333333333333, 0.8333333333333334);
                                setViewSizeByRatio(img4, 0.3333333333333333, 0.8333333333333334);
                                setViewSizeByRatio(img5, 0.3333333333333333, 0.8333333333333334);
                                setViewSizeByRatio(img6, 0.3333333333333333, 0.8333333333333334);
                                setViewSizeByRatio(img12Layout, 0.6666666666666666, 1.6666666666666667);
                                setViewSizeByRatio(img45Layout, 0.6666666666666666, 1.6666666666666667);

                                BitmapUtil.getInstance().displayImageWithCacheAndResize(img1, floorModule.getItemsInfo().get(0).getIconUrl(), true, false);
                                this.bindLinkClick(img1, floorModule.getItemsInfo().get(0).getLinkAppUrl(), 6, 1);
                                BitmapUtil.getInstance().displayImageWithCacheAndResize(img2, floorModule.getItemsInfo().get(1).getIconUrl(), true, false);
                                this.bindLinkClick(img2, floorModule.getItemsInfo().get(1).getLinkAppUrl(), 6, 2);
                                BitmapUtil.getInstance().displayImageWithCacheAndResize(img3, floorModule.getItemsInfo().get(2).getIconUrl(), true, false);
                                this.bindLinkClick(img3, floorModule.getItemsInfo().get(2).getLinkAppUrl(), 6, 3);
                                BitmapUtil.getInstance().displayImageWithCacheAndResize(img4, floorModule.getItemsInfo().get(3).getIconUrl(), true, false);
                                this.bindLinkClick(img4, floorModule.getItemsInfo().get(3).getLinkAppUrl(), 6, 4);
                                BitmapUtil.getInstance().displayImageWithCacheAndResize(img5, floorModule.getItemsInfo().get(4).getIconUrl(), true, false);
                                this.bindLinkClick(img5, floorModule.getItemsInfo().get(4).getLinkAppUrl(), 6, 5);
                                BitmapUtil.getInstance().displayImageWithCacheAndResize(img6, floorModule.getItemsInfo().get(5).getIconUrl(), true, false);
                                this.bindLinkClick(img6, floorModule.getItemsInfo().get(5).getLinkAppUrl(), 6, 6);
                            } else if (floorModule.getItemsInfo().size() == 7) {
                                // Seven items: tiles 1 and 3 are 2/3 wide, the rest are 1/3 wide,
                                // and a wrapper groups tiles 5 and 6.
                                galleyView = layoutInflater.inflate(GrouponResources.GrouponLayoutIds.groupon_home_floor_template_4, floorLayout, false);

                                RectImageView img1 = (RectImageView) galleyView.findViewById(GrouponResources.GrouponRequestIds.floor_img_1);
                                ImageView img2 = (ImageView) galleyView.findViewById(GrouponResources.GrouponRequestIds.floor_img_2);
                                RectImageView img3 = (RectImageView) galleyView.findViewById(GrouponResources.GrouponRequestIds.floor_img_3);
                                ImageView img4 = (ImageView) galleyView.findViewById(GrouponResources.GrouponRequestIds.floor_img_4);
                                ImageView img5 = (ImageView) galleyView.findViewById(GrouponResources.GrouponRequestIds.floor_img_5);
                                ImageView img6 = (ImageView) galleyView.findViewById(GrouponResources.GrouponRequestIds.floor_img_6);
                                ImageView img7 = (ImageView) galleyView.findViewById(GrouponResources.GrouponRequestIds.floor_img_7);
                                View img56Layout = galleyView.findViewById(GrouponResources.GrouponRequestIds.floor_img_5_and_6_layout);

                                floorLayout.addView(galleyView);

                                setViewSizeByRatio(img1, 0.6666666666666666, 1.6666666666666667);
                                setViewSizeByRatio(img2, 0.3333333333333333, 0.8333333333333334);
                                setViewSizeByRatio(img3, 0.6666666666666666, 1.6666666666666667);
                                setViewSizeByRatio(img4, 0.3333333333333333, 0.8333333333333334);
                                setViewSizeByRatio(img5, 0.3333333333333333, 0.8333333333333334);
                                setViewSizeByRatio(img6, 0.3333333333333333, 0.8333333333333334);
                                setViewSizeByRatio(img7, 0.3333333333333333, 0.8333333333333334);
                                setViewSizeByRatio(img56Layout, 0.6666666666666666, 1.6666666666666667);

                                BitmapUtil.getInstance().displayImageWithCacheAndResize(img1, floorModule.getItemsInfo().get(0).getIconUrl(), true, false);
                                this.bindLinkClick(img1, floorModule.getItemsInfo().get(0).getLinkAppUrl(), 6, 1);
                                BitmapUtil.getInstance().displayImageWithCacheAndResize(img2, floorModule.getItemsInfo().get(1).getIconUrl(), true, false);
                                this.bindLinkClick(img2, floorModule.getItemsInfo().get(1).getLinkAppUrl(), 6, 2);
                                BitmapUtil.getInstance().displayImageWithCacheAndResize(img3, floorModule.getItemsInfo().get(2).getIconUrl(), true, false);
                                this.bindLinkClick(img3, floorModule.getItemsInfo().get(2).getLinkAppUrl(), 6, 3);
                                BitmapUtil.getInstance().displayImageWithCacheAndResize(img4, floorModule.getItemsInfo().get(3).getIconUrl(), true, false);
                                this.bindLinkClick(img4, floorModule.getItemsInfo().get(3).getLinkAppUrl(), 6, 4);
                                BitmapUtil.getInstance().displayImageWithCacheAndResize(img5, floorModule.getItemsInfo().get(4).getIconUrl(), true, false);
                                this.bindLinkClick(img5, floorModule.getItemsInfo().get(4).getLinkAppUrl(), 6, 5);
                                BitmapUtil.getInstance().displayImageWithCacheAndResize(img6, floorModule.getItemsInfo().get(5).getIconUrl(), true, false);
                                this.bindLinkClick(img6, floorModule.getItemsInfo().get(5).getLinkAppUrl(), 6, 6);
                                BitmapUtil.getInstance().displayImageWithCacheAndResize(img7, floorModule.getItemsInfo().get(6).getIconUrl(), true, false);
                                this.bindLinkClick(img7, floorModule.getItemsInfo().get(6).getLinkAppUrl(), 6, 7);
                            } else {
                                //无法判断
                                floorLayout.setVisibility(View.GONE);
                            }

                        } else {
                            // One to four items share template_1. No sizes are set here, so the
                            // template's own layout decides them.
                            galleyView = layoutInflater.inflate(GrouponResources.GrouponLayoutIds.groupon_home_floor_template_1, floorLayout, false);

                            RectImageView img1 = (RectImageView) galleyView.findViewById(GrouponResources.GrouponRequestIds.floor_img_1);
                            ImageView img2 = (ImageView) galleyView.findViewById(GrouponResources.GrouponRequestIds.floor_img_2);
                            ImageView img3 = (ImageView) galleyView.findViewById(GrouponResources.GrouponRequestIds.floor_img_3);
                            ImageView img4 = (ImageView) galleyView.findViewById(GrouponResources.GrouponRequestIds.floor_img_4);
                            floorLayout.addView(galleyView);

                            // Items fill the first slots in order; with fewer than four items, the
                            // remaining slots get no image and no click listener.
                            ImageView[] imgs = new ImageView[]{img1, img2, img3, img4};
                            for (int i = 0; i < floorModule.getItemsInfo().size(); i++) {
                                BitmapUtil.getInstance().displayImageWithCacheAndResize(imgs[i], floorModule.getItemsInfo().get(i).getIconUrl(), true, false);
                                this.bindLinkClick(imgs[i], floorModule.getItemsInfo().get(i).getLinkAppUrl(),
                                        6, i + 1);
                            }

                        }
                    } else {
                        // Hidden when there is no floor module or it has no items.
                        floorLayout.setVisibility(View.GONE);
                    }

                    // The brand and product lists start loading only after the header is built.
                    // The home refresh listener also receives the parent fragment.
                    loadListData();
                    refreshListener = new HomePullRefreshListener(this, parentFragment);
                }
            }
        } else {
            // The category header holds only the banner gallery, filled once the home-page reply
            // arrives.
            categoryRootView = (LinearLayout) LayoutInflater.from(getActivity()).
                    inflate(GrouponResources.GrouponLayoutIds.groupon_home_category_root, null, false);

            galleryContainer = (RelativeLayout)
                    ((ViewStub) categoryRootView.findViewById(GrouponResources.GrouponRequestIds.groupon_home_category_gallery_viewstub)).inflate();

            listView.addHeader(categoryRootView);

            // Category tabs use a refresh listener that is given only this fragment.
            refreshListener = new HomeRefreshListener(this);

            // The false flag distinguishes the category adapter from the home one, which is
            // created with true.
            adapter = new GrouponHomeAdapter(getActivity(), false, handler);
            adapter.setPositionInParent(positionInParent);

            // A category tab gets its banner, minimum count and both lists from this one call.
            requestHomePage();
        }

        // These listeners are set on both tabs. On the home tab the refresh listener may be null,
        // as noted at its field.
        listView.setHomeAdapter(adapter);

        HomeListLoadMoreListener moreListener = new HomeListLoadMoreListener(this);
        // The load-more listener is given this fragment, whose page counters drive the next
        // requests.
        listView.setLoadMoreListener(moreListener);

        toTopButton = (ImageView) listContainer.findViewById(GrouponResources.GrouponRequestIds.groupon_home_to_top);
        toTopButton.setOnClickListener(new RetryClickListener(this));
        listView.setRefreshListener(refreshListener);

        // The scroll listener is created once with the fragment and set again on each new list
        // view.
        listView.setScrollListener(scrollListener);

        return listContainer;
    }

    /**
     * The field initializer runs at construction, so the listener already exists when onCreateView
     * first uses it.
     */
    private AbsListView.OnScrollListener scrollListener = new ListScrollVisibilityListener(this);

    @Override
    public void onDestroyView() {
        // The progress indicator is cancelled before the view is torn down.
        cancelProgress();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // adapter is null until onCreateView first runs; after that, rows are refreshed each time
        // the fragment resumes.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only delegates; handleMessage reads this flag back through getUserVisibleHint before
        // showing the all-loaded toast.
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * A non-static inner class, so its click handler can reach getActivity of the enclosing
     * fragment.
     */
    private final class OclockItemClickListener implements View.OnClickListener {
        private int position;
        private GrouponMobileOut out;

        public OclockItemClickListener(GrouponMobileOut out, int position) {
            this.position = position;
            this.out = out;
        }

        @Override
        public final void onClick(View view) {
            // The 0-based index is tracked as a 1-based position string, so the first item is
            // tracked as "1".
            GrouponTracker.trackOclockItemClick(String.valueOf(position + 1));
            // Opens the item's app detail link, passing "oclockGroupon" as the source tag.
            AppLinkHelper.openAppLink(getActivity(), out.getAppDetailUrl(), "oclockGroupon");
        }
    }
}
