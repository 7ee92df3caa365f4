/*
 * Describes one product in a series: its own id, main and sub product ids, a ProductVO and a list
 * of attribute pairs. The list is stored as given and read two ways: raw through the int overload,
 * or flattened into an attribute-id-to-value-id map through the no-argument getter.
 */
package com.mivilor.main.app.flashbuy.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entity for title:系列品实体
 */
public class SeriesProductVO implements Serializable {

    private static final long serialVersionUID = -4165657380177485783L;
    private Long id;
    /**
     * 主实体ID
     */
    private Long mainProductID;
    private ProductVO productVO;

    private List<SeriesAttributeVO> seriesAttributeVOList;

    private Long subProductID;

    public Long getId() {
        return id;
    }

    public Long getMainProductID() {
        return mainProductID;
    }

    public ProductVO getProductVO() {
        return this.productVO;
    }

    /**
     * 返回原始属性列表，参数仅用于区分重载
     */
    public List<SeriesAttributeVO> getSeriesAttributeVOList(int unused) {
        return seriesAttributeVOList;
    }

    /**
     * 属性ID到属性值ID的映射
     */
    public Map<Long, Long> getSeriesAttributeVOList() {
        // Builds a new HashMap on each call, so changes to the returned map never reach the stored
        // list.
        Map<Long, Long> map = new HashMap<Long, Long>();
        // A null list yields an empty map rather than null.
        if (seriesAttributeVOList != null) {
            for (SeriesAttributeVO av : seriesAttributeVOList) {
                // put replaces an earlier entry, so on a repeated attribute id the last pair wins:
                // (1,10),(2,20),(1,30) gives {1=30, 2=20}.
                map.put(av.getAttributeId(), av.getAttributeValueId());
            }
        }
        return map;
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
