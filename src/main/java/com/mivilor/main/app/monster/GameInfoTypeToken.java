/*
 * Captures the full generic type ResultVO<GetGameInfoResult>, so Gson can parse a game-info reply
 * without losing the type argument to erasure; it also holds the activity.
 */
package com.mivilor.main.app.monster;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.monster.vo.GetGameInfoResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class GameInfoTypeToken extends TypeToken<ResultVO<GetGameInfoResult>> {
    final CatchMonsterActivity activity;
    GameInfoTypeToken(CatchMonsterActivity activity) {
        super();
        this.activity = activity;
    }
}
