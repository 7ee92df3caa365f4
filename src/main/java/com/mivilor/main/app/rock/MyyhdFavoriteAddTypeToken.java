/*
 * Captures ResultVO<MyyhdFavoriteAddVo> as a Gson TypeToken subclass, keeping the full generic
 * type at runtime for deserializing that wrapped response.
 */
package com.mivilor.main.app.rock;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.rock.vo.detail.MyyhdFavoriteAddVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class MyyhdFavoriteAddTypeToken extends TypeToken<ResultVO<MyyhdFavoriteAddVo>> {
    final RockActivity activity;

    MyyhdFavoriteAddTypeToken(RockActivity activity) {
        this.activity = activity;
    }

}
