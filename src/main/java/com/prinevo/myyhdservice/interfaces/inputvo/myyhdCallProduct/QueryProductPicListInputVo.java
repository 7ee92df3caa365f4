/*
 * Serializable holder for a site id and a list of product ids, stored and returned through plain
 * accessors with no checks.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct;

import java.io.Serializable;
import java.util.List;

public class QueryProductPicListInputVo implements Serializable {
    private static final long serialVersionUID = -942722893796133229L;
    private Long mcsiteid;
    private List<Long> productIds;

    /**
     * Property name is mcsiteid with a lowercase "id", so code that maps properties by name must
     * use that spelling.
     */
    public Long getMcsiteid()
    {
        return this.mcsiteid;
    }

    public List<Long> getProductIds() {
        return this.productIds;
    }

    public void setMcsiteid(Long mcsiteid) {
        this.mcsiteid = mcsiteid;
    }

    public void setProductIds(List<Long> productIds) {
        this.productIds = productIds;
    }
}
