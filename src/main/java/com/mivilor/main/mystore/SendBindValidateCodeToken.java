/*
 * Gson type token for parsing a SendBindValidateCodeResult response; it keeps a reference to the
 * owning PhoneBindActivity.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.user.SendBindValidateCodeResult;

final class SendBindValidateCodeToken extends TypeToken<SendBindValidateCodeResult>
{
    SendBindValidateCodeToken(PhoneBindActivity owner)
    {
        this.owner = owner;
    }

    final PhoneBindActivity owner;
}
