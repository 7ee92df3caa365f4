/*
 * Subclassing Gson's TypeToken keeps the parameterized type at runtime, so getType() lets Gson
 * parse a notice answer into a ResultVO of FlashNoticeRetVO list.
 */
package com.mivilor.main.flashbuy;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.flashbuy.vo.FlashNoticeRetVO;
import com.mivilor.type.ResultVO;

import java.util.List;

/**
 * Keeps the generic type ResultVO<List<FlashNoticeRetVO>> for Gson.
 */
final class NoticeListType extends TypeToken<ResultVO<List<FlashNoticeRetVO>>> {

	final FlashNoticeActivity activity;

	NoticeListType(FlashNoticeActivity activity) {
		this.activity = activity;
	}
}
