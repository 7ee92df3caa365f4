/*
 * Holds a set meal's data: id, name, two description texts, contract and period ids, month count,
 * monthly rent, give-money amounts, first and last month returns, and a list of MealPlanVo
 * entries. Accessors read and write fields directly, so no amount here is computed from another.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.util.List;

public class SetMealVO implements Serializable {

    /**
     * Money values are Double, so binary rounding applies when they are summed or compared.
     */
    private Double contractGiveMoney;
    /**
     * A String here, whereas SetMealGouExtVO keeps contractId as a Long; converting text to Long
     * throws NumberFormatException on non-numeric input.
     */
    private String contractId;
    /**
     * description and mealDesc are independent fields; neither is filled from the other.
     */
    private String description;
    private Double firstMonthReturn;
    private Long id;
    private Double lastMonthReturn;
    private String mealDesc;
    /**
     * Null until set. The setter keeps the caller's list and the getter returns that same list, so
     * changes made through either reference show in both places.
     */
    private List<MealPlanVo> mealPlanList;
    /**
     * Integer, so it starts null; unboxing it before a null check throws NullPointerException.
     */
    private Integer monthNum;
    private Double monthRent;
    private Double monthlyGiveMoney;
    private Long periodId;
    private String setMealName;

    public Double getContractGiveMoney() {
        return contractGiveMoney;
    }

    public String getContractId() {
        return contractId;
    }

    public String getDescription() {
        return description;
    }

    public Double getFirstMonthReturn() {
        return firstMonthReturn;
    }

    public Long getId() {
        return id;
    }

    public Double getLastMonthReturn() {
        return lastMonthReturn;
    }

    public String getMealDesc() {
        return mealDesc;
    }

    public List<MealPlanVo> getMealPlanList() {
        return mealPlanList;
    }

    public Integer getMonthNum() {
        return monthNum;
    }

    public Double getMonthRent() {
        return monthRent;
    }

    public Double getMonthlyGiveMoney() {
        return monthlyGiveMoney;
    }

    public Long getPeriodId() {
        return periodId;
    }

    public String getSetMealName() {
        return setMealName;
    }

    public void setContractGiveMoney(Double contractGiveMoney) {
        this.contractGiveMoney = contractGiveMoney;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFirstMonthReturn(Double firstMonthReturn) {
        this.firstMonthReturn = firstMonthReturn;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastMonthReturn(Double lastMonthReturn) {
        this.lastMonthReturn = lastMonthReturn;
    }

    public void setMealDesc(String mealDesc) {
        this.mealDesc = mealDesc;
    }

    public void setMealPlanList(List<MealPlanVo> mealPlanList) {
        this.mealPlanList = mealPlanList;
    }

    public void setMonthNum(Integer monthNum) {
        this.monthNum = monthNum;
    }

    public void setMonthRent(Double monthRent) {
        this.monthRent = monthRent;
    }

    public void setMonthlyGiveMoney(Double monthlyGiveMoney) {
        this.monthlyGiveMoney = monthlyGiveMoney;
    }

    public void setPeriodId(Long periodId) {
        this.periodId = periodId;
    }

    public void setSetMealName(String setMealName) {
        this.setMealName = setMealName;
    }
}
