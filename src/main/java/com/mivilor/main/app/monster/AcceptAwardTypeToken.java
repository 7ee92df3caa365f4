/*
 * Captures the full generic type ResultVO<AcceptAwardResult>, so Gson can parse an accept-award
 * reply without losing the type argument to erasure; it also holds the activity.
 */
package com.mivilor.main.app.monster;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.monster.vo.AcceptAwardResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class AcceptAwardTypeToken extends TypeToken<ResultVO<AcceptAwardResult>> {
    final CatchMonsterActivity activity;
    AcceptAwardTypeToken(CatchMonsterActivity activity) {
        super();
        this.activity = activity;
    }
}
