/*
 * Groups an order's id and code with the list of its product lines, each held as a
 * ProductDetailVO.
 */
package com.mivilor.main.app.comment.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyMobileOrderVo implements Serializable {

	private static final long serialVersionUID = -3788579025089117984L;
    
    private Long orderId = null;
    private String orderCode = null;
    /**
     * Starts as an empty ArrayList, so callers can add lines through the getter on a fresh object
     * without a null check. setOrderdetailList swaps in the caller's own list by reference and
     * also accepts null.
     */
    private List<ProductDetailVO> orderdetailList = new ArrayList<ProductDetailVO>();

    public MyMobileOrderVo() {
    }

    public String getOrderCode() {
        return orderCode;
    }

    public Long getOrderId() {
        return orderId;
    }

	public List<ProductDetailVO> getOrderdetailList() {
		return orderdetailList;
	}
	
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}
	
	public void setOrderdetailList(List<ProductDetailVO> orderdetailList) {
		this.orderdetailList = orderdetailList;
	}
    
}
