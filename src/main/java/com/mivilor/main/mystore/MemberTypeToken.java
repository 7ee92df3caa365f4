/*
 * Gson TypeToken subclass naming ResultVO<MemberOut> for the membership reply.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.vip.MemberOut;

final class MemberTypeToken extends TypeToken<ResultVO<MemberOut>> {
    final MyStore activity;

    MemberTypeToken(MyStore activity) {
        this.activity = activity;
    }
}
