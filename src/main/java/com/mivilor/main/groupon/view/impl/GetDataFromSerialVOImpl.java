/*
 * Stores one series product value object for the serial view interface. No getter here reads it.
 */
package com.mivilor.main.groupon.view.impl;

import com.mivilor.main.groupon.view.inf.IGetDataFromSerialVO;
import com.prinevo.mobile.vo.product.SeriesProductVO;

public class GetDataFromSerialVOImpl implements IGetDataFromSerialVO {

    private SeriesProductVO mSeriesProductVO;

    public GetDataFromSerialVOImpl(SeriesProductVO seriesProductVO) {
        mSeriesProductVO = seriesProductVO;
    }

}
