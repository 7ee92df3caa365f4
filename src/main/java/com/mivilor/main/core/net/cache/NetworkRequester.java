package com.mivilor.main.core.net.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The newer layer's answer cache: an answer of a call with a cache time is kept (in memory) under
 * the call's method, URL, parameters and server environment, and given back until that time has
 * passed.
 */
public final class NetworkRequester {

    private static final int MAX_ENTRIES = 200;

    private static final class Entry {
        final String value;
        final long storedAt;

        Entry(String value, long storedAt) {
            this.value = value;
            this.storedAt = storedAt;
        }
    }

    private static final Map<String, Entry> cache = new LinkedHashMap<String, Entry>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Entry> eldest) {
            return size() > MAX_ENTRIES;
        }
    };

    private NetworkRequester() {
    }

    private static String key(String method, String url, String params, String environment) {
        return method + ' ' + url + ' ' + params + ' ' + environment;
    }

    /** The cached answer, or null when there is none younger than cacheTime ms. */
    public static synchronized String getCache(String method, String url, String params, String environment, long cacheTime) {
        String k = key(method, url, params, environment);
        Entry e = cache.get(k);
        if (e == null) {
            return null;
        }
        if (System.currentTimeMillis() - e.storedAt > cacheTime) {
            cache.remove(k);
            return null;
        }
        return e.value;
    }

    public static synchronized void putCache(String method, String url, String params, String environment, long cacheTime, String value) {
        if (cacheTime <= 0 || value == null) {
            return;
        }
        cache.put(key(method, url, params, environment), new Entry(value, System.currentTimeMillis()));
    }

    public static synchronized void clear() {
        cache.clear();
    }
}
