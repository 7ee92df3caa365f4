/*
 * Lets Gson parse an order-submit reply as ResultVO<GrouponOrderSubmitResult> through this
 * subclass's type argument.
 */
package com.mivilor.main.app.pay.groupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.model.GrouponOrderSubmitResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class OrderSubmitTypeToken extends TypeToken<ResultVO<GrouponOrderSubmitResult>> {
    final GrouponCheckOrderFragment fragment;

    OrderSubmitTypeToken(GrouponCheckOrderFragment fragment) {
        this.fragment = fragment;
    }
}
