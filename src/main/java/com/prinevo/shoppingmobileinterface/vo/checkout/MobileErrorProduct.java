/*
 * Identifies a product reported as an error by its pmInfoId and name, together with an int count
 * num.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;

public class MobileErrorProduct implements Serializable {

    private static final long serialVersionUID = -650752450487145777L;

    /**
     * Primitive int, so it defaults to 0, while pmInfoId is a boxed Long that stays null until
     * set.
     */
    private int num;

    private Long pmInfoId;

    private String productName;

    public int getNum() {
        return num;
    }

    public Long getPmInfoId() {
        return pmInfoId;
    }

    public String getProductName() {
        return productName;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPmInfoId(Long pmInfoId) {
        this.pmInfoId = pmInfoId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

}
