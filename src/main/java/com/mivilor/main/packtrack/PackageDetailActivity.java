/*
 * Shows delivery tracking for one order, one package at a time. Loading is a chain of three
 * requests answered on the shared handler: the order detail fills detailList, showPackage asks for
 * the chosen package's status header, and that reply fills the courier rows and then asks for the
 * package's track list, whose reply draws the timeline and closes the progress spinner.
 * packageIndex and detailList are shared with PackageNavigationListener, which changes the index
 * and calls showPackage again. handleResult dispatches on the message id and passes ids it does
 * not know to the base class.
 */
package com.mivilor.main.packtrack;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.UserPrefs;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderDetailVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderItemVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderStatusHeaderVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderStatusTrackVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Package Detail Page.
 */
public class PackageDetailActivity extends MainActivity {

    private TextView orderCodeView;

    private TextView packageNumView;

    private TextView expressCompanyNameView;

    TextView expressTelView;

    TextView courierTelView;

    private TextView expressIdView;

    private TextView salerInfoView;

    private TextView storeOrMallView;

    private LinearLayout orderCodeLayout;

    private ImageView orderTypeIcon;

    private LinearLayout trackLayout;

    /**
     * Packages of the loaded order; null until the order detail reply arrives, and showPackage
     * treats null as zero packages.
     */
    private List<MyMobileOrderDetailVo> detailList;

    /**
     * Zero-based index of the package on screen; read from the launch intent, changed by
     * PackageNavigationListener, and clamped into range by showPackage.
     */
    int packageIndex;

    private int detailCount;

    /**
     * Sum of buy quantities over every item of every package, added up when the order detail reply
     * arrives.
     */
    private int totalQuantity;

    /**
     * Order id from the launch intent; zero or below closes the screen in onCreate.
     */
    long orderId;

    /**
     * Filled from the order detail reply and forwarded to the order detail screen by
     * OrderDetailClickListener.
     */
    String orderCode;

    /**
     * Forwarded as the isMall extra when the order code row opens the order detail screen.
     */
    boolean isMall = false;

    /**
     * When the launch intent says it came from order detail, the order code row is not made
     * visible.
     */
    private boolean fromOrderDetail = false;

    /**
     * Updates the prev/next buttons, fills the merchant rows for the chosen package and starts the
     * status header request for that package's soId, which continues the loading chain.
     */
    final void showPackage() {

        int count = (detailList == null) ? 0 : detailList.size();

        // Clamps the index into the list. Example: with 3 packages and index 5, min(5, 2) is 2 and
        // max(2, 0) is 2, so the third package shows. With no packages, min gives -1 and max lifts
        // it to 0.
        packageIndex = Math.max(Math.min(packageIndex, count - 1), 0);

        // Buttons get a one-based position, so index 0 of 2 packages is shown as 1 of 2.
        refreshPrevNextButton(packageIndex + 1, count);

        if (count > 0) {
            storeOrMallView.setText(detailList.get(packageIndex).getMerchantName());
            // The package label carries the one-based position converted to a Chinese numeral by
            // CommonUtils.
            packageNumView.setText("包裹" + CommonUtils.toChineseNumber(packageIndex + 1));
            // The seller row only appears for a non-empty merchant name; the store or mall text
            // above is set either way.
            if (!TextUtils.isEmpty(detailList.get(packageIndex).getMerchantName())) {
                findViewById(R.id.sale_name_content).setVisibility(View.VISIBLE);
                salerInfoView.setText(CommonUtils.nullToEmpty(detailList.get(packageIndex).getMerchantName()));
            } else {
                findViewById(R.id.sale_name_content).setVisibility(View.GONE);
            }
            long soId = detailList.get(packageIndex).getSoId();
            Map<String, Object> options = new HashMap<String, Object>();
            options.put("orderId", soId);
            // The reply returns to handleResult under order_getorderstatusheader; the spinner
            // stays up until the track reply closes it.
            new ApiRequestTask("getOrderStatusHeader", handler,
                    R.id.order_getorderstatusheader, new OrderStatusHeaderTypeToken(this).getType(),
                    options).execute();
        } else {
            // No request is sent on this path, so the spinner is closed here instead of by the
            // track reply.
            PackageDetailActivity.this.cancelProgress();
        }

    }

    /**
     * Rebuilds the timeline, walking tracks from the last element to the first, so the last
     * element is drawn at the top in red. A bold date header is inserted whenever a row's day
     * differs from the row drawn before it. Example: list order day A 09:00, day B 08:00, day B
     * 17:00 is drawn as header B, 17:00, 08:00, header A, 09:00. Callers pass a non-empty list.
     */
    private void showTracks(List<MyMobileOrderStatusTrackVo> tracks) {
        // Clears rows left from the previous package so switching packages does not append to
        // them.
        trackLayout.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(this);
        // Starting at null makes the first row drawn get a date header.
        String lastDayDate = null;

        for (int i = tracks.size() - 1; i >= 0; i--) {
            MyMobileOrderStatusTrackVo track = tracks.get(i);

            String curDayDate = CommonUtils.formatDate(track.getOprCreatetime(),
                    "yyyy-MM-dd");

            if (!curDayDate.equals(lastDayDate)) {

                LinearLayout layout = (LinearLayout) inflater.inflate(
                        R.layout.package_content_date_title, null);
                TextView dateTv = (TextView) layout.findViewById(R.id.packagedetail_day_time);
                dateTv.setTypeface(Typeface.DEFAULT_BOLD);
                dateTv.setText(curDayDate);

                trackLayout.addView(layout);
            }

            LinearLayout layout = (LinearLayout) inflater.inflate(
                    R.layout.package_content_mall, null);
            TextView timeTv = (TextView) layout.findViewById(R.id.packagedetail_oprtime_text);

            TextView statusText = (TextView) layout.findViewById(R.id.packagedetail_status_text);
            TextView remarkText = (TextView) layout.findViewById(R.id.packagedetail_remark_text);

            if (timeTv != null) {
                timeTv.setText(CommonUtils.formatDate(track.getOprCreatetime(),
                        "HH:mm:ss"));
            }

            statusText.setText(track.getOprContent());

            // The remark row keeps its layout visibility unless the track has a remark.
            if (!TextUtils.isEmpty(track.getOprRemark()) && remarkText != null) {
                remarkText.setVisibility(View.VISIBLE);
                remarkText.setText(track.getOprRemark());
            }

            // 最近状态标记为红色
            if (i == (tracks.size() - 1)) {

                if (timeTv != null) {
                    timeTv.setTextColor(getResources().getColor(R.color.red));
                }

                if (statusText != null) {
                    statusText.setTextColor(getResources().getColor(R.color.red));
                }

                if (remarkText != null) {
                    remarkText.setTextColor(getResources().getColor(R.color.red));
                }
            }

            // The element at index 0 is drawn last, at the bottom, so its divider is hidden.
            if (i == 0) {
                layout.findViewById(R.id.package_divider).setVisibility(View.GONE);
            }

            trackLayout.addView(layout);

            // Stored after the row is added, so the next row compares its day with this one.
            lastDayDate = curDayDate;
        }

        trackLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides every courier row and divider, so rows from a previously shown package do not remain
     * when a header reply is missing or empty.
     */
    private void hideExpressInfo() {
        findViewById(R.id.express_company_name_content).setVisibility(View.GONE);
        // 快递公司电话
        findViewById(R.id.express_company_tel_divider).setVisibility(View.GONE);
        findViewById(R.id.express_company_tel_content).setVisibility(View.GONE);

        // 配送员电话
        findViewById(R.id.courier_tel_content).setVisibility(View.GONE);
        findViewById(R.id.courier_tel_divider).setVisibility(View.GONE);

        findViewById(R.id.express_id_content).setVisibility(View.GONE);
        findViewById(R.id.express_id_divider).setVisibility(View.GONE);
    }

    /**
     * Each reply carries a ResultVO in msg.obj; a null obj is handled as a network failure with a
     * toast or hidden rows.
     */
    @Override
    public void handleResult(Message msg) {

        switch (msg.what) {

        case R.id.order_getorderdetailbyorderidex: {
            if (msg.obj != null) {
                @SuppressWarnings("unchecked")
                MyMobileOrderVo order = ((ResultVO<MyMobileOrderVo>) msg.obj).getData();
                // A null order id counts as no detail: the spinner is closed and a toast is shown
                // instead of starting the chain.
                if (order.getOrderId() != null) {
                    orderCodeView.setText(order.getOrderCode());

                    // Order type 2 makes the type icon visible; any other type leaves it at its
                    // layout visibility.
                    if (Integer.valueOf(2).equals(order.getOrderType())) {
                        orderTypeIcon.setVisibility(View.VISIBLE);
                    }

                    orderCode = order.getOrderCode();

                    detailList = order.getOrderdetailList();
                    // Items are summed across all packages. Example: one package with items of 1
                    // and 2 and another with 3 adds 6 to totalQuantity.
                    detailCount = detailList.size();

                    for (int i = 0; i < detailCount; i++) {
                        MyMobileOrderDetailVo orderDetail = detailList.get(i);
                        for (int j = 0; j < orderDetail.getMyOrderItemVoList().size(); j++) {
                            MyMobileOrderItemVo itemVo = (MyMobileOrderItemVo) orderDetail.getMyOrderItemVoList().get(j);
                            totalQuantity += itemVo.getBuyQuantity();
                        }
                    }

                    if (!fromOrderDetail) {
                        orderCodeLayout.setVisibility(View.VISIBLE);
                    }

                    // The listener is attached even when the row stays hidden.
                    orderCodeLayout.setOnClickListener(new OrderDetailClickListener(this, order));

                    // The shared prev/next listener is installed before showPackage sets the
                    // buttons' state.
                    showPrevNextButton(new PackageNavigationListener(this));
                    showPackage();
                } else {
                    cancelProgress();
                    showToast("暂无详情");
                }

                String content = order.getOrderCode() + "";// 订单号
                boolean isOrderType = isMall;
                String url = "http://m.shop.example/tracking_" + content;
            } else {
                cancelProgress();
                showToast("网络异常,请检查网络");
            }
        }
            break;

        // Only the first header in the list is used. topShow records whether any row above is
        // shown, so a row gets its divider only when something is drawn above it. Example: no
        // company name, a phone and an express number give a phone row without a divider and a
        // number row with one.
        case R.id.order_getorderstatusheader: {
            if (msg.obj != null) {
                @SuppressWarnings("unchecked")
                List<MyMobileOrderStatusHeaderVo> myMobileOrderStatusHeaderVoList =
                        (List<MyMobileOrderStatusHeaderVo>) ((ResultVO<?>) msg.obj).getData();
                if (myMobileOrderStatusHeaderVoList.size() > 0) {
                    boolean topShow = false;
                    MyMobileOrderStatusHeaderVo myMobileOrderStatusHeaderVo =
                            myMobileOrderStatusHeaderVoList.get(0);

                    // 配送公司
                    if (!TextUtils.isEmpty(myMobileOrderStatusHeaderVo.getDistSuppCompName())) {
                        findViewById(R.id.express_company_name_content).setVisibility(View.VISIBLE);
                        expressCompanyNameView.setText(CommonUtils.nullToEmpty(myMobileOrderStatusHeaderVo
                                .getDistSuppCompName()));
                        topShow = true;
                    } else {
                        findViewById(R.id.express_company_name_content).setVisibility(View.GONE);
                    }

                    // 快递公司电话
                    if (TextUtils.isEmpty(myMobileOrderStatusHeaderVo.getDistSuppPhone())) {
                        findViewById(R.id.express_company_tel_divider).setVisibility(View.GONE);
                        findViewById(R.id.express_company_tel_content).setVisibility(View.GONE);
                    } else {
                        if (topShow) {
                            findViewById(R.id.express_company_tel_divider).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.express_company_tel_divider).setVisibility(View.GONE);
                        }
                        findViewById(R.id.express_company_tel_content).setVisibility(View.VISIBLE);
                        expressTelView.setText(CommonUtils.nullToEmpty(myMobileOrderStatusHeaderVo
                                .getDistSuppPhone()));
                        findViewById(R.id.express_company_tel_content).setOnClickListener(
                                new ContactCourierClickListener(this));
                        topShow = true;
                    }

                    // 配送员电话
                    if (TextUtils.isEmpty(myMobileOrderStatusHeaderVo.getDistSuppMobile())) {
                        findViewById(R.id.courier_tel_divider).setVisibility(View.GONE);
                        findViewById(R.id.courier_tel_content).setVisibility(View.GONE);
                    } else {
                        if (topShow) {
                            findViewById(R.id.courier_tel_divider).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.courier_tel_divider).setVisibility(View.GONE);
                        }
                        findViewById(R.id.courier_tel_content).setVisibility(View.VISIBLE);
                        courierTelView.setText(CommonUtils.nullToEmpty(myMobileOrderStatusHeaderVo
                                .getDistSuppMobile()));
                        findViewById(R.id.courier_tel_content).setOnClickListener(
                                new SemicolonPhoneClickListener(this));
                        topShow = true;
                    }

                    // 快递单号
                    if (TextUtils.isEmpty(myMobileOrderStatusHeaderVo.getExpressNbr())) {
                        findViewById(R.id.express_id_divider).setVisibility(View.GONE);
                        findViewById(R.id.express_id_content).setVisibility(View.GONE);
                    } else {
                        if (topShow) {
                            findViewById(R.id.express_id_divider).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.express_id_divider).setVisibility(View.GONE);
                        }
                        findViewById(R.id.express_id_content).setVisibility(View.VISIBLE);
                        expressIdView.setText(CommonUtils.nullToEmpty(myMobileOrderStatusHeaderVo.getExpressNbr()));
                    }

                } else {
                    hideExpressInfo();
                }
            } else {
                hideExpressInfo();
            }

            // The track request goes out whether or not header data arrived, for the same
            // package's soId, asking for page 1 with up to 500 entries.
            Map<String, Object> options = new HashMap<String, Object>();
            options.put("orderId", detailList.get(packageIndex).getSoId());
            options.put("currentPage", 1);
            options.put("pageSize", 500);
            new ApiRequestTask("getOrderStatusTrack", handler,
                    R.id.order_getorderstatustrack, new PackageDetailTrackTypeToken(this).getType(),
                    options).execute();
        }
            break;
        // Draws the timeline, or hides it when the reply or its list is empty; cancelProgress runs
        // in both branches, ending the loading chain.
        case R.id.order_getorderstatustrack: {
            if (msg.obj != null) {
                @SuppressWarnings("unchecked")
                MyyhdServiceListResult<MyMobileOrderStatusTrackVo> myyhdServiceListResult =
                        (MyyhdServiceListResult<MyMobileOrderStatusTrackVo>) (((ResultVO<?>) msg.obj)
                        .getData());
                List<MyMobileOrderStatusTrackVo> myMobileOrderStatusTrackVoList =
                        myyhdServiceListResult.getResultList();
                if (myMobileOrderStatusTrackVoList != null && myMobileOrderStatusTrackVoList.size() > 0) {
                    showTracks(myMobileOrderStatusTrackVoList);
                } else {
                    trackLayout.setVisibility(View.GONE);
                }
            } else {
                trackLayout.setVisibility(View.GONE);
            }
            cancelProgress();
        }
            break;
        // Replies with other ids go to the base activity.
        default: {
            super.handleResult(msg);
        }
        }
    }

    /**
     * Binds the view fields through findViewById, so it has to run after setContentView, as
     * onCreate does.
     */
    @Override
    public void initializeView(Activity myContext) {
        super.initializeView(myContext);

        orderCodeView = (TextView) findViewById(R.id.packagedetail_ordercode);
        packageNumView = (TextView) findViewById(R.id.packagedetail_package_num);

        orderCodeLayout = (LinearLayout) findViewById(R.id.order_code_layout);

        expressCompanyNameView = (TextView) findViewById(R.id.express_company_name_text);
        expressTelView = (TextView) findViewById(R.id.express_company_tel_text);
        courierTelView = (TextView) findViewById(R.id.courier_tel_text);
        expressIdView = (TextView) findViewById(R.id.express_id);
        salerInfoView = (TextView) findViewById(R.id.saler_info);
        trackLayout = (LinearLayout) findViewById(R.id.packagedetail_track_layout);

        storeOrMallView = (TextView) findViewById(R.id.store_or_mall_textview);

        orderTypeIcon = (ImageView) findViewById(R.id.myorder_type_icon);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.packagedetail_mall);

        setTitle(R.string.packagedetail_title);

        initializeView(this);
        setLeftButton();

        // Without ORDER_ID the default 0 sends the screen to finish below.
        Intent launchIntent = getIntent();

        orderId = launchIntent.getLongExtra("ORDER_ID", 0);
        fromOrderDetail = launchIntent.getBooleanExtra("FROM_ORDER_DETAIL", false);

        // Defaults to the first package; showPackage clamps an index beyond the list.
        packageIndex = getIntent().getIntExtra("DETAIL_PACKAGE_INDEX", 0);

        if (orderId > 0) {
            // Without login or network only a toast appears and no request runs, so the page stays
            // empty.
            if (UserPrefs.getInstance().isLoggedIn() && CommonUtils.isNetworkAvailable(this)) {
                showProgress();
                Map<String, Object> options = new HashMap<String, Object>();
                options.put("orderId", orderId);
                options.put("siteType", 0);
                // The login token and order id are passed to execute in addition to the options
                // map.
                new ApiRequestTask("getOrderDetailByOrderId", handler,
                        R.id.order_getorderdetailbyorderidex, new OrderDetailTypeToken(this)
                        .getType(), options).execute(UserPrefs.getInstance().getLoginToken(),
                        orderId);
            } else {
                showToast("网络异常,请检查网络");
            }
        } else {
            finish();
        }
    }


    @Override
    protected void onPause() {
        // Ends the page analytics session under the same name that onResume starts.
        StatService.onPageEnd(this, "expresstrack");
        DebugLog.error("统计：物流查询结束");
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Starts the page analytics session closed by onPause.
        StatService.onPageStart(this, "expresstrack");
        DebugLog.error("统计：物流查询启动");
        Intent intent = new Intent();
        StatTracker.trackEvent71000("1", "");
        super.onResume();
    }
}
