/*
 * Serializable value holder that ties an id, a mainProductID and a subProductID to a productColor
 * and a productSize string and to a nested ProductVO. Setters store values as given, with no
 * validation, so any field may stay null.
 */
package com.mivilor.main.app.rock.vo.product;

import java.io.Serializable;

public class SeriesProductVO implements Serializable {

    /**
     * A fixed serialVersionUID keeps older serialized instances readable; changing it makes their
     * deserialization fail.
     */
    private static final long serialVersionUID = -4165657380177485783L;

    private Long id;

    private Long mainProductID;

    private String productColor;

    private String productSize;

    private ProductVO productVO;

    private Long subProductID;

    public Long getId() {
        return this.id;
    }

    public Long getMainProductID() {
        return this.mainProductID;
    }

    public String getProductColor() {
        return this.productColor;
    }

    public String getProductSize() {
        return this.productSize;
    }

    public ProductVO getProductVO() {
        return this.productVO;
    }

    public Long getSubProductID() {
        return this.subProductID;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMainProductID(Long mainProductID) {
        this.mainProductID = mainProductID;
    }

    public void setProductColor(String productColor) {
        this.productColor = productColor;
    }

    public void setProductSize(String productSize) {
        this.productSize = productSize;
    }

    /**
     * Only the reference is stored, so later changes to that ProductVO show through this holder.
     */
    public void setProductVO(ProductVO productVO) {
        this.productVO = productVO;
    }

    public void setSubProductID(Long subProductID) {
        this.subProductID = subProductID;
    }

}
