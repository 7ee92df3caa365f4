/*
 * One attribute selection as an attribute id and value id pair, both boxed, settable and null
 * until set.
 */
package com.prinevo.mobile.vo.groupon;

import java.io.Serializable;

public class SeriesAttributeVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long attributeId;
	private Long attributeValueId;

	public Long getAttributeId() {
		return attributeId;
	}

	public void setAttributeId(Long attributeId) {
		this.attributeId = attributeId;
	}

	public Long getAttributeValueId() {
		return attributeValueId;
	}

	public void setAttributeValueId(Long attributeValueId) {
		this.attributeValueId = attributeValueId;
	}
}
