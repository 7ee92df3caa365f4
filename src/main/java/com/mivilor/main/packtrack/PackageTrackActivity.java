/*
 * Lists the user's orders in pages of ten for either the store tab or the mall tab. Each page
 * request goes through loadNextPage, which asks for page + 1; handleResult appends the reply to
 * orders, advances page, and manages a loading footer and an empty-state panel.
 * PackageTrackAdapter receives the same orders list, so notifyDataSetChanged reflects each change.
 * Switching tabs clears orders and page and restarts from page 1. An order count reply picks the
 * tab: the store tab when it has orders, else the mall tab, else an empty panel whose button leads
 * to the user's store.
 */
package com.mivilor.main.packtrack;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.mystore.MyStore;
import com.mivilor.main.mystore.UserLand;
import com.mivilor.main.mystore.order.MyOrderBamboo;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.UserPrefs;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderTypeCountVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 订单查询首页
 */
public class PackageTrackActivity extends MainActivity {
    private ListView trackListView = null;
    private PackageTrackAdapter adapter = null;
    private LinearLayout footerView = null;
    /**
     * Last page request, kept so a restart can cancel it while it is still running.
     */
    private ApiRequestTask loadTask;
    private Button gotoMyorderButton;
    private TextView emptyTextView;

    /**
     * The list the adapter shows; cleared on tab switch and appended to on each page reply.
     */
    List<MyMobileOrderVo> orders = new ArrayList<MyMobileOrderVo>(10);
    Hashtable<String, ArrayList<String>> ordersByDay = new Hashtable<String, ArrayList<String>>();
    /**
     * handleResult resets this to false at the start of every reply.
     */
    Boolean loading = false;
    /**
     * Pages already appended; 0 means none, so the next request asks for page 1.
     */
    private int page = 0;
    /**
     * Cancels a running page request, shows the spinner and asks for the next page; callers reset
     * page and orders first, so this fetches page 1.
     */
    final void restartMallLoad() {
        if (loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING) {
            loadTask.cancel(true);
        }
        showProgress();
        loadNextPage();
    }

    final void restartStoreLoad() {
        if (loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING) {
            loadTask.cancel(true);
        }
        showProgress();
        loadNextPage();
    }

    void loadNextPage() {

        // Example: after two pages, page is 2 and this asks for page 3 with 10 entries.
        int currentPage = page + 1;
        Map<String, Object> options = new HashMap<String, Object>();
        options.put("orderRange", 0);
        options.put("currentPage", currentPage);
        options.put("pageSize", 10);
        options.put("type", 4);
        loadTask = new ApiRequestTask("getMyOrderListByToken", handler,
                R.id.order_getmyorderlistbytoken, new PackageTrackOrderTypeToken(
                this).getType(), options);
        loadTask.execute();
    }

    boolean isMall = false;

    /**
     * Set when the count reply reports no orders of either kind; gotoMyorder then opens MyStore
     * instead of the order list.
     */
    private boolean storeEmpty = false;

    private int storeOrderCount = 0;

    private int mallOrderCount = 0;

    /**
     * Opens MyStore when empty, MyOrderBamboo through util.startActivity2 on the store tab, or a
     * plain startActivity on the mall tab, then finishes this screen in each case.
     */
    public void gotoMyorder(View view) {
        if (storeEmpty) {
            util.startActivity2(_activity, MyStore.class);
        } else {
            if (!isMall) {
                util.startActivity2(_activity, MyOrderBamboo.class);
            } else {
                startActivity(new Intent(this, MyOrderBamboo.class));
            }
        }
        finish();
    }

    @Override
    public void handleResult(Message msg) {
        loading = false;
        switch (msg.what) {
        case R.id.order_getmyordercount:
            ResultVO vo = (ResultVO) msg.obj;
            List<MyMobileOrderTypeCountVo> list = (List<MyMobileOrderTypeCountVo>) vo.getData();
            if (list != null) {
                for (MyMobileOrderTypeCountVo count : list) {
                    // Type 10 is counted as store orders and type 20 as mall orders; other types
                    // are ignored. Example: 0 store and 3 mall orders select the mall tab.
                    if (count.getType() == 10) {
                        storeOrderCount = count.getCount();
                    } else if (count.getType() == 20) {
                        mallOrderCount = count.getCount();
                    }
                }
            }
            if ((storeOrderCount + mallOrderCount) > 0) {
                if (storeOrderCount > 0) {
                    isMall = false;
                    orders.clear();
                    page = 0;
                    restartStoreLoad();
                }else{
                    isMall = true;
                    orders.clear();
                    page = 0;
                    restartMallLoad();
                }
            } else {
                // 没有任何订单时，按钮跳转到个人中心
                storeEmpty = true;
                findViewById(R.id.package_tracks_empty).setVisibility(View.VISIBLE);
                trackListView.setVisibility(View.GONE);
                emptyTextView.setText("目前没有已发货订单\n了解更多订单信息,可以到我的优选店中查看");
                gotoMyorderButton.setText("我的优选店");
                cancelProgress();
            }
            break;
        case R.id.order_getmyorderlistbytoken: {
            if (msg.obj != null) {
                @SuppressWarnings("unchecked")
                MyyhdServiceListResult result = ((ResultVO<MyyhdServiceListResult>) msg.obj).getData();
                List<MyMobileOrderVo> orderlist = result.getResultList();
                totalSize = Long.valueOf(result.getTotalNum()).intValue();
                int size = orderlist.size();
                // An empty page leaves page unchanged, so the next request asks for the same page
                // again.
                if (size > 0) {
                    orders.addAll(orderlist);
                    page++;
                }
                StatTracker.trackEvent70000("" + page, "" + totalSize);
                // initializeView removes the footer, so it is added back once the first page has
                // loaded.
                if (page == 1
                        && trackListView.getFooterViewsCount() == 0) {// 第一页加载后重新添加footerview
                    trackListView.addFooterView(footerView, null, false);
                }

                // Example: with totalSize 23, orders holds 20 after two pages and the footer
                // stays; after the third it holds 23 and the footer is removed.
                if (orders.size() >= totalSize || totalSize == 0) {
                    trackListView.removeFooterView(footerView);
                }

                if (totalSize > 0) {
                    findViewById(R.id.package_tracks_empty).setVisibility(View.GONE);
                    trackListView.setVisibility(View.VISIBLE);

                    // Setting the same layout params again makes the list request a new layout.
                    ViewGroup.LayoutParams params = trackListView.getLayoutParams();
                    trackListView.setLayoutParams(params);

                    adapter.notifyDataSetChanged();
                } else {
                    findViewById(R.id.package_tracks_empty).setVisibility(View.VISIBLE);
                    trackListView.setVisibility(View.GONE);
                    if (!isMall) {
                        emptyTextView.setText("暂无配送中的优选店订单\n了解更多优选店订单信息,可以到优选店订单中查看");
                        gotoMyorderButton.setText("优选店订单");
                    } else {
                        emptyTextView.setText("暂无配送中的优选商城订单\n了解更多优选商城订单信息,可以到优选商城订单中查看");
                        gotoMyorderButton.setText("优选商城订单");
                    }
                }

                cancelProgress();
            } else {
                // A null reply goes to showNetNull instead of updating the list.
                showNetNull();
            }
        }
            break;
        default:
            super.handleResult(msg);
            break;
        }
    }

    @Override
    public void initializeView(Activity myContext) {
        super.initializeView(myContext);

        trackListView = (ListView) findViewById(R.id.package_tracks_list);

        adapter = new PackageTrackAdapter(this, this, orders);

        footerView = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.package_tracks_item, null);
        gotoMyorderButton = (Button) findViewById(R.id.goto_myorder);
        emptyTextView = (TextView) findViewById(R.id.package_tracks_empty_text);

        LinearLayout footLayout = (LinearLayout) footerView.findViewById(R.id.package_tracks_item);
        footLayout.removeAllViews();
        View progressView = LayoutInflater.from(PackageTrackActivity.this).inflate(R.layout.groupon_progressbar, null);
        // 加载时的转菊花效果
        footLayout.addView(progressView);
        // Older ListView releases accept footers only if one was present when setAdapter ran, so
        // the footer is added, the adapter set, and the footer removed until the first page
        // arrives.
        trackListView.addFooterView(footerView, null, false);
        trackListView.setAdapter(adapter);
        trackListView.removeFooterView(footerView);

        trackListView.setOnScrollListener(new PackageTrackScrollListener(this));
        // When logged in with network the store tab loads first; otherwise UserLand opens and this
        // screen closes.
        if (UserPrefs.getInstance().isLoggedIn() && CommonUtils.isNetworkAvailable(this)) {
            showProgress();
            restartStoreLoad();
        } else {
            _activity.startActivity(new Intent(_activity, UserLand.class));
            finish();
        }
    }

    @Override
    public void onClick(View source) {
        // A tab header reloads only when switching to the other tab; clicking the active tab does
        // nothing. notifyDataSetChanged right after the clear empties the list before the new page
        // arrives.
        switch (source.getId()) {
        case R.id.common_title_left_btn:
            this.finish();
            break;
        case R.id.common_title_mall_linear:
            if (!isMall) {
                isMall = true;
                orders.clear();
                adapter.notifyDataSetChanged();
                page = 0;
                restartMallLoad();
            }
            break;
        case R.id.common_title_store_linear:
            if (isMall) {
                isMall = false;
                orders.clear();
                adapter.notifyDataSetChanged();
                page = 0;
                restartStoreLoad();
            }
            break;
        default:
            super.onClick(source);
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.package_tracks);
        // initializeView already starts the first load, so the title bar is set up after the
        // request is sent.
        initializeView(this);
        hiddenToggleButton();
        setTitle("订单查询");
        setLeftButton();
    }

    @Override
    protected void onPause() {
        // Ends the page analytics session under the same name that onResume starts.
        StatService.onPageEnd(this, "ordertrack");
        DebugLog.error("统计：订单查询结束");
        super.onPause();
    }

    @Override
    protected void onResume() {
        StatService.onPageStart(this, "ordertrack");
        DebugLog.error("统计：订单查询启动");
        super.onResume();
    }
}
