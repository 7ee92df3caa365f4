/*
 * Ad banner column: an ad group, a target id and two layout flags, on top of the shared column
 * fields.
 */
package com.mivilor.main.app.nativecms.venue.vo.floor;

import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;

import java.io.Serializable;

public class ColumnAdbannerVO extends AbsColumnVO implements Serializable {
    private CmsNativeAdGroupVO adGroup;
    /**
     * A primitive int here, while ColumnAdmultipleVO and ColumnGnavVO keep targetId as a Long; it
     * reads 0 when never set.
     */
    private int targetId;
    /**
     * Primitive, so false when unset; the explicit false on isSpeciallFloor matches that default.
     */
    private boolean keepBlank;
    private boolean isSpeciallFloor = false;

    public CmsNativeAdGroupVO getAdGroup() {
        return this.adGroup;
    }

    public int getTargetId() {
        return this.targetId;
    }

    public boolean isKeepBlank() {
        return this.keepBlank;
    }

    public boolean isSpeciallFloor() {
        return this.isSpeciallFloor;
    }

    public void setAdGroup(CmsNativeAdGroupVO adGroup) {
        this.adGroup = adGroup;
    }

    public void setIsSpeciallFloor(boolean isSpeciallFloor) {
        this.isSpeciallFloor = isSpeciallFloor;
    }

    public void setKeepBlank(boolean keepBlank) {
        this.keepBlank = keepBlank;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }
}
