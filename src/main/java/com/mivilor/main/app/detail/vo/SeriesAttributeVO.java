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
	 * Two instances are equal only when both attribute id and value id are equal. Either id being
	 * null on the argument throws NullPointerException. hashCode is not overridden, so hash-based
	 * collections may treat equal instances as different.
	 */
	@Override
	public boolean equals(Object paramObject) {
		if(paramObject instanceof SeriesAttributeVO){
			SeriesAttributeVO seriesAttributeVO = (SeriesAttributeVO)paramObject;
			if(seriesAttributeVO.getAttributeId().equals(this.getAttributeId())&&seriesAttributeVO.getAttributeValueId().equals(this.getAttributeValueId())){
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
