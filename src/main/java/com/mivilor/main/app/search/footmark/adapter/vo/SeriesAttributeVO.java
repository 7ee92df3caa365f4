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
	 * Two instances are equal only when both ids are equal. Null ids are compared null-safely;
	 * two null ids count as matching. hashCode agrees with equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof SeriesAttributeVO) {
			SeriesAttributeVO item = (SeriesAttributeVO) obj;
			if (same(item.getAttributeId(), this.getAttributeId())
					&& same(item.getAttributeValueId(),
							this.getAttributeValueId())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h = attributeId == null ? 0 : attributeId.hashCode();
		return 31 * h + (attributeValueId == null ? 0 : attributeValueId.hashCode());
	}

	private static boolean same(Long a, Long b) {
		return a == null ? b == null : a.equals(b);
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
