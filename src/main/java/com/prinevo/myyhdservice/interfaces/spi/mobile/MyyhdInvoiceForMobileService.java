/*
 * Declares the mobile invoice reissue contract: preparing a reissue, submitting it and listing
 * past reissue records. Each takes two a_2 values and an int mode.
 */
package com.prinevo.myyhdservice.interfaces.spi.mobile;

import com.alibaba.fastjson.a_2;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceResult;
import com.prinevo.myyhdservice.interfaces.outputvo.invoice.InitSubmitInvoiceVo;
import com.prinevo.myyhdservice.interfaces.outputvo.invoice.OrderInvoice;

public abstract interface MyyhdInvoiceForMobileService
{
  public abstract MyyhdServiceResult<InitSubmitInvoiceVo> initReissueInvoice(a_2 input, a_2 clientInfo, int mode);

  /**
   * Reports its outcome as an Integer inside MyyhdServiceResult, whereas initReissueInvoice
   * returns an InitSubmitInvoiceVo.
   */
  public abstract MyyhdServiceResult<Integer> reissueInvoiceMobile(a_2 input, a_2 clientInfo, int mode);

  public abstract MyyhdServiceListResult<OrderInvoice> queryReissueInvoiceRecord(a_2 input, a_2 clientInfo, int mode);
}
