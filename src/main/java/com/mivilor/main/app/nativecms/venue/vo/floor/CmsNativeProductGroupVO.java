/*
 * Pairs a product group header with its sub-groups.
 */
package com.mivilor.main.app.nativecms.venue.vo.floor;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike CmsNativeAdGroupVO, it does not extend AbsColumnVO, so it cannot go straight into
 * NativePageVO's column list.
 */
public class CmsNativeProductGroupVO implements Serializable {
    private CmsNativeProductGroup group;
    private List<CmsNativeSubGroupVO> subGroups;

    public CmsNativeProductGroup getGroup() {
        return this.group;
    }

    public List<CmsNativeSubGroupVO> getSubGroups() {
        return this.subGroups;
    }

    public void setGroup(CmsNativeProductGroup group) {
        this.group = group;
    }

    public void setSubGroups(List<CmsNativeSubGroupVO> subGroups) {
        this.subGroups = subGroups;
    }
}
