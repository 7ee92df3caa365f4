/*
 * Stores a reference id, an invoker source, a user id and a participation count with no checks,
 * and returns each one unchanged through its getter.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.point;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;

import java.io.Serializable;

/**
 * 
 * 积分抽奖活动入参.
 * 
 */
public class MyyhdLotteryActivityInputVo implements Serializable {
	private static final long serialVersionUID = 2558903720684546653L;

	private Long refId;

	private InvokerSource invokerSource;

	private Long userId;
	/**
	 * 参与次数
	 */
	private int countNum;

	public int getCountNum() {
		return countNum;
	}

	public InvokerSource getInvokerSource() {
		return invokerSource;
	}

	public Long getRefId() {
		return refId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setCountNum(int countNum) {
		this.countNum = countNum;
	}

	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}

	public void setRefId(Long refId) {
		this.refId = refId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

}
