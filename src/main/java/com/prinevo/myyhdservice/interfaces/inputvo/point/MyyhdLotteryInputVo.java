/*
 * Holds one nullable Long, proviceId, which stays null until setProviceId is called; nothing
 * validates it.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.point;

import java.io.Serializable;

/**
 * 积分抽奖入参信息.
 * 
 */
public class MyyhdLotteryInputVo implements Serializable {

	private static final long serialVersionUID = -3597437133768850749L;

	private Long proviceId;

	public Long getProviceId() {
		return proviceId;
	}

	public void setProviceId(Long proviceId) {
		this.proviceId = proviceId;
	}
}
