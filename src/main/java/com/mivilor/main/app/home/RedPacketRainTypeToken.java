/*
 * Captures RedPacketRainGameResult in a Gson TypeToken subclass, with no ResultVO wrapper, for
 * parsing a game response.
 */
package com.mivilor.main.app.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.vo.redpackagerain.RedPacketRainGameResult;

class RedPacketRainTypeToken extends TypeToken<RedPacketRainGameResult> {
    final CmsHomeFragment fragment;

    RedPacketRainTypeToken(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }
}
