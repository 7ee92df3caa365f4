/*
 * Declares the mobile order contract: order lists, detail, counts, status track and headers, flash
 * group orders, logistics, finishing, cancelling, saving a gateway and listing payment banks. All
 * methods but payGateWayList take two a_2 values and an int mode. Single results come in
 * MyyhdServiceResult, and lists come in MyyhdServiceListResult.
 */
package com.prinevo.myyhdservice.interfaces.spi.mobile;

import com.alibaba.fastjson.a_2;
import com.prinevo.myyhdservice.interfaces.inputvo.order.MyyhdGetGatewayInputVo;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceResult;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderStatusHeaderVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderStatusTrackVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderTypeCountVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobilePaymentBank;

public abstract interface MyyhdOrderForMobileService
{
  public abstract MyyhdServiceListResult<MyMobileOrderVo> getMyOrderListByTokenForMobile(a_2 input, a_2 clientInfo, int mode);

  /**
   * Updates here and in cancelOrderForMobile and saveGateWayToOrderForMobile report an Integer
   * rather than a Boolean.
   */
  public abstract MyyhdServiceResult<Integer> updateOrderFinishForMobile(a_2 input, a_2 clientInfo, int mode);

  public abstract MyyhdServiceResult<Integer> cancelOrderForMobile(a_2 input, a_2 clientInfo, int mode);

  public abstract MyyhdServiceResult<MyMobileOrderVo> getOrderDetailByOrderIdForMobile(a_2 input, a_2 clientInfo, int mode);

  public abstract MyyhdServiceListResult<MyMobileOrderStatusTrackVo> getOrderStatusTrackForMobile(a_2 input, a_2 clientInfo, int mode);

  public abstract MyyhdServiceListResult<MyMobileOrderTypeCountVo> getMyOrderCountForMobile(a_2 input, a_2 clientInfo, int mode);

  public abstract MyyhdServiceListResult<MyMobileOrderVo> queryFlashGroupOrderForMobile(a_2 input, a_2 clientInfo, int mode);

  public abstract MyyhdServiceResult<Integer> saveGateWayToOrderForMobile(a_2 input, a_2 clientInfo, int mode);

  public abstract MyyhdServiceListResult<MyMobileOrderStatusHeaderVo> getOrderStatusHeaderForMobile(a_2 input, a_2 clientInfo, int mode);

  /**
   * Elements are plain Long values, not value objects like the other list queries here.
   */
  public abstract MyyhdServiceListResult<Long> getLogisticByTokenForMobile(a_2 input, a_2 clientInfo, int mode);

  /**
   * Unlike every other method here, it takes one typed MyyhdGetGatewayInputVo and no clientInfo or
   * mode.
   */
  public abstract MyyhdServiceListResult<MyMobilePaymentBank> payGateWayList(MyyhdGetGatewayInputVo inputVo);
}
