/*
 * Builds and sends calls through one lazily created OkHttp client with 20-second connect and read
 * timeouts. buildRequest puts parameters in the query for GET and in a form body otherwise.
 * execute runs the call on the calling thread, and getContent or getResultString then read the
 * whole body.
 */
package com.mivilor.main.core.net.request;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends a call of the newer layer with OkHttp, in the same form as {@link ApacheHttpRequester}.
 */
public final class OkHttpRequester {

    private static OkHttpRequester instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    private OkHttpRequester() {
    }

    /**
     * Synchronized so that all threads share one instance and so one client.
     */
    public static synchronized OkHttpRequester getInstance() {
        if (instance == null) {
            instance = new OkHttpRequester();
        }
        return instance;
    }

    public static Request buildRequest(String method, String url, Map<String, Object> params, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder();
        if ("get".equalsIgnoreCase(method)) {
            // HttpUrl.get throws IllegalArgumentException for a malformed URL, so a bad URL fails
            // here before any call is made.
            HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
            if (params != null) {
                for (Map.Entry<String, Object> e : params.entrySet()) {
                    u.addQueryParameter(e.getKey(), RequestParams.toWireValue(e.getValue()));
                }
            }
            builder.url(u.build()).get();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, Object> e : params.entrySet()) {
                    form.add(e.getKey(), RequestParams.toWireValue(e.getValue()));
                }
            }
            builder.url(url).post(form.build());
        }
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                if (h.getKey() != null && h.getValue() != null) {
                    // header replaces earlier values of the same name; null names or values are
                    // skipped.
                    builder.header(h.getKey(), h.getValue());
                }
            }
        }
        return builder.build();
    }

    public Response execute(Request request) throws IOException {
        // Blocks until the response headers arrive, so it must run off the main thread; network
        // failures surface as IOException.
        return client.newCall(request).execute();
    }

    public static InputStream getContent(Response response) throws IOException {
        ResponseBody body = response == null ? null : response.body();
        // The whole body is read into memory; a null response or body gives an empty stream.
        return body == null ? new ByteArrayInputStream(new byte[0]) : new ByteArrayInputStream(body.bytes());
    }

    public static String getResultString(Response response) throws IOException {
        ResponseBody body = response == null ? null : response.body();
        // string() decodes with the response's charset, defaulting to UTF-8. A body can be read
        // only once, so getContent and this method cannot both be used on one response.
        return body == null ? "" : body.string();
    }
}
