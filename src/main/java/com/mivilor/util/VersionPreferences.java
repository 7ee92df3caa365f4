package com.mivilor.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.util.AppUtils;

/**
 * The older screens' settings, in the shared preferences "com.mivilor.version_preferences".
 * A value put as temporary (putValue(key, value, true)) is kept under "temp." + key, read with the
 * getTemp methods and dropped with removeTemp: it carries state over a restart of the process.
 */
public final class VersionPreferences {

    public static final String PREFS_NAME = "com.mivilor.version_preferences";
    private static final String TEMP = "temp.";

    private static VersionPreferences instance;

    private VersionPreferences() {
    }

    public static synchronized VersionPreferences getInstance() {
        if (instance == null) {
            instance = new VersionPreferences();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return AppContext.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void putValue(String key, Object value) {
        putValue(key, value, false);
    }

    public void put(String key, Object value) {
        putValue(key, value, false);
    }

    public void putValue(String key, Object value, boolean temporary) {
        String k = temporary ? TEMP + key : key;
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(k);
        } else if (value instanceof Boolean) {
            editor.putBoolean(k, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(k, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(k, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(k, (Float) value);
        } else {
            editor.putString(k, String.valueOf(value));
        }
        editor.commit();
    }

    public String getString(String key, String defValue) {
        try {
            return prefs().getString(key, defValue);
        } catch (ClassCastException e) {
            return String.valueOf(prefs().getAll().get(key));
        }
    }

    public boolean getBoolean(String key, boolean defValue) {
        try {
            return prefs().getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return Boolean.parseBoolean(String.valueOf(prefs().getAll().get(key)));
        }
    }

    public int getInt(String key, int defValue) {
        return (int) getLong(key, defValue);
    }

    public long getLong(String key, long defValue) {
        Object v = prefs().getAll().get(key);
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        if (v != null) {
            try {
                return Long.parseLong(v.toString());
            } catch (NumberFormatException e) {
                return defValue;
            }
        }
        return defValue;
    }

    public String getTempString(String key, String defValue) {
        return getString(TEMP + key, defValue);
    }

    public long getTempLong(String key) {
        return getLong(TEMP + key, 0L);
    }

    public void removeTemp(String key) {
        prefs().edit().remove(TEMP + key).commit();
    }

    /** Forgets a value (the flash buy screens drop theirs once the order is placed). */
    public void b(String key) {
        prefs().edit().remove(key).commit();
    }

    public void removeValue(String key) {
        b(key);
    }

    public long a(String key, long defValue) {
        return getLong(key, defValue);
    }

    /** Keeps a flag (the order screens mark an order as changed). */
    public void a(String key, boolean value) {
        put(key, Boolean.valueOf(value));
    }

    public int getPriceDisplayMode() {
        return getShowMarketPrice();
    }

    /** Whether the market price is shown (1) or not (0), as the server's switch set it. */
    public int getShowMarketPrice() {
        return getInt("SHOW_MARKET_PRICE", 1);
    }

    public long getMarketPriceFlag() {
        return getShowMarketPrice();
    }

    public long getPriceMode() {
        return getShowMarketPrice();
    }

    /** Whether the data saved on this device was saved by this version of the app. */
    public boolean checkLocalDataVersion() {
        return AppUtils.getAppVersionName().equals(getString("APP_LOCAL_DATA_VERSION", ""));
    }
}
