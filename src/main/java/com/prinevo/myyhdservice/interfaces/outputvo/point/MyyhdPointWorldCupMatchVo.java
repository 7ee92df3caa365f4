/*
 * Presents one regular World Cup match for guessing: the two teams with ids, names and flag
 * images, the time, status, score and result, the odds for a win, tie and loss, the viewer's guess
 * outcome, and how many people guessed each outcome. By name, winRation, tieRation and lossRation
 * pair with guessWinCount, guessTieCount and guessLossCount for the same outcome. The class stores
 * these values only and derives none of them.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.point;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 *   <b>description</b>：世界杯常规赛竞猜--读取对象
 */
public class MyyhdPointWorldCupMatchVo  implements Serializable {
	
	private static final long serialVersionUID = -6601698254822372897L;
	
	/**
     * 比赛ID
     */
    private Long matchId;

    /**
     * 比赛第一支球队ID
     */
    private Long matchTeam1Id;

    /**
     * 比赛第一支球队名字
     */
    private String matchTeam1Name;

    /**
     * 比赛第二支球队ID
     */
    private Long matchTeam2Id;

    /**
     * 比赛第二支球队名字
     */
    private String matchTeam2Name;

    /**
     * 比赛时间
     */
    private Date matchTime;

    /**
     * 比赛结果
     */
    private String matchResult;

    /**
     * 胜场赔率
     */
    private BigDecimal winRation;

    /**
     * 平场赔率
     */
    private BigDecimal tieRation;
    
    /**
     * 负场赔率
     */
    private BigDecimal lossRation;
    
    /**
     * 竞猜结果状态
     */
    private String returnStatus;
    
    /**
     * 第一支球队的国旗
     */
    private String matchTeam1FlagUrl;
    
    /**
     * 第二支球队的国旗
     */
    private String matchTeam2FlagUrl;

    /**
     * 比赛状态
     */
    private String matchStatus;

    /**
     * 比赛比分
     */
    private String matchScore;
    
	/**
	 * 该场比赛他战胜另一个球队的参与人数
	 */
	private Long guessWinCount;
	
	/**
	 * 该场比赛他输给另一个球队的参与人数
	 */
	private Long guessLossCount;
	
	/**
	 * 该场比赛他和另一个球队的平局的参与人数
	 */
	private Long guessTieCount;

	/**
	 * The counts are nullable Longs and read as null, not 0, until set. A share such as 30 win
	 * guesses out of 30 + 10 + 20 = 60, which is 50%, can be taken only when all three counts are
	 * non-null and their sum is above zero.
	 */
	public Long getGuessWinCount() {
		return guessWinCount;
	}

	public void setGuessWinCount(Long guessWinCount) {
		this.guessWinCount = guessWinCount;
	}

	public Long getGuessLossCount() {
		return guessLossCount;
	}

	public void setGuessLossCount(Long guessLossCount) {
		this.guessLossCount = guessLossCount;
	}

	public Long getGuessTieCount() {
		return guessTieCount;
	}

	public void setGuessTieCount(Long guessTieCount) {
		this.guessTieCount = guessTieCount;
	}

	public Long getMatchId() {
		return matchId;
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

	public Date getMatchTime() {
		return matchTime;
	}

	public String getMatchResult() {
		return matchResult;
	}

	/**
	 * The odds are BigDecimal so decimal values stay exact. This class applies no scale or
	 * rounding, so 2.10 and 2.1 are stored as given and are unequal under equals, though compareTo
	 * returns 0.
	 */
	public BigDecimal getWinRation() {
		return winRation;
	}

	public BigDecimal getTieRation() {
		return tieRation;
	}

	public BigDecimal getLossRation() {
		return lossRation;
	}

	public String getReturnStatus() {
		return returnStatus;
	}

	/**
	 * The flag fields hold whatever String is set; no format is checked.
	 */
	public String getMatchTeam1FlagUrl() {
		return matchTeam1FlagUrl;
	}

	public String getMatchTeam2FlagUrl() {
		return matchTeam2FlagUrl;
	}

	/**
	 * matchStatus, matchResult, matchScore and returnStatus are separate Strings, and nothing here
	 * keeps them consistent with each other.
	 */
	public String getMatchStatus() {
		return matchStatus;
	}

	public String getMatchScore() {
		return matchScore;
	}

	public void setMatchId(Long matchId) {
		this.matchId = matchId;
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

	/**
	 * Stores the given Date reference, so any later change the caller makes to that Date also
	 * shows here.
	 */
	public void setMatchTime(Date matchTime) {
		this.matchTime = matchTime;
	}

	public void setMatchResult(String matchResult) {
		this.matchResult = matchResult;
	}

	public void setWinRation(BigDecimal winRation) {
		this.winRation = winRation;
	}

	public void setTieRation(BigDecimal tieRation) {
		this.tieRation = tieRation;
	}

	public void setLossRation(BigDecimal lossRation) {
		this.lossRation = lossRation;
	}

	public void setReturnStatus(String returnStatus) {
		this.returnStatus = returnStatus;
	}

	public void setMatchTeam1FlagUrl(String matchTeam1FlagUrl) {
		this.matchTeam1FlagUrl = matchTeam1FlagUrl;
	}

	public void setMatchTeam2FlagUrl(String matchTeam2FlagUrl) {
		this.matchTeam2FlagUrl = matchTeam2FlagUrl;
	}

	public void setMatchStatus(String matchStatus) {
		this.matchStatus = matchStatus;
	}

	public void setMatchScore(String matchScore) {
		this.matchScore = matchScore;
	}
    
    
}
