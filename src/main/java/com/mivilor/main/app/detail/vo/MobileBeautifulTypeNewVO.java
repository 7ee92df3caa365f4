/*
 * Serializable pair of a type id and its title text.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;

/**
 * 
 * 美丽说类型信息新版
 *
 */
public class MobileBeautifulTypeNewVO implements Serializable{
	private Long typeId;//美丽说主题Id
	private String Type;//美丽说主题标题
	public String getType() {
		return Type;
	}
	public Long getTypeId() {
		return typeId;
	}
	public void setType(String type) {
		// The field name is capitalised, so it differs from the parameter and needs no this.
		// prefix.
		Type = type;
	}
	public void setTypeId(Long typeId) {
		this.typeId = typeId;
	}
	
	
}
