package com.mivilor.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.google.gson.Gson;
import com.mivilor.main.ServerConfig;

/**
 * <p/>
 * 设备信息管理器
 */
public class DeviceInfo {

    /**
     * Lazily created on the first getInstance call. The static getters read info directly, so
     * calling them before getInstance throws NullPointerException.
     */
    private static DeviceInfo instance = null;
    private static ItemInfo info = null;

    /**
     * Values are captured once. Later changes such as screen rotation are not reflected.
     */
    private DeviceInfo() {
        ItemInfo item = new ItemInfo();
        Context context = ServerConfig.getApp();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // OS Info
        item.type = Build.VERSION.SDK_INT;
        item.title = Build.VERSION.RELEASE;

        // Product Info
        item.subtitle = Build.BRAND;
        item.url = Build.MODEL;

        // Network Info
        WifiInfo wifiInfo = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();

        // MAC, subscriber ID and line number are stored only when non-empty; otherwise the field
        // keeps its default. The device ID is stored as returned, possibly null.
        if (!TextUtils.isEmpty(wifiInfo.getMacAddress())) {
            item.shopName = (wifiInfo.getMacAddress());
        }

        item.imageUrl = tm.getDeviceId();

        if (!TextUtils.isEmpty(tm.getSubscriberId())) {
            item.description = (tm.getSubscriberId());
        }
        if (!TextUtils.isEmpty(tm.getLine1Number())) {
            item.tag = tm.getLine1Number();
        }

        // Screen Info
        DisplayMetrics display = context.getResources().getDisplayMetrics();

        item.price = (display.density);
        item.stock = (display.widthPixels);
        item.sold = (display.heightPixels);
        item.rating = (display.xdpi);
        item.discount = (display.ydpi);

        // Converts pixels to dp and rounds to nearest: 1080 px at density 2.75 gives 392.7 + 0.5,
        // truncated to 393.
        item.count = (int) (item.stock / item.price + 0.5f);
        item.limit = (int) (item.sold / item.price + 0.5f);

        // App Info
        try {
            // If the app's own package lookup fails, status and code keep their defaults.
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (!TextUtils.isEmpty(pi.versionName)) {
                item.status = (pi.versionName);
            }
            item.code = (pi.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        info = item;
    }

    public static DeviceInfo getInstance() {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    /** Captures the device's values (once); the static getters read them afterwards. */
    public static void init() {
        getInstance();
    }

    /** The phone's model, as the web pages' cookie names it. */
    public static String getPhoneType() {
        return getModel();
    }

    /**
     * The SDK version of the software currently running on this hardware device. This value never changes while a
     * device is booted, but it may increase when the hardware manufacturer provides an OTA update.
     * <p/>
     * Value is android.os.Build.VERSION_CODES for build codes. A value of 1 indicates version 1.0, a value of 2
     * indicates 1.1, and so on.
     */
    public static int getSdkInt() {
        return info.type;
    }

    /**
     * The brand (e.g., carrier) the software is customized for, if any.
     */
    public static String getBrand() {
        return info.subtitle;
    }

    /**
     * The end-user-visible name for the end product.
     */
    public static String getModel() {
        return info.url;
    }

    public static int getScreenHeight() {
        return info.sold;
    }

    public static int getScreenWidth() {
        return info.stock;
    }

    public static float getDensity() {
        return info.price;
    }

    /** The screen's scale (its density: pixels per dp). */
    public static float getScreenScale() {
        return getDensity();
    }

    public static int getScreenHeightDp() {
        return info.limit;
    }

    public static int getScreenWidthDp() {
        return info.count;
    }

    public static int getVersionCode() {
        return info.code;
    }

    @Override
    public String toString() {
        return JsonFormatter.formatJson(new Gson().toJson(info), "  ");
    }
}
