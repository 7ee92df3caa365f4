/*
 * Serializable bean with three parallel groups of values, attitude, descript and logistics. Each
 * group has a BigDecimal differ, a Float exp point and an Integer status. The bean also holds its
 * own id and a merchantId. Every field is a wrapper type with no initializer, so each getter
 * returns null until its setter is called.
 */
package com.mivilor.main.app.shop.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class MerchantRateCommentaryV2 implements Serializable {
    private static final long serialVersionUID = 697887177722762825L;
    /**
     * BigDecimal keeps exact decimal digits. Compare two of these with compareTo, because equals
     * also compares scale, so 1.0 and 1.00 are not equal under equals.
     */
    private BigDecimal        attitudeDiffer;
    /**
     * Unlike the BigDecimal differ beside it, a Float holds a binary approximation, so a value
     * such as 4.8 is stored as the nearest float rather than exactly.
     */
    private Float             attitudeExpPoint;
    /**
     * Null means unset. Unboxing it in a switch or a comparison without a null check throws
     * NullPointerException.
     */
    private Integer           attitudeStatus;
    private BigDecimal        descriptDiffer;
    private Float             descriptExpPoint;
    private Integer           descriptStatus;
    private Long              id;
    private BigDecimal        logisticsDiffer;
    private Float             logisticsExpPoint;
    private Integer           logisticsStatus;
    private Long              merchantId;


    public BigDecimal getAttitudeDiffer() {
        return this.attitudeDiffer;
    }

    public Float getAttitudeExpPoint() {
        return this.attitudeExpPoint;
    }

    public Integer getAttitudeStatus() {
        return this.attitudeStatus;
    }

    public BigDecimal getDescriptDiffer() {
        return this.descriptDiffer;
    }

    public Float getDescriptExpPoint() {
        return this.descriptExpPoint;
    }

    public Integer getDescriptStatus() {
        return this.descriptStatus;
    }

    public Long getId() {
        return this.id;
    }

    public BigDecimal getLogisticsDiffer() {
        return this.logisticsDiffer;
    }

    public Float getLogisticsExpPoint() {
        return this.logisticsExpPoint;
    }

    public Integer getLogisticsStatus() {
        return this.logisticsStatus;
    }

    public Long getMerchantId() {
        return this.merchantId;
    }

    public void setAttitudeDiffer(BigDecimal attitudeDiffer) {
        this.attitudeDiffer = attitudeDiffer;
    }

    public void setAttitudeExpPoint(Float attitudeExpPoint) {
        this.attitudeExpPoint = attitudeExpPoint;
    }

    public void setAttitudeStatus(Integer attitudeStatus) {
        this.attitudeStatus = attitudeStatus;
    }

    public void setDescriptDiffer(BigDecimal descriptDiffer) {
        this.descriptDiffer = descriptDiffer;
    }

    public void setDescriptExpPoint(Float descriptExpPoint) {
        this.descriptExpPoint = descriptExpPoint;
    }

    public void setDescriptStatus(Integer descriptStatus) {
        this.descriptStatus = descriptStatus;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLogisticsDiffer(BigDecimal logisticsDiffer) {
        this.logisticsDiffer = logisticsDiffer;
    }

    public void setLogisticsExpPoint(Float logisticsExpPoint) {
        this.logisticsExpPoint = logisticsExpPoint;
    }

    public void setLogisticsStatus(Integer logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

}
