/*
 * Runnable that classifies the active network and reports it to a JavaScript callback as
 * {"type":...}. It reads the active NetworkInfo from ConnectivityManager and tells wifi from
 * mobile by its type. Mobile is then split into 2g, 3g or 4g by its telephony subtype.
 */
package com.mivilor.main.app.web.javascript;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.mivilor.main.core.app.AppContext;

final class NetworkTypeTask implements Runnable {

    final AppNativeApi nativeApi;

    final String callbackId;

    NetworkTypeTask(AppNativeApi instance, String id) {
        nativeApi = instance;
        callbackId = id;
    }

    @Override
    public final void run() {
        // "no" is kept when no network is available, and also for an available network that is
        // neither wifi nor mobile.
        String type = "no";
        // Any exception, such as a null ConnectivityManager, ends the run with no callback at all.
        try {
            ConnectivityManager cm = (ConnectivityManager) AppContext.context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null && ni.isAvailable()) {// 有可用的联网状态
                if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
                    type = "wifi";
                } else if (ni.getType() == ConnectivityManager.TYPE_MOBILE) {
                    switch (ni.getSubtype()){
                        // The list of 2G network types
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            type = "2g";
                            break;
                        // The 3G network types
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            type = "3g";
                            break;
                        // The 4G network type
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            type = "4g";
                            break;
                        // Any mobile subtype not listed, for example NETWORK_TYPE_NR, is reported
                        // as "unknown".
                        default:
                            type = "unknown";
                            break;
                    }
                }
            }

            // This check runs after classification, so a finished parent gets no callback.
            if (nativeApi.mParent == null || nativeApi.mParent.isFinished()) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            // A wifi connection, for example, produces {"type":"wifi"}. None of the type values
            // contain quotes, so plain concatenation yields valid JSON.
            sb.append("{\"type\":\"").append(type).append("\"}");

            AppNativeApi.callJs(nativeApi.mParent.getWebView(), AppNativeApi.buildJsCode(callbackId, sb.toString()));
        } catch (Exception e) {

        }
    }

}
