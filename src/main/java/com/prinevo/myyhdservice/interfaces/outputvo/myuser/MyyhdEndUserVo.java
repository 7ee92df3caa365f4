/*
 * Serializable account snapshot of an end user: ids, login counts and dates, contact fields, site
 * fields and a nested MyyhdEndUserInfoVo for profile details. The nested object is created with
 * each instance, so getMyyhdEndUserInfoVo returns an empty but non-null info object until a setter
 * replaces it. Every other field starts null. None of the setters validate or derive values.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.myuser;

import java.io.Serializable;
import java.util.Date;

public class MyyhdEndUserVo  implements Serializable{

	/**
	 * Fixed serialVersionUID; changing it breaks reading instances serialized with the current
	 * value.
	 */
	private static final long serialVersionUID = 6912989114249465820L;
	private Long id;
	/**
	 * Kept apart from endUserLastLoginDate and never shifted into it here; whoever records a login
	 * must move the old last-login value into this field itself.
	 */
	private Date beforeLastLoginDate;
	private Long endUserBoughtTimes;
	private String endUserEmail;
	private Date endUserLastLoginDate;
	private Long endUserLoginTimes;
	private String endUserName;
	private String endUserPassword;
	private String endUserPic;
	private String endUserRealName;
	private Integer endUserSex;
	private Long endUserType;
	private Integer isEmailActivate;
	private Integer mcSiteId;
	private String mobile;
	/**
	 * Created eagerly so callers can write profile fields without a null check; it is
	 * Serializable, so it is written out with the user. Passing null to setMyyhdEndUserInfoVo
	 * removes that guarantee.
	 */
	private MyyhdEndUserInfoVo myyhdEndUserInfoVo = new MyyhdEndUserInfoVo();
	private Long parentId;
	private String phone;
	private Date refuseConfirm;
	private Integer siteType;
	/**
	 * Same name and Long type as in MyyhdPointUserVo, so the value can be copied between the two
	 * objects without conversion.
	 */
	private Long validMobilePhoneNum;
	/**
	 * Separate from endUserRealName, with its own accessors; setting one leaves the other
	 * unchanged.
	 */
	private String endUserRealRealName;
	private String coCode;

	public Date getBeforeLastLoginDate() {
		return beforeLastLoginDate;
	}

	public String getCoCode() {
		return coCode;
	}

	public Long getEndUserBoughtTimes() {
		return endUserBoughtTimes;
	}

	public String getEndUserEmail() {
		return endUserEmail;
	}

	public Date getEndUserLastLoginDate() {
		return endUserLastLoginDate;
	}

	public Long getEndUserLoginTimes() {
		return endUserLoginTimes;
	}

	public String getEndUserName() {
		return endUserName;
	}

	public String getEndUserPassword() {
		return endUserPassword;
	}

	public String getEndUserPic() {
		return endUserPic;
	}

	public String getEndUserRealName() {
		return endUserRealName;
	}

	public String getEndUserRealRealName() {
		return endUserRealRealName;
	}

	public Integer getEndUserSex() {
		return endUserSex;
	}

	public Long getEndUserType() {
		return endUserType;
	}

	public Long getId() {
		return id;
	}

	public Integer getIsEmailActivate() {
		return isEmailActivate;
	}

	public Integer getMcSiteId() {
		return mcSiteId;
	}

	public String getMobile() {
		return mobile;
	}

	/**
	 * Returns the live nested object, not a copy, so setters called on it change this user's data
	 * directly.
	 */
	public MyyhdEndUserInfoVo getMyyhdEndUserInfoVo() {
		return myyhdEndUserInfoVo;
	}

	public Long getParentId() {
		return parentId;
	}

	public String getPhone() {
		return phone;
	}

	public Date getRefuseConfirm() {
		return refuseConfirm;
	}

	public Integer getSiteType() {
		return siteType;
	}

	public Long getValidMobilePhoneNum() {
		return validMobilePhoneNum;
	}

	public void setBeforeLastLoginDate(Date beforeLastLoginDate) {
		this.beforeLastLoginDate = beforeLastLoginDate;
	}

	public void setCoCode(String coCode) {
		this.coCode = coCode;
	}

	public void setEndUserBoughtTimes(Long endUserBoughtTimes) {
		this.endUserBoughtTimes = endUserBoughtTimes;
	}

	public void setEndUserEmail(String endUserEmail) {
		this.endUserEmail = endUserEmail;
	}

	public void setEndUserLastLoginDate(Date endUserLastLoginDate) {
		this.endUserLastLoginDate = endUserLastLoginDate;
	}

	public void setEndUserLoginTimes(Long endUserLoginTimes) {
		this.endUserLoginTimes = endUserLoginTimes;
	}

	public void setEndUserName(String endUserName) {
		this.endUserName = endUserName;
	}

	public void setEndUserPassword(String endUserPassword) {
		this.endUserPassword = endUserPassword;
	}

	public void setEndUserPic(String endUserPic) {
		this.endUserPic = endUserPic;
	}

	public void setEndUserRealName(String endUserRealName) {
		this.endUserRealName = endUserRealName;
	}

	public void setEndUserRealRealName(String endUserRealRealName) {
		this.endUserRealRealName = endUserRealRealName;
	}

	public void setEndUserSex(Integer endUserSex) {
		this.endUserSex = endUserSex;
	}

	public void setEndUserType(Long endUserType) {
		this.endUserType = endUserType;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIsEmailActivate(Integer isEmailActivate) {
		this.isEmailActivate = isEmailActivate;
	}

	public void setMcSiteId(Integer mcSiteId) {
		this.mcSiteId = mcSiteId;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	/**
	 * Replaces the nested object outright; a null argument makes later getMyyhdEndUserInfoVo()
	 * calls return null.
	 */
	public void setMyyhdEndUserInfoVo(MyyhdEndUserInfoVo myyhdEndUserInfoVo) {
		this.myyhdEndUserInfoVo = myyhdEndUserInfoVo;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setRefuseConfirm(Date refuseConfirm) {
		this.refuseConfirm = refuseConfirm;
	}

	public void setSiteType(Integer siteType) {
		this.siteType = siteType;
	}

	public void setValidMobilePhoneNum(Long validMobilePhoneNum) {
		this.validMobilePhoneNum = validMobilePhoneNum;
	}

}
