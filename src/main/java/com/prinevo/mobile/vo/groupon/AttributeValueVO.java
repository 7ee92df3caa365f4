/*
 * One selectable attribute value: an attribute id, the value's own id, a display alias and a small
 * picture URL; the same two id fields appear in SeriesAttributeVO.
 */
package com.prinevo.mobile.vo.groupon;

import java.io.Serializable;

public class AttributeValueVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long attributeId;
	private Long attributeValueId;
	private String attributeValueAlias;
	private String smallPicUrl;

	public Long getAttributeId() {
		return attributeId;
	}

	public Long getAttributeValueId() {
		return attributeValueId;
	}

	public String getAttributeValueAlias() {
		return attributeValueAlias;
	}

	public String getSmallPicUrl() {
		return smallPicUrl;
	}
}
