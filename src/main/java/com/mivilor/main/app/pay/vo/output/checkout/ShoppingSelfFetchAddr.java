/*
 * Holds one self-pickup location for checkout output: an id, name, address and phone, business
 * hours and work time, map coordinates and a service type, all set and read through plain
 * accessors with no validation.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;

public class ShoppingSelfFetchAddr implements Serializable {
	private static final long serialVersionUID = 9100187534609913692L;

	private String address;
	/**
	 * Business hours are kept as strings, so nothing here parses them or checks that the start
	 * comes before the end.
	 */
	private String bizHourEnd;
	private String bizHourStart;
	/**
	 * id and serviceType are boxed, so null can mark a value that was never set, unlike a
	 * primitive zero.
	 */
	private Long id;
	private String name;
	private String phoneNo;
	/**
	 * Latitude and longitude are strings and are never converted to numbers here.
	 */
	private String pointLat;
	private String pointLng;
	private Integer serviceType;
	private String workTime;

	public String getAddress() {
		return address;
	}

	public String getBizHourEnd() {
		return bizHourEnd;
	}

	public String getBizHourStart() {
		return bizHourStart;
	}

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public String getPointLat() {
		return pointLat;
	}

	public String getPointLng() {
		return pointLng;
	}

	public Integer getServiceType() {
		return serviceType;
	}

	public String getWorkTime() {
		return workTime;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBizHourEnd(String bizHourEnd) {
		this.bizHourEnd = bizHourEnd;
	}

	public void setBizHourStart(String bizHourStart) {
		this.bizHourStart = bizHourStart;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public void setPointLat(String pointLat) {
		this.pointLat = pointLat;
	}

	public void setPointLng(String pointLng) {
		this.pointLng = pointLng;
	}

	public void setServiceType(Integer serviceType) {
		this.serviceType = serviceType;
	}

	public void setWorkTime(String workTime) {
		this.workTime = workTime;
	}
}
