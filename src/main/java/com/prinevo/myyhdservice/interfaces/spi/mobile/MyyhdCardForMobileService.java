/*
 * Declares one mobile card operation, which takes two a_2 values and an int mode and returns its
 * amount as a BigDecimal inside a MyyhdServiceResult.
 */
package com.prinevo.myyhdservice.interfaces.spi.mobile;

import com.alibaba.fastjson.a_2;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceResult;

import java.math.BigDecimal;

public abstract interface MyyhdCardForMobileService
{
  public abstract MyyhdServiceResult<BigDecimal> chargeByUseEntityCard(a_2 input, a_2 clientInfo, int mode);
}
