/*
 * Wraps a single integer status in a serializable object; an unset status reads as 0.
 */
package com.mivilor.main.app.virtualbz.mobilecharge.common;

import java.io.Serializable;

public class CheckVipStatusVO implements Serializable {
    private static final long serialVersionUID = -2066083936316566448L;
    private int vipStatus;

    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

}
