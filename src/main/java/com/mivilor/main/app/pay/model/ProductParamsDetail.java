/*
 * Serializable data holder for one product parameter: its category, its parameter group (id and
 * name), and the parameter's own id, position within the group, name and value. Each field is read
 * and written only through its paired getter and setter, with no validation or derived values.
 */
package com.mivilor.main.app.pay.model;

import java.io.Serializable;

/**
 * 商品参数信息Dto
 */

public class ProductParamsDetail implements Serializable
{
    /**
     * Java serialization compares this fixed id with the one in a stream, so changing it makes
     * previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 2943030419619859407L;
    /** 分类编号 */
    private Long category_id;
    /** 参数组编号 */
    private int group_id;
    /** 参数组名称 */
    private String group_name;
    /** 参数编号 */
    private Long attribute_id;
    /** 在参数组的顺序 */
    private int attribute_order;
    /** 参数名 */
    private String attribute_name;
    /** 参数值 */
    private String attribute_value;
    
    public Long getAttribute_id()
    {
        return attribute_id;
    }
    public String getAttribute_name()
    {
        return attribute_name;
    }
    /**
     * Returns 0 when never set, because the field is a primitive int, unlike the Long ids, which
     * stay null.
     */
    public int getAttribute_order()
    {
        return attribute_order;
    }
    public String getAttribute_value()
    {
        return attribute_value;
    }
    public Long getCategory_id()
    {
        return category_id;
    }
    /**
     * Like attribute_order, this primitive defaults to 0 rather than null.
     */
    public int getGroup_id()
    {
        return group_id;
    }
    public String getGroup_name()
    {
        return group_name;
    }
    /**
     * The setters store what they are given unchecked, so null is accepted for every Long and
     * String field.
     */
    public void setAttribute_id(Long attribute_id)
    {
        this.attribute_id = attribute_id;
    }
    public void setAttribute_name(String attribute_name)
    {
        this.attribute_name = attribute_name;
    }
    public void setAttribute_order(int attribute_order)
    {
        this.attribute_order = attribute_order;
    }
    public void setAttribute_value(String attribute_value)
    {
        this.attribute_value = attribute_value;
    }
    public void setCategory_id(Long category_id)
    {
        this.category_id = category_id;
    }
    public void setGroup_id(int group_id)
    {
        this.group_id = group_id;
    }
    public void setGroup_name(String group_name)
    {
        this.group_name = group_name;
    }

}
