/*
 * Captures ResultVO<ViewVO> as a TypeToken subclass, so Gson can deserialize a view response into
 * that generic type.
 */
package com.mivilor.main.app.nativecms;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.home.ViewVO;

final class ViewTypeToken extends TypeToken<ResultVO<ViewVO>> {
    final CMSActivity activity;
    ViewTypeToken(CMSActivity cmsActivity) {
        activity=cmsActivity;
    }
}
