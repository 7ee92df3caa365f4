/*
 * Bundles one sub-group with its ad list and product list, as the unit that both
 * CmsNativeAdGroupVO and CmsNativeProductGroupVO hold.
 */
package com.mivilor.main.app.nativecms.venue.vo.floor;

import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;

import java.io.Serializable;
import java.util.List;

public class CmsNativeSubGroupVO extends AbsColumnVO implements Serializable {
    /**
     * Both lists are null until set and are stored by reference, so code that iterates them must
     * treat null and empty alike.
     */
    private List<CmsNativeAdVO> adList;
    private List<CmsNativeProductVO> proList;
    private CmsNativeSubGroup subGroup;

    public List<CmsNativeAdVO> getAdList() {
        return this.adList;
    }

    public List<CmsNativeProductVO> getProList() {
        return this.proList;
    }

    public CmsNativeSubGroup getSubGroup() {
        return this.subGroup;
    }

    public void setAdList(List<CmsNativeAdVO> adList) {
        this.adList = adList;
    }

    public void setProList(List<CmsNativeProductVO> proList) {
        this.proList = proList;
    }

    public void setSubGroup(CmsNativeSubGroup subGroup) {
        this.subGroup = subGroup;
    }
}
