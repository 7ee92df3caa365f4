package com.prinevo.myyhdservice.interfaces.inputvo.myuser;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

/**
 * Photo edit from a mobile caller. It carries the picture value and the caller source, and both
 * are null until set.
 */
public class EditUserPhotoInputVo extends MyyhdMobileInputVo{
	private static final long serialVersionUID = -5245808208626760932L;
	/**
	 * 用户头像
	 */
	private String userPic;
	/**
	 * 调用者来源
	 */
	private InvokerSource invokerSource;
	
	/**
	 * @return the userPic
	 */
	public String getUserPic() {
		return userPic;
	}
	/**
	 * @return the invokerSource
	 */
	public InvokerSource getInvokerSource() {
		return invokerSource;
	}
	/**
	 * @param userPic the userPic to set
	 */
	public void setUserPic(String userPic) {
		this.userPic = userPic;
	}
	/**
	 * @param invokerSource the invokerSource to set
	 */
	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}
	
}
