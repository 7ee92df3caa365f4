package com.mivilor.main.app.detail.vo;

import java.io.Serializable;

/**
 * 系列商品属性
 */
public class SeriesAttributeVO implements Serializable {
	private static final long serialVersionUID = 1L;
	// 属性id
	private Long attributeId;
	// 属性值id
	private Long attributeValueId;
	/**
	 * Two instances are equal only when both attribute id and value id are equal. Null ids are
	 * compared null-safely; two null ids count as matching. hashCode agrees with equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof SeriesAttributeVO){
			SeriesAttributeVO seriesAttributeVO = (SeriesAttributeVO)obj;
			if(same(seriesAttributeVO.getAttributeId(), this.getAttributeId())&&same(seriesAttributeVO.getAttributeValueId(), this.getAttributeValueId())){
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
