/*
 * Gson TypeToken subclass that captures List<GameAwardVO>, so getType() keeps the element type
 * that a plain class literal would erase.
 */
package com.mivilor.main.component.view;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.vo.redpackagerain.GameAwardVO;

import java.util.List;

class RedRainGameAwardType extends TypeToken<List<GameAwardVO>> {
    final RedRainView redRainView;
    RedRainGameAwardType(RedRainView redRainView) {
        this.redRainView = redRainView;
    }
}
