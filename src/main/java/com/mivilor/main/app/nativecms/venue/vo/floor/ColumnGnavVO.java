/*
 * Column holding an ad group, a background colour string and a Long target id, plus the shared
 * column fields.
 */
package com.mivilor.main.app.nativecms.venue.vo.floor;

import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;

import java.io.Serializable;

public class ColumnGnavVO extends AbsColumnVO implements Serializable {
    /**
     * An explicit id keeps earlier serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = -3825100839646806348L;
    private CmsNativeAdGroupVO adGroup;
    /**
     * Kept as a raw string; no colour parsing happens here.
     */
    private String bgColor;
    private Long targetId;

    public CmsNativeAdGroupVO getAdGroup() {
        return this.adGroup;
    }

    public String getBgColor() {
        return this.bgColor;
    }

    public Long getTargetId() {
        return this.targetId;
    }

    public void setAdGroup(CmsNativeAdGroupVO adGroup) {
        this.adGroup = adGroup;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }
}
