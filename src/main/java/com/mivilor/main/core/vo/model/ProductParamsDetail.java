/*
 * Holds one product attribute for a product's detail view: its id, name and value, a sort order,
 * the owning category, and the attribute group id and name. It is a plain serializable bean whose
 * fields are set and read only through the accessors, with no validation.
 */
package com.mivilor.main.core.vo.model;

import java.io.Serializable;

/**
 * 商品详情的参数
 */
public class ProductParamsDetail implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 2943030419619859407L;

    //属性ID
    private Long attribute_id;
    //属性名称
    private String attribute_name;
    //属性值
    private String attribute_value;
    //排序号
    private int attribute_order;
    //分类ID
    private Long category_id;
    //属性分组ID
    private int group_id;
    //属性分组名称
    private String group_name;

    /**
     * Property names follow the underscore field names, so renaming a field or accessor changes
     * the bean property name that any reflection-based mapper sees.
     */
    public Long getAttribute_id() {
		return attribute_id;
	}

	public String getAttribute_name() {
		return attribute_name;
	}

	/**
	 * Unset order and group id read as 0 because they are primitives, while an unset attribute id
	 * or category id reads as null.
	 */
	public int getAttribute_order() {
		return attribute_order;
	}

	public String getAttribute_value() {
		return attribute_value;
	}

	public Long getCategory_id() {
		return category_id;
	}

	public int getGroup_id() {
		return group_id;
	}

	public String getGroup_name() {
		return group_name;
	}

	public void setAttribute_id(Long attribute_id) {
		this.attribute_id = attribute_id;
	}

	public void setAttribute_name(String attribute_name) {
		this.attribute_name = attribute_name;
	}

	public void setAttribute_order(int attribute_order) {
		this.attribute_order = attribute_order;
	}

	public void setAttribute_value(String attribute_value) {
		this.attribute_value = attribute_value;
	}

	public void setCategory_id(Long category_id) {
		this.category_id = category_id;
	}

	public void setGroup_id(int group_id) {
		this.group_id = group_id;
	}

	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}

}
