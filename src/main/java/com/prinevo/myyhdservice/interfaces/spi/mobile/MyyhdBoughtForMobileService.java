/*
 * Declares one query for a user's bought products, taking two a_2 values and an int mode and
 * returning them as a MyyhdServiceListResult of MyyhdBoughtProductVo.
 */
package com.prinevo.myyhdservice.interfaces.spi.mobile;

import com.alibaba.fastjson.a_2;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.bought.MyyhdBoughtProductVo;

public abstract interface MyyhdBoughtForMobileService
{
  public abstract MyyhdServiceListResult<MyyhdBoughtProductVo> queryUserBoughtProductListForMobile(a_2 input, a_2 clientInfo, int mode);
}
