/*
 * Serializable holder for a group of DisplayPackage entries: a combine flag, the group's delivery
 * fee, the package list, the DisplayDeliveryDate options and the chosen one. Nothing here ties
 * selectedDeliveryDate to the supported list or to each date's selected flag, so callers keep them
 * in step.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 送货用包裹组
 */
public class DisplayPackageGroup  implements Serializable {
    private static final long serialVersionUID = 3292615851886601507L;
    /**
     * 是否合并包裹
     */
    private boolean combine;
    /**
     * 包裹组快递费
     */
    private BigDecimal deliveryFee;
    /**
     * 包裹列表
     */
    private List<DisplayPackage> packageList;
    /**
     * 选中的配送日期
     */
    private DisplayDeliveryDate selectedDeliveryDate;
    /**
     * 送货方式列表
     */
    private List<DisplayDeliveryDate> supportedDeliveryDateList;

    public boolean isCombine() {
        return combine;
    }

    public void setCombine(boolean combine) {
        this.combine = combine;
    }

    /**
     * Null until set, unlike DisplayDeliveryDate's zero default, and not derived from the dates'
     * fees.
     */
    public BigDecimal getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(BigDecimal deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public List<DisplayPackage> getPackageList() {
        return packageList;
    }

    public void setPackageList(List<DisplayPackage> packageList) {
        this.packageList = packageList;
    }

    public DisplayDeliveryDate getSelectedDeliveryDate() {
        return selectedDeliveryDate;
    }

    /**
     * Stores the reference as given; nothing checks that it is one of the objects in
     * supportedDeliveryDateList.
     */
    public void setSelectedDeliveryDate(
            DisplayDeliveryDate selectedDeliveryDate) {
        this.selectedDeliveryDate = selectedDeliveryDate;
    }

    public List<DisplayDeliveryDate> getSupportedDeliveryDateList() {
        return supportedDeliveryDateList;
    }

    public void setSupportedDeliveryDateList(
            List<DisplayDeliveryDate> supportedDeliveryDateList) {
        this.supportedDeliveryDateList = supportedDeliveryDateList;
    }
}
