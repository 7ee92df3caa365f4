/*
 * Serializable attribute value with an id, alias, name and two picture URLs. buildPicUrl derives
 * both URLs from one base image path, and compareTo orders values by alias.
 */
package com.mivilor.main.app.groupon.vo;

import android.text.TextUtils;

import java.io.Serializable;

public class AttributeValueOut implements Serializable, Comparable<AttributeValueOut> {
	private static final long serialVersionUID = 5528957206191468245L;
	private Long attributeId;
	private String attributeValueAlias;
	private Long attributeValueId;
	private String attributeValueName;
	private String picUrl;
	private String smallPicUrl;

	/**
	 * Replaces everything from the last dot on: "a/b.png" gives small "a/b_40x40.jpg" and large
	 * "a/b_450x450.jpg". A null or empty url, or one whose last dot is absent or at index 0,
	 * leaves both fields unchanged.
	 */
	public void buildPicUrl(String url) {
		if (!TextUtils.isEmpty(url)) {
			int i = url.lastIndexOf(".");
			if (i > 0) {
				this.smallPicUrl = url.substring(0, i) + "_40x40.jpg";
				this.picUrl = url.substring(0, i) + "_450x450.jpg";
			}
		}
	}

	@Override
	public int compareTo(AttributeValueOut attrValOut) {
		// Plain case-sensitive String ordering of aliases; a null alias on either side throws
		// NullPointerException.
		return this.getAttributeValueAlias().compareTo(attrValOut.getAttributeValueAlias());
	}

	public Long getAttributeId() {
		return this.attributeId;
	}

	public String getAttributeValueAlias() {
		return this.attributeValueAlias;
	}

	public Long getAttributeValueId() {
		return this.attributeValueId;
	}

	public String getAttributeValueName() {
		return this.attributeValueName;
	}

	public String getPicUrl() {
		return this.picUrl;
	}

	public String getSmallPicUrl() {
		return this.smallPicUrl;
	}

	public void setAttributeId(Long attributeId) {
		this.attributeId = attributeId;
	}

	public void setAttributeValueAlias(String attributeValueAlias) {
		this.attributeValueAlias = attributeValueAlias;
	}

	public void setAttributeValueId(Long attributeValueId) {
		this.attributeValueId = attributeValueId;
	}

	public void setAttributeValueName(String attributeValueName) {
		this.attributeValueName = attributeValueName;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setSmallPicUrl(String smallPicUrl) {
		this.smallPicUrl = smallPicUrl;
	}

}
