/*
 * Holds a champion guess made of two team ids, the user, a guess count and the invoker source. The
 * source is a plain String, not the InvokerSource enum used by some sibling inputs.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.point;

import java.io.Serializable;

/**
 * 积分世界杯冠军竞猜入参信息(兼容无线).
 * 
 */
public class MyyhdPointWorldCupChampionGuessInputVo implements Serializable {
	private static final long serialVersionUID = 5434984730515321063L;

	private Long championTeamId;

	private Long secondTeamId;

	/**
	 * userId is a primitive long and guessCount a primitive int, both reading 0 when unset, while
	 * the two team ids are nullable Longs.
	 */
	private long userId;

	/**
	 * 购买数量
	 */
	private int guessCount;

	private String invokerSource;

	public Long getChampionTeamId() {
		return championTeamId;
	}

	public int getGuessCount() {
		return guessCount;
	}

	public String getInvokerSource() {
		return invokerSource;
	}

	public Long getSecondTeamId() {
		return secondTeamId;
	}

	public long getUserId() {
		return userId;
	}

	public void setChampionTeamId(Long championTeamId) {
		this.championTeamId = championTeamId;
	}

	public void setGuessCount(int guessCount) {
		this.guessCount = guessCount;
	}

	public void setInvokerSource(String invokerSource) {
		this.invokerSource = invokerSource;
	}

	public void setSecondTeamId(Long secondTeamId) {
		this.secondTeamId = secondTeamId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

}
