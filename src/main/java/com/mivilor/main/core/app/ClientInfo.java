/*
 * Holds the device and build details sent to the server, written as JSON through the shared Gson
 * in toString. The screen fields are transient, as are the inherited width and height, so Gson and
 * Java serialization both skip them. Only the string fields reach the JSON. Every string starts as
 * "" rather than null, and clientSystem and traderName keep fixed values because they have no
 * setters.
 */
package com.mivilor.main.core.app;

import com.mivilor.main.core.datastorage.DataHelper;

import java.io.Serializable;

/**
 * What the app tells the server about the device and the build: device code, union key (channel),
 * versions, network type, location and screen. Sent with each request as JSON ({@link #toString}).
 */
public class ClientInfo extends DeviceInfo implements Serializable {

    /**
     * Kept fixed so that serialized copies stay readable while the field set stays compatible.
     */
    private static final long serialVersionUID = 1L;

    private String clientSystem = "android";
    private String clientVersion = "";
    private String clientAppVersion = "";
    private String deviceCode = "";
    private String unionKey = "";
    private String nettype = "";
    private String latitude = "";
    private String longitude = "";
    private String traderName = "androidSystem";
    private String abtest = "";
    /**
     * The transient screen values are for local layout use only and never go into the JSON.
     */
    public transient int screenWidth;
    public transient int screenHeight;
    public transient float screenDensity;
    public transient int headerHeight;

    public String getClientSystem() {
        return clientSystem;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public String getClientAppVersion() {
        return clientAppVersion;
    }

    public void setClientAppVersion(String clientAppVersion) {
        this.clientAppVersion = clientAppVersion;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getUnionKey() {
        return unionKey;
    }

    public void setUnionKey(String unionKey) {
        this.unionKey = unionKey;
    }

    public String getNettype() {
        return nettype;
    }

    public void setNettype(String nettype) {
        this.nettype = nettype;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getTraderName() {
        return traderName;
    }

    public String getAbtest() {
        return abtest;
    }

    public void setAbtest(String abtest) {
        this.abtest = abtest;
    }

    @Override
    public String toString() {
        // Gson writes every non-transient field, including strings left as "". By default it drops
        // only nulls, so a setter given null removes that key from the output.
        return DataHelper.gson.toJson(this);
    }
}
