/*
 * Shows two tabs in one PagingListView: today's time points and a paged end-time list.
 * onActivityCreated requests the banner advertisements and the time points. Every reply arrives in
 * handleMessage, which fills the shared HourbuyAdapter, the banner pager header or an empty view.
 * A pendingRequests counter keeps the progress indicator visible while counted requests are
 * outstanding. A one-second Timer running CountDownTask and a delayed banner auto-scroll task on
 * the handler are started and stopped with the fragment lifecycle.
 */
package com.mivilor.main.app.groupon.oclock;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.paging.listview.LoadingView;
import com.paging.listview.PagingListView;
import com.mivilor.main.app.groupon.ColorResources;
import com.mivilor.main.app.groupon.GrouponLayouts;
import com.mivilor.main.app.groupon.GrouponResource;
import com.mivilor.main.app.groupon.GrouponViewIds;
import com.mivilor.main.app.groupon.oclock.adapter.HourbuyAdapter;
import com.mivilor.main.app.groupon.oclock.request.GrouponApi;
import com.mivilor.main.app.groupon.oclock.vo.GrouponAdvertisementOut;
import com.mivilor.main.app.groupon.oclock.vo.GrouponHourbuyTimeOut;
import com.mivilor.main.app.groupon.oclock.vo.GrouponPaginationOut;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.component.adapter.CyclePagerAdapter;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.component.view.PageIndicator;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.AppLinkHandler;
import com.mivilor.main.core.util.CollectionUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;

public class OClockBuyFragment extends AbstractFragment {


  LayoutInflater inflater;
  private ViewGroup rootView;

  RelativeLayout stickView;
  PagingListView listView;
  HourbuyAdapter adapter;

  private TextView hourBuyButton;
  private TextView endTimeButton;
  private View advertisementView;

  ViewPager galleryPager;
  private PageIndicator indicator;

  private Timer timer;

  private LinearLayout emptyView;

  private LinearLayout endTimeEmptyView;

  LoadingView loadingView;

  /**
   * Filled in place by handleMessage, so the list object given to OClockAdvertisementAdapter in
   * onCreateView is never replaced.
   */
  List<GrouponAdvertisementOut> advertisements = new ArrayList<GrouponAdvertisementOut>();
  private List<GrouponHourbuyTimeOut> timePoints = new ArrayList<GrouponHourbuyTimeOut>();
  private GrouponPaginationOut pagination = new GrouponPaginationOut();

  /**
   * Number of counted requests still in flight; the progress indicator stays up while it is above
   * zero.
   */
  private int pendingRequests = 0;
  /**
   * Last end-time page received; loadNextEndTimePage asks for currentPage + 1.
   */
  int currentPage = 0;
  /**
   * Kept from the previous reply when a reply carries a null total.
   */
  Long totalCount = 0l;

  private LinearLayout emptyContainer;

  /**
   * Set in onStop so that onStart can tell a restart from the first start.
   */
  private boolean stopped = false;


  private Runnable autoScrollTask = new AutoScrollTask(this);

  boolean endReached;

  /**
   * Removing any pending task before posting keeps at most one auto-scroll queued from here, with
   * the first run after 5000 ms.
   */
  final void startAutoScroll() {
    stopAutoScroll();
    handler.postDelayed(autoScrollTask, 5000);
  }

  /**
   * Counts requests up and down: the advertisement and time-point requests give 2, the first reply
   * leaves 1 with progress still shown, and the second gives 0 and cancels it. A negative count is
   * clamped back to 0.
   */
  private void adjustProgress(boolean requesting) {
    if (requesting) {
      pendingRequests++;
    } else {
      pendingRequests--;
    }
    if (pendingRequests > 0) {
      showProgress();
    } else {
      pendingRequests = 0;
      cancelProgress();
    }
  }

  final void stopAutoScroll() {
    handler.removeCallbacks(autoScrollTask);
  }

  /**
   * Asks for the time points of today's date, formatted as yyyy-MM-dd, and counts the request as
   * pending.
   */
  private void requestTimePoints() {
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    GrouponApi.fetchHourbuyTime(dateFormat.format(new Date()), handler);
    adjustProgress(true);
  }

  /**
   * Requests the next end-time page with a page size of 10. After onClick resets currentPage to 0
   * this is page 1. The progress counter is raised only when currentPage is 1.
   */
  final void loadNextEndTimePage() {
    GrouponApi.fetchHourbuyEndTime(currentPage + 1, 10, handler);
    if (currentPage == 1) {
      adjustProgress(true);
    }
  }

  /**
   * Cancelling first ensures only one Timer exists. CountDownTask then runs every 1000 ms after an
   * initial 1000 ms delay on the Timer's own thread.
   */
  private void startTimer() {
    stopTimer();
    timer = new Timer();
    timer.schedule(new CountDownTask(this), 1000, 1000);
  }

  private void stopTimer() {
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }

  @Override
  public void handleMessage(Message msg) {
    // Progress is cancelled for every message; adjustProgress below shows it again if other
    // counted requests are still pending.
    cancelProgress();

    if (msg.what == GrouponViewIds.find_hourbuy_time) {
      listView.setVisibility(View.VISIBLE);
      emptyContainer.removeAllViews();
      adjustProgress(false);
      @SuppressWarnings("unchecked")
      ResultVO<List<GrouponHourbuyTimeOut>> result = (ResultVO<List<GrouponHourbuyTimeOut>>) msg.obj;
      if (result.isOK()) {
        // The adapter gets the reply's list itself, and scrolling to row 0 makes the new items
        // start at the top.
        timePoints = result.getData();
        listView.setSelection(0);
        adapter.setItems(timePoints);

        // An empty or missing list hides the list and shows the time-point empty view. Otherwise
        // the sticky time header listener is installed.
        if (CollectionUtils.isEmpty(timePoints)) {
          listView.setVisibility(View.GONE);
          emptyContainer.addView(emptyView);
          GrouponTracker.trackVote("0");
        } else {
          listView.setVisibility(View.VISIBLE);
          listView.setOnScrollListener(new StickyTimeScrollListener(this));
        }
      }
    } else if (msg.what == GrouponViewIds.find_hourbuy_end_time) {
      // Each end-time reply clears endReached and removes the loading footer before the new page
      // is applied.
      endReached = false;
      emptyContainer.removeAllViews();
      adjustProgress(false);
      listView.removeFooterView(loadingView);
      @SuppressWarnings("unchecked")
      ResultVO<GrouponPaginationOut> result = (ResultVO<GrouponPaginationOut>) msg.obj;
      if (result.isOK()) {
        pagination = result.getData();
        if (pagination.getTotalCount() != null) {
          totalCount = pagination.getTotalCount();
        }
        currentPage = pagination.getCurrentPage();
        GrouponTracker.trackVote("" + currentPage);
        // Unboxed comparison: a total of 0 shows the end-time empty view instead of the list.
        if (totalCount == 0l) {
          listView.setVisibility(View.GONE);
          emptyContainer.addView(endTimeEmptyView);
        } else {
          listView.setVisibility(View.VISIBLE);
        }
        adapter.setGrouponList(pagination.getResultList());
      }
    } else if (msg.what == GrouponViewIds.find_groupon_advertisement) {
      adjustProgress(false);
      @SuppressWarnings("unchecked")
      ResultVO<List<GrouponAdvertisementOut>> result = (ResultVO<List<GrouponAdvertisementOut>>) msg.obj;
      if (result.isOK()) {
        // The header is added first and removed again when the reply holds no advertisements, so a
        // banner is shown only with data.
        listView.addHeaderView(advertisementView);
        advertisements.clear();
        advertisements.addAll(result.getData());
        if (advertisements.size() > 0) {
          galleryPager.getAdapter().notifyDataSetChanged();
        } else {
          listView.removeHeaderView(advertisementView);
        }
      }
    } else if (msg.what == GrouponViewIds.login_groupon_reserve_number) {
      ResultVO result = (ResultVO) msg.obj;
      if (result.isOK()) {
        Logger.log();
      }
    } else if (msg.what == GrouponViewIds.time_point_count_down) {
      adapter.updateCountDown();
    } else if (msg.what == GrouponViewIds.time_point_count_down_refresh) {
      requestTimePoints();
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Both requests are counted, so progress stays until both replies have arrived.
    GrouponApi.fetchAdvertisement(handler);
    adjustProgress(true);
    requestTimePoints();

  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    // Both bottom tabs scroll the list to the top. The tapped tab turns red and unclickable, and
    // the other turns gray and clickable, so a tab cannot be reloaded by tapping it again.
    if (id == GrouponViewIds.clock_buy_bottom_hour
        || view.getId() == GrouponViewIds.clock_buy_bottom_end_time) {
      final int viewId = view.getId();
      listView.setSelection(0);
      handler.post(new ScrollToTopTask(this));
      if (viewId == GrouponViewIds.clock_buy_bottom_hour) {
        // 按钮状态
        hourBuyButton.setClickable(false);
        hourBuyButton.setTextColor(
            getResources().getColor(ColorResources.hourbuy_red_ff3c25));
        endTimeButton.setClickable(true);
        endTimeButton.setTextColor(getResources().getColor(
            ColorResources.hourbuy_gray_757575));
        // 请求数据
        requestTimePoints();
        GrouponTracker.trackWish("1");
      } else if (viewId == GrouponViewIds.clock_buy_bottom_end_time) {
        // Switching to end times resets paging to page 0 and replaces the scroll listener, so the
        // sticky time header no longer applies.
        showProgress();
        currentPage = 0;
        endReached = false;
        // 按钮状态
        endTimeButton.setClickable(false);
        endTimeButton.setTextColor(
            getResources().getColor(ColorResources.hourbuy_red_ff3c25));
        hourBuyButton.setClickable(true);
        hourBuyButton.setTextColor(getResources().getColor(
            ColorResources.hourbuy_gray_757575));
        // 去除置顶效果
        stickView.removeAllViews();
        stickView.setVisibility(View.GONE);
        // 请求数据
        listView.setOnScrollListener(new LoadMoreScrollListener(this));
        loadNextEndTimePage();
        GrouponTracker.trackWish("2");
      }
    }

    if (id == GrouponViewIds.gallery_img) {
      // Each banner image carries its advertisement as the view tag; its link is opened through
      // the app link handler.
      GrouponAdvertisementOut advertisement = (GrouponAdvertisementOut) view
          .getTag();
      AppLinkHandler
          .openAppLink((MainActivity) getActivity(), advertisement.getLinkUrl(),
              "oclockGroupon");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    inflater = getLayoutInflater(savedInstanceState);
    Logger.e("OClockBuyFragment:onCreate");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflates with the inflater saved in onCreate, not the method's parameter.
    rootView = (ViewGroup) this.inflater
        .inflate(GrouponLayouts.groupon_hour_buy_home_root, null, false);

    stickView = (RelativeLayout) rootView
        .findViewById(GrouponViewIds.top_stick_view);
    stickView.setVisibility(View.GONE);

    listView = (PagingListView) rootView
        .findViewById(GrouponViewIds.list_view);

    advertisementView = this.inflater
        .inflate(GrouponLayouts.groupon_hour_buy_advertisement_view, null);
    advertisementView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
    galleryPager = (ViewPager) advertisementView
        .findViewById(GrouponViewIds.view_pager_gallery);
    // The banner height is 0.316 of the screen width, e.g. 1080 px wide gives 341 px.
    int height = (int) (AppContext.getInstance().screenWidth * 0.316);
    galleryPager.getLayoutParams().height = height;
    galleryPager.setPageTransformer(false, new com.c.a.a.b());
    CyclePagerAdapter adapter = new OClockAdvertisementAdapter(this,
        advertisements);
    adapter.notifyDataSetChanged();
    galleryPager.setAdapter(adapter);
    galleryPager.setOnTouchListener(new PagerTouchListener(this));
    indicator = (PageIndicator) advertisementView
        .findViewById(GrouponViewIds.indicator);
    indicator.setViewPager(galleryPager);

    this.adapter = new HourbuyAdapter(rootView.getContext(), handler);
    listView.setAdapter(this.adapter);
    // The timer starts here, so onStart restarts it only after a stop.
    startTimer();

    hourBuyButton = (TextView) rootView
        .findViewById(GrouponViewIds.clock_buy_bottom_hour);
    endTimeButton = (TextView) rootView
        .findViewById(GrouponViewIds.clock_buy_bottom_end_time);
    setOnclickListener(hourBuyButton);
    setOnclickListener(endTimeButton);

    listView.setVisibility(View.GONE);

    // The time-point tab and the end-time tab inflate the same empty layout, each with its own
    // message.
    emptyView = (LinearLayout) this.inflater
        .inflate(GrouponLayouts.groupon_hour_buy_empty, rootView, false);
    TextView emptyTextView = (TextView) emptyView
        .findViewById(GrouponViewIds.groupon_hour_empty_text);
    emptyTextView.setText(
        getActivity().getResources().getString(GrouponResource.clock_more_empty));
    endTimeEmptyView = (LinearLayout) this.inflater
        .inflate(GrouponLayouts.groupon_hour_buy_empty, rootView, false);
    TextView endTimeEmptyTextView = (TextView) endTimeEmptyView
        .findViewById(GrouponViewIds.groupon_hour_empty_text);
    endTimeEmptyTextView.setText(
        getActivity().getResources()
            .getString(GrouponResource.clock_more_endtime_empty));

    emptyContainer = (LinearLayout) rootView
        .findViewById(GrouponViewIds.list_empty_linear);

    loadingView = new LoadingView(listView.getContext());

    // The title comes from the URL parameter "title"; without one, the activity title is set to an
    // empty string.
    String title = getUrlParam().get("title");
    if (!TextUtils.isEmpty(title)) {

      getActivity().setTitle(title);
    } else {
      getActivity().setTitle("");
    }
    return rootView;
  }

  @Override
  public void onDestroy() {
    stopTimer();
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    stopAutoScroll();
  }

  @Override
  public void onResume() {
    super.onResume();
    startAutoScroll();
  }

  @Override
  public void onStart() {
    // On a restart the adapter is cleared and the countdown timer resumed; the first start is
    // skipped because onCreateView already started the timer.
    if (stopped) {
      adapter.clear();
      startTimer();
      stopped = false;
    }
    super.onStart();
  }

  @Override
  public void onStop() {
    stopped = true;
    stopTimer();
    super.onStop();
  }
}
