/*
 * Lets Gson parse a groupon order reply as ResultVO<GrouponOrderVO> through this subclass's type
 * argument.
 */
package com.mivilor.main.app.pay.groupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.model.GrouponOrderVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class GrouponOrderTypeToken extends TypeToken<ResultVO<GrouponOrderVO>> {
    final GrouponCheckOrderFragment fragment;

    GrouponOrderTypeToken(GrouponCheckOrderFragment fragment) {
        this.fragment = fragment;
    }
}
