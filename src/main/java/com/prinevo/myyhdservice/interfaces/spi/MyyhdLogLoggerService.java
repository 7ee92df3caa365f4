package com.prinevo.myyhdservice.interfaces.spi;

import com.prinevo.myyhdservice.interfaces.inputvo.mylog.MyyhdLogInput;
import com.prinevo.myyhdservice.interfaces.inputvo.sys.ClientInfoV2;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceResult;

import java.util.List;

/**
 * 订单生成日志
 */
public interface MyyhdLogLoggerService {


    /**
     * 记录日志
     * @param logInputts
     * @param clientInfo
     * @return
     */
    public MyyhdServiceResult<Integer> batchLoggerRequestOrderListLog(final List<MyyhdLogInput> logInputts,
                                                                      final ClientInfoV2 clientInfo);



}
