/*
 * Static helpers that each build one request through AppContext.newRequest, set its path, its
 * parameters and the Gson response type from a matching TypeToken subclass, tie it to the caller's
 * Handler and execute it. The eight methods use eight distinct codes, set either on a Message
 * taken from the handler or through setHandler.
 */
package com.mivilor.main.app.chophand;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.home.vo.MobileProductVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;
import java.util.List;

public final class ChopHandRequests {

    /**
     * Sends the stored cart session id, or an empty string when none is stored, to the cart count
     * endpoint.
     */
    public static void requestCartCount(final Handler handler) {
        final HashMap params = new HashMap<String, Object>();
        params.put("sessionId", DataStorage.getString("cart.session_id", ""));
        final RequestBuilder request = AppContext.newRequest();
        request.setRequest("/shoppingmobile/cart/countCart", params, new CountCartType().getType());
        final Message message = handler.obtainMessage();
        // Here the code is set on a Message taken from the handler rather than through setHandler.
        message.what = 201605;
        request.setMessage(message);
        request.execute();
    }

    public static void requestColumnsAndActivities(final Handler handler, final int type) {
        final RequestBuilder request = AppContext.newRequest();
        final HashMap params = new HashMap<String, Object>();
        params.put("type", type);
        request.setRequest("/mobileservice/getColumnAndActivity", params, new ChopHandTitleListType().getType());
        request.setMessage(handler.obtainMessage(201501));
        request.execute();
    }

    /**
     * ids is sent as given, together with the current province id; the reply is read as a map of
     * string keys to product lists.
     */
    public static void requestExclusiveProducts(final Handler handler, final String ids) {
        final RequestBuilder request = AppContext.newRequest();
        final HashMap params = new HashMap<String, Object>();
        params.put("ids", ids);
        params.put("provinceId", CoreSettings.getProvinceId());
        request.setRequest("/mobileservice/getExclusiveProductsByColumnIds", params, new ProductMapType().getType());
        request.setHandler(handler, 201608);
        request.execute();
    }

    /**
     * list must hold at least one item, because the first element is read before the loop starts.
     */
    public static void requestRemindNums(final Handler handler, final List<MobileProductVO> list) {
        final RequestBuilder request = AppContext.newRequest();
        final HashMap params = new HashMap<String, Object>();
        // Keys are "activityId_productId", joined by commas
        String keys = list.get(0).getActivityId() + "_" + list.get(0).getProductId();
        // Two items (a1, p1) and (a2, p2) give keys "a1_p1,a2_p2".
        for (int i = 1; i < list.size(); ++i) {
            keys = keys + "," + list.get(i).getActivityId() + "_" + list.get(i).getProductId();
        }
        params.put("keys", keys);
        request.setRequest("/mobileservice/getProductReMindNum", params, new ProductRemindNumsType().getType());
        request.setMessage(handler.obtainMessage(201503));
        request.execute();
    }

    /**
     * Sends key and delta as the key and add parameters; the reply is read with the same
     * Map<String, Double> shape as in requestRemindNums.
     */
    public static void updateRemindNum(final Handler handler, final String key, final int delta) {
        final RequestBuilder request = AppContext.newRequest();
        final HashMap params = new HashMap<String, Object>();
        params.put("key", key);
        params.put("add", delta);
        request.setRequest("/mobileservice/updateProductReMindNum", params, new RemindNumUpdateType().getType());
        request.setMessage(handler.obtainMessage(201504));
        request.execute();
    }

    /**
     * Sends only an empty parameter map and reads back a list of price columns.
     */
    public static void requestAllPriceColumns(final Handler handler) {
        final RequestBuilder request = AppContext.newRequest();
        request.setRequest("/mobileservice/getAllExclusivePriceColumns", new HashMap<String, Object>(), new ExclusivePriceColumnListType().getType());
        request.setHandler(handler, 201507);
        request.execute();
    }

    /**
     * Scoped to the current province id, like requestExclusiveProducts.
     */
    public static void requestExclusiveAd(final Handler handler) {
        final RequestBuilder request = AppContext.newRequest();
        final HashMap params = new HashMap<String, Object>();
        params.put("provinceId", CoreSettings.getProvinceId());
        request.setRequest("/mobileservice/getExclusiveAd", params, new CutPriceAdListType().getType());
        request.setHandler(handler, 201609);
        request.execute();
    }

    /**
     * Unlike the others, this passes null instead of a map for the parameters.
     */
    public static void requestVipInfo(final Handler handler) {
        final RequestBuilder request = AppContext.newRequest();
        request.setRequest("/vip/info", null, new VipReceiveType().getType());
        request.setHandler(handler, 201610);
        request.execute();
    }
}
