/*
 * Builds and fires the account-page network requests. Each method gets a fresh RequestBuilder from
 * AppContext and sets a path, a parameter map and a type token from this package. The token is a
 * TypeToken subclass that keeps the generic reply type for parsing. Some methods also set the HTTP
 * method or cache time. Each method then sets a reply code for the caller's Handler and calls
 * execute last. The Handler tells replies apart by code: 7 is used elsewhere, and here the codes
 * are 100–103, 105–108, 113 and 118–121. Two methods deliver through a pre-obtained Message
 * instead of sendTo.
 */
package com.mivilor.main.app.mystore.util;

import android.os.Handler;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.prinevo.myyhdservice.interfaces.inputvo.myuser.EditUserNicknameInputVo;

import java.util.HashMap;
import java.util.Map;

public final class MyAccountRequests {

    /**
     * 获取服务端SessionUser
     *
     * @param handler
     */
    public static void getSessionUser(Handler handler) {
        // Sends an empty map by POST; the reply comes back as code 101 and is parsed with
        // SessionUserToken.
        RequestBuilder requestBuilder = AppContext.newRequest();
        Map<String, Object> params = new HashMap<String, Object>();
        requestBuilder.request("/myyhdmobile/userAccount/getMyPrinevoSessionUser", params, new SessionUserToken().getType());
        requestBuilder.setMethod("post");
        requestBuilder.sendTo(handler, 101);
        requestBuilder.execute();
    }

    public static void getVipExpList(Handler handler, int i) {
        RequestBuilder requestBuilder = AppContext.newRequest();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("innerThreeMonth", 1); // 近三个月
        // The caller supplies the page number and pages hold 20 entries, so page 3 covers entries
        // 41 to 60. The reply arrives as code 107.
        params.put("currentPage", i);
        params.put("pageSize", 20);
        requestBuilder.request("/vip/exp", params, new VipExpListToken().getType());
        requestBuilder.setMethod("post");
        requestBuilder.sendTo(handler, 107);
        requestBuilder.execute();
    }

    /**
     * 更新用户名称
     *
     * @param handler  异步更新控制器
     * @param nickname 用户昵称
     */
    public static void updateNickname(Handler handler, String nickname) {
        RequestBuilder requestBuilder = AppContext.newRequest();
        EditUserNicknameInputVo editUserNicknameInputVo = new EditUserNicknameInputVo();
        editUserNicknameInputVo.setNickName(nickname);
        // The input VO is nested under the key updateUserNickName by RequestParams.of, not sent as
        // flat fields. The reply arrives as code 103.
        Map<String, Object> params = RequestParams.of("updateUserNickName", editUserNicknameInputVo);
        requestBuilder.request("/myyhdmobile/userAccount/updateUserNickName", params, new NicknameUpdateToken().getType());
        requestBuilder.setMethod("post");
        requestBuilder.sendTo(handler, 103);
        requestBuilder.execute();
    }

    /**
     * 签到
     *
     * @param handler
     */
    public static void doPointSign(Handler handler) {
        RequestBuilder requestBuilder = AppContext.newRequest();
        // Sends an empty map by POST; the reply arrives as code 102 and is parsed with
        // PointSignToken.
        Map<String, Object> params = new HashMap<String, Object>();
        requestBuilder.request("/myyhdmobile/point/doPointSign", params, new PointSignToken().getType());
        requestBuilder.setMethod("post");
        requestBuilder.sendTo(handler, 102);
        requestBuilder.execute();
    }

    /**
     * 批量获取商品信息
     *
     * @param handler
     */
    public static void batchGetSearchProducts(Handler handler, String productIds) {
        Map<String, Object> params = new HashMap<String, Object>();
        // productIds is passed through as a single string parameter with no splitting or checks.
        params.put("productids", productIds);
        RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.request("search/batchGetSearchProducts", params, new SearchProductsToken().getType());
        requestBuilder.setMethod("get");
        requestBuilder.sendTo(handler, 121);
        // Cache time is set to 0, as in getBoughtProductList; the other requests keep the
        // builder's default. The reply arrives as code 121.
        requestBuilder.setCacheTime(0);
        requestBuilder.execute();
    }

    /**
     * 获取会员信息
     *
     * @param handler
     */
    public static void getVipInfo(Handler handler) {
        Map<String, Object> params = new HashMap<String, Object>();
        RequestBuilder requestBuilder = AppContext.newRequest();
        // GET with no parameters; the reply arrives as code 105 and is parsed with
        // MemberInfoToken.
        requestBuilder.request("/vip/info", params, new MemberInfoToken().getType());
        requestBuilder.setMethod("get");
        requestBuilder.sendTo(handler, 105);
        requestBuilder.execute();
    }

    /**
     * 获取提醒项目的数目
     *
     * @param handler 异步更新控制器
     */
    public static void getBadgeCount(Handler handler) {
        Map<String, Object> params = new HashMap<String, Object>();
        RequestBuilder requestBuilder = AppContext.newRequest();
        // POST with no parameters; the reply arrives as code 106.
        requestBuilder.request("/badge/count", params, new BadgeCountToken().getType());
        requestBuilder.setMethod("post");
        requestBuilder.sendTo(handler, 106);
        requestBuilder.execute();
    }

    /**
     * 是否绑定手机号
     *
     * @param handler
     */
    public static void isBindMobile(Handler handler) {
        Map<String, Object> params = new HashMap<String, Object>();
        // The user token goes in explicitly as ut. No method is set, so the builder's default
        // applies.
        params.put("ut", UserSession.getUserToken());
        RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.request("/passport/isBindMobile", params, new BindPhoneToken().getType());
        // obtainMessage dereferences handler at this line, so a null handler throws here.
        requestBuilder.sendMessage(handler.obtainMessage(100));
        requestBuilder.execute();
    }

    /**
     * 获取未读消息个数
     */
    public static void getNoReadCount(Handler handler) {
        // When no user is logged in, nothing is sent and the handler never receives a code-108
        // message.
        if (UserSession.isLoggedIn()) {
            RequestBuilder requestBuilder = AppContext.newRequest();
            Map<String, Object> params = new HashMap<String, Object>();
            // isRead 0 asks only for unread messages.
            params.put("isRead", 0);
            requestBuilder.request("/msgCenter/getNoReadCountWithUserId", params, new NoReadCountToken().getType());
            requestBuilder.sendMessage(handler.obtainMessage(108));
            requestBuilder.execute();
        }
    }

    public static void getMySam(Handler handler) {
        RequestBuilder requestBuilder = AppContext.newRequest();
        // Parameters are null rather than an empty map, as in the next two requests, and no HTTP
        // method is set. The reply arrives as code 113.
        requestBuilder.request("/vip/queryMySam", null, new MySamToken().getType());
        requestBuilder.sendTo(handler, 113);
        requestBuilder.execute();
    }

    /**
     * 获取代金券总计
     * @param handler
     */
    public static void getCashCouponTotal(Handler handler){
        RequestBuilder requestBuilder = AppContext.newRequest();
        // The reply arrives as code 118 and is parsed with CashCouponTotalToken.
        requestBuilder.request("/promotion/countUserCashCouponTotalAmount", null, new CashCouponTotalToken().getType());
        requestBuilder.sendTo(handler, 118);
        requestBuilder.execute();
    }

    /**
     * 获取客户端下载地址
     * @param handler
     */
    public static void getDownloadUrl(Handler handler) {
        RequestBuilder requestBuilder = AppContext.newRequest();
        // The reply arrives as code 119 and is parsed with DownloadUrlToken.
        requestBuilder.request("/mobileservice/getClientApplicationDownloadUrl", null, new DownloadUrlToken().getType());
        requestBuilder.sendTo(handler, 119);
        requestBuilder.execute();
    }

    public static void getBoughtProductList(Handler handler) {
        Map<String, Object> params = new HashMap<String, Object>();
        // The request is fixed to the first page of 10 with queryType "2", so callers cannot page.
        // The reply arrives as code 120.
        params.put("currentPage", 1);
        params.put("pageSize", 10);
        params.put("queryType", "2");
        RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.request("/boughtList/queryUserBoughtProductList.do?", params, new BoughtProductListToken().getType());
        requestBuilder.setMethod("get");
        requestBuilder.setCacheTime(0);
        requestBuilder.sendTo(handler, 120);
        requestBuilder.execute();
    }
}
