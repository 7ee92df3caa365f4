package com.mivilor.util;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mivilor.main.R;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.net.bean.LocationVO;
import com.mivilor.main.core.util.LocationUtil;

/**
 * Provinces and the device's location for the older screens: names and ids of the provinces
 * (R.array.province_id_map), the province the user chose, which is the app's (CoreSettings), and a
 * location fix for the screen's handler: R.id.baidu_location_callback with the located province's id
 * (Long) and its city ("cityName" in the message's data); without a fix the handler hears nothing.
 */
public class LocationHelper {

    private final Activity activity;
    private Handler handler;
    private boolean stopped;

    public LocationHelper(Activity activity) {
        this.activity = activity;
    }

    public static String getProvinceName(long provinceId) {
        return LocationUtil.getProvinceName(provinceId, R.array.province_id_map);
    }

    /** The id of the named province; 1 (the first) when the name is none of them. */
    public static long getProvinceId(String name) {
        Long id = LocationUtil.findIdByName(name, R.array.province_id_map);
        return id <= 0L ? 1L : id.longValue();
    }

    public static String getSavedProvince() {
        return getProvinceName(CoreSettings.getProvinceId());
    }

    public static void saveProvince(String name) {
        CoreSettings.saveRegion(AppContext.context, Long.valueOf(getProvinceId(name)));
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void startLocation() {
        stopped = false;
        LocationUtil.requestLocation(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                LocationVO location = (LocationVO) msg.obj;
                if (stopped || handler == null || location == null) {
                    return;
                }
                Message out = handler.obtainMessage(R.id.baidu_location_callback,
                        Long.valueOf(getProvinceId(location.getProvince())));
                Bundle data = new Bundle();
                data.putString("cityName", location.getCity());
                out.setData(data);
                handler.sendMessage(out);
            }
        }, 0);
    }

    public void stopLocation() {
        stopped = true;
    }
}
