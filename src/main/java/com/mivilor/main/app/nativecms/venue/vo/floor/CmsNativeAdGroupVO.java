/*
 * Ties one ad group header to its sub-groups, each a CmsNativeSubGroupVO holding ad and product
 * lists; it is itself a column through AbsColumnVO.
 */
package com.mivilor.main.app.nativecms.venue.vo.floor;

import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;

import java.io.Serializable;
import java.util.List;

public class CmsNativeAdGroupVO extends AbsColumnVO implements Serializable {
    private CmsNativeAdGroup group;
    /**
     * Stored by reference and null until set.
     */
    private List<CmsNativeSubGroupVO> subGroups;

    public CmsNativeAdGroup getGroup() {
        return this.group;
    }

    public List<CmsNativeSubGroupVO> getSubGroups() {
        return this.subGroups;
    }

    public void setGroup(CmsNativeAdGroup group) {
        this.group = group;
    }

    public void setSubGroups(List<CmsNativeSubGroupVO> subGroups) {
        this.subGroups = subGroups;
    }
}
