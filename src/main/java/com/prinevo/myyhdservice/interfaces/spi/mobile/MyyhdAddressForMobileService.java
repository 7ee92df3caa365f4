/*
 * Declares the mobile address contract, covering receiver add, update and delete plus lookups of
 * provinces, cities and counties. Every method takes the same three parameters: two a_2 values
 * named input and clientInfo, and an int mode. Writes return a MyyhdServiceResult holding a
 * Boolean, and lookups return a MyyhdServiceListResult of address value objects.
 */
package com.prinevo.myyhdservice.interfaces.spi.mobile;

import com.alibaba.fastjson.a_2;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceResult;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdCityVo;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdCountyVo;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdProvinceVo;

public abstract interface MyyhdAddressForMobileService
{
  public abstract MyyhdServiceResult<Boolean> deteleGoodReceiver(a_2 input, a_2 clientInfo, int mode);

  public abstract MyyhdServiceResult<Boolean> insertGoodReceiver(a_2 input, a_2 clientInfo, int mode);

  public abstract MyyhdServiceListResult<MyyhdCityVo> getCityByProvinceId(a_2 input, a_2 clientInfo, int mode);

  public abstract MyyhdServiceListResult<MyyhdProvinceVo> getAllProvince(a_2 input, a_2 clientInfo, int mode);

  /**
   * Shares the MyyhdProvinceVo element type with getAllProvince, so a caller tells the two results
   * apart only by which method it called.
   */
  public abstract MyyhdServiceListResult<MyyhdProvinceVo> getAllProvinceAndCityAndCounty(a_2 input, a_2 clientInfo, int mode);

  public abstract MyyhdServiceListResult<MyyhdCountyVo> getCountyByCityId(a_2 input, a_2 clientInfo, int mode);

  public abstract MyyhdServiceResult<Boolean> updateGoodReceiver(a_2 input, a_2 clientInfo, int mode);

  /**
   * Receivers come back as a list of MyyhdGoodReceiverVo, unlike the three receiver writes above,
   * which return only a Boolean.
   */
  public abstract MyyhdServiceListResult<MyyhdGoodReceiverVo> getGoodReceiverListByToken(a_2 input, a_2 clientInfo, int mode);
}
