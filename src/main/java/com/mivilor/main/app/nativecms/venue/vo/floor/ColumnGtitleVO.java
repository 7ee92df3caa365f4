/*
 * Carries the display settings of one title block: a main title and an optional subtitle, each
 * with its own link, link type and position, plus background and font colors and an attached image
 * with its position. Values are only stored and read through plain accessors with no checks, so
 * any int code or string is kept as given and unset fields stay at Java defaults, null for strings
 * and 0 for ints.
 */
package com.mivilor.main.app.nativecms.venue.vo.floor;

import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;

import java.io.Serializable;

/**
 * 标题块
 */
public class ColumnGtitleVO extends AbsColumnVO implements Serializable {

    /**
     * 标题
     */
    private String title;

    /**
     * 标题链接
     */
    private String titleLink;

    /**
     * 标题链接类型
     */
    private int titleLinkType;

    /**
     * 标题样式
     */
    private int titleType;

    /**
     * 标题位置
     */
    private int titlePosition;

    /**
     * 副标题
     */
    private String subTitle;

    /**
     * 副标题链接
     */
    private String subLink;

    /**
     * 副标题链接类型
     */
    private int subLinkType;

    /**
     * 副标题位置
     */
    private int subtitlePosition;

    /**
     * 是否有副标题
     */
    private boolean hasSubtitle;

    /**
     * 背景色
     */
    private String bgColor;

    /**
     * 字体色
     */
    private String fontColor;

    /**
     * 附加图位置
     */
    private int attachImgPosition;

    /**
     * 附加图url
     */
    private String attachImgUrl;

    /**
     * Returns 0 when never set, because the field is a primitive int.
     */
    public int getAttachImgPosition() {
        return attachImgPosition;
    }

    public String getAttachImgUrl() {
        return attachImgUrl;
    }

    /**
     * Colors are kept as raw strings with no format check and are null until set.
     */
    public String getBgColor() {
        return bgColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getSubLink() {
        return subLink;
    }

    public int getSubLinkType() {
        return subLinkType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getSubtitlePosition() {
        return subtitlePosition;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleLink() {
        return titleLink;
    }

    /**
     * Link type and position codes are plain ints, so an unset value and an explicit 0 read the
     * same.
     */
    public int getTitleLinkType() {
        return titleLinkType;
    }

    public int getTitlePosition() {
        return titlePosition;
    }

    public int getTitleType() {
        return titleType;
    }

    /**
     * The isHasSubtitle name follows the JavaBeans form for a boolean getter, so bean-based tools
     * see a property called hasSubtitle.
     */
    public boolean isHasSubtitle() {
        return hasSubtitle;
    }

    public void setAttachImgPosition(int attachImgPosition) {
        this.attachImgPosition = attachImgPosition;
    }

    public void setAttachImgUrl(String attachImgUrl) {
        this.attachImgUrl = attachImgUrl;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    /**
     * Only stores the flag; subTitle, subLink and subtitlePosition keep their values whether it is
     * true or false, and setting them does not change it.
     */
    public void setHasSubtitle(boolean hasSubtitle) {
        this.hasSubtitle = hasSubtitle;
    }

    public void setSubLink(String subLink) {
        this.subLink = subLink;
    }

    public void setSubLinkType(int subLinkType) {
        this.subLinkType = subLinkType;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSubtitlePosition(int subtitlePosition) {
        this.subtitlePosition = subtitlePosition;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleLink(String titleLink) {
        this.titleLink = titleLink;
    }

    public void setTitleLinkType(int titleLinkType) {
        this.titleLinkType = titleLinkType;
    }

    public void setTitlePosition(int titlePosition) {
        this.titlePosition = titlePosition;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }
}
