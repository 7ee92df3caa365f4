package com.mivilor.main.app.ishare;

/**
 * Every row starts as CLOSE; NO_STOCK also disables swiping for the row.
 */
public enum SelectCouponAdapter$StateEnum {
	CLOSE, OPEN, SENDING, NO_STOCK
}
