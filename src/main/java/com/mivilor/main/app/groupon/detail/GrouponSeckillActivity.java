/*
 * Shows the outcome of a flash-sale (seckill) purchase: a queue screen while waiting, then either
 * a success card with the order or a failure notice. It starts from URL parameters: a token starts
 * status polling, otherwise an order id loads that order directly. Status replies arrive in
 * handleMessage. While queued, the screen shows the position and a seconds countdown and polls
 * again every 5 seconds through SeckillStatusPollRunnable or SeckillStatusRetryRunnable, each of
 * which cancels the countdown first. A final status is parsed into SeckillBuinessResult; a created
 * order is then fetched, rendered by the same handler and stored in order for
 * SeckillOrderClickListener.
 */
package com.mivilor.main.app.groupon.detail;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivilor.main.app.groupon.R;
import com.mivilor.main.app.groupon.detail.view.RoundLoadingView;
import com.mivilor.main.app.groupon.vo.MyMobileOrderVo;
import com.mivilor.main.app.groupon.vo.MyyhdServiceResult;
import com.mivilor.main.app.groupon.vo.SeckillBuinessResult;
import com.mivilor.main.app.groupon.vo.SeckillTaskStstus;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.util.BitmapUtil;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class GrouponSeckillActivity extends MainActivity {

    /**
     * Queue token from the URL, kept so the poll runnables can repeat the status request.
     */
    String token;
    private String orderId;

    private LinearLayout statusLayout;// 排队层
    private RoundLoadingView waitLoadingView;// 等待loading
    private TextView frontReqCountText;// 你的位置text
    private LinearLayout resultLayout;// 结果层
    private LinearLayout successLayout;// 成功
    private LinearLayout successOrderLayout;// 成功订单layout
    private TextView successNameText;// 成功订单名
    private TextView successPhoneText;// 成功手机
    private TextView successAddressText;// 成功地址
    private ImageView productImage;// 成功产品图片
    private TextView productNameText;// 成功产品name
    private TextView productPriceText;// 成功产品Price
    private TextView productNumText;// 成功商品数量
    private TextView totalPriceText;// 总价
    private TextView deliveryText;// 运费
    private LinearLayout failedLayout;// 失败
    private TextView confirmButtonText;// 确认按钮

    /**
     * Set true only once an order detail has loaded; every failure path sets it back to false.
     */
    boolean hasOrder = false;//是否有订单
    /**
     * Order from the last successful detail reply; SeckillOrderClickListener reads its id, so it
     * stays null until such a reply arrives.
     */
    MyMobileOrderVo order;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.groupon_seckill_activity);
        setActionBar();
        mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
        mTitleName.setText("");

        statusLayout = (LinearLayout) findViewById(R.id.groupon_seckill_task_status);
        waitLoadingView = (RoundLoadingView) findViewById(R.id.groupon_seckill_time_loading);
        frontReqCountText = (TextView) findViewById(R.id.groupon_seckill_front_req_count);
        resultLayout = (LinearLayout) findViewById(R.id.groupon_seckill_success_and_failed);
        successLayout = (LinearLayout) findViewById(R.id.groupon_seckill_success);
        successOrderLayout = (LinearLayout) findViewById(R.id.groupon_seckill_success_order);
        successNameText = (TextView) findViewById(R.id.groupon_seckill_success_name);
        successPhoneText = (TextView) findViewById(R.id.groupon_seckill_success_phone);
        successAddressText = (TextView) findViewById(R.id.groupon_seckill_success_address);
        productImage = (ImageView) findViewById(R.id.groupon_seckill_success_product_img);
        productNameText = (TextView) findViewById(R.id.groupon_seckill_success_product_name);
        productPriceText = (TextView) findViewById(R.id.groupon_seckill_success_product_price);
        productNumText = (TextView) findViewById(R.id.groupon_seckill_success_product_num);
        totalPriceText = (TextView) findViewById(R.id.groupon_seckill_success_total_price);
        deliveryText = (TextView) findViewById(R.id.groupon_seckill_success_delivery);
        failedLayout = (LinearLayout) findViewById(R.id.groupon_seckill_failed);
        confirmButtonText = (TextView) findViewById(R.id.groupon_seckill_confirm_button);

        confirmButtonText.setOnClickListener(new SeckillPaymentClickListener(this));
        successOrderLayout.setOnClickListener(new SeckillOrderClickListener(this));

        // A token wins over an order id when both are present; with neither, nothing is requested
        // and the layouts keep their initial state.
        Map param = getUrlParam();
        this.token = (String) param.get("token");
        this.orderId = (String) param.get("orderId");
        if (this.token != null) {
            this.loadSeckillStatus(token);
        } else if (this.orderId != null) {
            // Long.valueOf throws NumberFormatException if orderId is not numeric.
            loadOrderDetail(handler, Long.valueOf(orderId));
        }
    }

    /**
     * Builds a GET request for the order-detail service with orderId and siteType 0. The reply is
     * parsed with MyOrderTypeToken and delivered to the given handler under
     * find_groupon_order_detail_byorderid. Both the URL start path and the final seckill status
     * call it.
     */
    private static void loadOrderDetail(Handler handler, Long orderId) {
        RequestBuilder routeRequest = AppContext.newRequest();
        Map<String, Object> requestParam = new HashMap<String, Object>();
        requestParam.put("orderId", orderId);
        requestParam.put("siteType", 0);
        String method = "getOrderDetailByOrderId";
        Map<String, Object> params = RequestParams.create(method, (Object) requestParam);
        Type mapType = new MyOrderTypeToken().getType();
        routeRequest.setParam("myyhdmobile/order/getOrderDetailByOrderId", params, mapType);
        routeRequest.setHandler(handler, R.id.find_groupon_order_detail_byorderid);
        routeRequest.setHttpMethod("get");
        routeRequest.execute();
    }

    /**
     * Asks the status service once for this token; the reply comes back to handleMessage as a
     * ResultVO<SeckillTaskStstus> under find_groupon_seckill_status. Polling repeats only because
     * the queued branches post a runnable that calls this again.
     */
    protected final void loadSeckillStatus(String token) {
        Map<String, Object> requestParam = new HashMap<String, Object>();
        requestParam.put("token", token);
        RequestBuilder routeRequest = AppContext.newRequest();
        routeRequest.setParam("/mobileservice/getSeckillTaskStatus", requestParam, new SeckillStatusTypeToken(this)
                .getType());
        routeRequest.setHttpMethod("get");
        routeRequest.setHandler(handler, R.id.find_groupon_seckill_status);
        routeRequest.execute();
    }

    @Override
    public void handleMessage(Message msg) {

        // Drops replies once isFinished() is true, so replies that arrive late do not touch the
        // views.
        if (isFinished()) {
            return;
        }

        if (R.id.find_groupon_seckill_status == msg.what) {
            ResultVO<SeckillTaskStstus> resultVo = (ResultVO) msg.obj;
            // A reply that is not OK or carries no data is ignored: the screen stays as it is and
            // no further poll is posted.
            if (resultVo.isOKHasData()) {
                SeckillTaskStstus data = resultVo.getData();
                // Status code 1 means still queued, with a known wait and position.
                if (data.getStatusCode() == 1) {
                    // 排队中
                    statusLayout.setVisibility(View.VISIBLE);// 显示排队层
                    resultLayout.setVisibility(View.GONE);// 隐藏结果层
                    // Wait time arrives in milliseconds and is shown in whole seconds: 12500
                    // becomes "12".
                    String timeText = String.valueOf(data.getWaitTime() / 1000);
                    waitLoadingView.setTimeText(timeText);
                    int frontReqCount = data.getFrontReqCount();
                    String seckillStatus = "您当前排在第" + frontReqCount + "";
                    SpannableStringBuilder seckillStyle = new SpannableStringBuilder(seckillStatus);
                    // 加入颜色
                    ForegroundColorSpan span = new ForegroundColorSpan(this
                            .getResources().getColor(R.color.red_ff3c25));
                    // Colours only the digits: the prefix is 6 characters, so with frontReqCount
                    // 12 the span covers indices 6 to 8.
                    seckillStyle.setSpan(span, "您当前排在第"
                            .length(), "您当前排在第"
                            .length() + String.valueOf(frontReqCount).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    this.frontReqCountText.setText(seckillStyle);
                    long waitTime = data.getWaitTime();// 大约等待的毫秒数
                    // Each queued reply replaces waitTimer; when the request came from a poll
                    // runnable, the previous timer was already cancelled there.
                    waitTimer = new WaitCountDownTimer(waitTime);// 启动倒计时
                    waitTimer.start();
                    // 继续轮询秒杀状态
                    Handler statusHandler = new Handler(Looper.getMainLooper());
                    // Posts the next status request 5 seconds later on the main looper; the
                    // runnable cancels this countdown before asking again.
                    statusHandler.postDelayed(new SeckillStatusPollRunnable(this), 5 * 1000L);
                } else if (data.getStatusCode() == 2) {
                    // 继续轮询秒杀状态
                    statusLayout.setVisibility(View.VISIBLE);// 显示排队层
                    resultLayout.setVisibility(View.GONE);// 隐藏结果层
                    waitLoadingView.setTimeText("");
                    frontReqCountText.setText("");
                    waitTimer = new WaitCountDownTimer(6000L);// 启动倒计时
                    waitTimer.start();
                    Handler statusHandler = new Handler(Looper.getMainLooper());
                    statusHandler.postDelayed(new SeckillStatusRetryRunnable(this), 5 * 1000L);
                } else if (data.getStatusCode() == 3) {
                    // 组合成败页面
                    statusLayout.setVisibility(View.GONE);// 隐藏排队层
                    resultLayout.setVisibility(View.VISIBLE);// 显示结果层

                    // Status code 3 carries the outcome as a JSON string inside the status data,
                    // parsed separately with BusinessResultTypeToken.
                    String bussinessResultJson = data.getBussinessResultJson();

                    // 判读是否有订单
                    Gson gson = new Gson();
                    SeckillBuinessResult buinessResult = gson.fromJson(bussinessResultJson,
                            new BusinessResultTypeToken(this).getType());

                    // Counts as success only with a non-null order code and a result code equal to
                    // the empty string. Anything else shows the failure layout and the "look at
                    // other goods" button text.
                    if (buinessResult.getOrderCode() == null
                            || buinessResult.getCode() == null
                            || !"".equals(buinessResult.getCode())) {
                        hasOrder = false;
                        // 订单生成失败
                        successLayout.setVisibility(View.GONE);// 隐藏成功layout
                        failedLayout.setVisibility(View.VISIBLE);// 显示失败layout
                        confirmButtonText.setText("看看别的商品");
                    } else {
                        // 订单生成成功
                        successLayout.setVisibility(View.VISIBLE);// 显示成功layout
                        failedLayout.setVisibility(View.GONE);// 隐藏失败layout
                        // The order code is parsed as a long to fetch the full order; a
                        // non-numeric code throws NumberFormatException.
                        loadOrderDetail(handler, Long.parseLong(buinessResult.getOrderCode()));
                    }
                } else {
                    data.getStatusCode();
                }
            }
        } else if (R.id.find_groupon_order_detail_byorderid == msg.what) {
            // A null payload is ignored, leaving the current layouts as they were.
            if (msg.obj == null) {
                return;
            }
            ResultVO orderDetailVo = (ResultVO) msg.obj;
            // Shows the same failure display as a rejected seckill result.
            if (!orderDetailVo.isOKHasData()) {
                hasOrder = false;
                // 订单生成失败
                successLayout.setVisibility(View.GONE);// 隐藏成功layout
                failedLayout.setVisibility(View.VISIBLE);// 显示失败layout
                confirmButtonText.setText("看看别的商品");
                return;
            }
            // Both entry paths end here, so the queue layer is hidden and the result layer shown
            // even when the order id came straight from the URL.
            statusLayout.setVisibility(View.GONE);// 隐藏排队层
            resultLayout.setVisibility(View.VISIBLE);// 显示结果层
            // 订单生成成功
            successLayout.setVisibility(View.VISIBLE);// 显示成功layout
            failedLayout.setVisibility(View.GONE);// 隐藏失败layout
            hasOrder = true;
            // Kept for SeckillOrderClickListener, which opens this order's detail page.
            order = (MyMobileOrderVo) ((MyyhdServiceResult<MyMobileOrderVo>) (orderDetailVo.getData())).getResult();

            MyMobileOrderVo orderVo = (MyMobileOrderVo) ((MyyhdServiceResult<MyMobileOrderVo>) (orderDetailVo
                    .getData())).getResult();

            String userName = orderVo.getGoodReceiverName();
            String userPhone = null;
            // Prefers the mobile number and falls back to the receiver phone when the mobile is
            // null or empty.
            if (orderVo.getReceiverMobile() != null && orderVo.getReceiverMobile().length() > 0) {
                userPhone = orderVo.getReceiverMobile();
            } else {
                userPhone = orderVo.getReceiverPhone();
            }
            StringBuilder sb = new StringBuilder();
            // The address reads as province, city and county separated by spaces, then the street
            // line on a new line, e.g. "P C D\n1 Road".
            sb.append(orderVo.getGoodReceiverProvoinceName()).append(" ")
                    .append(orderVo.getGoodReceiverCityName()).append(" ")
                    .append(orderVo.getGoodReceiverCountyName())
                    .append("\n").append(orderVo.getGooodReceiverAddress1());
            String address = sb.toString();
            // Each text is set only when it has content, so empty fields keep whatever the layout
            // already shows.
            if (userName != null && userName.length() > 0) {
                successNameText.setText(userName);
            }
            if (userPhone != null && userPhone.length() > 0) {
                successPhoneText.setText(userPhone);
            }
            if (address != null && address.length() > 0) {
                successAddressText.setText(address);
            }

            // Image, name and price all come from the first item of the first order detail; each
            // is set only when the whole chain down to that field is non-null.
            if (orderVo != null && orderVo.getOrderdetailList() != null
                    && orderVo.getOrderdetailList().get(0) != null
                    && orderVo.getOrderdetailList().get(0).getMyOrderItemVoList() != null
                    && orderVo.getOrderdetailList().get(0).getMyOrderItemVoList().get(0) != null
                    && orderVo.getOrderdetailList().get(0).getMyOrderItemVoList().get(0)
                    .getProductPicUrl() != null) {
                BitmapUtil.getInstance()
                        .displayImage(productImage,
                                orderVo.getOrderdetailList().get(0).getMyOrderItemVoList().get(0)
                                        .getProductPicUrl());
            }

            if (orderVo != null && orderVo.getOrderdetailList() != null
                    && orderVo.getOrderdetailList().get(0) != null
                    && orderVo.getOrderdetailList().get(0).getMyOrderItemVoList() != null
                    && orderVo.getOrderdetailList().get(0).getMyOrderItemVoList().get(0) != null
                    && orderVo.getOrderdetailList().get(0).getMyOrderItemVoList().get(0)
                    .getProductName() != null) {
                productNameText.setText(orderVo.getOrderdetailList().get(0)
                        .getMyOrderItemVoList().get(0).getProductName());
            }

            if (orderVo != null && orderVo.getOrderdetailList() != null
                    && orderVo.getOrderdetailList().get(0) != null
                    && orderVo.getOrderdetailList().get(0).getMyOrderItemVoList() != null
                    && orderVo.getOrderdetailList().get(0).getMyOrderItemVoList().get(0) != null
                    && orderVo.getOrderdetailList().get(0).getMyOrderItemVoList().get(0)
                    .getOrderItemPrice() != null) {
                // Uses two-decimal formatting: a price of 9.9 shows as "9.90".
                productPriceText.setText(""
                        + new DecimalFormat("0.00").format(orderVo.getOrderdetailList().get(0)
                        .getMyOrderItemVoList().get(0).getOrderItemPrice().doubleValue()));
            }

            if (orderVo != null && orderVo.getOrderdetailList() != null
                    && orderVo.getOrderdetailList().get(0) != null
                    && orderVo.getOrderdetailList().get(0).getProductCount() != null) {
                // Quantity comes from the first order detail itself, not from its item.
                productNumText.setText(""
                        + orderVo.getOrderdetailList().get(0).getProductCount().toString());
            }

            if (orderVo != null && orderVo.getPaymentAccount() != null) {
                double priceTemp = orderVo.getPaymentAccount().doubleValue();
                // The total paid uses the same two-decimal format: 25 shows as "25.00".
                totalPriceText.setText(""
                        + new DecimalFormat("0.00").format(priceTemp));
            }

            // Delivery stays "0.0" unless the amount is non-null and its integer part is non-zero,
            // e.g. 6 becomes "6.00"; a zero result leaves the delivery text blank.
            String delivery = "0.0";
            if (orderVo.getDeliveryAmount() != null && orderVo.getDeliveryAmount().intValue() != 0) {
                delivery = new DecimalFormat("0.00").format(orderVo.getDeliveryAmount());
            }
            if (Double.valueOf(delivery).doubleValue() == 0.0) {
                deliveryText.setText("");
            } else {
                deliveryText.setText("" + delivery
                        + "");
            }
            confirmButtonText.setText("");
        }
    }

    /**
     * Current queue countdown; each queued reply replaces it, and the poll runnables cancel it,
     * which assumes it has already been created.
     */
    WaitCountDownTimer waitTimer;

    /**
     * Counts down the wait and writes the remaining whole seconds into waitLoadingView once per
     * second.
     */
    final class WaitCountDownTimer extends CountDownTimer {

        public WaitCountDownTimer(long millisInFuture) {
            super(millisInFuture, 1 * 1000);//每1秒回调一次
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // With millisUntilFinished at 4300, the view shows "4".
            GrouponSeckillActivity.this.waitLoadingView.setTimeText(String
                    .valueOf(millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
        }

        /**
         * CountDownTimer.cancel does not call onFinish, so it is invoked here by hand after
         * stopping.
         */
        public final void cancelTimer() {
            this.cancel();
            this.onFinish();
        }

    }

}
