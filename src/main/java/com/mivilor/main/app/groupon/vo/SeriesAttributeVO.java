/*
 * Value object naming one attribute choice by an attribute id and an attribute value id, with
 * equality and hashing built on both ids so instances work as set elements, map keys or list
 * lookups.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

public class SeriesAttributeVO implements Serializable {

    private static final long serialVersionUID = -8906854271072040203L;
    private Long attributeId;
    private Long attributeValueId;

    /**
     * Matches only another SeriesAttributeVO, or a subclass, whose two ids both match; a null
     * argument or any other type falls through to false.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj instanceof SeriesAttributeVO) {

            SeriesAttributeVO s = (SeriesAttributeVO) obj;

            // Null ids are compared null-safely; two null ids count as matching.
            if (same(s.getAttributeId(), this.getAttributeId()) && same(s.getAttributeValueId(), this.getAttributeValueId())) return true;

        }

        return false;
    }

    @Override
    public int hashCode() {
        // The hash combines both ids in the same way that equals compares them, and a null id
        // counts as 0; for example, ids 5 and 7 give 31*5+7 = 162.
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
