/*
 * Extends OrderVO with a primitive gateway number that is 0 until set and can be read either as a
 * public field or through its accessors.
 */
package com.mivilor.main.app.pay.model;

import com.prinevo.mobile.vo.order.OrderVO;

public class OrderV2 extends OrderVO {
	private static final long serialVersionUID = -2931059634172300375L;
	public long gateway;
	
	public long getGateway()
	{
		return gateway;
	}
	
	public void setGateway(long gateway)
	{
		this.gateway = gateway;
	}
	
}
