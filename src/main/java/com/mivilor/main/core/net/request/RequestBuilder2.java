package com.mivilor.main.core.net.request;

import com.mivilor.main.core.datastorage.location.CoreSettings;

/**
 * Makes the full URL of a call of the newer layer: a path goes to the configured server
 * ({@link CoreSettings#getHost()}); a full URL stays as it is.
 */
public final class RequestBuilder2 {

    private RequestBuilder2() {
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
