package com.mivilor.util;

import android.location.Address;
import android.location.Geocoder;

import com.mivilor.main.core.app.AppContext;

import java.util.List;

/**
 * Provinces by name and id (as {@link LocationHelper} has them), and the coordinates of an
 * address from the platform's geocoder.
 */
public final class ProvinceUtil {

    private ProvinceUtil() {
    }

    public static long toProvinceId(String name) {
        return LocationHelper.getProvinceId(name);
    }

    public static long getProvinceIdByName(String name) {
        return LocationHelper.getProvinceId(name);
    }

    public static String getProvinceName(long provinceId) {
        return LocationHelper.getProvinceName(provinceId);
    }

    /** {latitude, longitude} of the address, or null when the geocoder finds none. */
    public static String[] getLatLng(String address) {
        try {
            List<Address> found = new Geocoder(AppContext.context).getFromLocationName(address, 1);
            if (found != null && !found.isEmpty()) {
                Address a = found.get(0);
                return new String[]{String.valueOf(a.getLatitude()), String.valueOf(a.getLongitude())};
            }
        } catch (Exception e) {
            // no geocoder on this device, or no network
        }
        return null;
    }
}
