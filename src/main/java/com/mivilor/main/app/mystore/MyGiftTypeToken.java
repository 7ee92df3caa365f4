/*
 * A Gson TypeToken subclass that fixes the generic type
 * ResultVO<MyyhdServiceListResult<UserPresent>> so it can be read at runtime.
 */
package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.app.mystore.vo.UserPresent;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 将{@link MyGiftActivity}中的TypeToken<ResultVO<MyyhdServiceListResult<UserPresent>>>抽出来
 *
 */
final class MyGiftTypeToken extends TypeToken<ResultVO<MyyhdServiceListResult<UserPresent>>> {
    final MyGiftActivity activity;
    MyGiftTypeToken(MyGiftActivity activity) {
        // The protected TypeToken constructor reads the type argument from this subclass's generic
        // superclass, so a named subclass works like an anonymous one.
        super();
        this.activity = activity;
    }
}
