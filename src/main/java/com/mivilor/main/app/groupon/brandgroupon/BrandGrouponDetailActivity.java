/*
 * Shows one brand's group-buy deals in a paging list, with a brand header, two matching sort bars,
 * an end-time countdown and a switch between one-column and two-column item layouts. onCreate
 * reads the brand id from the launch URI or an extra, wires both sort bars and builds the adapter
 * from the saved view mode. It then sends two GET requests that don't depend on each other: the
 * paged deal list and the brand info. handleResult takes each reply by code (3 for the list, 4 for
 * the brand), feeds the list, sizes the logos, sets the title and starts the countdown. Sort
 * clicks reset paging and reload, and countdown messages in handleMessage lower the shown time by
 * one second.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.paging.listview.PagingListView;
import com.mivilor.main.app.groupon.DrawableIds;
import com.mivilor.main.app.groupon.GrouponLayouts;
import com.mivilor.main.app.groupon.GrouponResource;
import com.mivilor.main.app.groupon.GrouponViewIds;
import com.mivilor.main.app.groupon.brandgroupon.common.GrouponBrandVO;
import com.mivilor.main.app.groupon.detail.GrouponSummaryActivity;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.vo.GrouponImageVO;
import com.mivilor.main.app.groupon.vo.GrouponVO;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.storage.PreferenceStore;
import com.mivilor.main.core.storage.AppSettings;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.vo.core.Page;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * 品牌团列表
 */
public class BrandGrouponDetailActivity extends MainActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    /**
     * Receives the header view, the adapter and, in handleResult, each page's items together with
     * the total page count.
     */
    PagingListView listView;
    /**
     * data adapter
     */
    GrouponGridAdapter adapter;
    /**
     * Inflated header added to the list, so the logo, header sort bar, countdown and discount text
     * scroll with the deals.
     */
    private LinearLayout headerView;
    /**
     * Progress footer, inflated at most once in onCreate.
     */
    private LinearLayout progressFooter;

    /**
     * 头布局 排序
     */
    private LinearLayout headerSortDefault;
    /**
     * Header sort bar entries; setSortIndex keeps their selected state in step with the bottom
     * bar.
     */
    private LinearLayout headerSortSale;
    private LinearLayout headerSortDiscount;
    /**
     * 底部 排序
     */
    private LinearLayout sortDefault;
    /**
     * Bottom sort bar entries, found in the activity layout under the same view ids as the header
     * ones.
     */
    private LinearLayout sortSale;
    private LinearLayout sortDiscount;

    /**
     * 浮层布局
     */
    LinearLayout floatLayout;

    /**
     * 头部区域
     */
    LinearLayout headerDiscountLayout; // 折扣信息
    LinearLayout bannerUpLayout;

    /**
     * 头部LOGO
     */
    RectImageView headerLogo;

    /**
     * 原角部分LOGO
     */
    RectImageView logoImage;

    /**
     * Its height is set in adjustHeaderTransparentView from the measured heights of the top layout
     * and the discount layout.
     */
    View headerTransparentView;

    /**
     * header区域 剩余时间
     */
    private TextView timeLeftView;

    /**
     * Shows the rebate line built in bindBrandInfo.
     */
    private TextView discountView;

    /**
     * 顶部布局
     */
    LinearLayout topLayout;

    /**
     * Only one of the two mode items is visible at a time: the one that switches to the other
     * layout.
     */
    private MenuItem gridPicItem;

    private MenuItem bigPicItem;

    private MenuItem shareItem;

    /**
     * Preference key that keeps the chosen mode (1 big picture, 2 grid) across launches; read in
     * onCreate and written on each switch.
     */
    private final String viewModeKey = "groupon.brand_groupon_last_view_mode_in_brand_detail";

    /**
     * Read when the layout mode changes: doubled when moving to grid mode and halved when moving
     * to big-picture mode.
     */
    int position = 0;

    /**
     * Sent as "sorttype": 0 default, 1 sales, 2 discount, as set by setSortIndex.
     */
    private int sortType = 0;
    /**
     * Starts at -1 so that the first sort click, even on the preselected default (0), counts as a
     * change and reloads.
     */
    private int sortIndex = -1;

    /**
     * 1: 显示为大图模式 2: 显示为小图模式
     */
    private int viewMode = 2;

    int[] sizes = new int[2];

    /**
     * 倒计时
     */
    private Timer countdownTimer;
    /**
     * 剩余的总时间
     */
    private long remainingMillis;

    /**
     * Refreshed from AppSettings before each request.
     */
    private long areaId = 1;
    /**
     * Stays 0 when no id was passed; brand details are bound only for a positive id.
     */
    Long brandId = 0l;

    /**
     * Last page the server returned; requests ask for currentPage + 1, so after page 1 arrives the
     * next load asks for page 2.
     */
    int currentPage = 0;
    private int pageSize = 10;

    /**
     * Shared with the adapter; handleResult replaces its item list with each new page.
     */
    Page<GrouponVO> grouponPage = new Page<>();

    /**
     * Null until the brand request succeeds; sharing checks it first.
     */
    GrouponBrandVO brandVO;

    private static String getResourceString(View view, int res) {
        return view.getResources().getString(res);
    }

    /**
     * 加载团购列表
     */
    final void loadGrouponList() {
        // Builds a GET for the next page of this brand's deals in the current sort order, 10 per
        // page, typed through GrouponPageTypeToken and answered to GrouponListCallback.
        RequestBuilder builder = AppContext.newRequest();
        Map<String, Object> parameters = new HashMap<>();
        areaId = AppSettings.getAreaId();
        parameters.put("areaid", areaId);
        parameters.put("sorttype", sortType);
        parameters.put("grouponbrandid", brandId);
        // After a sort change currentPage is 0, so this sends 1.
        parameters.put("currentpage", currentPage + 1);
        parameters.put("pagesize", pageSize);
        builder.setRequest( "/groupon/getGrouponListByBrandId?", parameters,
                new GrouponPageTypeToken(this).getType());
        builder.setHttpMethod( "get");
        builder.setCallback( new GrouponListCallback(this) );
        builder.execute();

    }

    /**
     * Acts only when the index changes: clears all six sort entries, selects the matching header
     * and bottom pair, maps the index to sortType and reloads from page 1. An index outside 0 to 2
     * clears every selection and keeps the old sortType.
     */
    private void setSortIndex(int sortIndex) {

        if (this.sortIndex != sortIndex) {
            this.sortIndex = sortIndex;
            currentPage = 0;
            sortSale.setSelected(false);
            sortDefault.setSelected(false);
            sortDiscount.setSelected(false);
            headerSortDefault.setSelected(false);
            headerSortSale.setSelected(false);
            headerSortDiscount.setSelected(false);

            switch (sortIndex) {
                case 0:
                    sortDefault.setSelected(true);
                    headerSortDefault.setSelected(true);
                    sortType = 0;
                    break;
                case 1:
                    sortSale.setSelected(true);
                    headerSortSale.setSelected(true);
                    sortType = 1;
                    break;
                case 2:
                    sortDiscount.setSelected(true);
                    headerSortDiscount.setSelected(true);
                    sortType = 2;
                    break;
                default:
                    break;
            }

            // Old items are removed first so the new order isn't appended to the old list.
            adapter.clear();
            adapter.notifyDataSetChanged();
            loadGrouponList();

        }

    }

    /**
     * Stores the remaining time so handleMessage can keep counting down from it, then splits whole
     * seconds into days, hours, minutes and seconds. Example: 90061000 ms is 90061 s, which gives
     * 1 day, 1 hour, 1 minute, 1 second.
     */
    private void updateCountdown(long remaining) {
        this.remainingMillis = remaining;
        Long remainingSeconds = remaining / 1000;
        long[] times = new long[]{
                remainingSeconds / ( 60 * 60 * 24 ),     // 天
                remainingSeconds % ( 60 * 60 * 24 ) / (60 * 60), // 时
                remainingSeconds % (60 * 60 * 24) % (60 * 60) / 60, // 分
                remainingSeconds % (60 * 60 * 24) % (60 * 60) % 60 // 秒
        };

        // A deal that has already ended gives negative or zero parts; clamping turns them into 0.
        for (int i = 0; i < times.length; i++) {
            if (times[i] < 0) {
                times[i] = 0;
            }

        }

        String days;
        // With at least one day left only the day count is shown; under a day, hours, minutes and
        // seconds are shown instead, so 90061 s displays just "1" and the day unit.
        if (times[0] > 0) {
            days = String.valueOf( times[0] ) + getResourceString( timeLeftView, GrouponResource.day );
        } else {
            days = String.valueOf( times[1] ) + getResourceString( timeLeftView, GrouponResource.hour )
                    + String.valueOf( times[2] ) + getResourceString( timeLeftView, GrouponResource.minute )
                    + String.valueOf( times[3] ) + getResourceString( timeLeftView, GrouponResource.second );
        }

        timeLeftView.setText("剩余："+days);

    }

    /**
     * 处理请求结果：3 为团购列表，4 为品牌信息
     */
    static void handleResult(BrandGrouponDetailActivity activity, Object result, int what) {
        // Static, and takes the activity as an argument. Each result is a ResultVO whose code "0"
        // means success; any other code shows a toast in debug builds and changes nothing.
        switch (what) {
            case 3: {
                ResultVO resultVO = (ResultVO) result;
                if (!"0".equals(resultVO.getRtn_code())) {
                    if (AppContext.isDebug()) {
                        UiUtils.showToast("接口错误：" + resultVO.getRtn_code());
                    }
                    break;
                }
                Page page = (Page) resultVO.getData();
                List objList = page.getObjList();
                // Taking the page number from the server keeps the next request in step with what
                // was actually loaded.
                activity.currentPage = page.getCurrentPage();
                GrouponTracker.trackBrandGrouponList(String.valueOf(activity.brandId),
                        String.valueOf(activity.currentPage), String.valueOf(page.getTotalSize()));
                activity.grouponPage.setObjList(objList);
                PagingListView pagingListView = activity.listView;
                int totalSize = page.getTotalSize();
                int resultPageSize = page.getPageSize();
                // A zero page size is raised as an explicit ArithmeticException before the
                // division below.
                if (resultPageSize == 0) {
                    throw new ArithmeticException("calculateTotalPage pageSize is 0!");
                }
                // Total pages are rounded up: 25 items at 10 per page give 2 full pages plus 1, so
                // 3; 20 items give exactly 2.
                int fullPages = totalSize / resultPageSize;
                pagingListView.a((totalSize % resultPageSize == 0 ? 0 : 1) + fullPages, objList);
                break;
            }
            case 4: {
                ResultVO resultVO = (ResultVO) result;
                if (!"0".equals(resultVO.getRtn_code())) {
                    if (AppContext.isDebug()) {
                        UiUtils.showToast("接口错误：" + resultVO.getRtn_code());
                    }
                    break;
                }
                // Brand reply: the logo images are sized from their scale, then the title and
                // header details are filled in.
                activity.brandVO = (GrouponBrandVO) resultVO.getData();
                GrouponBrandVO brandInfo = activity.brandVO;
                GrouponImageVO brandUrl = brandInfo.getBrandUrl();
                if (brandUrl != null) {
                    float scale = brandUrl.getScale();
                    // The banner's height-to-width ratio is set to 1 / scale before the image
                    // loads, so the view takes its shape first.
                    activity.logoImage.setHeightToWidth(1.0F / scale);
                    BitmapUtil.getInstance().displayImageWithCache(activity.logoImage, brandUrl.getUrl(), false);
                }
                GrouponImageVO logoUrl = brandInfo.getLogoUrl();
                if (logoUrl != null) {
                    ViewGroup.LayoutParams layoutParams = activity.headerLogo.getLayoutParams();
                    float scale = logoUrl.getScale();
                    // A scale of exactly 1 gives a 40dp header logo, and a scale strictly between
                    // 2.5 and 3.5 gives 80dp; any other scale keeps the layout width.
                    if (scale == 1.0F) {
                        layoutParams.width = DensityUtil.dipToPx(activity, 40.0F);
                    } else if (2.5 < scale && scale < 3.5) {
                        layoutParams.width = DensityUtil.dipToPx(activity, 80.0F);
                    }
                    activity.headerLogo.setLayoutParams(layoutParams);
                    // The ratio is applied only for a non-zero scale, which avoids dividing by
                    // zero.
                    if (scale != 0.0F) {
                        activity.headerLogo.setWidthToHeight(1.0F / scale);
                    }
                    BitmapUtil.getInstance().displayImage(activity.headerLogo, logoUrl.getUrl());
                    activity.topLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                            new GlobalLayoutListener(activity));
                }
                String shortName = activity.brandVO.getShortName();
                // An empty short name falls back to a fixed title; otherwise the action bar shows
                // the brand's short name.
                if (TextUtils.isEmpty(shortName)) {
                    activity.setTitle("品牌详情");
                } else {
                    activity.actionBar.setTitle(shortName);
                }
                if (activity.brandId > 0L) {
                    activity.bindBrandInfo(activity.brandVO);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Shows the time left until the brand's end time and the rebate line. A per-second timer
     * starts only when less than a day remains, which also covers an end time already passed.
     */
    private void bindBrandInfo(GrouponBrandVO brandInfo) {
        long remaining = brandInfo.getEndTime().getTime() - System.currentTimeMillis();
        updateCountdown(remaining);

        // 启动倒计时
        if( remaining < 1000 * 60 * 60 * 24 ){ // 小于1天
            // Any earlier timer is cancelled so that binding again never leaves two timers
            // ticking.
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }

            countdownTimer = new Timer();
            // First tick after one second, then every second.
            countdownTimer.schedule(new CountdownTask(this), 1000, 1000);
        }

        String rebateStr = String.valueOf( brandInfo.getRebate() );

        // The span range 2 to length + 2 covers exactly the rebate after the two-character prefix;
        // for a rebate of "3.5" that is characters 2 to 5, drawn red, italic and 14 px larger than
        // the current text size.
        SpannableStringBuilder builder = new SpannableStringBuilder("全场" + rebateStr + "折起");
        builder.setSpan(new ForegroundColorSpan(Color.RED), 2, rebateStr.length() + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.ITALIC), 2, rebateStr.length() + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan( new AbsoluteSizeSpan( (int)discountView.getTextSize() + 14 ), 2, rebateStr.length() + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE );

        discountView.setText(builder);
        discountView.setGravity( Gravity.CENTER );
    }

    /**
     * 调整头部透明区域的高度
     */
    static void adjustHeaderTransparentView(BrandGrouponDetailActivity activity) {
        // Reads measured heights, which are only meaningful after layout. Example: top layout 300
        // px, 10dp as 20 px at density 2, discount layout 80 px, giving a transparent area 200 px
        // tall.
        ViewGroup.LayoutParams layoutParams = activity.headerTransparentView.getLayoutParams();
        layoutParams.height = activity.topLayout.getHeight() - DensityUtil.dipToPx(activity, 10.0F)
                - activity.headerDiscountLayout.getHeight();
        activity.headerTransparentView.setLayoutParams(layoutParams);
    }


    /**
     * Countdown ticks lower the stored time by one second only while more than a second remains,
     * so the display stops at its last value and never goes negative. Every message, including
     * countdown ticks, is also passed on to the superclass.
     */
    @Override
    public void handleMessage(Message msg) {
        // 时钟控制
        if (GrouponViewIds.groupon_detail_countdown== msg.what ) {
            if (remainingMillis > 1000) {
                updateCountdown( remainingMillis - 1000 );

            }
        }
        super.handleMessage(msg);
    }

    @Override
    public void onClick(View view) {
        // Header and bottom sort entries share view ids, so a click on either bar takes the same
        // branch; tracker codes 1 to 3 follow the sort index plus one.
        int id = view.getId();

        if (GrouponViewIds.brand_detail_sort_default_layout == id) {
            GrouponTracker.trackPay("1");
            setSortIndex(0);
        } else if (GrouponViewIds.brand_detail_sort_sale_layout == id) {
            GrouponTracker.trackPay("2");
            setSortIndex(1);
        } else if (GrouponViewIds.brand_detail_sort_discount_layout == id) {
            GrouponTracker.trackPay("3");
            setSortIndex(2);
        }

        super.onClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(GrouponLayouts.groupon_home_brand_detail);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled( true );
        actionBar.setDisplayHomeAsUpEnabled( true );

        Intent intent = getIntent();
        Uri data = intent.getData();
        // When opened from a URI, brandId comes from its URL parameters and an empty value means
        // 0; otherwise it comes from the intent extra, which also defaults to 0.
        if (data != null) {
            String brandid = getUrlParam().get("brandId");
            if (TextUtils.isEmpty(brandid)) {
                brandId = 0L;
            } else {
                brandId = Long.parseLong(brandid);
            }
        } else {
            brandId = intent.getLongExtra("brandId", 0);
        }

        // 头布局
        headerView = (LinearLayout) getLayoutInflater().inflate(GrouponLayouts.groupon_brand_detail_header_view, null);
        // Header views are looked up in the inflated header, not in the activity layout.
        headerLogo = (RectImageView) headerView.findViewById( GrouponViewIds.header_logo_img);
        headerSortDefault = (LinearLayout) headerView.findViewById(GrouponViewIds.brand_detail_sort_default_layout);
        headerSortDiscount = (LinearLayout) headerView.findViewById(GrouponViewIds.brand_detail_sort_discount_layout);
        headerSortSale = (LinearLayout) headerView.findViewById(GrouponViewIds.brand_detail_sort_sale_layout);
        headerTransparentView = headerView.findViewById(GrouponViewIds.header_transparent_view);


        // 尾部 排序
        sortDefault = (LinearLayout) this.findViewById(GrouponViewIds.brand_detail_sort_default_layout);
        sortDiscount = (LinearLayout) this.findViewById(GrouponViewIds.brand_detail_sort_discount_layout);
        sortSale = (LinearLayout) this.findViewById(GrouponViewIds.brand_detail_sort_sale_layout);

        headerDiscountLayout = (LinearLayout) headerView.findViewById( GrouponViewIds.brand_detail_discount_layout );
        timeLeftView = (TextView) headerView.findViewById( GrouponViewIds.brand_time_left_tv );
        discountView = (TextView) headerView.findViewById( GrouponViewIds.brand_discount_tv );

        bannerUpLayout = (LinearLayout) this.findViewById( GrouponViewIds.brand_banner_up_layout );
        logoImage = (RectImageView) this.findViewById( GrouponViewIds.brand_logo_img );

        listView = (PagingListView) this.findViewById(GrouponViewIds.brand_detail_listview);
        floatLayout = (LinearLayout) this.findViewById(GrouponViewIds.brand_detail_float_layout);


        topLayout = (LinearLayout) this.findViewById( GrouponViewIds.brand_top_layout );

        // 事件设置
        headerSortDefault.setOnClickListener(this);
        headerSortDiscount.setOnClickListener(this);
        headerSortSale.setOnClickListener(this);

        sortDefault.setOnClickListener(this);
        sortDiscount.setOnClickListener(this);
        sortSale.setOnClickListener(this);

        // Header added before setAdapter so the list wraps the adapter with it.
        listView.addHeaderView(headerView);
        listView.setOnItemClickListener(this);

        viewMode = 1;

        // The stored mode defaults to 1; mode 1 uses the big-picture item layout with 1 column,
        // and any other value uses the grid layout with 2.
        viewMode = PreferenceStore.getInt(viewModeKey, 1);

        adapter = new GrouponGridAdapter(this, grouponPage, viewMode == 1 ? GrouponLayouts.groupon_brand_detail_list_mode_item : GrouponLayouts.groupon_brand_detail_grid_mode_item, viewMode == 1 ? 1 : 2);

        if (this.progressFooter == null) {
            this.progressFooter = (LinearLayout) LayoutInflater.from(this).inflate(GrouponLayouts.groupon_progressbar, null);

        }

        // Adding a footer before setAdapter makes the list wrap its adapter for footers, which
        // older Android versions require; removing it right after keeps it off screen.
        listView.addFooterView(this.progressFooter, null, false);
        listView.setAdapter(adapter);

        listView.removeFooterView(this.progressFooter);

        listView.a(new LoadMoreListener(this));
        listView.setOnScrollListener(new ScrollListener(this));

        // 默认选中 综合排序
        sortDefault.setSelected(true);
        // The default sort starts selected on both bars without going through setSortIndex, so
        // sortIndex stays -1.
        headerSortDefault.setSelected(true);
        // sortType is reset here before the first load, so the default order is sent.
        sortType = 0;

        // The list request goes out first, and the progress indicator is shown after it is sent.
        loadGrouponList();
        showProgress();


        // 加载品牌信息
        RequestBuilder builder = AppContext.newRequest();
        Map<String, Object> parameters = new HashMap<>();
        areaId = AppSettings.getAreaId();
        parameters.put("areaid", areaId);
        parameters.put("brandid", this.brandId);
        builder.setRequest( "/groupon/getBrandGrouponById?",
                parameters, new BrandGrouponTypeToken(this).getType());
        builder.setHttpMethod( "get");
        builder.setCallback( new BrandGrouponCallback(this) );
        builder.execute();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The visible mode item depends on viewMode as read in onCreate: big-picture mode offers
        // the grid switch, and grid mode offers the big-picture switch.
        shareItem = menu.add(Menu.NONE, GrouponViewIds.menu_share, 0, "分享").setIcon(DrawableIds .menu_share_icon);
        shareItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        gridPicItem = menu.add(Menu.NONE, GrouponViewIds.menu_modeGridPic, 0, "显示小图").setIcon(DrawableIds.groupon_brand_detail_mode_grid);
        bigPicItem = menu.add(Menu.NONE, GrouponViewIds.menu_modeBigPic, 0, "显示大图").setIcon(DrawableIds.groupon_brand_detail_mode_big_pic);
        if (viewMode == 1) {
            gridPicItem.setVisible(true);
            bigPicItem.setVisible(false);
        } else {
            gridPicItem.setVisible(false);
            bigPicItem.setVisible(true);
        }
        gridPicItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        bigPicItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so no ticks are scheduled after the activity is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int itemPosition, long id) {

        // 统计 点击列表
        GrouponTracker.trackQuit(String.valueOf(itemPosition));

        /* 跳转到详情页 */
        GrouponVO grouponVO = (GrouponVO) parent.getAdapter().getItem(itemPosition);
        if (grouponVO == null) {
            Logger.debug("grouponVO is null...");
        } else {
            Intent intent = new Intent(this, GrouponSummaryActivity.class);
            intent.putExtra("grouponid", grouponVO.getId());
            // The site type is added only when the deal has one.
            if (grouponVO.getSiteType() != null) {
                intent.putExtra("sitetype", grouponVO.getSiteType());
            }
            startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
            return true;
        }

        if (GrouponViewIds.menu_share == item.getItemId()) {
            // Sharing works only after brand info has loaded; the parameters are handed to the
            // share URL through getUrlIntent.
            if( grouponPage != null && brandVO != null ){
                HashMap params = new HashMap<>();
                params.put("style", "0");
                params.put("title", "【示例商城】" + brandVO.getShortName());
                params.put("text", brandVO.getSellPointTip() + " " + brandVO.getFavourTip());
                params.put("picture", brandVO.getImageLogoUrl());
                params.put("targetUrl", brandVO.getH5DetailUrl());

                startActivity( getUrlIntent("yhd://share", "brandgroupondetail", params) );
            }
            return super.onOptionsItemSelected(item);
        }

        // The new position stays 0 unless a mode item was picked. Example: position 6 maps to 12
        // when switching to grid and to 3 when switching to big pictures.
        int newPosition = 0;
        if (GrouponViewIds.menu_modeGridPic == item.getItemId()) {
            GrouponTracker.trackRefresh();
            gridPicItem.setVisible(false);
            bigPicItem.setVisible(true);
            Logger.error("统计：列表模式");
            adapter.updateLayout( GrouponLayouts.groupon_brand_detail_grid_mode_item, 2 );
            PreferenceStore.put(viewModeKey, Integer.valueOf(2));
            newPosition = position * 2;
        }

        if (GrouponViewIds.menu_modeBigPic == item.getItemId()) {
            GrouponTracker.trackRefresh();
            gridPicItem.setVisible(true);
            bigPicItem.setVisible(false);
            Logger.error("统计：大图模式");
            adapter.updateLayout( GrouponLayouts.groupon_brand_detail_list_mode_item, 1 );
            PreferenceStore.put(viewModeKey, Integer.valueOf(1));
            newPosition = position / 2;
        }

        // The mapped position is applied only when it is inside the list's current count.
        if (newPosition < listView.getCount()) {
            listView.setSelection(newPosition);
        }

        Logger.debug("position: " + position);
        Logger.debug("targetPosition: " + newPosition);

        // Refreshes the list so the new item layout and column count take effect.
        adapter.notifyDataSetChanged();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    
}
