/*
 * Groups one sub-group record with the ads and products shown under it. The same type is reused
 * inside both ad group and product group trees, so in a given tree either list may be null or
 * empty.
 */
package com.mivilor.main.app.nativecms.babel.vo.floor;

import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;

import java.io.Serializable;
import java.util.List;

public class CmsNativeSubGroupVO extends AbsColumnVO implements Serializable {
    private List<CmsNativeAdVO> adList;
	private List<CmsNativeProductVO> proList;
    private CmsNativeSubGroup subGroup;
	/**
	 * Returns the stored list itself, each element wrapping one CmsNativeAd; null until set.
	 */
	public List<CmsNativeAdVO> getAdList() {
		return adList;
	}
	/**
	 * Returns the stored product list itself, each element a CmsNativeProductVO; null until set.
	 */
	public List<CmsNativeProductVO> getProList() {
		return proList;
	}
	public CmsNativeSubGroup getSubGroup() {
		return subGroup;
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
