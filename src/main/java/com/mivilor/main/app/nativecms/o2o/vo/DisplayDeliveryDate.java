/*
 * Serializable holder for one delivery date offered to a user: the Date with its display string,
 * the fee, a delivery method id, a display id, a name, a selected flag with the chosen period id,
 * and the DisplayDeliveryPeriod slots available that day. It has only getters and setters, so
 * keeping selectedPeriodId in step with an entry in the slot list is up to the code that fills it.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 展示用送货日期
 */
public class DisplayDeliveryDate implements Serializable {
    private static final long serialVersionUID = -6300700389612479899L;
    /**
     * 送货日期
     */
    private Date deliveryDate;
    /**
     * 展示用送货日期
     */
    private String deliveryDateStr;
    /**
     * 快递费
     */
    private BigDecimal deliveryFee = BigDecimal.ZERO;
    /**
     * 物流Id
     */
    private long deliveryMethodId;
    /**
     * 展示Id
     */
    private int displayId;
    /**
     * 名称
     */
    private String name;
    /**
     * 是否选中
     */
    private boolean selected;
    /**
     * 当前选中送货时间段Id
     */
    private int selectedPeriodId;
    /**
     * 支持的送货时间段list
     */
    private List<DisplayDeliveryPeriod> supportedDeliveryPeriodList;

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public String getDeliveryDateStr() {
        return deliveryDateStr;
    }

    /**
     * Starts at BigDecimal.ZERO, so it is non-null until setDeliveryFee(null) is called.
     */
    public BigDecimal getDeliveryFee() {
        return deliveryFee;
    }

    public long getDeliveryMethodId() {
        return deliveryMethodId;
    }

    public int getDisplayId() {
        return displayId;
    }

    public String getName() {
        return name;
    }

    public int getSelectedPeriodId() {
        return selectedPeriodId;
    }

    /**
     * Returns the stored list itself, and null until set, so changes made through the returned
     * list show up in this object.
     */
    public List<DisplayDeliveryPeriod> getSupportedDeliveryPeriodList() {
        return supportedDeliveryPeriodList;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Keeps the caller's Date object rather than a copy, so later changes to that Date change this
     * value too.
     */
    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeliveryDateStr(String deliveryDateStr) {
        this.deliveryDateStr = deliveryDateStr;
    }

    public void setDeliveryFee(BigDecimal deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public void setDeliveryMethodId(long deliveryMethodId) {
        this.deliveryMethodId = deliveryMethodId;
    }

    public void setDisplayId(int displayId) {
        this.displayId = displayId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSelectedPeriodId(int selectedPeriodId) {
        this.selectedPeriodId = selectedPeriodId;
    }

    public void setSupportedDeliveryPeriodList(List<DisplayDeliveryPeriod> supportedDeliveryPeriodList) {
        this.supportedDeliveryPeriodList = supportedDeliveryPeriodList;
    }
}
