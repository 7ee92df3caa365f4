package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Describes where a merchant sells: the merchant id, a province, a city and a county, each as an
 * id and a name, plus a list of sale areas. Values are only stored and returned.
 */
public class ShoppingMerchantSaleAreaDTO implements Serializable {

	private static final long serialVersionUID = -1354543287292767310L;

	/**
	 * Boxed and null until set, while the province, city and county ids are primitive longs that
	 * read 0 when unset.
	 */
	private Long merchantId;

	private long provinceId;

	private String provinceName;

	private long cityId;

	private String cityName;

	private long countyId;

	private String countyName;

	private List<ShoppingMerchantSaleArea> areaList;

	/**
	 * Creates the list up front so getAreaList returns an empty list rather than null. setAreaList
	 * can still replace it with any list, null included.
	 */
	public ShoppingMerchantSaleAreaDTO() {
		areaList = new ArrayList<ShoppingMerchantSaleArea>();
	}

	/**
	 * Returns the held list itself, so areas added to it land in this object.
	 */
	public List<ShoppingMerchantSaleArea> getAreaList() {
		return areaList;
	}

	public long getCityId() {
		return cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public long getCountyId() {
		return countyId;
	}

	public String getCountyName() {
		return countyName;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public long getProvinceId() {
		return provinceId;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setAreaList(List<ShoppingMerchantSaleArea> areaList) {
		this.areaList = areaList;
	}

	public void setCityId(long cityId) {
		this.cityId = cityId;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setCountyId(long countyId) {
		this.countyId = countyId;
	}

	public void setCountyName(String countyName) {
		this.countyName = countyName;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setProvinceId(long provinceId) {
		this.provinceId = provinceId;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

}
