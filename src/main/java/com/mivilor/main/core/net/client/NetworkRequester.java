package com.mivilor.main.core.net.client;

import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The requests of the newer layer by their URL (as RequestBuilder2.buildUrl gives it): a request
 * is registered while it runs and the last one of each URL is kept, so screens can cancel the
 * running calls of a URL or send the last one again; and the server's cache versions, whose change
 * empties the answer cache.
 */
public final class NetworkRequester {

    private static final String CACHE_VERSIONS_KEY = "core.cache_versions";

    private static final Map<String, List<RequestBuilder>> running = new HashMap<String, List<RequestBuilder>>();
    private static final Map<String, RequestBuilder> last = new HashMap<String, RequestBuilder>();

    private NetworkRequester() {
    }

    public static synchronized void register(String url, RequestBuilder request) {
        if (url == null || request == null) {
            return;
        }
        List<RequestBuilder> list = running.get(url);
        if (list == null) {
            list = new ArrayList<RequestBuilder>();
            running.put(url, list);
        }
        if (!list.contains(request)) {
            list.add(request);
        }
        last.put(url, request);
    }

    public static synchronized void unregister(String url, RequestBuilder request) {
        List<RequestBuilder> list = url == null ? null : running.get(url);
        if (list != null) {
            list.remove(request);
            if (list.isEmpty()) {
                running.remove(url);
            }
        }
    }

    /** Cancels every running request to the URL; their answers reach no one. */
    public static void cancel(String url) {
        List<RequestBuilder> list;
        synchronized (NetworkRequester.class) {
            List<RequestBuilder> found = url == null ? null : running.remove(url);
            list = found == null ? new ArrayList<RequestBuilder>() : found;
        }
        for (RequestBuilder request : list) {
            request.cancel();
        }
    }

    public static void cancelRequest(String url) {
        cancel(url);
    }

    /** Sends the last request to the URL again, with its parameters and callback; none, nothing. */
    public static void execute(String url) {
        RequestBuilder request;
        synchronized (NetworkRequester.class) {
            request = url == null ? null : last.get(url);
        }
        if (request != null) {
            request.execute();
        }
    }

    public static void sendRequest(String url) {
        execute(url);
    }

    /** Keeps the server's cache versions (JSON); when they differ from the kept ones, the cached answers go. */
    public static void updateCacheVersions(String versionsJson) {
        if (versionsJson == null) {
            return;
        }
        String old = DataStorage.getString(CACHE_VERSIONS_KEY, "");
        if (!versionsJson.equals(old)) {
            com.mivilor.main.core.net.cache.NetworkRequester.clear();
            DataStorage.put(CACHE_VERSIONS_KEY, versionsJson);
        }
    }
}
