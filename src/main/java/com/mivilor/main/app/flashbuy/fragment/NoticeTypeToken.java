/*
 * Captures ResultVO<ArrayList<FlashNoticeRetVO>> as a Gson type token, so the notice list response
 * deserializes as an ArrayList of its element type.
 */
package com.mivilor.main.app.flashbuy.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.flashbuy.vo.FlashNoticeRetVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.ArrayList;

final class NoticeTypeToken extends TypeToken<ResultVO<ArrayList<FlashNoticeRetVO>>> {
    final FlashBuyNoticeFragment fragment;

    NoticeTypeToken(FlashBuyNoticeFragment fragment) {
        this.fragment = fragment;
    }
}
