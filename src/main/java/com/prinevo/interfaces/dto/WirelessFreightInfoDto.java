/*
 * Holds a single fee value as a String, with a getter, a setter and toString.
 */
package com.prinevo.interfaces.dto;

public class WirelessFreightInfoDto {

	/**
	 * 自提运费
	 */
	private String inshopDeliveryFee;


	/**
	 * Stores the text as given; no number parsing or format check happens here.
	 */
	public void setInshopDeliveryFee(String inshopDeliveryFee) {
		this.inshopDeliveryFee = inshopDeliveryFee;
	}

	public String getInshopDeliveryFee() {
		return inshopDeliveryFee;
	}

	@Override
	public String toString() {
		return "WirelessFreightInfoDto [inshopDeliveryFee=" + inshopDeliveryFee + "]";
	}
	
}
