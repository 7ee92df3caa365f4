package com.mivilor.main.core.util;

import android.os.Handler;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.net.bean.LocationVO;

/**
 * Provinces by id and name (a string array of names, the id of each its place + 1), and the
 * device's location: one fix asked of the location service, handed to the caller's handler as a
 * {@link LocationVO} (null when there is no fix), and kept in the settings.
 */
public final class LocationUtil {

    private LocationUtil() {
    }

    /** The name of the province with this id in the names array; "" when there is none. */
    public static String getProvinceName(long provinceId, int arrayRes) {
        String[] names = AppContext.context.getResources().getStringArray(arrayRes);
        int i = (int) provinceId - 1;
        return i >= 0 && i < names.length ? names[i] : "";
    }

    public static String getProvinceName(Long provinceId, int arrayRes) {
        return provinceId == null ? "" : getProvinceName(provinceId.longValue(), arrayRes);
    }

    public static String getProvinceNameById(long provinceId, int arrayRes) {
        return getProvinceName(provinceId, arrayRes);
    }

    public static String getNameById(long provinceId, int arrayRes) {
        return getProvinceName(provinceId, arrayRes);
    }

    /** The id of the province whose name starts the given name ("上海市" finds 上海); 0 when none. */
    public static Long findIdByName(String name, int arrayRes) {
        if (TextUtils.isEmpty(name)) {
            return 0L;
        }
        String[] names = AppContext.context.getResources().getStringArray(arrayRes);
        for (int i = 0; i < names.length; i++) {
            if (name.startsWith(names[i])) {
                return Long.valueOf(i + 1);
            }
        }
        return 0L;
    }

    public static Long getProvinceIdByName(String name, int arrayRes) {
        return findIdByName(name, arrayRes);
    }

    /** Asks for one fix; the handler gets what with the LocationVO, or null without a fix. */
    public static void requestLocation(final Handler handler, final int what) {
        final LocationClient client = new LocationClient(AppContext.context);
        LocationClientOption option = new LocationClientOption();
        client.setLocOption(option);
        client.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                client.unRegisterLocationListener(this);
                client.stop();
                LocationVO vo = toVO(location);
                if (vo != null) {
                    saveLocation(vo);
                }
                handler.sendMessage(handler.obtainMessage(what, vo));
            }

            @Override
            public void onReceivePoi(BDLocation poiLocation) {
            }
        });
        client.start();
        client.requestLocation();
    }

    private static LocationVO toVO(BDLocation location) {
        if (location == null || (location.getLocType() != BDLocation.TypeGpsLocation
                && location.getLocType() != BDLocation.TypeNetWorkLocation)) {
            return null;
        }
        LocationVO vo = new LocationVO();
        vo.setLocType(location.getLocType());
        vo.setLatitude(location.getLatitude());
        vo.setLongitude(location.getLongitude());
        vo.setProvince(location.getProvince());
        vo.setOriginProvinceName(location.getProvince());
        vo.setCity(location.getCity());
        vo.setCityCode(location.getCityCode());
        vo.setDistrict(location.getDistrict());
        vo.setStreet(location.getStreet());
        vo.setStreetNumber(location.getStreetNumber());
        vo.setAddrStr(location.getAddrStr());
        return vo;
    }

    /** Keeps the fix in the settings: coordinates, province, city, county and address. */
    public static void saveLocation(LocationVO location) {
        if (location == null) {
            return;
        }
        CoreSettings.setLatitude(String.valueOf(location.getLatitude()));
        CoreSettings.setLongitude(String.valueOf(location.getLongitude()));
        CoreSettings.setLastLocationProvinceName(location.getProvince());
        CoreSettings.setLastLocationCityName(location.getCity());
        CoreSettings.setLastLocationCountyName(location.getDistrict());
        CoreSettings.setLastLocationAddress(location.getAddrStr());
    }
}
