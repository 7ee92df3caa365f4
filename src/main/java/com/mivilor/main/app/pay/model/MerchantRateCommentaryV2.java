/*
 * Serializable holder for one merchant's rating comparison, with the same trio for each of three
 * aspects (description match, service attitude and logistics): a BigDecimal difference, a Float
 * point value shown as above the industry average, and an Integer status. The record also carries
 * its own id and the merchant id. Accessors store and return values exactly as given. Nothing here
 * derives a status from its difference, so whoever fills the object must set both.
 */
package com.mivilor.main.app.pay.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class MerchantRateCommentaryV2 implements Serializable {
    private static final long serialVersionUID = 697887177722762825L;

    /*
     * 描述相符
     */
	private BigDecimal descriptDiffer;

    /**
     * 可展示的高于同行业平均水平
     */
	private Float descriptExpPoint;
	
	/**
     * 小于0时 -1.0 降低 ; 大于0时 1.0 增高 ; 等于0时 0.0 持平
     */
	private Integer descriptStatus;
	
	/**
     * 服务态度
     */
	private BigDecimal attitudeDiffer;

    /**
     * 可展示的高于同行业平均水平
     */
	private Float attitudeExpPoint;
	
	/**
     * 小于0时 -1.0 降低 ; 大于0时 1.0 增高 ; 等于0时 0.0 持平
     */
	private Integer attitudeStatus;
	
	/**
     * 物流服务
     */
	private BigDecimal logisticsDiffer;

    /**
     * 可展示的高于同行业平均水平
     */
	private Float logisticsExpPoint;
	
	/**
     * 小于0时 -1.0 降低 ; 大于0时 1.0 增高 ; 等于0时 0.0 持平
     */
	private Integer logisticsStatus;

    /**
     * 评论id
     */
    private Long id;

    /**
     * 商家id
     */
    private Long merchantId;

    public BigDecimal getAttitudeDiffer() {
        return attitudeDiffer;
    }

    /**
     * Every field is a wrapper type and starts null. For example, getAttitudeExpPoint returns null
     * until it is set, so unboxing the result into a float throws NullPointerException.
     */
    public Float getAttitudeExpPoint() {
        return attitudeExpPoint;
    }

    public Integer getAttitudeStatus() {
        return attitudeStatus;
    }

    public BigDecimal getDescriptDiffer() {
        return descriptDiffer;
    }

    /**
     * The ExpPoint values are Floats, so they hold binary floating-point numbers, unlike the exact
     * BigDecimal differences.
     */
    public Float getDescriptExpPoint() {
        return descriptExpPoint;
    }

    /**
     * The field comment lists -1.0, 1.0 and 0.0, but the field is an Integer, so the stored values
     * are -1, 1 and 0. For example, a negative descriptDiffer pairs with -1.
     */
    public Integer getDescriptStatus() {
        return descriptStatus;
    }

    public Long getId() {
        return id;
    }

    public BigDecimal getLogisticsDiffer() {
        return logisticsDiffer;
    }

    public Float getLogisticsExpPoint() {
        return logisticsExpPoint;
    }

    public Integer getLogisticsStatus() {
        return logisticsStatus;
    }

    public Long getMerchantId() {
        return merchantId;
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
