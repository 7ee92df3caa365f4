package com.prinevo.myyhdservice.interfaces.inputvo.myuser;

import java.util.Date;

/**
 * Extra profile data for a user service call. It extends the base, so it carries its own site,
 * user and IP fields.
 */
public class CallUserServiceInfoInputVo extends CallUserServiceBaseInputVo {
	private static final long serialVersionUID = 4233408713203945087L;
	/**
	 * 用户生日
	 */
	private Date endUserBirthday;
	/**
	 * 用户大图地址
	 */
	private String endUserPrePic;
	/**
	 * 用户图片审核状态 0:未审核 1:审核通过 2:审核未通过
	 */
	private Integer endUserPicState;
	/**
	 * 用户提交图片日期
	 */
	private Date endUserPicDate;
	/**
	 * @return the endUserBirthday
	 */
	public Date getEndUserBirthday() {
		// Returns the stored Date instance itself, not a copy.
		return endUserBirthday;
	}
	/**
	 * @return the endUserPrePic
	 */
	public String getEndUserPrePic() {
		return endUserPrePic;
	}
	/**
	 * @return the endUserPicState
	 */
	public Integer getEndUserPicState() {
		// Codes 0, 1 and 2 per the field comment. Null means the value was never set, which is
		// different from 0.
		return endUserPicState;
	}
	/**
	 * @return the endUserPicDate
	 */
	public Date getEndUserPicDate() {
		return endUserPicDate;
	}
	/**
	 * @param endUserBirthday the endUserBirthday to set
	 */
	public void setEndUserBirthday(Date endUserBirthday) {
		this.endUserBirthday = endUserBirthday;
	}
	/**
	 * @param endUserPrePic the endUserPrePic to set
	 */
	public void setEndUserPrePic(String endUserPrePic) {
		this.endUserPrePic = endUserPrePic;
	}
	/**
	 * @param endUserPicState the endUserPicState to set
	 */
	public void setEndUserPicState(Integer endUserPicState) {
		this.endUserPicState = endUserPicState;
	}
	/**
	 * @param endUserPicDate the endUserPicDate to set
	 */
	public void setEndUserPicDate(Date endUserPicDate) {
		this.endUserPicDate = endUserPicDate;
	}
}
