/*
 * Shows the upcoming group-buy deals, split into up to three date tabs, as a paged pull-to-refresh
 * list. onCreate asks for the server's daily time, which relabels the middle and right tabs, and
 * then resolves an area id, either from preferences or by matching User.provinceId against the
 * area list. With the area known, it requests a date map whose sorted values become the tab dates.
 * It then loads page 1 for the left date. All replies arrive in handleResult, keyed by their
 * resource id. Tab changes, pull-to-refresh and reaching the list's end reload or extend
 * grouponList through loadGrouponList.
 */
package com.mivilor.main.groupon;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.groupon.adapter.GrouponListAdapter;
import com.mivilor.main.model.User;
import com.mivilor.main.product.ProductListActivity;
import com.mivilor.main.view.ProductTabWidget;
import com.mivilor.main.view.ProductTabWidget.OnTabSelectedListener;
import com.mivilor.main.view.PullToRefreshBase.OnLastItemVisibleListener;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.StatTracker;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DensityUtil;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.groupon.GrouponAreaVO;
import com.prinevo.mobile.vo.groupon.GrouponVO;
import com.prinevo.mobile.vo.home.DailyTimeVO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 团购---即将开团
 */

public class GrouponSoonActivity extends ProductListActivity implements
        View.OnClickListener,
        AdapterView.OnItemClickListener, OnTabSelectedListener,
        OnLastItemVisibleListener {

    /**
     * Backing list handed to grouponAdapter, so clearing or appending here followed by
     * notifyDataSetChanged is what the list view shows.
     */
    private ArrayList<GrouponVO> grouponList = new ArrayList<GrouponVO>();
    private GrouponListAdapter grouponAdapter = null;
    /**
     * Zero means no area is stored in preferences yet, which triggers the area-list request in
     * onCreate.
     */
    private Long areaId;
    /**
     * One handle shared by the area-list, date-map and page requests, so onDestroy and
     * loadGrouponList cancel whichever request was started last.
     */
    private ApiRequestTask requestTask = null;
    private ProductTabWidget tabWidget;
    /**
     * Set when a page request starts and cleared when its reply is handled, so onLastItemVisible
     * does not start a second page request while one is pending.
     */
    private boolean loading;
    /**
     * Date string sent as the last argument of each page request; it is one of leftDate,
     * middleDate or rightDate.
     */
    private String currentDate;
    private int selectedTabIndex;

    // 生成的团购日期
    private String leftDate, middleDate, rightDate;

    @Override
    protected void onResume() {
        StatTracker.trackPage41000();
        super.onResume();
    }

    /**
     * Restarts the list for the current date: resets paging state, optionally shows the progress
     * dialog, hides the footer and empty views, and requests page 1.
     */
    void setSlideEnabled(boolean enabled) {
        searchState.reset();
        DebugLog.debug("reLoad");
        if (enabled) {
            showProgress();
        }
        listViewProxy.showLoadingView(false);
        listViewProxy.showEmptyView(false);
        loadGrouponList(1);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position,
                            long id) {
        // List positions are treated as one ahead of grouponList indices and clamped at zero, e.g.
        // position 3 opens item 2, and positions 0 and 1 both open item 0.
        int index;
        if (position - 1 < 0) {
            index = 0;
        } else {
            index = position - 1;
        }
        GrouponVO similarVO = grouponList.get(index);
        StatTracker.trackEvent41000_2(String.valueOf(position));
        GrouponSummaryActivity.startById(this, similarVO.getId(), 2);
        DebugLog.debug("onItemClick", position);
    }

    /**
     * Loads the next page only when no request is pending and pages remain, e.g. pageNo 2 of
     * pageCount 3 requests page 3, while pageNo 3 of 3 does nothing.
     */
    @Override
    public void onLastItemVisible() {

        // 正在加载
        if (loading) {
            return;
        }

        // 判断是否还有下一页
        boolean hasNext = searchState.pageNo < searchState.pageCount;
        if (!hasNext) {
            return;
        }

        listViewProxy.showLoadingView(true);

        this.loadGrouponList(searchState.pageNo + 1);
    }

    @Override
    public void handleResult(Message msg) {
        // Dispatches every network reply by the id given to its ApiRequestTask.
        switch (msg.what) {
            case R.id.dating_today_btn:
                // 开团日期
                long currentTimeMillis = System.currentTimeMillis();
                // Falls back to the device clock when the reply or its time is null.
                DailyTimeVO dailyTimeVO = (DailyTimeVO) msg.obj;
                if (dailyTimeVO != null) {
                    Long time = dailyTimeVO.getAndroidTime();
                    if (time != null) {
                        currentTimeMillis = time;
                    }
                }
                // 中间tab
                Calendar calendar = Calendar.getInstance();
                // The middle tab gets the reference day as MM/dd followed by the weekday.
                calendar.setTimeInMillis(currentTimeMillis);
                String dateWithFormate = DateFormat.format("MM/dd",
                        calendar.getTime()).toString();
                // The abbreviated weekday has "周" rewritten to "星期", so a label reads like
                // "03/05星期三".
                String dayOfWeek = DateFormat.format("EEE",
                        calendar.getTime()).toString().replace("周", "星期");
                listViewProxy.updateFloatTabLabel(
                        "tab_middle", dateWithFormate
                                + dayOfWeek);
                // 后面tab
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                // Calendar.add also rolls the month and year, so the right tab shows the following
                // day even at month end.
                dateWithFormate = DateFormat.format("MM/dd",
                        calendar.getTime()).toString();
                dayOfWeek = DateFormat.format("EEE",
                        calendar.getTime()).toString().replace("周", "星期");
                listViewProxy.updateFloatTabLabel(
                        "tab_right", dateWithFormate
                                + dayOfWeek);
                break;
            case R.id.buildPreviewGrouponCountMap: {
                Map mapResult = (Map) msg.obj;
                if (mapResult != null) {
                    // The comparator orders the map's keys, and the values, taken in that order,
                    // are the dates for the tabs.
                    TreeMap treeMap = new TreeMap(
                            new GrouponSoonIntegerComparator(this));
                    treeMap.putAll(mapResult);
                    tabWidget
                            .setDividerDrawable(R.color.products_sort_tab_divider_color);
                    // The first value goes to tab_left, the second to tab_middle, and all later
                    // ones to tab_right. Each date is also kept in the matching field so that
                    // onTabSelected can send it.
                    int index = 0;
                    for (String dateForTheGrouponItem : (Collection<String>) treeMap.values()) {
                        String indicatorTag = null;
                        if (index == 0) {
                            indicatorTag = "tab_left";
                        } else if (index == 1) {
                            indicatorTag = "tab_middle";
                        } else {
                            indicatorTag = "tab_right";
                        }
                        tabWidget
                                .addIndicatorTab(tabWidget
                                        .newTabWidgetSpec(indicatorTag)
                                        .setIndicator(
                                                dateForTheGrouponItem, null, 1)
                                        .setIndicatorBackgroundDrawable(
                                                getResources()
                                                        .getDrawable(
                                                                R.drawable.groupon_sort_tab_selector)));
                        if (index == 0) {
                            leftDate = dateForTheGrouponItem;
                        } else if (index == 1) {
                            middleDate = dateForTheGrouponItem;
                        } else {
                            rightDate = dateForTheGrouponItem;
                        }
                        TextView catelogView = (TextView) tabWidget
                                .getChildTabViewAt(index).findViewById(
                                        R.id.product_sort_category_tv);
                        catelogView.setTextColor(getResources().getColor(
                                R.color.gray_999999));
                        catelogView.setMaxWidth(DensityUtil.dip2px(this, 150));
                        index++;
                        // Stops after three tabs, so a map with five entries still creates only
                        // left, middle and right. With fewer than three entries, the unused date
                        // fields stay null.
                        if (index > 2) {
                            break;
                        }
                    }
                    DebugLog.debug(leftDate + "," + middleDate + ","
                            + rightDate);
                    listViewProxy
                            .setCurrentFloatTab("tab_left");
                    // Starts on the left date. An empty map leaves leftDate null, and page 1 is
                    // then requested with a null date.
                    currentDate = leftDate;
                    loadGrouponList(1);
                } else {
                    // A null map ends loading with an error toast, and no page request is made.
                    showToast("网络异常, 请稍后再试");
                    cancelProgress();
                }
            }
            break;
            case R.id.groupon_getgrouponarealist:
                if (msg.obj != null) {
                    List<GrouponAreaVO> areaList = (List<GrouponAreaVO>) msg.obj;
                    for (int i = 0; i < areaList.size(); i++) {
                        // Takes the first area whose province matches the user's. It stores that
                        // area's name and id, sets User.areaId and moves on to the date map. With
                        // no match, nothing further is requested.
                        if (User.provinceId == areaList.get(i).getProvinceId().longValue()) {
                            spManager.put(
                                    "GROUPON_SHAREDPREFERENCES_AREANAME",
                                    (Object) areaList.get(i).getName());
                            this.areaId = areaList.get(i).getId();
                            spManager
                                    .put(
                                            "GROUPON_SHAREDPREFERENCES_AREAID",
                                            this.areaId);
                            User.areaId = this.areaId;
                            loadPreviewGrouponCountMap();
                            break;
                        }
                    }
                }
                break;
            case R.id.listForecastGrouponVOPage:
                Page page = (Page) msg.obj;
                if (page != null) {
                    // Paging fields are updated from the reply first, so the pageNo checks below
                    // refer to the page just received.
                    searchState.applyPage(page);
                    List<?> list = page.getObjList();
                    listViewProxy.showLoadingView(false);
                    if (list != null && list.size() > 0) {
                        // Page 1 replaces the list and later pages append to it, so a refresh or
                        // tab switch does not mix dates.
                        if (searchState.pageNo == 1) {
                            grouponList.clear();
                        }
                        grouponList.addAll((List<GrouponVO>) list);
                        listViewProxy.setFloatTabEnabled(
                                "tab_left", true);
                        grouponAdapter.notifyDataSetChanged();
                    } else {
                        // An empty reply clears the list only on page 1, so an empty later page
                        // keeps the earlier rows while the empty view is shown.
                        if (searchState.pageNo == 1) {
                            grouponList.clear();
                            grouponAdapter.notifyDataSetChanged();
                        }
                        listViewProxy.showEmptyView(true);
                    }
                    // Toasts once every item is loaded, e.g. totalCount 25 and 25 rows held after
                    // the last page.
                    if ((searchState.totalCount > 0)
                            && (grouponList.size() == searchState.totalCount)) {
                        showToast("所有商品加载完成!");
                    }
                } else {
                    listViewProxy.showLoadingView(false);
                    listViewProxy.showEmptyView(true);
                }
                // Only a page-1 reply ends the pull-to-refresh animation and stamps the refresh
                // time.
                if (searchState.pageNo == 1) {
                    listViewProxy.getPullToRefreshListView()
                            .onRefreshComplete();
                    TextView refreshTime = (TextView) findViewById(R.id.refresh_time);
                    refreshTime
                            .setText("上次更新:"
                                    + DateFormat.format("yyyy-MM-dd kk:mm",
                                    new Date()));
                }
                // Reached for both null and non-null pages, so the list can request more pages
                // afterwards.
                loading = false;
                cancelProgress();
                break;
            default:
                break;
        }
    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        setLeftButton();
        setTitle("即将开团");

        // The adapter gets the same grouponList instance that handleResult later mutates.
        grouponAdapter = new GrouponListAdapter(this, grouponList, R.layout.groupon_list_view_item3, 0);

        listViewProxy.getPullToRefreshListView().setRefreshingLabel(
                "刷新中...");
        listViewProxy.getPullToRefreshListView().setReleaseLabel(
                "松开即可刷新...");
        listViewProxy.getPullToRefreshListView().setPullLabel(
                "下拉可以刷新...");
        listViewProxy.getPullToRefreshListView().setPullBeyongTop(true);
        listViewProxy.getPullToRefreshListView()
                .setDisableScrollingWhileRefreshing(true);
        listViewProxy.setCanShowFloatTabContent(true);
        listViewProxy.setOnLastItemVisibleListener(this, true);
        listViewProxy.setOnItemClickListener(this);
        listViewProxy.setOnTabSelectedListener(this);
        listViewProxy.getListView().setFadingEdgeLength(0);
        listViewProxy.getListView().setDividerHeight(0);
        listViewProxy.setCanPullRefresh(true);
        listViewProxy.setAdapter(grouponAdapter);
        // The left tab stays disabled until a non-empty page arrives and handleResult enables it.
        listViewProxy.setFloatTabEnabled(
                "tab_left", false);
        // Pull-to-refresh is handled by a separate listener that receives this activity.
        listViewProxy.getPullToRefreshListView().setOnRefreshListener(
                new GrouponSoonRefreshListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeView(this);
        // The time request runs alongside the area and date-map requests, and its reply only
        // relabels tabs.
        ApiRequestTask dailytimeTask = new ApiRequestTask("getDailyTimeVO",
                handler, R.id.dating_today_btn,
                new GrouponSoonDailyTimeTypeToken(this).getType());
        dailytimeTask.execute(NetConfig.getClientInfo());
        showProgress();
        // A stored area skips the area-list request and goes straight to the date map.
        areaId = spManager.getLong(
                "GROUPON_SHAREDPREFERENCES_AREAID", 0L);
        if (areaId == 0) {
            requestTask = new ApiRequestTask("getGrouponAreaList", handler,
                    R.id.groupon_getgrouponarealist,
                    new GrouponSoonAreaListTypeToken(this).getType());
            requestTask.execute(NetConfig.getClientInfo());
        } else {
            User.areaId = areaId;
            loadPreviewGrouponCountMap();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the last started request and drops pending area-list and page messages so they
        // are not handled after destruction.
        if (requestTask != null) requestTask.cancel(true);
        if (handler != null) {
            handler.removeMessages(R.id.groupon_getgrouponarealist);
            handler.removeMessages(R.id.listForecastGrouponVOPage);
        }
    }

    /**
     * Requests one page for currentDate. It does nothing once the activity is finishing.
     */
    private void loadGrouponList(int pageNo) {
        // 如果Activity已关闭
        if (this.isFinishing()) {
            return;
        }

        loading = true;
        // Cancelling the previous task and removing its queued reply keeps a stale page from
        // overwriting the list after a tab switch or refresh.
        if (requestTask != null) {
            requestTask.cancel(true);
            handler.removeMessages(R.id.listForecastGrouponVOPage);
        }
        requestTask = new ApiRequestTask("listForecastGrouponVOPage",
                handler, R.id.listForecastGrouponVOPage,
                new GrouponSoonPageTypeToken(this).getType());
        DebugLog.debug("currentDate is " + currentDate);
        // Uses User.areaId rather than the areaId field, and pageSize from the parent class.
        requestTask
                .execute(NetConfig.getClientInfo(), 1L,
                        User.areaId, pageNo, pageSize, currentDate);
    }

    /**
     * Requests the date map for User.areaId. Its reply builds the tabs and starts the first page
     * load.
     */
    private void loadPreviewGrouponCountMap() {
        requestTask = new ApiRequestTask("buildPreviewGrouponCountMap",
                handler, R.id.buildPreviewGrouponCountMap,
                new GrouponSoonSortMapTypeToken(this).getType());
        requestTask.execute(1L, User.areaId);
    }

    /**
     * Maps the tab tag to its stored date and records which tab (1 to 3) was chosen. An unknown
     * tag keeps the current date. A reload happens only when canReload is true.
     */
    @Override
    public void onTabSelected(int index, String tag, boolean canReload) {
        DebugLog.debug(index, tag, canReload);
        if ("tab_left".equals(tag)) {
            currentDate = leftDate;
            StatTracker.trackEvent41000_2_1("1");
        } else if ("tab_middle".equals(tag)) {
            currentDate = middleDate;
            StatTracker
                    .trackEvent41000_2_1("2");
        } else if ("tab_right".equals(tag)) {
            currentDate = rightDate;
            StatTracker
                    .trackEvent41000_2_1("3");
        }

        if (canReload) {
            setSlideEnabled(true);
        }
    }

    /**
     * Keeps the widget to which the date-map reply adds its tabs. It must be set before that reply
     * arrives.
     */
    @Override
    public final void attachTabView(ProductTabWidget tabWidget, int selectedIndex) {
        this.tabWidget = tabWidget;
        this.selectedTabIndex = selectedIndex;
    }
}
