package com.mivilor.main.app.nativecms.babel.vo.floor;

import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;

import java.io.Serializable;

/**
 * Per native mall section: there should be only one Ad
 */
public class CmsNativeAdVO extends AbsColumnVO implements Serializable {
	/**
	 * Wraps a single ad row. The one-ad rule is not enforced here, and entity may be null.
	 */
	private CmsNativeAd entity;

	public CmsNativeAd getEntity() {
		return entity;
	}

	public void setEntity(CmsNativeAd entity) {
		this.entity = entity;
	}
}
