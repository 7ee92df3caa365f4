/*
 * Serializable wrapper around one list of RaybuyAddressListVO. The list starts empty, and the
 * setter replaces it with whatever it is given, null included.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RaybuyLinkedAddressList implements Serializable {
	private static final long serialVersionUID = -951847989591991499L;
	private List<RaybuyAddressListVO> addressList = new ArrayList<>();

	public List<RaybuyAddressListVO> getAddressList() {
		return this.addressList;
	}

	public void setAddressList(List<RaybuyAddressListVO> addressList) {
		this.addressList = addressList;
	}
}
