/*
 * Serializable bean for one second-level advertisement entry. It pairs an image with where the
 * entry leads, either by an id and type or by web and native URLs, plus a page and a position. No
 * method does more than get or set one field.
 */
package com.mivilor.main.app.flashbuy.vo;

import java.io.Serializable;

/**
 * 自定义首页二级风吹
 */
public class FlashBuyAdvTwoVO  implements Serializable{
    /**
     * Fixed stream version id: keep it stable so that serialized copies still load after fields
     * are added.
     */
    private static final long serialVersionUID = 440707523664262131L;
    /**
     * All fields are wrappers that start null, so a consumer must handle a missing id, type or
     * position before unboxing it.
     */
    private Long appUrlId; //关联动作id
    private Integer appUrlType; //关联动作type
    private String h5Url; //首页是静态地址 其他都是动态地址
    private String nativeUrl; //android跳native页面
    private Long pageId; //页面id
    private Integer pageType; //页面类型
    private String picUrl; //商城广告图地址
    private Integer position; //位置
    public Long getAppUrlId() {
        return appUrlId;
    }
    public Integer getAppUrlType() {
        return appUrlType;
    }
    public String getH5Url() {
        return h5Url;
    }
    public String getNativeUrl() {
        return nativeUrl;
    }
    public Long getPageId() {
        return pageId;
    }
    public Integer getPageType() {
        return pageType;
    }
    public String getPicUrl() {
        return picUrl;
    }
    public Integer getPosition() {
        return position;
    }
    public void setAppUrlId(Long appUrlId) {
        this.appUrlId = appUrlId;
    }
    public void setAppUrlType(Integer appUrlType) {
        this.appUrlType = appUrlType;
    }
    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }
    public void setNativeUrl(String nativeUrl) {
        this.nativeUrl = nativeUrl;
    }
    public void setPageId(Long pageId) {
        this.pageId = pageId;
    }
    public void setPageType(Integer pageType) {
        this.pageType = pageType;
    }
    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
    public void setPosition(Integer position) {
        this.position = position;
    }
}
