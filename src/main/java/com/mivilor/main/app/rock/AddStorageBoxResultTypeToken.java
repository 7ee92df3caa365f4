/*
 * Captures ResultVO<AddStorageBoxResult> as a Gson TypeToken subclass, keeping the full generic
 * type at runtime for deserializing that wrapped response.
 */
package com.mivilor.main.app.rock;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.rock.vo.promotion.AddStorageBoxResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class AddStorageBoxResultTypeToken extends TypeToken<ResultVO<AddStorageBoxResult>> {
    final RockActivity activity;

    AddStorageBoxResultTypeToken(RockActivity activity) {
        this.activity = activity;
    }

}
