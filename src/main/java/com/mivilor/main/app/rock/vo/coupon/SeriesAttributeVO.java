package com.mivilor.main.app.rock.vo.coupon;

import java.io.Serializable;

/**
 * Serializable pair of an attribute id and an attribute value id.
 */
public class SeriesAttributeVO  implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * 属性Id
     */
    private Long attributeId;
    
    /**
     * 属性值ID
     */
    private Long attributeValueId;
    
    /**
     * Two instances are equal only when both ids match. A null id on the argument throws
     * NullPointerException. hashCode is not overridden, so equal instances can hash differently in
     * hash sets and maps.
     */
    @Override
    public boolean equals(Object obj){
        // instanceof is false for null, so equals(null) returns false.
        if(obj instanceof SeriesAttributeVO){
            SeriesAttributeVO tmp = (SeriesAttributeVO)obj;
            if(tmp.getAttributeId().equals(this.getAttributeId()) && 
                tmp.getAttributeValueId().equals(this.getAttributeValueId())){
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
