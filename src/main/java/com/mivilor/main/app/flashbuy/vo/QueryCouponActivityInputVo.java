/*
 * Request body with only the list of activity ids. The setter keeps the caller's list itself, not
 * a copy.
 */
package com.mivilor.main.app.flashbuy.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 查询抵用券活动的入参：活动编号列表。
 */
public class QueryCouponActivityInputVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<Long> activityIdList;

	public void setActivityIdList(List<Long> activityIdList) {
		this.activityIdList = activityIdList;
	}
}
