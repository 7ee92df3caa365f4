/*
 * Serializable AddressVo list with a getter only; nothing in the class sets it, so it stays null
 * unless filled reflectively.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The regions a merchant delivers to.
 */
public class CoveredAreaVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<AddressVo> coveredArea;

	public List<AddressVo> getCoveredArea() {
		return coveredArea;
	}
}
