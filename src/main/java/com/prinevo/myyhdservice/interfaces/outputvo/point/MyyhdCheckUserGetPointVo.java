/*
 * Describes points a user got: which user, how many points and under which transaction type. All
 * three are nullable wrappers that stay null until their setters run.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.point;

import java.io.Serializable;

/**
 *   <b>description</b>：检查用户获取积分情况
 */
public class MyyhdCheckUserGetPointVo implements Serializable {

	/**
	 * Kept fixed; changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -2476263650775591232L;
	
	/**用户id**/
	private Long endUserId;
	
	/**用户获取的积分**/
	private Integer points;
	
	/**获取积分的交易类型**/
	private Integer transactionType;
	
	/**用户id**/
	public Long getEndUserId() {
		return endUserId;
	}
	/**用户获取的积分**/
	public Integer getPoints() {
		return points;
	}
	/**获取积分的交易类型**/
	public Integer getTransactionType() {
		return transactionType;
	}
	/**用户id**/
	public void setEndUserId(Long endUserId) {
		this.endUserId = endUserId;
	}
	/**用户获取的积分**/
	public void setPoints(Integer points) {
		this.points = points;
	}
	/**获取积分的交易类型**/
	public void setTransactionType(Integer transactionType) {
		this.transactionType = transactionType;
	}
}
