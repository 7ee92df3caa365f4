/*
 * Serializable holder for one product id and a site id, both boxed Longs that stay null until set.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct;

import java.io.Serializable;

public class QueryProductPicInputVo implements Serializable {
    private static final long serialVersionUID = -1214640874476177890L;
    private Long mcsiteid;
    private Long productId;

    /**
     * The lowercase "id" makes the bean property name mcsiteid, not mcsiteId, which matters to any
     * code that maps properties by name.
     */
    public Long getMcsiteid()
    {
        return this.mcsiteid;
    }

    public Long getProductId() {
        return this.productId;
    }

    public void setMcsiteid(Long mcsiteid) {
        this.mcsiteid = mcsiteid;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }
}
