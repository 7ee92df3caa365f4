/*
 * Holds one SeriesProductVO as the SerialBuyCallback implementation. The constructor stores the
 * given object, and the class adds no behavior of its own.
 */
package com.mivilor.main.groupon.view.impl;

import com.mivilor.main.groupon.view.inf.SerialBuyCallback;
import com.prinevo.mobile.vo.product.SeriesProductVO;

/**
 * 系列品数据本身
 *
 */
public final class SeriesProductDataImpl implements SerialBuyCallback
{
    @SuppressWarnings("unused")
	private SeriesProductVO seriesProduct;

    public SeriesProductDataImpl(final SeriesProductVO seriesProduct)
    {
        this.seriesProduct = seriesProduct;
    }

}
