/*
 * Serializable query input holding goodReciverId, provinceId, userId, an InvokerSource and a
 * start/end pair. Unlike the other address inputs shown, it does not extend MyyhdMobileInputVo, so
 * it declares its own userId.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.address;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;

import java.io.Serializable;

/**
 * 用户地址信息入参
 */
public class MyyhdGetAddressInfoInputVo implements Serializable {

	private static final long serialVersionUID = 1216315491854892943L;
	
	/**
	 * end has no initialiser, so a new object has start and end both 0 until they are set; nothing
	 * here keeps start at or below end.
	 */
	private int end;
	private Long goodReciverId;
	private InvokerSource invokerSource;
	private Long provinceId;
	/**
	 * An explicit 0 is the same as the int default.
	 */
	private int start=0;
	private Long userId;
	
	public int getEnd() {
		return end;
	}
	public Long getGoodReciverId() {
		return goodReciverId;
	}
	public InvokerSource getInvokerSource() {
		return invokerSource;
	}
	public Long getProvinceId() {
		return provinceId;
	}
	public int getStart() {
		return start;
	}
	public Long getUserId() {
		return userId;
	}
	public void setEnd(int end) {
		this.end = end;
	}
	public void setGoodReciverId(Long goodReciverId) {
		this.goodReciverId = goodReciverId;
	}
	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}
	public void setProvinceId(Long provinceId) {
		this.provinceId = provinceId;
	}
	public void setStart(int start) {
		this.start = start;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	
}
