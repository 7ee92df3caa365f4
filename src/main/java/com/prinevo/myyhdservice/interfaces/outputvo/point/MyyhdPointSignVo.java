/*
 * Holds one check-in record: the user, when they checked in and the points it earned.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.point;

import java.io.Serializable;
import java.util.Date;

/**
 *   <b>description</b>：积分签到读取容器类
 */
public class MyyhdPointSignVo   implements Serializable {
	
	private static final long serialVersionUID = 1972951929258359664L;
	/** userId**/
	private long userId;
	
	/** 签到时间**/
	private Date signDate;
	
	/** 获取的积分**/
	private int point;

	public int getPoint(){
		return point;
	}
	
	public Date getSignDate(){
		return signDate;
	}
	
	/**
	 * userId and point are primitives, so an unset record reads 0 for both, while signDate reads
	 * null.
	 */
	public long getUserId(){
		return userId;
	}

	public void setPoint(int point){
		this.point = point;
	}
	
	public void setSignDate(Date signDate){
		this.signDate = signDate;
	}
	
	public void setUserId(long userId){
		this.userId = userId;
	}

}
