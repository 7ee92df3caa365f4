/*
 * Serializable holder for a single Long category id, with one getter and one setter; the id stays
 * null until setMcsiteCategoryId is called.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct;

import java.io.Serializable;

public class QueryMcsiteCategoryInputVo implements Serializable {
    private static final long serialVersionUID = 8769668452592381597L;
    private Long mcsiteCategoryId;

    public Long getMcsiteCategoryId()
    {
        return this.mcsiteCategoryId;
    }

    public void setMcsiteCategoryId(Long mcsiteCategoryId) {
        this.mcsiteCategoryId = mcsiteCategoryId;
    }
}
