/*
 * Holds one attribute id and attribute value id pair for a series product; SeriesProductVO turns a
 * list of these into an attribute-to-value map.
 */
package com.mivilor.main.app.flashbuy.vo;

import java.io.Serializable;

/**
 * Entity for title:系列品属性实体
 */
public class SeriesAttributeVO implements Serializable {

    private static final long serialVersionUID = -4952950709963214359L;

    /**
     * Boxed, so it is null until set, and a null id becomes a null key in that map.
     */
    private Long attributeId;

    private Long attributeValueId;

    public Long getAttributeId() {
        return this.attributeId;
    }

    public Long getAttributeValueId() {
        return this.attributeValueId;
    }

    public void setAttributeId(Long attributeId) {
        this.attributeId = attributeId;
    }

    public void setAttributeValueId(Long attributeValueId) {
        this.attributeValueId = attributeValueId;
    }

}
