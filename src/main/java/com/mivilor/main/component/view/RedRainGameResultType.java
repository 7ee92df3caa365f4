/*
 * Gson TypeToken whose getType() supplies RedPacketRainGameResult as the parse target; it is built
 * with the callback that creates it.
 */
package com.mivilor.main.component.view;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.vo.redpackagerain.RedPacketRainGameResult;

class RedRainGameResultType extends TypeToken<RedPacketRainGameResult> {
    final Object callback;
    RedRainGameResultType(Object callback) {
        this.callback = callback;
    }
}
