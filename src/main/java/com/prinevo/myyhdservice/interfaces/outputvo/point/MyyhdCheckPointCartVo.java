/*
 * Reports the result of a points-purchase cart check: the user's remaining points, the order's
 * total points and, when the check fails, the offending order items and a message. Every field
 * starts null, so per the field comments a null errorMessage and null errorOrderItems mean no
 * error.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.point;

import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdPointProductOrderItem;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 *   <b>description</b>：积分购
 */
public class MyyhdCheckPointCartVo implements Serializable {

	private static final long serialVersionUID = -4034841280456860160L;
	
	/**用户剩余积分**/
	private BigDecimal userPoint;
	
	/**订单商品总积分**/
	private BigDecimal orderPoint;
	
	/**积分订货中购买数量及积分值配额错误的商品项，为null的时候说明没有错误*/
	private List<MyyhdPointProductOrderItem> errorOrderItems;
	
	/**发生的错误,为空的时候表示没有错误**/
	private String errorMessage;
	
	public MyyhdCheckPointCartVo(){
	}

	/**
	 * Shortcut for a failure result: only the message is set, so userPoint, orderPoint and
	 * errorOrderItems stay null.
	 */
	public MyyhdCheckPointCartVo(String errorMsg){
		this.errorMessage = errorMsg;
	}
	
	public String getErrorMessage() {
		return errorMessage;
	}

	public List<MyyhdPointProductOrderItem> getErrorOrderItems() {
		return errorOrderItems;
	}
	
	public BigDecimal getOrderPoint() {
		return orderPoint;
	}

	public BigDecimal getUserPoint() {
		return userPoint;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setErrorOrderItems(List<MyyhdPointProductOrderItem> errorOrderItems) {
		this.errorOrderItems = errorOrderItems;
	}

	public void setOrderPoint(BigDecimal orderPoint) {
		this.orderPoint = orderPoint;
	}

	public void setUserPoint(BigDecimal userPoint) {
		this.userPoint = userPoint;
	}
}
