/*
 * Gives Gson the receiver address type MyyhdGoodReceiverVo directly, with no ResultVO wrapper, for
 * parsing address data.
 */
package com.mivilor.main.app.pay.groupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;

final class ReceiverTypeToken extends TypeToken<MyyhdGoodReceiverVo> {
    final GrouponCheckOrderFragment fragment;

    ReceiverTypeToken(GrouponCheckOrderFragment fragment) {
        this.fragment = fragment;
    }
}
