/*
 * Serializable holder of a charge platform type, carrier (isp) and location; isp and location
 * start as empty strings rather than null, and the platform type defaults to 0.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import java.io.Serializable;

public class MobileInfo implements Serializable{

	private static final long serialVersionUID = 728445956073332633L;
	
	private int chargePlatformType;
	
	private String isp = "";
	
	private String location = "";

	public int getChargePlatformType() {
		return chargePlatformType;
	}

	public String getIsp() {
		return isp;
	}

	public String getLocation() {
		return location;
	}

	public void setChargePlatformType(int chargePlatformType) {
		this.chargePlatformType = chargePlatformType;
	}

	public void setIsp(String isp) {
		this.isp = isp;
	}

	public void setLocation(String location) {
		this.location = location;
	}

}
