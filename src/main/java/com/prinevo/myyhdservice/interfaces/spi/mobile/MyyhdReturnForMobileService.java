/*
 * Declares the mobile returns contract: finding returnable orders and items, reading reasons,
 * types and inventory detail, submitting a return form and listing return progress. Every method
 * takes two a_2 values and an int mode. Each method returns either a single value object in
 * MyyhdServiceResult or a list in MyyhdServiceListResult.
 */
package com.prinevo.myyhdservice.interfaces.spi.mobile;

import com.alibaba.fastjson.a_2;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceResult;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnHeaderVo;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnSendAndReasonVo;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnSoItemVo;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnSoVo;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdSubmitReturnVo;

public abstract interface MyyhdReturnForMobileService
{
  /**
   * Returns a list of MyyhdReturnSoVo, while getCanReturnByOrderId returns one MyyhdReturnSoVo, so
   * both shapes share an element type.
   */
  public abstract MyyhdServiceListResult<MyyhdReturnSoVo> queryCanReturnListByParentOrderId(a_2 input, a_2 clientInfo, int mode);

  public abstract MyyhdServiceListResult<MyyhdReturnSoItemVo> queryProductReturnInfo(a_2 input, a_2 clientInfo, int mode);

  /**
   * Returns one MyyhdReturnHeaderVo, the same type the two progress list queries below return as
   * list elements.
   */
  public abstract MyyhdServiceResult<MyyhdReturnHeaderVo> getReturnInventoryDetail(a_2 input, a_2 clientInfo, int mode);

  /**
   * Yields a MyyhdSubmitReturnVo rather than a flag, so callers get a result object back from
   * submitting.
   */
  public abstract MyyhdServiceResult<MyyhdSubmitReturnVo> submitReturnForm(a_2 input, a_2 clientInfo, int mode);

  public abstract MyyhdServiceResult<MyyhdReturnSendAndReasonVo> getReturnReasonAndType(a_2 input, a_2 clientInfo, int mode);

  public abstract MyyhdServiceResult<MyyhdReturnSoVo> getCanReturnByOrderId(a_2 input, a_2 clientInfo, int mode);

  public abstract MyyhdServiceListResult<MyyhdReturnHeaderVo> queryReturnProgessListByParentSoId(a_2 input, a_2 clientInfo, int mode);

  public abstract MyyhdServiceListResult<MyyhdReturnHeaderVo> queryReturnProgessListByOrderId(a_2 input, a_2 clientInfo, int mode);
}
