/*
 * Serializable record of one product within a series, holding its ids, a sale flag, color and size
 * text, the attribute choices that identify it and the linked product object. Every field is a
 * reference, so each stays null until it is set, and nothing here keeps the fields consistent with
 * each other.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.util.List;

public class SeriesProductVO implements Serializable {

    private static final long serialVersionUID = -4165657380177485783L;
    private Long mainProductID;
    private Long subProductID;
    private Integer isCanSale;
    private Long pmId;
    /**
     * Elements compare by their two ids, so contains or indexOf on this list match attribute
     * choices by value; the getter and setter share the list reference rather than copying it.
     */
    private List<SeriesAttributeVO> seriesAttributeVOList;
    private String productColor;
    private String productSize;

    private ProductVO productVO;        //对应的商品

    public Integer getIsCanSale() {
        return isCanSale;
    }

    public Long getMainProductID() {
        return mainProductID;
    }

    public Long getPmId() {
        return pmId;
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

    public List<SeriesAttributeVO> getSeriesAttributeVOList() {
        return seriesAttributeVOList;
    }

    public Long getSubProductID() {
        return subProductID;
    }

    public void setIsCanSale(Integer isCanSale) {
        this.isCanSale = isCanSale;
    }

    public void setMainProductID(Long mainProductID) {
        this.mainProductID = mainProductID;
    }

    public void setPmId(Long pmId) {
        this.pmId = pmId;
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

    public void setSeriesAttributeVOList(List<SeriesAttributeVO> seriesAttributeVOList) {
        this.seriesAttributeVOList = seriesAttributeVOList;
    }

    public void setSubProductID(Long subProductID) {
        this.subProductID = subProductID;
    }


}
