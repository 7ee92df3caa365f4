package com.prinevo.myyhdservice.interfaces.inputvo.myuser;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

/**
 * Password change from a mobile caller, paired with an SMS validation code.
 */
public class MyyhdChangePasswordInputVo extends MyyhdMobileInputVo{
	private static final long serialVersionUID = -2470967281613443428L;
	
	/**
	 * 密码
	 */
	private String passWord;
	/**
	 * 短信验证码
	 */
	private String validateCode;
	/**
	 * 调用者来源
	 */
	private InvokerSource invokerSource;
	/**
	 * @return the passWord
	 */
	public String getPassWord() {
		// The property name follows the spelling passWord, with a capital W. Mappers keyed on
		// "password" will not match it.
		return passWord;
	}
	/**
	 * @return the validateCode
	 */
	public String getValidateCode() {
		return validateCode;
	}
	/**
	 * @return the invokerSource
	 */
	public InvokerSource getInvokerSource() {
		return invokerSource;
	}
	/**
	 * @param passWord the passWord to set
	 */
	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}
	/**
	 * @param validateCode the validateCode to set
	 */
	public void setValidateCode(String validateCode) {
		this.validateCode = validateCode;
	}
	/**
	 * @param invokerSource the invokerSource to set
	 */
	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}	
}
