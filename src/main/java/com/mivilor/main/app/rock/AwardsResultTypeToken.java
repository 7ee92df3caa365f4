/*
 * Captures ResultVO<AwardsResult> as a Gson TypeToken subclass, keeping the full generic type at
 * runtime for deserializing that wrapped response.
 */
package com.mivilor.main.app.rock;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.rock.vo.promotion.AwardsResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class AwardsResultTypeToken extends TypeToken<ResultVO<AwardsResult>> {
    final RockActivity activity;

    AwardsResultTypeToken(RockActivity activity) {
        this.activity = activity;
    }

}
