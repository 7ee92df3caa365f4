package com.prinevo.myyhdservice.interfaces.inputvo.myuser;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

/**
 * Nickname edit from a mobile caller. invokerSource is declared in this class and stays null until
 * set.
 */
public class EditUserNicknameInputVo extends MyyhdMobileInputVo {
	private static final long serialVersionUID = -4696483496876265517L;
	/**
	 * 用户昵称
	 */
	private String nickName;
	/**
	 * 调用者来源
	 */
	private InvokerSource invokerSource;
	/**
	 * @return the nickName
	 */
	public String getNickName() {
		// No trimming or length check is applied here. The value is returned as given.
		return nickName;
	}
	/**
	 * @return the invokerSource
	 */
	public InvokerSource getInvokerSource() {
		return invokerSource;
	}
	/**
	 * @param nickName the nickName to set
	 */
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	/**
	 * @param invokerSource the invokerSource to set
	 */
	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}	
}
