/*
 * Captures UserVO as a Gson type token and keeps a reference to the AccountBalance that creates
 * it.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.user.UserVO;

final class AccountBalanceUserTypeToken extends TypeToken<UserVO> {
    final AccountBalance balance;

    AccountBalanceUserTypeToken(AccountBalance accountBalance) {
        super();
        this.balance = accountBalance;
    }
}
