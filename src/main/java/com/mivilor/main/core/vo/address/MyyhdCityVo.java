/*
 * A serializable city holding an id, a name and the list of its counties, each with a getter and a
 * setter. All three start null, so check the county list before iterating it.
 */
package com.mivilor.main.core.vo.address;

import java.io.Serializable;
import java.util.List;

public class MyyhdCityVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private String cityName;
	private List<MyyhdCountyVo> countyVoList;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getCityName() {
		return cityName;
	}

	public List<MyyhdCountyVo> getCountyVoList() {
		return countyVoList;
	}

	public void setCountyVoList(List<MyyhdCountyVo> countyVoList) {
		this.countyVoList = countyVoList;
	}
}
