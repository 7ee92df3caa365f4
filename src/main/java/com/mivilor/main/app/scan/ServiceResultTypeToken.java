/*
 * Subclasses Gson's TypeToken so that getType() keeps the full nested type
 * ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>>, which erasure would otherwise drop.
 */
package com.mivilor.main.app.scan;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.scan.vo.MyyhdServiceResult;
import com.mivilor.main.app.scan.vo.MyyhdSessionUserVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class ServiceResultTypeToken extends
TypeToken<ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>>> {

final CaptureActivity activity;

ServiceResultTypeToken(CaptureActivity act) {
super();
activity = act;
}
}
