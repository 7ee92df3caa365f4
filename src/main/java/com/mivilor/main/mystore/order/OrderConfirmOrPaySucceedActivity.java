/*
 * Shows the result screen after an order is submitted or paid, filling order number, amount, bag
 * and item counts, payment method, card balance and an optional scratch card from server
 * responses. onCreate reads the launch extras and starts up to three requests: session user, order
 * detail and scratch availability. Each reply comes back through handleResult, keyed by its
 * message id. Starting a scratch fetches its prize, and finishing it sets scraped so that a tap on
 * the scratch text or arrow opens the matching coupon or rebate page. initializeView must bind the
 * views before any reply arrives, since every handler writes to those fields.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.mivilor.main.AnnualActivity;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.home.HomeActivity;
import com.mivilor.main.mystore.coupon.MyCoupon;
import com.mivilor.main.view.MyScrollView;
import com.mivilor.main.view.ScrapeView;
import com.mivilor.main.view.ScrapeView.OnScrapeListener;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.PaymentGatewayHelper;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.scratch.ScratchResult;
import com.prinevo.mobile.vo.scratch.ScratchResultDetail;
import com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdSessionUserVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderDetailVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderItemVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderVo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

/**
 * 提交订单成功界面
 */
public class OrderConfirmOrPaySucceedActivity extends MainActivity implements View.OnClickListener, OnScrapeListener {

    /**
     * Intent extra key read in onCreate; when the extra is true the bag-count and product-count
     * rows are hidden.
     */
    public static String fastBuyExtra = "is_fast_buy";

    // if the activity used for payment success, then it will behave differently, from the user experience,
    // the difference is the tart text, bottom text and its behaviour,
    private boolean isOnlinePayment;
    /**
     * Read from the "isFullPayment" extra; only consulted when isOnlinePayment is false, and then
     * labels the payment as account payment.
     */
    private boolean isFullPayment;

    private TextView orderIdText;
    // at user confirm order success page, this is bag quantity
    private TextView packageCountText;
    // at user confirm order success page, this is product quantity
    private TextView productCountText;
    private TextView orderAccountText;
    /**
     * Filled with the user's card balance from the session-user reply; its parent row is made
     * visible only for gift-card orders.
     */
    private TextView cardAmountText;
    // save the amount user available
    private BigDecimal cardAmount;
    private TextView paymentMethodText;
    private TextView paymentMethodDescText;
    /**
     * Made visible only when the order detail reports order type 2; otherwise it keeps its layout
     * visibility.
     */
    private ImageView orderTypeIcon;
    private LinearLayout orderDetailLayout;

    // scrape stuff
    private ScrapeView scrapeView;
    private ImageView scrapeArrow;
    private TextView scrapeText;
    /**
     * Set only by onScrapeFinished; onClick ignores taps on the scratch text and arrow until this
     * is true and a scratch result has arrived.
     */
    private boolean scraped;
    //刮刮卡目标页面的参数信息
    private String orderId;
    /**
     * Null until the scratch-result reply arrives; its result type decides where the scratch text
     * and arrow lead.
     */
    private ScratchResultDetail scratchResult;
    /**
     * Recomputed in onCreate as 2 for mall orders and 1 otherwise, and sent with both the
     * availability and result scratch requests.
     */
    private int scratchType = 1;
    private boolean isMall;

    /**
     * Null until the order-detail reply arrives; onClick checks it before opening the order detail
     * page or going home.
     */
    private MyMobileOrderVo orderVo;
    private boolean fromCommunity = false;
    private String communityProvinceId = null;
    private String communityCmsId = null;
    private TextView moreCommunityProductsText = null;
    private LinearLayout moreCommunityProductsLine = null;

    /**
     * Overwritten in onCreate by the "orderCode" extra, which may be null, and passed as-is to the
     * tracking calls.
     */
    private String orderCode = "";

    private boolean isGrouponOrder = false;
    /**
     * These three ids come from getLongExtra with default 0, so they are never null, and are sent
     * as strings to the groupon tracking event.
     */
    private Long grouponId;
    private Long pmId;
    private Long merchantId;

    /**
     * Scrolling is turned off while the user scratches and turned back on when scratching
     * finishes.
     */
    private MyScrollView scrollView;

    private LinearLayout bagNumLayout;
    private LinearLayout productNumLayout;
    private boolean isFastBuy = false;

    /**
     * Dispatches each server reply by Message.what; ids not handled here are passed on to the
     * parent handler.
     */
    @Override
    public void handleResult(Message resultObj) {
        switch (resultObj.what) {
            // Session-user reply: stores the card balance and shows it with two decimals, e.g.
            // 12.5 becomes "￥12.50".
            case R.id.mystore_message_net:
                ResultVO resultVO = (ResultVO) resultObj.obj;
                if (resultObj.obj != null) {
                    if (resultVO.getData() != null) {
                        MyyhdSessionUserVo user = (MyyhdSessionUserVo) resultVO.getData();
                        cardAmount = user.getCardAmount();
                        cardAmountText.setText("￥" + new DecimalFormat("0.00").format(cardAmount));
                    }
                }
                break;
            case R.id.order_getorderdetailbyorderidex:
                if (resultObj.obj != null) {
                    Object object = ((ResultVO) resultObj.obj).getData();
                    cancelProgress();

                    if (null != object) {
                        orderVo = (MyMobileOrderVo) object;

                        if (orderVo != null) {
                            if (orderVo.getOrderId() != null) {
                                orderIdText.setText(orderVo.getOrderCode());
                            }


                            // Gift-card orders hide the scratch card and the bag-count row, show
                            // the face value truncated by intValue (50.8 shows as 50) and the
                            // balance row, and keep only a back button.
                            if (orderVo.getIsGiftCardOrder()) {//如果是购买电子卡订单的支付成功页面
                                //支付成功时，刮刮卡消失
                                findViewById(R.id.order_scrape_layout).setVisibility(View.GONE);
                                TextView giftCardTipsTv = (TextView) findViewById(R.id.gift_card_info_tv);
                                giftCardTipsTv.setVisibility(View.VISIBLE);
                                String giftCardTips = "恭喜获得" + orderVo.getOrderEleCardFaceValue().intValue() + "元礼品卡，已充入您的账户";
                                giftCardTipsTv.setText(giftCardTips);

                                //购物袋数量和商品数量隐藏
                                findViewById(R.id.bag_num_layout).setVisibility(View.GONE);
                                findViewById(R.id.gift_card_value_layout).setVisibility(View.VISIBLE);
                                TextView cardValueTv = (TextView) findViewById(R.id.tv_card_value);
                                cardValueTv.setText("￥" + orderVo.getOrderEleCardFaceValue().intValue());

                                //礼品卡的余额显示
                                ((LinearLayout) cardAmountText.getParent()).setVisibility(View.VISIBLE);

                                findViewById(R.id.right_img).setVisibility(View.INVISIBLE);
                                setLeftButton("返回");

                            } else {
                                // Ordinary orders get a right button that opens the order detail
                                // and a left button that goes home; onClick routes both.
                                setRightButton("查看订单");
                                setLeftButton("回首页");
                            }

                            BigDecimal orderAmount = orderVo.getOrderAmount();

                            if (orderAmount != null) {
                                orderAccountText.setText("￥" + new DecimalFormat("0.00").format(orderAmount));
                            }

                            if (null != orderVo.getOrderType()) {
                                if (orderVo.getOrderType().intValue() == 2) {
                                    orderTypeIcon.setVisibility(View.VISIBLE);
                                }
                            }

                            // Bags are the number of shop orders in the detail list and products
                            // are the sum of buy quantities across all their items, e.g. two shop
                            // orders holding items of 1, 2 and 3 give 2 bags and 6 products; an
                            // empty or null list leaves both texts unchanged.
                            int packageCount = 0;
                            int productCount = 0;
                            List<MyMobileOrderDetailVo> orderDetailList = orderVo.getOrderdetailList();
                            if (orderDetailList != null && orderDetailList.size() > 0) {
                                packageCount = orderDetailList.size();
                                for (int i = 0; i < packageCount; i++) {
                                    MyMobileOrderDetailVo shopOrder = orderDetailList.get(i);
                                    for (int j = 0; j < shopOrder.getMyOrderItemVoList().size(); j++) {
                                        MyMobileOrderItemVo orderItem = shopOrder.getMyOrderItemVoList().get(j);
                                        productCount += orderItem.getBuyQuantity();
                                    }
                                }

                                this.packageCountText.setText(packageCount + "");
                                this.productCountText.setText(productCount + "");
                            }

                            // The label is set only when the service type is present, with the
                            // launch flags taking priority: online payment first, then full
                            // account payment, then service type 5 as card-on-delivery, otherwise
                            // the server's method string after normalization.
                            Integer payServiceType = orderVo.getPayServiceType();
                            if (payServiceType != null) {

                                if (isOnlinePayment) {
                                    paymentMethodText.setText("网上支付");
                                    this.paymentMethodDescText.setText(PaymentGatewayHelper.normalizePaymentTitle(orderVo.getGatewayName()));
                                } else if (isFullPayment) {
                                    paymentMethodText.setText("账户支付");
                                } else {
                                    if (payServiceType != null && payServiceType == 5) {
                                        paymentMethodText.setText("货到刷卡");
                                    } else {
                                        String paymentMethod = orderVo.getPaymentMethodForString();
                                        paymentMethodText.setText(PaymentGatewayHelper.normalizePaymentTitle(paymentMethod));
                                    }
                                }
                            }
                        }

                    }
                    // Runs whenever the reply object is non-null, even if it carried no data; any
                    // exception from the tracker is printed and swallowed so the screen still
                    // renders.
                    if (isGrouponOrder) {
                        try {
                            StatTracker.trackEvent700001("" + grouponId, "" + pmId, "" + merchantId, orderCode);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
                break;
            // The scratch card appears only when canScratch is true; a null isScratch counts as
            // not yet scratched.
            case R.id.order_scratch_getscratchavailable://有刮刮卡
                Object object = resultObj.obj;
                if (object != null) {
                    ScratchResult result = (ScratchResult) object;
                    if (result.getCanScratch() != null && result.getCanScratch()) {
                        boolean isScratched = false;
                        if (result.getIsScratch() != null) {
                            isScratched = result.getIsScratch();
                        }
                        //电子购物卡和实物礼品卡且没有刮过
                        boolean scratched = (result.getResultType() != null && result.getResultType() == 5 && !isScratched);
                        findViewById(R.id.order_scrape_layout).setVisibility(View.VISIBLE);
                        //发送刮刮卡显示位置统计信息
                        StatTracker.trackPage910000();
                        scrapeView = (ScrapeView) findViewById(R.id.order_scrape_view);
                        scrapeView.setText(getString(scratched ? R.string.order_text_scraped : R.string.order_text_being_scrape));
                        scrapeView.setScrapeEnable(!scratched);
                        // The value 70 is passed as the scratch view's finished progress.
                        scrapeView.setFinishedProgress(70);
                        scrapeView.setTextColor(this.getResources().getColor(R.color.scratch_text_color));
                        // The scrape listener and the text and arrow click listeners are wired
                        // only here, so scrapeText and scrapeArrow stay null until this reply
                        // arrives.
                        scrapeView.setOnScrapeListener(this);
                        scrapeText = (TextView) findViewById(R.id.order_scrape_tv);
                        scrapeArrow = (ImageView) findViewById(R.id.order_scrape_to_rebate_arrow);
                        scrapeText.setOnClickListener(this);
                        scrapeArrow.setOnClickListener(this);
                    }
                }
                break;
            // Scratch-result reply; it can only follow onScrapeStarted, whose listener is set by
            // the availability reply, so scrapeText is already bound here.
            case R.id.order_scratch_getscratchresult://刮刮卡结果
                Object obj = resultObj.obj;
                if (obj != null) {
                    scratchResult = (ScratchResultDetail) obj;

                    // The description is rendered as HTML, and a null result type counts as 0; the
                    // arrow is shown for every type except 0 and 4.
                    scrapeText.setText(Html.fromHtml(scratchResult.getScratchResultDesc()));
                    int type = 0;
                    if (scratchResult.getResultType() != null) {
                        type = scratchResult.getResultType().intValue();
                    }
                    if (type != 0 && type != 4) {
                        scrapeArrow.setVisibility(View.VISIBLE);
                    } else {
                        scrapeArrow.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                super.handleResult(resultObj);
        }

    }

    /**
     * Binds the view fields and hides the confirm button; it must run before any request is sent,
     * because the reply handlers write to these fields.
     */
    @Override
    public void initializeView(Activity act) {
        super.initializeView(act);

        scrollView = (MyScrollView) findViewById(R.id.order_detail_scroll);
        orderIdText = (TextView) findViewById(R.id.tv_order_id);
        packageCountText = (TextView) findViewById(R.id.tv_package_count);
        productCountText = (TextView) findViewById(R.id.tv_product_count);
        orderAccountText = (TextView) findViewById(R.id.tv_order_account);
        paymentMethodText = (TextView) findViewById(R.id.tv_payment_method);
        paymentMethodDescText = (TextView) findViewById(R.id.tv_payment_method_desc);

        orderDetailLayout = (LinearLayout) findViewById(R.id.order_detail_layout);
        cardAmountText = (TextView) findViewById(R.id.user_card_amount_tv);
        orderTypeIcon = ((ImageView) findViewById(R.id.myorder_type_icon));
        ((Button) findViewById(R.id.btn_confirm)).setVisibility(View.GONE);

        // The order summary area works as a second entry into the order detail page, handled
        // together with the right title button.
        orderDetailLayout.setOnClickListener(this);
        bagNumLayout = (LinearLayout) findViewById(R.id.bag_num_layout);
        productNumLayout = (LinearLayout) findViewById(R.id.product_num_layout);

        moreCommunityProductsText = (TextView) findViewById(R.id.more_community_products_tv);
        // Only bound here; its click listener is attached in onCreate, and only when the launch
        // came from the community flow.
        moreCommunityProductsLine = (LinearLayout) findViewById(R.id.more_community_products_line);
    }

    @Override
    public void onClick(View v) {
        // The parent handles its own clicks first; the switch below adds this screen's behaviour
        // for the same ids.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.common_title_left_btn://回首页
            case R.id.btn_confirm:
                // Goes home unless the loaded order is a gift-card order; before the detail
                // arrives orderVo is null, so the tap still goes home.
                if (orderVo == null || !orderVo.getIsGiftCardOrder()) {
                    HomeActivity.jumpToHomeOrApollo(this);
                }
                break;
            case R.id.common_title_right_btn://查看该订单按钮
            case R.id.order_detail_layout://查看该订单按钮
                //如果是购买电子卡订单(电子卡没有订单 没有详情页)
                if (orderVo != null && !orderVo.getIsGiftCardOrder()) {
                    StatService.onEvent(this, "ordersubmitsuccessorderdetail", "");
                    DebugLog.error("统计：订单提交成功页订单详情页入口点击");
                    if (isGrouponOrder) {
                        StatTracker.trackEvent900000_1();
                    } else {
                        StatTracker.trackEvent700001_1_1();
                    }

                    // Passes the order id, the creation time formatted as yyyy-MM-dd HH:mm:ss, the
                    // source id and noResult, then finishes this screen.
                    Intent rebateDetail = new Intent(_activity, OrderDetailActivity.class);
                    rebateDetail.putExtra("ORDER_ID", orderVo.getOrderId());
                    rebateDetail.putExtra("DETAIL_CREATE_TIME", CommonUtils.formatDate(orderVo.getOrderCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                    rebateDetail.putExtra("DETAIL_FROM_TYPE", R.id.mystore_order_net);
                    rebateDetail.putExtra("noResult", true);
                    startActivity(rebateDetail);
                    finish();
                }
                break;
            case R.id.more_community_products_line:
                // The community list URL is built from the CMS id and province id extras and then
                // has user parameters appended before it opens in AnnualActivity.
                String url = "http://m.shop.example/weeasy/community/productList/" + communityCmsId + "/" + communityProvinceId;
                DebugLog.error("community product list = " + url);
                url = CommonUtils.appendUserParams(url);

                Intent intent = new Intent(_activity, AnnualActivity.class);
                intent.putExtra("ANNUAL_TITLE", "社区团");
                intent.putExtra("AUUUAL_URL", url);
                startActivity(intent);
                break;

            case R.id.order_scrape_tv:
            case R.id.order_scrape_to_rebate_arrow:
                // Acts only after the scratch has finished and its result is known; type 1 opens
                // the coupon list, types 2 and 3 open the rebate detail, and types 4 and 5 do
                // nothing.
                if (scraped && scratchResult != null) {
                    int type = 0;
                    if (scratchResult.getResultType() != null) {
                        type = scratchResult.getResultType().intValue();
                    }
                    switch (type) {
                        case 1://优惠券
                            if (scratchResult.getCouponActivityVO() != null) {
                                // A failure to start the page is caught and shown as a toast
                                // instead of crashing.
                                try {
                                    startActivity(new Intent(this, MyCoupon.class));
                                    finish();
                                } catch (Exception e) {
                                    Toast.makeText(this, "找不到抵用券详情页面", Toast.LENGTH_SHORT).show();
                                }
                            }
                            break;
                        case 2://话费券或绑定手机送话费
                        case 3://绑定手机送话费
                            if (scratchResult != null) {
                                // mystore->消费返礼券->券详情页
                                try {
                                    // The rebate page receives the mall flag, the result type, the
                                    // rebate account and the description of this scratch.
                                    Intent rebateDetail = new Intent(_activity, RebateDetailActivity.class);
                                    rebateDetail.putExtra("isMall", isMall);
                                    rebateDetail.putExtra("scratchType", scratchResult.getResultType());
                                    rebateDetail.putExtra("rebateAccount", scratchResult.getRebatesAccount());
                                    rebateDetail.putExtra("rebateDesc", scratchResult.getScratchResultDesc());
                                    startActivity(rebateDetail);
                                    finish();
                                } catch (Exception e) {
                                    Toast.makeText(this, "找不到现金券详情页面", Toast.LENGTH_SHORT).show();
                                }
                            }
                            break;
                        case 4://用户抽到谢谢惠顾
                            break;
                        case 5://购物卡
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initializeView, which looks up views in it.
        setContentView(R.layout.order_confirm_be_present);

        // find views from layout and assign to member variable
        initializeView(this);

        UserPrefs.getInstance().getLoginToken();
        //显示用户信息
        HashMap<String, Object> sessionParams = new HashMap<String, Object>();
        sessionParams.put("userToken", UserPrefs.getInstance().getLoginToken());
        // The session-user request is sent whether or not the user is logged in; its reply fills
        // the card balance.
        new ApiRequestTask("getMyPrinevoSessionUser", handler, R.id.mystore_message_net, new SessionUserType(this).getType(), sessionParams).execute();

        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getStringExtra("ORDER_ID");
            isMall = intent.getBooleanExtra("isMall", false);
            // A paymentType of 1 marks the online-payment variant; any other value, or no extra,
            // means order submission.
            isOnlinePayment = intent.getIntExtra("paymentType", 0) == 1;
            isFullPayment = intent.getBooleanExtra("isFullPayment", false);
            grouponId = intent.getLongExtra("grouponId", 0l);
            pmId = intent.getLongExtra("pmId", 0l);
            merchantId = intent.getLongExtra("merchantId", 0l);
            orderCode = intent.getStringExtra("orderCode");
            isGrouponOrder = intent.getBooleanExtra("is_groupon_order", false);
            isFastBuy = intent.getBooleanExtra(fastBuyExtra, false);
            fromCommunity = intent.getBooleanExtra("IS_FROM_COMMUNITY", false);
            communityProvinceId = intent.getStringExtra("COMMUNITY_PROVINCE_ID");
            communityCmsId = intent.getStringExtra("COMMUNITY_CMS_ID");

            // The "more community products" link is shown and made clickable only for launches
            // from the community flow.
            if (fromCommunity) {
                moreCommunityProductsText.setText(Html.fromHtml("<u>查看更多社区团商品</u>"));
                moreCommunityProductsLine.setVisibility(View.VISIBLE);
                moreCommunityProductsLine.setOnClickListener(this);
            }
        }

        // Fast-buy orders hide both count rows; the gift-card reply may later hide the bag row as
        // well.
        if (isFastBuy) {
            bagNumLayout.setVisibility(View.GONE);
            productNumLayout.setVisibility(View.GONE);
        }

        //判断是否商城商品
        scratchType = isMall ? 2 : 1;

        // The title follows the same split as the tracking in onResume and onPause: payment
        // success or order submitted.
        if (isOnlinePayment) {
            setTitle("支付成功");
        } else {
            setTitle("订单提交成功");
        }

        boolean isAliPayImmediate = isOnlinePayment;

        // Without an order id the screen closes at once; the return also stops the Long parse
        // below from running on a null or empty id.
        if (TextUtils.isEmpty(orderId)) {
            finish();
            return;
        }

        long orderId = Long.valueOf(this.orderId);
        // An id of zero or less sends neither the detail nor the scratch request, leaving the
        // layout's defaults.
        if (orderId > 0) {
            // The detail request needs both login and network, otherwise the no-network view is
            // shown; the scratch check needs only login.
            if (UserPrefs.getInstance().isLoggedIn() && CommonUtils.isNetworkAvailable(this)) {
                showProgress();
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("orderId", orderId);
                params.put("siteType", 0);
                new ApiRequestTask("getOrderDetailByOrderId", handler, R.id.order_getorderdetailbyorderidex, new OrderConfirmOrderType(this).getType(), params).execute();
            } else {
                showNetNull();
            }
            if (UserPrefs.getInstance().isLoggedIn()) {
                //获取刮刮卡是否有：有=显示，没有=不显示
                new ApiRequestTask("getScratchAvailable", handler, R.id.order_scratch_getscratchavailable, new ScratchResultType(this).getType()).execute(UserPrefs.getInstance().getLoginToken(), orderId, scratchType);
            }
        }
    }

    @Override
    protected void onPause() {
        // Ends the same page name that onResume started; isOnlinePayment is fixed in onCreate, so
        // the start and end names always match.
        if (isOnlinePayment) {
            StatService.onPageEnd(this, "orderpaymentsuccess");
            DebugLog.error("统计：支付成功结束");
        } else {
            StatService.onPageEnd(this, "ordersubmitsuccess");
            DebugLog.error("统计：订单提交成功结束");
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so the success events can be sent more than once; groupon orders
        // skip them here and are tracked when the detail arrives instead.
        if (isOnlinePayment) {
            StatService.onPageStart(this, "orderpaymentsuccess");
            DebugLog.error("统计：支付成功启动");
            if (!isGrouponOrder) {
                StatTracker.trackEvent700000(orderCode);
            }

        } else {
            StatService.onPageStart(this, "ordersubmitsuccess");
            DebugLog.error("统计：订单提交成功启动");
            if (isGrouponOrder) {
                DebugLog.error("isGrouponOrder", isGrouponOrder);
            } else {
                StatTracker.trackEvent600000(orderCode);
            }
        }
        super.onResume();
    }

    /**
     * Restores scrolling and unlocks navigation from the scratch text and arrow.
     */
    @Override
    public void onScrapeFinished() {
        if (scrollView != null) {
            scrollView.setScrollEnabled(true);
        }
        scraped = true;
    }

    /**
     * Scrolling is disabled so that scratch drags are not taken by the scroll view; the prize is
     * requested as soon as scratching begins.
     */
    @Override
    public void onScrapeStarted() {
        if (scrollView != null) {
            scrollView.setScrollEnabled(false);
        }
        // this.orderId already passed the empty check in onCreate, since otherwise the screen
        // would have finished before any scratch view existed.
        long orderId = Long.valueOf(this.orderId);
        if (UserPrefs.getInstance().isLoggedIn()) {
            //获取刮刮卡结果:
            new ApiRequestTask("getScratchReuslt", handler, R.id.order_scratch_getscratchresult, new ScratchResultDetailType(this).getType()).execute(UserPrefs.getInstance().getLoginToken(), orderId, scratchType);
        }
        StatService.onEvent(this, "paymentsuccessguaguacardclick", "");
        DebugLog.error("统计：支付成功页面刮刮卡点击事件点击");
    }
}
