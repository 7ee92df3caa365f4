/*
 * Carries a paged coupon list request on top of the mobile input base, using nullable Integer
 * fields so an unset value stays null instead of 0.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.coupon;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

public class MyyhdCouponListInputVo extends MyyhdMobileInputVo {
	private static final long serialVersionUID = -140543358196587517L;
	private Integer chooseType;

	private Integer currentPage;
	
	private InvokerSource invokerSource;

	private Integer pageMaxNum;

	public Integer getChooseType() {
		return chooseType;
	}

	public Integer getCurrentPage() {
		return currentPage;
	}

	public InvokerSource getInvokerSource() {
		return invokerSource;
	}

	public Integer getPageMaxNum() {
		return pageMaxNum;
	}

	public void setChooseType(Integer chooseType) {
		this.chooseType = chooseType;
	}

	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}

	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}

	public void setPageMaxNum(Integer pageMaxNum) {
		this.pageMaxNum = pageMaxNum;
	}
	
	/**
	 * Builds a one-line log form from the inherited user id and the three paging and filter
	 * fields; invokerSource is left out, and null fields print as null, e.g. user 5, page 2, size
	 * 10 and no type give userId=5,currentPage=2,pageMaxNum=10,chooseType=null.
	 */
	@Override
	public String toString() {
		StringBuilder sb=new StringBuilder();
		sb.append("userId=" + this.getUserId()).append(",currentPage=" + currentPage)
		.append(",pageMaxNum="+pageMaxNum).append(",chooseType="+chooseType);
		return sb.toString();
	}
}
