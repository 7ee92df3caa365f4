/*
 * One row of a points ranking: the user's id, name and point total.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.point;

import java.io.Serializable;

/**
 *   <b>description</b>：世界杯竞猜积分排行，积分获取排行，积分消耗排行--读取对象
 */
public class MyyhdPointWorldCupQuizListVo implements Serializable {

	private static final long serialVersionUID = 833952240631349800L;

	/**用户ID**/
	private long userId;
	
	/**用户名**/
	private String userName;
	
	/**积分**/
	private long winPoints;
	
	/**用户ID**/
	public long getUserId() {
		return userId;
	}
	/**用户名**/
	public String getUserName() {
		return userName;
	}
	/**积分**/
	public long getWinPoints() {
		// A primitive long, so a row whose total was never set reads 0 points, the same as a real
		// zero total.
		return winPoints;
	}
	/**用户ID**/
	public void setUserId(long userId) {
		this.userId = userId;
	}
	/**用户名**/
	public void setUserName(String userName) {
		this.userName = userName;
	}
	/**积分**/
	public void setWinPoints(long winPoints) {
		this.winPoints = winPoints;
	}
	
	
}
