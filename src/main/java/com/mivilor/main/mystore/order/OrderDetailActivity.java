/*
 * Shows the detail screen for one order and offers the actions allowed on it. onCreate reads the
 * order id from the launching Intent, and each onResume sends two requests through ApiRequestTask:
 * one for the order detail and one for the return/exchange eligibility list. Their replies reach
 * handleResult under the same ids those tasks were built with. bindOrderInfo and
 * bindProductPackages copy the returned MyMobileOrderVo into labels, prices, payment text,
 * per-package rows and the flags that decide the more-menu entries. Payment and gateway choices go
 * out to other activities and come back through onActivityResult, where a successful payment ends
 * in gotoPaySucceed.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.mivilor.alipay.AlipayUtil;
import com.mivilor.main.ChooseBankActivity;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.cart.CartActivity;
import com.mivilor.main.model.Cart;
import com.mivilor.main.view.FloatScrollView;
import com.mivilor.main.view.SingleChoiceDialog;
import com.mivilor.main.wxapi.WXPayEntryActivity;
import com.mivilor.main.wxapi.WechatPayInfoVO;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.ImageCache;
import com.mivilor.util.PaymentGatewayHelper;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.service.domain.vo.business.pay.AutoSwitchGateWayVO;
import com.prinevo.mobile.vo.scratch.CancelScratchReuslt;
import com.prinevo.myyhdservice.interfaces.outputvo.invoice.MyyhdInvoiceVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderDetailVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderItemVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderVo;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnSoVo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailActivity extends MainActivity {
    /**
     * These TextViews are bound once in initializeView. Only bindOrderInfo fills them, so until
     * the first detail reply they show whatever the orderdetail layout holds.
     */
    private TextView orderCodeTv,
    orderStatusTv,
    createTimeTv,
    receiverNameTv,
    addressTv,
    receiverMobileTv,
    receiverPhoneTv,
    packageCountTv,
    productCountTv,
    paymentMethodTv,
    bankNameTv,
    totalPriceTv,
    deliverPriceTv,
    bankNameV2Tv,
    orderPriceTv,
    deliverPriceSumTv,
    balanceTv,
    integralTv,
    couponTv,
    cashOffTv,
    orderTotalTv,
    invoiceTypeTv,
    invoiceContentTv;
    /**
     * This arrow marks the payment row as tappable. bindOrderInfo shows it only while the order is
     * still open for online payment, and bindProductPackages hides it again for a package with
     * status 34.
     */
    private ImageView clickableImg;

    /**
     * PayNowClickListener is attached in bindOrderInfo, both to this button and to popPayImmBtn,
     * so the body button and the bottom-bar button start the same payment path.
     */
    private Button payImmBtn;
    /**
     * This view and the four below live in the pay_popup_window view inflated in initializeView,
     * not in the activity layout. They are looked up on that inflated view and belong to
     * detailPopupWindow.
     */
    private LinearLayout popProductPriceLayout;
    private TextView popTotalPriceTv;
    private TextView popDeliverPriceTv;
    private Button popPayImmBtn;
    private Button popRebuyBtn;

    /**
     * This is the container for the package rows. bindProductPackages looks it up again and clears
     * it on every bind, so a reload replaces the rows instead of appending duplicates.
     */
    private LinearLayout productListLayout;
    private LinearLayout paymentLayout;
    private LinearLayout paymentAmountLayout;
    LinearLayout floatLayout;

    /**
     * The back key finishes the screen and consumes the event. Every other key returns false
     * without calling super, so the base class never sees key events while this screen is in
     * front.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean returnValue = false;

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            returnValue = true;
        }
        return returnValue;
    }

    /**
     * Handles the two title-bar buttons, and then always forwards the click to super.onClick so
     * the base-class handling still runs. Exceptions from either branch are swallowed, so a failed
     * finish or dialog leaves the screen as it is.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_left_btn:
                try {
                    finish();
                } catch (Exception e) {
                }
                break;

            case R.id.common_title_image_btn:
                try {
                    // The more-menu opens only after an order has loaded, because building dialog
                    // 33 reads orderVo's package list and the action flags that bindOrderInfo
                    // sets.
                    if (orderVo != null) {
                        StatService.onEvent(this, "orderdetailmorebtnclick", "");
                        DebugLog.error("统计：订单详情页右上角按钮点击事件点击");
                        // orderTypeState is 1, 2 or 3, depending on the order status seen in
                        // bindOrderInfo. It is sent as a string with the click event, so the event
                        // records which kind of order the menu was opened on.
                        StatTracker.trackEvent900100(String.valueOf(orderTypeState), "1");
                        if (returnInfoLoaded) {
                            showDialog(33);
                        }
                        showDialog(33);
                    }
                } catch (Exception e) {
                }
                break;

            default:
                break;
        }

        super.onClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before initializeView runs, because every findViewById
        // there looks inside R.layout.orderdetail.
        setContentView(R.layout.orderdetail);

        // The API object is created and registered under the same app id before any prepay reply
        // can open WXPayEntryActivity.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        setLeftButton();

        Intent intent = getIntent();
        // A missing ORDER_ID extra gives 0, and onResume treats any id that is not positive as
        // invalid and finishes the screen. ORDER_CODE and DETAIL_CREATE_TIME may be null;
        // createTime is shown as given.
        orderId = intent.getLongExtra("ORDER_ID", 0L);
        orderCode = intent.getStringExtra("ORDER_CODE");
        createTime = intent.getStringExtra("DETAIL_CREATE_TIME");

        // The views must be bound here, before the first onResume, because onResume starts
        // loadOrderDetail and the reply writes straight into these fields.
        initializeView(this);
        setTitle(R.string.orderdetail_title_str);
    }

    /**
     * The fields from here to returnInfoLoaded are filled from the return-list reply
     * (product_getiscanreturnbyparentorderid). onCreateDialog reads them to decide which return
     * and exchange entries dialogs 33 and 34 offer.
     */
    List<MyyhdReturnSoVo> returnSoList;
    private boolean canReturn;
    private boolean canChange;
    private boolean canReAndChg, existReturn, changeExpired, returnExpired;
    private String changeExpiredMsg, returnExpiredMsg;
    private boolean returnInfoLoaded;

    /**
     * Dispatches async replies by msg.what. Each id handled below matches the id passed to an
     * ApiRequestTask in this class, except 771 and wechat_getPrePayinfo, whose requests are not
     * built here. Any id not listed goes to super.handleResult.
     */
    @Override
    public void handleResult(Message msg) {
        ResultVO result;
        switch (msg.what) {
            // Reply to a gateway-correspondence query. If hasCorrespond is 1, the returned gateway
            // id is saved to the order, and the save reply then runs loadGateways. If
            // hasCorrespond is set to any other value, the user picks a bank in ChooseBankActivity
            // under request 100. If it is null, the gateway list loads directly. A null reply only
            // hides the progress.
            case 771:
                if (msg.obj != null) {
                    result = (ResultVO) msg.obj;
                    AutoSwitchGateWayVO switchGateWay = (AutoSwitchGateWayVO) result.getData();
                    if (switchGateWay.getHasCorrespond() != null) {
                        if (switchGateWay.getHasCorrespond().intValue() == 1) {
                            gatewayId = switchGateWay.getCorrespondGateWayId().longValue();
                            // The save request sends this order's id, siteType 0 and the gateway
                            // id that was just taken from the reply, so gatewayId already holds
                            // the new value before the server confirms it.
                            HashMap<String, Object> requestArgs = new HashMap<String, Object>();
                            requestArgs.put("orderId", orderId);
                            requestArgs.put("siteType", 0);
                            requestArgs.put("gateWayId", gatewayId);
                            ApiRequestTask task = new ApiRequestTask("saveGateWayToOrder", handler,
                                    R.id.order_savegatewaytoorder, new SaveGatewayResultToken(this)
                                    .getType(), requestArgs);
                            if (task.getStatus() == AsyncTask.Status.RUNNING) {
                                task.cancel(true);
                            }
                            task.execute();
                            break;
                        }
                        Intent intent = new Intent(this, ChooseBankActivity.class);
                        intent.putExtra("my_orderId", orderId);
                        intent.putExtra("bankGatewayId", gatewayId);
                        intent.putExtra("isMall", isMall);
                        Integer orderType = orderVo.getOrderType();
                        // ChooseBankActivity always receives an order type; a null type from the
                        // server is sent as 1.
                        intent.putExtra("my_order_type", orderType == null ? Integer.valueOf(1) : orderType);
                        startActivityForResult(intent, 100);
                        break;
                    }
                    loadGateways();
                    break;
                }
                cancelProgress();
                break;

            // Order-detail reply. The order is stored in orderVo, which the bind methods and
            // onCreateDialog read, and the page is then bound. A null reply is treated as a
            // network failure and closes the screen rather than leaving it empty.
            case R.id.order_getorderdetailbyorderidex:
                if (msg.obj != null) {
                    result = (ResultVO) msg.obj;
                    orderVo = (MyMobileOrderVo) result.getData();
                    try {
                        String id = "http://m.shop.example/order_detail_" + orderVo.getOrderCode();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    bindOrderInfo();
                } else {
                    showToast("网络异常, 请稍后再试");
                    this.finish();
                }
                cancelProgress();
                break;

            // Cancel reply. It counts as a success only when rtn_code is "0" and data is 1. Data 0
            // shows the cancel-failure toast, any other data value shows the network toast, and a
            // non-"0" rtn_code also shows cancel failure. The progress is hidden first, but a
            // successful cancel shows it again through loadOrderDetail.
            case R.id.order_cancelorder:
                cancelProgress();
                if (msg.obj != null) {
                    result = (ResultVO) msg.obj;

                    if ("0".equals(result.getRtn_code())) {
                        Integer resultType = (Integer) result.getData();
                        if (resultType.intValue() == 1) {
                            // Setting the changed flag under the mall or the plain key tells
                            // whichever order list reads that key to refresh. The same pair of
                            // keys is used after rebuy and after a gateway change.
                            if (isMall) {
                                spManager.put("ORDER_CHANGED_MALL", Boolean.valueOf(true));
                            } else {
                                spManager.put("ORDER_CHANGED", Boolean.valueOf(true));
                            }
                            showToast("订单取消成功！");

                            // After a cancel, the page scrolls to the top, the shared order count
                            // goes down by one and the detail is reloaded. The reload makes the
                            // buttons and the menu reflect the cancelled status.
                            detailScrollView.scrollTo(0, 0);
                            Cart.order_count--;
                            loadOrderDetail();
                            if (detailPopupWindow.isShowing()) {
                                detailPopupWindow.dismiss();
                            }

                            // The scratch-cancel request sends the login token, the order id, and
                            // 2 for a mall order or 1 otherwise. Its reply arrives as
                            // order_scratch_cancelscratchreuslt.
                            new ApiRequestTask("cancelScratchReuslt", handler, R.id.order_scratch_cancelscratchreuslt,
                                    new CancelScratchResultToken(this).getType())
                            .execute(UserPrefs.getInstance().getLoginToken(), Long.valueOf(orderId),
                                    Integer.valueOf(isMall ? 2 : 1));

                            break;
                        }

                        if (resultType.intValue() == 0) {
                            showToast("订单取消失败！");
                        } else {
                            showToast("网络异常,请检查网络");
                        }
                    } else {
                        showToast("订单取消失败！");
                    }
                } else {
                    showToast("网络异常,请检查网络");
                }

                break;

            // Rebuy reply. The session id in the reply is saved before success is checked, so it
            // is kept even when the rebuy fails. On success, the order list is flagged, the cart
            // opens for the same mall or non-mall side, the popup closes and this screen finishes.
            case R.id.order_rebuyorder:
                if (msg.obj != null) {
                    result = (ResultVO) msg.obj;
                    CartHelper.saveSessionId(result);
                    if (CartHelper.isSuccess(result)) {
                        showToast("加入成功");
                        if (isMall) {
                            spManager.put("ORDER_CHANGED_MALL", Boolean.valueOf(true));
                        } else {
                            spManager.put("ORDER_CHANGED", Boolean.valueOf(true));
                        }
                        Intent it = new Intent(this, CartActivity.class);
                        it.putExtra("isMallCart", isMall);
                        startActivity(it);
                        if (detailPopupWindow.isShowing()) {
                            detailPopupWindow.dismiss();
                        }
                        finish();
                    } else {
                        // The server's error text is preferred. An empty or null message falls
                        // back to the generic rebuy failure toast.
                        String errorMsg = CartHelper.getErrorMessage(result);

                        if (!TextUtils.isEmpty(errorMsg)) {
                            showToast(errorMsg);
                        } else {
                            showToast("重新购买失败");
                        }
                    }
                } else {
                    showToast("获取银行信息失败,请重试");
                }
                cancelProgress();
                break;

            // This case is reached after the saveGateWayToOrder request made in case 771. The
            // reply is not inspected; the gateway list is reloaded in every case.
            case R.id.order_savegatewaytoorder:
                loadGateways();

                break;

            // WeChat prepay reply. Non-null pay info opens WXPayEntryActivity under request 8376,
            // and onActivityResult turns its result into the success or failure toast. A reply
            // whose data is null only hides the progress, with no toast.
            case R.id.wechat_getPrePayinfo:
                if (msg.obj != null && ((ResultVO) msg.obj) != null) {
                    ResultVO resultvo = (ResultVO) msg.obj;
                    WechatPayInfoVO wechatPayInfoVO = ((WechatPayInfoVO) resultvo.getData());
                    cancelProgress();
                    if (wechatPayInfoVO != null) {
                        Intent intent = new Intent(this, WXPayEntryActivity.class);
                        intent.putExtra("wechatPayInfoVO", wechatPayInfoVO);
                        startActivityForResult(intent, 8376);
                    }
                } else {
                    showToast("支付失败，请重试");
                    cancelProgress();
                }

                break;
            // Reply to the scratch cancel sent after a successful order cancel. The result code is
            // read, but no value changes the screen.
            case R.id.order_scratch_cancelscratchreuslt:
                if (msg.obj != null) {
                    CancelScratchReuslt cancelScratchReuslt = (CancelScratchReuslt) msg.obj;
                    Integer cancelRusultCode = cancelScratchReuslt.getCancelRusultCode();
                    if (cancelRusultCode != null) {
                        switch (cancelRusultCode.intValue()) {
                            case 1:
                                break;
                        }
                    }
                }
                break;

            // Return/exchange eligibility reply. With more than one entry, each flag loop stops at
            // the first true value, so a flag is true if any entry has it and false only when
            // every entry is false. For example, canReAndChg values false, true, false leave it
            // true. That path does not set canReturn, canChange or the two expiry messages.
            case R.id.product_getiscanreturnbyparentorderid: //调用查询订单退换货入口接口
                if (msg.obj != null) {
                    result = (ResultVO) msg.obj;
                    returnSoList = (List<MyyhdReturnSoVo>) result.getData();
                    if (returnSoList != null && returnSoList.size() > 1) {
                        for (MyyhdReturnSoVo vo : returnSoList) {//获取可申请退换货标志
                            canReAndChg = vo.getIsCanReAndChg();
                            if (canReAndChg) {
                                break;
                            }
                        }
                        for (MyyhdReturnSoVo vo : returnSoList) {//获取是否已经存在退换货标志
                            existReturn = vo.getIsExistReturn();
                            if (existReturn) {
                                break;
                            }
                        }
                        for (MyyhdReturnSoVo vo : returnSoList) {//获取退货时效标志
                            returnExpired = vo.getIsReturnExpired();
                            if (returnExpired) {
                                break;
                            }
                        }
                        for (MyyhdReturnSoVo vo : returnSoList) {//获取换货时效标志
                            changeExpired = vo.getIsChangeExpired();
                            if (changeExpired) {
                                break;
                            }
                        }
                    } else {
                        // 列表为空时不标记为已加载
                        if (returnSoList == null || returnSoList.size() == 0) {
                            break;
                        }
                        // With exactly one entry, every flag and both expiry messages are copied
                        // from it. This is the only place the expiry messages and
                        // canReturn/canChange are set.
                        MyyhdReturnSoVo vo = returnSoList.get(0);//取第一个
                        this.canReturn = vo.getIsCanReturn();
                        this.canChange = vo.getIsCanChange();
                        this.canReAndChg = vo.getIsCanReAndChg();
                        this.existReturn = vo.getIsExistReturn();
                        this.changeExpired = vo.getIsChangeExpired();
                        this.returnExpired = vo.getIsReturnExpired();
                        this.changeExpiredMsg = vo.getChangeExpiredMsg();
                        this.returnExpiredMsg = vo.getReturnExpiredMsg();
                    }
                }
                // The flag is also set when msg.obj is null. Only an empty or null list, which
                // breaks out above, skips it.
                returnInfoLoaded = true;
                break;
            default:
                super.handleResult(msg);
                break;
        }
    }

    /**
     * Dialog 33 is the more-menu, and dialog 34 lists return and exchange choices. Both build
     * their rows from the current flags, so the same position can mean different actions for
     * different orders. Any other id is left to the base class.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {
            case 33:
                // flag becomes true as soon as any package has siteType 1. It is required,
                // together with canReAndChg or existReturn, for the return entries.
                boolean flag = false;
                List<MyMobileOrderDetailVo> detailVos = orderVo.getOrderdetailList();
                for (int i = 0; i < detailVos.size(); i++) {
                    MyMobileOrderDetailVo orderDetail = detailVos.get(i);
                    if (Integer.valueOf(1).equals(orderDetail.getSiteType())) {
                        flag = true;
                        break;
                    }
                }

                ArrayList<String> list = new ArrayList<String>();
                if (hasRebuyAction) {
                    list.add("重新购买");
                }

                if (hasCancelAction) {
                    list.add("取消订单");
                }

                if (canReissueInvoice) {
                    list.add("补开发票");
                }

                if (hasReissueRecord) {
                    list.add("补开发票记录");
                }


                // The return entry also appears when either window has expired, whatever the
                // package site type. Dialog 34 then includes the matching expiry messages as rows.
                if ((flag && canReAndChg) || returnExpired || changeExpired) {
                    list.add("申请退换货");
                }

                if (flag && existReturn) {
                    list.add("查看退换货进程");
                }

                SingleChoiceDialog.Builder builder = new SingleChoiceDialog.Builder(this);
                builder.setTitle("请选择");
                int selectIndex = -1;
                // The listener receives the exact list built above. Because rows are added only
                // when their flag is set, it must match the chosen item by the list, not by a
                // fixed position.
                builder.setSingleChoiceItems(list, selectIndex, new OrderDetailItemClickListener(this, list));
                builder.setNegativeButton("取消", null);
                dialog = builder.create();
                setCustomDialogSize(dialog);
                break;
            // Rows are added in a fixed order: return, exchange, return-expired message,
            // exchange-expired message. The message rows show the server text, which is set only
            // when the eligibility list had exactly one entry, and is null otherwise.
            case 34:
                ArrayList<String> tlist = new ArrayList<String>();
                if (canReturn) {
                    tlist.add("退货");
                }
                if (canChange) {
                    tlist.add("换货");
                }
                if (returnExpired) {
                    tlist.add(returnExpiredMsg);//退货超时
                }
                if (changeExpired) {
                    tlist.add(changeExpiredMsg);//换货超时
                }
                SingleChoiceDialog.Builder builder2 = new SingleChoiceDialog.Builder(this);
                builder2.setTitle("请选择服务种类");
                builder2.setSingleChoiceItems(tlist, -1, new ReturnDialogClickListener(this, tlist));
                builder2.setNegativeButton("取消", null);
                dialog = builder2.create();

                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

    /**
     * Binds every view used by the bind methods, so it must run before the first detail reply. It
     * also builds detailPopupWindow from pay_popup_window, full width and 60dp tall, and attaches
     * the scroll listener to detailScrollView.
     */
    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        orderCodeTv = (TextView) findViewById(R.id.order_code);
        orderStatusTv = (TextView) findViewById(R.id.order_status);
        createTimeTv = (TextView) findViewById(R.id.order_create_time);
        receiverNameTv = (TextView) findViewById(R.id.user_name_tv);
        addressTv = (TextView) findViewById(R.id.address_tv);
        receiverMobileTv = (TextView) findViewById(R.id.user_mobile_tv);
        receiverPhoneTv = (TextView) findViewById(R.id.user_tel_tv);
        packageCountTv = (TextView) findViewById(R.id.order_package_count);
        productCountTv = (TextView) findViewById(R.id.order_products_count);
        paymentMethodTv = (TextView) findViewById(R.id.payment_method);
        bankNameTv = (TextView) findViewById(R.id.bank_name);
        totalPriceTv = (TextView) findViewById(R.id.total_price);
        deliverPriceTv = (TextView) findViewById(R.id.deliver_price);
        bankNameV2Tv = (TextView) findViewById(R.id.bank_name_v2);
        clickableImg = (ImageView) findViewById(R.id.clickable_img);
        orderPriceTv = (TextView) findViewById(R.id.order_price_tv);
        deliverPriceSumTv = (TextView) findViewById(R.id.deliver_price_tv);
        balanceTv = (TextView) findViewById(R.id.user_balance_tv);
        couponTv = (TextView) findViewById(R.id.coupon_tv);
        cashOffTv = (TextView) findViewById(R.id.cash_off_tv);
        orderTotalTv = (TextView) findViewById(R.id.order_total_tv);
        invoiceTypeTv = (TextView) findViewById(R.id.invoice_type_tv);
        invoiceContentTv = (TextView) findViewById(R.id.invoice_content_tv);
        payImmBtn = (Button) findViewById(R.id.pay_imm_btn);
        paymentAmountLayout = (LinearLayout) findViewById(R.id.payment_amount_layout);
        integralTv = (TextView) findViewById(R.id.user_integral_tv);


        paymentLayout = (LinearLayout) findViewById(R.id.payment_layout);

        detailScrollView = (FloatScrollView) findViewById(R.id.order_detail_scrollview);
        floatLayout = (LinearLayout) findViewById(R.id.float_layout);
        LayoutInflater inflater;
        inflater = LayoutInflater.from(this);
        // The cancel-order popup layout is inflated only to attach a click listener to its
        // cancel_layout. It is not shown or kept afterwards.
        View view = inflater.inflate(R.layout.cancel_order_pop_window, null);
        LinearLayout cancelLayout = (LinearLayout) view.findViewById(R.id.cancel_layout);
        cancelLayout.setOnClickListener(new OrderDetailNoopClickListener(this));

        view = inflater.inflate(R.layout.pay_popup_window, null);
        // FILL_PARENT keeps the bar at full screen width. DensityUtil turns 60dp into pixels for
        // the current screen density.
        detailPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.FILL_PARENT,
                DensityUtil.dipToPx(this, 60.0F));
        detailScrollView.setOnScrollChangedListener(new OrderDetailScrollListener(this));

        // 初始化底部Banner
        popProductPriceLayout = (LinearLayout) view.findViewById(R.id.product_price_layout);
        popTotalPriceTv = (TextView) view.findViewById(R.id.total_price_pop_tv);
        popDeliverPriceTv = (TextView) view.findViewById(R.id.deliver_price_pop_tv);
        popPayImmBtn = (Button) view.findViewById(R.id.pay_imm_pop_btn);
        popRebuyBtn = (Button) view.findViewById(R.id.rebuy_pop_btn);
    }

    /**
     * Requests 1 and 2 reload the detail only on RESULT_OK. Request 100 applies the gateway chosen
     * in ChooseBankActivity, and 8376 is the WeChat pay result. Every result, whatever its code,
     * is then also passed to AlipayUtil.handleAlipayResult and finally to super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    loadOrderDetail();
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    loadOrderDetail();
                }
                break;
            case 100:
                if (data != null) {
                    // The result code is not checked for request 100; only a non-null Intent
                    // matters. A missing id gives -1. The new gateway name is shown at once and
                    // the order list is flagged changed, without reloading the detail.
                    gatewayId = data.getLongExtra("new_gateWayId", -1L);
                    gatewayName = data.getStringExtra("new_bankName");
                    bankNameTv.setText(PaymentGatewayHelper.normalizePaymentTitle(gatewayName));
                    if (isMall) {
                        spManager.put("ORDER_CHANGED_MALL", Boolean.valueOf(true));
                    } else {
                        spManager.put("ORDER_CHANGED", Boolean.valueOf(true));
                    }
                }
                break;
            case 8376:
                if (resultCode == Activity.RESULT_OK) {
                    showToast("支付成功");
                    gotoPaySucceed();
                } else {
                    showToast("支付失败");
                }
                break;

            default:
                break;
        }
        // PaySuccessRunnable and UnpaidNoticeRunnable both receive this activity, and the handler
        // runs for every request code, not only the Alipay one.
        AlipayUtil.handleAlipayResult(this, requestCode, resultCode, data, new PaySuccessRunnable(this),
                new UnpaidNoticeRunnable(this));
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Chooses the gateway list type: 3 for a flash-buy order, otherwise 2 when paid online and 1
     * when not. For example, isFlashBuy false with isPaidOnline true passes 2. The list comes back
     * through GatewayLoadCallback.
     */
    void loadGateways() {
        PaymentGatewayHelper.loadGatewayListWithCallback(new GatewayLoadCallback(this),
                isFlashBuy ? 3 : (isPaidOnline ? 2 : 1));
    }

    /**
     * 展示商品图片列表
     *
     * @param layout
     * @param productsImageURLs
     */
    private void showProductImages(LinearLayout layout, ArrayList<String> productsImageURLs,
                                   ArrayList<Integer> ruleTypeList, Boolean isFlashBuyOrder) {
        // Clears the old previews and inflates one image cell per URL. ruleTypeList is read at the
        // same index, so it must be at least as long as the URL list. Rule type 2 shows the badge,
        // 7 hides it, and any other value leaves the layout default.
        layout.removeAllViews();
        Log.d("T", String.valueOf(productsImageURLs));
        int i = 0;
        for (String url : productsImageURLs) {
            LinearLayout imageLayout = (LinearLayout) getLayoutInflater().inflate(
                    R.layout.package_tracks_item_goods_img, null);
            ImageView productImageView = (ImageView) imageLayout
                    .findViewById(R.id.productdetail_interested_image);

            ImageView myorderType = (ImageView)imageLayout.findViewById(R.id.myorder_type_icon);
            int ruleType = ruleTypeList.get(i);
            if(2 == ruleType) {
                myorderType.setVisibility(View.VISIBLE);
            }else if(7 == ruleType) {
                myorderType.setVisibility(View.GONE);
            }
            DebugLog.verbose("isFlashBuyOrder = " + isFlashBuyOrder);
            // A flash-buy package always shows the badge with the flash-buy icon, overriding
            // whatever the rule type set. A null flag counts as not flash-buy.
            if(isFlashBuyOrder !=null && isFlashBuyOrder){
            	myorderType.setVisibility(View.VISIBLE);
            	myorderType.setImageResource(R.drawable.order_fastbuy_icon);
            }

            ImageCache.getInstance().displayImage2(productImageView, url);
            // A 5-pixel right padding separates the thumbnails in the horizontal preview row.
            imageLayout.setPadding(0, 0, 5, 0);
            layout.addView(imageLayout);
            i++;
        }
    }

    /**
     * Runs on every detail reply and rewrites the whole page from orderVo, so each branch sets
     * both the shown and the hidden state of the views it touches. Steps run in order: payType is
     * derived first because the cancel branch and the cash-on-delivery check read it.
     * bindProductPackages runs last because it can hide the payment arrow again.
     */
    private void bindOrderInfo() {
        gatewayId = orderVo.getGatewayId();
        gatewayName = orderVo.getGatewayName();

        // 获得是否可取消状态
        canCancelOrder = (!Integer.valueOf(34).equals(orderVo.getOrderStatus()))
                && (!Integer.valueOf(35).equals(orderVo.getOrderStatus()));
        // orderTypeState is 2 for status 34, 3 for 35 and 1 otherwise. It is reported with the
        // more-menu click event.
        if (Integer.valueOf(34).equals(orderVo.getOrderStatus())) {
            orderTypeState = 2;
        } else if (Integer.valueOf(35).equals(orderVo.getOrderStatus())) {
            orderTypeState = 3;
        } else {
            orderTypeState = 1;
        }

        this.canReissueInvoice = this.orderVo.getIsCanReissueInvoice();//是否可申请补开发票
        this.hasReissueRecord = this.orderVo.getIsHaveReissueInvoiceRecord();//是否有补开发票记录

        paymentMethodTv.setText(orderVo.getPaymentMethodForString());
        // payServiceType sets payType: 1 gives "1" and shows the gateway name, or a choose prompt;
        // 2 gives "0"; 5 gives "2". Any other value keeps the previous payType, which is null on
        // the first bind.
        Integer paidWay = orderVo.getPayServiceType();
        if (paidWay != null && paidWay == 1) {//网上支付
            if (TextUtils.isEmpty(gatewayName)) {
                bankNameTv.setText(PaymentGatewayHelper.normalizePaymentTitle("请选择"));
            } else {
                bankNameTv.setText(PaymentGatewayHelper.normalizePaymentTitle(gatewayName));
            }
            payType = "1";
        }

        if (paidWay != null && paidWay == 2) {
            payType = "0";
        }

        if (paidWay != null && paidWay == 5) {
            payType = "2";
        }
        // When the parent order can be cancelled, payment stays open only for status 3, payType
        // "1" and a non-gift-card order. In that case the pay buttons, the amount block and the
        // tappable gateway row are shown. Otherwise rebuy replaces pay, and the method is shown
        // read-only on bankNameV2Tv. Both cases offer the cancel entry.
        if (orderVo.getCanCancelParentOrder()) {
            boolean canCancelOrder = Integer.valueOf(3).equals(orderVo.getOrderStatus()) && "1".equals(payType)
                    && !orderVo.getIsGiftCardOrder();
            if (canCancelOrder) {
                showCancelEntry = true;
                payImmBtn.setVisibility(View.VISIBLE);
                popProductPriceLayout.setVisibility(View.VISIBLE);
                popPayImmBtn.setVisibility(View.VISIBLE);
                popRebuyBtn.setVisibility(View.GONE);
                findViewById(R.id.payment_divider_line).setVisibility(View.VISIBLE);
                paymentAmountLayout.setVisibility(View.VISIBLE);
                paymentLayout.setOnClickListener(new ChooseBankClickListener(this));
                clickableImg.setVisibility(View.VISIBLE);
                paymentLayout.setClickable(true);
            } else {
                showCancelEntry = false;
                payImmBtn.setVisibility(View.GONE);
                popProductPriceLayout.setVisibility(View.INVISIBLE);
                popPayImmBtn.setVisibility(View.GONE);
                popRebuyBtn.setVisibility(View.VISIBLE);
                paymentAmountLayout.setVisibility(View.GONE);
                findViewById(R.id.payment_divider_line).setVisibility(View.GONE);
                clickableImg.setVisibility(View.GONE);
                paymentLayout.setOnClickListener(null);
                paymentLayout.setClickable(false);
                bankNameTv.setVisibility(View.GONE);
                bankNameV2Tv.setVisibility(View.VISIBLE);
                // Without a gateway name, the text falls back by payType: "1" shows online
                // payment. The server's own account-payment string shows account payment. Anything
                // else shows cash on delivery, with a cash or card detail for "0" or "2".
                if (gatewayName == null || gatewayName.equals("")) {
                    if ("1".equals(payType)) {
                        paymentMethodTv.setText("网上支付");
                    } else if ("账户支付".equals(orderVo.getPaymentMethodForString())) {
                        paymentMethodTv.setText("账户支付");
                    } else {
                        paymentMethodTv.setText("货到付款");
                        if ("0".equals(payType)) {
                            bankNameV2Tv.setText("货到付现金");
                        } else if ("2".equals(payType)) {
                            bankNameV2Tv.setText("货到刷卡");
                        }
                    }
                } else {
                    bankNameV2Tv.setText(PaymentGatewayHelper.normalizePaymentTitle(gatewayName));
                }
            }
            this.hasCancelAction = true;
        } else {
            showCancelEntry = false;
            clickableImg.setVisibility(View.GONE);
            bankNameTv.setVisibility(View.GONE);
            paymentLayout.setOnClickListener(null);
            paymentLayout.setClickable(false);
            payImmBtn.setVisibility(View.GONE);
            popProductPriceLayout.setVisibility(View.INVISIBLE);
            popPayImmBtn.setVisibility(View.GONE);
            popRebuyBtn.setVisibility(View.VISIBLE);
            findViewById(R.id.payment_divider_line).setVisibility(View.GONE);
            paymentAmountLayout.setVisibility(View.GONE);
            bankNameV2Tv.setVisibility(View.VISIBLE);
            if (gatewayName == null || gatewayName.equals("")) {
                if ("1".equals(payType)) {
                    paymentMethodTv.setText("网上支付");
                } else if (paidWay != null && paidWay == 0) {
                    paymentMethodTv.setText("账户支付");
                } else {
                    paymentMethodTv.setText("货到付款");
                    if ("0".equals(payType)) {
                        bankNameV2Tv.setText("货到付现金");
                    } else if ("2".equals(payType)) {
                        bankNameV2Tv.setText("货到刷卡");
                    }
                }
            } else {
                bankNameV2Tv.setText(PaymentGatewayHelper.normalizePaymentTitle(gatewayName));
            }
            this.hasCancelAction = false;
        }

        // For cash or card on delivery, the amount block and the bottom price are set by status
        // alone: hidden for 34 or 35, shown otherwise. This overrides what the branches above set.
        if ("0".equals(payType) || "2".equals(payType)) {
            if (Integer.valueOf(34).equals(orderVo.getOrderStatus())
                    || Integer.valueOf(35).equals(orderVo.getOrderStatus())) {
                paymentAmountLayout.setVisibility(View.GONE);
                findViewById(R.id.payment_divider_line).setVisibility(View.GONE);
                popProductPriceLayout.setVisibility(View.INVISIBLE);
            } else {
                paymentAmountLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.payment_divider_line).setVisibility(View.VISIBLE);
                popProductPriceLayout.setVisibility(View.VISIBLE);
            }
        }

        popRebuyBtn.setOnClickListener(new RebuyClickListener(this));
        orderCodeTv.setText(orderVo.getOrderCode());
        String orderStatus = orderVo.getOrderStatusForString();

        // The server's status text is replaced for codes 37, 38, 39, 29 and 30, and other codes
        // keep getOrderStatusForString. bindProductPackages applies the same mapping to each
        // package.
        switch (orderVo.getOrderStatus().intValue()) {
            case 37:
                orderStatus = "送货失败";
                break;

            case 38:
            case 39:
                orderStatus = "出库中";
                break;
            case 29:
                orderStatus = "商品已入库";
                break;
            case 30:
                orderStatus = "已出库";
                break;
        }
        orderStatusTv.setText(orderStatus);
        createTimeTv.setText(createTime);
        receiverNameTv.setText(orderVo.getGoodReceiverName());
        // Province, city and county go on the first line and the street address on the second.
        // StringBuilder appends any null part as the text "null".
        StringBuilder addressBuilder = new StringBuilder();
        addressBuilder.append(orderVo.getGoodReceiverProvoinceName()).append(" ")
                .append(orderVo.getGoodReceiverCityName()).append(" ")
                .append(orderVo.getGoodReceiverCountyName()).append("\n")
                .append(orderVo.getGooodReceiverAddress1());
        addressTv.setText(addressBuilder.toString());

        // The mobile and phone views are only made visible here, never hidden, so an empty number
        // leaves the layout default in place.
        if (orderVo.getReceiverMobile() != null && orderVo.getReceiverMobile().length() > 0) {
            receiverMobileTv.setText(orderVo.getReceiverMobile());
            receiverMobileTv.setVisibility(View.VISIBLE);
        }

        if (orderVo.getReceiverPhone() != null && orderVo.getReceiverPhone().length() > 0) {
            receiverPhoneTv.setText(orderVo.getReceiverPhone());
            receiverPhoneTv.setVisibility(View.VISIBLE);
        }

        // Counts the packages and adds up the quantities of every item. Items with buyType 0 are
        // also stored by pmInfoId. The map is cleared first so a reload does not keep entries from
        // the previous bind, and a repeated pmInfoId keeps the last quantity.
        List<MyMobileOrderDetailVo> orderDetails = orderVo.getOrderdetailList();
        int packageCount = orderDetails.size();
        int productCount = 0;

        buyQuantityMap.clear();
        for (int i = 0; i < packageCount; i++) {
            MyMobileOrderDetailVo order = orderDetails.get(i);
            for (int j = 0; j < order.getMyOrderItemVoList().size(); j++) {
                MyMobileOrderItemVo product = (MyMobileOrderItemVo) order.getMyOrderItemVoList().get(j);
                productCount += product.getBuyQuantity();

                if (product.getBuyType().intValue() == 0) {
                    buyQuantityMap.put(product.getPmInfoId(), product.getBuyQuantity());
                }
            }
        }
        hasRebuyAction = buyQuantityMap.size() > 0;

        Integer bizType = orderVo.getBusinessType();
        // The rebuy entry ends up depending only on business type: false for 20, true for any
        // other value or null. This assignment replaces the value just taken from the map size.
        hasRebuyAction = (bizType != null && bizType == 20) ? false : true;

        packageCountTv.setText(packageCount + "个");
        productCountTv.setText("(含" + productCount + "件商品)");
        // The product amount shown is productAmount minus cashAmount, to two decimals. For
        // example, 120.5 and 20 give "100.50". Only productAmount is checked for null.
        String orderPriceStr = "0.0";
        if (orderVo.getProductAmount() != null) {//商品总额
            orderPriceStr = new DecimalFormat("0.00").format(orderVo.getProductAmount().doubleValue()
                    - orderVo.getCashAmount().doubleValue());
        }

        String costPriceStr = "0.0";
        if (orderVo.getOrderAmount() != null) {//应支付总额
            costPriceStr = new DecimalFormat("0.00").format(orderVo.getPaymentAccount());
        }

        // The delivery fee uses one decimal, and the text is parsed back to decide whether
        // delivery is free. For example, 6 shows "(含￥6.0元运费)", while 0.04 formats as "0.0" and
        // shows as free.
        String deliverPriceStr = "0.0";
        if (orderVo.getDeliveryAmount() != null) {//配送费用
            deliverPriceStr = new DecimalFormat("0.0").format(orderVo.getDeliveryAmount());
        }
        if (Double.valueOf(deliverPriceStr) == 0.0) {
            deliverPriceTv.setText("(免运费)");
        } else {
            deliverPriceTv.setText("(含￥" + deliverPriceStr + "元运费)");
        }
        orderPriceTv.setText("￥" + orderPriceStr);
        deliverPriceSumTv.setText("+￥" + deliverPriceStr);

        // The account amount is shown as a balance deduction, and total activity points are shown
        // as a points deduction. Coupon and card-paid amounts follow the same two-decimal "-￥"
        // pattern, with "0.0" when the value is null.
        String integralPriceStr = "0.0";
        if (orderVo.getAccountAmount() != null) {
            integralPriceStr = new DecimalFormat("0.00").format(orderVo.getAccountAmount());
        }
        balanceTv.setText("-￥" + integralPriceStr);
        integralTv.setText("-" + orderVo.getTotalActivityPoint() + "积分");//积分

        String couponPriceStr = "0.0";
        if (orderVo.getCouponAmount() != null) { //优惠券
            couponPriceStr = new DecimalFormat("0.00").format(orderVo.getCouponAmount());
        }
        couponTv.setText("-￥" + couponPriceStr);

        String cashPriceStr = "0.0";
        if (orderVo.getOrderPaidByCard() != null) {
            cashPriceStr = new DecimalFormat("0.00").format(orderVo.getOrderPaidByCard());
        }
        cashOffTv.setText("-￥" + cashPriceStr);
        orderTotalTv.setText("￥" + costPriceStr);
        if (orderVo.getCashAmount() != null) {
            new DecimalFormat("0.00").format(orderVo.getCashAmount());
        }

        // Invoice details come only from the first package's invoice list. An empty list, or a
        // null first entry, shows the no-invoice text and hides the content row and its divider.
        // Type -1 shows only the title followed by an ellipsis.
        List<MyyhdInvoiceVo> invoiceVos;
        invoiceVos = orderVo.getOrderdetailList().get(0).getInvoiceVoList();
        if (invoiceVos.isEmpty() || invoiceVos.get(0) == null) {
            invoiceTypeTv.setText("暂未选择发票 ");
            findViewById(R.id.divide_line).setVisibility(View.GONE);
            invoiceContentTv.setVisibility(View.GONE);
        } else {
            Integer invoiceType = invoiceVos.get(0).getType();
            invoiceTypeTv.setText("发票抬头        " + invoiceVos.get(0).getTitle());
            if (invoiceType == -1) {
                invoiceTypeTv.setText(invoiceVos.get(0).getTitle() + "...");
                findViewById(R.id.divide_line).setVisibility(View.GONE);
                invoiceContentTv.setVisibility(View.GONE);
            } else {
                findViewById(R.id.divide_line).setVisibility(View.VISIBLE);
                invoiceContentTv.setVisibility(View.VISIBLE);
                invoiceContentTv.setText("发票内容        " + invoiceVos.get(0).getContent());
            }

        }
        payImmBtn.setOnClickListener(new PayNowClickListener(this));
        popPayImmBtn.setOnClickListener(new PayNowClickListener(this));

        // The body total and the bottom-bar total both show paymentAccount to two decimals. The
        // bottom bar repeats the free-delivery rule using the same deliverPriceStr computed above.
        String totalPrice = "0.0";
        if (orderVo.getPaymentAccount() != null) {
            totalPrice = new DecimalFormat("0.00").format(orderVo.getPaymentAccount());
        }
        popTotalPriceTv.setText("￥" + totalPrice);
        totalPriceTv.setText("￥" + totalPrice);

        if (Double.valueOf(deliverPriceStr) == 0.0) {
            popDeliverPriceTv.setText("(免运费)");
        } else {
            popDeliverPriceTv.setText("(含￥" + deliverPriceStr + "元运费)");
        }
        setImageButton(R.drawable.more_menu_selector);
        //初始化，使其自动到页头
        detailScrollView.scrollTo(0, 30);
        detailScrollView.scrollTo(0, 0);

        bindProductPackages();
    }

    /**
     * bind product packages
     */
    private void bindProductPackages() {
        // Rebuilds the package list from scratch on every bind: one package_item_store row per
        // package, each followed by a 5dp spacer view.
        productListLayout = (LinearLayout) findViewById(R.id.order_detail_product_list);
        productListLayout.removeAllViews();

        List<MyMobileOrderDetailVo> orderDetails = orderVo.getOrderdetailList();
        int packageCount = orderDetails.size();
        LayoutInflater inflater = LayoutInflater.from(this);

        for (int i = 0; i < packageCount; i++) {
            MyMobileOrderDetailVo orderProducts = orderDetails.get(i);
            LinearLayout productLayout = (LinearLayout) inflater.inflate(
                    R.layout.package_item_store, null);
            productLayout.findViewById(R.id.delivery_time_tv);
            TextView packageIndex = (TextView) productLayout.findViewById(R.id.package_index);
            TextView merchantName = (TextView) productLayout.findViewById(R.id.merchant_name);
            LinearLayout previewLayout = (LinearLayout) productLayout
                    .findViewById(R.id.product_previews);
            LinearLayout productsLayout = (LinearLayout) productLayout
                    .findViewById(R.id.products_layout);
            TextView productCountTv = (TextView) productLayout
                    .findViewById(R.id.myorder_products);
            TextView packageStatus = (TextView) productLayout.findViewById(R.id.package_status);
            int productCount = 0;
            LinearLayout packageLayout = (LinearLayout) productLayout.findViewById(R.id.package_layout);

            // Adds up the item quantities for this package. An item whose quantity cannot be read
            // is caught and printed, so it counts as 0 and the remaining items are still added.
            for (int j2 = 0; j2 < orderProducts.getMyOrderItemVoList().size(); j2++) {
                try {
                    productCount += ((MyMobileOrderItemVo) orderProducts.getMyOrderItemVoList().get(j2))
                            .getBuyQuantity().intValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            packageIndex.setText("包裹" + (i + 1));
            merchantName.setText(orderProducts.getMerchantName());
            // Packages whose siteType is not 1 get store styling. The first and last children of
            // the merchant name's parent are shown, the name turns white on the store background,
            // and tapping it opens ThirdStoreClickListener with the 1-based package number.
            if (!Integer.valueOf(1).equals(orderProducts.getSiteType())) {
                LinearLayout layout = (LinearLayout) merchantName.getParent();
                layout.getChildAt(layout.getChildCount() - 1).setVisibility(View.VISIBLE);
                merchantName.setTextColor(getResources().getColor(R.color.white));
                merchantName.setBackgroundResource(R.drawable.order_detail_item_store_bg);
                layout.getChildAt(0).setVisibility(View.VISIBLE);
                layout.setOnClickListener(new ThirdStoreClickListener(this, i + 1, orderProducts));
            }

            ArrayList<String> productUrls = new ArrayList<String>();
            List<MyMobileOrderItemVo> orderItems = orderProducts.getMyOrderItemVoList();
            ArrayList<Integer> ruleTypeList = new ArrayList<Integer>();

            // Only the first three items give a thumbnail (size 90) and their rule type, so both
            // lists stay the same length, as showProductImages needs. A null picture URL becomes
            // empty before the thumbnail URL is built.
            if (orderItems != null) {
                for (MyMobileOrderItemVo item : orderItems) {
                    if (productUrls.size() < 3) {
                        String it = CommonUtils.getThumbnailUrl(CommonUtils.nullToEmpty(item.getProductPicUrl()), 90);
                        productUrls.add(it);
                        Integer itObj = item.getRuleType();
                        ruleTypeList.add(itObj);
                    }

                }
            }
            showProductImages(previewLayout, productUrls, ruleTypeList,orderProducts.isFlashBuyOrder);
            productCountTv.setText("共" + productCount + "件");

            Log.d("T", orderProducts.getOrderStatusForString());
            String status = orderProducts.getOrderStatusForString();

            switch (orderProducts.getOrderStatus().intValue()) {
                case 37:
                    status = "送货失败";
                    break;

                case 38:
                case 39:
                    status = "出库中";
                    break;
                case 29:
                    status = "商品已入库";
                    break;
                case 30:
                    status = "已出库";
                    break;
            }

            packageStatus.setText(status);

            TextView packageDetailBtn = (TextView) productLayout
                    .findViewById(R.id.package_detail_btn);
            // The package status sets the detail link and the status colour. 20 or 25 shows the
            // link in red, and 24 shows it in green. 3 hides the link. 34 leaves the link as laid
            // out and instead disables the order-level gateway row. Any other status shows the
            // link.
            Integer status1 = orderProducts.getOrderStatus();
            if (Integer.valueOf(20).equals(status1) || Integer.valueOf(25).equals(status1)) {
                ((LinearLayout) packageDetailBtn.getParent()).setVisibility(View.VISIBLE);
                packageStatus.setTextColor(Color.RED);
            } else if (status1 != null && status1.intValue() == 24) {
                ((LinearLayout) packageDetailBtn.getParent()).setVisibility(View.VISIBLE);
                packageStatus.setTextColor(Color.GREEN);
            } else if (status1 != null && status1.intValue() == 3) {
                ((LinearLayout) packageDetailBtn.getParent()).setVisibility(View.GONE);
            } else if (status1 != null && status1.intValue() == 34) {
                clickableImg.setVisibility(View.GONE);
                paymentLayout.setOnClickListener(null);
                paymentLayout.setClickable(false);
            } else {
                ((LinearLayout) packageDetailBtn.getParent()).setVisibility(View.VISIBLE);
            }

            // These listeners get the package and its 0-based index, while the store listener
            // above gets i + 1.
            packageLayout.setOnClickListener(new PackageDetailClickListener(this, orderProducts, i));

            productsLayout.setOnClickListener(new OrderProductClickListener(this, i,
                    orderProducts));
            productListLayout.addView(productLayout);

            View divider = new View(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    DensityUtil.dipToPx(this, 5.0F));
            divider.setLayoutParams(layoutParams);
            productListLayout.addView(divider);
        }
    }

    /**
     * Opens the pay-success screen with the order id as a string, paymentType 1 and the mall flag.
     * It then finishes this screen, so going back does not return to the unpaid detail.
     */
    final void gotoPaySucceed() {
        Intent intent = new Intent(_activity, OrderConfirmOrPaySucceedActivity.class);
        intent.putExtra("ORDER_ID", String.valueOf(orderId));
        intent.putExtra("paymentType", 1);
        intent.putExtra("isMall", isMall);
        startActivity(intent);
        finish();
    }

    /**
     * load order detail
     */
    private void loadOrderDetail() {
        // Without a network connection the screen closes instead of staying empty. Otherwise the
        // request sends orderId with siteType 0, and the reply arrives in handleResult as
        // order_getorderdetailbyorderidex.
        if (CommonUtils.isNetworkAvailable(this)) {
            showProgress();
            HashMap<String, Object> requestArgs = new HashMap<String, Object>();
            requestArgs.put("orderId", orderId);
            requestArgs.put("siteType", 0);
            ApiRequestTask task = new ApiRequestTask("getOrderDetailByOrderId", handler,
                    R.id.order_getorderdetailbyorderidex, new OrderDetailResultToken(this)
                    .getType(), requestArgs);

            task.execute();
        } else {
            showToast("网络异常,请检查网络");
            this.finish();
        }

    }

    @Override
    protected void onPause() {
        // Ends the "orderdetail" statistics page that onResume starts, so each visible period is
        // counted once.
        StatService.onPageEnd(this, "orderdetail");
        DebugLog.error("统计：订单详情结束");
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Every resume sends the detail request and the eligibility request again. Changes made in
     * screens opened from here, such as a return or an invoice, therefore show when the user comes
     * back. An orderId of 0 or less closes the screen.
     */
    @Override
    protected void onResume() {
        StatService.onPageStart(this, "orderdetail");
        DebugLog.error("统计：订单详情启动");
        StatTracker.trackPage900100();

        super.onResume();

        // The two requests run independently, and their replies may reach handleResult in either
        // order.
        if (orderId > 0) {
            loadOrderDetail();

            HashMap<String, Object> requestArgs = new HashMap<String, Object>();
            requestArgs.put("orderId", orderId);
            (new ApiRequestTask("queryIsCanReturnList", handler,
                    R.id.product_getiscanreturnbyparentorderid, new ReturnListResultToken(this)
                    .getType(), requestArgs)).execute();
            return;
        } else {
            this.finish();
            return;
        }

    }

    /**
     * orderId, orderCode and createTime come from the launching Intent. orderVo stays null until
     * the first detail reply.
     */
    long orderId;
    String orderCode;
    String createTime;
    MyMobileOrderVo orderVo = null;
    /**
     * isMall selects which changed-flag key is written and which cart side the rebuy opens. It is
     * also sent as 2 or 1 with the scratch cancel.
     */
    boolean isMall = false;
    boolean canCancelOrder = true;
    int orderTypeState = 1;
    boolean showCancelEntry = false;
    /**
     * Filled in bindOrderInfo with pmInfoId and quantity for items whose buyType is 0.
     */
    HashMap<Long, Integer> buyQuantityMap = new HashMap<Long, Integer>();

    private final int statusPaid = 1;
    private final int statusUnpaid = 2;

    /**
     * isPaidOnline and isFlashBuy are read only in loadGateways, where they choose the gateway
     * list type.
     */
    boolean isPaidOnline = false;
    private boolean isFlashBuy = false;
    private boolean canReissueInvoice = false;//是否可申请补开发票
    private boolean hasReissueRecord = false;//是否有补开发票记录
    /**
     * Holds "1", "0" or "2", taken from payServiceType 1, 2 or 5. It decides the payment-method
     * text and whether payment can still be made.
     */
    private String payType = null;
    /**
     * hasCancelAction and hasRebuyAction are set in bindOrderInfo and decide whether dialog 33
     * lists cancel and rebuy.
     */
    private boolean hasCancelAction = false;
    private boolean hasRebuyAction = false;
    private FloatScrollView detailScrollView;
    /**
     * The bottom pay bar built from pay_popup_window. It is dismissed after a successful cancel or
     * rebuy if it is showing.
     */
    PopupWindow detailPopupWindow;
    IWXAPI wxApi;
    /**
     * gatewayId and gatewayName start from the order. Case 771 can replace the id, and a
     * ChooseBankActivity result replaces both.
     */
    long gatewayId;
    String gatewayName;
}
