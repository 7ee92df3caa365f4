/*
 * Input describing a goods receiver for a user: user id, receiver name, street address, region
 * ids, mobile and phone, and the invoking source.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.address;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import java.io.Serializable;

public class MyyhdGoodReceiverInputVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long endUserId;
	private String goodReceiverName;
	private String address1;
	/**
	 * Region ids are boxed Long, so any of province, city or county may be null.
	 */
	private Long provinceId;
	private Long cityId;
	private Long countyId;
	private String mobile;
	private String phone;
	/**
	 * The invoking source travels with the address as an InvokerSource value.
	 */
	private InvokerSource invokerSource;

	public Long getEndUserId() {
		return endUserId;
	}

	public String getGoodReceiverName() {
		return goodReceiverName;
	}

	public String getAddress1() {
		return address1;
	}

	public Long getProvinceId() {
		return provinceId;
	}

	public Long getCityId() {
		return cityId;
	}

	public Long getCountyId() {
		return countyId;
	}

	public String getMobile() {
		return mobile;
	}

	public String getPhone() {
		return phone;
	}

	public InvokerSource getInvokerSource() {
		return invokerSource;
	}
}
