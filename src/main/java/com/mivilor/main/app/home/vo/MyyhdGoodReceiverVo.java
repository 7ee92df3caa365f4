package com.mivilor.main.app.home.vo;

/**
 * A saved receiver (delivery address) under the name the province switch imports; it is the
 * myyhdservice receiver, with the region names and address line that the switch shows.
 */
public class MyyhdGoodReceiverVo extends com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo {
	private static final long serialVersionUID = 1L;

	private String provinceName;
	private String cityName;
	private String countyName;
	private String address1;

	public String getProvinceName() {
		return provinceName;
	}

	public String getCityName() {
		return cityName;
	}

	public String getCountyName() {
		return countyName;
	}

	public String getAddress1() {
		return address1;
	}
}
