/*
 * Gson TypeToken that captures ViewVO as a Type object, keeping a reference to the creating
 * CmsNativeActivity.
 */
package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.home.ViewVO;

final class CmsViewVOTypeToken extends TypeToken<ViewVO> {

    final CmsNativeActivity activity;

    CmsViewVOTypeToken(CmsNativeActivity cmsnativeactivity) {
        super();
        activity = cmsnativeactivity;
    }
}
