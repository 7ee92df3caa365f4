/*
 * Serializable holder for a single package's mark string, its only field; DisplayPackageGroup
 * keeps lists of these.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;

/**
 * 展示用包裹
 */
public class DisplayPackage implements Serializable {
    private static final long serialVersionUID = 1583840395312349329L;
    /**
     * 包裹标记
     */
    private String orderMark;

    public String getOrderMark() {
        return orderMark;
    }

    public void setOrderMark(String orderMark) {
        this.orderMark = orderMark;
    }
}
