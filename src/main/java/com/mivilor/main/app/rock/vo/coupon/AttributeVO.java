/*
 * Describes one product attribute by id, name and type, together with its list of AttributeValueVO
 * values. The list starts as an empty ArrayList, so its getter returns non-null unless the setter
 * was given null. The getter returns the live list, so adding to it changes this object.
 */
package com.mivilor.main.app.rock.vo.coupon;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AttributeVO implements Serializable {
    
    private static final long serialVersionUID = 7483953388415816736L;
    
    /**
     * A boxed Long, so an unset id reads as null rather than 0.
     */
    private Long attributeId;
    
    /**
     * 属性名称
     */
    private String attributeName;
    
    /**
     * 属性类型
     */
    private Long attributeType;
    
    /**
     * 属性值列表
     */
    private List<AttributeValueVO> attributeValueVOList = new ArrayList<AttributeValueVO>();

    public Long getAttributeId() {
        return attributeId;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public Long getAttributeType() {
        return attributeType;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<AttributeValueVO> getAttributeValueVOList() {
        return attributeValueVOList;
    }

    public void setAttributeId(Long attributeId) {
        this.attributeId = attributeId;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public void setAttributeType(Long attributeType) {
        this.attributeType = attributeType;
    }

    public void setAttributeValueVOList(
            List<AttributeValueVO> attributeValueVOList) {
        this.attributeValueVOList = attributeValueVOList;
    }

}
