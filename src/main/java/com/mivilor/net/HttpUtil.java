package com.mivilor.net;

import android.net.Uri;

import com.mivilor.main.ServerConfig;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.request.ApacheHttpRequester;

import org.apache.http.HttpResponse;

import java.util.HashMap;

/**
 * Plain HTTP of the older screens. Log messages go to the configured interface server (the path
 * of the address the caller names, on {@link ServerConfig#interfaceHost}), as the form field
 * "message".
 */
public final class HttpUtil {

    private static final int TIMEOUT = 20000;

    private HttpUtil() {
    }

    static String onConfiguredServer(String url) {
        Uri uri = Uri.parse(url);
        String host = ServerConfig.interfaceHost;
        String base = host.startsWith("http://") || host.startsWith("https://") ? host : "http://" + host;
        String path = uri.getEncodedPath() == null ? "" : uri.getEncodedPath();
        String query = uri.getEncodedQuery() == null ? "" : "?" + uri.getEncodedQuery();
        return base + path + query;
    }

    /** Posts the message; the server's status, or -1 when it could not be sent. */
    public static int postMessage(String url, String message) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("message", message);
        try {
            HttpResponse response = ApacheHttpRequester.execute(
                    ApacheHttpRequester.buildRequest("post", onConfiguredServer(url), params, null, TIMEOUT), TIMEOUT);
            return response.getStatusLine().getStatusCode();
        } catch (Exception e) {
            Logger.error("postMessage", url, e);
            return -1;
        }
    }

    public static String getResponseString(HttpResponse response) {
        return ApacheHttpRequester.decode(ApacheHttpRequester.readStream(ApacheHttpRequester.getContent(response)));
    }
}
