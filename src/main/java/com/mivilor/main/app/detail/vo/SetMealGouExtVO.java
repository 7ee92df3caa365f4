/*
 * Carries one set meal's contract terms as plain fields with accessors. Money amounts and returns
 * are Double, ids are Long, and the month count, exceed month rent and Inland4GDataTraffic are
 * String. Nothing is validated or derived.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;

public class SetMealGouExtVO implements Serializable {
	/**
	 * With no access modifiers, classes in this package can read and write these fields directly,
	 * bypassing the accessors. Id and Inland4GDataTraffic start with capitals, yet their getters
	 * still give the bean properties id and inland4GDataTraffic.
	 */
	Long Id;
	String Inland4GDataTraffic;
	Double contractGiveMoney;
	/**
	 * Long here, while SetMealVO holds contractId as a String, so copying between them needs
	 * conversion.
	 */
	Long contractId;
	/**
	 * Held as text, so arithmetic on the month count first needs parsing; no format is enforced.
	 */
	String contractMonthNum;
	String exceedMonthRent;
	Double firstMonthReturn;
	Double lastMonthReturn;
	Double monthRent;
	Double monthlyGiveMoney;
	String setMealName;

	public Double getContractGiveMoney() {
		return contractGiveMoney;
	}

	public Long getContractId() {
		return contractId;
	}

	public String getContractMonthNum() {
		return contractMonthNum;
	}

	public String getExceedMonthRent() {
		return exceedMonthRent;
	}

	public Double getFirstMonthReturn() {
		return firstMonthReturn;
	}

	public Long getId() {
		return Id;
	}

	public String getInland4GDataTraffic() {
		return Inland4GDataTraffic;
	}

	public Double getLastMonthReturn() {
		return lastMonthReturn;
	}

	public Double getMonthRent() {
		return monthRent;
	}

	public Double getMonthlyGiveMoney() {
		return monthlyGiveMoney;
	}

	public String getSetMealName() {
		return setMealName;
	}

	public void setContractGiveMoney(Double contractGiveMoney) {
		this.contractGiveMoney = contractGiveMoney;
	}

	public void setContractId(Long contractId) {
		this.contractId = contractId;
	}

	public void setContractMonthNum(String contractMonthNum) {
		this.contractMonthNum = contractMonthNum;
	}

	public void setExceedMonthRent(String exceedMonthRent) {
		this.exceedMonthRent = exceedMonthRent;
	}

	public void setFirstMonthReturn(Double firstMonthReturn) {
		this.firstMonthReturn = firstMonthReturn;
	}

	public void setId(Long id) {
		Id = id;
	}

	public void setInland4GDataTraffic(String inland4GDataTraffic) {
		Inland4GDataTraffic = inland4GDataTraffic;
	}

	public void setLastMonthReturn(Double lastMonthReturn) {
		this.lastMonthReturn = lastMonthReturn;
	}

	public void setMonthRent(Double monthRent) {
		this.monthRent = monthRent;
	}

	public void setMonthlyGiveMoney(Double monthlyGiveMoney) {
		this.monthlyGiveMoney = monthlyGiveMoney;
	}

	public void setSetMealName(String setMealName) {
		this.setMealName = setMealName;
	}
}
