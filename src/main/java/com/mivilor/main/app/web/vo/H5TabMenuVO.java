/*
 * Read-only bean for one second-level tab: four strings with getters and no setters, each null
 * until filled.
 */
package com.mivilor.main.app.web.vo;

import java.io.Serializable;

/**
 * 一个二级标签：名称、图片、链接和埋点
 */
public class H5TabMenuVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String tabName;
    private String imgUrl;
    private String url;
    private String tp;

    public String getTabName() {
        return tabName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getTp() {
        return tp;
    }
}
