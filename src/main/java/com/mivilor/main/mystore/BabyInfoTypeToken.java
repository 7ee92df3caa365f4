/*
 * Gson TypeToken subclass naming ResultVO<BabyInfo> so the baby info reply keeps its generic type.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.babycenter.vo.BabyInfo;
import com.mivilor.type.ResultVO;

final class BabyInfoTypeToken extends TypeToken<ResultVO<BabyInfo>> {
    final MyStore activity;

    BabyInfoTypeToken(MyStore activity) {
        this.activity = activity;
    }
}
