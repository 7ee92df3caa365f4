/*
 * Subclassing TypeToken keeps the full ResultVO<CountCartVO> type at runtime, and getType() then
 * hands that type to Gson.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Gson type for ResultVO<CountCartVO>: the cart count.
 */
final class CountCartTypeToken extends TypeToken<ResultVO<CountCartVO>> {
    final SearchFragment fragment;

    CountCartTypeToken(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
