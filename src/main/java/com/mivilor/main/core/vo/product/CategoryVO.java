/*
 * Describes one node of a category tree for display: its name, link, images, type, and the id of a
 * bound category. Each node can hold its child nodes as a nested list of the same type, so one
 * root object can carry a whole tree. Nothing here derives the child flag from that list, so
 * whoever fills the object must set both.
 */
package com.mivilor.main.core.vo.product;

import java.io.Serializable;
import java.util.List;

public class CategoryVO implements Serializable {

    /**
     * Changing this value stops previously serialized instances from deserializing into this
     * class.
     */
    private static final long serialVersionUID = 1905185666262766160L;

    /**
     * 频道的id
     */
    private Long id = null;

    /**
     * 显示的类别名称
     */
    private String categoryName = null;

    /**
     * 连接到该类别的URL
     */
    private String linkUrl;

    /**
     * 频道导航的b2c域名
     */
    private String advCode = null;

    /**
     * Starts as null rather than empty, so a node with no children set returns null from the
     * getter. Serializing a node also serializes every descendant in this list.
     */
    private List<CategoryVO> childCategoryVOList = null;

    /**
     * 是否有子分类
     */
    private int hasChildCategory;

    /**
     * 当前分类的小图标
     */
    private String iconPicUrl = null;

    /**
     * 当前分类的图片
     */
    private String categoryPicUrl = null;

    /**
     * 当前分类绑定的其它分类的ID
     */
    private Long boundCategoryId = null;

    /**
     * 当前分类的类型
     */
    private Integer categoryType = null;

    public String getAdvCode() {
        return advCode;
    }

    public Long getBoundCategoryId() {
        return boundCategoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryPicUrl() {
        return categoryPicUrl;
    }

    public Integer getCategoryType() {
        return categoryType;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this node's children.
     */
    public List<CategoryVO> getChildCategoryVOList() {
        return childCategoryVOList;
    }

    /**
     * Reads 0 when never set, and is kept separately from whether the child list is null or empty.
     */
    public int getHasChildCategory() {
        return hasChildCategory;
    }

    public String getIconPicUrl() {
        return iconPicUrl;
    }

    public Long getId() {
        return id;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setAdvCode(String advCode) {
        this.advCode = advCode;
    }

    public void setBoundCategoryId(Long boundCategoryId) {
        this.boundCategoryId = boundCategoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryPicUrl(String categoryPicUrl) {
        this.categoryPicUrl = categoryPicUrl;
    }

    public void setCategoryType(Integer categoryType) {
        this.categoryType = categoryType;
    }

    public void setChildCategoryVOList(List<CategoryVO> childCategoryVOList) {
        this.childCategoryVOList = childCategoryVOList;
    }

    public void setHasChildCategory(int hasChildCategory) {
        this.hasChildCategory = hasChildCategory;
    }

    public void setIconPicUrl(String iconPicUrl) {
        this.iconPicUrl = iconPicUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

}
