/*
 * Stores the display settings of a title column on top of whatever AbsColumnVO holds. These are a
 * main title and an optional subtitle, each with its own text, link, int link type and int
 * position, plus background and font colors, an optional attached image with a position, and an
 * int title type. Each accessor reads or writes exactly one field. No setter validates a value or
 * relates fields to each other, so hasSubtitle and hasAttachImg are not tied to whether subTitle
 * or attachImgUrl is set.
 */
package com.mivilor.main.app.nativecms.babel.vo.floor;

import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;

import java.io.Serializable;

public class ColumnGtitleVO extends AbsColumnVO implements Serializable {

    /**
     * The int positions and types default to 0, so a value that was never set reads the same as an
     * explicit 0.
     */
    private int attachImgPosition;
    private String attachImgUrl;
    private String bgColor;
    private String fontColor;
    /**
     * Both flags start false. Their getters use the isHasX form, so JavaBeans introspection
     * reports the properties as hasAttachImg and hasSubtitle.
     */
    private boolean hasAttachImg;
    private boolean hasSubtitle;
    /**
     * subLink and subLinkType, like titleLink and titleLinkType, are stored side by side. Nothing
     * checks that the type matches the link or that the link is non-null.
     */
    private String subLink;
    private int subLinkType;
    private String subTitle;
    private int subTitlePosition;
    private String title;
    private String titleLink;
    private int titleLinkType;
    private int titlePosition;
    private int titleType;


    public int getAttachImgPosition() {
        return attachImgPosition;
    }

    public String getAttachImgUrl() {
        return attachImgUrl;
    }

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

    public int getSubTitlePosition() {
        return subTitlePosition;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleLink() {
        return titleLink;
    }

    public int getTitleLinkType() {
        return titleLinkType;
    }

    public int getTitlePosition() {
        return titlePosition;
    }

    public int getTitleType() {
        return titleType;
    }

    public boolean isHasAttachImg() {
        return hasAttachImg;
    }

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

    public void setHasAttachImg(boolean hasAttachImg) {
        this.hasAttachImg = hasAttachImg;
    }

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

    public void setSubTitlePosition(int subTitlePosition) {
        this.subTitlePosition = subTitlePosition;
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
