/*
 * Answers each device query with a fixed empty string, zero, false, empty sensor list or new empty
 * JSON object, and never reads the Context it is given; prepare does nothing, and getBatteryInfo
 * alone returns stored state: the public batteryInfo object, or a new empty JSONObject while that
 * field is null.
 */
package com.norvenor.track.util;

import android.content.Context;
import android.hardware.Sensor;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the JMA tracking SDK's DeviceUtil (the device facts it reports). It reads no device
 * identity: identifiers and facts answer empty, 0 or false, and the info objects are empty; the
 * battery fields are those BatteryReceiver stores.
 */
public class DeviceUtil {

    public static String technology;
    public static JSONObject batteryInfo;

    public static void prepare(Context context) {
    }

    public static String getJdKey(Context context) { return ""; }
    public static String getUuid(Context context) { return ""; }
    public static String getClientVersion(Context context) { return ""; }
    public static String getVersionName(Context context) { return ""; }
    public static int getVersionCode(Context context) { return 0; }
    public static String getScreenSize(Context context) { return ""; }
    public static boolean hasFrontCamera() { return false; }
    public static boolean hasRearCamera() { return false; }
    public static boolean hasCameraFlash(Context context) { return false; }
    public static boolean hasSdCard() { return false; }
    public static boolean isQemuDriverExist() { return false; }
    public static boolean isPipeExist() { return false; }
    public static boolean isRooted() { return false; }
    public static boolean isMultiTouchSupported(Context context) { return false; }
    public static boolean isHeadphoneAttached(Context context) { return false; }
    public static String getSdCid() { return ""; }
    public static long getTotalDiskSpace(Context context) { return 0L; }
    public static long getFreeDiskSpace(Context context) { return 0L; }
    public static long getMemorySize(Context context) { return 0L; }
    public static String getWifiMac() { return ""; }
    public static String getBluetoothMac() { return ""; }
    public static String getImei(Context context) { return ""; }
    public static String getImsi(Context context) { return ""; }
    public static String getMaxCpuFrequency() { return ""; }
    public static String getMinCpuFrequency() { return ""; }
    public static String getCpuFrequency() { return ""; }
    public static String getCpuType() { return ""; }
    public static int getPhysicalCpuCount() { return 0; }
    public static String getCarrierName(Context context) { return ""; }
    public static String getPhoneNumber(Context context) { return ""; }
    public static String getSimSerialNumber(Context context) { return ""; }
    public static String getMobileCountryCode(Context context) { return ""; }
    public static String getMobileNetworkCode(Context context) { return ""; }
    public static String getIsoCountryCode(Context context) { return ""; }
    public static String getIpAddress() { return ""; }
    public static String getBuildInfo() { return ""; }

    public static List<Sensor> getSensorList(Context context) {
        return new ArrayList<Sensor>();
    }

    public static JSONObject getNetworkInfo(Context context) { return new JSONObject(); }
    public static JSONObject getProcessInfo(Context context) { return new JSONObject(); }
    public static JSONObject getAppInfo(Context context) { return new JSONObject(); }

    public static JSONObject getBatteryInfo() {
        return batteryInfo == null ? new JSONObject() : batteryInfo;
    }
}
