/*
 * Receives the result of the hijack-detection script run on a finished page. A long enough result
 * is reported as a hijack log entry with the page URL, device code, network type, time in seconds
 * and IP address.
 */
package com.mivilor.main.app.web;

import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.DeviceInfo;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.interfacelog.HijackLogVO;
import com.mivilor.main.core.net.interfacelog.InterfaceLogger;

final class HijackDataCallback implements ValueCallback {
    final FragmentWebViewClient owner;
    final String url;

    HijackDataCallback(FragmentWebViewClient client, String pageUrl) {
        owner = client;
        url = pageUrl;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // The cast assumes the script result arrives as a String.
        String xpath = (String) value;
        // Results of 10 characters or fewer are dropped. For example, a JavaScript null comes back
        // as the 4-character text null and is ignored.
        if (!TextUtils.isEmpty(xpath) && xpath.length() > 10) {
            Logger.info((new StringBuilder("Hijack Data : ")).append(xpath).toString());
            HijackLogVO log = new HijackLogVO();
            log.setCmsurl(url);
            log.setXpath(xpath);
            log.setDevicecode(AppContext.getDeviceInfo().getDeviceCode());
            log.setNettype(AppContext.getDeviceInfo().getNettype());
            // Epoch milliseconds divided by 1000 gives the request time in whole seconds.
            log.setRequesttime((new StringBuilder()).append(System.currentTimeMillis() / 1000L).toString());
            // The application context is initialised before the IP address is read.
            AppContext.ensureInitialized(AppContext.application);
            log.setUserip(DeviceInfo.getIpAddress());
            // The logger is initialised before each log call.
            InterfaceLogger.init();
            InterfaceLogger.log(log);
        }
    }
}
