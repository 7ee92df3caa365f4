/*
 * Adapts a groupon serial value object to the BuyMaxProvider role by reporting its upper sale
 * limit.
 */
package com.mivilor.main.groupon.view.impl;

import com.mivilor.main.groupon.view.inf.BuyMaxProvider;
import com.prinevo.mobile.vo.groupon.GrouponSerialVO;

/**
 * 团购系列品的数据本身
 *
 */
public final class GrouponSerialDataImpl implements BuyMaxProvider
{
    private GrouponSerialVO serialVO;

    public GrouponSerialDataImpl(final GrouponSerialVO serialVO)
    {
        this.serialVO = serialVO;
    }

    @Override
    public final int getUpperSaleNum()
    {
        // A value of -1 stands for a missing object or a missing limit, which keeps it distinct
        // from a real limit of zero.
        return (serialVO != null && serialVO.getUpperSaleNum() != null) ? serialVO
                .getUpperSaleNum().intValue() : -1;
    }

}
