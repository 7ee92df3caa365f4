/*
 * Captures the full generic type ResultVO<AnimationEffectVO> in a Gson TypeToken subclass, so Gson
 * can parse a response into that parameterized type.
 */
package com.mivilor.main.app.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.home.AnimationEffectVO;

class AnimationEffectTypeToken extends TypeToken<ResultVO<AnimationEffectVO>> {
    final CmsHomeFragment fragment;

    AnimationEffectTypeToken(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }
}
