/*
 * Holds location data as a serializable bean: province and cell identifiers as strings, a numeric
 * block id, longitude and latitude, and a supportMerchant value. The setters store input
 * unchecked.
 */
package com.mivilor.main.app.nativecms.vo;

import java.io.Serializable;

public class RaybuyProvinceInfoVO implements Serializable {

	private static final long serialVersionUID = 3467738941016333328L;
	private String provinceId;
	private String cellId;
	private Long blockId;
	/**
	 * lng and lat are primitive doubles, so an unset object reports 0.0 rather than null, unlike
	 * blockId and supportMerchant.
	 */
	private double lng;
	private double lat;
	private Integer supportMerchant;
	
	public Long getBlockId() {
		return blockId;
	}
	public String getCellId() {
		return cellId;
	}
	public double getLat() {
		return lat;
	}
	public double getLng() {
		return lng;
	}
	public String getProvinceId() {
		return provinceId;
	}
	public Integer getSupportMerchant() {
		return supportMerchant;
	}
	public void setBlockId(Long blockId) {
		this.blockId = blockId;
	}
	public void setCellId(String cellId) {
		this.cellId = cellId;
	}
	public void setLat(double lat) {
		this.lat = lat;
	}
	public void setLng(double lng) {
		this.lng = lng;
	}
	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}
	public void setSupportMerchant(Integer supportMerchant) {
		this.supportMerchant = supportMerchant;
	}
	
}
