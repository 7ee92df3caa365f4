/*
 * Carries one champion and runner-up guess for display: the guess record's id, the user, the
 * chosen champion and runner-up teams by id and name, when the bet was placed, its outcome, the
 * points returned and a guess count. Every field is a nullable wrapper or reference, so anything
 * the caller does not fill in reads as null.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.point;

import java.io.Serializable;
import java.util.Date;

/**
 *  <b>description</b>：世界杯 ：“冠亚军竞猜”数据显示容器
 */
public class MyyhdPointWorldCupChampionGuessOutputVo implements Serializable {

	private static final long serialVersionUID = -1955929136134568836L;

	/**
     * 冠亚军竞猜流水表ID
     */
    private Long id;
    
    /**
     * 用户表ID
     */
    private Long userId;

    /**
     * 冠军球队表ID
     */
    private Long championTeamId;
    
    /**
     * 冠军球队
     */
    private String championTeamName;
    

    /**
     * 亚军球队表ID
     */
    private Long secondTeamId;
    
    /**
     * 亚军球队
     */
    private String secondTeamName;

    /**
     * 投注时间
     */
    private Date betTime;
    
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
    private Long guessCounts;

	public Date getBetTime() {
		return betTime;
	}

	public Long getChampionTeamId() {
		return championTeamId;
	}

	public String getChampionTeamName() {
		return championTeamName;
	}

	/**
	 * Named guessCounts here but guessCount in MyyhdPointWorldCupMatchGuessOutputVo, so mappers
	 * keyed on property names treat the two differently.
	 */
	public Long getGuessCounts() {
		return guessCounts;
	}

	public Long getId() {
		return id;
	}

	/**
	 * returnPoint is a Long that stays null until set, which is different from a stored 0.
	 */
	public Long getReturnPoint() {
		return returnPoint;
	}

	/**
	 * returnStatus is a free-form String; this class does not limit which values it holds.
	 */
	public String getReturnStatus() {
		return returnStatus;
	}

	public Long getSecondTeamId() {
		return secondTeamId;
	}

	public String getSecondTeamName() {
		return secondTeamName;
	}

	public Long getUserId() {
		return userId;
	}

	public void setBetTime(Date betTime) {
		this.betTime = betTime;
	}

	public void setChampionTeamId(Long championTeamId) {
		this.championTeamId = championTeamId;
	}

	public void setChampionTeamName(String championTeamName) {
		this.championTeamName = championTeamName;
	}

	public void setGuessCounts(Long guessCounts) {
		this.guessCounts = guessCounts;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setReturnPoint(Long returnPoint) {
		this.returnPoint = returnPoint;
	}

	public void setReturnStatus(String returnStatus) {
		this.returnStatus = returnStatus;
	}

	public void setSecondTeamId(Long secondTeamId) {
		this.secondTeamId = secondTeamId;
	}

	public void setSecondTeamName(String secondTeamName) {
		this.secondTeamName = secondTeamName;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}
    
    

}
