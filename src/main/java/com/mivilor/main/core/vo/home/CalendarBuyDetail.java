/*
 * Holds the dailyBottom list of HomePromotionDetailVO entries, read through its getter only; the
 * list is null until filled.
 */
package com.mivilor.main.core.vo.home;

import java.io.Serializable;
import java.util.List;

public class CalendarBuyDetail implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<HomePromotionDetailVO> dailyBottom;

	public List<HomePromotionDetailVO> getDailyBottom() {
		return dailyBottom;
	}
}
