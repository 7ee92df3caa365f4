/*
 * Read-only holder of a title and a menu list; setActionBar uses only the title, and either value
 * may be null.
 */
package com.mivilor.main.app.web.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 页面通过setActionBar设置的标题栏：标题和右侧菜单
 */
public class H5MenuVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private List<H5MenuItemVO> menus;

    public String getTitle() {
        return title;
    }

    public List<H5MenuItemVO> getMenus() {
        return menus;
    }
}
