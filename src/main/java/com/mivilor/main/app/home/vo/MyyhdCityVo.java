/*
 * Read-only city node with an id, a name and its MyyhdCountyVo list; MyyhdProvinceVo holds lists
 * of these, forming a province, city, county tree.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;
import java.util.List;

public class MyyhdCityVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private String cityName;
	private List<MyyhdCountyVo> countyVoList;

	public Long getId() {
		return id;
	}

	public String getCityName() {
		return cityName;
	}

	public List<MyyhdCountyVo> getCountyVoList() {
		return countyVoList;
	}
}
