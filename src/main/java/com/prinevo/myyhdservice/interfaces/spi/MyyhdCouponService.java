/*
 * Declares one query that lists a user's coupons, taking a MyyhdCouponInputVo with the older
 * ClientInfo and returning MyyhdCouponVo items in a MyyhdServiceListResult.
 */
package com.prinevo.myyhdservice.interfaces.spi;

import com.prinevo.myyhdservice.interfaces.inputvo.ClientInfo;
import com.prinevo.myyhdservice.interfaces.inputvo.coupon.MyyhdCouponInputVo;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.coupon.MyyhdCouponVo;

public interface MyyhdCouponService {
	

	/**
	 * 获取优惠券列表信息
	 * @param myyhdCouponInputVo
	 * @param clientInfo
	 * @return
	 */
	public MyyhdServiceListResult<MyyhdCouponVo> queryUserCouponList(final MyyhdCouponInputVo myyhdCouponInputVo,
			final ClientInfo clientInfo);
}
