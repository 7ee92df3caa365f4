/*
 * Gson type token capturing ResultVO<ShoppingResult<ShoppingUserAuth>>, so a user-auth response
 * parses into that doubly nested generic type.
 */
package com.mivilor.main.app.pay.checkout;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingResult;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingUserAuth;
import com.mivilor.main.core.net.bean.ResultVO;

final class UserAuthTypeToken extends TypeToken<ResultVO<ShoppingResult<ShoppingUserAuth>>> {
    final CheckoutMainActivity activity;

    UserAuthTypeToken(CheckoutMainActivity activity){
        this.activity = activity;
    }
}
