/*
 * Gson TypeToken subclass that captures the nested generic type
 * ResultVO<MyyhdServiceListResult<MyyhdAccountLogVo>>, so that MyBalanceFragment's account-log
 * request can parse its reply into that exact type.
 */
package com.mivilor.main.app.mystore.mybalance;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.account.MyyhdAccountLogVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class AccountLogTypeToken
    extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdAccountLogVo>>>
{

    final MyBalanceFragment fragment;

    AccountLogTypeToken(MyBalanceFragment myBalanceFragment)
    {
        super();
        fragment = myBalanceFragment;
    }
}
