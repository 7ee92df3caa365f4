/*
 * Serializable holder for one integer VIP status, read and written through its getter and setter.
 */
package com.mivilor.type;

import java.io.Serializable;

public class CheckVipStatusVO implements Serializable{

  private static final long serialVersionUID = -2066083936316566448L;


  private int vipStatus;
  public int getVipStatus() {
    return vipStatus;
  }

  public void setVipStatus(int vipStatus) {
    this.vipStatus = vipStatus;
  }
}
