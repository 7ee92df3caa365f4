/*
 * Gson type token for ResultVO<CutPriceTabListVO>; getType() keeps the generic argument that
 * erasure would drop.
 */
package com.mivilor.main.app.chophand;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.CutPriceTabListVO;
import com.mivilor.main.core.net.bean.ResultVO;

@SuppressWarnings({"unchecked", "unused"})
final class CutPriceTabListType extends TypeToken<ResultVO<CutPriceTabListVO>> {
    CutPriceTabListType() {
        // empty
    }
}
