/*
 * Loads and shows one list of orders through request calls whose replies come back to
 * handleMessage by message code. loadData resets the list and counters, then calls loadOrders,
 * which picks the request from tabIndex and currentPage. List replies append to orders and set
 * totalCount or extraCount, and then showOrders sets the footer, the empty view and the list. The
 * adapter binds each row and its buttons; cancel, delete and confirm-receipt replies also arrive
 * at handleMessage, and each success reloads from page one. orders, both totals, currentPage and
 * loading are shared by all these steps.
 */
package com.mivilor.main.app.mystore;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.app.mystore.dialog.ProductListDialog;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderDetailVo;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderItemVo;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.app.mystore.util.MyOrderRequests;
import com.mivilor.main.app.mystore.util.MyStoreUtils;
import com.mivilor.main.app.mystore.view.OrderRemainTimeView;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.vo.product.ProductVO;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 我的订单列表: one page of the order list (all, awaiting payment, awaiting shipment, awaiting
 * receipt), or the orders a search found when the "from" argument is "OrderSearch". Pages of ten
 * load as the list scrolls to its end; the all-orders page goes on to the history orders once the
 * recent ones are all shown. Each order offers the actions its state allows.
 */
public class MyOrderFragment extends MyOrderBaseFragment {

    /** 订单页签: 0 全部, 1 待付款, 2 待发货, 3 待收货, -1 搜索结果 */
    int tabIndex = -1;
    /** 统计用的订单类型, the tab's number counted from 1 */
    String orderStatus;
    /** "OrderSearch" in search mode */
    String source;
    /**
     * The search text, read from the "keyword" argument and sent unchanged with each search
     * request.
     */
    private String keyword;
    boolean isMall = false;
    /** The row whose payment was started, for the chooser's result. */
    int payPosition = -1;

    /**
     * Every order fetched so far, in arrival order across pages; the adapter reads it directly, so
     * each change must be followed by notifyDataSetChanged.
     */
    List<MyMobileOrderVo> orders = new ArrayList<MyMobileOrderVo>();
    /** 最近订单 (or the tab's orders) in all */
    int totalCount;
    /** 历史订单 in all, which the all-orders page shows after the recent ones */
    int extraCount;
    /**
     * The page loadOrders asks for; on the all-orders tab it counts the recent pages and then the
     * history pages as one sequence.
     */
    int currentPage = 1;
    /**
     * True from a request until its list reply arrives; while it is true, an empty list shows no
     * empty view.
     */
    boolean loading = false;

    ListView orderListView;
    private MyOrderAdapter adapter;
    private View footerView;
    private View emptyView;

    /**
     * Builds a tab page: the index goes into the "index" argument and no "from" argument is set,
     * so the page is never in search mode.
     */
    public static MyOrderFragment newInstance(int index) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** Shows the given orders again with their folding switched (展开/收起). */
    static void updateOrderList(MyOrderFragment fragment, List<MyMobileOrderVo> orderList) {
        // Each listed order is flipped once per appearance, so an order listed twice ends as it
        // began.
        for (MyMobileOrderVo order : orderList) {
            order.setFolded(!order.isFolded());
        }
        // The whole list is redrawn, since getView reads isFolded to choose the packages and
        // pictures it shows.
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, tabIndex stays -1 and source stays null, so loadOrders takes its
        // default all-orders branch.
        Bundle args = getArguments();
        if (args != null) {
            source = args.getString("from");
            keyword = args.getString("keyword");
            if (!"OrderSearch".equals(source)) {
                tabIndex = args.getInt("index", 0);
            }
        }
        // Worked values: tab 0 gives "1", tab 3 gives "4", and search mode (-1) gives "0".
        orderStatus = String.valueOf(tabIndex + 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(MyStoreResources.Layout2.mystore_order_fragment, container, false);
        orderListView = (ListView) root.findViewById(MyStoreResources.Id.order_list);
        emptyView = root.findViewById(MyStoreResources.Id.order_empty_layout);
        root.findViewById(MyStoreResources.Id.order_empty_button).setOnClickListener(new OrderBackClickListener(this));
        footerView = inflater.inflate(MyStoreResources.Layout2.mystore_groupon_progressbar, null);
        adapter = new MyOrderAdapter();
        // A footer added before setAdapter lets the list take footers later; it stays only while
        // more orders remain.
        orderListView.addFooterView(footerView, null, false);
        orderListView.setAdapter(adapter);
        // Removed at once, so an empty list shows no loading row; showOrders adds it back when a
        // reply leaves orders unshown.
        orderListView.removeFooterView(footerView);
        orderListView.setOnScrollListener(new OrderScrollListener(this));
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A page not visible at this point does not load here, and its list stays empty until
        // loadData runs.
        if (getUserVisibleHint()) {
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An order changed elsewhere (cancelled, received, paid): the list is loaded again.
        if (orderListView != null && DataStorage.getBoolean("mystore.ORDER_CHANGED", false)) {
            DataStorage.put("mystore.ORDER_CHANGED", false);
            loadData();
        }
    }

    /** Starts the list again from its first page. */
    @Override
    protected void loadData() {
        if (orderListView == null) {
            // Not shown yet: onActivityCreated loads it.
            return;
        }
        // Clearing and notifying first keeps the adapter's count in step with the ListView, which
        // throws when the data it shows changes without a notification.
        orders.clear();
        adapter.notifyDataSetChanged();
        totalCount = 0;
        extraCount = 0;
        currentPage = 1;
        showProgress();
        loadOrders();
    }

    /** Asks for page currentPage of this list. */
    final void loadOrders() {
        // Set before sending, which matters when a reply handler chains a new request and then
        // calls showOrders: the empty view stays hidden while the next page is pending.
        loading = true;
        if ("OrderSearch".equals(source)) {
            // A search request carries only the keyword and no page number.
            MyOrderRequests.searchOrderList(handler, keyword);
            return;
        }
        // Tabs 1 to 3 each page one kind of order by currentPage; any other index, 0 and -1
        // included, uses the recent-then-history sequence.
        switch (tabIndex) {
            case 1:
                MyOrderRequests.getAwaitPayOrderList(handler, currentPage);
                break;
            case 2:
                MyOrderRequests.getAwaitSendOrderList(handler, currentPage);
                break;
            case 3:
                MyOrderRequests.getAwaitReceiveOrderList(handler, currentPage);
                break;
            default:
                // Recent pages hold ten orders each, rounded up, with at least one page:
                // totalCount 23 gives (23 + 9) / 10 = 3, and totalCount 0 gives 1.
                int recentPages = Math.max(1, (totalCount + 9) / 10);
                // Past the recent pages, the request moves to history with its own page numbers:
                // with 3 recent pages, currentPage 4 asks for history page 1. Page 1 is always a
                // recent page.
                if (currentPage > recentPages && currentPage > 1) {
                    MyOrderRequests.getHistoryOrderList(handler, currentPage - recentPages);
                } else {
                    MyOrderRequests.getRecentOrderList(handler, currentPage);
                }
                break;
        }
    }

    /** 再次购买: the order's products, each with its own add-to-cart. */
    final void showRebuyDialog(MyMobileOrderVo order) {
        List<ProductVO> products = new ArrayList<ProductVO>();
        // An order without packages, or with packages that have no items, gives an empty list, and
        // the dialog is still shown.
        if (order.getOrderdetailList() != null) {
            for (MyMobileOrderDetailVo detail : order.getOrderdetailList()) {
                if (detail.getMyOrderItemVoList() == null) {
                    continue;
                }
                for (MyMobileOrderItemVo item : detail.getMyOrderItemVoList()) {
                    // Only items whose buy type is 0 enter the dialog; a null buy type fails the
                    // equals and is skipped as well.
                    if (!Integer.valueOf(0).equals(item.getBuyType())) {
                        continue;
                    }
                    ProductVO product = new ProductVO();
                    product.setPmId(item.getPmInfoId());
                    product.setProductId(item.getProductId());
                    product.setCnName(item.getProductName());
                    product.setMiniDefaultProductUrl(item.getProductPicUrl());
                    product.setPrice(item.getOrderItemPrice() == null ? null : item.getOrderItemPrice().doubleValue());
                    product.setCanBuy(item.getCanBuy());
                    products.add(product);
                }
            }
        }
        // Both click listeners receive the same products list that the dialog is given.
        new ProductListDialog.Builder(getActivity()).setData(products)
                .setOnItemClickListener(new OrderProductClickListener(this, products))
                .setOnShoppingCartItemClickListener(new OrderShoppingCartClickListener(this, products))
                .create().show();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        // Six message codes carry a list page; 30023 fills extraCount and the other five fill
        // totalCount, so the code that arrives decides which total a reply sets.
        switch (msg.what) {
            case 30022:
            case 30023:
            case 30024:
            case 30025:
            case 30026:
            case 30028:
                // Cleared on every list reply, success or not, so after a failed page the empty
                // view can show again.
                loading = false;
                cancelProgress();
                ResultVO<MyyhdServiceListResult<MyMobileOrderVo>> result =
                        (ResultVO<MyyhdServiceListResult<MyMobileOrderVo>>) msg.obj;
                if (result != null && result.isOKHasData()) {
                    MyyhdServiceListResult<MyMobileOrderVo> list = result.getData();
                    if (msg.what == 30023) {
                        extraCount = (int) list.getTotalNum();
                    } else {
                        totalCount = (int) list.getTotalNum();
                    }
                    if (list.getResultList() != null) {
                        // Each reply's orders are appended after those already held, and nothing
                        // is checked for repeats.
                        orders.addAll(list.getResultList());
                    }
                    // The recent orders are all shown: the history orders follow.
                    if (msg.what == 30022 && orders.size() >= totalCount && extraCount == 0) {
                        currentPage++;
                        loadOrders();
                    }
                } else if (result != null) {
                    // A reply that is not OK shows the server message; a null reply shows nothing,
                    // but showOrders still runs.
                    UiUtils.showToast(result.getRtn_msg());
                }
                showOrders();
                break;
            case 30029:
                cancelProgress();
                ResultVO<MyyhdServiceResult<Integer>> deleted = (ResultVO<MyyhdServiceResult<Integer>>) msg.obj;
                // Success means a data result of exactly 1; a null reply, a reply that is not OK
                // or any other result counts as failure.
                if (deleted != null && deleted.isOKHasData() && Integer.valueOf(1).equals(deleted.getData().getResult())) {
                    UiUtils.showToast("订单已删除");
                    loadData();
                } else {
                    UiUtils.showToast("订单删除失败，请稍候重试！");
                }
                break;
            default:
                // Replies coded with view ids are matched here by equality once the numeric cases
                // miss; cancel follows the delete rule, where only a result of 1 succeeds.
                if (msg.what == MyStoreResources.Id.order_cancelorder) {
                    cancelProgress();
                    ResultVO<MyyhdServiceResult<Integer>> cancelled = (ResultVO<MyyhdServiceResult<Integer>>) msg.obj;
                    if (cancelled != null && cancelled.isOKHasData() && Integer.valueOf(1).equals(cancelled.getData().getResult())) {
                        UiUtils.showToast("订单取消成功！");
                        loadData();
                    } else {
                        UiUtils.showToast("订单取消失败，请稍候重试！");
                    }
                } else if (msg.what == MyStoreResources.Id.order_finishbyparentsoid) {
                    cancelProgress();
                    ResultVO<MyyhdServiceResult<Integer>> finished = (ResultVO<MyyhdServiceResult<Integer>>) msg.obj;
                    // Receipt succeeds only when the result equals the "size" in the message data:
                    // with size 3, a result of 3 succeeds and 2 fails; a null result fails.
                    if (finished != null && finished.isOKHasData() && finished.getData().getResult() != null
                            && finished.getData().getResult().intValue() == msg.getData().getInt("size")) {
                        UiUtils.showToast("确认收货成功！");
                        // When commentStatus is set, the comment page opens with the order's id,
                        // its type and type "0", and the list reloads as well.
                        if (msg.getData().getBoolean("commentStatus")) {
                            HashMap<String, String> params = new HashMap<String, String>();
                            params.put("order_id", msg.getData().getString("orderId"));
                            params.put("order_type", msg.getData().getString("orderType"));
                            params.put("type", "0");
                            startActivity(getUrlIntent("yhd://commentuploadpic", "yhd://myorder", params));
                        }
                        loadData();
                    } else {
                        UiUtils.showToast("确认收货失败，请稍候重试！");
                    }
                }
                break;
        }
    }

    private void showOrders() {
        // More remain while fewer orders are held than both totals together: 10 held of 23 recent
        // plus 5 history gives 10 < 28, so the footer stays.
        boolean more = orders.size() < totalCount + extraCount;
        // The footer count is checked before adding or removing, so the footer is never attached
        // twice.
        if (more && orderListView.getFooterViewsCount() == 0) {
            orderListView.addFooterView(footerView, null, false);
        } else if (!more && orderListView.getFooterViewsCount() > 0) {
            orderListView.removeFooterView(footerView);
        }
        // The empty view needs both no orders and no pending request; the list is hidden whenever
        // orders is empty, pending or not.
        emptyView.setVisibility(orders.isEmpty() && !loading ? View.VISIBLE : View.GONE);
        orderListView.setVisibility(orders.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /** The order rows, each with the buttons its state allows. */
    final class MyOrderAdapter extends BaseAdapter {

        final MyOrderFragment fragment = MyOrderFragment.this;

        @Override
        public int getCount() {
            return orders.size();
        }

        @Override
        public Object getItem(int position) {
            return orders.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused, so every view below is reset on each bind and nothing from the
            // previous order carries over.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(MyStoreResources.Layout2.mystore_order_list_item, parent, false);
            }
            MyMobileOrderVo order = orders.get(position);
            // A null package list is treated as empty, so the fold text, cancel, receipt and
            // tracking checks all see zero packages.
            List<MyMobileOrderDetailVo> packages = order.getOrderdetailList() == null
                    ? new ArrayList<MyMobileOrderDetailVo>() : order.getOrderdetailList();

            ((TextView) convertView.findViewById(MyStoreResources.Id.order_code_tv)).setText("订单号：" + order.getOrderCode());
            ((TextView) convertView.findViewById(MyStoreResources.Id.order_status_tv)).setText(MyStoreUtils.nullToEmpty(order.getOrderStatusForString()));
            ((TextView) convertView.findViewById(MyStoreResources.Id.order_amount_tv)).setText("共" + order.getProductCount() + "件商品  实付：￥"
                    + new DecimalFormat("0.00").format(order.getPaymentAccount() == null ? 0 : order.getPaymentAccount().doubleValue()));

            LinearLayout images = (LinearLayout) convertView.findViewById(MyStoreResources.Id.order_product_images);
            images.removeAllViews();
            int shown = 0;
            // Folded with more than one package, only the first package is shown; an order with a
            // single package shows it either way.
            List<MyMobileOrderDetailVo> shownPackages = order.isFolded() && packages.size() > 1 ? packages.subList(0, 1) : packages;
            for (MyMobileOrderDetailVo detail : shownPackages) {
                if (detail.getMyOrderItemVoList() == null) {
                    continue;
                }
                for (MyMobileOrderItemVo item : detail.getMyOrderItemVoList()) {
                    // shown is checked before it grows: items 1 to 3 pass with shown at 0, 1 and
                    // 2, and the fourth breaks at 3, so a folded order shows at most three
                    // pictures. The break leaves only the inner loop.
                    if (shown++ >= 3 && order.isFolded()) {
                        break;
                    }
                    View imageLayout = LayoutInflater.from(getActivity()).inflate(MyStoreResources.Layout2.mystore_package_tracks_item_goods_img, null);
                    ImageView image = (ImageView) imageLayout.findViewById(MyStoreResources.Id.productdetail_interested_image);
                    BitmapUtil.getInstance().displayImage(image, MyStoreUtils.nullToEmpty(item.getProductPicUrl()));
                    images.addView(imageLayout);
                }
            }
            TextView foldText = (TextView) convertView.findViewById(MyStoreResources.Id.order_fold_tv);
            // The fold text shows only with two or more packages, so an order with one package
            // keeps whatever folding it already has.
            foldText.setVisibility(packages.size() > 1 ? View.VISIBLE : View.GONE);
            foldText.setText(order.isFolded() ? "展开全部包裹" : "收起");
            foldText.setOnClickListener(new OrderRefreshClickListener(this, order, position, Collections.singletonList(order)));

            OrderRemainTimeView remainTime = (OrderRemainTimeView) convertView.findViewById(MyStoreResources.Id.order_remain_time);
            Integer status = order.getOrderStatus();
            // Status 3 with a pay deadline counts as unpaid here; status 3 also decides the pay
            // button below.
            boolean unpaid = Integer.valueOf(3).equals(status) && order.getPayEndTime() != null;
            if (unpaid) {
                remainTime.setVisibility(View.VISIBLE);
                // The countdown gets the deadline minus the server time: a deadline 90000 ahead
                // passes 90000, and a deadline already past passes a negative value.
                remainTime.startCountdown(order.getPayEndTime().getTime() - AppContext.getServerTime());
                remainTime.setOnFinishListener(new OrderRemainTimeEndListener(this));
            } else {
                remainTime.setVisibility(View.GONE);
            }

            convertView.findViewById(MyStoreResources.Id.order_info_layout).setOnClickListener(new OrderDetailClickListener(this, order, position));

            Button payButton = (Button) convertView.findViewById(MyStoreResources.Id.order_pay_btn);
            payButton.setVisibility(Integer.valueOf(3).equals(status) && order.getGatewayId() != null ? View.VISIBLE : View.GONE);
            // Listeners are set on every bind, hidden buttons included, so a reused row's buttons
            // always act on the current order.
            payButton.setOnClickListener(new OrderPayClickListener(this, order, position));

            Button cancelButton = (Button) convertView.findViewById(MyStoreResources.Id.order_cancel_btn);
            // The button shows only with at least one package, which the cancel listener relies on
            // when it walks the package list and reads its first entry.
            cancelButton.setVisibility(Boolean.TRUE.equals(order.getCanCancelParentNewOrder()) && !packages.isEmpty() ? View.VISIBLE : View.GONE);
            cancelButton.setOnClickListener(new CancelClickListener(order));

            Button deleteButton = (Button) convertView.findViewById(MyStoreResources.Id.order_delete_btn);
            deleteButton.setVisibility(Boolean.TRUE.equals(order.getShowDelete()) ? View.VISIBLE : View.GONE);
            deleteButton.setOnClickListener(new DeleteClickListener(order, position));

            Button receiveButton = (Button) convertView.findViewById(MyStoreResources.Id.order_receive_btn);
            boolean canReceive = false;
            for (MyMobileOrderDetailVo detail : packages) {
                canReceive |= Boolean.TRUE.equals(detail.getCanConfirmReceipt());
            }
            receiveButton.setVisibility(canReceive ? View.VISIBLE : View.GONE);
            receiveButton.setOnClickListener(new ReceiveClickListener(order, packages.size()));

            Button trackButton = (Button) convertView.findViewById(MyStoreResources.Id.order_track_btn);
            trackButton.setVisibility(Integer.valueOf(24).equals(status) || canReceive ? View.VISIBLE : View.GONE);
            trackButton.setOnClickListener(new PackageClickListener(this, order, position, packages.size()));

            Button activateButton = (Button) convertView.findViewById(MyStoreResources.Id.order_activate_btn);
            activateButton.setVisibility(Boolean.TRUE.equals(order.getIsShowActiveCoMachine()) ? View.VISIBLE : View.GONE);
            activateButton.setOnClickListener(new ActivateCardClickListener(this, order));

            Button rebuyButton = (Button) convertView.findViewById(MyStoreResources.Id.order_rebuy_btn);
            rebuyButton.setVisibility(Integer.valueOf(24).equals(status) || Integer.valueOf(34).equals(status) ? View.VISIBLE : View.GONE);
            rebuyButton.setOnClickListener(new RebuyClickListener(order));
            return convertView;
        }

        /** 取消订单, after the user confirms. */
        private final class CancelClickListener implements View.OnClickListener {
            private final MyMobileOrderVo order;

            CancelClickListener(MyMobileOrderVo order) {
                this.order = order;
            }

            @Override
            public void onClick(View v) {
                // One so id per package, in package order; the first package also goes to the
                // confirm listener.
                List<Long> ids = new ArrayList<Long>();
                for (MyMobileOrderDetailVo detail : order.getOrderdetailList()) {
                    ids.add(detail.getSoId());
                }
                boolean paid = Boolean.TRUE.equals(order.getOrderPaymentSignal());
                DialogHelper.showConfirmDialog(getActivity(), "提示",
                        paid ? "您是否要取消当前订单？\n注：您的退款将在1-7个工作日退回到您的支付账户" : "您是否要取消当前订单？",
                        "确定", "取消",
                        new OrderDetailConfirmListener(MyOrderAdapter.this, ids, order.getOrderdetailList().get(0), paid), null);
            }
        }

        /** 删除订单, after the user confirms. */
        private final class DeleteClickListener implements View.OnClickListener {
            private final MyMobileOrderVo order;
            private final int position;

            DeleteClickListener(MyMobileOrderVo order, int position) {
                this.order = order;
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                // Nothing is deleted until the user confirms in the dialog; the order's id, code
                // and row position go to the confirm listener.
                DialogHelper.showConfirmDialog(getActivity(), "提示", "确定要删除该订单吗？", "确定", "取消",
                        new OrderDeleteConfirmListener(MyOrderAdapter.this, order, position, order.getOrderId(), order.getOrderCode()), null);
            }
        }

        /** 确认收货, after the user confirms. */
        private final class ReceiveClickListener implements View.OnClickListener {
            private final MyMobileOrderVo order;
            private final int packageCount;

            ReceiveClickListener(MyMobileOrderVo order, int packageCount) {
                this.order = order;
                this.packageCount = packageCount;
            }

            @Override
            public void onClick(View v) {
                // Only a comment state of 1 asks for a comment after receipt; null or any other
                // value does not.
                boolean needComment = Integer.valueOf(1).equals(order.getCommentState());
                // The type passed is 2 for an order with several packages and 1 for a single one,
                // so 3 packages give 2 and 1 package gives 1; the package count itself is passed
                // as well.
                DialogHelper.showConfirmDialog(getActivity(), "提示", "确认已收到全部商品吗？", "确定", "取消",
                        new OrderPayConfirmListener(MyOrderAdapter.this, order.getOrderId(), packageCount > 1 ? 2 : 1,
                                packageCount, needComment), null);
            }
        }

        /** 再次购买 */
        private final class RebuyClickListener implements View.OnClickListener {
            private final MyMobileOrderVo order;

            RebuyClickListener(MyMobileOrderVo order) {
                this.order = order;
            }

            @Override
            public void onClick(View v) {
                showRebuyDialog(order);
            }
        }
    }
}
