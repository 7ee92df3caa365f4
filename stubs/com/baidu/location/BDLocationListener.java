package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's listener interface: the client calls it with each answer.
 */
public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);

    void onReceivePoi(BDLocation poiLocation);
}
