/*
 * Raw ResultVO token with no type argument, used to parse the updateReserveNumber reply.
 */
package com.mivilor.main.app.groupon.oclock.request;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class ReserveNumberType extends TypeToken<ResultVO> {

}
