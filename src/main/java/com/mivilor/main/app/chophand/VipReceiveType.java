/*
 * Gson type token for ResultVO<VipReceiveVO>, the response type of requestVipInfo.
 */
package com.mivilor.main.app.chophand;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.exclusivePrice.vo.VipReceiveVO;
import com.mivilor.main.core.net.bean.ResultVO;

@SuppressWarnings({"unused", "unchecked"})
final class VipReceiveType extends TypeToken<ResultVO<VipReceiveVO>> {
}
