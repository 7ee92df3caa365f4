/*
 * Serializable wrapper for a single in-shop delivery fee kept as text rather than a number, with a
 * toString that prints that fee for logging.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

public class WirelessFreightInfoDto implements Serializable{
	
	private static final long serialVersionUID = 1063194821864031708L;
	
	private String inshopDeliveryFee;

	public String getInshopDeliveryFee() {
		return inshopDeliveryFee;
	}

	public void setInshopDeliveryFee(String inshopDeliveryFee) {
		this.inshopDeliveryFee = inshopDeliveryFee;
	}

	@Override
	public String toString() {
		return "WirelessFreightInfoDto [inshopDeliveryFee="
				+ inshopDeliveryFee + "]";
	}
	
}
