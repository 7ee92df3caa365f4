/*
 * Mobile coupon-list request that adds a query type and paging to the fields inherited from
 * MyyhdMobileInputVo. chooseType is held here as a plain Integer code rather than a
 * CouponQueryType.
 */
package com.mivilor.main.app.mystore.coupon.model;

import com.mivilor.main.app.mystore.model.order.MyyhdMobileInputVo;

/***************************************************************************
  * 功能：优惠券列表请求参数
  **************************************************************************/

public class MyyhdCouponListInputVo extends MyyhdMobileInputVo{
	private static final long serialVersionUID = -140543358196587517L;
	private Integer chooseType;//查询类型
	private Integer currentPage;//当前取第几页优惠券
	private Integer pageMaxNum;//每页显示条数
	/**
	 * Explicitly runs the parent's no-argument constructor; all three local fields start as null.
	 */
	public MyyhdCouponListInputVo() {
		super();
	}
	public Integer getChooseType() {
		return chooseType;
	}
	public Integer getCurrentPage() {
		return currentPage;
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
	public void setPageMaxNum(Integer pageMaxNum) {
		this.pageMaxNum = pageMaxNum;
	}
	
	/**
	 * Takes only userId from the parent, through the inherited getUserId, then the three local
	 * fields. Each unset value prints as null, e.g.
	 * userId=7,currentPage=null,pageMaxNum=20,chooseType=1.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("userId=" + getUserId()).append(",currentPage=" + currentPage).append(",pageMaxNum=" + pageMaxNum).append(",chooseType=" + chooseType);
		return sb.toString();
	}
	
	
}
