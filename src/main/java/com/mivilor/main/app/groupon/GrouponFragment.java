/*
 * Builds and fills a home page from one index request. onCreateView inflates the root view, finds
 * the floating tab indicator and the pull-to-refresh scroll view, and sends the request. The reply
 * comes back to handleMessage through the handler under the findGrouponIndex id. On the first
 * reply the page layout is inflated into the scroll view, and the tab pager is wired to two linked
 * indicators. Each successful reply then fills the banner gallery, the three-image cluster, the
 * floor images, the middle advert and the tab list, hiding any section whose list is too short.
 * Helper listener classes receive this fragment and work on its fields.
 */
package com.mivilor.main.app.groupon;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.view.EcoGallery;
import com.mivilor.main.app.groupon.view.GrouponTabPageIndicator;
import com.mivilor.main.app.groupon.vo.ContainerVO;
import com.mivilor.main.app.groupon.vo.GrouponIndexOut;
import com.mivilor.main.app.groupon.vo.GrouponItemConfigOut;
import com.mivilor.main.app.groupon.vo.GrouponVO;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.component.view.FloatScrollView;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.storage.AppSettings;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.CollectionUtils;
import com.mivilor.main.core.util.ImageLoader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GrouponFragment extends AbstractFragment implements
        View.OnClickListener {
    private PullToRefreshScrollView pullRefreshView;
    /**
     * 顶部广播图的pager
     */
    private EcoGallery topGallery;

    private RelativeLayout galleryContainer;
    private LinearLayout clusterContainer;
    private LinearLayout floorContainer;
    /**
     * 中间的那个广告位
     */
    private RectImageView middleAdvImage;
    /**
     * 展示tab的容器
     */
    private LinearLayout tabContainer;
    /**
     * 展示tab的adapter
     */
    GrouponPagerAdapter tabAdapter;
    /**
     * 展示tab的indicator
     */
    GrouponTabPageIndicator tabIndicator;
    private GrouponHomeViewPager homeViewPager;
    /**
     * 悬浮indicator
     */
    GrouponTabPageIndicator floatIndicator;
    /**
     * 保存选中的tab位置
     */
    int selectedTab;
    private List<ContainerVO> containers = null;
    private List<GrouponVO> grouponList = new ArrayList<GrouponVO>();
    private LayoutInflater layoutInflater;
    /**
     * 整个homePage fragment的root view
     */
    public RelativeLayout rootLayout;
    /**
     * 首页的根layout，底层，在scrollview中
     */
    public LinearLayout homeRootLayout;
    /**
     * 首页scrollview
     */
    public FloatScrollView scrollView;
    boolean initialized = false;
    int pageScrollState = 0;

    /**
     * Each click listener carries an area code (1 cluster, 2 floor, 3 middle advert), a 1-based
     * rank inside that area, and the link to open.
     */
    private void bindClickAction(View view, String url, int clickArea, int rank) {
        view.setOnClickListener(new LinkClickListener(this, clickArea, rank, url));
    }

    /**
     * One listener instance, attached to tabIndicator when the layout is built.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new GrouponPageChangeListener(this);

    /**
     * GET request for the stored province id. The reply arrives as a message whose what is
     * findGrouponIndex, the id handleMessage checks for.
     */
    final void loadGrouponIndex() {
        RequestBuilder builder = AppContext.newRequest();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("provinceid", AppSettings.getProvinceId());
        builder.setRequest("/groupon/findGrouponIndex", params, new IndexResultType(this).getType());
        builder.setHttpMethod("get");
        builder.setHandler(handler, GrouponViewIds.findGrouponIndex);
        builder.execute();
    }

    /**
     * Static, so one callback is shared by every instance of this fragment.
     */
    static ScrollToBottomListener hostCallback = null;

    public static void setHostCallback(ScrollToBottomListener callback) {
        hostCallback = callback;
    }

    /**
     * homeViewPager exists only after the first index reply has built the layout; until then the
     * action is dropped without running.
     */
    public final void postToViewPager(Runnable action) {
        if (homeViewPager != null) {
            homeViewPager.post(action);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other message id removes all scroll view content, so the next index reply rebuilds
        // the layout through the empty-scroll-view branch below.
        if (GrouponViewIds.findGrouponIndex == msg.what) {
            // Each reply puts both tab indicators back on the first tab.
            selectedTab = 0;
            // A pull refresh ends the refresh state. The views are built once per scroll view,
            // and the branch below is the one place that inflates the view stubs.
            if (pullRefreshView.isRefreshing()) {
                pullRefreshView.onRefreshComplete();
            }
            // An empty scroll view means the layout was never built or was removed by a non-index
            // message.
            if (scrollView.getChildCount() == 0) {
                // first visit
                homeRootLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(GrouponLayouts.groupon_home_root, scrollView, false);
                // scrollview add first child
                scrollView.addView(homeRootLayout);
                // inflate gallery
                galleryContainer = (RelativeLayout) ((ViewStub) homeRootLayout.findViewById(GrouponViewIds.groupon_home_gallery_viewstub)).inflate();
                clusterContainer = (LinearLayout) ((ViewStub) homeRootLayout.findViewById(GrouponViewIds.groupon_home_cluster_viewstub)).inflate();
                floorContainer = (LinearLayout) ((ViewStub) homeRootLayout.findViewById(GrouponViewIds.groupon_home_floor_viewstub)).inflate();
                middleAdvImage = (RectImageView) homeRootLayout.findViewById(GrouponViewIds.groupon_home_adv_IV);
                tabContainer = (LinearLayout) ((ViewStub) homeRootLayout.findViewById(GrouponViewIds.groupon_home_tab_viewpager_viewstub)).inflate();
                homeViewPager = (GrouponHomeViewPager) tabContainer.findViewById(GrouponViewIds.groupon_home_viewpager);
                tabIndicator = (GrouponTabPageIndicator) tabContainer.findViewById(GrouponViewIds.groupon_home_indicator);
                // The child fragment manager makes the tab fragments belong to this fragment;
                // onDetach clears that manager.
                tabAdapter = new GrouponPagerAdapter(getChildFragmentManager(), homeViewPager);
                homeViewPager.setAdapter(tabAdapter);
                // The pager measures against floatIndicator, which onCreateView has already found,
                // and records the screen height at this moment.
                homeViewPager.setIndicator(floatIndicator);
                tabAdapter.notifyDataSetChanged();
                tabIndicator.setOnPageChangeListener(pageChangeListener);
                tabIndicator.setTabCreateListener(new TabViewFactory(this));
                tabIndicator.setEmbedded(true);
                // tabIndicator drives the real pager; floatIndicator is later given its own pager
                // (see below).
                tabIndicator.setViewPager(homeViewPager);

                // 添加悬浮Indicator
                floatIndicator.setEmbedded(false);
                // 添加点击监听
                floatIndicator.setOnClickListener(new TabClickListener(this));
                // 添加ScrollView滑动监听
                LinearLayout linearLayout = (LinearLayout) homeRootLayout.findViewById(GrouponViewIds.groupon_home_linear);
                // The floating indicator is not embedded, and clicking it is handled by
                // TabClickListener. The scroll listener receives this fragment and the inner
                // linear layout.
                scrollView.setOnScrollChangedListener(new ScrollChangeListener(this, linearLayout));
            }

            // A result that is not OK leaves every section as it was.
            ResultVO<GrouponIndexOut> resultVO = (ResultVO<GrouponIndexOut>) msg.obj;
            if (resultVO.isOK()) {
                GrouponIndexOut out = resultVO.getData();
                List<GrouponItemConfigOut> topGallerys = out.getTopPageAdvList();
                if (CollectionUtils.isEmpty(topGallerys)) {
                    Logger.error("addBanner 轮播图", "null");
                    galleryContainer.setVisibility(View.GONE);
                } else {
                    Logger.debug("addBanner 轮播图", "size", topGallerys.size());
                    galleryContainer.setVisibility(View.VISIBLE);
                    topGallery = (EcoGallery) galleryContainer.findViewById(GrouponViewIds.gallery);
                    CircleFlowIndicator homeIndic = (CircleFlowIndicator) galleryContainer.findViewById(GrouponViewIds.viewflowindic);
                    // Uses the inflater kept in onCreate for its context.
                    BannerPagerAdapter adapter = new BannerPagerAdapter(layoutInflater.getContext(), topGallerys);
                    // Sizes the dot indicator to the banner count and hides it for a single
                    // banner.
                    homeIndic.setPageCount(topGallerys.size());
                    BannerManager.getInstance().setBannerCount(topGallerys.size());
                    topGallery.reset();
                    topGallery.clear();
                    topGallery.bindAdapter(adapter);
                    topGallery.setItemClickListener(new AdvertisementClickListener(this, topGallerys));
                    topGallery.setItemSelectedListener(new IndicatorPageListener(this, topGallerys, homeIndic));
                    // Starts at a multiple of size plus size/2, far from both ends of the int
                    // range; e.g. size 4 gives 4*268435455+2 = 1073741822.
                    int centerPos = topGallerys.size() * (Integer.MAX_VALUE / 2 / topGallerys.size()) + topGallerys.size() / 2;
                    topGallery.setSelectedPosition(centerPos);
                    adapter.notifyDataSetChanged();
                }

                // 坑位
                List<GrouponItemConfigOut> commonNavs = out.getCommonNavList();
                RectImageView clusterLeft = (RectImageView) clusterContainer.findViewById(GrouponViewIds.cluster_img_left);
                RectImageView clusterCenter = (RectImageView) clusterContainer.findViewById(GrouponViewIds.cluster_img_center);
                RectImageView clusterRight = (RectImageView) clusterContainer.findViewById(GrouponViewIds.cluster_img_right);
                // The ratio is set even if the cluster is then hidden.
                clusterLeft.setHeightToWidth(0.63716817f);
                clusterCenter.setHeightToWidth(0.63716817f);
                clusterRight.setHeightToWidth(0.63716817f);
                // Fewer than three entries hides the whole cluster; entries after the third are
                // ignored.
                if (CollectionUtils.isNotEmpty(commonNavs) && commonNavs.size() >= 3) {
                    clusterContainer.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadImage(clusterLeft, commonNavs.get(0).getItemImageUrl());
                    bindClickAction(clusterLeft, commonNavs.get(0).getAppLinkUrl(), 1, 1);
                    ImageLoader.getInstance().loadImage(clusterCenter, commonNavs.get(1).getItemImageUrl());
                    bindClickAction(clusterCenter, commonNavs.get(1).getAppLinkUrl(), 1, 2);
                    ImageLoader.getInstance().loadImage(clusterRight, commonNavs.get(2).getItemImageUrl());
                    bindClickAction(clusterRight, commonNavs.get(2).getAppLinkUrl(), 1, 3);
                } else {
                    clusterContainer.setVisibility(View.GONE);
                }

                // 主题楼层
                List<GrouponItemConfigOut> floorNavs = out.getActivityNavList();
                RectImageView floorImage1 = (RectImageView) floorContainer.findViewById(GrouponViewIds.floor_img_1);
                RectImageView floorImage2 = (RectImageView) floorContainer.findViewById(GrouponViewIds.floor_img_2);
                RectImageView floorImage3 = (RectImageView) floorContainer.findViewById(GrouponViewIds.floor_img_3);
                RectImageView floorImage4 = (RectImageView) floorContainer.findViewById(GrouponViewIds.floor_img_4);

                // Images 1 and 2 have fixed ratios; the ratio of image 3 depends on the entry
                // count below.
                floorImage1.setHeightToWidth(1.2857143f);
                floorImage2.setHeightToWidth(0.4047619f);
                if (CollectionUtils.isNotEmpty(floorNavs) && floorNavs.size() >= 3) {
                    floorContainer.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadImage(floorImage1, floorNavs.get(0).getItemImageUrl());
                    bindClickAction(floorImage1, floorNavs.get(0).getAppLinkUrl(), 2, 1);

                    ImageLoader.getInstance().loadImage(floorImage2, floorNavs.get(1).getItemImageUrl());
                    bindClickAction(floorImage2, floorNavs.get(1).getAppLinkUrl(), 2, 2);

                    ImageLoader.getInstance().loadImage(floorImage3, floorNavs.get(2).getItemImageUrl());
                    bindClickAction(floorImage3, floorNavs.get(2).getAppLinkUrl(), 2, 3);
                    // Exactly four entries show image 4 and give images 3 and 4 a ratio of 0.85.
                    // Any other count of three or more hides image 4 and gives image 3 the same
                    // ratio as image 2.
                    if (floorNavs.size() == 4) {
                        floorImage4.setVisibility(View.VISIBLE);
                        floorImage3.setHeightToWidth(0.85f);
                        floorImage4.setHeightToWidth(0.85f);
                        ImageLoader.getInstance().loadImage(floorImage4, floorNavs.get(3).getItemImageUrl());
                        bindClickAction(floorImage4, floorNavs.get(3).getAppLinkUrl(), 2, 4);
                    } else {
                        floorImage3.setHeightToWidth(0.4047619f);
                        floorImage4.setVisibility(View.GONE);
                    }
                } else {
                    floorContainer.setVisibility(View.GONE);
                }

                // 中间广告位
                List<GrouponItemConfigOut> middleAdv = out.getMiddleNavList();
                // Only the first middle entry is shown.
                if (CollectionUtils.isNotEmpty(middleAdv)) {
                    middleAdvImage.setVisibility(View.VISIBLE);
                    middleAdvImage.setHeightToWidth(0.6388889f);
                    ImageLoader.getInstance().loadImage(middleAdvImage, middleAdv.get(0).getItemImageUrl(), false);
                    bindClickAction(middleAdvImage, middleAdv.get(0).getAppLinkUrl(), 3, 1);
                } else {
                    middleAdvImage.setVisibility(View.GONE);
                }

                // 团购商品tab列表
                List<GrouponItemConfigOut> tabItems = out.getCategoryNavList();
                if (CollectionUtils.isNotEmpty(tabItems)) {
                    tabIndicator.setVisibility(View.VISIBLE);
                    // The same adapter also serves the throwaway pager created below.
                    tabAdapter.setItems(tabItems);
                    // pager adapter
                    tabAdapter.notifyDataSetChanged();

                    tabIndicator.notifyDataSetChanged();
                    tabIndicator.setCurrentItem(selectedTab);

                    // floatIndicator gets its tabs from a new, unattached ViewPager that shares
                    // tabAdapter, so the real pager stays bound only to tabIndicator; each reply
                    // creates a new one.
                    ViewPager empty = new ViewPager(getActivity());
                    empty.setAdapter(tabAdapter);
                    floatIndicator.setViewPager(empty);
                    floatIndicator.setCurrentItem(selectedTab);
                    // Each indicator points at the other and both share the fragment handler, so
                    // they form a linked pair.
                    tabIndicator.setParentIndicator(floatIndicator);
                    tabIndicator.setHandler(handler);
                    floatIndicator.setParentIndicator(tabIndicator);
                    floatIndicator.setHandler(handler);
                } else {
                    tabIndicator.setVisibility(View.GONE);
                }
            }
        } else {
            // remove all views
            scrollView.removeAllViews();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the banner adapter's context in handleMessage.
        layoutInflater = getLayoutInflater(savedInstanceState);
        setHasOptionsMenu(false);
        setMenuVisibility(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Logger.debug("onCreateView");
        // Inflated without a parent; the fragment manager attaches the returned root.
        rootLayout = (RelativeLayout) inflater.inflate(GrouponLayouts.groupon_home_fragment_root, null, false);
        floatIndicator = (GrouponTabPageIndicator)rootLayout.findViewById(GrouponViewIds.groupon_home_float_indicator);

        pullRefreshView = (PullToRefreshScrollView) rootLayout.findViewById(GrouponViewIds.pull_refresh_scrollview);

        // handleMessage adds the page content to this inner refreshable view.
        scrollView = (FloatScrollView) pullRefreshView.getRefreshableView();
        scrollView.setBackgroundResource(ColorResources.transparent);
        scrollView.setFadingEdgeLength(0);
        scrollView.setVerticalFadingEdgeEnabled(false);
        scrollView.disableSlide();
        // pull down refresh
        pullRefreshView.setOnRefreshListener(new PullRefreshListener(this));
        ((GrouponHomeActivity)getActivity()).setFragmentType(0);
        // The host must be GrouponHomeActivity, or the casts fail; type 0 marks the home page for
        // the activity's menu logic. actionBar is inherited and may be null.
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
        }
        ((GrouponHomeActivity)getActivity()).titleText.setText("1号团");
        // The index is requested each time the view is created, so a recreated view reloads its
        // data.
        loadGrouponIndex();
        return rootLayout;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Uses reflection to null the support Fragment's private child manager field after detach.
        // A missing field or refused access is rethrown unchecked.
        try {
            Field childFragmentManager = Fragment.class
                    .getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }


    @Override
    public void onResume() {
        // The page-open event is tracked before the base resume runs.
        GrouponTracker.trackPageOpen();
        super.onResume();
    }
}
