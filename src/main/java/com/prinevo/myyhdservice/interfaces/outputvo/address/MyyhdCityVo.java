package com.prinevo.myyhdservice.interfaces.outputvo.address;

import java.io.Serializable;
import java.util.List;

/**
 * Middle level of the address tree: a province holds cities, and each city holds its counties.
 * Serializable, so every field type must stay serializable too.
 */
public class MyyhdCityVo implements Serializable {
    /**
     * Changing this value makes city objects serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1718364969787740078L;
    private Long id = null;
    private String cityName = null;
    private List<MyyhdCountyVo> countyVoList = null;

    /**
     * @return the cityName
     */
    public String getCityName() {
        return cityName;
    }

    /**
     * @return the countyVoList
     */
    public List<MyyhdCountyVo> getCountyVoList() {
        return countyVoList;
    }

    /**
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * @param cityName
     *            the cityName to set
     */
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * @param countyVoList
     *            the countyVoList to set
     */
    public void setCountyVoList(List<MyyhdCountyVo> countyVoList) {
        this.countyVoList = countyVoList;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(Long id) {
        this.id = id;
    }

}
