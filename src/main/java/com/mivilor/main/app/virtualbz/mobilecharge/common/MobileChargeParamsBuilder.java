/*
 * Builds parameter maps for three requests: province query, mobile query and charge order. Each
 * call returns a new mutable HashMap. Values go in as given, and a null argument becomes a null
 * entry. The receiver must expect exactly these key strings.
 */
package com.mivilor.main.app.virtualbz.mobilecharge.common;

import java.util.HashMap;

/**
 * 话费充值参数构造类
 */
public final class MobileChargeParamsBuilder {

  /**
   * provinceId is autoboxed to a Long, while every other value is a String.
   */
  public static HashMap<String,Object> buildProvinceQueryParams(long provinceId,
        String chargePlatformType,String location,String isp) {
    HashMap<String, Object> params = new HashMap<String, Object>();
    params.put("provinceId", provinceId);
    params.put("chargePlatformType", chargePlatformType);
    params.put("location", location);
    params.put("isp", isp);
    return params;
  }

  public static HashMap<String,Object> buildMobileQueryParams(String mobile) {
    HashMap<String, Object> params = new HashMap<String, Object>();
    params.put("mobile", mobile);
    return params;
  }

  public static HashMap<String,Object> buildChargeOrderParams(String chargePlatformType,
        String chargeMoney,String isp,String location,String mobile,String isGroupOn) {
    HashMap<String, Object> params = new HashMap<String, Object>();
    params.put("chargePlatformType", chargePlatformType);
    params.put("chargeMoney", chargeMoney);
    params.put("isp", isp);
    params.put("location", location);
    params.put("mobile", mobile);
    // The flag is passed as text rather than a boolean, so the receiver decides how to read it.
    params.put("isGroupOn", isGroupOn);
    return params;
  }

}
