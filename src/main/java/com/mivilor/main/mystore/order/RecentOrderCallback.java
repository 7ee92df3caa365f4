/*
 * Checks an order-list response and tells MyOrderBamboo to show recent orders when any order was
 * created within the last 90 days.
 */
package com.mivilor.main.mystore.order;

import com.mivilor.net.ResponseCallBack;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderVo;
import com.mivilor.util.CommonUtils;

import java.util.Iterator;

final class RecentOrderCallback extends ResponseCallBack {
	final MyOrderBamboo activity;

	RecentOrderCallback(MyOrderBamboo myOrderBamboo) {
		super();
		activity = myOrderBamboo;
	}

	@Override
	public final void callBack(Object result) {
		
		// A missing result, data or list ends the callback silently and leaves the recent-order
		// view as it was.
		if (result == null) {
			return;
		}
		
		ResultVO vo = (ResultVO) result;
		if (vo == null) {
			return;
		}
		
		MyyhdServiceListResult data = (MyyhdServiceListResult) vo.getData();
		if (data == null || data.getResultList() == null) {
			return;
		}
		
		// 90 天内有订单时显示近期订单
		for (Iterator iterator = data.getResultList().iterator(); iterator.hasNext();) {
			MyMobileOrderVo order = (MyMobileOrderVo) iterator.next();
			// 7776000000 ms is 90 × 86,400,000. An order created 89 days ago passes, and the first
			// match returns, so showRecentOrders runs at most once.
			if (System.currentTimeMillis() - CommonUtils.parseDate(order.getOrderCreateTime(), "yyyy-MM-dd HH:mm:ss").getTime() < 7776000000L) {
				MyOrderBamboo.showRecentOrders(activity);
				return;
			}
		}
	}
}
