/*
 * Read-only wrapper; getBtns may return null, as nothing here assigns btns.
 */
package com.mivilor.main.app.web.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 页面通过setTabBtn设置的二级标签
 */
public class H5TabListVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<H5TabMenuVO> btns;

    public List<H5TabMenuVO> getBtns() {
        return btns;
    }
}
