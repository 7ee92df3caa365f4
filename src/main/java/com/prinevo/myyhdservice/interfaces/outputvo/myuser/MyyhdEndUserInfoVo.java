/*
 * Serializable holder for an end user's extra profile details: the birthday and a visibility flag
 * for it, a sex visibility flag, and avatar state, upload time and a picture string. Each field is
 * set and read on its own, and no accessor checks or derives another field.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.myuser;

import java.io.Serializable;
import java.util.Date;

public class MyyhdEndUserInfoVo implements Serializable {

	private static final long serialVersionUID = 1668811795945535418L;
	/**
	 * Integer, not int, so an unset flag is null rather than 0; unboxing getBirthdayIsHidden() or
	 * getSexIsHidden() into an int before either is set throws NullPointerException.
	 */
	private Integer birthdayIsHidden;
	/**
	 * Date is mutable and the getter returns the stored instance, so a caller who changes the
	 * returned Date changes this object too.
	 */
	private Date endUserBirthday;
	private Long endUserId;
	private Long endUserInfoId;
	private Date endUserPicDate; // 上一次上传头像的时间
	/**
	 * Any code that branches on these states must also handle null, which is what the field holds
	 * until setEndUserPicState is called.
	 */
	private Integer endUserPicState; // 1- 用户自定义头像 2-品牌社区抓取头像 -1-未上传
	private String endUserPrePic;
	private Integer sexIsHidden;

	public Integer getBirthdayIsHidden() {
		return birthdayIsHidden;
	}

	public Date getEndUserBirthday() {
		return endUserBirthday;
	}

	public Long getEndUserId() {
		return endUserId;
	}

	public Long getEndUserInfoId() {
		return endUserInfoId;
	}

	public Date getEndUserPicDate() {
		return endUserPicDate;
	}

	public Integer getEndUserPicState() {
		return endUserPicState;
	}

	public String getEndUserPrePic() {
		return endUserPrePic;
	}

	public Integer getSexIsHidden() {
		return sexIsHidden;
	}

	public void setBirthdayIsHidden(Integer birthdayIsHidden) {
		this.birthdayIsHidden = birthdayIsHidden;
	}

	public void setEndUserBirthday(Date endUserBirthday) {
		this.endUserBirthday = endUserBirthday;
	}

	public void setEndUserId(Long endUserId) {
		this.endUserId = endUserId;
	}

	public void setEndUserInfoId(Long endUserInfoId) {
		this.endUserInfoId = endUserInfoId;
	}

	public void setEndUserPicDate(Date endUserPicDate) {
		this.endUserPicDate = endUserPicDate;
	}

	public void setEndUserPicState(Integer endUserPicState) {
		this.endUserPicState = endUserPicState;
	}

	public void setEndUserPrePic(String endUserPrePic) {
		this.endUserPrePic = endUserPrePic;
	}

	public void setSexIsHidden(Integer sexIsHidden) {
		this.sexIsHidden = sexIsHidden;
	}

}
