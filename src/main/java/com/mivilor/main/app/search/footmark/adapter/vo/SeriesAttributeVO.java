package com.mivilor.main.app.search.footmark.adapter.vo;

import java.io.Serializable;

/**
 * An attribute id and attribute value id pair.
 */
public class SeriesAttributeVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long attributeId;
	private Long attributeValueId;

	/**
	 * Two instances are equal only when both ids are equal. Both ids of the argument must be
	 * non-null, or the comparison throws.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof SeriesAttributeVO) {
			SeriesAttributeVO item = (SeriesAttributeVO) obj;
			if (item.getAttributeId().equals(this.getAttributeId())
					&& item.getAttributeValueId().equals(
							this.getAttributeValueId())) {
				return true;
			}
		}
		return false;
	}
	public Long getAttributeId() {
		return attributeId;
	}

	public Long getAttributeValueId() {
		return attributeValueId;
	}

	public void setAttributeId(Long attributeId) {
		this.attributeId = attributeId;
	}

	public void setAttributeValueId(Long attributeValueId) {
		this.attributeValueId = attributeValueId;
	}
}
