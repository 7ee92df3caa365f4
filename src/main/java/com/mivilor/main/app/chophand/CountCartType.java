/*
 * Gson type token for ResultVO<CountCartVO>, the response type of requestCartCount.
 */
package com.mivilor.main.app.chophand;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.component.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

@SuppressWarnings({"unchecked", "unused"})
final class CountCartType extends TypeToken<ResultVO<CountCartVO>> {
}
