/*
 * Shows the group-buy home screen: a banner, a category filter panel, sort tabs and a paged list
 * of group-buy items filled from the server. Loading runs as a chain through handleResult:
 * loadArea settles the area, requestBanner fetches banners, the banner result requests the
 * category list, and the category result requests the first list page. Later pages come from
 * onLastItemVisible. One ApiRequestTask slot, currentRequest, is shared by every step, so starting
 * a request cancels the one held before. The pager object holds the category, sort type and paging
 * numbers that each list request reads, and grouponList is the one list that every adapter created
 * here displays.
 */
package com.mivilor.main.groupon;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.R;
import com.mivilor.main.ServerConfig;
import com.mivilor.main.groupon.adapter.GrouponListAdapter;
import com.mivilor.main.groupon.view.GrouponBottomView;
import com.mivilor.main.mall.view.ProductImageView;
import com.mivilor.main.model.User;
import com.mivilor.main.product.ProductListActivity;
import com.mivilor.main.view.ProductTabWidget;
import com.mivilor.main.view.PullToRefreshBase;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.StatTracker;
import com.mivilor.net.YhdRequests;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.groupon.GrouponAreaVO;
import com.prinevo.mobile.vo.groupon.GrouponCategoryVO;
import com.prinevo.mobile.vo.groupon.GrouponVO;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;
import com.prinevo.mobile.vo.search.SearchCategoryVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * @File: GrouponHomeActivity.java
 * @description: 团购首页
 **/

public class GrouponHomeActivity extends ProductListActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
        ProductTabWidget.OnTabSelectedListener, PullToRefreshBase.OnLastItemVisibleListener {
    /**
     * Preference key for the list style: 0 is the compact list layout and 2 the large-picture
     * layout; initializeView reads it and onClick rewrites it.
     */
    private final String viewModeKey = "last_view_mode_in_mall_shop_products_page";//记录上次浏览的模式
    /**
     * The single held request; each request method cancels it before replacing it, so only the
     * newest step of the loading chain stays active.
     */
    private ApiRequestTask currentRequest = null;
    private GrouponListAdapter grouponAdapter = null;
    /**
     * Rows shown in the list. Pages are appended to it, and it is cleared only when paging
     * restarts; adapters are rebuilt around this same list.
     */
    private ArrayList<GrouponVO> grouponList = new ArrayList<GrouponVO>();
    private ImageButton switchViewButton = null;//大小图切换按钮
    CategoryAdapter categoryAdapter;
    /**
     * Created in onCreate after initializeView, so it is null while the view is being built; holds
     * the category id, sort type and paging numbers for list requests.
     */
    GrouponHomeSearchState pager = null;
    private GrouponBottomView bottomView;
    ArrayList<SearchCategoryVO> categoryList = new ArrayList<SearchCategoryVO>();
    private View conditionView;
    private ListView level1ListView = null;
    private ListView level2ListView = null;
    private ProductImageView headerBannerView, topBannerView;
    private final List<String> bannerPictures = new ArrayList<String>();
    List<HomePromotionDetailVO> bannerList = new ArrayList<HomePromotionDetailVO>();
    /**
     * Area used for requests; loaded from preferences in loadArea and replaced by a matching area
     * from the area-list result.
     */
    Long selectedAreaId;
    /**
     * Tag of the last chosen sort tab, so the tab strip can return to it when the category panel
     * closes; it starts on the popularity tab that attachTabView selects.
     */
    String currentSortTag = "sortTag";
    /**
     * True from the moment a list request is sent until its result is handled, which keeps
     * onLastItemVisible from asking for another page in between.
     */
    private boolean loading;

    private AdapterView.OnItemClickListener categoryItemClickListener = new CategoryItemClickListener(this);

    /**
     * Puts a category name on the category tab. The "all products" string is shown as the "all
     * categories" label, and a null or empty name leaves the tab text as it was.
     */
    void setCategoryLabel(String categoryText) {
        if (getString(R.string.all_products).equalsIgnoreCase(categoryText)) {
            categoryText = getString(R.string.all_category);
        }

        if (!TextUtils.isEmpty(categoryText)) {
            listViewProxy.updateFloatTabLabel("categoryTag", categoryText);
        }
    }

    /**
     * Enables or disables the category tab; onCreate disables it, and it is enabled once a page
     * with rows arrives while the category list has entries.
     */
    private void setSlideEnabled(boolean enabled) {
        listViewProxy.setFloatTabEnabled("categoryTag", enabled);
    }

    /**
     * Builds the four float tabs in order: popularity, sales, newest and category. The category
     * tab gets weight 1.0 against 0.6 for each sort tab, so it is wider, and the tag strings given
     * here are the ones onTabSelected and setCategoryLabel compare against.
     */
    @Override
    public final void attachTabView(ProductTabWidget tabWidget, int selectedIndex) {
        tabWidget.setDividerDrawable(R.color.products_sort_tab_divider_color);
        tabWidget.addIndicatorTab(tabWidget.newTabWidgetSpec("sortTag").setIndicator(R.string.groupon_hot_sort, 0, 0.6f).setIndicatorBackgroundDrawable(getResources().getDrawable(R.drawable.groupon_sort_tab_selector)));
        tabWidget.addIndicatorTab(tabWidget.newTabWidgetSpec("saleTag").setIndicator(R.string.groupon_sale_sort, R.drawable.groupon_tab_sort_icon, 0.6f).setIndicatorBackgroundDrawable(getResources().getDrawable(R.drawable.groupon_sort_tab_selector)));
        tabWidget.addIndicatorTab(tabWidget.newTabWidgetSpec("newTag").setIndicator(R.string.groupon_new_sort, 0, 0.6f).setIndicatorBackgroundDrawable(getResources().getDrawable(R.drawable.groupon_sort_tab_selector)));
        tabWidget.addIndicatorTab(tabWidget.newTabWidgetSpec("categoryTag").setIndicator(R.string.all_category, R.drawable.groupon_tab_cate_icon, 1.0f).setIndicatorBackgroundDrawable(getResources().getDrawable(R.drawable.groupon_sort_tab_selector)));
        listViewProxy.setCurrentFloatTab("sortTag");
    }

    /**
     * Gives the base class the bottom channel bar; the view is kept in a field because
     * initializeView looks up its three channel entries.
     */
    @Override
    protected final View getBottomView() {
        bottomView = new GrouponBottomView(this, null);
        return bottomView;
    }

    /**
     * The inflated panel is kept because initializeView later looks up the two category lists
     * inside it, so conditionView has to be set by then.
     */
    @Override
    public final View getFloatTabView() {
        conditionView = LayoutInflater.from(this).inflate(R.layout.mall_shop_condition_layout, null);
        return conditionView;
    }

    @Override
    public final View getPullTopView() {
        return null;
    }

    /**
     * Handles each request result by message id. The area, banner and category cases each start
     * the next request, so the order area, banner, category, list is kept here rather than by the
     * callers; the list case ends the chain.
     */
    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            case R.id.getGrouppnHomeBanner: {

                // Banner result: each promotion's picture is collected in order. The header banner
                // is added to the list only when there is at least one picture, and it is removed
                // first so it is never added twice.
                if (msg.obj != null) {
                    Page objs = (Page) msg.obj;
                    if (objs != null) {
                        bannerPictures.clear();
                        bannerList.clear();
                        bannerList = (List<HomePromotionDetailVO>) objs.getObjList();
                        if (bannerList != null) {
                            for (int i = 0; i < bannerList.size(); i++) {

                                bannerPictures.add(bannerList.get(i).getBannerPicture());
                            }
                        }

                        if (bannerPictures.size() > 0) {
                            if (headerBannerView != null)
                                listViewProxy.removeHeaderView(headerBannerView);
                            listViewProxy.addHeaderView(headerBannerView);
                        } else {
                            listViewProxy.removeHeaderView(headerBannerView);
                        }
                    }
                    // Both banner views get the same pictures but separate click listeners; the
                    // header one sits inside the list, while the top one is made visible only when
                    // a list result brings no rows.
                    headerBannerView.setup(bannerPictures, R.layout.groupon_banner_img);
                    headerBannerView.getGalleryView().setOnItemClickListener(new HomeBannerItemClickListener(this));
                    topBannerView.setup(bannerPictures, R.layout.groupon_banner_img);
                    topBannerView.getGalleryView().setOnItemClickListener(new HomePromotionItemClickListener(this));
                }

                // The finished banner request is replaced by the category-list request, sent with
                // the current User.areaId and 100.
                if (currentRequest != null) {
                    currentRequest.cancel(true);
                    handler.removeMessages(R.id.groupon_getgrouponcategorylist);
                }
                currentRequest = new ApiRequestTask("getGrouponCategoryList", handler,
                        R.id.groupon_getgrouponcategorylist, new GrouponHomeCategoryTypeToken(this).getType());
                currentRequest.execute(NetConfig.getDefaultConfig(), User.areaId, 100);//请求分类列表

                break;
            }
            case R.id.groupon_getgrouponcategorylist: {
                List<GrouponCategoryVO> object;
                if (msg.obj != null) {
                    object = (List<GrouponCategoryVO>) msg.obj;
                    categoryList.clear();
                    // A leading "全部分类" entry with id -1 goes before the server categories; -1 is
                    // also the id onCreate stores when the Intent brings no category, so the
                    // default search state matches this entry.
                    SearchCategoryVO firstVo = new SearchCategoryVO();
                    firstVo.setCategoryName("全部分类");
                    firstVo.setCategoryId(-1L);
                    categoryList.add(firstVo);
                    for (GrouponCategoryVO grouponCategoryVO : object) {
                        SearchCategoryVO categoryVO = new SearchCategoryVO();
                        categoryVO.setCategoryName(grouponCategoryVO.getName());
                        categoryVO.setCategoryId(grouponCategoryVO.getId());
                        categoryVO.setNum((long) grouponCategoryVO.getCount());
                        categoryList.add(categoryVO);
                        // When a server category has the id already held in the search state, for
                        // example one passed in by the starting Intent, its name is put on the
                        // category tab.
                        if (pager.searchParams.getCategoryId() == grouponCategoryVO.getId()) {
                            setCategoryLabel(grouponCategoryVO.getName());
                        }
                    }
                    categoryAdapter.notifyDataSetChanged();
                }
                // The first list page is requested even when the category result is null, so a
                // failed category lookup still leads to items.
                requestGrouponList();

                break;
            }
            // Area result, reached only from loadArea after a stored area id of 0.
            case R.id.groupon_getgrouponarealist: {
                if (msg.obj != null) {
                    List<GrouponAreaVO> object = (List<GrouponAreaVO>) msg.obj;

                    // Only the first area whose province matches is stored. With no match,
                    // selectedAreaId and the preferences stay as they were. A match also sets
                    // User.areaId, so the banner and list requests use the matched area.
                    for (int i = 0; i < object.size(); i++) {
                        GrouponAreaVO tempVo = object.get(i);
                        if (User.provinceId == tempVo.getProvinceId()) {
                            selectedAreaId = tempVo.getId();
                            User.areaId = selectedAreaId;
                            spManager.put("GROUPON_SHAREDPREFERENCES_AREAID", selectedAreaId);
                            spManager.put("GROUPON_SHAREDPREFERENCES_AREANAME", tempVo.getName());
                            break;
                        }
                    }
                } else {
                    // With no result, area 1 and its name are stored; User.areaId was already set
                    // to 1 in loadArea before the request went out.
                    selectedAreaId = 1L;
                    spManager.put("GROUPON_SHAREDPREFERENCES_AREAID", selectedAreaId);
                    spManager.put("GROUPON_SHAREDPREFERENCES_AREANAME", "上海");
                }
                // Both branches go on to the banner request.
                requestBanner();
                break;
            }
            case R.id.groupon_getcurrentgrouponlist: {

                // List result. The page fields are mapped as: pageNo takes the current page,
                // currentPage the total item count, pageSize the page size and totalSize the page
                // count.
                Page objs = (Page) msg.obj;
                if (objs != null) {
                    pager.pageNo = objs.getCurrentPage();//本次请求的页码
                    pager.currentPage = objs.getTotalSize();//商品总数
                    pager.pageSize = objs.getPageSize();//当前页容量
                    // The page count rounds up: 45 items at 20 per page give 45 / 20 = 2 with
                    // remainder 5, so totalSize becomes 3.
                    pager.totalSize = pager.currentPage / pager.pageSize;//总页面数
                    if (pager.currentPage % pager.pageSize > 0) {
                        pager.totalSize++;
                    }
                    List<?> temp = objs.getObjList();
                    listViewProxy.showLoadingView(false);
                    // A non-empty page is appended rather than swapped in, so earlier pages stay
                    // on screen; the top banner is hidden because the list now has rows.
                    if (temp != null && temp.size() > 0) {
                        grouponList.addAll((Collection<? extends GrouponVO>) temp);//更新数据源
                        setSlideEnabled(categoryList.size() > 0 ? true : false);
                        topBannerView.setVisibility(View.GONE);

                    } else {//请求的为0条数据，显示空flayout
                        listViewProxy.showEmptyView(true);
                        // With no rows, the top banner is shown only if its gallery adapter has
                        // items and bannerList is not empty.
                        if (topBannerView.getGalleryView().getAdapter() == null || topBannerView.getGalleryView().getAdapter().getCount() <= 0 || bannerList.size() <= 0) {
                            topBannerView.setVisibility(View.GONE);
                        } else {
                            topBannerView.setVisibility(View.VISIBLE);
                        }
                    }
                    // When the loaded count reaches the total item count, for example 45 of 45, a
                    // toast says everything has been loaded.
                    if (pager.currentPage > 0 && grouponList.size() == pager.currentPage) {
                        showToast("所有商品加载完成!");
                    }
                    grouponAdapter.notifyDataSetChanged();//刷新列表
                    // A failure in the tracking call is only printed, so it cannot skip the flag
                    // reset and progress close below.
                    try {
                        StatTracker.trackEvent42000(pager.searchParams.getCategoryId() + "", pager.pageNo + "", pager.currentPage + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    listViewProxy.showLoadingView(false);
                    listViewProxy.showEmptyView(true);
                    if (topBannerView.getGalleryView().getAdapter() == null || topBannerView.getGalleryView().getAdapter().getCount() <= 0 || bannerList.size() <= 0) {
                        topBannerView.setVisibility(View.GONE);
                    } else {
                        topBannerView.setVisibility(View.VISIBLE);
                    }
                }

                // Runs for both a page and a null result, so paging is unblocked and the progress
                // dialog closed either way.
                loading = false;
                cancelProgress();//关闭加载进度
                break;
            }
            default:
                break;
        }
    }

    /**
     * Builds the title bar, the bottom channel bar, both banner views, the list settings, the list
     * adapter and the category panel. It reads bottomView and conditionView, which getBottomView
     * and getFloatTabView set, and pager is not created yet when it runs.
     */
    @Override
    public void initializeView(Activity currentAvtivity) {
        super.initializeView(currentAvtivity);
        setTitleLayout(R.layout.groupon_brand_title);
        Button backBtn = (Button) findViewById(R.id.groupon_brand_title_back_btn);
        backBtn.setText("返回");
        backBtn.setBackgroundResource(R.drawable.common_btn_white_gray_selector);
        backBtn.setOnClickListener(this);

        switchViewButton = (ImageButton) findViewById(R.id.groupon_switch_adapter_img_btn);//切换图片大小图
        switchViewButton.setVisibility(View.VISIBLE);
        switchViewButton.setOnClickListener(this);

        ((TextView) findViewById(R.id.brand_title_tv)).setText("商品团");
        listViewProxy.setCanShowFloatBottomWidget(true);
        RelativeLayout yiHaoTuanLayout = (RelativeLayout) bottomView.findViewById(R.id.groupon_bottom_yihaotuan_relay);
        RelativeLayout brandTuanLayout = (RelativeLayout) bottomView.findViewById(R.id.groupon_bottom_brand_relay);
        RelativeLayout newTuanyLayout = (RelativeLayout) bottomView.findViewById(R.id.groupon_bottom_newday_relay);
        bottomView.setVisibility(View.GONE);//界面加载时不显示
        yiHaoTuanLayout.setOnClickListener(this);
        brandTuanLayout.setOnClickListener(this);
        newTuanyLayout.setOnClickListener(this);

        topBannerView = (ProductImageView) getLayoutInflater().inflate(R.layout.product_image_view, null);
        topBannerView.setVisibility(View.GONE);
        // Both banners fill the width and are one third of the screen width tall, from
        // getItemWidth.
        topBannerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, getItemWidth()));
        headerBannerView = (ProductImageView) getLayoutInflater().inflate(R.layout.product_image_view, null);
        headerBannerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, getItemWidth()));

        headerBannerView.getGalleryView().setSpacing(0);
        topBannerView.getGalleryView().setSpacing(0);

        setTopContent(topBannerView);
        listViewProxy.setCanShowFloatTabContent(true);
        listViewProxy.setOnLastItemVisibleListener(this, true);
        listViewProxy.setOnItemClickListener(this);
        listViewProxy.setOnTabSelectedListener(this);//设置tab切换点击监听器
        listViewProxy.getListView().setFadingEdgeLength(0);//消除阴影效果
        listViewProxy.getListView().setDividerHeight(0);//设置listview的间隔为0
        listViewProxy.setCanPullRefresh(false);//设置不能下拉刷新

        // Without a stored style, Wi-Fi gives the large-picture mode 2 and other networks the
        // compact mode 0; a stored value wins in both cases.
        int viewMode = 0;
        if (CommonUtils.isWifiAvailable(this)) {
            viewMode = spManager.getInt(viewModeKey, 2);
        } else {
            viewMode = spManager.getInt(viewModeKey, 0);
        }
        //根据wifi情况，记录大小图样式
        switchViewButton.setImageResource(viewMode == 0 ? R.drawable.icon_5_press : R.drawable.icon_5);

        // Mode 0 pairs the groupon_list_view_item3 layout with adapter mode 0; any other value
        // uses grounpon_item_view with adapter mode 2.
        grouponAdapter = new GrouponListAdapter(this, grouponList, viewMode == 0 ? R.layout.groupon_list_view_item3 : R.layout.grounpon_item_view, viewMode == 0 ? 0 : 2);
        listViewProxy.setAdapter(grouponAdapter);

        level1ListView = (ListView) conditionView.findViewById(R.id.condition_list_level1);
        level2ListView = (ListView) conditionView.findViewById(R.id.condition_list_level2);
        // Only the first-level category list is used; the second level stays hidden.
        level2ListView.setVisibility(View.GONE);
        categoryAdapter = new CategoryAdapter(this, categoryList);
        level1ListView.setAdapter(categoryAdapter);
    }

    /**
     * Handles the style switch, the back button and the three channel entries of the bottom bar.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.groupon_switch_adapter_img_btn: {// 大小图切换

                DebugLog.debug("点击切换大小图");
                // Reads the stored style with the same Wi-Fi default as initializeView and
                // switches to the other one: a stored 2 becomes 0 and a stored 0 becomes 2, and
                // the new value is saved. The icon and the event label are chosen from the value
                // read.
                int viewMode = spManager.getInt(viewModeKey, CommonUtils.isWifiAvailable(this) ? 2 : 0);
                switchViewButton.setImageResource(viewMode == 0 ? R.drawable.icon_5 : R.drawable.icon_5_press);
                String ViewMode = viewMode == 0 ? "列表模式" : "大图模式";
                StatService.onEvent(this, "viewswitch", ViewMode);
                DebugLog.error("统计：团购视图切换icon点击事件点击: " + ViewMode);
                if (viewMode == 2) {
                    YhdRequests.buildViewListUrl();
                    grouponAdapter = new GrouponListAdapter(this, grouponList, R.layout.groupon_list_view_item3, 0);
                    spManager.put(viewModeKey, Integer.valueOf(0));
                } else if (viewMode == 0) {
                    YhdRequests.buildViewListUrl();
                    grouponAdapter = new GrouponListAdapter(this, grouponList, R.layout.grounpon_item_view, 2);
                    spManager.put(viewModeKey, Integer.valueOf(2));
                }
                // The new adapter wraps the same grouponList, so rows already loaded stay without
                // a new request; a stored value other than 0 or 2 leaves the old adapter in place.
                listViewProxy.setAdapter(grouponAdapter);
                listViewProxy.pullRefreshCompleted();
                break;
            }
            case R.id.groupon_brand_title_back_btn: {
                finish();
                break;
            }
            // Reloading this channel clears the rows, resets paging and restarts the chain from
            // loadArea.
            case R.id.groupon_bottom_yihaotuan_relay: {//团购1号
                StatService.onEvent(this, "channelbarclick", "1号团");
                DebugLog.error("统计：团购频道Bar点击事件点击: 1号团");
                loading = false;
                grouponList.clear();
                grouponAdapter.notifyDataSetChanged();
                pager.resetPaging();
                loadArea();
                break;
            }
            case R.id.groupon_bottom_newday_relay: {//今日上新
                StatService.onEvent(this, "channelbarclick", "今日上新");
                DebugLog.error("统计：团购频道Bar点击事件点击：今日上新");
                // The bar background is set to 1 here, and 2 for the brand channel, before another
                // screen opens; onResume sets it back to 0 on return.
                bottomView.setYIHAOTAUNBackground(1);
                startActivity(new Intent(_activity, GrouponTodayNewActivity.class));
                break;
            }
            case R.id.groupon_bottom_brand_relay: {//品牌团
                StatService.onEvent(this, "channelbarclick", "品牌团");
                DebugLog.error("统计：团购频道Bar点击事件点击：品牌团");
                bottomView.setYIHAOTAUNBackground(2);
                startActivity(new Intent(_activity, GrouponBrandStoresActivity.class));
                break;
            }
        }
    }

    /**
     * Order matters: pager must exist before any tab callback or list request reads it, and
     * loadArea starts the loading chain. The Intent's category id is stored after loadArea sends
     * its first request, but the list request that reads the id is only sent from the category
     * result.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeView(this);
        pager = new GrouponHomeSearchState(this);
        setSlideEnabled(false);
        loadArea();
        Intent intent = getIntent();
        // -1 when the Intent carries no category, the same id as the "全部分类" entry.
        long groupCategoryId = intent.getLongExtra("it_key_groupon_id", -1L);
        String categoryName = intent.getStringExtra("CATEGORY_NAME");
        setCategoryLabel(categoryName);
        pager.searchParams.setCategoryId(groupCategoryId);
    }

    /**
     * Cancels the held request and drops queued messages for all four result ids, so results still
     * waiting in the handler are not processed after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (currentRequest != null) {
            currentRequest.cancel(true);
        }
        if (handler != null) {
            handler.removeMessages(R.id.getGrouppnHomeBanner);
            handler.removeMessages(R.id.groupon_getgrouponarealist);
            handler.removeMessages(R.id.groupon_getcurrentgrouponlist);
            handler.removeMessages(R.id.groupon_getgrouponcategorylist);
        }
    }

    /**
     * Null items at the clicked position are skipped; otherwise the position is sent to tracking
     * as text and the item opens in GrouponSummaryActivity with 0.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//团购详情
        GrouponVO grouponVo = (GrouponVO) parent.getAdapter().getItem(position);
        if (grouponVo != null) {
            StatTracker.trackEvent43000_3(String.valueOf(position));
            GrouponSummaryActivity.launch(this, grouponVo, Integer.valueOf(0));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only while the category panel is open: it closes the panel,
        // returns the tab strip to the last sort tab and calls refreshList. Otherwise the case
        // falls through to default and the base class decides.
        boolean handled = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: //如果排序导航已经显示
                if (listViewProxy.isFloatTabContentVisible()) {
                    listViewProxy.setFloatTabContentVisible(false, true, true);
                    listViewProxy.setCurrentFloatTab(currentSortTag);
                    refreshList();//刷新请求
                    break;
                }
            default:
                handled = super.onKeyDown(keyCode, event);
                break;
        }
        return handled;
    }

    /**
     * Asks for the next page only when no request is running and pages remain: with pageNo 2 and
     * totalSize 3, pageNo becomes 3 and that page is requested; at pageNo 3 nothing happens.
     */
    @Override
    public void onLastItemVisible() {
        if (!loading && pager.pageNo < pager.totalSize) {
            listViewProxy.showLoadingView(true);//显示加载状态
            pager.pageNo++;//每页加1
            requestGrouponList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            String currentUrl = "http://m.shop.example/getCurrentGrouponList_" + User.areaId + "_" + pager.searchParams.getCategoryId();
            SharedPreferences perferences = ServerConfig.getApp().getSharedPreferences("com.mivilor.version_preferences", 0);
            String previousUrl = perferences.getString("info_previous_url", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        bottomView.setYIHAOTAUNBackground(0);//还原默认样式
    }

    /**
     * With fromClick set, the category tab opens the panel, while a sort tab closes it, sets sort
     * type 0, 1 or 4, records the tag and reloads. Without it, the category tab toggles the panel
     * and the highlight goes back to the last sort tab, and any other tab just closes the panel.
     */
    @Override
    public void onTabSelected(int index, String tag, boolean fromClick) {
        if (fromClick) {
            if ("categoryTag".equalsIgnoreCase(tag)) {
                // The item listener is attached here, so category rows respond only once the
                // category tab has been chosen by a click.
                level1ListView.setOnItemClickListener(categoryItemClickListener);
                if (!listViewProxy.isFloatTabContentVisible()) {
                    listViewProxy.setFloatTabContentVisible(true, true, true);
                }
            } else {
                listViewProxy.setFloatTabContentVisible(false, false, true);
                if ("sortTag".equalsIgnoreCase(tag)) {
                    StatService.onEvent(this, "onegrouponfilterbarclick", "人气");
                    StatTracker.trackEvent43000_1("1");
                    DebugLog.error("统计：团购首页排序Bar点击事件点击：人气");
                    pager.updateSortType(0);//人气排序
                } else if ("saleTag".equalsIgnoreCase(tag)) {
                    StatService.onEvent(this, "onegrouponfilterbarclick", "销量");
                    StatTracker.trackEvent43000_1("2");
                    DebugLog.error("统计：团购首页排序Bar点击事件点击：销量");
                    pager.updateSortType(1);//销量排序
                } else if ("newTag".equalsIgnoreCase(tag)) {
                    StatService.onEvent(this, "onegrouponfilterbarclick", "最新");
                    StatTracker.trackEvent43000_1("3");
                    DebugLog.error("统计：团购首页排序Bar点击事件点击：最新");
                    pager.updateSortType(4);//最新排序
                }
                currentSortTag = tag;
                // refreshList reloads only when pager.sortChanged is set; with the flag clear,
                // choosing a sort tab does no more than record the tag.
                refreshList();//刷新请求
            }
        } else {
            if ("categoryTag".equalsIgnoreCase(tag)) {
                listViewProxy.setFloatTabContentVisible(listViewProxy.isFloatTabContentVisible() ? false : true, true, true);
                listViewProxy.setCurrentFloatTab(currentSortTag);
            } else {
                listViewProxy.setFloatTabContentVisible(false, false, true);
            }
        }
    }

    /**
     * Sets User.areaId before the banner request. A missing stored id reads as 1; only a stored 0
     * resets the area to 1 and, when provinceId is not 1, asks the server for the area list and
     * returns, leaving the banner request to that result. Example: stored 0 with provinceId 5
     * sends the area request; stored 7 sets User.areaId to 7 and goes straight to the banner.
     */
    private void loadArea() {
        // The progress shown here is closed by cancelProgress in the list result at the end of the
        // chain.
        showProgress();
        selectedAreaId = spManager.getLong("GROUPON_SHAREDPREFERENCES_AREAID", 1L);
        //默认显示上海
        if (selectedAreaId == 0) {
            User.areaId = 1L;
            spManager.put("GROUPON_SHAREDPREFERENCES_AREAID", Long.valueOf(1L));
            spManager.put("GROUPON_SHAREDPREFERENCES_AREANAME", "上海");
            if (User.provinceId != 1L) {
                if (currentRequest != null) {
                    currentRequest.cancel(true);
                    handler.removeMessages(R.id.groupon_getgrouponarealist);
                }
                currentRequest = new ApiRequestTask("getGrouponAreaList", handler,
                        R.id.groupon_getgrouponarealist, new HomeAreaTypeToken(this).getType());
                currentRequest.execute(NetConfig.getDefaultConfig());
                return;
            }
        } else {
            User.areaId = selectedAreaId;
        }
        requestBanner();
    }

    private void requestBanner() {
        // Like the other request methods, this replaces currentRequest, so the request held before
        // is cancelled and only this call's result is expected next.
        if (currentRequest != null) {
            currentRequest.cancel(true);
            handler.removeMessages(R.id.getGrouppnHomeBanner);
        }
        currentRequest = new ApiRequestTask("getGrouppnHomeBanner", handler,
                R.id.getGrouppnHomeBanner, new HomePromotionTypeToken(this).getType());
        currentRequest.execute(NetConfig.getDefaultConfig(), User.areaId, 1, 10);//请求Banner
    }

    private int getItemWidth() {
        // Returns a third of the display width in pixels, for example 1080 gives 360, used as the
        // banner height.
        Display display = getWindowManager().getDefaultDisplay();
        return display.getWidth() / 3;
    }

    /**
     * Restarts from the first page only when pager.sortChanged is set: it clears the flag, paging
     * and rows, hides the loading, empty and top banner views, shows progress and requests again.
     * Otherwise nothing happens.
     */
    final void refreshList() {
        if (pager.sortChanged) {
            pager.sortChanged = false;
            pager.resetPaging();
            grouponList.clear();
            grouponAdapter.notifyDataSetChanged();
            showProgress();
            listViewProxy.showLoadingView(false);
            listViewProxy.showEmptyView(false);
            topBannerView.setVisibility(View.GONE);
            requestGrouponList();
        }
    }

    private void requestGrouponList() {
        // Set before sending and cleared only when a list result is handled, so onLastItemVisible
        // cannot stack page requests.
        loading = true;//设置请求中
        if (currentRequest != null) {//有请求
            currentRequest.cancel(true);
            handler.removeMessages(R.id.groupon_getcurrentgrouponlist);
        }
        currentRequest = new ApiRequestTask("getCurrentGrouponList", handler,
                R.id.groupon_getcurrentgrouponlist, new GrouponHomeGrouponPageTypeToken(this).getType());
        // Sends area, category, sort type, 0, 100, the page number and the inherited pageSize
        // field; pager's paging numbers are updated by handleResult from each page.
        currentRequest.execute(NetConfig.getDefaultConfig(), User.areaId, pager.searchParams.getCategoryId(),
                pager.searchParams.getSortType(), 0, 100, pager.pageNo, pageSize);//请求团购列表
    }

}
