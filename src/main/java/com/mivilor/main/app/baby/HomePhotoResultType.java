/*
 * TypeToken subclass that captures ResultVO<PhotoResultVO> for a photo request made from the home
 * screen, keeping the generic type at runtime for Gson.
 */
package com.mivilor.main.app.baby;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.baby.vo.PhotoResultVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class HomePhotoResultType extends TypeToken<ResultVO<PhotoResultVO>> {
    final BabyHomeActivity activity;

    HomePhotoResultType(BabyHomeActivity act) {
        activity = act;
    }
}
