/*
 * Declares merchant point operations: listing a merchant's point transaction records, reading send
 * info, freezing and unfreezing points, and sending points. Every method takes a
 * MyyhdMerchantPointInputVo with ClientInfoV2.
 */
package com.prinevo.myyhdservice.interfaces.spi;

import com.prinevo.myyhdservice.interfaces.inputvo.merchantPoint.MyyhdMerchantPointInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.sys.ClientInfoV2;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceResult;
import com.prinevo.myyhdservice.interfaces.outputvo.merchantPoint.MyyhdMerchantPointVo;

public interface MyyhdMerchantPointService {


    /**
     * 查询商家积分动账记录
     * @param input
     * @param clientInfo
     * @return
     */
    public MyyhdServiceListResult<MyyhdMerchantPointVo> queryMerchantPointList(final MyyhdMerchantPointInputVo input,
                                                                       final ClientInfoV2 clientInfo);


    /**
     * Returns a single MyyhdMerchantPointVo, the same type that the list query yields for each
     * record.
     */
    public MyyhdServiceResult<MyyhdMerchantPointVo> getMerchantPointSendInfo(final MyyhdMerchantPointInputVo input,
                                                                       final ClientInfoV2 clientInfo);

    /**
     * Freezing, unfreezing and sending each return an Integer inside MyyhdServiceResult rather
     * than a record.
     */
    public MyyhdServiceResult<Integer> frozenMerchantPoint(final MyyhdMerchantPointInputVo input,
                                                                 final ClientInfoV2 clientInfo);


    public MyyhdServiceResult<Integer> unfrozenMerchantPoint(final MyyhdMerchantPointInputVo input,
                                                                 final ClientInfoV2 clientInfo);




    /**
     * Sending uses the same request type as the freeze pair, so one input object shape serves
     * every change to a merchant's points.
     */
    public MyyhdServiceResult<Integer> sendMerchantPoint(final MyyhdMerchantPointInputVo input,
                                                                       final ClientInfoV2 clientInfo);
}
