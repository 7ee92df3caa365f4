/*
 * As a TypeToken subclass it keeps ResultVO<StartupPictureVO> visible to Gson at runtime, which a
 * class literal cannot do under erasure.
 */
package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.StartupPictureVO;
import com.mivilor.type.ResultVO;

/**
 * Gson type of the getStartupPicture answer.
 */
final class StartupPictureTypeToken extends TypeToken<ResultVO<StartupPictureVO>> {
    final HomeActivity activity;

    StartupPictureTypeToken(HomeActivity activity) {
        this.activity = activity;
    }
}
