/*
 * Serializable record of one product parameter. It holds the attribute's id, name, value and
 * order, the category id, and the id and name of the group the attribute belongs to. The accessors
 * keep the underscored field names as spelled.
 */
package com.mivilor.main.app.cart.vo;

import java.io.Serializable;

/*商品参数详情*/
public class ProductParamsDetail implements Serializable {
    private static final long serialVersionUID = 2943030419619859407L;
    /**
     * The attribute and category ids are boxed Longs that stay null until set. attribute_order and
     * group_id are ints that default to 0, so an unset value cannot be told apart from 0.
     */
    private Long attribute_id;
    private String attribute_name;
    private int attribute_order;
    private String attribute_value;
    private Long category_id;
    private int group_id;
    private String group_name;

    public Long getAttribute_id() {
        return attribute_id;
    }

    public String getAttribute_name() {
        return attribute_name;
    }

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
