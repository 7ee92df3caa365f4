package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's LocationClient. It has no positioning service: each start()
 * or requestLocation() answers the registered listeners, on the main thread, with no fix
 * (TypeServerError), unless the setting "stub.location" (a system property
 * "latitude,longitude[,province[,city]]") gives one, which is then answered as a network fix.
 */
public class LocationClient {

    public static final String FIX_SETTING = "stub.location";

    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        answer();
    }

    public void stop() {
        started = false;
    }

    /**
     * Unlike the Baidu SDK, whose requestLocation answers 2 when no listener is registered, this
     * stub answers 0 whenever the client is started, whether or not a listener is registered, and
     * 1 only when it is not started.
     */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        answer();
        return 0;
    }

    private void answer() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = currentLocation();
                for (BDLocationListener l : new ArrayList<BDLocationListener>(listeners)) {
                    l.onReceiveLocation(location);
                }
            }
        });
    }

    private BDLocation currentLocation() {
        BDLocation location = new BDLocation();
        location.setCoorType(option != null ? option.coorType : null);
        String setting = System.getProperty(FIX_SETTING);
        if (setting == null || setting.trim().length() == 0) {
            location.setLocType(BDLocation.TypeServerError);
            return location;
        }
        String[] parts = setting.split(",");
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            location.setLocType(BDLocation.TypeServerError);
            return location;
        }
        if (parts.length > 2) {
            location.setProvince(parts[2].trim());
        }
        if (parts.length > 3) {
            location.setCity(parts[3].trim());
        }
        location.setLocType(BDLocation.TypeNetWorkLocation);
        return location;
    }
}
