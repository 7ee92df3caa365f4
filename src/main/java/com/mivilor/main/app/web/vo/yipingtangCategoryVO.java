/*
 * A serializable bean for one category, with an id, name, creation time, weight, sub count and
 * hint and delete flags, and only plain accessors. It declares no serialVersionUID, so Java
 * derives one from the class shape, and adding or renaming a field changes that value.
 */
package com.mivilor.main.app.web.vo;

import java.io.Serializable;

/**
 * 一品堂 -> 分类
 */
public class yipingtangCategoryVO implements Serializable {

    /**
     * The Integer fields can be null when unset, while createTme is a primitive long that defaults
     * to 0.
     */
    private Integer id;
    private String name;
    private long createTme;
    private Integer weight;
    private Integer subNum;
    private Integer isHint;
    private Integer isDelete;

    public long getCreateTme() {
        return createTme;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public Integer getIsHint() {
        return isHint;
    }

    public String getName() {
        return name;
    }

    public Integer getSubNum() {
        return subNum;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setCreateTme(long createTme) {
        this.createTme = createTme;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsHint(Integer isHint) {
        this.isHint = isHint;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubNum(Integer subNum) {
        this.subNum = subNum;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

}
