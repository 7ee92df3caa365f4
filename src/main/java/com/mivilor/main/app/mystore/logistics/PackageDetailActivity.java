/*
 * Shows one package (child order) of an order at a time through a chain of three requests, all
 * answered in handleMessage by message id. The order detail gives the package list; then, for the
 * package at pageIndex, its status header fills the carrier, phone and waybill rows, and that
 * reply requests the package's track. The progress shown in onCreate is cancelled when the track
 * arrives or when the order or its package list turns out empty. loadData keeps pageIndex inside
 * the list and restarts the header-then-track chain for whatever pageIndex holds.
 */
package com.mivilor.main.app.mystore.logistics;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderDetailVo;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderStatusHeaderVo;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderStatusTrackVo;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.app.mystore.util.MyStoreUtils;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.util.NetworkUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 包裹详情: one package (child order) of an order at a time, its carrier, phones, waybill number and
 * tracking steps, newest first. The order's detail comes first, then the status header and the
 * track of the package shown; the previous and next buttons step through the packages.
 */
public class PackageDetailActivity extends MainActivity {

    long orderId;
    String orderCode;
    boolean isMall = false;
    private boolean fromOrderDetail = false;
    /** 当前包裹的序号 (0 起) */
    int pageIndex;
    private List<MyMobileOrderDetailVo> packages;

    private TextView orderCodeText;
    private LinearLayout orderCodeLayout;
    private TextView packageNumText;
    private TextView salerInfoText;
    private TextView expressCompanyNameText;
    /** 快递公司电话 */
    TextView contactPhoneView;
    /** 快递员电话 */
    TextView phoneView;
    private TextView expressIdText;
    private LinearLayout trackLayout;
    private TextView prevButton;
    private TextView nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MyStoreResources.Layout2.mystore_package_detail);
        setActionBar();
        mLeftOperationImageView.setBackgroundResource(MyStoreResources.Drawable2.back_normal);
        mTitleName.setText("包裹详情");

        Long id = getLongParam("orderId");
        // A missing id becomes 0, which fails the check below and finishes the activity.
        orderId = id == null ? 0L : id.longValue();
        fromOrderDetail = getIntent().getBooleanExtra("fromOrderDetail", false);
        isMall = getIntent().getBooleanExtra("isMall", false);
        // Taken as given here; loadData clamps it once the package list is known.
        pageIndex = getIntent().getIntExtra("packageIndex", 0);

        orderCodeText = (TextView) findViewById(MyStoreResources.Id.packagedetail_ordercode);
        orderCodeLayout = (LinearLayout) findViewById(MyStoreResources.Id.order_code_layout);
        packageNumText = (TextView) findViewById(MyStoreResources.Id.packagedetail_package_num);
        salerInfoText = (TextView) findViewById(MyStoreResources.Id.saler_info);
        expressCompanyNameText = (TextView) findViewById(MyStoreResources.Id.express_company_name_text);
        contactPhoneView = (TextView) findViewById(MyStoreResources.Id.express_company_tel_text);
        phoneView = (TextView) findViewById(MyStoreResources.Id.courier_tel_text);
        expressIdText = (TextView) findViewById(MyStoreResources.Id.express_id);
        trackLayout = (LinearLayout) findViewById(MyStoreResources.Id.packagedetail_track_layout);
        prevButton = (TextView) findViewById(MyStoreResources.Id.actionbar_prebtn);
        nextButton = (TextView) findViewById(MyStoreResources.Id.actionbar_nextbtn);
        findViewById(MyStoreResources.Id.express_company_tel_content).setOnClickListener(new ContactPhoneClickListener(this));
        findViewById(MyStoreResources.Id.courier_tel_content).setOnClickListener(new PhoneClickListener(this));
        prevButton.setOnClickListener(new PrevNextClickListener(this));
        nextButton.setOnClickListener(new PrevNextClickListener(this));

        // Without a positive id or a network connection the screen closes at once instead of
        // waiting on a request.
        if (orderId > 0 && NetworkUtil.isNetworkAvailable(this)) {
            showProgress();
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("orderId", orderId);
            param.put("siteType", 0);
            RequestBuilder request = AppContext.newRequest();
            request.setRequestInfo("/myyhdmobile/order/getOrderDetailByOrderId?",
                    RequestParams.build("getOrderDetailByOrderId", (Object) param), new OrderResultTypeToken(this).getType());
            request.setHttpMethod("get");
            // The reply comes back to handleMessage under this id, which selects the order-detail
            // branch.
            request.setHandler(handler, MyStoreResources.Id.order_getorderdetailbyorderidex);
            request.execute();
        } else {
            finish();
        }
    }

    /**
     * Shows the package at pageIndex (kept within the packages) and asks for its status header;
     * the header's reply then asks for its track.
     */
    final void loadData() {
        int size = packages == null ? 0 : packages.size();
        // Clamps into 0..size-1: with 3 packages, 5 becomes 2 and -1 becomes 0; with no packages,
        // min gives -1 and max lifts it to 0.
        pageIndex = Math.max(Math.min(pageIndex, size - 1), 0);
        // At either end the matching button is disabled; with one package or none, both are.
        prevButton.setEnabled(pageIndex > 0);
        nextButton.setEnabled(pageIndex < size - 1);
        if (size == 0) {
            // There is no package to request for, so the progress ends here and no header request
            // is sent.
            cancelProgress();
            return;
        }
        MyMobileOrderDetailVo detail = packages.get(pageIndex);
        // Numbering counts from one, so index 0 shows as the first package.
        packageNumText.setText("包裹" + MyStoreUtils.toChineseNumber(pageIndex + 1));
        salerInfoText.setText(MyStoreUtils.nullToEmpty(detail.getMerchantName()));
        request("/myyhdmobile/order/getOrderStatusHeader?", "getOrderStatusHeader", detail.getSoId(),
                new StatusHeaderTypeToken(this).getType(), MyStoreResources.Id.order_getorderstatusheader);
    }

    /**
     * Sends a GET for one package's data, with the package's soId as orderId, asking for page 1 of
     * up to 500 rows, and routes the reply to handleMessage under what.
     */
    private void request(String api, String apiName, Long soId, java.lang.reflect.Type type, int what) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("orderId", soId);
        param.put("currentPage", 1);
        param.put("pageSize", 500);
        RequestBuilder request = AppContext.newRequest();
        request.setRequestInfo(api, RequestParams.build(apiName, (Object) param), type);
        request.setHttpMethod("get");
        request.setHandler(handler, what);
        request.execute();
    }

    /** The newest step first, in red. */
    private void showTrackList(List<MyMobileOrderStatusTrackVo> tracks) {
        // Clears the previous package's rows before this package's rows are added.
        trackLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        // Walks the list backwards, so its last entry is added first and sits on top.
        for (int i = tracks.size() - 1; i >= 0; i--) {
            MyMobileOrderStatusTrackVo track = tracks.get(i);
            View row = inflater.inflate(MyStoreResources.Layout2.mystore_package_tracks_item_trackinfo, null);
            TextView text = (TextView) row.findViewById(MyStoreResources.Id.package_track_text);
            // A step without a time shows only its content; otherwise the time and two spaces come
            // first.
            String time = track.getOprCreatetime() == null ? ""
                    : MyStoreUtils.formatDate(track.getOprCreatetime(), "yyyy-MM-dd HH:mm:ss") + "  ";
            text.setText(time + MyStoreUtils.nullToEmpty(track.getOprContent()));
            // Only the top row, the list's last entry, gets the red colour.
            if (i == tracks.size() - 1) {
                text.setTextColor(getResources().getColor(MyStoreResources.Color2.mystore_title_ff3c25));
            }
            trackLayout.addView(row);
        }
        trackLayout.setVisibility(View.VISIBLE);
    }

    private void showHeader(MyMobileOrderStatusHeaderVo header) {
        // A null header hides all four rows.
        showRow(MyStoreResources.Id.express_company_name_content, expressCompanyNameText,
                header == null ? null : header.getDistSuppCompName());
        showRow(MyStoreResources.Id.express_company_tel_content, contactPhoneView,
                header == null ? null : header.getDistSuppPhone());
        showRow(MyStoreResources.Id.courier_tel_content, phoneView,
                header == null ? null : header.getDistSuppMobile());
        showRow(MyStoreResources.Id.express_id_content, expressIdText,
                header == null ? null : header.getExpressNbr());
    }

    private void showRow(int rowId, TextView textView, String text) {
        // Both null and the empty string hide the row; the text is still reset, so a value from
        // the previously shown package does not linger.
        findViewById(rowId).setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        textView.setText(MyStoreUtils.nullToEmpty(text));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        if (msg.what == MyStoreResources.Id.order_getorderdetailbyorderidex) {
            ResultVO<MyyhdServiceResult<MyMobileOrderVo>> result = (ResultVO<MyyhdServiceResult<MyMobileOrderVo>>) msg.obj;
            // A null reply, a failed reply and a reply without data all end in the same "no
            // detail" toast.
            MyMobileOrderVo order = result != null && result.isOKHasData() ? result.getData().getResult() : null;
            if (order == null) {
                cancelProgress();
                UiUtils.showToast("暂无详情");
                return;
            }
            orderCode = order.getOrderCode();
            orderCodeText.setText(orderCode);
            // When the screen is opened from the order detail, the order-code row keeps its layout
            // visibility and gets no click listener.
            if (!fromOrderDetail) {
                orderCodeLayout.setVisibility(View.VISIBLE);
                orderCodeLayout.setOnClickListener(new OrderDetailClickListener(this, order));
            }
            // The packages come from this reply only; loadData then picks the one at pageIndex.
            packages = order.getOrderdetailList();
            loadData();
        } else if (msg.what == MyStoreResources.Id.order_getorderstatusheader) {
            ResultVO<MyyhdServiceListResult<MyMobileOrderStatusHeaderVo>> result =
                    (ResultVO<MyyhdServiceListResult<MyMobileOrderStatusHeaderVo>>) msg.obj;
            List<MyMobileOrderStatusHeaderVo> headers = result != null && result.isOKHasData()
                    ? result.getData().getResultList() : null;
            // Only the first header is shown; an empty or failed reply hides the rows.
            showHeader(headers == null || headers.isEmpty() ? null : headers.get(0));
            // The track request is sent only after the header reply, so the two replies for a
            // package arrive in order and the progress lasts until the second one.
            request("/myyhdmobile/order/getOrderStatusTrack?", "getOrderStatusTrack", packages.get(pageIndex).getSoId(),
                    new StatusTrackTypeToken(this).getType(), MyStoreResources.Id.order_getorderstatustrack);
        } else if (msg.what == MyStoreResources.Id.order_getorderstatustrack) {
            ResultVO<MyyhdServiceListResult<MyMobileOrderStatusTrackVo>> result =
                    (ResultVO<MyyhdServiceListResult<MyMobileOrderStatusTrackVo>>) msg.obj;
            List<MyMobileOrderStatusTrackVo> tracks = result != null && result.isOKHasData()
                    ? result.getData().getResultList() : null;
            if (tracks != null && !tracks.isEmpty()) {
                showTrackList(tracks);
            } else {
                // An empty or failed track reply hides the whole track section.
                trackLayout.setVisibility(View.GONE);
            }
            // Ends the progress at the end of the chain, whether or not a track came back.
            cancelProgress();
        } else {
            // Message ids not handled here go to MainActivity's handling.
            super.handleMessage(msg);
        }
    }
}
