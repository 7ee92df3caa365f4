/*
 * Groups three lists of ExtendedWarrantyVo entries under separate properties. Each list is null
 * until set and is stored and returned by reference, so changes made through the list a caller
 * passed in also appear in the getter's result.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.util.List;

public class EtwInfoVo implements Serializable {

	private static final long serialVersionUID = 7608409267986721426L;

	private List<ExtendedWarrantyVo> typeAList;

	private List<ExtendedWarrantyVo> typeBList;

	private List<ExtendedWarrantyVo> typeCList;

	public List<ExtendedWarrantyVo> getTypeAList() {
		return typeAList;
	}

	public List<ExtendedWarrantyVo> getTypeBList() {
		return typeBList;
	}

	public List<ExtendedWarrantyVo> getTypeCList() {
		return typeCList;
	}

	public void setTypeAList(List<ExtendedWarrantyVo> typeAList) {
		this.typeAList = typeAList;
	}

	public void setTypeBList(List<ExtendedWarrantyVo> typeBList) {
		this.typeBList = typeBList;
	}

	public void setTypeCList(List<ExtendedWarrantyVo> typeCList) {
		this.typeCList = typeCList;
	}

}
