/*
 * Names one area by id and text and keeps a boxed provinceId beside them.
 */
package com.prinevo.mobile.vo.groupon;

import java.io.Serializable;

public class GrouponAreaVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long provinceId;
	private Long id;
	private String name;

	public Long getProvinceId() {
		return provinceId;
	}

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
