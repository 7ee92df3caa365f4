/*
 * Serializable bean for one menu item. showShareMenu fills it from the page's share parameters,
 * and while it is set onCreateOptionsMenu adds the share action.
 */
package com.mivilor.main.app.web.vo;

import java.io.Serializable;

/**
 * 页面设置的一个菜单项：标题、图标、链接和埋点
 */
public class H5MenuItemVO implements Serializable {
    /**
     * Fixed at 1; changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String title;
    private String icon;
    private String href;
    private String tp;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }
}
