/*
 * Declares calls that read and change end-user accounts. They check whether an ID belongs to an
 * enterprise (B2B) user, list and add that user's child accounts, and check whether a user exists
 * by attributes. They also fetch the base record with or without its detail record, add or update
 * either record, and read a user together with e-coin and point info. Boolean is returned both by
 * the yes/no checks and by the update and add-detail calls, while adding a child user returns a
 * Long.
 */
package com.prinevo.myyhdservice.interfaces.spi;

import com.prinevo.myyhdservice.interfaces.enums.myuser.MyyhdUserFunctionType;
import com.prinevo.myyhdservice.interfaces.inputvo.ClientInfo;
import com.prinevo.myyhdservice.interfaces.inputvo.MyyhdUserInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.common.CommonBusinessInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myuser.CallUserServiceBaseInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myuser.CallUserServiceInfoInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myuser.CallUserServiceInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.sys.ClientInfoV2;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceResult;
import com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdEndUserInfoVo;
import com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdEndUserVo;
import com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdPointUserVo;

/**
 * The request type must match the method. CallUserServiceBaseInputVo serves the ID- or name-based
 * lookups and the B2B calls. CallUserServiceInputVo serves the existence check, child-account
 * creation and updateEndUser. CallUserServiceInfoInputVo serves adding or updating the detail
 * record. The list-by-IDs call instead takes a CommonBusinessInputVo typed by Long and
 * MyyhdUserFunctionType. User data comes back as MyyhdEndUserVo for the base record, including the
 * variant that carries details, or as MyyhdEndUserInfoVo for the detail record alone. Only
 * getUserInfoContainPointInfo takes MyyhdUserInputVo with ClientInfoV2, and every other method
 * here takes ClientInfo.
 */
public interface MyyhdCallUserService {


    /**
     * 判断是否是企业用户Id
     * @return
     */
    public MyyhdServiceResult<Boolean> isB2BUserById(final CallUserServiceBaseInputVo inputVo,
                                                     final ClientInfo clientInfo);

    /**
     * 获取企业用户子账号用户列表
     * @return
     */
    public MyyhdServiceListResult<MyyhdEndUserVo> getB2BChildUserList(final CallUserServiceBaseInputVo inputVo,
                                                                      final ClientInfo clientInfo);


    /**
     * 根据用户属性，判断用户是否存在
     * @param inputVo
     * @param clientInfo
     * @return
     */
    public MyyhdServiceResult<Boolean> isExistEndUserByUserAttr(final CallUserServiceInputVo inputVo,
                                                                final ClientInfo clientInfo);

    /**
     * 根据用户属性，获取终端用户基本信息
     * @param inputVo
     * @param clientInfo
     * @return
     */
    public MyyhdServiceResult<MyyhdEndUserVo> getEndUserByUserIdOrUserName(final CallUserServiceBaseInputVo inputVo,
                                                                           final ClientInfo clientInfo);

    /**
     * 根据终端用户Id，获取终端用户基本信息 （包括终端用户信息详情）
     * @param inputVo
     * @param clientInfo
     * @return
     */
    public MyyhdServiceResult<MyyhdEndUserVo> getEndUserWithEndUserInfoByUserId(final CallUserServiceBaseInputVo inputVo,
                                                                                final ClientInfo clientInfo);


    /**
     * 获取终端用户列表
     * @param inputVo
     * @param clientInfo
     * @return
     */
    public MyyhdServiceListResult<MyyhdEndUserVo> getEndUserListByEndUserIds(final CommonBusinessInputVo<Long, MyyhdUserFunctionType> inputVo,
                                                                             final ClientInfo clientInfo);


    /**
     * 获取终端用户信息详情
     * @param inputVo
     * @param clientInfo
     * @return
     */
    public MyyhdServiceResult<MyyhdEndUserInfoVo> getEndUserInfoByEndUserId(final CallUserServiceBaseInputVo inputVo,
                                                                            final ClientInfo clientInfo);


    /** 添加企业用户子账号
     * @param inputVo
     * @param clientInfo
     * @return
     */
    public MyyhdServiceResult<Long> addB2BChildUser(final CallUserServiceInputVo inputVo, final ClientInfo clientInfo);


    /**
     * 修改终端用户
     * @param inputVo
     * @param clientInfo
     * @return
     */
    public MyyhdServiceResult<Boolean> updateEndUser(final CallUserServiceInputVo inputVo, final ClientInfo clientInfo);


    /**
     * 添加终端用户信息详情
     * @param inputVo
     * @param clientInfo
     * @return
     */
    public MyyhdServiceResult<Boolean> addEndUserInfo(final CallUserServiceInfoInputVo inputVo, final ClientInfo clientInfo);


    /**
     * 修改终端用户信息详情
     * @param inputVo
     * @param clientInfo
     * @return
     */
    public MyyhdServiceResult<Boolean> updateEndUserInfo(final CallUserServiceInfoInputVo inputVo, final ClientInfo clientInfo);

    /**
     * 获取用户、e币、积分信息
     * @param inputVo
     * @param clientInfo
     * @return
     */
    public MyyhdServiceResult<MyyhdPointUserVo> getUserInfoContainPointInfo(MyyhdUserInputVo inputVo,ClientInfoV2 clientInfo);

}
