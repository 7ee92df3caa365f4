/*
 * Declares card operations: adding stored value from a physical card, counting e-card stock per
 * order, and charging e-cards to a user by order IDs.
 */
package com.prinevo.myyhdservice.interfaces.spi;

import com.alibaba.fastjson.a_2;
import com.prinevo.myyhdservice.interfaces.inputvo.card.MyyhdCardInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.sys.ClientInfoV2;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceResult;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

/**
 * The two charge calls take a params object, a prefix object and an int flag rather than
 * ClientInfoV2. The physical-card charge returns a BigDecimal, while the e-card charge returns a
 * raw JSONObject.
 */
public interface MyyhdCardService {


    /**
     *
     * <br/>Description:实体卡储值
     */
    public MyyhdServiceResult<BigDecimal> chargeByUseEntityCard(final a_2 params, final a_2 prefix, final int flag);


    /**
     * Takes a list of MyyhdCardInputVo with ClientInfoV2 and returns a map that keys each
     * MyyhdCardInputVo by a Long.
     */
    public MyyhdServiceResult<Map<Long, MyyhdCardInputVo>> countECardStockWithOrderIds(final List<MyyhdCardInputVo> obj,
                                                                    final ClientInfoV2 clientInfo);

    public JSONObject chargeECardToUserWithOrderIds(final JSONObject request,
                                                    final JSONObject options, final int flag);

}
