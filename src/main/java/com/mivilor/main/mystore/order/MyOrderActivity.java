/*
 * Shows the user's store orders in three status tabs (in progress, cancelled, completed) as a
 * paged list, and handles payment replies. Selecting a tab sets orderStatus, resets paging and
 * calls loadOrders, which first fetches per-status counts. The counts reply either shows an empty
 * state or requests the first page of orders. Each page reply is appended to orders and advances
 * currentPage, and on the in-progress tab it triggers a scratch-info request. Every network and
 * payment reply arrives through handleResult, keyed by msg.what, so the activity's fields carry
 * the state between requests.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.global.AppState;
import com.mivilor.main.global.UserSession;
import com.mivilor.main.mystore.UserLand;
import com.mivilor.net.NetRequestTask;
import com.mivilor.net.PageRouter;
import com.mivilor.pay.AliPayHelper;
import com.mivilor.pay.AliPayHelper2;
import com.mivilor.util.DialogUtil;
import com.wbtech.ums.api.UmsAgent;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.order.OrderCountVO;
import com.prinevo.mobile.vo.order.OrderV2;
import com.prinevo.mobile.vo.order.OrderVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 1号商城的订单列表
 *
 */
public class MyOrderActivity extends MainActivity {
    // detail of UI views
    private LinearLayout statusLayout;                // the linearlayout for order status
    /**
     * Its text is set by showEmptyState to match the status being shown, or to the store-wide
     * message when there are no orders at all.
     */
    private TextView emptyText;                        // the text show when no order

    private RelativeLayout doingLayout;                // 处理中 relativelayout for order status
    private TextView doingText;                        // textview of 处理中
    /**
     * Badge for AppState.doingOrderCount: hidden at zero, the plain number up to 99, and "N" above
     * 99.
     */
    private TextView doingCountText;                // the number of orders in "处理中"
    private RelativeLayout canceledLayout;            // 已取消 relativelayout for order status
    private TextView canceledText;                    // textview of 已取消
    private RelativeLayout historyLayout;            // 已完成 relativelayout for order status
    private TextView historyText;                    // textview of 已完成

    /**
     * Last page reply received; its total size drives when the loading footer is removed.
     */
    private Page<OrderVO> orderPage;                // the page data of order
    ListView orderListView;                            // the listview of order
    private OrderListAdapter2 orderAdapter;            // the adapter for listview of order
    /**
     * Created in onCreate and grows page by page; a page reply clears it first only when
     * keepOrders is false.
     */
    List<OrderVO> orders;                            // the data of orders
    private LinearLayout nullLayout;                // contain the text when no order

    /**
     * View id of the selected tab. selectTab skips a repeated id, so onResume sets it to -1 to
     * force a reload.
     */
    private int currentTab;                            // selected tab number

    private boolean isMallOrder;                // 是否为1号商城订单

    /**
     * selectTab sets 4, 3 or 2. The value is sent with every list request and chooses the
     * empty-state text.
     */
    int orderStatus;                            // 0:全部 2:已完成 3:已取消 4:处理中

    /**
     * Added to the list once, when the first page arrives; removed when every order is loaded or
     * the list is empty.
     */
    private View loadingFooter;                        // the footer of listview of order

    /**
     * When true, loadOrders asks for counts before the list. selectTab sets it and the counts
     * reply clears it, so later loadOrders calls go straight to the list.
     */
    private boolean countsLoading = false;        // 是否先获取各状态的订单数目

    /**
     * Counts reply, one entry per status type; only type 0 is read.
     */
    private List<OrderCountVO> orderCounts;        // 各状态的订单数目

    /**
     * Index into orders of the entry that onActivityResult updates with a new payment gateway.
     */
    int selectedIndex = 0;                        // 当前操作的订单在列表中的位置

    /**
     * Passed unchanged to the payment check.
     */
    boolean hasMore = false;

    /*-------------- loader part -----------------*/
    AliPayHelper statusLoader;

    // 网络请求的task
    private NetRequestTask orderTask = null;

    /*-------------- parameter part --------------*/

    long orderId; // 订单号
    /**
     * Cleared after every page reply.
     */
    boolean pageReloaded; // 重新获取订单列表

    /**
     * Passed to the payment check together with orderId.
     */
    long paymentAmount;

    /**
     * false (as selectTab sets it) makes the next page reply replace orders; true keeps and
     * appends.
     */
    boolean keepOrders; // 维护订单列表

    /**
     * Request code matched in onActivityResult for a changed payment method.
     */
    private final int payRequestCode = 90;
    /*--------------  method part   --------------*/
    /**
     * 处理网络请求及支付的结果
     */
    @Override
    public void handleResult(Message msg) {
        // Dispatches on msg.what; super.handleResult runs after every case, including those
        // handled here.
        switch (msg.what) {
            // 订单各个状态的数目
            case R.id.order_getmyordercount:
                // Unchecked cast; a null reply falls to the error branch below.
                orderCounts = (List<OrderCountVO>) msg.obj;
                // Cleared first so that later loads skip the counts request.
                countsLoading = false;
                if (orderCounts != null) {
                    // Stays 0 unless an entry of type 0 exists, so a reply without one is treated
                    // as having no orders.
                    int allCount = 0;
                    for (OrderCountVO item : orderCounts) {
                        // Only type 0 is read; the other types are matched and ignored.
                        switch (item.getType()) {
                            case 0: // 所有订单
                                allCount = item.getCount();
                                break;
                            case 2: // 已完成
                                break;
                            case 3: // 已取消
                                break;
                            case 4: // 处理中
                                break;
                            default:
                                break;
                        }
                    }

                    // 显示处理中订单数目
                    Log.i("MallOrder", "" + AppState.doingOrderCount);
                    // The badge comes from AppState.doingOrderCount, not from this reply.
                    if (AppState.doingOrderCount > 0) {
                        doingCountText.setVisibility(View.VISIBLE);
                    } else {
                        doingCountText.setVisibility(View.GONE);
                    }

                    // Both branches give the number up to 99; above that it becomes "N". For
                    // example, 42 shows "42" and 150 shows "N".
                    if (AppState.doingOrderCount > 9) {
                        doingCountText.setText(AppState.doingOrderCount + "");
                        if (AppState.doingOrderCount > 99) {
                            doingCountText.setText("N");
                        }
                    } else {
                        doingCountText.setText(AppState.doingOrderCount + "");
                    }


                    // 没有订单时显示空状态，否则获取订单列表
                    if (allCount == 0) {
                        // Status 0 hides the tabs and shows the no-orders-at-all message.
                        showEmptyState(0, true);
                        cancelProgress();
                    } else {
                        // 重新获取订单列表
                        if (orderTask != null
                                && orderTask.getStatus() == AsyncTask.Status.RUNNING) {
                            // A list request still running is cancelled before a new one starts,
                            // so two pages are not fetched at once.
                            orderTask.cancel(true);
                        }
                        orderTask = new NetRequestTask("getMyOrderListByToken",
                                handler, R.id.order_getmyorderlistbytoken, true,
                                new OrderPageTypeToken2(this).getType());
                        // Same arguments as in loadOrders; currentPage is 1 here after a tab
                        // switch.
                        orderTask.execute(UserSession.token, orderStatus, 0, 2,
                                currentPage, 5);
                    }
                } else {
                    // A failed counts reply is shown as if there were no orders.
                    Log.d("MallOrderList", "error");
                    showEmptyState(0, true);
                    cancelProgress();
                }
                break;
            // 订单列表
            case R.id.order_getmyorderlistbytoken:

                if (msg.obj != null) {
                    // The list is made visible before the page is read; an empty page hides it
                    // again below.
                    showEmptyState(-1, false);
                    orderPage = (Page<OrderVO>) msg.obj;
                    // totalSize is compared later with the adapter count to decide when paging is
                    // done.
                    totalSize = orderPage.getTotalSize();
                    if (totalSize > 0) {
                        // On a tab switch the old tab's orders are dropped; otherwise the page is
                        // appended.
                        if (!keepOrders) {
                            orders.clear();
                        }
                        List<OrderVO> temp = orderPage.getObjList();
                        orders.addAll(temp);
                        // 多加一个查询红包的请求
                        if (orderStatus == 4) {
                            // Built from all accumulated orders, not only the new page, so each
                            // page asks again for every loaded order.
                            List<OrderVO> orderList = orders;
                            if (orderList != null && orderList.size() > 0) {
                                List<String> orderIdAndTypes = new ArrayList<String>();
                                for (OrderVO vo : orderList) {
                                    // A null or 1 isPrinevo flag maps to type 1 and anything
                                    // else to 2. Each entry is built as "orderId_type", e.g.
                                    // "12345_1".
                                    int type = (vo.getIsPrinevo() == null || vo
                                            .getIsPrinevo().intValue() == 1) ? 1
                                            : 2;
                                    // Entry format is "orderId_type", for example "12345_1".
                                    orderIdAndTypes.add(vo.getOrderId() + "_"
                                            + type);
                                }
                                // Without a token, the login screen is opened and this activity
                                // closes.
                                if (UserSession.token != null
                                        && orderIdAndTypes.size() > 0) {
                                    NetRequestTask task = new NetRequestTask(
                                            "getScratchInfoListForOrderList",
                                            handler,
                                            R.id.order_scratch_getscratchinfolistfororderlist,
                                            true,
                                            new ScratchResultListTypeToken(this)
                                                    .getType());
                                    task.execute(UserSession.token, orderIdAndTypes);
                                } else {
                                    util.startActivityByClass(_activity,
                                            UserLand.class);
                                    cancelProgress();
                                    finish();
                                }
                            }
                        }
                        // 刷新列表数据
                        if (currentPage > 1 && orders.size() > 0) {
                            orderAdapter.notifyDataSetChanged();
                        }

                        // The footer is added only once and before setAdapter, which older
                        // ListView versions require.
                        if (orderListView.getFooterViewsCount() == 0) {
                            orderListView.addFooterView(loadingFooter, null,
                                    false);
                        }
                        // After the increment, a value of 2 means the first page has just arrived:
                        // page 1 is loaded and currentPage goes from 1 to 2.
                        currentPage++;
                        // 设置listview的adapter
                        if (currentPage == 2) {
                            // A fresh adapter is made on each first page, so a tab switch (which
                            // resets currentPage to 1) rebinds the list.
                            orderAdapter = new OrderListAdapter2(this, this);
                            orderListView.setAdapter(orderAdapter);
                        }
                        // 监听是否要加载更多
                        orderListView
                                .setOnScrollListener(new LoadMoreScrollListener(
                                        this));

                        pageReloaded = false;

                        // Once the adapter holds totalSize rows the footer is dropped. For
                        // example, with totalSize 7 the footer goes when the count reaches 7.
                        if (orderListView.getFooterViewsCount() > 0
                                && orderAdapter != null
                                && orderAdapter.getCount() == totalSize) {
                            orderListView.removeFooterView(loadingFooter);
                        }

                    } else {// 无数据时显示“无订单”
                        // An empty page shows the message for the current tab, not the store-wide
                        // one.
                        showEmptyState(orderStatus, true);
                    }
                } else {// 无数据时显示“无订单”
                    showEmptyState(orderStatus, true);
                }

                // Progress is hidden whatever the list reply was.
                cancelProgress();
                break;
            // 订单列表中获取红包
            case R.id.order_scratch_getscratchinfolistfororderlist:
                Object result = msg.obj;
                if (result != null) {
                    // A null reply leaves the adapter's scratch data unchanged.
                    orderAdapter.setScratchData((List) result);
                }
                break;
            case R.id.aliPaySignatureV2:
                String aliPaySignature2 = (String) msg.obj;
                if (aliPaySignature2 != null) {
                    // The helper receives this activity's handler, the one these cases are read
                    // from.
                    AliPayHelper2 aliPy = new AliPayHelper2();
                    aliPy.pay(aliPaySignature2, handler, this);
                }
                cancelProgress();
                break;
            // 支付宝支付结果
            case 1:
                cancelProgress();
                String result1 = (String) msg.obj;
                try {
                    String payMessage = "";
                    // The reply is split on ";" and the last segment containing "resultStatus" is
                    // kept. The text between its first "{" and first "}" is then taken. For
                    // example, "resultStatus={9000};memo={}" yields "9000".
                    String[] resultStrs = result1.split(";");
                    for (int i = 0; i < resultStrs.length; i++) {
                        String result2 = resultStrs[i];
                        if (result2.contains("resultStatus")) {
                            payMessage = result2;
                        }
                    }
                    // If no segment matched, payMessage is "", and substring(0, -1) throws into
                    // the catch below, which shows the raw reply.
                    payMessage = payMessage.substring(
                            payMessage.indexOf("{") + 1,
                            payMessage.indexOf("}"));
                    if (payMessage.equals("9000")) {
                        // On status 9000 the success screen opens for orderId with paymentType 1,
                        // and this activity closes.
                        PageRouter.openPaymentSuccess(isMallOrder);
                        Intent intent = new Intent(_activity, OrderConfirmOrPaySucceedActivity.class);
                        intent.putExtra("ORDER_ID", orderId);
                        intent.putExtra("paymentType", 1);
                        intent.putExtra("isMall", true);
                        startActivity(intent);
                        finish();
                    } else {
                        // Any other status is reported as the user stopping the payment.
                        DialogUtil.showConfirm(this, "提示", "未完成支付，用户中途停止。", "确定", "", null, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    DialogUtil.showConfirm(this, "提示", result1, "确定", "", null, null);
                }

                break;
            // 支付结果校验
            case 2:
                try {
                    // Any exception from the payment check is printed and dropped, leaving the
                    // screen as it was.
                    statusLoader.reset();
                    String orders = (String) msg.obj;
                    // 结果返回后，需要再次获取订单列表
                    statusLoader.handlePayCheckResult(this, orders, paymentAmount, orderId,
                            orderStatus, true, hasMore);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
        super.handleResult(msg);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void initializeView(Activity act) {
        // Looks up the tab, list and empty-state views and inflates the footer without a parent.
        // It then selects the in-progress tab, which starts the first load because currentTab
        // starts at 0, which is not a resource id.
        super.initializeView(act);
        // the linearlayout containing the status of order
        statusLayout = (LinearLayout) findViewById(R.id.order_status_linear);
        // no order text
        emptyText = (TextView) findViewById(R.id.myorder_null_tv);
        // 处理中
        doingLayout = (RelativeLayout) findViewById(R.id.doing_relative);
        // 已取消
        canceledLayout = (RelativeLayout) findViewById(R.id.canceled_relative);
        // 已完成
        historyLayout = (RelativeLayout) findViewById(R.id.history_relative);
        // 处理中的textview
        doingText = (TextView) findViewById(R.id.doing_textview);
        // 处理中的计数textview
        doingCountText = (TextView) findViewById(R.id.doing_count_textview);
        // 已取消的textview
        canceledText = (TextView) findViewById(R.id.canceled_textview);
        // 已完成的textview
        historyText = (TextView) findViewById(R.id.history_textview);
        // order listview
        orderListView = (ListView) findViewById(R.id.myorder_list_listview);
        // list的上拉加载更多部分
        loadingFooter = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.loading_progressbar, null);

        // All three tabs route to onClick below.
        doingLayout.setOnClickListener(this);
        canceledLayout.setOnClickListener(this);
        historyLayout.setOnClickListener(this);

        selectTab(R.id.doing_relative);

    }

    /**
     * Sends either the counts request or a list request for orderStatus and currentPage, depending
     * on countsLoading. Both replies come back to handleResult.
     */
    final void loadOrders() {
        if (UserSession.token != null) {
            if (countsLoading) {
                new NetRequestTask("getMyOrderCount", handler,
                        R.id.order_getmyordercount, true,
                        new OrderCountListTypeToken(this).getType()).execute(UserSession.token,
                        0, 2);
            } else {
                // As in the counts handler, a running list request is cancelled before a new one
                // replaces it.
                if (orderTask != null && orderTask.getStatus() == AsyncTask.Status.RUNNING) {
                    orderTask.cancel(true);
                }

                orderTask = new NetRequestTask("getMyOrderListByToken", handler,
                        R.id.order_getmyorderlistbytoken, true,
                        new OrderPageTypeTokenB(this).getType());
                orderTask.execute(UserSession.token, orderStatus, 0, 2,
                        currentPage, 5);
            }
        } else {
            // With no token there is nothing to load, so the screen closes.
            cancelProgress();
            finish();
        }
    }

    /**
     * 选中页签
     *
     * @param viewId 编号
     */
    private void selectTab(int viewId) {
        Log.i("MyOrderActivity", viewId + " is clicked");

        // Re-selecting the current tab does nothing, so no request is repeated.
        if (viewId != currentTab) {
            currentTab = viewId;
            keepOrders = false;

            // All three tabs are reset to the normal colours before the chosen one is highlighted.
            doingLayout.setBackgroundColor(getResources().getColor(
                    R.color.order_normal));
            canceledLayout.setBackgroundColor(getResources().getColor(
                    R.color.order_normal));
            historyLayout.setBackgroundColor(getResources().getColor(
                    R.color.order_normal));

            doingText.setTextColor(getResources().getColor(
                    R.color.order_normal_text));
            canceledText.setTextColor(getResources().getColor(
                    R.color.order_normal_text));
            historyText.setTextColor(getResources().getColor(
                    R.color.order_normal_text));

            // An unknown id only resets colours and keeps the previous orderStatus.
            switch (viewId) {
                case R.id.doing_relative: // 处理中订单
                    doingLayout.setBackgroundColor(getResources().getColor(
                            R.color.order_pressed));
                    doingText.setTextColor(getResources().getColor(
                            R.color.order_pressed_text));
                    orderStatus = 4;
                    break;
                case R.id.canceled_relative: // 已取消订单
                    canceledLayout.setBackgroundColor(getResources().getColor(
                            R.color.order_pressed));
                    canceledText.setTextColor(getResources().getColor(
                            R.color.order_pressed_text));
                    orderStatus = 3;
                    break;
                case R.id.history_relative: // 已完成订单
                    historyLayout.setBackgroundColor(getResources().getColor(
                            R.color.order_pressed));
                    historyText.setTextColor(getResources().getColor(
                            R.color.order_pressed_text));
                    orderStatus = 2;
                    break;
                default:
                    break;
            }
            // Every tab switch starts again from the counts request and page 1, with progress
            // shown until a reply hides it.
            countsLoading = true;
            // 从第一页开始
            currentPage = 1;
            showProgress();
            loadOrders();
        }
    }

    /**
     * 当列表为空时显示的状态提示
     *
     * @param which 订单状态，0表示没有任何订单
     * @param isNull 列表是否为空
     */
    private void showEmptyState(int which, boolean isNull) {
        // Called with isNull false (and which -1) to show the list, or with isNull true to show
        // the empty panel.
        nullLayout = (LinearLayout) findViewById(R.id.myorder_null_linear);
        orderListView.setVisibility(isNull ? View.GONE : View.VISIBLE);
        nullLayout.setVisibility(isNull ? View.VISIBLE : View.GONE);
        // Removing the footer is wrapped because it may fail; any exception is ignored.
        if (orderListView.getFooterViewsCount() > 0 && isNull) {
            try {
                orderListView.removeFooterView(loadingFooter);
            } catch (Exception e) {

            }
        }

        if (!isNull) {
            statusLayout.setVisibility(View.VISIBLE);
        } else {
            // Status 0 means no orders in any state, so the tabs are hidden too.
            if (which == 0) {
                statusLayout.setVisibility(View.GONE);
                emptyText.setText("暂无1号商城订单");
            } else {
                statusLayout.setVisibility(View.VISIBLE);
                // Values other than 4, 2 and 3 leave the previous text in place.
                switch (which) {
                    case 4:
                        emptyText.setText("最近没有购买过商品");
                        break;
                    case 2:
                        emptyText.setText("还没有已完成的订单");
                        break;
                    case 3:
                        emptyText.setText("还没有取消过的订单");
                        break;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myorder_mall);
        setTitle("1号商城订单");
        setLeftButton();
        // 默认设置为1号商城订单
        isMallOrder = getIntent().getBooleanExtra("IS_MALL_ORDER", true);
        // Must exist before initializeView starts the first load, whose reply adds to it.
        orders = new ArrayList<OrderVO>();
        initializeView(this);
    }

    /**
     * 修改支付方式后的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only RESULT_OK replies are handled; any other result goes straight to the superclass.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case payRequestCode:
                    if (resultCode == RESULT_OK) {
                        // 支付方式编号
                        long gateWayID = data.getLongExtra("new_gateWayId", 0);
                        // 支付方式名称
                        String bankName = data.getStringExtra("new_bankName");
                        // Every order gets the new gateway name; only OrderV2 entries also store
                        // the gateway id. The list is then refreshed.
                        orders.get(selectedIndex).setGatewayName(bankName);
                        if (orders.get(selectedIndex) instanceof OrderV2) {
                            ((OrderV2) orders.get(selectedIndex))
                                    .setGateway(gateWayID);
                        }
                        orderAdapter.notifyDataSetChanged();
                    } else {
                        showToast("保存支付方式失败");
                    }
                    break;
            }
        }
        // Runs for every request and result code.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 单击响应
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.doing_relative: // 处理中
                // Each tab click logs an analytics event before switching; clicking the current
                // tab only logs.
                UmsAgent.onEvent(this, "1mallAccountOrderClick",
                        "1mallOrderHanding", 1);
                selectTab(R.id.doing_relative);
                break;
            case R.id.canceled_relative: // 已取消
                UmsAgent.onEvent(this, "1mallAccountOrderClick",
                        "1mallOrderCancel", 1);
                selectTab(R.id.canceled_relative);
                break;
            case R.id.history_relative: // 已完成
                UmsAgent.onEvent(this, "1mallAccountOrderClick",
                        "1mallOrderSolved", 1);
                selectTab(R.id.history_relative);
                break;
            default:
                // Other views are handled by the superclass.
                super.onClick(v);
                break;
        }
    }

    /**
     * 回到我的订单时，若订单有变化则自动刷新订单列表
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Same badge rule as the counts handler: hidden at zero and "N" above 99.
        if (AppState.doingOrderCount > 0) {
            doingCountText.setVisibility(View.VISIBLE);
            doingCountText.setText(AppState.doingOrderCount > 99 ? "N"
                    : AppState.doingOrderCount + "");
        } else {
            doingCountText.setVisibility(View.GONE);
        }
        // A stored flag marks that orders changed while away. It is reset, then the current tab is
        // reloaded.
        boolean isChanged = spManager.getBoolean("ORDER_CHANGED_MALL", false);
        if (isChanged) {
            Log.d("MyOrder", "changed");
            spManager.putValue("ORDER_CHANGED_MALL", Boolean.valueOf(false));
            int temp = currentTab;
            // -1 matches no tab, so selectTab does not skip the same id and runs a full reload.
            currentTab = -1;
            selectTab(temp);
        }
        PageRouter.openOrderListPair(true);
    }

}
