/*
 * Describes the calling client: trader name, app version, device code and a latitude and longitude
 * pair as boxed Doubles that read null when no position is stored.
 */
package com.prinevo.mobile.vo.bussiness;

import java.io.Serializable;

public class Trader implements Serializable {
	private static final long serialVersionUID = 1L;

	private String traderName;
	private String clientAppVersion;
	private String deviceCode;
	private Double latitude;
	private Double longitude;

	public String getTraderName() {
		return traderName;
	}

	public String getClientAppVersion() {
		return clientAppVersion;
	}

	public String getDeviceCode() {
		return deviceCode;
	}

	public Double getLatitude() {
		return latitude;
	}

	public Double getLongitude() {
		return longitude;
	}
}
