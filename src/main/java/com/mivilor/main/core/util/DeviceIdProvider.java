package com.mivilor.main.core.util;

import com.mivilor.main.core.app.AppContext;

/**
 * The id the app knows this device by (the client's device code).
 */
public final class DeviceIdProvider {

    private DeviceIdProvider() {
    }

    public static String getDeviceId() {
        return AppContext.getClientInfo().getDeviceCode();
    }
}
