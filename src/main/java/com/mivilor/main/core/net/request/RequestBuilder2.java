package com.mivilor.main.core.net.request;

import android.os.Handler;
import android.os.Message;

import java.lang.reflect.Type;
import java.util.Map;

import com.mivilor.main.core.datastorage.location.CoreSettings;

/**
 * A request of the newer layer under the name some screens hold it by, with the names they build
 * it by; and the full URL of a call: a path goes to the configured server
 * ({@link CoreSettings#getHost()}); a full URL stays as it is.
 */
public abstract class RequestBuilder2 extends RequestBuilder {

    protected RequestBuilder2() {
    }

    public RequestBuilder applyParam(String url, Map<String, ?> params, Type type) {
        return setRequest(url, params, type);
    }

    public RequestBuilder setCallBack(Handler handler, int what) {
        return setCallback(handler, what);
    }

    public RequestBuilder setCallBackMessage(Message msg) {
        return setCallbackMessage(msg);
    }

    public static String buildUrl(String path) {
        if (path == null) {
            path = "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String host = CoreSettings.getHost();
        if (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return host + (path.startsWith("/") ? path : "/" + path);
    }

    public static String build(String path) {
        return buildUrl(path);
    }

    public static String forPath(String path) {
        return buildUrl(path);
    }

    public static String buildKey(String path) {
        return buildUrl(path);
    }
}
