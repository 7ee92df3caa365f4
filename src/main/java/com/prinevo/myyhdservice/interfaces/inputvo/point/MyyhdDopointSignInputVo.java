/*
 * Adds an InvokerSource and a PointSourceType to whatever MyyhdMobileInputVo already carries, so
 * one request object holds the inherited fields and both enums.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.point;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.enums.point.PointSourceType;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

public class MyyhdDopointSignInputVo extends MyyhdMobileInputVo {

	private static final long serialVersionUID = 7167641934267917306L;

	/**
	 * Both enum fields stay null until their setters run, and nothing here checks them, so any
	 * consumer must allow for null.
	 */
	private InvokerSource invokerSource;

	private PointSourceType pointSourceType;

	public InvokerSource getInvokerSource() {
		return invokerSource;
	}

	public PointSourceType getPointSourceType() {
		return pointSourceType;
	}

	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}

	public void setPointSourceType(PointSourceType pointSourceType) {
		this.pointSourceType = pointSourceType;
	}

}
