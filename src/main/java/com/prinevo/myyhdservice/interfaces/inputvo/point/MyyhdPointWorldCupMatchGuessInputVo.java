/*
 * Holds a match guess request with a match id, a single guessType and its guessCount, a map from
 * guess type to count, the user and a String invoker source, all stored and returned without
 * checks.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.point;

import java.io.Serializable;
import java.util.Map;

/**
 * 积分世界杯赛事竞猜入参信息(兼容无线).
 */
public class MyyhdPointWorldCupMatchGuessInputVo implements Serializable {

	private static final long serialVersionUID = -7439640986469506220L;

	private Long matchId;

	private String guessType;

	private long userId;

	/**
	 * 购买数量
	 */
	private Long guessCount;

	/**
	 * 竞猜类型与竞猜数量映射关系
	 */
	private Map<String, Long> guessTypeCountMap;

	private String invokerSource;

	/**
	 * guessCount here is a nullable Long, unlike the primitive int count in the champion guess
	 * input.
	 */
	public Long getGuessCount() {
		return guessCount;
	}

	public String getGuessType() {
		return guessType;
	}

	public Map<String, Long> getGuessTypeCountMap() {
		return guessTypeCountMap;
	}

	public String getInvokerSource() {
		return invokerSource;
	}

	public Long getMatchId() {
		return matchId;
	}

	public long getUserId() {
		return userId;
	}

	public void setGuessCount(Long guessCount) {
		this.guessCount = guessCount;
	}

	public void setGuessType(String guessType) {
		this.guessType = guessType;
	}

	/**
	 * The map is kept by reference, so later changes by the caller show through
	 * getGuessTypeCountMap; it stays null unless set.
	 */
	public void setGuessTypeCountMap(Map<String, Long> guessTypeCountMap) {
		this.guessTypeCountMap = guessTypeCountMap;
	}

	public void setInvokerSource(String invokerSource) {
		this.invokerSource = invokerSource;
	}

	public void setMatchId(Long matchId) {
		this.matchId = matchId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

}
