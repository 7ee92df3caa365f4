/*
 * Multi-ad column: an ad group, a Long target id, blank and split-line options and a special-floor
 * flag.
 */
package com.mivilor.main.app.nativecms.venue.vo.floor;

import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;

import java.io.Serializable;

public class ColumnAdmultipleVO extends AbsColumnVO implements Serializable {
    private CmsNativeAdGroupVO adGroup;
    private Long targetId;
	/**
	 * keepBlank and splitLine are boxed Booleans, unlike ColumnAdbannerVO's primitive keepBlank,
	 * so they can be null and unboxing one in a condition throws NullPointerException.
	 * Boolean.TRUE.equals(x) treats null as false.
	 */
	private Boolean keepBlank;
    private Boolean splitLine;
    /**
     * Primitive, so a fresh instance reports false until setIsSpeciallFloor(true) is called.
     */
    private boolean isSpeciallFloor = false;
    public CmsNativeAdGroupVO getAdGroup() {
        return this.adGroup;
    }

    public Boolean getKeepBlank() {
        return keepBlank;
    }

    public Boolean getSplitLine() {
        return splitLine;
    }

    public Long getTargetId() {
        return targetId;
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

    public void setKeepBlank(Boolean keepBlank) {
        this.keepBlank = keepBlank;
    }

    public void setSplitLine(Boolean splitLine) {
        this.splitLine = splitLine;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }
}
