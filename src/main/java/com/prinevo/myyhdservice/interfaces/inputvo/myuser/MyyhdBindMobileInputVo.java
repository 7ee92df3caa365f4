package com.prinevo.myyhdservice.interfaces.inputvo.myuser;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

/**
 * Mobile binding request. phone and validateCode are checked together by whoever consumes this
 * input.
 */
public class MyyhdBindMobileInputVo extends MyyhdMobileInputVo{
	private static final long serialVersionUID = -1707069175625339290L;
	
	/**
	 * 手机号码
	 */
	private Long phone;
	/**
	 * 短信验证码
	 */
	private String validateCode;
	/**
	 * 调用者来源
	 */
	private InvokerSource invokerSource;
	/**
	 * @return the phone
	 */
	public Long getPhone() {
		// The number is held as a Long, so leading zeros or a plus sign cannot be kept. Null when
		// not supplied.
		return phone;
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
	 * @param phone the phone to set
	 */
	public void setPhone(Long phone) {
		this.phone = phone;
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
