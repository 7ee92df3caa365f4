/*
 * Serializable top-level result for a page: the page entity plus its columns, each typed as
 * AbsColumnVO and held in the order given.
 */
package com.mivilor.main.app.nativecms.venue.vo;

import com.mivilor.main.app.nativecms.venue.vo.entity.CmsNativePage;

import java.io.Serializable;
import java.util.List;

public class NativePageVO implements Serializable {
    private static final long serialVersionUID = -6953943109274426825L;
    /**
     * The setter keeps the caller's list reference, so later edits to that list show here.
     */
    private List<AbsColumnVO> colList;
    private CmsNativePage page;

    public List<AbsColumnVO> getColList() {
        return this.colList;
    }

    public CmsNativePage getPage() {
        return this.page;
    }

    public void setColList(List<AbsColumnVO> colList) {
        this.colList = colList;
    }

    public void setPage(CmsNativePage page) {
        this.page = page;
    }
}
