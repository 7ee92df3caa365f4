/*
 * Sums up one user's World Cup guessing: how many guesses, how many were won and the points
 * gained, all held as nullable Longs.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.point;

import java.io.Serializable;

/**
 *   <b>description</b>：世界杯竞猜用户统计
 */
public class MyyhdPointWorldCupUserGuessOutputVo  implements Serializable {

	private static final long serialVersionUID = 5932952465194766517L;
	
	/**用户Id**/
	private Long userId;
	
	/**用户竞猜次数**/
	private Long guessCounts;
	
	/**用户获胜次数**/
	private Long winCounts;
	
	/**用户获取的积分数**/
	private Long winPoints;
	
	/**用户Id**/
	public Long getUserId() {
		return userId;
	}
	/**用户竞猜次数**/
	public Long getGuessCounts() {
		return guessCounts;
	}
	/**用户获胜次数**/
	public Long getWinCounts() {
		// A win rate comes from winCounts over guessCounts; for example, 3 of 12 is 25%. This
		// class does not compute it, and either value may be null.
		return winCounts;
	}
	/**用户获取的积分数**/
	public Long getWinPoints() {
		return winPoints;
	}
	/**用户Id**/
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	/**用户竞猜次数**/
	public void setGuessCounts(Long guessCounts) {
		this.guessCounts = guessCounts;
	}
	/**用户获胜次数**/
	public void setWinCounts(Long winCounts) {
		this.winCounts = winCounts;
	}
	/**用户获取的积分数**/
	public void setWinPoints(Long winPoints) {
		this.winPoints = winPoints;
	}
	
}
