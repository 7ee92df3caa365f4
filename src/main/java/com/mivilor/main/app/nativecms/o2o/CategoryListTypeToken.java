/*
 * Captures the full generic type ResultVO<List<O2OCategoryVO>> for Gson, which a plain class
 * literal cannot express; the activity is only stored.
 */
package com.mivilor.main.app.nativecms.o2o;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.o2o.vo.O2OCategoryVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class CategoryListTypeToken extends TypeToken<ResultVO<List<O2OCategoryVO>>> {
    final O2OCategoryActivity activity;

    CategoryListTypeToken(O2OCategoryActivity activity) {
        this.activity = activity;
    }
}
