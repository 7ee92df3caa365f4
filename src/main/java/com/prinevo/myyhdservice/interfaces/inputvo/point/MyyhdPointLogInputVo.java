/*
 * Adds pointType, currentPage, pageSize and an InvokerSource to the fields inherited from
 * MyyhdMobileInputVo, giving one object for a paged request.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.point;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

public class MyyhdPointLogInputVo extends MyyhdMobileInputVo {

	private static final long serialVersionUID = -5361683150618835705L;

	private int pointType;

	/**
	 * currentPage and pageSize are primitive ints that default to 0, and nothing here bounds them;
	 * the consumer decides whether pages count from 0 or 1.
	 */
	private int currentPage;

	private int pageSize;

	private InvokerSource invokerSource;

	public int getCurrentPage() {
		return currentPage;
	}

	public InvokerSource getInvokerSource() {
		return invokerSource;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getPointType() {
		return pointType;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setPointType(int pointType) {
		this.pointType = pointType;
	}

}
