/*
 * Static helpers that build and start the order-related requests: status counts, paged lists,
 * keyword search, detail, finishing, cancelling, signing, scratch-card lookups, the reminder check
 * and deletion. Each method creates a fresh RequestBuilder from AppContext and gives it a path,
 * the parameters and a Gson type token for parsing the reply, then calls execute. Most methods
 * wrap the parameters with RequestParams.build under an operation name; the scratch-card and
 * reminder calls pass a plain map. The caller tells replies apart by the message id. Most methods
 * set it with setHandler. The finish and cancel methods instead attach a prebuilt Message whose
 * Bundle carries extra values for the handler. No state is kept between calls.
 */
package com.mivilor.main.app.mystore.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderDetailVo;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;
import com.mivilor.main.app.mystore.vo.MyyhdSignOrderInputVo;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.inputvo.order.MyyhdCancelOrderInputVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的订单请求工具类
 * 
 */
public final class MyOrderRequests {

    /**
     * 查询用户各状态订单的个数
     */
    public static void getOrderStatusCount(final Handler resultHandler) {
        // The parameter map is empty. The reply is parsed with MyOrderStatusCountToken and reaches
        // resultHandler under id 30021.
        RequestBuilder builder = AppContext.newRequest();
        builder.request("/myyhdmobile/order/getUserOrderStatusCount?",
                RequestParams.build("getUserOrderStatusCount", (Object) new HashMap()), new MyOrderStatusCountToken().getType());
        builder.setMethod("get");
        // Each request here that uses a numeric literal has its own id (30021 to 30030), so one
        // Handler can serve every order screen and switch on the id.
        builder.setHandler(resultHandler, 30021);
        builder.execute();
    }

    /**
     * 分页查询用户最近订单列表
     */
    public static void getRecentOrderList(final Handler resultHandler, int currentPage) {
        RequestBuilder builder = AppContext.newRequest();
        // Page size is fixed at 10 for every paged list in this class. currentPage is passed
        // through unchanged, so callers advance it themselves.
        HashMap<Object, Object> params = new HashMap();
        params.put("currentPage", currentPage);
        params.put("pageSize", 10);
        builder.request("/myyhdmobile/order/getMyAllRecentOrderList?",
                RequestParams.build("getMyAllRecentOrderList", (Object) params), new OrderListTypeToken().getType());
        builder.setMethod("get");
        builder.setHandler(resultHandler, 30022);
        builder.execute();
    }

    /**
     * 分页查询用户历史订单列表
     */
    public static void getHistoryOrderList(final Handler resultHandler, int currentPage) {
        RequestBuilder builder = AppContext.newRequest();
        HashMap<Object, Object> params = new HashMap();
        params.put("currentPage", currentPage);
        params.put("pageSize", 10);
        builder.request("/myyhdmobile/order/getMyAllHistoryOrderList?",
                RequestParams.build("getMyAllHistoryOrderList", (Object) params), new HistoryOrderListTypeToken().getType());
        builder.setMethod("get");
        builder.setHandler(resultHandler, 30023);
        builder.execute();
    }

    /**
     * 分页查询用户待付款订单列表
     */
    public static void getAwaitPayOrderList(final Handler resultHandler, int currentPage) {
        RequestBuilder builder = AppContext.newRequest();
        HashMap<Object, Object> params = new HashMap();
        params.put("currentPage", currentPage);
        params.put("pageSize", 10);
        builder.request("/myyhdmobile/order/getMyAwaitPayOrderList?",
                RequestParams.build("getMyAwaitPayOrderList", (Object) params), new AwaitPayOrderListTypeToken().getType());
        builder.setMethod("get");
        builder.setHandler(resultHandler, 30024);
        builder.execute();
    }

    /**
     * 分页查询用户待发货的订单列表
     */
    public static void getAwaitSendOrderList(final Handler resultHandler, int currentPage) {
        RequestBuilder builder = AppContext.newRequest();
        HashMap<Object, Object> params = new HashMap();
        params.put("currentPage", currentPage);
        params.put("pageSize", 10);
        builder.request("/myyhdmobile/order/getMyAwaitSendOrderList?",
                RequestParams.build("getMyAwaitSendOrderList", (Object) params), new AwaitSendOrderListTypeToken().getType());
        builder.setMethod("get");
        builder.setHandler(resultHandler, 30025);
        builder.execute();
    }

    /**
     * 分页查询用户待收货的订单列表
     */
    public static void getAwaitReceiveOrderList(final Handler resultHandler, int currentPage) {
        RequestBuilder builder = AppContext.newRequest();
        HashMap<Object, Object> params = new HashMap();
        params.put("currentPage", currentPage);
        params.put("pageSize", 10);
        builder.request("/myyhdmobile/order/getMyAwaitReceiveOrderList?",
                RequestParams.build("getMyAwaitReceiveOrderList", (Object) params), new AwaitReceiveOrderListTypeToken().getType());
        builder.setMethod("get");
        builder.setHandler(resultHandler, 30026);
        builder.execute();
    }

    /**
     * 分页查询用户待评价的订单列表
     */
    public static void getAwaitCommentOrderList(final Handler resultHandler, int currentPage) {
        RequestBuilder builder = AppContext.newRequest();
        HashMap<Object, Object> params = new HashMap();
        params.put("currentPage", currentPage);
        params.put("pageSize", 10);
        builder.request("/myyhdmobile/order/getMyAwaitCommentOrderList?",
                RequestParams.build("getMyAwaitCommentOrderList", (Object) params), new MyMobileOrderListToken().getType());
        builder.setMethod("get");
        builder.setHandler(resultHandler, 30027);
        builder.execute();
    }

    /**
     * 根据传入的关键字查询订单列表
     */
    public static void searchOrderList(final Handler resultHandler, String orderSearchKey) {
        RequestBuilder builder = AppContext.newRequest();
        HashMap<Object, Object> params = new HashMap();
        params.put("orderSearchKey", orderSearchKey);
        // Search has no page parameter. limitNum caps the reply at 10 orders, so only one batch is
        // ever fetched for a keyword.
        params.put("limitNum", 10);
        builder.request("/myyhdmobile/order/getMySearchOrderList?",
                RequestParams.build("getMySearchOrderList", (Object) params), new SearchOrderListTypeToken().getType());
        builder.setMethod("get");
        builder.setHandler(resultHandler, 30028);
        builder.execute();
    }

    /**
     * 通过订单ID查询订单详情
     */
    public static void getOrderDetail(final Handler resultHandler, Long orderId) {
        RequestBuilder builder = AppContext.newRequest();
        HashMap<Object, Object> params = new HashMap();
        params.put("orderId", orderId);
        // siteType is always sent as 0 for the detail query, whatever order is asked for.
        params.put("siteType", 0);
        builder.request("/myyhdmobile/order/getOrderDetailByOrderId?",
                RequestParams.build("getOrderDetailByOrderId", (Object) params), new OrderDetailTypeToken().getType());
        // The message id here comes from MyStoreResources rather than a numeric literal like the
        // list queries use.
        builder.setHandler(resultHandler, MyStoreResources.Id.order_getorderdetailbyorderidex);
        builder.setMethod("get");
        builder.execute();
    }

    /**
     * 根据父订单号完成整个主订单
     */
    public static void finishOrderByParentSoId(final Handler resultHandler, final Long orderId, int orderType,
            int size, boolean commentStatus) {
        // Only orderId is sent to the server. orderType, size and commentStatus never leave the
        // device; they travel back to the handler in the Message Bundle.
        HashMap<Object, Object> params = new HashMap();
        params.put("orderId", orderId);
        RequestBuilder builder = AppContext.newRequest();
        builder.request("/myyhdmobile/order/updateOrderFinishByParentSoId?",
                RequestParams.build("updateOrderFinishByParentSoId", (Object) params),
                new ParentOrderFinishTypeToken().getType());

        // obtainMessage sets the Message target to resultHandler and its what to the finish id.
        // The builder is given this Message instead of a setHandler call, so the Bundle reaches
        // the handler together with the reply.
        Message message = resultHandler.obtainMessage(MyStoreResources.Id.order_finishbyparentsoid);
        Bundle data = new Bundle();
        data.putInt("size", size);
        // Here orderId and orderType are stored as strings; a null orderId becomes "null".
        // finishOrder stores them as a long and an int, so readers must use the getter that
        // matches the id.
        data.putString("orderId", String.valueOf(orderId));
        data.putString("orderType", String.valueOf(orderType));
        data.putBoolean("commentStatus", commentStatus);
        message.setData(data);
        builder.setMessage(message);
        builder.execute();
    }

    /**
     * 完成单笔订单
     */
    public static void finishOrder(final Handler resultHandler, final Long orderId) {
        HashMap<Object, Object> params = new HashMap();
        params.put("orderId", orderId);
        RequestBuilder builder = AppContext.newRequest();
        builder.request("/myyhdmobile/order/updateOrderFinish?", RequestParams.build("updateOrderFinish", (Object) params),
                new OrderFinishTypeToken().getType());

        Message message = resultHandler.obtainMessage(MyStoreResources.Id.order_updateorderfinish);
        Bundle data = new Bundle();
        // putLong unboxes orderId, so a null orderId throws NullPointerException before any
        // request is built.
        data.putLong("orderId", orderId);
        // orderType is always 1 for a single-order finish.
        data.putInt("orderType", 1);
        message.setData(data);
        builder.setMessage(message);
        builder.execute();
    }

    /**
     * 取消订单
     */
    public static void cancelOrder(final Handler resultHandler, List<Long> orderIds, MyMobileOrderDetailVo order,
            boolean isOrderPaymentSignal) {
        RequestBuilder builder = AppContext.newRequest();
        HashMap<Object, Object> params = new HashMap();
        MyyhdCancelOrderInputVo inputVo = new MyyhdCancelOrderInputVo();
        inputVo.setOrderIdList(orderIds);
        inputVo.setCancelOrderType(order.getCancelOrderType());
        inputVo.setInvokerSource(InvokerSource.MOBILECLIENT);
        // Cancel type -55 also needs the supplier id and the order amount. The null check stops a
        // null Integer from being unboxed in the comparison. In this case getOrderAmount must be
        // non-null, or doubleValue throws.
        if (order.getCancelOrderType() != null && order.getCancelOrderType() == -55) {
            inputVo.setSupplierDsvId(order.getSupplierDsvId());
            inputVo.setOrderAmount(order.getOrderAmount().doubleValue());
        }
        builder.request("/myyhdmobile/order/cancelOrder?",
                RequestParams.build("cancelOrder", inputVo), new IntegerServiceResultTypeToken().getType());
        builder.setMethod("get");

        Message message = resultHandler.obtainMessage(MyStoreResources.Id.order_cancelorder);
        Bundle data = new Bundle();
        // Only the first id goes into the Bundle, and orderIds must not be empty or get(0) throws.
        // All ids are still sent in inputVo.
        data.putLong("orderId", orderIds.get(0).longValue());
        // isMerchant holds the order's raw siteType number, not a boolean.
        data.putInt("isMerchant", order.getSiteType());
        data.putBoolean("isOrderPaymentSignal", isOrderPaymentSignal);
        message.setData(data);
        builder.setMessage(message);
        builder.execute();
    }

    /**
     * 签收单笔订单
     */
    public static void signOrder(final Handler resultHandler, Long orderId) {
        RequestBuilder builder = AppContext.newRequest();
        // The single id is wrapped in a one-element list because MyyhdSignOrderInputVo takes a
        // list of ids.
        List<Long> ids = new ArrayList<Long>();
        ids.add(orderId);
        MyyhdSignOrderInputVo inputVo = new MyyhdSignOrderInputVo();
        inputVo.setOrderIdList(ids);
        builder.request("/myyhdmobile/sign/getSignOrderUpdateMap",
                RequestParams.build("getSignOrderUpdateMap", inputVo), new SignOrderTypeToken().getType());
        builder.setMethod("get");
        builder.setHandler(resultHandler, 30030);
        builder.execute();

    }

    /**
     * 查询赠送刮刮乐信息
     * 
     * 请求参数为List<String>,每个String为orderId+"_1"
     *
     * @param orderVos 需要查询的订单列表
     */
    public static void getScratchInfoList(Handler resultHandler, List<MyMobileOrderVo> orderVos) {
        // Null or empty input returns at once. No request is made and the handler gets no message.
        if (orderVos == null || orderVos.size() <= 0) return;

        List<String> orderIdList = new ArrayList<String>();

        for (MyMobileOrderVo mVo : orderVos) {
            // Orders with no id are skipped. A null status does not equal 34, so such orders are
            // still queried.
            if (mVo.getOrderId() != null
                    && !Integer.valueOf(34).equals(mVo.getOrderStatus())) { // 订单状态为34的订单不请求刮刮乐
                String orderStr = mVo.getOrderId() + "_1";
                orderIdList.add(orderStr);
            }
        }
        
        // Login is checked only after filtering. A logged-out user, or a list left empty because
        // every order was filtered out, sends nothing.
        if (!UserSession.isLoggedIn() || orderIdList.size() <= 0) return;
        
        RequestBuilder builder = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("orderIdAndSiteType", orderIdList);
        // Parameters go out as a plain map keyed orderIdAndSiteType, without RequestParams.build,
        // and no method is set here.
        builder.request("/mobileservice/getScratchInfoListForOrderList", params, new ScratchInfoListTypeToken().getType());
        builder.setHandler(resultHandler, MyStoreResources.Id.order_scratch_getscratchinfolistfororderlist);
        builder.execute();
    }
    
    /**
     * 单笔订单详情页面的查询赠送刮刮乐信息
     */
    public static void getScratchInfoById(Handler resultHandler, Long orderId) {
        
        // The list always holds exactly one key, so only the login check can stop the request. A
        // null orderId yields the key "null_1".
        List<String> orderIdList = new ArrayList<String>();
        String orderStr = orderId + "_1";
        orderIdList.add(orderStr);
        
        if (!UserSession.isLoggedIn() || orderIdList.size() <= 0)
            return;

        RequestBuilder builder = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("orderIdAndSiteType", orderIdList);
        // The endpoint and message id are the same as in getScratchInfoList; only the type token
        // differs. The handler therefore gets the same id for list results and single results.
        builder.request("/mobileservice/getScratchInfoListForOrderList", params, new ScratchInfoSingleTypeToken().getType());
        builder.setHandler(resultHandler, MyStoreResources.Id.order_scratch_getscratchinfolistfororderlist);
        builder.execute();

    }
    
    
    /**
     * 查询是否是提醒订单
     */
    public static void judgeReminderOrder(final Handler resultHandler,
            String orderId) {

        RequestBuilder builder = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The key is orderIdList, but the value is the single orderId string, passed as-is.
        params.put("orderIdList", orderId);
        builder.request("/inshop/reminder/judgeShowReminderOrder",
                params, new ReminderJudgeTypeToken()
                        .getType());
        builder.setHandler(resultHandler,
                MyStoreResources.Id.order_judgereminder);
        builder.execute();

    }
    
    /**
     * 取消刮刮乐
     * 
     * @param isJD 是否是京东订单
     */
    public static void cancelScratchResult(final Handler resultHandler,
            Long orderId, boolean isJD) {

        RequestBuilder builder = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();

        // orderId is sent together with a siteType derived from isJD, in a plain map without
        // RequestParams.build.
        params.put("orderId", orderId);
        params.put("siteType", isJD ? 2 : 1);// 京东订单为2, 否则为1

        builder.request("/mobileservice/cancelScratchReuslt",
                params, new CancelScratchTypeToken()
                        .getType());
        builder.setHandler(resultHandler,
                MyStoreResources.Id.order_scratch_cancelscratchreuslt);
        builder.execute();

    }

    /**
     * 删除订单
     */
    public static void deleteOrder(final Handler resultHandler, Long orderId, String orderCode) {
        RequestBuilder builder = AppContext.newRequest();
        HashMap<Object, Object> params = new HashMap();
        // Both the numeric id and the order code are sent. The reply is parsed with
        // DeleteOrderTypeToken and delivered under id 30029.
        params.put("orderId", orderId);
        params.put("orderCode", orderCode);
        builder.request("/myyhdmobile/order/deteleOrder?", RequestParams.build("deteleOrder", (Object) params),
                new DeleteOrderTypeToken().getType());
        builder.setMethod("get");
        builder.setHandler(resultHandler, 30029);
        builder.execute();
    }
}
