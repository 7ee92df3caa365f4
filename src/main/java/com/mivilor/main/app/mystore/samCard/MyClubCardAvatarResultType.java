/*
 * Subclasses Gson's TypeToken so getType() yields ResultVO<Boolean>, the reply type handed to the
 * avatar-save request.
 */
package com.mivilor.main.app.mystore.samCard;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class MyClubCardAvatarResultType extends TypeToken<ResultVO<Boolean>> {

    final MyClubCardActivity activity;

    MyClubCardAvatarResultType(MyClubCardActivity activity) {
        this.activity = activity;
    }
}
