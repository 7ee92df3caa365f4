/*
 * Serializable holder for dxx data: a creation date kept as text, a price, a jump URL, an
 * otherEcommercial text, and an int difference.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;

public class DetailDxxVo implements Serializable {

    /**
     * The date is a plain String; no parsing or format check happens here.
     */
    private String dxxCreateDate;
    /**
     * Boxed Double, null until set; unboxing it before then throws.
     */
    private Double dxxPrice;
    private String dxxJumpUrl;
    private String otherEcommercial;
    /**
     * Primitive int, so it defaults to 0 and can never be null, unlike the other fields.
     */
    private int difference;

    @SuppressWarnings("UnusedDeclaration")
    public int getDifference() {
        return difference;
    }

    @SuppressWarnings("UnusedDeclaration")
    public String getDxxCreateDate() {
        return dxxCreateDate;
    }

    /**
     * dxx url
     */
    @SuppressWarnings("UnusedDeclaration")
    public String getDxxJumpUrl() {
        return dxxJumpUrl;
    }

    @SuppressWarnings("UnusedDeclaration")
    public Double getDxxPrice() {
        return dxxPrice;
    }

    @SuppressWarnings("UnusedDeclaration")
    public String getOtherEcommercial() {
        return otherEcommercial;
    }

    @SuppressWarnings("UnusedDeclaration")
    public void setDifference(int difference) {
        this.difference = difference;
    }

    @SuppressWarnings("UnusedDeclaration")
    public void setDxxCreateDate(String dxxCreateDate) {
        this.dxxCreateDate = dxxCreateDate;
    }

    /**
     * dxx url
     */
    @SuppressWarnings("UnusedDeclaration")
    public void setDxxJumpUrl(String dxxJumpUrl) {
        this.dxxJumpUrl = dxxJumpUrl;
    }

    @SuppressWarnings("UnusedDeclaration")
    public void setDxxPrice(Double dxxPrice) {
        this.dxxPrice = dxxPrice;
    }

    @SuppressWarnings("UnusedDeclaration")
    public void setOtherEcommercial(String otherEcommercial) {
        this.otherEcommercial = otherEcommercial;
    }
}
