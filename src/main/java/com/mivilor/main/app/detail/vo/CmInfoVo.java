/*
 * Holds one record's descriptive data as a serializable bean: several numeric codes, two lists of
 * PeriodVO entries, a list of CityVO entries and two text fields. No method computes or checks
 * anything, so each getter returns exactly what the last setter stored. The lists are kept by
 * reference, not copied.
 */
package com.mivilor.main.app.detail.vo;

import com.prinevo.mobile.vo.address.CityVO;
import java.io.Serializable;
import java.util.List;

public class CmInfoVo  implements Serializable{

    /**
     * This is a boxed Integer, as are the other code fields, so an unset value reads as null
     * rather than 0, and a caller that unboxes it must check for null first.
     */
    private Integer isOnline;
    //id
    private Long id;
    
    private Integer mobileOperator;
    
    private Integer customerType;
    
    //套餐区间
    private List<PeriodVO> periodList;
    
    //额外资费
    private List<PeriodVO> extPeriodList;
    
    //城市
    private List<CityVO> cityList;
    
    
    //供品区间
    private Integer contractType;
    
    
    //供品名
    private String contractName;
    
    
    //可用区域描述
    private String useScopeStr;


	public Integer getIsOnline() {
		return isOnline;
	}
	public void setIsOnline(Integer isOnline) {
		this.isOnline = isOnline;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Integer getMobileOperator() {
		return mobileOperator;
	}
	public void setMobileOperator(Integer mobileOperator) {
		this.mobileOperator = mobileOperator;
	}
	/**
	 * Returns the stored list itself, so a caller that edits it changes this object's state too.
	 * It is null if the setter was never called.
	 */
	public List<PeriodVO> getPeriodList() {
		return periodList;
	}
	public void setPeriodList(List<PeriodVO> periodList) {
		this.periodList = periodList;
	}
	public List<PeriodVO> getExtPeriodList() {
		return extPeriodList;
	}
	public void setExtPeriodList(List<PeriodVO> extPeriodList) {
		this.extPeriodList = extPeriodList;
	}
	public List<CityVO> getCityList() {
		return cityList;
	}
	public void setCityList(List<CityVO> cityList) {
		this.cityList = cityList;
	}
	public Integer getContractType() {
		return contractType;
	}
	public void setContractType(Integer contractType) {
		this.contractType = contractType;
	}
	public String getContractName() {
		return contractName;
	}
	public void setContractName(String contractName) {
		this.contractName = contractName;
	}
	public String getUseScopeStr() {
		return useScopeStr;
	}
	public void setUseScopeStr(String useScopeStr) {
		this.useScopeStr = useScopeStr;
	}
	public Integer getCustomerType() {
		return customerType;
	}
	public void setCustomerType(Integer customerType) {
		this.customerType = customerType;
	}


}
