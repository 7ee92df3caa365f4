package com.prinevo.myyhdservice.interfaces.outputvo.address;

import java.io.Serializable;

/**
 * A receiving address of the user: the receiver, the phones and the region with its names.
 */
public class MyyhdGoodReceiverVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private String receiveName;
	private String receiverMobile;
	private String receiverPhone;
	private Long provinceId;
	private String provinceName;
	private Long cityId;
	private String cityName;
	private Long countyId;
	private String countyName;
	private String address1;

	public Long getId() {
		return id;
	}

	public String getReceiveName() {
		return receiveName;
	}

	public String getReceiverMobile() {
		return receiverMobile;
	}

	public String getReceiverPhone() {
		return receiverPhone;
	}

	public Long getProvinceId() {
		return provinceId;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public Long getCityId() {
		return cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public Long getCountyId() {
		return countyId;
	}

	public String getCountyName() {
		return countyName;
	}

	public String getAddress1() {
		return address1;
	}
}
