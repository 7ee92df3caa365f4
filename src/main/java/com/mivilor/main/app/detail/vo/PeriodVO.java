/*
 * Serializable description of one period: its id, contract id, number of months, and two lists,
 * one of SetMealVO entries and one of SetMealGouExtVO entries.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Description: 商品期数信息VO</p>
 */
public class PeriodVO implements Serializable {

    private Long id;                          //期数Id                         
    private Long contractId;                  //合同ID
    private Integer monthNum;                 //月份数
    /**
     * Both lists are stored and returned by reference, so a caller that changes a list it passed
     * in or got back also changes this object; either list may be null.
     */
    private List<SetMealVO> setMealList;      //套标信息
    private List<SetMealGouExtVO> setMealGouExtList; //套标套购信息

	public Long getContractId() {
		return contractId;
	}
	public Long getId() {
		return id;
	}
	public Integer getMonthNum() {
		return monthNum;
	}
	public List<SetMealGouExtVO> getSetMealGouExtList() {
		return setMealGouExtList;
	}
	public List<SetMealVO> getSetMealList() {
		return setMealList;
	}
	public void setContractId(Long contractId) {
		this.contractId = contractId;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setMonthNum(Integer monthNum) {
		this.monthNum = monthNum;
	}
	public void setSetMealGouExtList(List<SetMealGouExtVO> setMealGouExtList) {
		this.setMealGouExtList = setMealGouExtList;
	}
	public void setSetMealList(List<SetMealVO> setMealList) {
		this.setMealList = setMealList;
	}
	
	
}
