/*
 * Captures the full generic type ResultVO<LuckyDrawResult>, so Gson can parse a lucky-draw reply
 * without losing the type argument to erasure; it also holds the activity.
 */
package com.mivilor.main.app.monster;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.monster.vo.LuckyDrawResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class LuckyDrawTypeToken extends TypeToken<ResultVO<LuckyDrawResult>> {
    final CatchMonsterActivity activity;
    LuckyDrawTypeToken(CatchMonsterActivity activity) {
        super();
        this.activity = activity;
    }
}
