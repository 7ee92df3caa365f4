/*
 * Holds one sale area of a merchant as an id and a name, with plain getters and setters and Java
 * serialization support.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;

public class MerchantSaleArea implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long, so an unset id stays null rather than 0.
     */
    private Long saleAreaId;
    private String saleAreaName;

    public Long getSaleAreaId() {
        return saleAreaId;
    }

    public String getSaleAreaName() {
        return saleAreaName;
    }

    public void setSaleAreaId(Long saleAreaId) {
        this.saleAreaId = saleAreaId;
    }

    public void setSaleAreaName(String saleAreaName) {
        this.saleAreaName = saleAreaName;
    }

}
