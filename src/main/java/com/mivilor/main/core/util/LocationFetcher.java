/*
 * Looks up provinces in a string-array resource and starts one-shot Baidu location requests.
 * requestLocation builds a fresh fetcher with the current defaultRequestId, takes a Message from
 * the caller's Handler, then configures and starts a LocationClient. It also registers a
 * LocationReceiver that holds the fetcher. The receiver later fills the Message with the result
 * and tears the client down, so the fetcher's fields are shared state between the two classes.
 * openProvinceAlert serializes a LocationVO to JSON and passes it as the "location" parameter of
 * the province alert intent.
 */
package com.mivilor.main.core.util;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.bean.LocationVO;
import com.mivilor.main.core.storage.GsonHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * <p><code>LocationFetcher</code>: requests a location fix from the Baidu location client.</p>
 */
public final class LocationFetcher {

    /** Returns the 1-based position of name in the string array resource, or 0 if absent. */
    public static long findPosition(final String name, final int resId) {
        // A name at index 2 yields 3, and the first equal entry wins when names repeat.
        final String[] provinces = AppContext.ActivityHolder.getResources().getStringArray(resId);
        int i = 0;
        for (; i < provinces.length; i++) {
            if (provinces[i].equals(name)) {
                return i + 1;
            }
        }
        return 0;
    }

    // resId：The resource identifier containing the array. provinceId value 1 ~ 32
    public static String getProvinceName(final long provinceId, final int resId) {
      // Ids outside 1..32 give an empty string. Id 1 reads index 0 and id 32 reads index 31, so
      // the array must hold at least 32 entries.
      int id = Long.valueOf(provinceId).intValue();
      String name = "";
      if(id>0&&id<33){
        final String[] provinces = AppContext.ActivityHolder.getResources().getStringArray(resId);
        name = provinces[id-1];
      }
      return name;
    }

    /**
     * LocationReceiver compares this against each fetcher's requestId, and a fetcher whose id no
     * longer matches never delivers its Message.
     */
    static int defaultRequestId = 0;

    int requestId = defaultRequestId;
    Message locMsg;
    LocationClient locationClient;
    BDLocationListener locationListener;

    public static void openProvinceAlert(final LocationVO locationVO) {
      Map<String, String> params = new HashMap<String, String>();
      params.put("location", GsonHolder.gson.toJson(locationVO));
      Intent intent = AppContext.createIntent("yhd://provincealert", null,params);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      AppContext.ActivityHolder.startActivity(intent);
    }

    public static void requestLocation(final Handler handler, final int msgWhat) {
        LocationFetcher locationFetcher = new LocationFetcher(defaultRequestId );
        // The Message is taken now and sent later by LocationReceiver, carrying a LocationVO or
        // null.
        locationFetcher.locMsg = handler.obtainMessage(msgWhat);

        if (locationFetcher.locationClient == null) {
            LocationClientOption option = new LocationClientOption();
            option.setPriority(2);// 设置定位模式

            // 设置是否打开gps
            option.setOpenGps(true);

            // 返回地址信息
            option.setAddrType("all");

            // 设置返回的位置坐标系类型
            option.setCoorType("gcj02");

            // 设置发起定位请求的间隔，单位ms
            option.setScanSpan(5000);

            option.disableCache(true);// 禁止启用缓存定位

            option.setPoiNumber(5); // 最多返回POI个数
            option.setPoiDistance(1000); // poi查询距离
            option.setPoiExtraInfo(false); // 是否需要POI的电话和地址等详细信息
            option.setServiceName("com.baidu.location.service_v2.9");

            locationFetcher.locationClient = new LocationClient(AppContext.ActivityHolder);
            locationFetcher.locationClient.setLocOption(option);

        }

        if (locationFetcher.locationListener == null) {
            locationFetcher.locationListener = new LocationReceiver(locationFetcher);
            locationFetcher.locationClient.registerLocationListener(locationFetcher.locationListener);
        }

        // A client that is already running is asked for a new fix instead of being started again.
        if (!locationFetcher.locationClient.isStarted()) {
            locationFetcher.locationClient.start();
        } else {
            locationFetcher.locationClient.requestLocation();
        }
    }

    private LocationFetcher(final int requestId) {
        this.requestId = requestId;
    }

}
