/*
 * Serializable holder for a charge platform type, a carrier string and a location string. The
 * carrier and location start as empty strings, so their getters return "" rather than null until a
 * setter stores another value.
 */
package com.mivilor.type;

import java.io.Serializable;

public class MobileInfo implements Serializable{
  private static final long serialVersionUID = 728445956073332633L;

  private int chargePlatformType; // 充值平台类型
  private String isp = "";
  private String location = "";
  public int getChargePlatformType() {
    return chargePlatformType;
  }
  public String getIsp() {
    return isp;
  }
  public String getLocation() {
    return location;
  }
  public void setChargePlatformType(int chargePlatformType) {
    this.chargePlatformType = chargePlatformType;
  }
  public void setIsp(String isp) {
    this.isp = isp;
  }
  public void setLocation(String location) {
    this.location = location;
  }
}
