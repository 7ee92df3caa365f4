package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;

/**
 * 系列属性
 *
 */
public class O2OSeriesAttributeVO implements Serializable{

    private Long attributeId; //系列的attributeId
    private Long attributeValueId; //系列的attributeValueId

    /**
     * Two objects are equal when both attributeId and attributeValueId match; an object of any
     * other type is never equal.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof O2OSeriesAttributeVO) {
            O2OSeriesAttributeVO vo = (O2OSeriesAttributeVO)obj;
            // Calls equals on the other object's ids, so both ids of that object must be non-null
            // here.
            if(vo.getAttributeId().equals(this.getAttributeId()) && vo.getAttributeValueId().equals(this.getAttributeValueId())) {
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
