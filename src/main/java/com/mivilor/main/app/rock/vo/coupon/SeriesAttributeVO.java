/*
 * Identifies one attribute choice by attribute id and attribute value id, with value-based equals
 * and hashCode over those two ids, so lists, sets and maps match instances by the ids.
 */
package com.mivilor.main.app.rock.vo.coupon;

import java.io.Serializable;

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
     * Two instances are equal only when both ids match. Null ids are compared null-safely; two
     * null ids count as matching. hashCode agrees with equals.
     */
    @Override
    public boolean equals(Object obj){
        // instanceof also accepts subclasses and is false for null, so no separate null check is
        // needed.
        if(obj instanceof SeriesAttributeVO){
            SeriesAttributeVO tmp = (SeriesAttributeVO)obj;
            if(same(tmp.getAttributeId(), this.getAttributeId()) && 
                same(tmp.getAttributeValueId(), this.getAttributeValueId())){
                    return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Null ids hash as 0, so equal instances get equal hashes even when ids are null. For
        // example, ids 2 and 5 give 31 * 2 + 5 = 67.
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

    /**
     * equals and hashCode read these mutable ids. Changing one while the instance is in a HashSet
     * or used as a HashMap key leaves the instance unfindable there.
     */
    public void setAttributeId(Long attributeId) {
        this.attributeId = attributeId;
    }

    public void setAttributeValueId(Long attributeValueId) {
        this.attributeValueId = attributeValueId;
    }

}
