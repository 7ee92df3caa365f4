/*
 * Serializable product group header: a name, a product type code and two counts, plus the shared
 * column fields from AbsColumnVO.
 */
package com.mivilor.main.app.nativecms.venue.vo.floor;

import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;

import java.io.Serializable;

public class CmsNativeProductGroup extends AbsColumnVO implements Serializable {
    private String name;
    private Integer periodCount;
    /**
     * An Integer code with no allowed values enforced here.
     */
    private Integer productType;
    /**
     * showCount and periodCount may be null, and nothing here ties showCount to the size of any
     * list.
     */
    private Integer showCount;

    public String getName() {
        return this.name;
    }

    public Integer getPeriodCount() {
        return this.periodCount;
    }

    public Integer getProductType() {
        return this.productType;
    }

    public Integer getShowCount() {
        return this.showCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeriodCount(Integer periodCount) {
        this.periodCount = periodCount;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public void setShowCount(Integer showCount) {
        this.showCount = showCount;
    }
}
