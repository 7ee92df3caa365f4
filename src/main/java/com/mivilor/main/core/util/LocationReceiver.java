/*
 * Handles one location callback for a LocationFetcher. It filters the fix, converts an accepted
 * one into a LocationVO and saves its coordinates. It then stops and releases the fetcher's client
 * and delivers the result through the fetcher's pending Message. Every callback tears the client
 * down, so each request delivers at most one result.
 */
package com.mivilor.main.core.util;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.LocationVO;
import com.mivilor.main.core.storage.AppSettings;

/**
 * <p><code>LocationReceiver</code>::接收定位结果 完成本地存储和设置</p>
 */
final class LocationReceiver implements BDLocationListener {

  /**
   * Shared with LocationFetcher; this receiver nulls the fetcher's locationClient,
   * locationListener and locMsg.
   */
  final LocationFetcher fetcher;

  LocationReceiver(LocationFetcher fetcher) {
    this.fetcher = fetcher;
  }

  @Override
  public final void onReceiveLocation(BDLocation location) {
    LocationVO lv = null;
    if (location != null) {
      Logger.debug("location.mServerString", location.mServerString);
      Logger.debug("location.getAddrStr", location.getAddrStr());
      Logger.debug("location.getDistrict", location.getDistrict());
      Logger.debug("location.getAltitude", location.getAltitude());
      Logger.debug("location.getCityCode", location.getCityCode());
      Logger.debug("location.getCoorType", location.getCoorType());
      Logger.debug("location.getDerect", location.getDerect());
      Logger.debug("location.getLocType", location.getLocType());
      Logger.debug("location.getCity", location.getCity());
      Logger.debug("location.getProvince", location.getProvince());
      Logger.debug("location.getLatitude", location.getLatitude());
      Logger.debug("location.getLongitude", location.getLongitude());
      Logger.debug("location.getStreet", location.getStreet());
      Logger.debug("location.getStreetNumber", location.getStreetNumber());
      // 只接受网络和GPS定位结果，其他情况假装定位失败
      if (location.getLocType() == BDLocation.TypeNetWorkLocation
          || location.getLocType() == BDLocation.TypeGpsLocation) {
        // Accepted network or GPS fixes are still discarded when the city or province contains the
        // checked text. A null name skips its half of the test.
        if ((location.getCity() != null && location.getCity().contains("台湾"))
            || (location.getProvince() != null && location.getProvince().contains("台湾"))) {
          Logger.debug("定位到台湾", "假装定位失败");
          location = null;
        }
      } else {
        Logger.debug("非网络和GPS定位", "假装定位失败");
        location = null;
      }
    } else {
      Logger.debug("真的定位失败了");
    }
    if (location != null) {
      lv = new LocationVO();
      lv.setAddrStr(location.getAddrStr());
      lv.setDistrict(location.getDistrict());
      lv.setAltitude(location.getAltitude());
      lv.setCityCode(location.getCityCode());
      lv.setCoorType(location.getCoorType());
      lv.setDerect(location.getDerect());
      lv.setLocType(location.getLocType());
      lv.setCity(location.getCity());
      lv.setProvince(location.getProvince() != null ? location.getProvince().replace("省", "")
          .replace("市", "") : "");
      lv.setLatitude(location.getLatitude());
      lv.setLongitude(location.getLongitude());
      // The raw province name is kept here, while setProvince above removes every occurrence of
      // the two characters, so "北京市" becomes "北京"; a null province gives an empty string.
      lv.setOriginProvinceName(location.getProvince());
      lv.setStreet(location.getStreet());
      lv.setStreetNumber(location.getStreetNumber());

      // Coordinates are written as Double.toString text both to AppSettings and to
      // AppContext.getAppData().
      AppSettings.setLatitude(Double.toString(location.getLatitude()));
      AppSettings.setLongitude(Double.toString(location.getLongitude()));
      AppContext.getAppData().setLatitude(Double.toString(location.getLatitude()));
      AppContext.getAppData().setLongitude(Double.toString(location.getLongitude()));
    }

    // Runs whether or not a fix was accepted. It unregisters the listener and stops the client
    // before dropping the reference.
    if (fetcher.locationClient != null) {
      if (fetcher.locationListener != null) {
        fetcher.locationClient.unRegisterLocationListener(fetcher.locationListener);
        fetcher.locationListener = null;
      }
      if (fetcher.locationClient.isStarted()) {
        fetcher.locationClient.stop();
      }
      fetcher.locationClient = null;
    }

    // Delivers lv, which is null for a failed or discarded fix, only while requestId still equals
    // the static default. Clearing locMsg stops a second callback from resending.
    if (fetcher.requestId == LocationFetcher.defaultRequestId
        && fetcher.locMsg != null) {
      fetcher.locMsg.obj = lv;
      fetcher.locMsg.sendToTarget();
      fetcher.locMsg = null;
    }
  }

  @Override
  public final void onReceivePoi(final BDLocation poiLocation) {
    // POI results are only logged.
    Logger.debug("onReceivePoi");
  }
}
