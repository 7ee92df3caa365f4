package com.mivilor.main;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.util.AppUtils;

/**
 * Process-wide settings of the older screens, set up by {@link MyApplication}: the application,
 * the servers (from the settings' server list, R.array.provinceServer: the first entry, as
 * "host:port", serves the interface, passport and wap calls until a saved choice replaces them),
 * and the flags read from the db.imy asset.
 */
public class ServerConfig {

    /** Path of the older layer's calls on the interface server; the method's name follows. */
    public static final String SERVICE_PATH = "/centralmobile/servlet/CentralMobileFacadeJsonServlet";

    public static String interfaceHost = "";
    public static String passportHost = "";
    public static String wapHost = "";

    private static Application app;
    private static String[] serverIps = new String[0];
    private static String sessionToken = "";
    private static String sessionValue;
    private static boolean downloadImages;
    private static boolean loggable;
    private static boolean cndEnabled = true;
    private static boolean sandbox;
    private static boolean secureEnabled;
    private static boolean productPrefetch;
    private static boolean customHost;
    private static boolean pushing;
    private static String appId = "";
    private static String appName = "";
    private static String channel = "";

    ServerConfig() {
    }

    public static void setApp(Application application) {
        app = application;
        AppContext.init(application);
    }

    public static Application getApp() {
        return app;
    }

    public static synchronized void setServerIps(String[] ips) {
        serverIps = ips == null ? new String[0] : ips;
        if (serverIps.length > 0) {
            String host = serverIps[0];
            interfaceHost = host;
            passportHost = host;
            wapHost = host.startsWith("http") ? host : "http://" + host;
        }
    }

    public static synchronized String[] getServerIps() {
        return serverIps;
    }

    /** Whether the address is one of the store's own pages: a *.shop.example host or the wap host. */
    public static boolean isStorePage(String url) {
        String host = Uri.parse(url).getHost();
        return host != null && (host.endsWith(".shop.example") || host.equalsIgnoreCase(Uri.parse(wapHost).getHost()));
    }

    public static void setSessionToken(String token) {
        sessionToken = token == null ? "" : token;
    }

    public static String getSessionToken() {
        return sessionToken;
    }

    /** The id of this run of the app, sent in the tracking cookie. */
    public static synchronized String getSessionValue() {
        if (TextUtils.isEmpty(sessionValue)) {
            sessionValue = AppUtils.generateSessionId();
        }
        return sessionValue;
    }

    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }

    public static String getDeviceUuid() {
        return AppContext.getClientInfo().getDeviceCode();
    }

    public static void setDownloadImages(boolean download) {
        downloadImages = download;
    }

    public static boolean isDownloadImages() {
        return downloadImages;
    }

    public static void setLoggable(boolean value) {
        loggable = value;
    }

    public static boolean isLoggable() {
        return loggable;
    }

    public static void setCndEnabled(boolean value) {
        cndEnabled = value;
    }

    public static boolean isCndEnabled() {
        return cndEnabled;
    }

    public static void setSandbox(boolean value) {
        sandbox = value;
    }

    public static boolean isSandbox() {
        return sandbox;
    }

    public static void setSecureEnabled(boolean value) {
        secureEnabled = value;
    }

    public static boolean isSecureEnabled() {
        return secureEnabled;
    }

    public static void setProductPrefetch(boolean value) {
        productPrefetch = value;
    }

    public static boolean isProductPrefetch() {
        return productPrefetch;
    }

    public static void setCustomHost(boolean value) {
        customHost = value;
    }

    public static boolean isCustomHost() {
        return customHost;
    }

    public static void setPushing(boolean value) {
        pushing = value;
    }

    public static boolean isPushing() {
        return pushing;
    }

    /** The union key (sales channel) of this build; the client info carries it to the server. */
    public static void setAppId(String id) {
        appId = id == null ? "" : id;
        DataStorage.put("core.unionKey", appId);
        AppContext.getClientInfo().setUnionKey(appId);
    }

    public static String getAppId() {
        return appId;
    }

    public static void setAppName(String name) {
        appName = name == null ? "" : name;
    }

    public static String getAppName() {
        return appName;
    }

    public static void setChannel(String value) {
        channel = value == null ? "" : value;
    }

    public static String getChannel() {
        return channel;
    }
}
