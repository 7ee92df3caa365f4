/*
 * Pairs a page record with its list of module objects; both are stored and returned by reference,
 * without copies or null checks.
 */
package com.mivilor.main.app.nativecms.anniversary.vo;

import com.mivilor.main.app.nativecms.venue.vo.entity.CmsNativePage;

import java.io.Serializable;
import java.util.List;

/**
 * Native页面
 */
public class NativePageVO implements Serializable {
    /**
     * 页面模块列表
     */
    private List<NativeColumnVO> colList;
    /**
     * 页面
     */
    private CmsNativePage page;

    /**
     * Fixed so earlier serialized pages still deserialize; changing it breaks that.
     */
    private static final long serialVersionUID = -6953943109274426825L;

    public List<NativeColumnVO> getColList() {
        return colList;
    }

    public CmsNativePage getPage() {
        return page;
    }

    public void setColList(List<NativeColumnVO> colList) {
        this.colList = colList;
    }

    public void setPage(CmsNativePage page) {
        this.page = page;
    }
}
