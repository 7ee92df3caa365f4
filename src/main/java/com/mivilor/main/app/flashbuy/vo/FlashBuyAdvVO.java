/*
 * Serializable bean for one entry of the flash-buy home page advertisements. It holds an image, a
 * title and content, a numbered index, and where a tap leads, given as a source id and type or as
 * a link URL. It holds values only: nothing here orders entries by index or checks that the source
 * fields agree.
 */
package com.mivilor.main.app.flashbuy.vo;

import java.io.Serializable;

/**
 * 秒杀首页Adv
 */
public class FlashBuyAdvVO implements Serializable {

    private static final long serialVersionUID = -8140513093582590454L;

    private Long advSourceId;//跳转到商品或专题的ID
    private Integer advSourceType;//跳转到哪里的类型商品或专题
    private String displayContent;//刊头内容
    private String displayTitle;//活动标题
    private String imageUrl;//图片URL地址
    /**
     * index is a boxed Integer, so sorting entries by it needs a null-safe comparator if any entry
     * leaves it unset.
     */
    private Integer index; //编号

    /**
     * linkUrl and name have no defaults or checks, and both stay null until set.
     */
    private String linkUrl;
    private String name;

    public Long getAdvSourceId() {
        return advSourceId;
    }

    public Integer getAdvSourceType() {
        return advSourceType;
    }

    public String getDisplayContent() {
        return displayContent;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getIndex() {
        return index;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getName() {
        return name;
    }

    public void setAdvSourceId(Long advSourceId) {
        this.advSourceId = advSourceId;
    }

    public void setAdvSourceType(Integer advSourceType) {
        this.advSourceType = advSourceType;
    }

    public void setDisplayContent(String displayContent) {
        this.displayContent = displayContent;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setName(String name) {
        this.name = name;
    }
}
