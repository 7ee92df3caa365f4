/*
 * Gson type token for a login response, ResultVO of LoginResultVO, keeping the generic argument
 * that a plain class literal would lose.
 */
package com.mivilor.main.app.login;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.login.vo.LoginResultVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class ContractLoginResultType extends TypeToken<ResultVO<LoginResultVO>> {
    final ContractActivity activity;
    ContractLoginResultType(final ContractActivity activity) {
        this.activity = activity;
    }
}
