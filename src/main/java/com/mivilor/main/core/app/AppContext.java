/*
 * Holds process-wide static state: the application context set by init, a lazily built ClientInfo,
 * and the offset between the device and server clocks. Other calls build on that state. Requests
 * come from BaseRequest with a parser of their RequestType, events go through
 * LocalBroadcastManager on the stored context, and app URLs become ACTION_VIEW intents limited to
 * this package. init must run before the calls that need a context; until then those calls do
 * nothing or return defaults. Many public methods are other names that forward to one of these.
 */
package com.mivilor.main.core.app;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.mivilor.core.security.SecurityHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.request.BaseRequest;
import com.mivilor.main.core.net.request.Request;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestType;

import org.json.JSONObject;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The app-wide context: the application, the client info sent to the server, the server clock
 * (the offset to the server's time got with the signing key), new requests of the newer request
 * layer, events between screens (local broadcasts whose extra under the action name holds the
 * data) and the app's own URLs (yhd://host?body={json}) that open its screens.
 */
public class AppContext {

    public static final String SCHEME = "yhd";

    /**
     * init points all of these at the application context; application is set only when that
     * context is a MyApplication.
     */
    public static Context context;
    public static MyApplication application;
    public static Context appContext;
    public static Context ActivityHolder;
    public static Context activityHolder;
    public static Activity currentActivity;
    public static Context instance;

    /**
     * Atomic, so ids stay distinct across threads; the first is 1.
     */
    private static final java.util.concurrent.atomic.AtomicLong transactionIds = new java.util.concurrent.atomic.AtomicLong();

    /**
     * Built on first use and rebuilt after init clears it.
     */
    private static ClientInfo clientInfo;
    /**
     * Milliseconds to add to the device clock; 0 until setTimeAndKey, and again after
     * clearTimeAndKey.
     */
    private static long serverTimeOffset;
    /**
     * Shares its numbers with ClientInfo; zero until getClientInfo has run with a context.
     */
    private static final ScreenSize screenSize = new ScreenSize();

    protected AppContext() {
    }

    /** Width and height of the screen in pixels. */
    public static final class ScreenSize {
        public int width;
        public int height;
    }

    public static synchronized void init(Context ctx) {
        if (ctx == null) {
            return;
        }
        // The application context is preferred, so these static fields hold no screen; a context
        // without one is kept itself.
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        context = app;
        appContext = app;
        ActivityHolder = app;
        activityHolder = app;
        instance = app;
        if (app instanceof MyApplication) {
            application = (MyApplication) app;
        }
        // Cleared so the info is rebuilt with the new context.
        clientInfo = null;
        getClientInfo();
    }

    public static void ensureInitialized(Context ctx) {
        // Only the first context counts; later calls do nothing once a context is set.
        if (context == null) {
            init(ctx);
        }
    }

    // ---------------------------------------------------------------- client info

    public static synchronized ClientInfo getClientInfo() {
        if (clientInfo == null) {
            ClientInfo info = new ClientInfo();
            // The device code is the stored one, else the Android ID, else a random UUID; it is
            // stored at once so later runs send the same code.
            String deviceCode = DataStorage.getString("core.deviceCode", "");
            if (TextUtils.isEmpty(deviceCode)) {
                if (context != null) {
                    deviceCode = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                }
                if (TextUtils.isEmpty(deviceCode)) {
                    deviceCode = UUID.randomUUID().toString();
                }
                DataStorage.put("core.deviceCode", deviceCode);
            }
            info.setDeviceCode(deviceCode);
            info.setUnionKey(DataStorage.getString("core.unionKey", ""));
            // The client version is the OS release, and the app version is the package's
            // versionName.
            info.setClientVersion(android.os.Build.VERSION.RELEASE);
            if (context != null) {
                try {
                    PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    info.setClientAppVersion(pi.versionName == null ? "" : pi.versionName);
                } catch (Exception e) {
                    Logger.error("AppContext", e);
                }
                // Without a context the screen values are not filled.
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                info.screenWidth = dm.widthPixels;
                info.screenHeight = dm.heightPixels;
                info.width = dm.widthPixels;
                info.height = dm.heightPixels;
                info.screenDensity = dm.density;
                screenSize.width = dm.widthPixels;
                screenSize.height = dm.heightPixels;
            }
            clientInfo = info;
        }
        return clientInfo;
    }

    /**
     * This and the getters down to getDisplayInfo return the same cached ClientInfo.
     */
    public static ClientInfo getAppData() {
        return getClientInfo();
    }

    public static ClientInfo getConfig() {
        return getClientInfo();
    }

    public static ClientInfo getInstance() {
        return getClientInfo();
    }

    public static ClientInfo getDeviceInfo() {
        return getClientInfo();
    }

    public static ClientInfo getScreenInfo() {
        return getClientInfo();
    }

    public static ClientInfo getDisplayInfo() {
        return getClientInfo();
    }

    public static ScreenSize getScreenSize() {
        // Called so that screenSize is filled on first use.
        getClientInfo();
        return screenSize;
    }

    public static int getVersionCode() {
        if (context != null) {
            try {
                // 0 without a context or when the lookup fails.
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (Exception e) {
                Logger.error("AppContext", e);
            }
        }
        return 0;
    }

    public static boolean isDebug() {
        // True only for a build marked debuggable; false before init.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Whether the automatic tests' reporting of tracked events is switched on (debug setting). */
    public static boolean isAutoTestEnabled() {
        return DataStorage.getBoolean("core.autoTest", false);
    }

    /** The time shown on notifications: the server's time. */
    public static long getNotifyTime() {
        return getCurrentTime();
    }

    /** A new id for a call to another app (each one different in this run). */
    public static long nextTransactionId() {
        return transactionIds.incrementAndGet();
    }

    /** Starts the app again from its launcher screen, on a new task. */
    public static void restartApp() {
        if (context == null) {
            return;
        }
        // Nothing happens when the package has no launcher intent; the flags drop the current
        // task's screens.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(launch);
        }
    }

    /**
     * Whether pictures such as a captcha load through the request layer (a CAPTCHA or IMAGE typed
     * request with its bitmap parser) rather than through the image loader. This build has that
     * parser, so they do.
     */
    public static boolean useRequestLoader() {
        return true;
    }

    public static boolean isTestEnv() {
        // The test environment is taken to be a debuggable build.
        return isDebug();
    }

    // ---------------------------------------------------------------- server clock and key

    public static long getCurrentTime() {
        // With an offset of 5,000 and a device clock at 1,000,000 this returns 1,005,000.
        return System.currentTimeMillis() + serverTimeOffset;
    }

    public static long getServerTime() {
        return getCurrentTime();
    }

    public static long currentTime() {
        return getCurrentTime();
    }

    public static long currentTimeMillis() {
        return getCurrentTime();
    }

    public static long getCurrentTimeMillis() {
        return getCurrentTime();
    }

    public static long currentServerTime() {
        return getCurrentTime();
    }

    public static long getServerTimeOffset() {
        return serverTimeOffset;
    }

    /**
     * Takes the server's time and the signing key from the server's answer: later times are the
     * device's clock moved by the difference.
     */
    public static synchronized void setTimeAndKey(long serverTime, String key, String keyIndex) {
        // A server time of 1,000,000 read when the device says 998,000 gives an offset of 2,000.
        // Synchronized with clearTimeAndKey, so the offset and the key change together.
        serverTimeOffset = serverTime - System.currentTimeMillis();
        SecurityHelper.getInstance().setKey(key, keyIndex);
    }

    public static void syncServerTime(Long serverTime, String key, String keyIndex) {
        // A missing server time sets the offset to about 0 but still sets the key.
        setTimeAndKey(serverTime == null ? System.currentTimeMillis() : serverTime.longValue(), key, keyIndex);
    }

    public static synchronized void clearTimeAndKey() {
        // Back to the device clock and no key.
        serverTimeOffset = 0;
        SecurityHelper.getInstance().clear();
    }

    // ---------------------------------------------------------------- requests

    public static Request newRequest() {
        return new BaseRequest(RequestType.DEFAULT.newParser());
    }

    public static Request newRequest(RequestType type) {
        // Each call makes a new request with a fresh parser of the type; a null type means
        // DEFAULT.
        return new BaseRequest((type == null ? RequestType.DEFAULT : type).newParser());
    }

    public static RequestBuilder newRequestOfType(RequestType type) {
        // The request methods below all forward to newRequest.
        return newRequest(type);
    }

    public static RequestBuilder newTypedRequest(RequestType type) {
        return newRequest(type);
    }

    public static RequestBuilder createRequest() {
        return newRequest();
    }

    public static RequestBuilder newRequestBuilder() {
        return newRequest();
    }

    public static Request getRequestBuilder() {
        return newRequest();
    }

    public static RequestBuilder requestBuilder() {
        return newRequest();
    }

    public static RequestBuilder requestBuilder(RequestType type) {
        return newRequest(type);
    }

    public static RequestBuilder createRequestBuilder() {
        return newRequest();
    }

    public static RequestBuilder newDefaultRequest() {
        return newRequest();
    }

    // ---------------------------------------------------------------- events

    private static Intent eventIntent(String action, Object data) {
        Intent intent = new Intent(action);
        // The data goes under the action name, the key receivers read back. String, Integer, Long
        // and Boolean are tested before Serializable, since they are Serializable too, so each
        // keeps its own typed extra.
        if (data instanceof String) {
            intent.putExtra(action, (String) data);
        } else if (data instanceof Integer) {
            intent.putExtra(action, (Integer) data);
        } else if (data instanceof Long) {
            intent.putExtra(action, (Long) data);
        } else if (data instanceof Boolean) {
            intent.putExtra(action, (Boolean) data);
        } else if (data instanceof Bundle) {
            // A Bundle's entries become extras under their own keys, not under the action.
            intent.putExtras((Bundle) data);
        } else if (data instanceof Serializable) {
            intent.putExtra(action, (Serializable) data);
        } else if (data != null) {
            // Any other object is sent as its String.valueOf text.
            intent.putExtra(action, String.valueOf(data));
        }
        return intent;
    }

    /** Tells the screens that listen for the action; the data goes in the extra named by it. */
    public static void sendEvent(String action, Object data) {
        // Does nothing before init or without an action.
        if (context == null || action == null) {
            return;
        }
        // A local broadcast reaches only receivers registered in this process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(eventIntent(action, data));
    }

    public static void postEvent(String action, Object data) {
        sendEvent(action, data);
    }

    public static void broadcastEvent(String action, Object data) {
        sendEvent(action, data);
    }

    public static void notifyEvent(String action, Object data) {
        sendEvent(action, data);
    }

    public static void sendLocalEvent(String action, Object data) {
        sendEvent(action, data);
    }

    public static void sendBroadcast(String action, Object data) {
        sendEvent(action, data);
    }

    public static void sendBroadcast(Intent intent) {
        // The intent is sent as it is, with no data packing.
        if (context != null && intent != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    public static void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (context != null && receiver != null) {
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
        }
    }

    public static void unregisterReceiver(BroadcastReceiver receiver) {
        if (context != null && receiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        }
    }

    public static void registerLocalReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        registerReceiver(receiver, filter);
    }

    public static void unregisterLocalReceiver(BroadcastReceiver receiver) {
        unregisterReceiver(receiver);
    }

    // ---------------------------------------------------------------- the app's URLs

    /**
     * The intent that opens the app's page for a URL: yhd://host, with from and params as the JSON
     * query parameter "body". A URL that already carries a body keeps it and merges its values.
     */
    public static Intent buildIntent(String url, String from, Map<String, String> params) {
        if (url == null) {
            url = "";
        }
        int bodyAt = url.indexOf("body=");
        if (bodyAt > 0) {
            Uri uri = Uri.parse(url);
            String body = uri.getQueryParameter("body");
            url = String.format("%s://%s/", uri.getScheme(), uri.getHost());
            HashMap<String, String> merged = new HashMap<String, String>();
            if (!TextUtils.isEmpty(body)) {
                try {
                    JSONObject json = new JSONObject(body);
                    java.util.Iterator<String> keys = json.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // A JSON null stays a null value; numbers and other values become their
                        // text.
                        merged.put(key, json.isNull(key) ? null : json.getString(key));
                    }
                } catch (Exception e) {
                    // A body that isn't valid JSON is logged and its values are lost; params still
                    // apply.
                    Logger.error("buildIntent", url, e);
                }
            }
            if (params != null) {
                merged.putAll(params);
            }
            params = merged;
        }
        HashMap<String, String> all = new HashMap<String, String>();
        if (params != null) {
            all.putAll(params);
        }
        // from is put last, so it replaces any from among the params.
        if (!TextUtils.isEmpty(from)) {
            all.put("from", from);
        }
        Intent intent;
        if (!all.isEmpty()) {
            // The values go as one JSON object, URL-encoded: {"from":"home"} becomes
            // body=%7B%22from%22%3A%22home%22%7D. Without any values the URL is used as it is.
            String body = new JSONObject(all).toString();
            String encoded;
            try {
                encoded = URLEncoder.encode(body, "utf-8");
            } catch (Exception e) {
                encoded = body;
            }
            // The body is appended with & when the URL already has a query.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url + (url.contains("?") ? "&" : "?") + "body=" + encoded));
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
        if (context != null) {
            // Limits the intent to this app's own screens.
            intent.setPackage(context.getPackageName());
        }
        return intent;
    }

    public static Intent getUrlIntent(String url, String from, Map<String, String> params) {
        return buildIntent(url, from, params);
    }

    public static Intent createIntent(String url, String from, Map<String, String> params) {
        return buildIntent(url, from, params);
    }

    public static Intent buildUrlIntent(String url, String from, Map<String, String> params) {
        return buildIntent(url, from, params);
    }

    public static Intent createUrlIntent(String url, String from, Map<String, String> params) {
        return buildIntent(url, from, params);
    }

    public static Intent getIntent(String url, String from, Map<String, String> params) {
        return buildIntent(url, from, params);
    }

    public static Intent buildRoute(String url, String from, Map<String, String> params) {
        return buildIntent(url, from, params);
    }

    public static Intent getLinkIntent(String url, String from, Map<String, String> params) {
        return buildIntent(url, from, params);
    }

    /** The values of the "body" parameter of one of the app's URLs. */
    public static HashMap<String, String> getUrlParams(Uri uri) {
        HashMap<String, String> params = new HashMap<String, String>();
        if (uri == null) {
            return params;
        }
        // getQueryParameter decodes the value, so the JSON comes back as buildIntent encoded it.
        String body = uri.getQueryParameter("body");
        if (!TextUtils.isEmpty(body)) {
            try {
                JSONObject json = new JSONObject(body);
                java.util.Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    params.put(key, json.isNull(key) ? null : json.getString(key));
                }
            } catch (Exception e) {
                Logger.error("getUrlParams", uri, e);
            }
        }
        return params;
    }

    /**
     * Keeps the sign-in a login answer brought: the user token ("userToken"), the token for
     * signing in again ("autoToken"), the user's name ("userName") and how they signed in
     * ("loginType"); a value the bundle lacks is left as it was.
     */
    public static void saveLoginInfo(Bundle info) {
        if (info == null) {
            return;
        }
        if (info.getString("userToken") != null) {
            UserSession.setUserToken(info.getString("userToken"));
        }
        if (info.getString("autoToken") != null) {
            UserSession.setAutoToken(info.getString("autoToken"));
        }
        if (info.getString("userName") != null) {
            UserSession.setUserName(info.getString("userName"));
        }
        if (info.getString("loginType") != null) {
            UserSession.setUnionLoginType(info.getString("loginType"));
        }
    }

    /** The parameters of the app URL that opened the screen (none when no URL did). */
    public static HashMap<String, String> getUrlParams(Activity activity) {
        // A null screen or one without an intent gives an empty map.
        Intent intent = activity == null ? null : activity.getIntent();
        return getUrlParams(intent == null ? null : intent.getData());
    }

    public static HashMap<String, String> getUrlParam(Activity activity) {
        return getUrlParams(activity);
    }

    public static void startActivity(Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        // The stored context is normally the application, and starting a screen from outside a
        // screen needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // Failures, such as no screen for the intent, are logged rather than thrown.
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.error("startActivity", intent, e);
        }
    }

    public static void startActivity(Context from, Intent intent) {
        // No from falls back to the stored context, and no intent does nothing; no task flag is
        // added here.
        if (from == null) {
            startActivity(intent);
        } else if (intent != null) {
            try {
                from.startActivity(intent);
            } catch (Exception e) {
                Logger.error("startActivity", intent, e);
            }
        }
    }

    /**
     * The intent launchers below forward to the two startActivity methods.
     */
    public static void startIntent(Intent intent) {
        startActivity(intent);
    }

    public static void startUrlIntent(Intent intent) {
        startActivity(intent);
    }

    public static void startRoute(Intent intent) {
        startActivity(intent);
    }

    public static void launch(Intent intent) {
        startActivity(intent);
    }

    public static void launchIntent(Intent intent) {
        startActivity(intent);
    }

    public static void openIntent(Intent intent) {
        startActivity(intent);
    }

    public static void openIntent(Context from, Intent intent) {
        startActivity(from, intent);
    }

    public static void openActivity(Context from, Intent intent) {
        startActivity(from, intent);
    }

    public static void launchActivity(Context from, Intent intent) {
        startActivity(from, intent);
    }

    public static void start(Context from, Intent intent) {
        startActivity(from, intent);
    }

    public static void openUrl(String url) {
        // Opened from the stored context, with no from and no extra values.
        startActivity(buildIntent(url, null, null));
    }

    public static void openPage(String url) {
        openUrl(url);
    }

    /** Opens the app's page at the URL from the given screen; no URL opens nothing. */
    public static void openPage(Context from, String url) {
        if (url != null) {
            startActivity(from, buildIntent(url, null, null));
        }
    }

    // ---------------------------------------------------------------- login

    /** The page named by its class that startLogin hands to the login page it opens. */
    public static Intent loginNext;

    /**
     * Opens the login page; once the user is logged in the page opens next (when given). A user
     * already logged in goes to next at once.
     */
    public static void startLogin(Context from, Intent next) {
        // Without a next page, a logged-in user stays where they are.
        if (UserSession.isLoggedIn()) {
            if (next != null) {
                startActivity(from, next);
            }
            return;
        }
        // The login page opens its "target" parameter (an intent URI) once the user is logged in,
        // matched by its URL alone; a page named by its class it takes from loginNext.
        HashMap<String, String> params = new HashMap<String, String>();
        // loginNext is shared and replaced on each call: it keeps next only when next names its
        // class, and is null otherwise, so a later startLogin drops an earlier page.
        loginNext = next != null && next.getComponent() != null ? next : null;
        if (next != null && loginNext == null) {
            params.put("target", next.toUri(0));
        }
        // from is set to "framework" in the body.
        startActivity(from, buildIntent(SCHEME + "://login", "framework", params));
    }

    /** Opens the login page for a page that asks for it, with where it came from and its values. */
    public static void startLogin(Context from, String source, Map<String, String> params) {
        // Unlike the other overload, this doesn't check whether the user is logged in.
        startActivity(from, buildIntent(SCHEME + "://login", source, params));
    }

    /**
     * These names all forward to startLogin(from, next).
     */
    public static void login(Context from, Intent next) {
        startLogin(from, next);
    }

    public static void loginAndStart(Context from, Intent next) {
        startLogin(from, next);
    }

    public static void startActivityAfterLogin(Context from, Intent next) {
        startLogin(from, next);
    }

    public static void startWithLogin(Context from, Intent next) {
        startLogin(from, next);
    }

    public static void startAfterLogin(Context from, Intent next) {
        startLogin(from, next);
    }

    public static void startActivityWithLogin(Context from, Intent next) {
        startLogin(from, next);
    }

    public static void openLogin(Context from, Intent next) {
        startLogin(from, next);
    }

    /**
     * With two arguments, launch goes through the login check, unlike launch(Intent), which opens
     * the intent directly.
     */
    public static void launch(Context from, Intent next) {
        startLogin(from, next);
    }

    public static void launchLogin(Context from, Intent next) {
        startLogin(from, next);
    }

    public static void startLoginPage(Context from, Intent next) {
        startLogin(from, next);
    }
}
