/*
 * A read-only holder for a native page's title and its share title, text, image and link. There
 * are no setters, so only reflective filling sets these fields, and unset ones read as null.
 */
package com.mivilor.main.app.nativecms.venue.vo.entity;

import java.io.Serializable;

/**
 * Native页面
 */
public class CmsNativePage implements Serializable {
    /**
     * 页面标题
     */
    private String title;
    /**
     * 分享标题
     */
    private String shareTitle;
    /**
     * 分享内容
     */
    private String shareContent;
    /**
     * 分享图片
     */
    private String shareImg;
    /**
     * 分享链接
     */
    private String shareLink;

    public String getTitle() {
        return title;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareLink() {
        return shareLink;
    }
}
