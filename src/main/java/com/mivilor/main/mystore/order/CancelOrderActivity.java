/*
 * Shows a parent order's packages so the user can pick which to cancel, then sends the cancel
 * request and handles its reply. onCreate parses the order list passed in the intent and drops
 * orders with status 34. It splits the rest into self-operated orders, drawn together as one row,
 * and merchant orders, drawn one row each by showMerchantOrders, with package numbers running on
 * across both groups. Clicking the title's right button posts the ids in orderIds to the
 * cancelOrder request. handleResult reads the reply, flags the orders as changed in preferences,
 * then either shows a refund notice or finishes, and also fires a follow-up cancelScratchReuslt
 * request whose result is read but not acted on.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.model.Cart;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.type.ResultVO;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.ImageCache;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.scratch.CancelScratchReuslt;
import com.prinevo.myyhdservice.interfaces.inputvo.order.MyyhdCancelOrderInputVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderDetailVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderItemVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Expects the intent extras isMall, orderParentId, OrderPaymentSignal and orderList, a JSON order
 * list; onCreate iterates the parsed orderList directly, so it must be present and parseable.
 */
public class CancelOrderActivity extends MainActivity {

    /**
     * Picks which preference key, ORDER_CHANGED_MALL or ORDER_CHANGED, is set after a successful
     * cancel, and the mode sent with the follow-up request: 2 when true, 1 otherwise.
     */
    private boolean isMall;
    /**
     * Read from the orderParentId extra, 0 if absent; used only as the id in the follow-up
     * cancelScratchReuslt request.
     */
    private long parentOrderId;
    private LayoutInflater inflater;
    private LinearLayout orderListLayout;
    /**
     * Set in onCreate when at least one order lands in the matching list; decides whether the
     * group row or the merchant rows are built.
     */
    private boolean hasSelfOperatedOrders;
    private boolean hasMerchantOrders;
    /**
     * Orders whose merchant id or site type is 1; its size offsets the package numbers of the
     * merchant rows.
     */
    List<MyMobileOrderDetailVo> selfOperatedOrders = new ArrayList<MyMobileOrderDetailVo>();
    private List<MyMobileOrderDetailVo> merchantOrders = new ArrayList<MyMobileOrderDetailVo>();
    /**
     * Sent as the order id list of the cancel request; package-visible, and refreshSubmitButton
     * styles the button by whether it is empty.
     */
    List<Long> orderIds = new ArrayList<Long>();

    /**
     * Pixel side of each square product thumbnail, read from dimens in initializeView.
     */
    private int itemSize;
    private int itemPadding;
    /**
     * From the OrderPaymentSignal extra; when true, a successful cancel shows a refund notice
     * dialog instead of finishing at once.
     */
    private boolean hasPaymentSignal;

    private List<MyMobileOrderDetailVo> orders;

    /**
     * 有选中的包裹时才启用提交按钮
     */
    static void refreshSubmitButton(CancelOrderActivity activity) {
        // Any selected id gives the normal button; an empty list brings back the gray style that
        // onCreate starts with.
        if (activity.orderIds.size() > 0) {
            activity.setRightButton("提交申请");
        } else {
            activity.setRightGrayButton("提交申请");
        }
    }

    @Override
    public void handleResult(Message msg) {
        super.handleResult(msg);
        switch (msg.what) {
            case R.id.order_cancelorder: {
                // Dismisses the progress shown in onClick before any outcome is checked, so it
                // also closes on failure.
                cancelProgress();
                if (msg.obj != null) {
                    ResultVO result = (ResultVO) msg.obj;
                    // A null data field counts as 0 and gives the failure toast; 1 means success,
                    // and any other value gets the network message.
                    Integer number = result.getData() != null ? (Integer) result.getData() : Integer.valueOf(0);
                    if (number == 1) {
                        if (isMall) {
                            spManager.put("ORDER_CHANGED_MALL", true);
                        } else {
                            spManager.put("ORDER_CHANGED", true);
                        }
                        showToast("订单取消成功！");
                        // The shared order count drops by one per successful reply.
                        Cart.order_count--;
                        if(hasPaymentSignal){
                            // The dialog's only button uses CancelDialogListener with this
                            // activity; this branch does not finish the screen itself.
                            DialogHelper.showDialogNoCancel(this, "提示", "选中包裹取消成功，取消包裹金额将在24小时之内沿原路返回给您", "确定", "",
                                new CancelDialogListener(CancelOrderActivity.this), null);
                        }else {
                            // Without a payment signal, the caller gets RESULT_OK and the screen
                            // closes right away.
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                        // Sent after either branch, so it still runs after finish() has been
                        // called; it carries the login token, the parent order id and the mode 2
                        // for mall orders or 1 otherwise.
                        new ApiRequestTask("cancelScratchReuslt", handler, R.id.order_scratch_cancelscratchreuslt, new CancelScratchType(this).getType())
				.execute(
                        UserPrefs.getInstance().getLoginToken(), parentOrderId,isMall?2:1);

			} else if (number==0) {
                        showToast("订单取消失败！");
			} else {
                        showToast("网络异常,请检查网络");
			}
		} else {
                        showToast("网络异常,请检查网络");
		}
	}
		break;

            case R.id.order_scratch_cancelscratchreuslt:
                if (msg.obj != null) {
                    CancelScratchReuslt result = (CancelScratchReuslt) msg.obj;
                    // The result code is only read; nothing on this screen changes with it.
                    Integer re = result.getCancelRusultCode();
                    if (re != null) {
                        // 结果码目前不做处理
                        re.intValue();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        inflater = LayoutInflater.from(this);
        // Must run after setContentView, since the container is looked up in that layout.
        orderListLayout = (LinearLayout) findViewById(R.id.cancel_order_layout);
        itemSize = getResources().getDimensionPixelSize(R.dimen.product_return_progress_list_item_layout_wh);
        itemPadding = getResources().getDimensionPixelSize(R.dimen.product_return_progress_list_item_img_padding);

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Sends whatever orderIds holds at click time as a gson JSON body; the reply reaches
            // handleResult under order_cancelorder, where the progress is dismissed.
            case R.id.common_title_right_btn:
                showProgress();
                MyyhdCancelOrderInputVo myyhdCancelOrderInputVo = new MyyhdCancelOrderInputVo();
                myyhdCancelOrderInputVo.setOrderIdList(orderIds);
                myyhdCancelOrderInputVo.setUserToken(UserPrefs.getInstance().getLoginToken());
                new ApiRequestTask("cancelOrder", handler, R.id.order_cancelorder, new CancelOrderResultTypeToken(CancelOrderActivity.this).getType(), gson.toJson(myyhdCancelOrderInputVo)).execute();
                break;
            default:
                break;
        }
    }

    /**
     * 显示商家包裹
     */
    private void showMerchantOrders() {
        // Each merchant order gets its own row holding a single package, unlike the self-operated
        // orders, which share one row.
        for (int i = 0; i < merchantOrders.size(); i++) {
            MyMobileOrderDetailVo orderDetail = merchantOrders.get(i);
            final LinearLayout list = (LinearLayout) inflater.inflate(R.layout.cancel_order_item, null);
            TextView merchant_name = (TextView) list.findViewById(R.id.cancel_order_merchant_name_tv);
            LinearLayout parcle_item = (LinearLayout) list.findViewById(R.id.cancel_order_item_layout);
            merchant_name.setText(orderDetail.getMerchantName());
            ImageView radio_btn = (ImageView) list.findViewById(R.id.cancel_order_package_id);
            TextView status = (TextView) list.findViewById(R.id.cancel_order_states_tv);
            // Cancellable orders get a click listener bound to their radio image and order; the
            // others get a status label and a disabled radio image instead.
            if (orderDetail.getCanCancelChiledOrder()) {
                list.setOnClickListener(new OrderItemSelectListener(this, radio_btn, orderDetail));
            } else {
                int orderStatus = orderDetail.getOrderStatus();
                String statusStr = "";
                // Statuses 29, 30, 37, 38 and 39 use fixed local labels; for any other status
                // statusStr stays empty, so the server's status text is shown.
                switch (orderStatus) {
                    case 29:
                        statusStr = "商品已入库";
                        break;
                    case 30:
                        statusStr = "已出库";
                        break;
                    case 39:
                    case 38:
                        statusStr = "出库中";
                        break;
                    case 37:
                        statusStr = "送货失败";
                        break;
                    default:
                        break;
                }
                if (TextUtils.isEmpty(statusStr)) {
                    status.setText(orderDetail.getOrderStatusForString());
                } else {
                    status.setText(statusStr);
                }
                radio_btn.setBackgroundDrawable(getResources().getDrawable(R.drawable.select_disable));
            }
            // Merchant packages are numbered after the self-operated ones: with 2 self-operated
            // orders, the first merchant row (i = 0) is labeled package 3.
            int sum = i + selfOperatedOrders.size() + 1;

            LinearLayout layout = (LinearLayout) list.findViewById(R.id.cancel_order_item_layout);
            final List<MyMobileOrderItemVo> itemlist = orderDetail.getMyOrderItemVoList();
            LinearLayout parcle_item_single = (LinearLayout) inflater.inflate(R.layout.cancel_order_package_item, null);
            ((TextView) parcle_item_single.findViewById(R.id.cancel_order_packagenum_tv)).setText("包裹" + sum);
            // 添加imageview
            LinearLayout image_layout = (LinearLayout) parcle_item_single.findViewById(R.id.cancel_order_package_image_layout);
            ((TextView) parcle_item_single.findViewById(R.id.cancel_order_package_num_tv)).setText("共" + orderDetail.getProductCount() + "件");
            // Each merchant row's single package is also its last, so the last child of the
            // package view is always hidden here.
            parcle_item_single.getChildAt(parcle_item_single.getChildCount() - 1).setVisibility(View.GONE);
            for (int j = 0, t = itemlist.size(); j < t; j++) {
                // Only the first three items get thumbnails; an order with 5 items shows 3 images,
                // while the count text still gives its full product count.
                if (j >= 3) {
                    break;
                }
                int index = j;
                LinearLayout item_parent = new LinearLayout(this);
                item_parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_border_no_corner));
                LinearLayout.LayoutParams item_parent_params = new LinearLayout.LayoutParams(itemSize, itemSize);
                // Each thumbnail frame is itemSize pixels square, with a 10 dp right margin
                // converted to pixels to space the frames apart.
                item_parent_params.setMargins(0, 0, DensityUtil.dipToPx(this, 10.0F), 0);
                item_parent.setLayoutParams(item_parent_params);

                MyMobileOrderItemVo item_entity = itemlist.get(index);
                String url = item_entity.getProductPicUrl();
                ImageView import_im = new ImageView(this);
                // setPadding takes raw pixels, so this inset does not scale with screen density.
                import_im.setPadding(5, 5, 5, 5);
                import_im.setLayoutParams(new ViewGroup.LayoutParams(itemSize, itemSize));
                ImageCache.getInstance().displayImage2(import_im, url);
                item_parent.addView(import_im);
                image_layout.addView(item_parent);

            }
            layout.addView(parcle_item_single);
            // These rows are appended after the self-operated group row, which onCreate adds
            // first.
            orderListLayout.addView(list);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cancel_order);
        // Runs before anything is inflated, because the row building below needs the inflater, the
        // list container and the thumbnail size set there.
        initializeView(this);
        setTitle("取消包裹");
        setLeftButton();
        // Starts gray because orderIds is still empty here.
        setRightGrayButton("提交申请");
        isMall = getIntent().getBooleanExtra("isMall", false);
        parentOrderId = getIntent().getLongExtra("orderParentId", 0l);
        hasPaymentSignal = getIntent().getBooleanExtra("OrderPaymentSignal", false);
        // Parses the orderList JSON with the list type supplied by OrderDetailListTypeToken.
        orders = (List<MyMobileOrderDetailVo>) gson.fromJson(getIntent().getStringExtra("orderList"),
                new OrderDetailListTypeToken(CancelOrderActivity.this).getType());
        for (int j = 0, t = orders.size(); j < t; j++) {
            int index = j;
            MyMobileOrderDetailVo orderDetail = orders.get(index);
            // Status-34 orders are neither shown nor counted in the package numbers.
            if (Integer.valueOf(34).equals(orderDetail.getOrderStatus())) {// 跳过状态为34的单子
                continue;
            }
            // With the constant on the left, equals returns false for a null id or site type, so
            // such an order goes to the merchant group.
            if (Long.valueOf(1L).equals(orderDetail.getMerchantId())
                    || Integer.valueOf(1).equals(orderDetail.getSiteType())) {
                selfOperatedOrders.add(orderDetail);
                hasSelfOperatedOrders = true;
            } else {
                merchantOrders.add(orderDetail);
                hasMerchantOrders = true;
            }
        }
        if (hasSelfOperatedOrders) {
            // 自营item
            final LinearLayout list = (LinearLayout) inflater.inflate(R.layout.cancel_order_item, null);
            TextView self_name = (TextView) list.findViewById(R.id.cancel_order_merchant_name_tv);
            LinearLayout parcle_item = (LinearLayout) list.findViewById(R.id.cancel_order_item_layout);
            self_name.setText("样例商城自营");
            // The group is selected as one unit: if any self-operated order cannot be cancelled,
            // the whole row is disabled and shows the status text of the first such order.
            boolean isAllCancle = true;
            ImageView radio_btn = (ImageView) list.findViewById(R.id.cancel_order_package_id);
            TextView status = (TextView) list.findViewById(R.id.cancel_order_states_tv);
            String statusStr = "";
            for (int i = 0; i < selfOperatedOrders.size(); i++) {
                MyMobileOrderDetailVo orderDetail = selfOperatedOrders.get(i);
                if (!orderDetail.getCanCancelChiledOrder()) {
                    isAllCancle = false;
                    statusStr = orderDetail.getOrderStatusForString();
                    break;
                }
            }
            if (isAllCancle) {
                // Unlike merchant rows, this listener gets only the radio image and no single
                // order.
                list.setOnClickListener(new OrderCancelSelectListener(this, radio_btn));
            } else {
                status.setText(statusStr);
                radio_btn.setBackgroundDrawable(getResources().getDrawable(R.drawable.select_disable));
            }
            // Packages in the group are numbered from 1 in list order.
            for (int i = 0; i < selfOperatedOrders.size(); i++) {
                MyMobileOrderDetailVo orderDetail = selfOperatedOrders.get(i);
                LinearLayout parcle_item_single = (LinearLayout) inflater.inflate(R.layout.cancel_order_package_item,
                        null);
                // Only the group's last package hides its final child view; earlier packages keep
                // it.
                if (i == selfOperatedOrders.size() - 1) {
                    parcle_item_single.getChildAt(parcle_item_single.getChildCount() - 1).setVisibility(View.GONE);
                }
                ((TextView) parcle_item_single.findViewById(R.id.cancel_order_packagenum_tv)).setText("包裹" + (i + 1));
                // 添加imageview
                LinearLayout image_layout = (LinearLayout) parcle_item_single
                        .findViewById(R.id.cancel_order_package_image_layout);
                ((TextView) parcle_item_single.findViewById(R.id.cancel_order_package_num_tv))
                        .setText("共" + orderDetail.getProductCount() + "件");
                final List<MyMobileOrderItemVo> itemlist = orderDetail.getMyOrderItemVoList();
                for (int j = 0, t = itemlist.size(); j < t; j++) {
                    if (j >= 3) {
                        break;
                    }
                    int index = j;
                    LinearLayout item_parent = new LinearLayout(this);
                    item_parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_border_no_corner));
                    LinearLayout.LayoutParams item_parent_params = new LinearLayout.LayoutParams(
                            itemSize, itemSize);
                    item_parent_params.setMargins(0, 0, DensityUtil.dipToPx(this, 10.0F), 0);
                    item_parent.setLayoutParams(item_parent_params);

                    MyMobileOrderItemVo item_entity = itemlist.get(index);
                    String url = item_entity.getProductPicUrl();
                    ImageView import_im = new ImageView(this);
                    import_im.setPadding(5, 5, 5, 5);
                    import_im.setLayoutParams(new ViewGroup.LayoutParams(itemSize, itemSize));
                    ImageCache.getInstance().displayImage2(import_im, url);
                    item_parent.addView(import_im);
                    image_layout.addView(item_parent);

                }
                parcle_item.addView(parcle_item_single);
            }
            orderListLayout.addView(list);
        }
        // Merchant rows are added after the group, so their numbers carry on from it.
        if (hasMerchantOrders)
            showMerchantOrders();
    }

}
