/*
 * Groups a merchant's ratings on three aspects: how well items match their description, the
 * seller's attitude, and logistics. Each aspect has a Float point, an Integer status code and a
 * BigDecimal rate, and the group also has its own id and a merchant id. The class does no
 * arithmetic or checks. Every field is a wrapper type, so each one is null until it is set.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 *商家评分
 */
public class O2OMerchantRateCommentaryV2 implements Serializable {
    
    private static final long serialVersionUID = 697887177722762825L;

    /**
     * This is the record's own id, separate from merchantId.
     */
    private Long id;
    
    //商家id
    private Long merchantId;
    
    //描述相符评价
    private Float descriptExpPoint;
    
    //描述相符状态-商家平均超过同类商家
    private Integer descriptStatus;
    
    //描述相符率
    private BigDecimal descriptDiffer;
    
    //卖家服务态度评价
    private Float attitudeExpPoint;
    
    //卖家服务态度状态-商家平均超过同类商家
    private Integer attitudeStatus;
    
    //卖家服务态度评分率
    private BigDecimal attitudeDiffer;
    
    
    //物流服务评价
    private Float logisticsExpPoint;
    
    //物流服务状态-商家平均超过同类商家
    private Integer logisticsStatus;
    
    //物流服务平分率
    private BigDecimal logisticsDiffer;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Before doing arithmetic with this Float and the BigDecimal rates, convert it through its
     * string form. new BigDecimal(Float.toString(4.8f)) gives exactly 4.8, while new
     * BigDecimal(4.8f) gives a long binary expansion.
     */
    public Float getDescriptExpPoint() {
        return descriptExpPoint;
    }

    public void setDescriptExpPoint(Float descriptExpPoint) {
        this.descriptExpPoint = descriptExpPoint;
    }

    /**
     * The status codes are Integers whose values are not defined here. Compare them with equals,
     * not ==.
     */
    public Integer getDescriptStatus() {
        return descriptStatus;
    }

    public void setDescriptStatus(Integer descriptStatus) {
        this.descriptStatus = descriptStatus;
    }

    public BigDecimal getDescriptDiffer() {
        return descriptDiffer;
    }

    public void setDescriptDiffer(BigDecimal descriptDiffer) {
        this.descriptDiffer = descriptDiffer;
    }

    /**
     * Needs the same Float-to-BigDecimal care as the description point.
     */
    public Float getAttitudeExpPoint() {
        return attitudeExpPoint;
    }

    public void setAttitudeExpPoint(Float attitudeExpPoint) {
        this.attitudeExpPoint = attitudeExpPoint;
    }

    public Integer getAttitudeStatus() {
        return attitudeStatus;
    }

    public void setAttitudeStatus(Integer attitudeStatus) {
        this.attitudeStatus = attitudeStatus;
    }

    public BigDecimal getAttitudeDiffer() {
        return attitudeDiffer;
    }

    public void setAttitudeDiffer(BigDecimal attitudeDiffer) {
        this.attitudeDiffer = attitudeDiffer;
    }

    /**
     * Needs the same Float-to-BigDecimal care as the description point.
     */
    public Float getLogisticsExpPoint() {
        return logisticsExpPoint;
    }

    public void setLogisticsExpPoint(Float logisticsExpPoint) {
        this.logisticsExpPoint = logisticsExpPoint;
    }

    public Integer getLogisticsStatus() {
        return logisticsStatus;
    }

    public void setLogisticsStatus(Integer logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
    }

    public BigDecimal getLogisticsDiffer() {
        return logisticsDiffer;
    }

    public void setLogisticsDiffer(BigDecimal logisticsDiffer) {
        this.logisticsDiffer = logisticsDiffer;
    }

    

}
