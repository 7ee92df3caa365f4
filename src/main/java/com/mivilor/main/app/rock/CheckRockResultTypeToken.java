/*
 * Captures ResultVO<CheckRockResultResult> as a Gson TypeToken subclass, keeping the full generic
 * type at runtime for deserializing that wrapped response.
 */
package com.mivilor.main.app.rock;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.rock.vo.promotion.CheckRockResultResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class CheckRockResultTypeToken extends TypeToken<ResultVO<CheckRockResultResult>> {
    final RockActivity activity;

    CheckRockResultTypeToken(RockActivity activity) {
        this.activity = activity;
    }

}
