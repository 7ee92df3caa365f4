/*
 * Subclasses Gson's TypeToken so getType() keeps the full ResultVO<Boolean> generic type for
 * parsing responses.
 */
package com.mivilor.main.app.mystore.samCard;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class BooleanResultType extends TypeToken<ResultVO<Boolean>> {
    final MyClubCardActivity activity;

    BooleanResultType(MyClubCardActivity activity) {this.activity = activity;}
}
