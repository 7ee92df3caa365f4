package com.prinevo.myyhdservice.interfaces.inputvo.myuser;

/**
 * Account and profile input for a user service call. The nested CallUserServiceInfoInputVo also
 * extends the base class, so it holds its own currSiteId, endUserId and other base fields, which
 * are separate from this object's.
 */
public class CallUserServiceInputVo extends CallUserServiceBaseInputVo {
	/**
	 * Changing this value breaks deserialization of streams written with the old value.
	 */
	private static final long serialVersionUID = -4264494328056682122L;
	/**
	 * 用户密码
	 */
	private String endUserPassword;
	/**
	 * 用户所属从属用户id
	 */
	private Long parentId;
	/**
	 * 用户密码修改类型，前台传过来，用于校验 0,1:用户修改密码 2:用户忘记密码
	 */
	private Integer endUserPasswordChangeType;
	/**
	 * 用户手机
	 */
	private String endUserMobile;
	/**
	 * 用户邮箱
	 */
	private String endUserEmail;
	/**
	 * 用户真实姓名
	 */
	private String endUserRealName;
	/**
	 * 用户小图片地址
	 */
	private String endUserPic;
	/**
	 * 用户性别
	 */
	private Integer endUserSex;
	/**
	 * 邮箱激活状态
	 */
	private Integer isEmailActivate;
	
	private String endUserRealRealName;
	
	private CallUserServiceInfoInputVo callUserServiceInfoInputVo;
	/**
	 * @return the endUserPassword
	 */
	public String getEndUserPassword() {
		// The password is an ordinary non-transient field, so it is part of the serialized form of
		// this object.
		return endUserPassword;
	}
	/**
	 * @return the parentId
	 */
	public Long getParentId() {
		return parentId;
	}
	/**
	 * @return the endUserPasswordChangeType
	 */
	public Integer getEndUserPasswordChangeType() {
		// Codes 0 and 1 both mean a user-initiated change and 2 means forgotten password. Null
		// when the caller did not send it.
		return endUserPasswordChangeType;
	}
	/**
	 * @return the endUserMobile
	 */
	public String getEndUserMobile() {
		return endUserMobile;
	}
	/**
	 * @return the endUserEmail
	 */
	public String getEndUserEmail() {
		return endUserEmail;
	}
	/**
	 * @return the endUserRealName
	 */
	public String getEndUserRealName() {
		return endUserRealName;
	}
	/**
	 * @return the endUserPic
	 */
	public String getEndUserPic() {
		return endUserPic;
	}
	/**
	 * @return the endUserSex
	 */
	public Integer getEndUserSex() {
		return endUserSex;
	}
	/**
	 * @return the isEmailActivate
	 */
	public Integer getIsEmailActivate() {
		return isEmailActivate;
	}
	/**
	 * @return the endUserRealRealName
	 */
	public String getEndUserRealRealName() {
		// Stored independently of endUserRealName. Neither setter updates the other.
		return endUserRealRealName;
	}
	/**
	 * @return the callUserServiceInfoInputVo
	 */
	public CallUserServiceInfoInputVo getCallUserServiceInfoInputVo() {
		// Returns the nested object itself. Changes made through it affect this input.
		return callUserServiceInfoInputVo;
	}
	/**
	 * @param endUserPassword the endUserPassword to set
	 */
	public void setEndUserPassword(String endUserPassword) {
		this.endUserPassword = endUserPassword;
	}
	/**
	 * @param parentId the parentId to set
	 */
	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}
	/**
	 * @param endUserPasswordChangeType the endUserPasswordChangeType to set
	 */
	public void setEndUserPasswordChangeType(Integer endUserPasswordChangeType) {
		this.endUserPasswordChangeType = endUserPasswordChangeType;
	}
	/**
	 * @param endUserMobile the endUserMobile to set
	 */
	public void setEndUserMobile(String endUserMobile) {
		this.endUserMobile = endUserMobile;
	}
	/**
	 * @param endUserEmail the endUserEmail to set
	 */
	public void setEndUserEmail(String endUserEmail) {
		this.endUserEmail = endUserEmail;
	}
	/**
	 * @param endUserRealName the endUserRealName to set
	 */
	public void setEndUserRealName(String endUserRealName) {
		this.endUserRealName = endUserRealName;
	}
	/**
	 * @param endUserPic the endUserPic to set
	 */
	public void setEndUserPic(String endUserPic) {
		this.endUserPic = endUserPic;
	}
	/**
	 * @param endUserSex the endUserSex to set
	 */
	public void setEndUserSex(Integer endUserSex) {
		this.endUserSex = endUserSex;
	}
	/**
	 * @param isEmailActivate the isEmailActivate to set
	 */
	public void setIsEmailActivate(Integer isEmailActivate) {
		this.isEmailActivate = isEmailActivate;
	}
	/**
	 * @param endUserRealRealName the endUserRealRealName to set
	 */
	public void setEndUserRealRealName(String endUserRealRealName) {
		this.endUserRealRealName = endUserRealRealName;
	}
	/**
	 * @param callUserServiceInfoInputVo the callUserServiceInfoInputVo to set
	 */
	public void setCallUserServiceInfoInputVo(
			CallUserServiceInfoInputVo callUserServiceInfoInputVo) {
		this.callUserServiceInfoInputVo = callUserServiceInfoInputVo;
	}
	
}
