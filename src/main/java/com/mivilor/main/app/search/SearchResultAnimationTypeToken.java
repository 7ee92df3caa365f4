/*
 * Gson type token describing ResultVO<AnimationEffectVO>, so an animation-effect response
 * deserializes into that data type.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.home.AnimationEffectVO;

final class SearchResultAnimationTypeToken extends TypeToken<ResultVO<AnimationEffectVO>> {

    final SearchResultFragment fragment;

    SearchResultAnimationTypeToken(SearchResultFragment fragment) {
        this.fragment = fragment;
    }
}
