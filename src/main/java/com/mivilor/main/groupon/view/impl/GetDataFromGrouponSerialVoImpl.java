/*
 * Adapts a groupon serial value object to its view interface and exposes only the per-serial
 * purchase ceiling, with -1 standing for a missing object or a missing limit.
 */
package com.mivilor.main.groupon.view.impl;

import com.mivilor.main.groupon.view.inf.IGetDataFromGrouponSerialVo;
import com.prinevo.mobile.vo.groupon.GrouponSerialVO;

public class GetDataFromGrouponSerialVoImpl implements IGetDataFromGrouponSerialVo {

    private GrouponSerialVO mGrouponSerialVO;

    public GetDataFromGrouponSerialVoImpl(GrouponSerialVO grouponSerialVO) {
        mGrouponSerialVO = grouponSerialVO;
    }

    @Override
    public int getBuyMaxNum() {
        return mGrouponSerialVO != null && mGrouponSerialVO.getUpperSaleNum() != null ? mGrouponSerialVO
                .getUpperSaleNum().intValue() : -1;
    }

}
