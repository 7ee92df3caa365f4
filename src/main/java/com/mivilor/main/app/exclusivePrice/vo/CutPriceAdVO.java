/*
 * Read-only carrier of an ad code and its list of CutPriceAdDetailVO entries; either may be null.
 */
package com.mivilor.main.app.exclusivePrice.vo;

import java.io.Serializable;
import java.util.List;

public class CutPriceAdVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String code;
	private List<CutPriceAdDetailVO> cutPriceAdDetailVOs;

	public String getCode() {
		return code;
	}

	public List<CutPriceAdDetailVO> getCutPriceAdDetailVOs() {
		return cutPriceAdDetailVOs;
	}
}
