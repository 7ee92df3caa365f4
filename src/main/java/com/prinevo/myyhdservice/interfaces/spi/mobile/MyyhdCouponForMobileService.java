/*
 * Declares two mobile coupon queries with the shared input, clientInfo and mode parameters. One
 * returns a list of CouponBeanVo.
 */
package com.prinevo.myyhdservice.interfaces.spi.mobile;

import com.alibaba.fastjson.a_2;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceResult;
import com.prinevo.myyhdservice.interfaces.outputvo.coupon.CouponBeanVo;
import com.prinevo.myyhdservice.interfaces.outputvo.coupon.MyyhdNewCouponCountVo;

public abstract interface MyyhdCouponForMobileService
{
  public abstract MyyhdServiceListResult<CouponBeanVo> getMyCouponListForMobile(a_2 input, a_2 clientInfo, int mode);

  /**
   * Returns a single MyyhdNewCouponCountVo wrapped in MyyhdServiceResult, not a list like
   * getMyCouponListForMobile.
   */
  public abstract MyyhdServiceResult<MyyhdNewCouponCountVo> getNewCouponCountForMobile(a_2 input, a_2 clientInfo, int mode);
}
