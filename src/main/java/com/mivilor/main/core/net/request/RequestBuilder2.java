package com.mivilor.main.core.net.request;

import android.os.Handler;
import android.os.Message;

import java.lang.reflect.Type;
import java.util.Map;

import com.mivilor.main.core.datastorage.location.CoreSettings;

/**
 * A request of the newer layer under the name some screens hold it by, with the names they build
 * it by; and the full URL of a call: a path goes to the configured server
 * ({@link CoreSettings#getHost()}); a full URL stays as it is, unless it names the interface
 * server by its own name (INTERFACE_SERVER_NAMES): that server is the configured one.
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

    /**
     * The names under which the code writes full addresses of the interface server (the older
     * layer's interfaceHost, which the settings' server list sets), and of the customer-service
     * chat's server (webim), which the same setting names.
     */
    private static final String[] INTERFACE_SERVER_NAMES = {"interface.m.shop.example", "interface.shop.example",
            "webim.store.example", "webim.shop.example"};

    public static String buildUrl(String path) {
        if (path == null) {
            path = "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            String rest = path.substring(path.indexOf("://") + 3);
            for (String name : INTERFACE_SERVER_NAMES) {
                if (rest.equals(name) || rest.startsWith(name + "/") || rest.startsWith(name + "?")) {
                    return buildUrl(rest.substring(name.length()));
                }
            }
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
