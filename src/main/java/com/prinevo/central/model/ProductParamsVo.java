/*
 * Wraps one list of description parameters; the getter returns the stored list itself, null when
 * unset.
 */
package com.prinevo.central.model;

import java.io.Serializable;
import java.util.List;

public class ProductParamsVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<DescParamVo> descParamVoList;

	public List<DescParamVo> getDescParamVoList() {
		return descParamVoList;
	}
}
