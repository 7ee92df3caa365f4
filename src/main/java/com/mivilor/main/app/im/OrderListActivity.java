/*
 * Shows the user's recent orders as a paged list and lets them pick one to send, with a confirm
 * dialog. loadOrders asks for one page of 10 orders by GET for currentPage, and the reply comes
 * back to handleMessage under what 10001. handleMessage adds each page to the shared orderList and
 * builds the adapter on page 1. On later pages it only tells the adapter the data changed. A page
 * of fewer than 10 orders, an empty page or a failed reply removes the loading footer. Item clicks
 * and the confirm and cancel buttons go to separate listener classes that are given this activity.
 */
package com.mivilor.main.app.im;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.mivilor.main.app.im.adapter.OrderListAdapter;
import com.mivilor.main.app.im.vo.MyMobileOrderForIMSimpleVo;
import com.mivilor.main.app.im.vo.MyyhdServiceListResult;
import com.mivilor.main.component.util.DialogUtil;
import com.mivilor.main.component.util.ToastUtil;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 用户订单列表
 */
public class OrderListActivity extends MainActivity {
    /**
     * Shown only when the first page brings no orders or the request fails.
     */
    private LinearLayout emptyLayout;
    ListView listView;
    /**
     * Loading row at the end of the list. It is taken off once a page returns fewer than 10 orders
     * or nothing.
     */
    private View footerView;
    /**
     * Holds the orders of every page loaded so far. The adapter is built over this same list, so
     * adding to it and then calling notifyDataSetChanged shows the new rows.
     */
    private List<MyMobileOrderForIMSimpleVo> orderList;
    OrderListAdapter adapter;
    /**
     * One-based page sent as the currentPage parameter. It goes up only after a page with orders,
     * and the value 1 marks the first load in handleMessage.
     */
    private int currentPage = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout2.im_order_list);
        setActionBar();

        //设置标题
        mTitleName.setText(AppResources.ResourceString.im_send_order_info);
        //设置返回按钮
        mLeftOperationImageView.setBackgroundResource(AppResources.IMDrawable.back_normal);

        LinearLayout viewLayout = (LinearLayout) LayoutInflater.from(this).inflate(AppResources.Layout2.im_loading_progressbar,
                null);
        footerView = viewLayout;

        TextView textView = (TextView) footerView.findViewById(AppResources.Id.progress_text);
        textView.setText("玩命加载中。。。");
        emptyLayout = (LinearLayout) findViewById(AppResources.Id.im_order_empty_ll);
        listView = (ListView) findViewById(AppResources.Id.im_order_listview);

        orderList = new ArrayList<MyMobileOrderForIMSimpleVo>();

        //暂时隐藏列表，显示菊花
        emptyLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);

        // PauseOnScrollListener stops image loading while the list scrolls or flings and passes
        // scroll events on to scrollListener. That field is set during construction, so it is not
        // null here.
        listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true,
                scrollListener));
        // The adapter is only set later in handleMessage, so the footer is added before any
        // adapter.
        listView.addFooterView(footerView);
        listView.setOnItemClickListener(new OrderListItemClickListener(this));
        // Stays up until handleMessage calls cancelProgress.
        showProgress();
        loadOrders();
    }

    /**
     * 取得用户近期的订单
     */
    final void loadOrders() {
        RequestBuilder requestBuilder = AppContext.newRequest();
        HashMap<String, Integer> paramas = new HashMap<String, Integer>();
        int status = 0;
        paramas.put("orderRange", status);
        paramas.put("currentPage", currentPage);
        // Must match the 10 that handleMessage compares against to detect the last page.
        paramas.put("pageSize", 10);
        int type = 4;
        paramas.put("type", type);
        // The reply is parsed into the type given by OrderListResultType, so handleMessage can
        // cast msg.obj to ResultVO<MyyhdServiceListResult>.
        requestBuilder.setRequest("/myyhdmobile/order/getMyRecentOrderListInIMForMobile?", RequestParams.buildParams("getMyRecentOrderListInIMForMobile", (Object) paramas), new OrderListResultType(this).getType());
        requestBuilder.setMethod("get");
        // 10001 must match the case in handleMessage, or the reply falls through to the parent
        // handler.
        requestBuilder.setHandler(handler, 10001);
        requestBuilder.execute();
    }

    /**
     * 弹出确认发送订单的对话框
     */
    static void showSendOrderDialog(OrderListActivity activity, MyMobileOrderForIMSimpleVo vo) {
        // The chosen order goes only to the confirm listener, while the cancel listener only gets
        // the activity.
        DialogUtil.showDialog(activity, activity.getString(AppResources.ResourceString.im_myorder_dialog_content), null,
                activity.getString(AppResources.ResourceString.res_ok), activity.getString(AppResources.ResourceString.res_cancel),
                new OrderConfirmListener(activity, vo), new OrderCancelListener(activity));
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 10001:
                //取得近期订单
                cancelProgress();
                // Unchecked cast that relies on the result type set in loadOrders.
                ResultVO<MyyhdServiceListResult> resObj = (ResultVO<MyyhdServiceListResult>) msg.obj;
                if (null != resObj && resObj.isOKHasData()) {
                    MyyhdServiceListResult data = resObj.getData();
                    if (data != null) {
                        List<MyMobileOrderForIMSimpleVo> resultList = data.getResultList();
                        if (resultList != null && !resultList.isEmpty()) {
                            emptyLayout.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);

                            if (null != resultList) {
                                orderList.addAll(resultList);
                            }
                            // Puts the footer back, not selectable, if an earlier page removed it.
                            if (listView.getFooterViewsCount() == 0) {
                                listView.addFooterView(footerView, null, false);
                            }
                            // Page 1 creates and sets the adapter. Later pages reuse it, because
                            // it already refers to orderList.
                            if (currentPage == 1) {
                                adapter = new OrderListAdapter(orderList, this);
                                listView.setAdapter(adapter);
                            }
                            if (currentPage > 1 && orderList.size() > 0) {
                                adapter.notifyDataSetChanged();
                            }
                            // Example: a page of 7 orders is under 10, so it is treated as the
                            // last page and the footer goes away, while currentPage still moves
                            // on. A full page of 10 keeps the footer.
                            if (resultList.size() < 10) {
                                if (listView.getFooterViewsCount() != 0) {
                                    listView.removeFooterView(footerView);
                                }
                            }
                            currentPage++;
                        } else {
                            // An empty page on the first load shows the empty layout. On later
                            // loads it shows a "no more data" toast and removes the footer.
                            if (currentPage == 1) {
                                emptyLayout.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.GONE);
                            } else {
                                ToastUtil.showToast("没有更多的数据加载");
                                listView.removeFooterView(footerView);
                            }
                        }
                    } else {
                        if (currentPage == 1) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                        } else {
                            ToastUtil.showToast("没有更多的数据加载");
                            listView.removeFooterView(footerView);
                        }
                    }
                } else {
                    // A null reply or one without data is handled the same way as an empty page.
                    if (currentPage == 1) {
                        emptyLayout.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    } else {
                        ToastUtil.showToast("没有更多的数据加载");
                        listView.removeFooterView(footerView);
                    }
                }

                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }

    AbsListView.OnScrollListener scrollListener = new OrderListScrollListener(this);
}
