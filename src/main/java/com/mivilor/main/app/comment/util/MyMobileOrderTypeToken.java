/*
 * Captures the nested ResultVO<MyyhdServiceResult<MyMobileOrderVo>> as one generic Type, used to
 * parse the loadOrderDetail reply.
 */
package com.mivilor.main.app.comment.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.comment.vo.MyMobileOrderVo;
import com.mivilor.main.app.comment.vo.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class MyMobileOrderTypeToken extends TypeToken<ResultVO<MyyhdServiceResult<MyMobileOrderVo>>> {
    MyMobileOrderTypeToken() {
    }
}
