/*
 * Wraps one CmsNativeAd as its entity, so the ad travels inside a column-typed object that also
 * has its own AbsColumnVO fields.
 */
package com.mivilor.main.app.nativecms.venue.vo.floor;

import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;

import java.io.Serializable;

public class CmsNativeAdVO extends AbsColumnVO implements Serializable {
    private CmsNativeAd entity;
    public CmsNativeAd getEntity() {
        return this.entity;
    }

    public void setEntity(CmsNativeAd entity) {
        this.entity = entity;
    }
}
