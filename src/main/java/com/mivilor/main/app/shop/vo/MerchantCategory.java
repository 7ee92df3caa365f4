/*
 * Serializable bean for one category node, with a plain getter and setter for each field.
 * Categories nest through subCategoryList, which holds children of the same type, so a tree can be
 * built from them. The link back to a parent is kept only as the number categoryParentId, not as
 * an object. No field has an initializer, so the wrapper fields start null and the primitive ones
 * (categoryLevel, categoryParentId, isVisible) start at zero.
 */
package com.mivilor.main.app.shop.vo;

import java.io.Serializable;
import java.util.List;

public class MerchantCategory implements Serializable {
    private static final long serialVersionUID            = 1L;
    private String            backOperatorId;
    private String            categoryCode;
    private String            categoryDescription;
    /**
     * An Integer rather than a boolean, so it can be null when unset. Unboxing it into an int
     * without a null check throws NullPointerException.
     */
    private Integer           categoryIsLeaf;
    private String            categoryKeyword;
    private int               categoryLevel;
    private String            categoryName;
    /**
     * A primitive long, so a parent never set reads as 0 and cannot be told apart from a parent
     * whose id is 0. By contrast, getId returns a Long that may be null.
     */
    private long              categoryParentId;
    private String            categorySearchName;
    private Long              forumId;
    private Long              id;
    private int               isVisible;
    private Integer           listOrder;
    private Long              merchantId;
    private Long              picId;
    private String            picUrl;
    /**
     * Not created here, so it stays null until set. Code that walks the tree must treat null the
     * same as an empty list. The setter stores the list it is given, so later changes to that list
     * show through this object.
     */
    private List<MerchantCategory> subCategoryList;


    public String getBackOperatorId() {
        return this.backOperatorId;
    }

    public String getCategoryCode() {
        return this.categoryCode;
    }

    public String getCategoryDescription() {
        return this.categoryDescription;
    }

    public Integer getCategoryIsLeaf() {
        return this.categoryIsLeaf;
    }

    public String getCategoryKeyword() {
        return this.categoryKeyword;
    }

    public int getCategoryLevel() {
        return this.categoryLevel;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public long getCategoryParentId() {
        return this.categoryParentId;
    }

    public String getCategorySearchName() {
        return this.categorySearchName;
    }

    public Long getForumId() {
        return this.forumId;
    }

    public Long getId() {
        return this.id;
    }

    public int getIsVisible() {
        return this.isVisible;
    }

    public Integer getListOrder() {
        return this.listOrder;
    }

    public Long getMerchantId() {
        return this.merchantId;
    }

    public Long getPicId() {
        return this.picId;
    }

    public String getPicUrl() {
        return this.picUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * category's children directly.
     */
    public List<MerchantCategory> getSubCategoryList() {
        return this.subCategoryList;
    }

    public void setBackOperatorId(String backOperatorId) {
        this.backOperatorId = backOperatorId;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public void setCategoryIsLeaf(Integer categoryIsLeaf) {
        this.categoryIsLeaf = categoryIsLeaf;
    }

    public void setCategoryKeyword(String categoryKeyword) {
        this.categoryKeyword = categoryKeyword;
    }

    public void setCategoryLevel(int categoryLevel) {
        this.categoryLevel = categoryLevel;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryParentId(long categoryParentId) {
        this.categoryParentId = categoryParentId;
    }

    public void setCategorySearchName(String categorySearchName) {
        this.categorySearchName = categorySearchName;
    }

    public void setForumId(Long forumId) {
        this.forumId = forumId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }

    public void setListOrder(Integer listOrder) {
        this.listOrder = listOrder;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setPicId(Long picId) {
        this.picId = picId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setSubCategoryList(List<MerchantCategory> subCategoryList) {
        this.subCategoryList = subCategoryList;
    }



}
