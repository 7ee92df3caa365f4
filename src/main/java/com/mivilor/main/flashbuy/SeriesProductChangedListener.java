package com.mivilor.main.flashbuy;

import com.prinevo.mobile.vo.product.SeriesProductVO;

/**
 * Told by the series chooser when the chosen color and size name another series product (null
 * when none matches yet).
 */
public interface SeriesProductChangedListener {

	void onSeriesProductChanged(SeriesProductVO seriesProduct);
}
