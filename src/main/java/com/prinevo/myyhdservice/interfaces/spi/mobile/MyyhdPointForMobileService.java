/*
 * Declares two mobile point queries: a user point log list and a point product query.
 */
package com.prinevo.myyhdservice.interfaces.spi.mobile;

import com.alibaba.fastjson.a_2;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdPointProductQueryInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.sys.ClientInfoV2;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.point.MyyhdPointProductVo;
import com.prinevo.myyhdservice.interfaces.outputvo.point.UserPointLogOutputVO;

public abstract interface MyyhdPointForMobileService
{
  public abstract MyyhdServiceListResult<UserPointLogOutputVO> getUserPointLogListForMobile(a_2 input, a_2 clientInfo, int mode);

  /**
   * Takes a typed MyyhdPointProductQueryInputVo and a ClientInfoV2 instead of the a_2 pair and int
   * mode used by getUserPointLogListForMobile.
   */
  public abstract MyyhdServiceListResult<MyyhdPointProductVo> queryPointProductForOverBalance(MyyhdPointProductQueryInputVo inputVo, ClientInfoV2 clientInfo);
}
