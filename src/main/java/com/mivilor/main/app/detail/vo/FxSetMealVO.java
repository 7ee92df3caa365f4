/*
 * Holds one named package with a description and its own list of MealPlanVo entries, and serves as
 * an element of FxPhoneInfoVo's package list. The list is null until set and is kept by reference.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.util.List;

public class FxSetMealVO implements Serializable{

	private Long id;
	
	private String setMealName;
	
	private String mealDesc;
	
	private List<MealPlanVo> mealPlanList;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getSetMealName() {
		return setMealName;
	}

	public void setSetMealName(String setMealName) {
		this.setMealName = setMealName;
	}

	public String getMealDesc() {
		return mealDesc;
	}

	public void setMealDesc(String mealDesc) {
		this.mealDesc = mealDesc;
	}

	public List<MealPlanVo> getMealPlanList() {
		return mealPlanList;
	}

	public void setMealPlanList(List<MealPlanVo> mealPlanList) {
		this.mealPlanList = mealPlanList;
	}
	
}
