/*
 * Declares the mobile user account contract: session user and other-user info, password change
 * with validation codes, mobile binding, nickname and photo updates, and the account log. Most
 * methods take two a_2 values and an int mode. getOtherEndUserInfo instead takes typed inputs.
 */
package com.prinevo.myyhdservice.interfaces.spi.mobile;

import com.alibaba.fastjson.a_2;
import com.prinevo.myyhdservice.interfaces.inputvo.myuser.MyyhdOtherUserInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.sys.ClientInfoV2;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceResult;
import com.prinevo.myyhdservice.interfaces.outputvo.account.MyyhdAccountLogVo;
import com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdSessionUserVo;

public abstract interface MyyhdUserAccountForMobileService
{
  public abstract MyyhdServiceResult<MyyhdSessionUserVo> getMyPrinevoSessionUserForMobile(a_2 input, a_2 clientInfo, int mode);

  /**
   * Returns a Long, as do isBindMobile, bindMobile and mobileVerifyForChangePassword. Nickname
   * update returns an Integer, and photo update and code sending return a Boolean.
   */
  public abstract MyyhdServiceResult<Long> updateUserPassWordForMobile(a_2 input, a_2 clientInfo, int mode);

  public abstract MyyhdServiceListResult<MyyhdAccountLogVo> getUserAcountLogList(a_2 input, a_2 clientInfo, int mode);

  public abstract MyyhdServiceResult<Long> isBindMobile(a_2 input, a_2 clientInfo, int mode);

  /**
   * Takes a MyyhdOtherUserInputVo and a ClientInfoV2 instead of the a_2 pair and mode. It returns
   * the same MyyhdSessionUserVo type as getMyPrinevoSessionUserForMobile.
   */
  public abstract MyyhdServiceResult<MyyhdSessionUserVo> getOtherEndUserInfo(MyyhdOtherUserInputVo inputVo, ClientInfoV2 clientInfo);

  public abstract MyyhdServiceResult<Long> bindMobile(a_2 input, a_2 clientInfo, int mode);

  public abstract MyyhdServiceResult<Boolean> sendValidateCodeForBindMobile(a_2 input, a_2 clientInfo, int mode);

  public abstract MyyhdServiceResult<Integer> updateUserNickNameForMobile(a_2 input, a_2 clientInfo, int mode);

  public abstract MyyhdServiceResult<Boolean> updateUserPhoto(a_2 input, a_2 clientInfo, int mode);

  /**
   * Returns a Boolean, while the matching verify step mobileVerifyForChangePassword returns a
   * Long.
   */
  public abstract MyyhdServiceResult<Boolean> sendValidateCodeForChangePassword(a_2 input, a_2 clientInfo, int mode);

  public abstract MyyhdServiceResult<Long> mobileVerifyForChangePassword(a_2 input, a_2 clientInfo, int mode);
}
