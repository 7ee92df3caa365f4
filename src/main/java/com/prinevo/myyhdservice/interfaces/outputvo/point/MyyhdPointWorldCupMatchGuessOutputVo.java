/*
 * Carries one user's guess on a single match for display: the guess record and match ids, the
 * guess type, both teams by id and name, the match time and result, the guess outcome, the points
 * returned and won, and a guess count. It has only plain accessors, so nothing here checks that
 * the two team ids differ or that the result agrees with guessType.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.point;

import java.io.Serializable;
import java.util.Date;

/**
 *   <b>description</b>：世界杯：比赛竞猜容器
 */
public class MyyhdPointWorldCupMatchGuessOutputVo implements Serializable {

	private static final long serialVersionUID = -531288085540054310L;

	/**
     * 竞猜流水表ID
     */
    private Long id;

    /**
     * 用户id 
     */
    private Long userId;

    /**
     * 比赛表ID
     */
    private Long matchId;

    /**
     * 竞猜类型
     */
    private String guessType;

    /**
     * 比赛第一支球队ID
     */
    private Long matchTeam1Id;

    /**
     * 比赛结果
     */
    private String matchResult;

    /**
     * 竞猜结果
     */
    private String returnStatus;

    /**
     * 返回的积分
     */
    private Long returnPoint;

    /**
     * 竞猜次数
     */
    private Long guessCount;

    /**
     * 获胜积分
     */
    private Long winPoint;

    /**
     * 比赛时间
     */
    private Date matchTime;

    /**
     * 比赛第一支球队名
     */
    private String matchTeam1Name;

    /**
     * 比赛第二支球队ID
     */
    private Long matchTeam2Id;

    /**
     * 比赛第二支球队名
     */
    private String matchTeam2Name;


	/**
	 * Singular guessCount, while the champion-guess and user-guess classes use guessCounts, so
	 * JSON or bean mappers emit different property names for them.
	 */
	public Long getGuessCount() {
		return guessCount;
	}

	/**
	 * guessType, matchResult and returnStatus are Strings, and no set of allowed values is
	 * enforced here.
	 */
	public String getGuessType() {
		return guessType;
	}

	public Long getId() {
		return id;
	}

	public Long getMatchId() {
		return matchId;
	}

	public String getMatchResult() {
		return matchResult;
	}

	public Long getMatchTeam1Id() {
		return matchTeam1Id;
	}

	public String getMatchTeam1Name() {
		return matchTeam1Name;
	}

	public Long getMatchTeam2Id() {
		return matchTeam2Id;
	}

	public String getMatchTeam2Name() {
		return matchTeam2Name;
	}

	/**
	 * matchTime is a mutable java.util.Date returned as stored, so changing it through the getter
	 * changes this object.
	 */
	public Date getMatchTime() {
		return matchTime;
	}

	/**
	 * returnPoint and winPoint are separate nullable Longs; this class neither sums nor compares
	 * them, so each must be set on its own.
	 */
	public Long getReturnPoint() {
		return returnPoint;
	}

	public String getReturnStatus() {
		return returnStatus;
	}

	public Long getUserId() {
		return userId;
	}

	public Long getWinPoint() {
		return winPoint;
	}

	public void setGuessCount(Long guessCount) {
		this.guessCount = guessCount;
	}
	
	public void setGuessType(String guessType) {
		this.guessType = guessType;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setMatchId(Long matchId) {
		this.matchId = matchId;
	}

	public void setMatchResult(String matchResult) {
		this.matchResult = matchResult;
	}

	public void setMatchTeam1Id(Long matchTeam1Id) {
		this.matchTeam1Id = matchTeam1Id;
	}

	public void setMatchTeam1Name(String matchTeam1Name) {
		this.matchTeam1Name = matchTeam1Name;
	}

	public void setMatchTeam2Id(Long matchTeam2Id) {
		this.matchTeam2Id = matchTeam2Id;
	}

	public void setMatchTeam2Name(String matchTeam2Name) {
		this.matchTeam2Name = matchTeam2Name;
	}

	public void setMatchTime(Date matchTime) {
		this.matchTime = matchTime;
	}

	public void setReturnPoint(Long returnPoint) {
		this.returnPoint = returnPoint;
	}

	public void setReturnStatus(String returnStatus) {
		this.returnStatus = returnStatus;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setWinPoint(Long winPoint) {
		this.winPoint = winPoint;
	}
    
    
}
