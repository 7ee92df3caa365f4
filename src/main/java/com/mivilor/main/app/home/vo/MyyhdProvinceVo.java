/*
 * Read-only province node with an id, a name and a list of MyyhdCityVo, the top of the province,
 * city, county tree; getters only.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;
import java.util.List;

public class MyyhdProvinceVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private String provinceName;
	private List<MyyhdCityVo> cityVoList;

	public Long getId() {
		return id;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public List<MyyhdCityVo> getCityVoList() {
		return cityVoList;
	}
}
