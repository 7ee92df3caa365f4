/*
 * Serializable ad group header: a name plus two counts, carrying the shared column fields from
 * AbsColumnVO.
 */
package com.mivilor.main.app.nativecms.venue.vo.floor;

import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;

import java.io.Serializable;

public class CmsNativeAdGroup extends AbsColumnVO implements Serializable {
    private String name;
    /**
     * periodCount and showCount are boxed Integers with no range checks; either may be null,
     * negative or zero.
     */
    private Integer periodCount;
    private Integer showCount;

    public String getName() {
        return this.name;
    }

    public Integer getPeriodCount() {
        return this.periodCount;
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

    public void setShowCount(Integer showCount) {
        this.showCount = showCount;
    }
}
