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
     * other type is never equal. hashCode agrees with equals.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof O2OSeriesAttributeVO) {
            O2OSeriesAttributeVO vo = (O2OSeriesAttributeVO)obj;
            // Null ids are compared null-safely; two null ids count as matching.
            if(same(vo.getAttributeId(), this.getAttributeId()) && same(vo.getAttributeValueId(), this.getAttributeValueId())) {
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
