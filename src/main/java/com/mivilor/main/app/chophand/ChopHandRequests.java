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

/**
 * Static helpers that send asynchronous requests. Each reply reaches the given handler under a
 * fixed what code, so the handler must switch on that same value.
 */
public final class ChopHandRequests {

    public static void requestCartCount(final Handler handler) {
        final HashMap hashMap = new HashMap<String, Object>();
        // With no stored cart session, an empty session id is sent.
        hashMap.put("sessionId", DataStorage.getString("cart.session_id", ""));
        final RequestBuilder newInstance = AppContext.newRequest();
        newInstance.setRequest("/shoppingmobile/cart/countCart", hashMap, new CountCartType().getType());
        final Message obtainMessage = handler.obtainMessage();
        obtainMessage.what = 201605;
        newInstance.setMessage(obtainMessage);
        newInstance.execute();
    }

    public static void requestColumnsAndActivities(final Handler handler, final int n) {
        final RequestBuilder newInstance = AppContext.newRequest();
        final HashMap hashMap = new HashMap<String, Object>();
        hashMap.put("type", n);
        newInstance.setRequest("/mobileservice/getColumnAndActivity", hashMap, new ChopHandTitleListType().getType());
        newInstance.setMessage(handler.obtainMessage(201501));
        newInstance.execute();
    }

    public static void requestExclusiveProducts(final Handler handler, final String s) {
        final RequestBuilder newInstance = AppContext.newRequest();
        final HashMap hashMap = new HashMap<String, Object>();
        hashMap.put("ids", s);
        hashMap.put("provinceId", CoreSettings.getProvinceId());
        newInstance.setRequest("/mobileservice/getExclusiveProductsByColumnIds", hashMap, new ProductMapType().getType());
        newInstance.setHandler(handler, 201608);
        newInstance.execute();
    }

    /**
     * The list must hold at least one product, because list.get(0) throws on an empty list.
     * Example: activity 7 with products 42 and 43 gives "7_42,7_43".
     */
    public static void requestRemindNums(final Handler handler, final List<MobileProductVO> list) {
        final RequestBuilder newInstance = AppContext.newRequest();
        final HashMap hashMap = new HashMap<String, Object>();
        // Keys are "activityId_productId", joined by commas
        String s = list.get(0).getActivityId() + "_" + list.get(0).getProductId();
        for (int i = 1; i < list.size(); ++i) {
            s = s + "," + list.get(i).getActivityId() + "_" + list.get(i).getProductId();
        }
        hashMap.put("keys", s);
        newInstance.setRequest("/mobileservice/getProductReMindNum", hashMap, new ProductRemindNumsType().getType());
        newInstance.setMessage(handler.obtainMessage(201503));
        newInstance.execute();
    }

    public static void updateRemindNum(final Handler handler, final String str, final int n) {
        final RequestBuilder newInstance = AppContext.newRequest();
        final HashMap hashMap = new HashMap<String, Object>();
        hashMap.put("key", str);
        hashMap.put("add", n);
        newInstance.setRequest("/mobileservice/updateProductReMindNum", hashMap, new RemindNumUpdateType().getType());
        newInstance.setMessage(handler.obtainMessage(201504));
        newInstance.execute();
    }

    public static void requestAllPriceColumns(final Handler handler) {
        final RequestBuilder newInstance = AppContext.newRequest();
        // No parameters are sent; the map is empty.
        newInstance.setRequest("/mobileservice/getAllExclusivePriceColumns", new HashMap<String, Object>(), new ExclusivePriceColumnListType().getType());
        newInstance.setHandler(handler, 201507);
        newInstance.execute();
    }

    public static void requestExclusiveAd(final Handler handler) {
        final RequestBuilder newInstance = AppContext.newRequest();
        final HashMap hashMap = new HashMap<String, Object>();
        hashMap.put("provinceId", CoreSettings.getProvinceId());
        newInstance.setRequest("/mobileservice/getExclusiveAd", hashMap, new CutPriceAdListType().getType());
        newInstance.setHandler(handler, 201609);
        newInstance.execute();
    }

    public static void requestVipInfo(final Handler handler) {
        final RequestBuilder newInstance = AppContext.newRequest();
        // Parameters are passed as null here rather than as an empty map.
        newInstance.setRequest("/vip/info", null, new VipReceiveType().getType());
        newInstance.setHandler(handler, 201610);
        newInstance.execute();
    }
}
