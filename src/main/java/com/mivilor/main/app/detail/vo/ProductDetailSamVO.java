/*
 * Carries a single int flag, isSamMember, for product detail data. The flag reads as 0 until it is
 * set.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;

/**
 * sam data
 */
public class ProductDetailSamVO implements Serializable {

    private int isSamMember;

    public int getIsSamMember() {
        return isSamMember;
    }

    public void setIsSamMember(int isSamMember) {
        this.isSamMember = isSamMember;
    }
}
