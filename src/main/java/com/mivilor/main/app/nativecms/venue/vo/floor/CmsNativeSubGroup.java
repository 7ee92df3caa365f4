/*
 * Serializable sub-group record that links to a parent ad group or product group by id, with a
 * weight, a period flag and name, an effect time and area ids.
 */
package com.mivilor.main.app.nativecms.venue.vo.floor;

import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;

import java.io.Serializable;

public class CmsNativeSubGroup extends AbsColumnVO implements Serializable {
    /**
     * adGroupId and productGroupId are independent; nothing here requires exactly one of them to
     * be set.
     */
    private Long adGroupId;
    /**
     * A Long whose unit and epoch are not fixed by this class.
     */
    private Long effectDate;
    private Long productGroupId;
    private Integer weight;
    /**
     * A boxed Boolean with an is prefix, exposed as getIsPeriods and setIsPeriods; if it is null,
     * testing it in a plain if throws NullPointerException.
     */
    private Boolean isPeriods;
    private String periodName;
    private String areaIds;

    public Long getAdGroupId() {
        return this.adGroupId;
    }

    public String getAreaIds() {
        return this.areaIds;
    }

    public Long getEffectDate() {
        return this.effectDate;
    }

    public Boolean getIsPeriods() {
        return this.isPeriods;
    }

    public String getPeriodName() {
        return this.periodName;
    }

    public Long getProductGroupId() {
        return this.productGroupId;
    }

    public Integer getWeight() {
        return this.weight;
    }

    public void setAdGroupId(Long adGroupId) {
        this.adGroupId = adGroupId;
    }

    public void setAreaIds(String areaIds) {
        this.areaIds = areaIds;
    }

    public void setEffectDate(Long effectDate) {
        this.effectDate = effectDate;
    }

    public void setIsPeriods(Boolean isPeriods) {
        this.isPeriods = isPeriods;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    public void setProductGroupId(Long productGroupId) {
        this.productGroupId = productGroupId;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
