/*
 * Subclassing TypeToken lets Gson read the full generic type, ResultVO of BindPhoneResultVO, so a
 * bind-phone response parses with its data type kept.
 */
package com.mivilor.main.app.login;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.login.vo.BindPhoneResultVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class BindPhoneResultTypeToken extends TypeToken<ResultVO<BindPhoneResultVO>> {
    final PhoneBindActivity activity;
    BindPhoneResultTypeToken(final PhoneBindActivity activity) {
        this.activity = activity;
    }
}
