/*
 * Serializable query holder pairing a list of Long category ids with a site id and two Integer
 * flags; the accessors store and return values as given.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct;

import java.io.Serializable;
import java.util.List;

public class QueryMcsiteCategoryListInputVo implements Serializable {
    private static final long serialVersionUID = 8173305591611323259L;
    /**
     * Protected, while the id list is private, so subclasses and same-package classes can read
     * these three fields directly without the getters.
     */
    protected Integer isDelete;
    protected Integer isVisible;
    private List<Long> mcsiteCategoryIdList;
    protected Integer mcsiteId;

    public Integer getIsDelete()
    {
        return this.isDelete;
    }

    public Integer getIsVisible() {
        return this.isVisible;
    }

    public List<Long> getMcsiteCategoryIdList() {
        return this.mcsiteCategoryIdList;
    }

    public Integer getMcsiteId() {
        return this.mcsiteId;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsVisible(Integer isVisible) {
        this.isVisible = isVisible;
    }

    /**
     * Keeps the caller's list, not a copy, so edits to it after this call also change what
     * getMcsiteCategoryIdList returns.
     */
    public void setMcsiteCategoryIdList(List<Long> mcsiteCategoryIdList)
    {
        this.mcsiteCategoryIdList = mcsiteCategoryIdList;
    }

    public void setMcsiteId(Integer mcsiteId)
    {
        this.mcsiteId = mcsiteId;
    }
}
