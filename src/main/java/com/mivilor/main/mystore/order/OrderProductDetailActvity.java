/*
 * Shows the products of one order, grouped by merchant in a pinned-header list, and can let the
 * user confirm receipt. onCreate reads the order id from the intent and starts an async request.
 * Its reply comes back through handleResult, which stores the order and calls loadData to build
 * the groups and bind the adapter. When the intent asks for it, a title button opens a
 * confirmation dialog. The reply to the receipt update either closes the screen with RESULT_OK or
 * shows a failure message.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.view.PinnedHeaderListView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DialogHelper;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderDetailVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderItemVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderProductDetailActvity extends MainActivity {

    private ProductGroupAdapter adapter;
    private PinnedHeaderListView productListView;
    //需要显示确认收货按钮，设置true
    private boolean showConfirm;
    private boolean isMall = false;

    /**
     * Set only by the order-detail reply; loadData dereferences it, so loadData must not run
     * before that reply arrives.
     */
    private MyMobileOrderVo order;
    /**
     * Read from the ORDER_ID extra; the default 0 makes onCreate finish without loading anything.
     */
    long orderId;
    int index;

    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            // Reply to the request started in onCreate. A null obj only dismisses the progress, so
            // the list stays empty.
            case R.id.order_getorderdetailbyorderidex:
                cancelProgress();
                if (null != msg.obj) {
                    ResultVO resultVo = (ResultVO) msg.obj;
                    // The cast relies on the type token passed in onCreate, which makes the
                    // request deliver a MyMobileOrderVo as the data.
                    order = (MyMobileOrderVo) resultVo.getData();
                    loadData();
                }
                break;

            // Reply to the receipt update: data 1 means success, 0 means refusal, and any other
            // value or a null obj shows the network error. Progress is cancelled after every
            // outcome.
            case R.id.order_updateorderfinish:
                if (null != msg.obj) {
                    Integer data = (Integer) ((ResultVO) msg.obj).getData();
                    if (data == 1) {
                        // Records in shared preferences that an order changed, under a key chosen
                        // by isMall.
                        if (isMall)
                            spManager.put("ORDER_CHANGED_MALL", true);
                        else
                            spManager.put("ORDER_CHANGED", true);
                        showToast("确认收货成功！");
                        // RESULT_OK tells the calling screen that receipt was confirmed before
                        // this one closes.
                        setResult(RESULT_OK);
                        finish();
                    } else if (data == 0) {
                        showToast("确认收货失败！");
                    } else {
                        showNetNull();
                    }
                } else {
                    showNetNull();
                }
                cancelProgress();
                break;
            default:
                super.handleResult(msg);
                break;
        }
    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        productListView = (PinnedHeaderListView) findViewById(R.id.package_products_listview);
    }

    @Override
    public void loadData() {
        // Builds one MerchantGroup per order detail. For example, an order with two details
        // holding 3 and 1 items yields two groups with 3 and 1 rows.
        final List<MerchantGroup> data = new ArrayList<MerchantGroup>();
        List<MyMobileOrderDetailVo> orderdetailList = order.getOrderdetailList();
        List<ProductItem> products = null;
        for (MyMobileOrderDetailVo orderDetailVo : orderdetailList) {
            // A fresh list per detail keeps each group's products separate, because the variable
            // is reused across iterations.
            products = new ArrayList<ProductItem>();
            List<MyMobileOrderItemVo> orderItems = orderDetailVo.getMyOrderItemVoList();
            for (MyMobileOrderItemVo record : orderItems) {
                ProductVO tu = new ProductVO();
                tu.setProductId(record.getProductId());
                // The picture URL is converted by CommonUtils.getThumbnailUrl with size 90 before
                // it is stored.
                tu.setMiniDefaultProductUrl(CommonUtils.getThumbnailUrl(record.getProductPicUrl(), 90));
                tu.setCnName(record.getProductName());
                // The price and quantity are unboxed to double and int, so both must be present on
                // every item.
                tu.setPrice(record.getOrderItemPrice().doubleValue());
                tu.setPmId(record.getPmInfoId());
                products.add(new ProductItem(this, tu, record.getBuyQuantity().intValue()));
            }
            data.add(
                    new MerchantGroup(this, orderDetailVo.getMerchantName(), products)
            );
        }

        // Each call replaces the adapter, so reloading rebuilds the whole list.
        adapter = new ProductGroupAdapter(this, data);
        productListView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This button exists only when showConfirm was set in onCreate.
            case R.id.common_title_right_btn:
                //完成订单
                DialogHelper.showDialogNoCancel(this,
                        "确认收货",
                        "确定已经收到全部商品？",
                        "确定",
                        "暂时没有",
                        new FinishOrderConfirmListener(this),
                        null);
                break;
        }
        // The base handler runs for every click, including after the dialog is shown.
        super.onClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_product_detail);
        initializeView(this);
        setTitle("商品列表");

        Intent intent = getIntent();
        orderId = intent.getLongExtra("ORDER_ID", 0);
        showConfirm = intent.getBooleanExtra("childShowConfirm", false);
        index = getIntent().getIntExtra("index", 0);
        setLeftButton();

        if (orderId > 0) {
            if (CommonUtils.isNetworkAvailable(this)) {
                showProgress();
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("orderId", orderId); //订单ID
                // Fixed value sent with every request; the inline comment gives its meaning.
                map.put("siteType", 0); //订单所属的组织id
                // Runs asynchronously; the handler posts the result with this id to handleResult.
                new ApiRequestTask("getOrderDetailByOrderId", handler,
                        R.id.order_getorderdetailbyorderidex,
                        new OrderProductDetailResultToken(this).getType(), map)
                        .execute();
            } else {
                // Without a network no request is sent, but the confirm button below is still
                // added.
                showToast("网络异常,请检查网络");
            }

            if (showConfirm) {
                //显示右上角按钮
                setRightButton("确认收货");
            }
        } else {
            finish();
        }

    }

    @Override
    protected void onPause() {
        // Pairs with the page-start call in onResume under the same page name.
        StatService.onPageEnd(this, "orderproductlist");
        DebugLog.error("统计：订单商品列表结束");
        super.onPause();
    }

    @Override
    protected void onResume() {
        StatService.onPageStart(this, "orderproductlist");
        DebugLog.error("统计：订单商品列表启动");
        super.onResume();
    }
}
