package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

public class SeriesAttributeVO implements Serializable {

    private static final long serialVersionUID = -8906854271072040203L;
    private Long attributeId;
    private Long attributeValueId;

    /**
     * Equal only when both attributeId and attributeValueId match. A null argument or any other
     * type gives false.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj instanceof SeriesAttributeVO) {

            SeriesAttributeVO s = (SeriesAttributeVO) obj;

            // The argument's ids are dereferenced first. A null id on the argument throws
            // NullPointerException, while a null id on this object just compares unequal.
            if (s.getAttributeId().equals(this.getAttributeId()) && s.getAttributeValueId().equals(this.getAttributeValueId())) return true;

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
