/*
 * Static helpers for the data tunnel. They turn a Bundle into RPC key/value params, log
 * download-meta requests and responses, parse timestamps with a fallback to the current time,
 * create folders on external storage, inspect an APK or installed package for a ResMeta, and hash
 * a file with MD5. buildParams, getApkIcon, isInstalled and md5sum are synchronized on the class,
 * so calls to any of them wait for each other.
 */
package com.alipay.mobile.datatunnel.ext;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;

import com.alipay.mobile.datatunnel.ext.res.ResMeta;
import com.alipay.mobileapp.biz.rpc.datatunnel.ext.vo.DownloadMetaRequest;
import com.alipay.mobileapp.biz.rpc.datatunnel.ext.vo.DownloadMetaResponse;
import com.alipay.mobileapp.biz.rpc.datatunnel.ext.vo.MapConstructor;
import com.download.log.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 通用工具类
 *
 */
public class AlipayDataTunnelUtil {
    private static final String TAG                   = "AlipayDataTunnel/Util";
    /**
     * Base folder under the external storage root; every path from getExternalStoragePath is
     * created inside it.
     */
    private final static String EXT_DATATUNNEL_PATH   = "ExtDataTunnel";

    /**
     * Makes one MapConstructor per Bundle key, in keySet order. Values come from getString, so a
     * value that is not a String becomes null. An empty Bundle gives an empty list.
     */
    public synchronized static List<MapConstructor> buildParams(Bundle bundle) {
        List<MapConstructor> params = new ArrayList<MapConstructor>();
        MapConstructor temp;
        for (String key : bundle.keySet()) {
            temp = new MapConstructor();
            temp.setKey(key);
            temp.setValue(bundle.getString(key));
            params.add(temp);
        }
        return params;
    }

    /**
     * 输出DownloadMetaRequest的信息
     *
     * @param request
     */
    public static void debug(final DownloadMetaRequest request) {
        LogUtil.info(TAG, "================getDownloadMeta request : ============");
        // A null request is logged as an error and the closing banner is skipped; the response
        // overload below works the same way.
        if (request == null) {
            LogUtil.error(TAG, "request: " + request);
        } else {
            LogUtil.debug(TAG, request.toString());
            LogUtil.info(TAG, "======================================================");
        }
    }

    /**
     * 输出DownloadMetaResponse的信息
     *
     * @param response
     */
    public static void debug(DownloadMetaResponse response) {
        LogUtil.info(TAG, "================getDownloadMeta response : ============");
        if (response == null) {
            LogUtil.error(TAG, "response: " + response);
        } else {
            LogUtil.debug(TAG, response.toString());
            LogUtil.info(TAG, "======================================================");
        }
    }

    /**
     * 获取指定安装包的应用图标
     *
     * @param context
     * @param resMeta
     * @return resourceID,不一定能拿到，可能为0
     */
    public synchronized static int getApkIcon(Context context, ResMeta resMeta) {
        // Reads the archive at the ResMeta's last local path. When the file is missing or not a
        // parseable package, getPackageArchiveInfo yields null and the method returns 0.
        String filePath = resMeta.getLastLocalPath();
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = pm.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
        if (packageInfo == null || packageInfo.applicationInfo == null) {
            return 0;
        }
        // This is the icon resource id declared inside that archive, and 0 when the archive
        // declares none.
        return packageInfo.applicationInfo.icon;
    }

    /**
     * 获取时间，异常则取当前时间
     *
     * @param dateStr
     * @return
     */
    public static Date getDate(String dateStr) {
        Date date = null;
        try {
            // The pattern is year-month-day, a space, then 24-hour time with seconds, read in the
            // default time zone. Text after a matching prefix is ignored. Null or non-matching
            // text throws, and the catch substitutes the current time, so callers cannot tell bad
            // input from "now".
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.error(TAG, "解析时间异常，就用当前时间！");
            date = new Date(System.currentTimeMillis());
        }
        return date;
    }

    /**
     * 获取时间，异常则取当前时间
     *
     * @param dateStr
     * @return
     */
    public static long getTime(String dateStr) {
        long time = 0;
        try {
            // Same parsing as getDate but returns epoch milliseconds; on failure it returns
            // System.currentTimeMillis() rather than 0.
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateStr).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.error(TAG, "解析时间异常，就用当前时间！");
            time = System.currentTimeMillis();
        }
        return time;
    }

    /**
     * 获取外部存储特定的子目录,没有就建
     *
     * @param subpath
     * @return
     */
    public static String getExternalStoragePath(String subpath) {
        // Builds <external storage>/ExtDataTunnel/<subpath>, creating one level at a time since
        // mkdir makes no parents. Returns null when storage is not mounted, the base cannot be
        // created or a path part exists as a file.
        String filesPath = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            filesPath = new StringBuilder(Environment.getExternalStorageDirectory().getPath())
                    .append(File.separatorChar).append(EXT_DATATUNNEL_PATH).toString();
            File file = new File(filesPath); // 创建目录
            if (!file.exists() && !file.mkdir()) {
                LogUtil.error(TAG, "fail to creat " + subpath + " dir:" + filesPath);
                return null;
            } else if (!file.isDirectory()) {
                LogUtil.error(TAG, subpath + " dir exist,but not directory:" + filesPath);
                return null;
            } else {
                // The subpath is appended only after the base is confirmed to be a directory.
                // mkdir creates one level only, so a subpath with separators needs its parents to
                // exist already.
                filesPath = new StringBuilder(filesPath).append(File.separatorChar).append(subpath).toString();
                file = new File(filesPath); // 创建目录
                if (!file.exists() && !file.mkdir()) {
                    LogUtil.error(TAG, "fail to creat " + subpath + " dir:" + filesPath);
                } else if (!file.isDirectory()) {
                    LogUtil.error(TAG, subpath + " dir exist,but not directory:" + filesPath);
                    return null;
                }
            }

        }
        return filesPath;
    }

    /**
     * 指定ResMeta是否已经安装：按名称判断
     *
     * @param context
     * @param resMeta
     * @return
     */
    public static synchronized boolean isInstalled(Context context, ResMeta resMeta) {

        boolean isInstalled = false;
        // The ResMeta name is treated as an Android package name.
        String packageName = resMeta.getName();
        try {
            // If the package manager does not know the name it throws NameNotFoundException, which
            // leaves the result false.
            ApplicationInfo pi = context.getPackageManager().getApplicationInfo(packageName, 0);
            isInstalled = pi != null;
        } catch (PackageManager.NameNotFoundException e) {
            // 完全没安装
        }
        return isInstalled;
    }

    /**
     * 对文件进行md5加密，返回加密后的字符串
     *
     * @param file
     * @return 当发生异常时返回null
     */
    public static synchronized String md5sum(File file) {
        // Stays null when any exception occurs, for example a missing file or an unavailable MD5
        // digest, so null means "no checksum".
        String md5sumStr = null;
        // 缓冲大小
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        // 需要读取的内容长度
        int read = 0;
        InputStream is = null;
        try {
            is = new FileInputStream(file);
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // Reads 1024-byte chunks until read returns -1 and feeds each chunk's byte count to
            // the digest, so a short last chunk is hashed exactly. An empty file yields the MD5 of
            // no bytes.
            while ((read = is.read(buffer)) > 0) {
                // 把buffer缓冲的字节的指定数据更新给摘要
                messageDigest.update(buffer, 0, read);
            }
            byte[] digest = messageDigest.digest();
            // The 16 digest bytes are turned into a hex string by AlipayHexStringUtil.
            md5sumStr = AlipayHexStringUtil.byteArrayToHexString(digest);
        } catch (Exception e) {
            LogUtil.error(TAG, "exception when md5");
            e.printStackTrace();
        } finally {
            // The stream is closed on both the success and the failure path; a close error is only
            // printed and does not change the returned value.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return md5sumStr;
    }

    public static void versionInfo() {
    }
}
