/*
 * Serializable node in a category tree: each O2OCategoryVO holds an id and a categoryId, a
 * parentId and a childrens list of further nodes, plus display data such as name, icon and link
 * URLs, int flags, a show type and vistualCategoryType. The tree is recorded twice, by parentId
 * values and by nested childrens lists, and nothing here keeps the two consistent.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.util.List;

public class O2OCategoryVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * categoryId and id are separate longs with no link enforced; both read 0 when unset, so an
     * unset id looks the same as an id of 0.
     */
    private long categoryId;
    /**
     * Null until set, so code walking the tree checks for null as well as empty; serializing a
     * node writes its whole subtree with it.
     */
    private List<O2OCategoryVO> childrens;
    private String goodnessDesc;
    private String iconPicUrl;
    private long id;
    /**
     * isGoodness, isHighLight, isHot and isNew are ints rather than booleans, defaulting to 0;
     * this class assigns no meaning to particular values.
     */
    private int isGoodness;
    private int isHighLight;
    private int isHot;
    private int isNew;
    private String name;
    private long parentId;
    private int showType;
    private String url;
    private int vistualCategoryType;

    /**
     * 三级分类是否有图
     */
    private boolean hasPicforLvThree = false;

    public long getCategoryId() {
        return categoryId;
    }

    public List<O2OCategoryVO> getChildrens() {
        return childrens;
    }

    public String getGoodnessDesc() {
        return goodnessDesc;
    }

    public boolean getHasPicforLvThree() {
        return hasPicforLvThree;
    }

    public String getIconPicUrl() {
        return iconPicUrl;
    }

    public long getId() {
        return id;
    }

    public int getIsGoodness() {
        return isGoodness;
    }

    public int getIsHighLight() {
        return isHighLight;
    }

    public int getIsHot() {
        return isHot;
    }

    public int getIsNew() {
        return isNew;
    }

    public String getName() {
        return name;
    }

    public long getParentId() {
        return parentId;
    }

    public int getShowType() {
        return showType;
    }

    public String getUrl() {
        return url;
    }

    public int getVistualCategoryType() {
        return vistualCategoryType;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setChildrens(List<O2OCategoryVO> childrens) {
        this.childrens = childrens;
    }

    public void setGoodnessDesc(String goodnessDesc) {
        this.goodnessDesc = goodnessDesc;
    }

    public void setHasPicforLvThree(boolean hasPicforLvThree) {
        this.hasPicforLvThree = hasPicforLvThree;
    }

    public void setIconPicUrl(String iconPicUrl) {
        this.iconPicUrl = iconPicUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsGoodness(int isGoodness) {
        this.isGoodness = isGoodness;
    }

    public void setIsHighLight(int isHighLight) {
        this.isHighLight = isHighLight;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVistualCategoryType(int vistualCategoryType) {
        this.vistualCategoryType = vistualCategoryType;
    }
}
