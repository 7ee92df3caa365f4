/*
 * Declares the order queries as a stateless interface. Each call pairs a request object with a
 * ClientInfo for the caller and answers through the shared wrappers: list-shaped for the Weibo
 * order list and single-valued for the count summary.
 */
package com.prinevo.myyhdservice.interfaces.spi;

import com.prinevo.myyhdservice.interfaces.inputvo.ClientInfo;
import com.prinevo.myyhdservice.interfaces.inputvo.MyyhdUserInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.MyyhdWeiboOrderInputVo;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceResult;
import com.prinevo.myyhdservice.interfaces.outputvo.order.MyyhdOrderCountVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.MyyhdWeiboOrderVo;

public abstract interface MyyhdOrderService
{
  public abstract MyyhdServiceListResult<MyyhdWeiboOrderVo> queryWeiboOrderList(MyyhdWeiboOrderInputVo input, ClientInfo info);
  
  public abstract MyyhdServiceResult<MyyhdOrderCountVo> countOrderNumInformation(MyyhdUserInputVo input, ClientInfo info);
}
