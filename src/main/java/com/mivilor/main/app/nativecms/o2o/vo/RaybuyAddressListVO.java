/*
 * A plain serializable bean for one nearby address. Name, district and address each have a getter
 * and setter, with no checks on any of them.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;

/**
 * 定位附近的一个地址：名称、所在区和详细地址
 */
public class RaybuyAddressListVO implements Serializable {
	/**
	 * A fixed serial version keeps serialized copies readable as long as the fields stay the same.
	 */
	private static final long serialVersionUID = 1L;
	private String name;
	private String district;
	private String address;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
