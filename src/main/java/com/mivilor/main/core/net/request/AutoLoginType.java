package com.mivilor.main.core.net.request;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

/**
 * Answer of /passport/autoLogin: the new token ("ut") and auto-login token ("aut").
 */
final class AutoLoginType extends TypeToken<ResultVO<HashMap<Object, Object>>> {
    final BaseRequest request;

    AutoLoginType(BaseRequest request) {
        this.request = request;
    }
}
