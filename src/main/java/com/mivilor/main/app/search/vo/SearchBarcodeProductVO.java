/*
 * Wraps a barcode search reply: a result type code and the list of matching ProductVO entries. It
 * is a serializable bean with plain accessors.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;
import java.util.List;

public class SearchBarcodeProductVO implements Serializable {

    private static final long serialVersionUID = 4877442675273651620L;
    /**
     * Boxed Integer, so it stays null until set. Callers unboxing it must check for null first.
     */
    private Integer resultType;
    private List<ProductVO> productList;

    public List<ProductVO> getProductList() {
        return productList;
    }

    public Integer getResultType() {
        return resultType;
    }

    public void setProductList(List<ProductVO> productList) {
        this.productList = productList;
    }

    public void setResultType(Integer resultType) {
        this.resultType = resultType;
    }
}
