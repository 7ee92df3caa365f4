/*
 * Sends the checkout and payment requests: each static method takes a RequestBuilder from
 * AppContext.newRequest, fills a parameter map, applies a path from ApiConst with the Type of a
 * Gson TypeToken subclass that tells how to parse the ResultVO reply, registers the caller's
 * Handler with a message code, and executes. The session id is read through SessionConfig at each
 * call rather than cached. Most methods take the message code from the caller, but
 * checkNewCustomer, submitRxOrder and submitO2OOrder fix it at 1014, 1012 and 2222. The three
 * order-submission methods post to the same SUBMIT_ORDER path and share a block of device and
 * tracking fields.
 */
package com.mivilor.main.app.pay.api;

import android.os.Handler;
import android.text.TextUtils;

import com.mivilor.main.app.pay.vo.input.MyyhdOnLinePayInputVo;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * 支付相关接口
 */
public final class PayApi {
    //  获取和用户相关信息
    public static void checkNewCustomer(Handler handler){
        RequestBuilder builder = AppContext.newRequest();
        // Gson's TypeToken captures the full generic type through the subclass, so the reply
        // parses as ResultVO<HashMap<String,Integer>> despite erasure.
        final Type type = new CheckNewCustomerToken().getType();
        builder.applyParam(ApiConst.CHECK_NEW_CUSTOMER,null,type);
        // The code 1014 is fixed here, so the caller's Handler must handle that what value.
        builder.setCallBack(handler, 1014);
        builder.execute();
    }

    public static void savePayment(Handler handler, int what, int methodId, Long payGateId) {
        RequestBuilder builder = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("methodId", methodId);
        // gateWayId is sent only for a non-null, non-zero gate; the null test comes first so
        // unboxing cannot fail. For example, methodId 2 with payGateId 0 sends just methodId and
        // sessionId.
        if(payGateId != null && payGateId != 0){
            params.put("gateWayId", payGateId);
        }
        params.put("sessionId", SessionConfig.sessionId());
        final Type type = new SavePaymentToken().getType();
        builder.applyParam(ApiConst.SAVE_PAYMENT, params, type);
        builder.setHttpMethod("post");
        builder.setCallBack(handler, what);
        builder.execute();
    }

    /**
     * 获取订单提交时的门户信息
     */
    public static void getPayGatePromotionInfo(Handler handler, int what, int paymentId, String payGate) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The gateway is sent only together with a positive payment type: paymentId 0 with payGate
        // "x" yields an empty map, and paymentId 3 with an empty payGate sends only payType.
        if (paymentId > 0) {
            params.put("payType", paymentId);
            if (!TextUtils.isEmpty(payGate)) {
                params.put("payGateWay", payGate);
            }
        }
        RequestBuilder rb = AppContext.newRequest();
        final Type type = new GatewayPromotionToken().getType();
        rb.applyParam(ApiConst.getPayGatePromotionInfo, params, type);
        rb.setCallBack(handler, what);
        rb.execute();
    }


    /*
     * 获取在线支付银行列表
     */
    public static void getPayOnlineBankList(Handler handler, int what, MyyhdOnLinePayInputVo onLinePayInputVo) {
        RequestBuilder builder = AppContext.newRequest();
        // An orderType of -1 is turned into null on the caller's own object before conversion, so
        // the caller sees that change afterwards.
        if (null != onLinePayInputVo && null != onLinePayInputVo.getOrderType() && onLinePayInputVo.getOrderType() == -1) {
            onLinePayInputVo.setOrderType(null);
        }
        HashMap<String, Object> signature = RequestParams.toParams("getPayOnlineBankList", onLinePayInputVo);
        String url = ApiConst.getPayOnlineBankList;
        final Type type = new OnlinePaymentListToken().getType();
        builder.applyParam(url, signature, type);
        builder.setCallBack(handler, what);
        builder.execute();
    }

    public static void submitOrder(Handler handler, int what, String rdCheck, String bookedContactPhone, String checkCode) {
        RequestBuilder builder = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("rdcheck", rdCheck);
        params.put("sessionId", SessionConfig.sessionId());
        // These device and tracking fields are built the same way in submitRxOrder and
        // submitO2OOrder, so the three requests send identical client data.
        params.put("guid", AppContext.getClientInfo().getDeviceCode());
        params.put("unionkey", AppContext.getClientInfo().getUnionKey());
        params.put("dunionkey", CoreSettings.getH5TrackerU());
        params.put("webSiteId", CoreSettings.getH5WebsiteId());
        params.put("uid", CoreSettings.getH5Uid());
        // validCodeAccount is put even when checkCode is null, while bookedcontactphone is added
        // only when non-empty.
        params.put("validCodeAccount", checkCode);
        if (!TextUtils.isEmpty(bookedContactPhone)) {
            params.put("bookedcontactphone", bookedContactPhone);
        }
        final Type type = new SubmitOrderToken().getType();
        builder.applyParam(ApiConst.SUBMIT_ORDER, params, type);
        builder.setHttpMethod("post");
        builder.setCallBack(handler, what);
        builder.execute();
    }

    /**
     * 保存发票信息
     */
    public static void saveInvoice(Handler handler, int what, boolean needInvoice, HashMap<String, String> params) {
        RequestBuilder rb = AppContext.newRequest();
        HashMap<String, Object> p = new HashMap<String, Object>();
        // With an invoice every caller entry is copied; without one only needProductDetail is
        // kept, and in both branches params must be non-null. For example, needInvoice false with
        // {title=A, needProductDetail=1} sends needInvoice=0, needProductDetail=1 and sessionId.
        if (needInvoice) {
            p.put("needInvoice", "1");
            p.putAll(params);
        } else {
            p.put("needInvoice", "0");
            if (params.get("needProductDetail") != null) {
                p.put("needProductDetail", params.get("needProductDetail"));
            }
        }
        // Put after putAll, so a sessionId key in the caller's map is replaced by the current
        // session.
        p.put("sessionId", SessionConfig.sessionId());
        final Type type = new SaveInvoiceToken().getType();
        rb.applyParam(ApiConst.SAVE_INVOICE, p, type);
        rb.setHttpMethod("post");
        rb.setCallBack(handler, what);
        rb.execute();
    }

    /**
     * rx入口提交订单，带上收信人手机
     */
    public static void submitRxOrder(Handler handler, String rdCheck, String rxContactMobile) {
        RequestBuilder builder = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("rdcheck", rdCheck);
        params.put("sessionId", SessionConfig.sessionId());
        params.put("guid", AppContext.getClientInfo().getDeviceCode());
        params.put("unionkey", AppContext.getClientInfo().getUnionKey());
        params.put("dunionkey", CoreSettings.getH5TrackerU());
        params.put("webSiteId", CoreSettings.getH5WebsiteId());
        params.put("uid", CoreSettings.getH5Uid());
        // Unlike submitOrder this sends no validCodeAccount, and the contact mobile goes under
        // rxcontactmobile only when non-empty.
        if (!TextUtils.isEmpty(rxContactMobile)) {
            params.put("rxcontactmobile", rxContactMobile);
        }
        final Type type = new SubmitRxOrderToken().getType();
        builder.applyParam(ApiConst.SUBMIT_ORDER, params, type);
        builder.setHttpMethod("post");
        builder.setCallBack(handler, 1012);
        builder.execute();
    }

    /**
     * O2O提交订单并带上特殊数据
     */
    public static void submitO2OOrder(Handler handler, String rdCheck, String merchantId, String bizType, String provinceId, String checkCode) {
        RequestBuilder builder = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("rdcheck", rdCheck);
        params.put("sessionId", SessionConfig.sessionId());
        params.put("guid", AppContext.getClientInfo().getDeviceCode());
        params.put("unionkey", AppContext.getClientInfo().getUnionKey());
        params.put("dunionkey", CoreSettings.getH5TrackerU());
        params.put("webSiteId", CoreSettings.getH5WebsiteId());
        params.put("uid", CoreSettings.getH5Uid());
        // The merchant, business type and province fields are sent unconditionally, with none of
        // the empty checks the other submit methods apply.
        params.put("o2omerchantid", merchantId);
        params.put("mobilebiztype", bizType);
        params.put("virtualprovinceid", provinceId);
        params.put("validCodeAccount", checkCode);
        final Type type = new O2OSubmitOrderToken().getType();
        builder.applyParam(ApiConst.SUBMIT_ORDER, params, type);
        builder.setHttpMethod("post");
        builder.setCallBack(handler, 2222);
        builder.execute();
    }

    /**
     * 根据订单号获取支付链接
     */
    public static void getPayUrlByOrderCode(Handler handler, int what, MyyhdOnLinePayInputVo onLinePaymentVo) {
        RequestBuilder builder = AppContext.newRequest();
        // Unlike getPayOnlineBankList, the input's orderType is passed through unchanged here, -1
        // included.
        HashMap<String, Object> signature = RequestParams.toParams("getPayUrlByOrderCode", onLinePaymentVo);
        String url = ApiConst.GET_PAY_URL_BY_ORDER_CODE;
        final Type type = new PayUrlToken().getType();
        builder.applyParam(url, signature, type);
        builder.setCallBack(handler, what);
        builder.execute();
    }

}
