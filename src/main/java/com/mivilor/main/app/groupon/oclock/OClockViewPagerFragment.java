/*
 * Shows one seckill round as a pull-to-refresh list of its deals, paged from the server pageSize
 * items at a time, with an optional auto-cycling advertisement banner as the list header. The
 * arguments give the round's id, day, time point and whether it is the last round. loadPage turns
 * these into a page request, and the reply comes back through handleMessage. Replies append only
 * pages newer than the adapter's page index, update the total page count and decide which footer
 * the list shows. The banner reads its list from the parent OClockBuyFragmentHorizontal, whose
 * refreshPage calls refresh() to restart loading from page one.
 */
package com.mivilor.main.app.groupon.oclock;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.paging.listview.LoadingView;
import com.mivilor.main.app.groupon.GrouponResIds.ColorRes;
import com.mivilor.main.app.groupon.GrouponResIds.IdRes;
import com.mivilor.main.app.groupon.GrouponResIds.LayoutRes;
import com.mivilor.main.app.groupon.api.DateTextUtil;
import com.mivilor.main.app.groupon.oclock.adapter.HourBuyAdapter;
import com.mivilor.main.app.groupon.oclock.request.GrouponApi;
import com.mivilor.main.app.groupon.oclock.vo.GrouponAdvertisementOut;
import com.mivilor.main.app.groupon.oclock.vo.GrouponPaginationOut;
import com.mivilor.main.component.adapter.CyclePagerAdapter;
import com.mivilor.main.component.util.ToastUtil;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.component.view.PageIndicator;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.net.client.NetworkRequester;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder2;
import com.mivilor.main.core.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * ViewPager中的一页，秒杀Tab中的一场
 *
 */
public class OClockViewPagerFragment extends AbstractFragment{

    private LinearLayout rootView;
    PullToRefreshListView refreshListView;
    ListView listView;
    HourBuyAdapter adapter;
    LayoutInflater inflater;
    private RelativeLayout advertisementView;
    ViewPager advertisementPager;
    private PageIndicator advertisementIndicator;
    long activityId;
    Long activityDate;
    String timePoint = "";
    boolean isLast;
    /**
     * Last page number accepted from the server; 0 means none yet, so loadPage asks for page 1.
     */
    int currentPage = 0;
    LoadingView loadingView;
    LinearLayout bottomDivider;
    /**
     * Set to true by refresh and cleared when a page reply arrives, successful or not.
     */
    boolean loading;
    PullToRefreshBase.Mode refreshMode;
    /**
     * Items per request, and the divisor for the total page count; a value of 0 makes the page
     * count 0 instead of dividing.
     */
    int pageSize = 10;
    List<GrouponAdvertisementOut> advertisements=new ArrayList<GrouponAdvertisementOut>();

    public static OClockViewPagerFragment newInstance(long activityId, Long activityDate, String timePoint, boolean isLast) {
        // activityDate must not be null, because putLong unboxes it.
        OClockViewPagerFragment oClockViewPagerFragment = new OClockViewPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLast", isLast);
        bundle.putLong("activityId", activityId);
        bundle.putLong("activityDate", activityDate);
        bundle.putString("timePoint", timePoint);
        oClockViewPagerFragment.setArguments(bundle);
        return oClockViewPagerFragment;
    }

    final void loadPage(){
        showProgress();
        // The time parameter is the round's day followed by the time point and zero seconds, so
        // timePoint "10:00" adds " 10:00:00". activityId is narrowed to int.
        GrouponApi.queryGrouponPage(CoreSettings.getProvinceId(),
                DateTextUtil.formatDate(new Date(activityDate),"yyyy-MM-dd")+" "+timePoint+":00",
                (int) activityId, currentPage + 1, pageSize, handler,true);
    }

    Runnable autoScrollTask=new OClockAutoScrollTask(this);

    final void stopAutoScroll() {
        // Removes only tasks that have been posted but have not run yet.
        handler.removeCallbacks(autoScrollTask);
    }

    /**
     * 重新开始广告轮播，5秒后切换
     */
    final void startAutoScroll() {
        // Removing first means repeated calls leave a single pending task, so the banner never
        // advances faster than every 5 seconds.
        stopAutoScroll();
        handler.postDelayed(autoScrollTask, 5000L);
    }

    public final void refresh() {
        if (adapter != null) {
            adapter.c();
            // Cancels any in-flight request for the page path before restarting; currentPage 0
            // makes loadPage ask for page 1.
            NetworkRequester.cancelRequest(RequestBuilder2.forPath("/groupon/findHourbuyGrouponMobilePage"));
            currentPage = 0;
            loading = true;
            loadPage();
        }
    }

    public final void readArguments(Bundle bundle) {
        // Reads the same keys as onCreate does. Because String.valueOf receives an Object, a
        // missing timePoint becomes the text "null".
        this.activityId = bundle.getLong("activityId");
        this.activityDate = bundle.getLong("activityDate");
        this.timePoint = String.valueOf(bundle.get("timePoint"));
        isLast = bundle.getBoolean("isLast");
    }

    @Override
    public void handleMessage(Message msg) {
        // Hides the progress indicator on every message, not only on page replies.
        cancelProgress();
        if (IdRes.find_hourbuy_grouponmobile_page == msg.what) {
            if(refreshListView.o()){
                refreshListView.p();
                adapter.c();
            }
            ResultVO resVO = (ResultVO) msg.obj;
            if (resVO.isOKHasData()) {
                loading = false;
                GrouponPaginationOut pageO = (GrouponPaginationOut) resVO.getData();
                // Only pages after the adapter's current index are appended, so a repeated or late
                // reply for an earlier page adds nothing and leaves the totals as they were.
                if (pageO.getCurrentPage() > adapter.getPageIndex()) {
                    adapter.appendGroupons(pageO.getResultList());
                    currentPage = pageO.getCurrentPage();
                    int totalCount = pageO.getTotalCount().intValue();
                    // Ceiling division: 25 items at 10 per page give 2 + 1 = 3 pages, while 30
                    // give exactly 3.
                    adapter.setTotalPages(pageSize > 0 ? (totalCount / pageSize + (totalCount % pageSize == 0 ? 0 : 1)) : 0);
                }
                // The loading footer is added only while the list holds exactly one footer, and
                // pulling is then limited to the start.
                if (adapter.b() && listView.getFooterViewsCount() == 1) {
                    listView.addFooterView(loadingView);
                    refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else if (!adapter.b() && isLast) {
                    // The divider is inflated once per view and re-added after removal, so the
                    // list holds at most one divider footer.
                    if (bottomDivider == null) {
                        bottomDivider = (LinearLayout) inflater.inflate(LayoutRes.groupon_oclock_bottom_div, null);
                        bottomDivider.setBackgroundColor(getResources().getColor(ColorRes.gray_f5f5f5));
                    }
                    listView.removeFooterView(bottomDivider);
                    listView.addFooterView(bottomDivider);
                }
            } else {
                // The toast shows only when getUserVisibleHint is true; in any case loading is
                // cleared.
                if(getUserVisibleHint()) {
                    ToastUtil.show("我们正在尽力加载中，请稍后");
                }
                loading = false;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            activityId = bundle.getLong("activityId");
            activityDate = bundle.getLong("activityDate");
            timePoint = String.valueOf(bundle.get("timePoint"));
            isLast = bundle.getBoolean("isLast");
        }
        Logger.e("OClockViewPagerFragment", this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater=inflater;
        rootView = (LinearLayout) inflater.inflate(LayoutRes.groupon_oclock_horizontal_fragment_root, container, false);
        // Reset here because the fragment can outlive its view inside the pager. A recreated view
        // starts again from page 1 and inflates a new divider.
        currentPage = 0;
        loading = false;
        bottomDivider = null;
        refreshListView = (PullToRefreshListView) rootView.findViewById(IdRes.groupon_oclock_list);
        refreshListView.getLoadingLayoutProxy(true, false).b("努力加载中...");
        refreshListView.getLoadingLayoutProxy(true, false).c("松开即可刷新...");
        refreshListView.getLoadingLayoutProxy(true, false).a("下拉可以刷新...");
        // The last round refreshes only from the top. Other rounds also allow pulling from the
        // end, and those labels speak of switching to the next round.
        if (isLast) {
            refreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
        } else {
            refreshListView.getLoadingLayoutProxy(false, true).b("切换中...");
            refreshListView.getLoadingLayoutProxy(false, true).c("松开查看下一场秒杀商品");
            refreshListView.getLoadingLayoutProxy(false, true).a("继续拖动，查看下一场秒杀商品");
            refreshMode = PullToRefreshBase.Mode.BOTH;
        }
        refreshListView.setMode(refreshMode);
        refreshListView.setOnRefreshListener(new RefreshListener(this));
        loadingView=new LoadingView(getActivity());
        // The inner ListView receives the headers, footers and adapter; the wrapper keeps the pull
        // modes and labels.
        listView = refreshListView.j();
        adapter = new HourBuyAdapter(getActivity(), handler,inflater);
        listView.setOnScrollListener(new PagingScrollListener(this));
        advertisementView= (RelativeLayout) this.inflater.inflate(LayoutRes.groupon_hour_buy_advertisement_view,rootView,false);
        advertisementView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        advertisementPager = (ViewPager) advertisementView.findViewById(IdRes.view_pager_gallery);
        // The banner height is 31.6% of the screen width, so a 1080 px screen gives (int) 341.28 =
        // 341 px.
        advertisementView.getLayoutParams().height = (int) (AppContext.getDeviceInfo().screenWidth * 0.316);
        advertisementPager.setPageTransformer(false,new com.c.a.a.b());
        // The parent fragment must be OClockBuyFragmentHorizontal or this cast throws. The list is
        // read once, so a later advertisement reply does not reach this view.
        advertisements=((OClockBuyFragmentHorizontal)this.getParentFragment()).getAdvertisements();
        CyclePagerAdapter gallerysAdapter=new OClockAdvertisementAdapter(this,advertisements);
        gallerysAdapter.isCycleFlow(true);
        advertisementPager.setAdapter(gallerysAdapter);
        advertisementPager.setOnTouchListener(new OClockAdvertisementTouchListener(this));
        // The banner becomes a header only if advertisements exist when the view is created.
        // Headers are added before setAdapter, which ListView on older Android requires.
        if(CollectionUtil.isNotEmpty(advertisements)){
            listView.addHeaderView(advertisementView);
        }else{
            listView.removeHeaderView(advertisementView);
        }
        advertisementIndicator=(PageIndicator) advertisementView.findViewById(IdRes.indicator);
        advertisementIndicator.setViewPager(advertisementPager);
        listView.setAdapter(adapter);
        // Each new view fetches its current page at once, without waiting for refresh.
        loadPage();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Dismisses any progress still showing so that it does not outlive the view.
        cancelProgress();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        if (adapter != null) {
            // Redraws the existing rows on resume without sending a new request.
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }

}
