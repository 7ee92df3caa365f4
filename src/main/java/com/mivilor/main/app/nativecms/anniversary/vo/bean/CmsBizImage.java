/*
 * Holds one image record of a module: its ids, parent link, image and target link, design and
 * configured sizes, and sort weight. All numeric fields are boxed, so any of them may be null when
 * unset, and the accessors pass values through with no checks. The parentId field lets records
 * refer to one another, but nothing here resolves or validates that reference.
 */
package com.mivilor.main.app.nativecms.anniversary.vo.bean;

import java.io.Serializable;

/**
 * 图片模板表(CmsBizImage)实体类
 */

public class CmsBizImage implements Serializable {

    /**
     * 分类Ids
     */
    private String categroyIds;
    /**
     * 页面标识
     */
    private String columnCode;
    /**
     * 模块主键
     */
    private Long columnId;
    /**
     * 主键
     */
    private Long id;
    /**
     * img
     */
    private String img;
    /**
     * 跳转地址
     */
    private String link;
    /**
     * 设计图原始高度
     */
    private Integer originalHeight;
    /**
     * 设计图原始宽度
     */
    private Integer originalWidth;
    /**
     * 父id
     */
    private Long parentId;
    /**
     * 备注
     */
    private String remark;

    /**
     * 设置的高度
     */
    private Integer setupHeight;
    /**
     * 设置的宽度
     */
    private Integer setupWidth;
    /**
     * 顺序
     */
    private Integer weight;

    /**
     * Fixed serialization id; changing it makes earlier serialized images fail to deserialize.
     */
    private static final long serialVersionUID = 4669384776625825907L;

    public String getCategroyIds() {
        return categroyIds;
    }

    public String getColumnCode() {
        return columnCode;
    }

    public Long getColumnId() {
        return columnId;
    }

    public Long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }

    /**
     * May be null, so callers that unbox it must check first. With both sizes set, a float ratio
     * such as 750f / 1334 gives about 0.562, whereas integer division gives 0.
     */
    public Integer getOriginalHeight() {
        return originalHeight;
    }

    public Integer getOriginalWidth() {
        return originalWidth;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getSetupHeight() {
        return setupHeight;
    }

    public Integer getSetupWidth() {
        return setupWidth;
    }

    /**
     * Boxed sort key that may be null; a comparator that unboxes it throws NullPointerException on
     * any unset weight.
     */
    public Integer getWeight() {
        return weight;
    }

    public void setCategroyIds(String categroyIds) {
        this.categroyIds = categroyIds;
    }

    public void setColumnCode(String columnCode) {
        this.columnCode = columnCode;
    }

    public void setColumnId(Long columnId) {
        this.columnId = columnId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setOriginalHeight(Integer originalHeight) {
        this.originalHeight = originalHeight;
    }

    public void setOriginalWidth(Integer originalWidth) {
        this.originalWidth = originalWidth;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSetupHeight(Integer setupHeight) {
        this.setupHeight = setupHeight;
    }

    public void setSetupWidth(Integer setupWidth) {
        this.setupWidth = setupWidth;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
