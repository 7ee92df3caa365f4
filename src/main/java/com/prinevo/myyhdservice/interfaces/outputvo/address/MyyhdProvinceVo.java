package com.prinevo.myyhdservice.interfaces.outputvo.address;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the address tree. cityVoList starts null and stays null until the setter runs, so a null
 * list is possible.
 */
public class MyyhdProvinceVo implements Serializable {
    private static final long serialVersionUID = 508131998524782407L;
    private Long id = null;
    private String provinceName = null;
    private List<MyyhdCityVo> cityVoList = null;

    /**
     * @return the cityVoList
     */
    public List<MyyhdCityVo> getCityVoList() {
        return cityVoList;
    }

    /**
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * @return the provinceName
     */
    public String getProvinceName() {
        return provinceName;
    }

    /**
     * @param cityVoList
     *            the cityVoList to set
     */
    public void setCityVoList(List<MyyhdCityVo> cityVoList) {
        // The caller's list is kept as is, not copied, so later changes to it show through this
        // object.
        this.cityVoList = cityVoList;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * @param provinceName
     *            the provinceName to set
     */
    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

}
