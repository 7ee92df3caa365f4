/*
 * Keeps a static in-memory map of Serializable values and mirrors it into one SharedPreferences
 * file, each value Java-serialized and Base64-encoded as a string. Every read and write first
 * calls prefs(), which reloads the map from the file the first time AppContext.context is set or
 * changes; before that, values live only in memory. put is the single write path that remove and
 * the aliases go through. The typed getters convert what get returns and fall back to the default
 * when the value is absent or mismatched.
 */
package com.mivilor.main.core.datastorage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.mivilor.main.core.app.AppContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's key/value store. Values are held in memory and written through to the app's shared
 * preferences (each value serialized), so they survive a restart. Putting null removes the key.
 */
public class DataStorage {

    private static final String PREFS_NAME = "com.mivilor.datastorage";

    /**
     * Concurrent, so threads can read and write without locking; prefs() clears and refills it
     * when the context changes.
     */
    private static final Map<String, Serializable> values = new ConcurrentHashMap<String, Serializable>();

    private static SharedPreferences prefs;
    private static Context prefsContext;

    protected DataStorage() {
    }

    /** The preferences of the current application (read into memory when it changes). */
    private static synchronized SharedPreferences prefs() {
        // Compares by reference, so only a different Context object triggers a reload. The reload
        // drops values that were put before any context was set.
        if (AppContext.context != null && AppContext.context != prefsContext) {
            prefsContext = AppContext.context;
            values.clear();
            prefs = AppContext.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
                // Stored entries that fail to decode are skipped rather than loaded.
                Serializable v = decode(String.valueOf(e.getValue()));
                if (v != null) {
                    values.put(e.getKey(), v);
                }
            }
        }
        return prefs;
    }

    private static String encode(Serializable value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            // NO_WRAP keeps the text on one line, matching the flag decode uses.
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    private static Serializable decode(String text) {
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            try {
                return (Serializable) in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static void put(String key, Object value) {
        if (key == null) {
            return;
        }
        SharedPreferences p = prefs();
        if (value == null) {
            values.remove(key);
            if (p != null) {
                p.edit().remove(key).apply();
            }
            return;
        }
        // Values that are not Serializable are kept as their String.valueOf text, so they read
        // back only as strings.
        Serializable v = value instanceof Serializable ? (Serializable) value : String.valueOf(value);
        values.put(key, v);
        if (p != null) {
            String text = encode(v);
            // When serialization fails, encode returns null and the value stays in memory only,
            // lost on the next reload.
            if (text != null) {
                p.edit().putString(key, text).apply();
            }
        }
    }

    public static void putValue(String key, Object value) {
        put(key, value);
    }

    public static void storedValue(String key, Object value) {
        put(key, value);
    }

    public static void save(String key, Object value) {
        put(key, value);
    }

    public static void setValue(String key, Object value) {
        put(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public static void remove(String key) {
        put(key, null);
    }

    public static Serializable get(String key) {
        prefs();
        return key == null ? null : values.get(key);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        Serializable v = get(key);
        if (v == null) {
            return defaultValue;
        }
        // A stored value of another type yields the default: after put("n", "5"), get("n", 0)
        // returns 0 because an Integer default rejects a String, while getInt("n", 0) parses it to
        // 5.
        if (defaultValue != null && !defaultValue.getClass().isInstance(v)) {
            return defaultValue;
        }
        return (T) v;
    }

    public static String getValue(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        Serializable v = get(key);
        // Any stored type is rendered with String.valueOf; for example, Boolean true becomes
        // "true".
        return v == null ? defaultValue : String.valueOf(v);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        Serializable v = get(key);
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        if (v instanceof String) {
            // parseBoolean ignores case and gives false for any other text, so a stored "yes"
            // reads as false rather than the default.
            return Boolean.parseBoolean((String) v);
        }
        return defaultValue;
    }

    public static long getLong(String key, long defaultValue) {
        Serializable v = get(key);
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        if (v instanceof String) {
            try {
                return Long.parseLong((String) v);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public static int getInt(String key, int defaultValue) {
        // Narrowing cast: a stored long outside int range wraps, so 4294967297 becomes 1.
        return (int) getLong(key, defaultValue);
    }
}
