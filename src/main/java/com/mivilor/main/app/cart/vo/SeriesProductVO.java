/*
 * Links a main product id to one sub product id for a combined listing, along with the sub
 * product's details, colour and size. It only stores values; nothing here checks that productVO
 * describes the product named by subProductID. Both ids are boxed and read null until set.
 */
package com.mivilor.main.app.cart.vo;

import com.mivilor.main.core.vo.product.ProductVO;

import java.io.Serializable;

/**
 * 系列产品vo--电器(组合商品)
 */
public class SeriesProductVO implements Serializable {

    private static final long serialVersionUID = -4165657380177485783L;

    private Long id;/**配置ID*/
    private Long mainProductID;/**主商品ID*/
    private Long subProductID;/**辅商品ID*/
    /**
     * Holds the ProductVO reference as given, so later changes to that object are visible through
     * getProductVO.
     */
    private ProductVO productVO;/**辅商品信息*/
    private String productColor;/**辅商品颜色*/
    private String productSize;/**辅商品型号*/

    public Long getId() {
        return id;
    }

    public Long getMainProductID() {
        return mainProductID;
    }

    public String getProductColor() {
        return productColor;
    }

    public String getProductSize() {
        return productSize;
    }

    public ProductVO getProductVO() {
        return productVO;
    }

    public Long getSubProductID() {
        return subProductID;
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

    public void setProductVO(ProductVO productVO) {
        this.productVO = productVO;
    }

    public void setSubProductID(Long subProductID) {
        this.subProductID = subProductID;
    }
}
