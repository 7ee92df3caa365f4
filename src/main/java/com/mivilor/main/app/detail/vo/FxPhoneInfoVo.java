/*
 * Collects phone-plan display data: an operator code, a list of FxSetMealVO entries that each hold
 * their own MealPlanVo list, a separate flat MealPlanVo list, and several text fields. The tree is
 * built only through setters and read back through getters, and no method fills, sorts or checks
 * the lists.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so Java serialization derives one from the class shape. Adding or
 * removing a field changes it, and older serialized forms then fail to read.
 */
public class FxPhoneInfoVo implements Serializable{

	//运营商
	private int mobileOperator;
	
	/**
	 * There are two levels of nesting: each FxSetMealVO here carries its own MealPlanVo list,
	 * while setTrafficVOList below holds MealPlanVo entries directly.
	 */
	private List<FxSetMealVO> setMealVOList; 
	
	private List<MealPlanVo> setTrafficVOList;
	
	private Integer hotMealRent;
	
	private Integer hotTrafficRent;
	
	/*套餐业务名称*/
	private String mobileNetworkDealName;
	
	/*套餐业务合约*/
	private String mobileNetworkDealUrl;

	 private String useScope;

	/*非合约购机名称（如裸机预售）*/
	private String unContractName;
	/**
	 * These two descriptions are independent of unContractName above. Their accessors differ in
	 * capitalisation, giving bean properties named unContractName versus uncontractTrafficDesc and
	 * uncontractSetmealDesc.
	 */
	private String uncontractTrafficDesc;
	private String uncontractSetmealDesc;
	private String promotionalLanguage;
	
	/**
	 * @return the useScope
	 */
	public String getUseScope() {
		return useScope;
	}

	/**
	 * @param useScope the useScope to set
	 */
	public void setUseScope(String useScope) {
		this.useScope = useScope;
	}

	/**
	 * Returns 0 on a fresh object because the field is a primitive int, so an unset operator
	 * cannot be told apart from an explicit 0.
	 */
	public int getMobileOperator() {
		return mobileOperator;
	}

	public void setMobileOperator(int mobileOperator) {
		this.mobileOperator = mobileOperator;
	}

	public List<FxSetMealVO> getSetMealVOList() {
		return setMealVOList;
	}

	public void setSetMealVOList(List<FxSetMealVO> setMealVOList) {
		this.setMealVOList = setMealVOList;
	}

	public List<MealPlanVo> getSetTrafficVOList() {
		return setTrafficVOList;
	}

	public void setSetTrafficVOList(List<MealPlanVo> setTrafficVOList) {
		this.setTrafficVOList = setTrafficVOList;
	}

	public String getUnContractName() {
		return unContractName;
	}

	public void setUnContractName(String unContractName) {
		this.unContractName = unContractName;
	}

	public Integer getHotTrafficRent() {
		return hotTrafficRent;
	}

	public void setHotTrafficRent(Integer hotTrafficRent) {
		this.hotTrafficRent = hotTrafficRent;
	}

	public Integer getHotMealRent() {
		return hotMealRent;
	}

	public void setHotMealRent(Integer hotMealRent) {
		this.hotMealRent = hotMealRent;
	}

	public String getMobileNetworkDealName() {
		return mobileNetworkDealName;
	}

	public void setMobileNetworkDealName(String mobileNetworkDealName) {
		this.mobileNetworkDealName = mobileNetworkDealName;
	}

	public String getMobileNetworkDealUrl() {
		return mobileNetworkDealUrl;
	}

	public void setMobileNetworkDealUrl(String mobileNetworkDealUrl) {
		this.mobileNetworkDealUrl = mobileNetworkDealUrl;
	}

	public String getUncontractTrafficDesc() {
		return uncontractTrafficDesc;
	}

	public void setUncontractTrafficDesc(String uncontractTrafficDesc) {
		this.uncontractTrafficDesc = uncontractTrafficDesc;
	}

	public String getUncontractSetmealDesc() {
		return uncontractSetmealDesc;
	}

	public void setUncontractSetmealDesc(String uncontractSetmealDesc) {
		this.uncontractSetmealDesc = uncontractSetmealDesc;
	}

	public String getPromotionalLanguage() {
		return promotionalLanguage;
	}

	public void setPromotionalLanguage(String promotionalLanguage) {
		this.promotionalLanguage = promotionalLanguage;
	}
}
