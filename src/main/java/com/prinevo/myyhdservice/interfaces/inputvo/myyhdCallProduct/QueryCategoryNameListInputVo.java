/*
 * Serializable query holder pairing a list of category names with a site id and two Integer flags;
 * its accessors only store and return values, with no checks.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct;

import java.io.Serializable;
import java.util.List;

public class QueryCategoryNameListInputVo implements Serializable {
    private static final long serialVersionUID = -8638089209708323762L;
    /**
     * Protected, unlike the private name list, so subclasses and classes in the same package can
     * read these three fields directly without the getters.
     */
    protected Integer isDelete;
    protected Integer isVisible;
    private List<String> mcsiteCategoryNameList;
    protected Integer mcsiteId;

    public Integer getIsDelete()
    {
        return this.isDelete;
    }

    public Integer getIsVisible() {
        return this.isVisible;
    }

    public List<String> getMcsiteCategoryNameList() {
        return this.mcsiteCategoryNameList;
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
     * Stores the given list reference as is; a null or empty list is accepted and passed on
     * unchanged.
     */
    public void setMcsiteCategoryNameList(List<String> mcsiteCategoryNameList) {
        this.mcsiteCategoryNameList = mcsiteCategoryNameList;
    }

    public void setMcsiteId(Integer mcsiteId) {
        this.mcsiteId = mcsiteId;
    }
}
