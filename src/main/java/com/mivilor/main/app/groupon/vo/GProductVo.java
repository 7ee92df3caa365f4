/*
 * Holds two Double prices, maketPrice and price, both null until set, with plain accessors.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

public class GProductVo implements Serializable {

	private static final long serialVersionUID = -7427871193149253964L;
	private Double maketPrice = null;	
    private Double price = null;
   
    public Double getMaketPrice() {
        return maketPrice;
    }

    public Double getPrice() {
        return price;
    }

    public void setMaketPrice(Double maketPrice) {
        this.maketPrice = maketPrice;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}
