/*
 * Carries one flow-recharge product entry: area, carrier, network, flow size and scope, price,
 * image and timing texts. It has no logic; each setter stores its value as given. ChargeFlowVo
 * groups a list of these items. Unset strings stay null and unset numbers stay 0.
 */
package com.mivilor.main.app.virtualbz.mobilecharge.common;

import java.io.Serializable;

public class ChargeFlowItemVo implements Serializable {
    /**
     * The UID is fixed, so changing a field's type or removing a field stops older serialized
     * instances from reading back.
     */
    private static final long serialVersionUID = -9107839817471128164L;
    private String area;
    /**
     * A primitive int defaults to 0, so an area id of 0 cannot be told apart from one that was
     * never set.
     */
    private int areaId;
    private String effectiveTime;
    private String flowScope;
    private String flowSize;
    private String isp;
    /**
     * The carrier type is an int here but a String in ChargeFlowLocationVo, so mapping between the
     * two needs an explicit conversion.
     */
    private int ispType;
    private String netWork;
    private String platform;
    /**
     * The product id is a long here but a String in FlowProdInfo; converting with Long.parseLong
     * throws NumberFormatException on null or non-numeric text.
     */
    private long pmInfoId;
    /**
     * The price is held as a whole int, while FlowProdInfo keeps its price as text.
     */
    private int price;
    private String prodImg;
    private String validityTime;

    public String getArea() {
        return area;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public String getFlowScope() {
        return flowScope;
    }

    public String getFlowSize() {
        return flowSize;
    }

    public String getIsp() {
        return isp;
    }

    public int getIspType() {
        return ispType;
    }

    public String getNetWork() {
        return netWork;
    }

    public String getPlatform() {
        return platform;
    }

    public long getPmInfoId() {
        return pmInfoId;
    }

    public int getPrice() {
        return price;
    }

    public String getProdImg() {
        return prodImg;
    }

    public String getValidityTime() {
        return validityTime;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setFlowScope(String flowScope) {
        this.flowScope = flowScope;
    }

    public void setFlowSize(String flowSize) {
        this.flowSize = flowSize;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }

    public void setIspType(int ispType) {
        this.ispType = ispType;
    }

    public void setNetWork(String netWork) {
        this.netWork = netWork;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPmInfoId(long pmInfoId) {
        this.pmInfoId = pmInfoId;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProdImg(String prodImg) {
        this.prodImg = prodImg;
    }

    public void setValidityTime(String validityTime) {
        this.validityTime = validityTime;
    }



}
