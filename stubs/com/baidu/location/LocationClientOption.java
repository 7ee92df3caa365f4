package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's LocationClientOption: holds the options the app sets; the
 * stand-in client reads only the coordinate type.
 */
public class LocationClientOption {

    String coorType;

    public void setPriority(int priority) {
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setAddrType(String addrType) {
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
    }

    public void disableCache(boolean disable) {
    }

    public void setPoiNumber(int number) {
    }

    public void setPoiDistance(float distance) {
    }

    public void setPoiExtraInfo(boolean extraInfo) {
    }

    public void setServiceName(String name) {
    }
}
