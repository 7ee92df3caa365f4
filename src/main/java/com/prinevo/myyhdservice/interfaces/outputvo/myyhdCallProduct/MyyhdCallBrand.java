/*
 * Carries one brand's data as a mutable, serializable holder. Each private field is read and
 * written only through its matching getter and setter, with no checks, defaults or derived values,
 * so every field stays null until set.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.myyhdCallProduct;

import java.io.Serializable;

public class MyyhdCallBrand implements Serializable {
	/**
	 * Fixed serialization version that Java serialization checks on read; while it is kept, a
	 * stream written before a field was added still reads, with that field left null.
	 */
	private static final long serialVersionUID = 2144095207871168624L;
	private Long brandId;
	private String brandName;
	private String brandEname;
	private String alias;
	private String companyName;
	private String introduction;
	private String logoUrl;
	private String newLogoUrl;
	private String manageLogoUrl;
	/**
	 * Integer flag kept boxed, so null (unset) stays distinct from any number, and callers must
	 * check for null before unboxing it to int.
	 */
	private Integer isAvailable;
	/**
	 * Second brand id kept alongside brandId; nothing here keeps the two in step or ties this id
	 * to manageBrandName.
	 */
	private Long manageBrandId;
	private String manageBrandName;

	public String getAlias() {
		return alias;
	}

	public String getBrandEname() {
		return brandEname;
	}

	public Long getBrandId() {
		return brandId;
	}

	public String getBrandName() {
		return brandName;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getIntroduction() {
		return introduction;
	}

	public Integer getIsAvailable() {
		return isAvailable;
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public Long getManageBrandId() {
		return manageBrandId;
	}

	public String getManageBrandName() {
		return manageBrandName;
	}

	public String getManageLogoUrl() {
		return manageLogoUrl;
	}

	public String getNewLogoUrl() {
		return newLogoUrl;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public void setBrandEname(String brandEname) {
		this.brandEname = brandEname;
	}

	public void setBrandId(Long brandId) {
		this.brandId = brandId;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public void setIsAvailable(Integer isAvailable) {
		this.isAvailable = isAvailable;
	}

	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}

	public void setManageBrandId(Long manageBrandId) {
		this.manageBrandId = manageBrandId;
	}

	public void setManageBrandName(String manageBrandName) {
		this.manageBrandName = manageBrandName;
	}

	public void setManageLogoUrl(String manageLogoUrl) {
		this.manageLogoUrl = manageLogoUrl;
	}

	public void setNewLogoUrl(String newLogoUrl) {
		this.newLogoUrl = newLogoUrl;
	}

}
