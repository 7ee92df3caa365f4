/*
 * Subclassing TypeToken keeps List<GameAwardVO> in the generic superclass, so Gson can still read
 * the element type after erasure.
 */
package com.mivilor.main.component.view;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.vo.redpackagerain.GameAwardVO;

import java.util.List;

class RedRainAwardListType extends TypeToken<List<GameAwardVO>> {
    final RedRainView redRainView;

    RedRainAwardListType(RedRainView redRainView) {
        this.redRainView = redRainView;
    }
}
