/*
 * Reads this app's own package metadata for the push client. Three getters fetch the push host,
 * port and app id from manifest meta-data through readMetaData; when a key is absent they show a
 * long toast and return null. The other two return the package name or version name, and fall back
 * to "0" when the package lookup fails.
 */
package com.weltetia.jdpush.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

public final class AppInfo {
    
    public static int parseVersionNumber(String versionName) {
        int version = 0;
        try {
            // Dots are removed and the rest is parsed, so "1.2.3" gives 123. Any leftover
            // non-digit, or a number too big for int, gives 0 through the caught exception, while
            // a null versionName throws NullPointerException.
            version = Integer.parseInt(versionName.replaceAll("\\.", ""));
        } catch (NumberFormatException e) {
        }
        return version;
    }

    /**
     * 从AndroidManifest中获取信息
     */
    private static Object readMetaData(Context context, String metaKey) {
        Bundle metaData = null;
        Object value = null;

        // Returns null when the package is not found, the app has no meta-data bundle, or the key
        // is missing.
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (null != ai) {
                metaData = ai.metaData;
            }
            if (null != metaData) {
                value = metaData.get(metaKey);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return value;

    }

    public static String getPushPort(Context context) {
        Object port = readMetaData(context, "JDPUSH_PORT");
        if (port == null) {
            Toast.makeText(context, "没有配置云推送Port，请检查Manifest配置项", Toast.LENGTH_LONG).show();
            return null;
        } else {
            // toString turns non-string meta-data, such as a number declared in the manifest, into
            // text.
            return port.toString();
        }
    }

    public static String getPushHost(Context context) {
        Object host = readMetaData(context, "JDPUSH_HOST");
        if (host == null) {
            Toast.makeText(context, "没有配置云推送Hosts，请检查Manifest配置项", Toast.LENGTH_LONG).show();
            return null;
        } else {
            return host.toString();
        }
    }

    public static String getPushAppId(Context context) {
        Object appid = readMetaData(context, "JDPUSH_APPID");
        if (appid == null) {
            Toast.makeText(context, "没有配置云推送AppID，请检查Manifest配置项", Toast.LENGTH_LONG).show();
            return null;
        } else {
            return appid.toString();
        }
    }
    
    /**
     * 获取当前应用的包名称
     */
    public static String getPackageName(Context context) {
        // Default returned when the package lookup fails.
        String packageName = "0";
        PackageManager packageManager = context.getPackageManager();
        try {
            packageName = packageManager.getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageName;
    }

    public static String getVersionName(Context context) {
        String versionName = "0";
        PackageManager packageManager = context.getPackageManager();
        try {
            versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

}
