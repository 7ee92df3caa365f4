/*
 * Wraps one product entry with the product details fetched separately, a presale status code and a
 * list of icon codes. The entry and the details are set apart and are not cross-checked.
 */
package com.mivilor.main.app.nativecms.babel.vo.floor;

import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;

import java.io.Serializable;
import java.util.List;

public class CmsNativeProductVO extends AbsColumnVO implements Serializable {
	/**
	 * The entry as configured; info holds the detail data for the same product once the caller
	 * sets it.
	 */
	private CmsNativeProduct entity;
	/**详情接口返回*/
	private MobileProductVO info;

	/**
	 * 1 即将开抢
	 * 2 抢购中
	 * 3 售完
	 * 4 未开始
	 * 5 开始但未抢购
	 *
	 * 默认0
	 */
	int preSellStatus;

	public CmsNativeProduct getEntity() {
		return entity;
	}

	private List<Integer> icons;

	public List<Integer> getIcons() {
		return icons;
	}
	public void setEntity(CmsNativeProduct entity) {
		this.entity = entity;
	}
	/**
	 * Null until setInfo is called, so callers must handle the case where the detail lookup has
	 * not filled it.
	 */
	public MobileProductVO getInfo() {
		return info;
	}
	public void setInfo(MobileProductVO info) {
		this.info = info;
	}
	/**
	 * preSellStatus is a package-private int, so it reads 0 until set, and classes in this package
	 * can write it without going through the setter.
	 */
	public int getPreSellStatus() {
		return preSellStatus;
	}

	public void setPreSellStatus(int preSellStatus) {
		this.preSellStatus = preSellStatus;
	}
}
