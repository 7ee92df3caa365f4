/*
 * Declares the contract for managing a user's delivery addresses: listing them paged or in full,
 * fetching one, saving, updating, deleting, marking one as the default, and counting them. Every
 * operation pairs a request object with a ClientInfoV2 for the calling client. Single values come
 * back in MyyhdServiceResult and lists in MyyhdServiceListResult. Saving returns a Long, while
 * update, delete, set-default and count each return an Integer.
 */
package com.prinevo.myyhdservice.interfaces.spi;

import com.prinevo.myyhdservice.interfaces.inputvo.address.MyyhdGetAddressInfoInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.address.MyyhdGoodReceiverInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.sys.ClientInfoV2;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceResult;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;

/**
 * Lookups, deletion, setting the default and counting all take MyyhdGetAddressInfoInputVo. Only
 * the two calls that write address content, save and update, take MyyhdGoodReceiverInputVo, so a
 * caller that changes address fields must build that type instead.
 */
public interface MyyhdAddressService {


    /**
     * 获取收货地址列表
     * @param input
     * @param client
     * @return
     */
    public MyyhdServiceListResult<MyyhdGoodReceiverVo> queryReceiverAddressPageById(final MyyhdGetAddressInfoInputVo input,
                                                                                     final ClientInfoV2 client);

    /**
     * 获取默认的收货地址
     * @param input
     * @param client
     * @return
     */
    public MyyhdServiceResult<MyyhdGoodReceiverVo> getGoodReceiverAndExtById(final MyyhdGetAddressInfoInputVo input,
                                                                              final ClientInfoV2 client);

    /**
     * 取得收货地址列表
     * @param input
     * @param client
     * @return
     */
    public MyyhdServiceListResult<MyyhdGoodReceiverVo> getGoodReceiverAndExtList(final MyyhdGetAddressInfoInputVo input,
                                                                                  final ClientInfoV2 client);


    /**
     * 更新收货地址详情
     * @param input
     * @param client
     * @return
     */
    public MyyhdServiceResult<Integer> updateGoodReceiverAndExt(final MyyhdGoodReceiverInputVo input,
                                                                       final ClientInfoV2 client);

    /**
     * 保存收货地址信息
     * @param input
     * @param client
     * @return
     */
    public MyyhdServiceResult<Long> saveGoodReceiverAndExt(final MyyhdGoodReceiverInputVo input, final ClientInfoV2 client);


    /**
     * Deletes an address identified through the lookup input type MyyhdGetAddressInfoInputVo
     * rather than the full receiver payload. Like the other writes, it returns an Integer wrapped
     * in MyyhdServiceResult.
     */
    public MyyhdServiceResult<Integer> deleteGoodReceiverAndExt(final MyyhdGetAddressInfoInputVo input,
                                                             final ClientInfoV2 client);

    /**
     * 设置默认收货地址
     * @param input
     * @param clientInfo
     * @return
     */
    public MyyhdServiceResult<Integer> setDefaultGoodReceiver(final MyyhdGetAddressInfoInputVo input,
                                                            final ClientInfoV2 clientInfo);

    /**
     * 根据用户ID/终端用户ID，获取其配送地址的数量
     * @param input
     * @param client
     * @return
     */
    public MyyhdServiceResult<Integer> countReceiverAddressNum(final MyyhdGetAddressInfoInputVo input,
                                                                  final ClientInfoV2 client);


}
