/*
 * Describes one product in a series: a sale flag, main, sub and pm ids, color and size text, and
 * its SeriesAttributeVO id pairs. Unlike the list in AttributeVO, this list has no initializer and
 * starts null. List.equals on two such lists compares elements with SeriesAttributeVO's id-based
 * equals and also depends on their order.
 */
package com.mivilor.main.app.rock.vo.coupon;

import java.io.Serializable;
import java.util.List;

public class SeriesProductVO  implements Serializable{
    
    private static final long serialVersionUID = -4165657380177485783L;
    
    /**
     * 是否可销售
     */
    private Integer isCanSale;
    
    /**
     * 主商品编号
     */
    private Long mainProductID;
    
    /**
     * 商品编号
     */
    private Long pmId;
    
    /**
     * 颜色
     */
    private String productColor;
    
    /**
     * 尺码
     */
    private String productSize;
    
    /**
     * 属性和属性的序列 组合的唯一值
     */
    private List<SeriesAttributeVO> seriesAttributeVOList;
    
    /**
     * 子商品编号
     */
    private Long subProductID;

    /**
     * A boxed Integer flag rather than a boolean. It starts null, and unboxing a null throws
     * NullPointerException.
     */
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
     * Stores the caller's list reference, so later changes to that list show up here.
     */
    public void setSeriesAttributeVOList(
            List<SeriesAttributeVO> seriesAttributeVOList) {
        this.seriesAttributeVOList = seriesAttributeVOList;
    }
    

    public void setSubProductID(Long subProductID) {
        this.subProductID = subProductID;
    }

}
