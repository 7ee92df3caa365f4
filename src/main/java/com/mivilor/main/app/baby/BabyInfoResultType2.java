/*
 * TypeToken subclass that keeps ResultVO<BabyInfo> at runtime so Gson can parse the baby info
 * reply for the detail screen.
 */
package com.mivilor.main.app.baby;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.baby.vo.BabyInfo;
import com.mivilor.main.core.net.bean.ResultVO;

final class BabyInfoResultType2 extends TypeToken<ResultVO<BabyInfo>> {
    final BabyDetailActivity activity;

    BabyInfoResultType2(BabyDetailActivity act) {
        activity = act;
    }
}
