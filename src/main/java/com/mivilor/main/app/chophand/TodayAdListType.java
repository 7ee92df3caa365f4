/*
 * Gson type token for ResultVO<List<TodayAdVO>>; getType() returns this parameterized type, which
 * erasure would otherwise lose.
 */
package com.mivilor.main.app.chophand;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.TodayAdVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

@SuppressWarnings({"unchecked", "unused"})
final class TodayAdListType extends TypeToken<ResultVO<List<TodayAdVO>>> {
    TodayAdListType() {
        // empty
    }
}
