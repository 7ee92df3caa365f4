/*
 * Shows the signed-in user's orders in four tabs: in progress, cancelled, completed and product
 * return. It also handles the results of WeChat and Alipay payments started from an order.
 * Selecting a tab sets ORDER_TYPE and resets paging, then calls loadOrders. loadOrders first asks
 * for per-type counts; when that response arrives, handleResult requests the first page of five
 * orders. Each page response is added to the shared list and advances CURRENTPAGE. In the
 * in-progress tab, orders older than a week are set aside in the static specialOrderList behind a
 * "more" button. Gateway and payment results come back through onActivityResult, which updates
 * list entries or opens the success page.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.mivilor.alipay.AlipayUtil;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.model.Cart;
import com.mivilor.main.mystore.UserLand;
import com.mivilor.main.wxapi.WXPayEntryActivity;
import com.mivilor.main.wxapi.WechatPayInfoVO;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.ResponseCallBack;
import com.mivilor.net.StatTracker;
import com.mivilor.showprobuct.ShowProductMainActivity;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.ImageUtil;
import com.mivilor.util.UserPrefs;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderTypeCountVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobilePaymentBank;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One activity instance keeps all paging state in fields, so tab switches, page responses and
 * resume reloads must go through switchTab and handleResult to keep CURRENTPAGE, list and the
 * footer consistent.
 */
public class MyOrderBamboo extends MainActivity {
    private TextView nullText;
    TextView nearbyNoOrdertext;

    /**
     * Taken from each page response's totalNum and compared with the adapter's count to decide
     * when the loading footer can be removed.
     */
    int totalOrderNum = 0;

    //2== 已完成；3== 已取消；4== 处理中
    int ORDER_TYPE;


    private TextView doingText;
    private TextView historyText;
    private TextView canceledText;
    private TextView productReturnText;
    private TextView doingCountText;

    private LinearLayout orderNullLayout;
    private RelativeLayout doingLayout;
    private RelativeLayout canceledLayout;
    private RelativeLayout historyLayout;
    private RelativeLayout productReturnLayout;

    private LinearLayout orderStatusLayout;
    ListView orderListView;
    Button moreButton;

    /**
     * Same value as the request code handled by case 90 in onActivityResult, which writes the
     * returned gateway onto the selected order.
     */
    private final int ipwRequestCode = 90;
    boolean hasInitialized = false;
    boolean hasCancelled = false;
    boolean hasPaid = false;


    /**
     * No view id is -1, so the first switchTab call always proceeds; onResume also resets it to -1
     * to force the current tab to reload.
     */
    private int currentTab = -1;
    /**
     * One-based number of the next page to request. It is incremented after every non-empty page
     * response, so a value of 2 means the first page has just been handled.
     */
    private int CURRENTPAGE = 1;

    /**
     * Filled from the getMyOrderCount response; null when that request fails.
     */
    private List<MyMobileOrderTypeCountVo> orderTypeCounts;
    /**
     * Filled by the pay_getbankvolist response.
     */
    private List<MyMobilePaymentBank> bankList;
    /**
     * Holds the extra request made in onCreate, whose response goes to resultHandler rather than
     * handleResult.
     */
    private ApiRequestTask orderListTask = null;

    /**
     * Cleared when the first page of a tab arrives, unless hasRefreshMoreData is set; later pages
     * are appended to it.
     */
    List<MyMobileOrderVo> list;//总订单集合
    /**
     * Created only once CURRENTPAGE reaches 2, so it is null until the first non-empty page of any
     * tab has been handled.
     */
    MyOrderListAdapter myOrderListAdapter;

    /**
     * Progress row shown under the list while more pages may exist. It is added after a page
     * arrives and removed once everything is shown or the list is empty.
     */
    View footerView;
    /**
     * Cleared in handleResult after each page has been processed.
     */
    boolean isLoading;//是否正在加载中
    /**
     * Set by switchTab so that loadOrders fetches counts first; cleared as soon as the count
     * response arrives, even a failed one.
     */
    private boolean needUpdateCounts;//是否需要更新订单种类计数

    /**
     * In-progress orders created more than a week ago, held back from list. Because it is static,
     * it outlives a single activity instance until switchTab clears it.
     */
    static List<MyMobileOrderVo> specialOrderList = new ArrayList<MyMobileOrderVo>();
    /**
     * While true, in-progress page results are split by age between list and specialOrderList;
     * otherwise every result goes straight into list.
     */
    static boolean needSpecialOrders = true;//遇到加载更多，重新加载订单后改为false

    /**
     * Sent as the ORDER_ID extra by openPaySucceedPage after a WeChat payment succeeds.
     */
    long toPayMobileOrderId;         //点击去支付的订单ID,
    long currentMobileOrderId;

    /**
     * Reset to false on each tab switch so the next page response replaces list instead of
     * appending to it.
     */
    boolean hasRefreshMoreData = false;

    /**
     * WeChat API instance; it is registered with the app id in onCreate before any payment can
     * start.
     */
    IWXAPI api;

    /**
     * Receives the extra order-list request made in onCreate.
     */
    ResponseCallBack resultHandler = new RecentOrderCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views must exist before switchTab runs, because switchTab recolours tabs and toggles
        // buttons; list must exist before the first page response arrives.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myorder);
        initializeView(this);
        setTitle("我的订单");
        setLeftButton();

        // Creates and registers the WeChat API once per activity instance.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");

        list = new ArrayList<MyMobileOrderVo>();
        // Selects the in-progress tab and starts the count-then-page loading chain through
        // handleResult.
        switchTab(R.id.doing_relative);
        // A still-running earlier request is cancelled before the field is replaced, so only one
        // such request is in flight.
        if (orderListTask != null && orderListTask.getStatus() == AsyncTask.Status.RUNNING) {
            orderListTask.cancel(true);
        }
        // A separate request: the first page of ten type-2 orders for the login token. Its result
        // goes to resultHandler, independently of the tab's own paging.
        Map<String, Object> parameters4 = new HashMap<String, Object>();
        parameters4.put("userToken", UserPrefs.getInstance().getLoginToken());
        parameters4.put("orderRange", 0);
        parameters4.put("currentPage", CURRENTPAGE);
        parameters4.put("pageSize", 10);
        parameters4.put("type", 2);
        orderListTask = new ApiRequestTask("getMyOrderListByToken", resultHandler,
                new MyOrderPageTypeToken(this).getType(), parameters4);
        orderListTask.execute();
    }

    /**
     * Only delegates to super; a new intent does not reload orders.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        // Starts the page statistics that onPause ends.
        StatService.onPageStart(this, "myorder");
        DebugLog.error("统计：我的订单启动");
        StatTracker.trackPageStart();
        super.onResume();
        // The in-progress badge follows the static Cart.order_count and is hidden at zero.
        if(Cart.order_count > 0){
            doingCountText.setVisibility(View.VISIBLE);
        }else{
            doingCountText.setVisibility(View.GONE);
        }
        // Counts of 100 or more collapse to "N"; for example 150 shows "N", 42 shows "42" and 7
        // shows "7".
        if(Cart.order_count>9){
            doingCountText.setText(Cart.order_count+"");
            if(Cart.order_count>99){
                doingCountText.setText("N");
            }
        }else{
            doingCountText.setText(Cart.order_count+"");
        }
        // Another screen can set ORDER_CHANGED. The flag is cleared before the reload so it
        // triggers only one reload per change.
        if (spManager.getBoolean("ORDER_CHANGED", false)) {
            DebugLog.error("MyOrder changed!!  reload order count");
            spManager.put("ORDER_CHANGED", Boolean.valueOf(false));
            // Saving the tab and then resetting currentTab to -1 makes switchTab treat the same
            // tab as new, so counts and the first page are fetched again.
            int tabId = currentTab;
            currentTab = -1;
            switchTab(tabId);
        }
    }

    @Override
    protected void onPause() {
        // Ends the page statistics started in onResume.
        StatService.onPageEnd(this, "myorder");
        DebugLog.error("统计：我的订单结束");
        super.onPause();
    }

    /**
     * Does nothing if the tab is already selected. Otherwise it resets all four tabs to normal
     * colours, highlights the chosen one and sets ORDER_TYPE: 4 for in progress, 3 for cancelled,
     * 2 for completed. It then restarts loading from page one.
     */
    private void switchTab(int tabId) {
        if (tabId != currentTab) {
            currentTab = tabId;
            // Ensures the first response for the new tab replaces the old tab's orders rather than
            // being appended.
            hasRefreshMoreData = false;

            // Hidden up front; the in-progress page response shows it again only if older orders
            // were set aside.
            moreButton.setVisibility(View.GONE);
            doingLayout.setBackgroundColor(getResources().getColor(R.color.order_normal));
            canceledLayout.setBackgroundColor(getResources().getColor(R.color.order_normal));
            historyLayout.setBackgroundColor(getResources().getColor(R.color.order_normal));
            productReturnLayout.setBackgroundColor(getResources().getColor(R.color.order_normal));
            doingText.setTextColor(getResources().getColor(R.color.order_normal_text));
            canceledText.setTextColor(getResources().getColor(R.color.order_normal_text));
            historyText.setTextColor(getResources().getColor(R.color.order_normal_text));
            productReturnText.setTextColor(getResources().getColor(R.color.order_normal_text));

            switch (tabId) {
                case R.id.doing_relative:
                    StatService.onEvent(this, "myordertabclick", "处理中");
                    DebugLog.error("统计：我的订单tab切换事件点击：处理中");

                    doingLayout.setBackgroundColor(getResources().getColor(
                            R.color.order_pressed));
                    doingText.setTextColor(getResources().getColor(
                            R.color.order_pressed_text));
                    // 处理中
                    ORDER_TYPE = 4;
                    break;
                case R.id.canceled_relative:
                    StatService.onEvent(this, "myordertabclick", "已取消");
                    DebugLog.error("统计：我的订单tab切换事件点击：已取消");

                    canceledLayout.setBackgroundColor(getResources().getColor(
                            R.color.order_pressed));
                    canceledText.setTextColor(getResources().getColor(
                            R.color.order_pressed_text));
                    // 已取消
                    ORDER_TYPE = 3;
                    moreButton.setVisibility(View.GONE);
                    nearbyNoOrdertext.setVisibility(View.GONE);
                    break;
                case R.id.history_relative:
                    StatService.onEvent(this, "myordertabclick", "已完成");
                    DebugLog.error("统计：我的订单tab切换事件点击：已完成");

                    historyLayout.setBackgroundColor(getResources().getColor(
                            R.color.order_pressed));
                    historyText.setTextColor(getResources().getColor(
                            R.color.order_pressed_text));
                    // 已完成
                    ORDER_TYPE = 2;
                    moreButton.setVisibility(View.GONE);
                    nearbyNoOrdertext.setVisibility(View.GONE);
                    break;
                case R.id.product_return_relative:
                    StatService.onEvent(this, "myordertabclick", "退换货");
                    DebugLog.error("统计：我的订单tab切换事件点击：退换货");

                    productReturnLayout.setBackgroundColor(getResources().getColor(
                            R.color.order_pressed));
                    productReturnText.setTextColor(getResources().getColor(
                            R.color.order_pressed_text));
                    // 退换货
                    CURRENTPAGE = 1;
                    // Shows progress for the product-return tab, then returns early.
                    showProgress();
                    // Returning here skips the reset and loadOrders steps below, so ORDER_TYPE,
                    // list and the special orders keep the previous tab's values.
                    return;
            }

            // The order of these steps matters. Counts are fetched first, the week split is
            // re-enabled, and older orders from the previous tab are dropped before loading
            // starts.
            needUpdateCounts = true;
            needSpecialOrders = true;
            specialOrderList.clear();
            CURRENTPAGE = 1;//切换Tab时，页面初始化
            showProgress();
            // Progress is shown before loading; each later path ends it with cancelProgress.
            loadOrders();
        }
    }

    /**
     * Toggles between the list and the empty panel. Type 10 means the user has no orders at all,
     * so the tab bar is hidden too. Types 2, 3 and 4 keep the tabs and show a message for that
     * tab. isEmpty false always restores the tab bar.
     */
    private void showEmptyState(int type, boolean isEmpty) {
        // Looked up again on each call instead of once in initializeView.
        orderNullLayout = (LinearLayout) findViewById(R.id.myorder_null_linear);
        orderListView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        orderNullLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // The footer is dropped only when showing the empty panel and only if it is attached; any
        // exception from the removal is ignored.
        if (orderListView.getFooterViewsCount() > 0 && isEmpty) {
            try {
                orderListView.removeFooterView(footerView);
            } catch (Exception e) {
            }
        }
        if (isEmpty) {
            // Type 10 comes from handleResult when the relevant counts add up to zero or the count
            // request fails.
            if (type == 10) {
                orderStatusLayout.setVisibility(View.GONE);
                nullText.setText("暂无订单");
            } else {
                orderStatusLayout.setVisibility(View.VISIBLE);
                // Any type other than 2, 3 or 4 leaves the previous message text unchanged.
                switch (type) {
                    case 2:
                        nullText.setText("还没有已完成的订单");
                        break;
                    case 3:
                        nullText.setText("还没有取消过的订单");
                        break;
                    case 4:
                        nullText.setText("最近没有购买过商品");
                        break;
                    default:
                        break;
                }
            }
        } else {
            orderStatusLayout.setVisibility(View.VISIBLE);
        }

    }

    /** Shows the product-return tab: the user has an order from the last 90 days. */
    static void showRecentOrders(MyOrderBamboo activity) {
        activity.productReturnLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 加载晒单规则
     */
    static void loadShareRule(MyOrderBamboo activity) {
        // Requests the sharing rule for the current trader; the response goes to shareRuleHandler,
        // not to handleResult.
        new ApiRequestTask("getsharemyOrderRule", activity.shareRuleHandler,
                new ActivityRuleTypeToken(activity).getType())
                .execute(NetConfig.getTrader());
    }

    /**
     * 显示订单中的商品图片
     */
    static void showProductImages(MyOrderBamboo activity, LinearLayout imageLayout, ArrayList imageUrls,
                                  int iconType, Boolean isFlashBuyOrder) {
        // Old image rows are cleared first, so binding the same layout again does not pile up
        // images.
        imageLayout.removeAllViews();
        // The unchecked cast expects every element to be a String; any other element type throws
        // ClassCastException during iteration.
        for (String url : (ArrayList<String>) imageUrls) {
            LinearLayout itemLayout = (LinearLayout) activity.getLayoutInflater()
                    .inflate(R.layout.package_tracks_item_goods_img, imageLayout, false);
            imageLayout.addView(itemLayout);
            ImageView productImage = (ImageView) itemLayout.findViewById(R.id.productdetail_interested_image);
            ImageView typeIcon = (ImageView) itemLayout.findViewById(R.id.myorder_type_icon);
            // iconType 1 shows the type icon; any other value hides it, unless the flash-buy check
            // below shows it again.
            if (1 == iconType) {
                typeIcon.setVisibility(View.VISIBLE);
            } else {
                typeIcon.setVisibility(View.GONE);
            }
            // Asks for a 90-size variant of each image URL before display.
            String imageUrl = ImageUtil.getInstance().getSizedUrl(url, 90);
            ImageUtil.getInstance().displayImage(productImage, imageUrl);
            DebugLog.info("isFlashBuyOrder = " + isFlashBuyOrder);
            // A null flag counts as false. When the flag is true, the fast-buy icon is shown
            // whatever iconType was.
            if (isFlashBuyOrder != null && isFlashBuyOrder) {
                typeIcon.setVisibility(View.VISIBLE);
                typeIcon.setImageResource(R.drawable.order_fastbuy_icon);
            }
            // A 5-pixel right padding spaces the images in the row.
            itemLayout.setPadding(0, 0, 5, 0);
        }
    }

    /**
     * 显示充值订单的状态
     */
    static void showRechargeStatus(MyOrderBamboo activity, MyMobileOrderVo order, TextView statusText,
                                   TextView tipText) {
        // A null status leaves both views as they were.
        if (order.getOrderStatus() != null) {
            // Status 3 means awaiting payment (red). 4 and 38 mean recharging. 20, 24 and 35 mean
            // success. 34 means failure, and the payment and expiry flags below decide which
            // failure text appears.
            switch (order.getOrderStatus()) {
                case 3:
                    statusText.setText("等待支付");
                    statusText.setTextColor(activity.getApplication().getResources().getColor(R.color.red));
                    tipText.setVisibility(View.GONE);
                    break;
                case 4:
                case 38:
                    statusText.setText("充值中");
                    statusText.setTextColor(activity.getApplication().getResources()
                            .getColor(R.color.gray_666666));
                    tipText.setVisibility(View.GONE);
                    break;
                case 20:
                case 24:
                case 35:
                    statusText.setText("充值成功");
                    statusText.setTextColor(activity.getApplication().getResources()
                            .getColor(R.color.gray_666666));
                    tipText.setVisibility(View.GONE);
                    break;
                case 34:
                    // Paid and not yet expired: the refund is still pending, so the red status and
                    // the tip are shown.
                    if (order.getOrderPaymentSignal() && !order.getIsOrderExpire()) {
                        statusText.setText("充值失败，等待退款");
                        statusText.setTextColor(activity.getApplication().getResources().getColor(R.color.red));
                        tipText.setVisibility(View.VISIBLE);
                        break;
                    }
                    // Paid and expired: refunded. The tip names the amount, so an order amount of
                    // 30 gives a message that 30元 was returned to the payment account.
                    if (order.getOrderPaymentSignal() && order.getIsOrderExpire()) {
                        statusText.setText("充值失败，已退款");
                        statusText.setTextColor(activity.getApplication().getResources()
                                .getColor(R.color.gray_666666));
                        tipText.setVisibility(View.VISIBLE);
                        tipText.setText("系统已将您充值支付的"
                                + order.getOrderAmount()
                                + "元返回到了对应的支付账户中，请核对。");
                        tipText.setBackgroundDrawable(activity.getApplication().getResources()
                                .getDrawable(R.drawable.border_gray));
                        break;
                    }
                    // Status 34 without payment is shown as cancelled.
                    statusText.setText("已取消");
                    statusText.setTextColor(activity.getApplication().getResources()
                            .getColor(R.color.gray_666666));
                    tipText.setVisibility(View.GONE);
                    break;
                // Other status codes leave the views unchanged.
                default:
                    break;
            }
        }
    }

    /**
     * 是否为实体礼品卡订单
     */
    static boolean isPhysicalGiftCardOrder(MyMobileOrderVo order) {
        // Boolean.TRUE.equals treats a null gift-card flag as false. For example, flag true with
        // electronic marker 0 gives true; flag null or marker 1 gives false.
        return Boolean.valueOf(true).equals(order.getIsGiftCardOrder()) && order.getIsEleGitfCardOrder() == 0;
    }

    /**
     * A null or empty list does nothing. Otherwise each non-null order id gets the suffix "_1"
     * (12345 becomes "12345_1"), and the ids are sent in one request whose response reaches
     * handleResult under the scratch id.
     */
    void loadScratchInfo(List<MyMobileOrderVo> orderList) {
        if (orderList != null && orderList.size() > 0) {
            List<String> orderIds = new ArrayList<String>();
            for (MyMobileOrderVo order : orderList) {
                if (order.getOrderId() != null) {
                    orderIds.add(order.getOrderId() + "_1");
                }
            }

            // The else branch runs when the user is logged out, and also when every order id was
            // null. Both cases open the login screen and close this activity.
            if (UserPrefs.getInstance().isLoggedIn() && orderIds.size() > 0) {
                ApiRequestTask task = new ApiRequestTask(
                        "getScratchInfoListForOrderList", handler,
                        R.id.order_scratch_getscratchinfolistfororderlist,
                        new ScratchResultListTypeToken(this).getType());
                task.execute(
                        UserPrefs.getInstance().getLoginToken(),
                        orderIds);
            } else {
                util.startActivity2(_activity, UserLand.class);
                cancelProgress();
                finish();
            }
        }
    }


    /**
     * 加载订单
     */
    final void loadOrders() {

        // When logged out, the login screen opens, progress is dismissed and this activity
        // finishes.
        if (UserPrefs.getInstance().isLoggedIn()) {
            // After a tab switch, the counts come first. Their handler in handleResult then issues
            // the page request, so this branch does not fetch a page itself.
            if (needUpdateCounts) {
                DebugLog.debug("加载订单数量");
                loadOrderCount();
            } else {
                // A page still in flight is cancelled so a stale page cannot be appended after the
                // new one.
                if (pageOrderTask != null && pageOrderTask.getStatus() == AsyncTask.Status.RUNNING) {
                    pageOrderTask.cancel(true);
                }

                Map<String, Object> parameters = new HashMap<String, Object>();
                parameters.put("orderRange", 0);
                parameters.put("currentPage", CURRENTPAGE);
                // Tab pages are five orders each; the separate request in onCreate asks for ten.
                parameters.put("pageSize", 5);
                parameters.put("type", ORDER_TYPE);

                // Paging requests share the request id order_getmyorderlistbytoken with the
                // count-triggered request, so both are handled by the same handleResult branch.
                pageOrderTask = new ApiRequestTask("getMyOrderListByToken",
                        handler, R.id.order_getmyorderlistbytoken,
                        new MyOrderListTypeToken(this).getType(), parameters);
                pageOrderTask.execute();
            }
        } else {
            util.startActivity2(_activity, UserLand.class);
            cancelProgress();
            finish();
        }
    }

    /**
     * 加载订单个数
     */
    private void loadOrderCount() {
        // Asks for per-type order counts across orderRange 0; handleResult reads them under
        // order_getmyordercount.
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("orderRange", 0);
        ApiRequestTask task = new ApiRequestTask("getMyOrderCount", handler,
                R.id.order_getmyordercount,
                new OrderTypeCountListTypeToken(this).getType(), parameters);
        task.execute();
    }

    /**
     * 支付成功后的页面跳转
     */
    final void openPaySucceedPage() {
        // The order id is passed as a string; paymentType 1 and isMall false are fixed values for
        // this screen.
        Intent intent = new Intent(_activity,
                OrderConfirmOrPaySucceedActivity.class);
        intent.putExtra("ORDER_ID", String.valueOf(toPayMobileOrderId));
        intent.putExtra("paymentType", 1);
        intent.putExtra("isMall", false);
        startActivity(intent);
    }

    @Override
    public void handleResult(Message msg) {
        // Dispatches on the request id placed in msg.what by ApiRequestTask. Ids not handled here
        // go to the superclass.
        switch (msg.what) {
            case R.id.order_getmyordercount:// 获取订单总数
                // A null msg.obj yields null counts, which are handled as a failed request further
                // down.
                ResultVO<List<MyMobileOrderTypeCountVo>> orderResult = (ResultVO<List<MyMobileOrderTypeCountVo>>) msg.obj;
                orderTypeCounts = orderResult != null ? orderResult.getData() : null;
                // Cleared even on failure, so the next loadOrders call requests a page directly.
                needUpdateCounts = false;
                if (orderTypeCounts != null) {
                    int count = 0;
                    // Only types 10 and 20 are summed; 12, 13, 14 and any other type are ignored.
                    // For example, counts 10:3, 20:2 and 13:5 give 5.
                    for (MyMobileOrderTypeCountVo typeCount : orderTypeCounts) {
                        switch (typeCount.getType()) {
                            case 10:
                            case 20:
                                count += typeCount.getCount();
                                break;
                            case 14:
                            case 13:
                            case 12:
                                break;
                        }
                    }
                    // The badge uses Cart.order_count, not the sum computed above.
                    if(Cart.order_count>0){
                        doingCountText.setVisibility(View.VISIBLE);
                    }else{
                        doingCountText.setVisibility(View.GONE);
                    }
                    if(Cart.order_count>9){
                        doingCountText.setText(Cart.order_count+"");
                        if(Cart.order_count>99){
                            doingCountText.setText("N");
                        }
                    }else{
                        doingCountText.setText(Cart.order_count+"");
                    }
                    // With no relevant orders, the page request is skipped and the no-orders panel
                    // with hidden tabs is shown.
                    if (count == 0) {
                        showEmptyState(10, true);
                        cancelProgress();
                    } else {
                        // load order list
                        if (pageOrderTask != null
                                && pageOrderTask.getStatus() == AsyncTask.Status.RUNNING) {
                            // A running page request is cancelled before the first page of this
                            // tab is requested.
                            pageOrderTask.cancel(true);
                        }


                        Map<String, Object> parameters = new HashMap<String, Object>();
                        parameters.put("orderRange", 0);
                        parameters.put("currentPage", CURRENTPAGE);
                        parameters.put("pageSize", 5);
                        parameters.put("type", ORDER_TYPE);
                        // Requests the page for CURRENTPAGE, which switchTab has set to 1; the
                        // response comes back to the list branch below.
                        pageOrderTask = new ApiRequestTask(
                                "getMyOrderListByToken", handler,
                                R.id.order_getmyorderlistbytoken,
                                new MyOrderPageRefreshTypeToken(this).getType(),
                                parameters);
                        pageOrderTask.execute();

                    }
                } else {
                    // A failed count request shows the no-orders panel and the network-error view
                    // together.
                    showEmptyState(10, true);
                    cancelProgress();
                    showNetNull();
                }
                break;
            case R.id.order_getmyorderlistbytoken:
                // Progress is dismissed for every list response, including empty and failed ones.
                cancelProgress();
                if (msg.obj != null) {
                    // Shows the list and tab bar before filling them; an empty result switches
                    // back below.
                    showEmptyState(-1, false);
                    ResultVO<MyyhdServiceListResult> myOrderResult = (ResultVO<MyyhdServiceListResult>) msg.obj;
                    MyyhdServiceListResult result = myOrderResult.getData();
                    List<MyMobileOrderVo> myOrderVos = result.getResultList();
                    // The long total is narrowed to int for comparison with the adapter count.
                    totalOrderNum = Long.valueOf(result.getTotalNum()).intValue();

                    if (totalOrderNum > 0) {
                        // The first response after a tab switch replaces list; later pages append
                        // to it.
                        if (!hasRefreshMoreData) {
                            list.clear();
                        }
                        // The age split runs only for in-progress orders while needSpecialOrders
                        // is set; otherwise the whole page is appended.
                        if (ORDER_TYPE == 4 && needSpecialOrders) {
                            // 一周内的订单直接显示，更早的订单放到“更多”里
                            for (int i = 0; i < myOrderVos.size(); i++) {
                                MyMobileOrderVo order = myOrderVos.get(i);
                                long nowTime = System.currentTimeMillis();
                                Date date = CommonUtils.parseDate(
                                        order.getOrderCreateTime(),
                                        "yyyy-MM-dd HH:mm:ss");
                                // 604800000 ms is seven days (7×24×3600×1000). An order created
                                // three days ago goes into list; one created eight days ago goes
                                // into specialOrderList.
                                if (nowTime - date.getTime() < 604800000L) {
                                    list.add(order);
                                } else {
                                    specialOrderList.add(order);
                                }
                            }
                        } else {
                            list.addAll(myOrderVos);
                        }

                        if (ORDER_TYPE == 4) {//处理中
                            // Scratch info is requested for the whole accumulated list, so orders
                            // from earlier pages are included again on each page.
                            loadScratchInfo(list);
                        }
                        // The "more" button appears only when older in-progress orders were held
                        // back.
                        if (ORDER_TYPE == 4 && !specialOrderList.isEmpty()) {
                            moreButton.setVisibility(View.VISIBLE);
                        }
                        if (ORDER_TYPE == 4) {//处理中
                            // This message appears when every in-progress order so far is older
                            // than a week, leaving list empty.
                            if (list.isEmpty()) {
                                nearbyNoOrdertext.setVisibility(View.VISIBLE);
                            }
                        }

                        // On later pages the existing adapter is refreshed; on the first page the
                        // adapter is created below.
                        if (CURRENTPAGE > 1 && list.size() > 0) {
                            myOrderListAdapter.notifyDataSetChanged();
                        }
                        if (orderListView.getFooterViewsCount() == 0) {
                            // The footer is added before setAdapter is first called below; older
                            // Android versions do not allow addFooterView after setAdapter.
                            orderListView.addFooterView(footerView, null, false);

                        }
                        // Moves to the next page number; reaching 2 marks the first page of this
                        // tab as handled.
                        CURRENTPAGE++;
                        if (CURRENTPAGE == 2) {
                            // The adapter is created and attached once, when the first page is in.
                            myOrderListAdapter = new MyOrderListAdapter(MyOrderBamboo.this, this);
                            orderListView.setAdapter(myOrderListAdapter);
                        }

                        isLoading = false;//刷新加载完成
                        //如果总的orders和所有的_list数量相等
                        if (orderListView.getFooterViewsCount() > 0 && (
                                (myOrderListAdapter != null && myOrderListAdapter.getCount() == totalOrderNum)
                                        || !specialOrderList.isEmpty())) {
                            // The footer goes once everything is loaded (for example, pages of 5,
                            // 5 and 2 reach a total of 12) or when older in-progress orders were
                            // set aside behind the "more" button.
                            orderListView.removeFooterView(footerView);
                        }
                    } else {
                        // A total of zero shows the empty message for the current tab.
                        showEmptyState(ORDER_TYPE, true);
                    }
                } else {
                    showEmptyState(ORDER_TYPE, true);
                }
                break;
            case R.id.order_scratch_getscratchinfolistfororderlist:
                Object obj = msg.obj;

                if (obj != null) {
                    // Forwards scratch data to the adapter.
                    myOrderListAdapter.setScratchData((List) obj);
                }
                break;
            // After the bank list arrives, or after a failed request shows the network error, the
            // order counts are loaded either way.
            case R.id.pay_getbankvolist:
                if (msg.obj != null) {
                    ResultVO<List<MyMobilePaymentBank>> result = (ResultVO<List<MyMobilePaymentBank>>) msg.obj;
                    bankList = result.getData();
                } else
                    showNetNull();
                DebugLog.debug("加载订单数量");
                loadOrderCount();
                break;
            // When prepay data is present, WXPayEntryActivity opens with request code 8376, and
            // onActivityResult handles the outcome. Null data only dismisses progress.
            case R.id.wechat_getPrePayinfo:
                if (msg.obj != null) {
                    ResultVO<WechatPayInfoVO> wchatResult = (ResultVO<WechatPayInfoVO>) msg.obj;
                    if(wchatResult != null) {
                        WechatPayInfoVO payInfoVO = wchatResult.getData();
                        cancelProgress();
                        if (payInfoVO != null) {
                            Intent intent = new Intent(this, WXPayEntryActivity.class);
                            intent.putExtra("wechatPayInfoVO", payInfoVO);
                            startActivityForResult(intent, 8376);
                        }
                    } else {
                        showToast("支付失败，请重试");
                        cancelProgress();
                    }
                } else {
                    showToast("支付失败，请重试");
                    cancelProgress();
                }
                break;
            default:
                super.handleResult(msg);
                break;
        }
    }

    @Override
    public void initializeView(Activity activity) {
        // The superclass setup runs first; the lookups below need the layout from setContentView.
        super.initializeView(activity);
        orderListView = (ListView) findViewById(R.id.myorder_list_listview);
        // 0x00000 is a fully transparent colour, so list rows show no visible divider.
        orderListView.setDivider(new ColorDrawable(0x00000));
        orderStatusLayout = (LinearLayout) findViewById(R.id.order_status_linear);
        doingLayout = (RelativeLayout) findViewById(R.id.doing_relative);
        canceledLayout = (RelativeLayout) findViewById(R.id.canceled_relative);
        historyLayout = (RelativeLayout) findViewById(R.id.history_relative);
        //退换货
        productReturnLayout = (RelativeLayout) findViewById(R.id.product_return_relative);
        // Each tab routes through onClick to switchTab with its own view id.
        doingLayout.setOnClickListener(this);
        canceledLayout.setOnClickListener(this);
        historyLayout.setOnClickListener(this);
        productReturnLayout.setOnClickListener(this);
        doingText = (TextView) findViewById(R.id.doing_textview);
        doingCountText = (TextView) findViewById(R.id.doing_count_textview);
        canceledText = (TextView) findViewById(R.id.canceled_textview);
        historyText = (TextView) findViewById(R.id.history_textview);
        productReturnText = (TextView) findViewById(R.id.product_return_textview);
        nullText = (TextView) findViewById(R.id.myorder_null_tv);
        nearbyNoOrdertext = (TextView) findViewById(R.id.no_nearby_order_tv);
        moreButton = (Button) findViewById(R.id.btn_more);
        moreButton.setOnClickListener(new LoadMoreClickListener(this));

        // Inflated without a parent; handleResult and showEmptyState add and remove it.
        footerView = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.loading_progressbar, null);//加载更多时显示的progressbar
        // Image loading pauses while the list is scrolled or flung, and scroll events are passed
        // on to scrollListener. That field is already set, because field initializers run before
        // onCreate.
        orderListView.setOnScrollListener(new PauseOnScrollListener(
                ImageLoader.getInstance(), true, true, scrollListener));
    }

    /*加载更多*/
    AbsListView.OnScrollListener scrollListener = new OrderListScrollListener(this);

    /**
     * The one page request in flight; it is cancelled before being replaced.
     */
    private ApiRequestTask pageOrderTask = null;

    /**
     * Index into list of the order whose payment gateway is being changed; cases 100 and 90 write
     * the returned gateway onto that entry.
     */
    int selectedPosition;

    /**
     * Successful results are handled by request code. A cancelled WeChat payment (8376) shows a
     * failure message. Every result, successful or not, is then passed to AlipayUtil and to the
     * superclass.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode,
                                    final Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (resultCode == RESULT_OK) {
                        // A missing gateway extra gives 0.
                        long gatewayNo = data.getLongExtra("new_gateWayId", 0L);
                        String gatewayName = data.getStringExtra("new_bankName");
                        Log.d("Order", selectedPosition + ":" + gatewayNo + ":" + gatewayName);
                        MyMobileOrderVo orderVo = list.get(selectedPosition);
                        if (orderVo instanceof MyMobileOrderVo) {
                            orderVo.setGatewayId(gatewayNo);
                            orderVo.setGatewayName(gatewayName);
                        }
                        myOrderListAdapter.notifyDataSetChanged();
                    } else
                        showToast("保存支付方式失败");
                    break;
                // Same handling as case 100, with the request code held in ipwRequestCode.
                case 90:
                    if (resultCode == RESULT_OK) {
                        long gatewayNo = data.getLongExtra("new_gateWayId", 0L);
                        String gatewayName = data
                                .getStringExtra("new_bankName");
                        list.get(selectedPosition).setGatewayName(gatewayName);
                        if (list.get(selectedPosition) instanceof MyMobileOrderVo) {
                            list.get(selectedPosition).setGatewayId(gatewayNo);
                        }
                        myOrderListAdapter.notifyDataSetChanged();
                    } else
                        showToast("保存支付方式失败");
                    break;
                case 8376:
                    if (resultCode == RESULT_OK) {
                        showToast("支付成功");
                        // Opens the success page for toPayMobileOrderId.
                        openPaySucceedPage();
                    }else {
                        showToast("支付失败");
                    }
                    break;
            }
        } else if (requestCode == 8376) {
            showToast("支付失败");
        }

        // AlipayUtil receives every result together with two runnables; which one it runs depends
        // on its own checks of the request and result codes.
        AlipayUtil.handleAlipayResult(this,requestCode,resultCode,data,
                new DelayedLoadRunnable(this),new UnpaidDialogRunnable(this));

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // The superclass handles the shared click targets first; the cases below add this screen's
        // behaviour.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.common_title_right_btn:
                Intent intent = new Intent(MyOrderBamboo.this, ShowProductMainActivity.class);
                // The sharing rule is passed along only after it has been set.
                if (shareRule != null)
                    intent.putExtra("share_rule", shareRule);
                startActivity(intent);
                break;
            case R.id.doing_relative:
                switchTab(R.id.doing_relative);
                break;
            case R.id.canceled_relative:
                switchTab(R.id.canceled_relative);
                break;
            case R.id.history_relative:
                switchTab(R.id.history_relative);
                break;
            //退换货
            case R.id.product_return_relative:
                switchTab(R.id.product_return_relative);
                break;
            default:
                break;
        }
    }

    /**
     * Stays null until set; onClick sends it on only when present.
     */
    String shareRule = null;
    String shareOrderTitle = "晒单";

    /**
     * Receives the response of loadShareRule. As a field initializer, it already exists when
     * loadShareRule reads it.
     */
    ResponseCallBack shareRuleHandler = new ActivityRuleCallback(this);

}
