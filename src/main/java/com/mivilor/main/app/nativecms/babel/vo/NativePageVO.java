/*
 * Serializable holder for a page entity and an untyped list.
 */
package com.mivilor.main.app.nativecms.babel.vo;

import com.mivilor.main.app.nativecms.venue.vo.entity.CmsNativePage;

import java.io.Serializable;
import java.util.List;

public class NativePageVO implements Serializable {

    private static final long serialVersionUID = -6953943109274426825L;

    private CmsNativePage page;

    /**
     * Elements are typed as Object, so readers must cast them. Serializing this object also needs
     * the page and every element to be serializable, or NotSerializableException is thrown.
     */
    private List<Object> colList;



    /**
     * CmsNativePage
     */
    public CmsNativePage getPage() {
        return page;
    }

    /**
     * CmsNativePage
     */
    public void setPage(CmsNativePage page) {
        this.page = page;
    }

    public List<Object> getColList() {
        return colList;
    }

    public void setColList(List<Object> colList) {
        this.colList = colList;
    }
}
