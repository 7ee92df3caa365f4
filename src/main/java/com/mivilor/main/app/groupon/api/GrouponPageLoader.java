/*
 * Starts the group-buy network requests. Every method takes a new builder from
 * AppContext.newRequestBuilder, sets the URL, a parameter map and a Gson response type from this
 * package's type tokens, picks GET or POST, attaches the caller's Handler with a request id, and
 * then calls execute. The four page loaders use fixed ids, while submitSeckillOrder and
 * loadCaptcha take the id from the caller.
 */
package com.mivilor.main.app.groupon.api;

import android.os.Handler;

import com.mivilor.main.app.groupon.R;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;

import java.lang.reflect.Type;
import java.util.HashMap;

public final class GrouponPageLoader {

    public static void loadBuildPreview(Handler handler) {
        RequestBuilder builder= AppContext.newRequestBuilder();
        String url="groupon/getBuildPreviewGroupon";
        // Base parameters come from RequestParams.create with no extras, and the reply is read as
        // a ResultVO of a String-to-String map.
        HashMap<String, Object> params= RequestParams.create(url,null);
        Type type = new StringMapTypeToken().getType();
        builder.setRequest(url,params,type);
        builder.setMethod("post");
        builder.setHandler(handler, R.id.getBuildPreviewGroupon);
        builder.execute();
    }

    public static void loadVirtualCategory (Handler handler, int virtualType) {
        RequestBuilder builder = AppContext.newRequestBuilder();
        String url = "groupon/findGrouponVirtualCategory";
        HashMap<String, Object> params = RequestParams.create(url, null);
        // virtualtype comes from the caller, while objecttype is always 0.
        params.put("virtualtype", virtualType);
        params.put("objecttype", 0);
        Type type = new CategoryListTypeToken().getType();
        builder.setRequest(url, params, type);
        builder.setMethod("post");
        builder.setCacheTime(600000L); //十分钟有效期
        // Fixed id 101; this is the only request in the class that is given a cache time.
        builder.setHandler(handler, 101);
        builder.execute();
    }

    public static void loadMobilePage(Handler handler, int currentPage, int pageSize, long categoryId, int sortType, int virtualType) {
        RequestBuilder builder = AppContext.newRequestBuilder();
        String url = "groupon/findGrouponMobilePage";
        HashMap<String, Object> params = RequestParams.create(url, null);
        params.put("currentpage", currentPage);
        params.put("pagesize", pageSize);
        // The category id goes under the mixed-case key VirtualCategoryId, while the other keys
        // are lower case.
        params.put("VirtualCategoryId", categoryId);
        params.put("sorttype", sortType);
        params.put("virtualtype", virtualType);
        // The reply type is the same paginated shape as in loadForecastPage, here taken from
        // MobilePageTypeToken.
        Type type = new MobilePageTypeToken().getType();
        builder.setRequest(url, params, type);
        builder.setMethod("post");
        builder.setHandler(handler, 102);
        builder.execute();
    }

    public static void loadForecastPage(Handler handler, int currentPage, int pageSize, String date) {
        RequestBuilder builder = AppContext.newRequestBuilder();
        String url = "groupon/findForecastGrouponMobilePage";
        // Starts from an empty HashMap rather than RequestParams.create, so the map holds only the
        // three entries put below.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("currentpage", currentPage);
        params.put("pagesize", pageSize);
        params.put("date", date);
        Type type = new ForecastPageTypeToken().getType();
        builder.setRequest(url, params, type);
        builder.setMethod("post");
        builder.setHandler(handler, R.id.findForecastGrouponMobilePage);
        builder.execute();
    }

    /**
     * Sends the order as a GET with every value as a parameter, again starting from an empty
     * HashMap. buyNum goes as text, so 2 becomes "2", while the ids stay longs. The captcha token,
     * verify code and signature are passed through unchanged.
     */
    public static void submitSeckillOrder(Handler handler, int requestId, long orderInfoId, int buyNum, long grouponId, int serialType, long serialId, String captchaToken, String verifyCode, String verifySig) {
        RequestBuilder builder = AppContext.newRequestBuilder();
        String url = "/groupon/seckillGrouponOrder";
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("orderinfoid", orderInfoId);
        params.put("buynums", String.valueOf(buyNum));
        params.put("grouponid", grouponId);
        // serialid is included only for serialType 1; for any other type, serialId is ignored.
        if (serialType == 1) {
            params.put("serialid", serialId);
        }
        params.put("captchatoken", captchaToken);
        params.put("verifycode", verifyCode);
        params.put("verifysig", verifySig);
        // Device code and session id are read at call time, so they reflect the state when the
        // order is submitted.
        params.put("devicecode", AppContext.getClientInfo().getDeviceCode());
        params.put("msessionid", CoreSettings.getSessionId());
        Type type = new SeckillOrderTypeToken().getType();
        builder.setRequest(url, params, type);
        builder.setMethod("get");
        builder.setHandler(handler, requestId);
        builder.execute();
    }

    /**
     * Takes no parameters: the builder gets a null map, and the reply is read as a ResultVO of
     * GrouponVerifyCodeVO under the caller's id.
     */
    public static void loadCaptcha(Handler handler, int requestId) {
        RequestBuilder builder = AppContext.newRequestBuilder();
        String url = "/passport/getCaptchaUrl";
        HashMap<String, Object> params = null;
        Type type = new CaptchaTypeToken().getType();
        builder.setRequest(url, params, type);
        builder.setMethod("get");
        builder.setHandler(handler, requestId);
        builder.execute();
    }

}
