/*
 * Holds one value of a product attribute: the owning attribute id, the value's own id, name and
 * alias, and three image address strings. All seven fields start null. There is no validation or
 * equals override, so two instances with the same ids are still unequal under Object's identity
 * equals.
 */
package com.mivilor.main.app.rock.vo.coupon;

import java.io.Serializable;

public class AttributeValueVO implements Serializable{

    /**
     * The explicit serialVersionUID keeps serialized forms readable after compatible field
     * changes; a field missing from the stream comes back null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 属性Id
     */
    private Long attributeId;
    
    /**
     * 属性图片地址
     */
    private String attributePicUrl;
    
    /**
     * 属性值别名
     */
    private String attributeValueAlias;
    
    /**
     * 属性值ID
     */
    private Long attributeValueId;
    
    /**
     * 属性值名称
     */
    private String attributeValueName;
    
    /**
     * 图片URL
     */
    private String picUrl;
    
    /**
     * 小图片URL
     */
    private String smallPicUrl;

    public Long getAttributeId() {
        return attributeId;
    }

    /**
     * This address is separate from picUrl and smallPicUrl; the three are set independently and
     * none is filled from another.
     */
    public String getAttributePicUrl() {
        return attributePicUrl;
    }

    public String getAttributeValueAlias() {
        return attributeValueAlias;
    }

    public Long getAttributeValueId() {
        return attributeValueId;
    }

    public String getAttributeValueName() {
        return attributeValueName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getSmallPicUrl() {
        return smallPicUrl;
    }

    public void setAttributeId(Long attributeId) {
        this.attributeId = attributeId;
    }

    public void setAttributePicUrl(String attributePicUrl) {
        this.attributePicUrl = attributePicUrl;
    }

    public void setAttributeValueAlias(String attributeValueAlias) {
        this.attributeValueAlias = attributeValueAlias;
    }

    public void setAttributeValueId(Long attributeValueId) {
        this.attributeValueId = attributeValueId;
    }

    public void setAttributeValueName(String attributeValueName) {
        this.attributeValueName = attributeValueName;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setSmallPicUrl(String smallPicUrl) {
        this.smallPicUrl = smallPicUrl;
    }

}
