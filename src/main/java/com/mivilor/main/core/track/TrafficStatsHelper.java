/*
 * Builds a text report of network traffic since the last boot: device-wide mobile, Wi-Fi and total
 * bytes from TrafficStats, plus this app's own bytes. snapshot copies the counters into static
 * fields, and buildReport calls it first and then formats those fields. The app figure starts from
 * the per-uid TrafficStats counters. Those are replaced by the /proc/uid_stat tcp_rcv and tcp_snd
 * values when both files can be read. The app uid is looked up once and cached.
 */
package com.mivilor.main.core.track;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.TrafficStats;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;

public final class TrafficStatsHelper {

    /**
     * 0 means not looked up yet; it stays 0 if the package lookup fails, so the lookup is tried
     * again on the next call.
     */
    private static int uid = 0;
    private static long mobileRxBytes = 0;
    private static long mobileTxBytes = 0;
    private static long totalRxBytes = 0;
    private static long totalTxBytes = 0;
    /**
     * Received plus sent bytes for this app, or -1 when either counter is unsupported.
     */
    private static long appTrafficBytes = 0;

    public static void snapshot() {
        mobileRxBytes = TrafficStats.getMobileRxBytes();
        mobileTxBytes = TrafficStats.getMobileTxBytes();
        totalRxBytes = TrafficStats.getTotalRxBytes();
        totalTxBytes = TrafficStats.getTotalTxBytes();

        appTrafficBytes = getAppTrafficBytes();
    }

    public static String buildReport() {
        snapshot();

        // Wi-Fi is taken as total minus mobile, so traffic on any other non-mobile interface is
        // counted here too.
        long wifiRxBytes = totalRxBytes - mobileRxBytes;
        long wifiTxBytes = totalTxBytes - mobileTxBytes;
        String textReport = "";
        StringBuilder sb = new StringBuilder();
        sb.append("从最近一次开机到现在的流量统计\n");
        // Pattern 0.0# prints one or two decimals; e.g. 1572864 bytes shows as 1536KB and 1.5M.
        DecimalFormat df = new DecimalFormat("0.0#");
        // An unsupported counter (-1) shows as 0KB here, because integer division truncates toward
        // zero.
        sb.append("全局mobile接收≈").append(mobileRxBytes / 1024).append("KB, ≈").append(df.format(mobileRxBytes * 1.0f / 1024/1024)).append("M\n");
        sb.append("全局mobile发送≈").append(mobileTxBytes / 1024).append("KB, ≈").append(df.format(mobileTxBytes * 1.0f / 1024/1024)).append("M\n");
        sb.append("全局wifi接收≈").append(wifiRxBytes / 1024).append("KB, ≈").append(df.format(wifiRxBytes * 1.0f / 1024/1024)).append("M\n");
        sb.append("全局wifi发送≈").append(wifiTxBytes / 1024).append("KB, ≈").append(df.format(wifiTxBytes * 1.0f / 1024/1024)).append("M\n");
        sb.append("全局mix接收≈").append(totalRxBytes / 1024).append("KB, ≈").append(df.format(totalRxBytes * 1.0f / 1024/1024)).append("M\n");
        sb.append("全局mix发送≈").append(totalTxBytes / 1024).append("KB, ≈").append(df.format(totalTxBytes * 1.0f / 1024/1024)).append("M\n");

        // getAppTrafficBytes returns -1 when unsupported, which is the value of
        // TrafficStats.UNSUPPORTED, so this branch catches that case.
        if (appTrafficBytes == TrafficStats.UNSUPPORTED) {
            sb.append("当前app总流量：UNSUPPORTED");
        } else {
            sb.append("当前app总流量：≈").append(appTrafficBytes / 1024).append("KB, ≈").append(df.format(appTrafficBytes * 1.0f / 1024/1024)).append("M");
        }
        textReport = sb.toString();
        Logger.debug(sb);
        return textReport ;
    }

    private static int getUid() {
        if (uid == 0) {
            PackageManager pm = AppContext.context.getPackageManager();
            ApplicationInfo ai;
            try {
                // Flags 0 requests no extra package data; only the uid is read from the result.
                ai = pm.getApplicationInfo(
                        AppContext.context.getPackageName(), 0);
                uid = ai.uid;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        Logger.debug("uid", uid);
        return uid;
    }

    private static long getAppTrafficBytes() {
        long traffic = -1;

        int uid = getUid();
        long rx = android.net.TrafficStats.getUidRxBytes(uid);
        long tx = android.net.TrafficStats.getUidTxBytes(uid);

        // The /proc files are read only when TrafficStats supports both per-uid counters.
        if (rx != TrafficStats.UNSUPPORTED && tx != TrafficStats.UNSUPPORTED) {
            RandomAccessFile rafRcv = null;
            RandomAccessFile rafSnd = null;
            String rcvPath = "/proc/uid_stat/" + uid + "/tcp_rcv";
            String sndPath = "/proc/uid_stat/" + uid + "/tcp_snd";
            try {
                // If the receive value parses but reading the send value fails, rx keeps the file
                // value while tx keeps the TrafficStats value.
                rafRcv = new RandomAccessFile(rcvPath, "r");
                rafSnd = new RandomAccessFile(sndPath, "r");
                rx = Long.parseLong(rafRcv.readLine());
                tx = Long.parseLong(rafSnd.readLine());
            } catch (FileNotFoundException e) {
                // without the per-uid stat files the TrafficStats figures are kept
                Logger.debug("FileNotFoundException: " + e.getMessage());
            } catch (NumberFormatException e) {
                Logger.debug("NumberFormatException: " + e.getMessage());
                e.printStackTrace();
            } catch (IOException e) {
                Logger.debug("IOException: " + e.getMessage());
                e.printStackTrace();
            } finally {
                // Both handles are closed whether or not the reads succeeded.
                try {
                    if (rafRcv != null)
                        rafRcv.close();
                    if (rafSnd != null)
                        rafSnd.close();
                } catch (IOException e) {
                    Logger.debug("Close randomAccessFile exception: "
                            + e.getMessage());
                }
            }
        }
        // Checked again because the file values may have replaced the counters; e.g. rx 2048 and
        // tx 1024 give 3072, while a -1 read from a file also yields -1.
        if (rx != TrafficStats.UNSUPPORTED && tx != TrafficStats.UNSUPPORTED) {
            traffic = rx + tx;
        } else {
            traffic = -1;
        }

        return traffic;
    }

}
