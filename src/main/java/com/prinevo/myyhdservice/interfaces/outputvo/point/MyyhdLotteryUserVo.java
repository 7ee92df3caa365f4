/*
 * Records one user's entry in a points lottery: the user, the points spent, the rule joined, the
 * points transaction that produced the entry and when the entry was made.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.point;

import java.io.Serializable;
import java.util.Date;

/**
 *   <b>description</b>：抽奖用户返回容器
 */
public class MyyhdLotteryUserVo  implements Serializable {

	private static final long serialVersionUID = -6869868507949902394L;
	
	/**参与抽奖用户id**/
	private Long userId;
	
	/**抽奖所用积分**/
	private int points;
	
	/**参与抽奖用户参与规则id**/
	private Long ruleId;
	
	/**产生抽奖积分记录的积分交易流水id**/
	private Long refId;
	
	/**参与抽奖用户参与时间**/
	private Date createTime;
	
	public Date getCreateTime(){
		return this.createTime;
	}
	
	/**
	 * points is a primitive int, so an unset value reads as 0, not null, while every id and the
	 * time read as null until set.
	 */
	public int getPoints(){
		return this.points;
	}
	
	public Long getRefId(){
		return this.refId;
	}
	
	public Long getRuleId(){
		return this.ruleId;
	}
	
	public Long getUserId(){
		return this.userId;
	}
	
	public void setCreateTime(Date createTime){
		this.createTime = createTime;
	}
	
	public void setPoints(int points){
		this.points = points;
	}
	
	public void setRefId(Long refId){
		this.refId = refId;
	}
	
	public void setRuleId(Long ruleId){
		this.ruleId = ruleId;
	}
	
	public void setUserId(Long userId){
		this.userId = userId;
	}
}
