/*
 * Carries one product entry of a series as a serializable data holder. It holds a main and a sub
 * product ID, size and color text, a pmId, a list of SeriesAttributeVO items and an isCanSale
 * value. Every field starts null and is read or written only through its plain getter and setter,
 * with no checks or defaults.
 */
package com.mivilor.main.app.pay.model;

import com.mivilor.main.app.groupon.vo.SeriesAttributeVO;
import java.io.Serializable;
import java.util.List;

public class SeriesProductVO implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized instances readable while the field set stays
     * compatible. Changing it makes earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = -4165657380177485783L;

    private Long mainProductID;
    private Long subProductID;
    private String productSize;
    private String productColor;
    private Long pmId;
    private List<SeriesAttributeVO> seriesAttributeVOList;
    private Integer isCanSale;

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

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getSeriesAttributeVOList.
     */
    public void setSeriesAttributeVOList(List<SeriesAttributeVO> seriesAttributeVOList) {
        this.seriesAttributeVOList = seriesAttributeVOList;
    }

    public void setSubProductID(Long subProductID) {
        this.subProductID = subProductID;
    }

}
