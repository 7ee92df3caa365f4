/*
 * Gives Gson the full generic type ResultVO<List<MyMobilePaymentBank>> through this subclass's
 * type argument, so a bank-list reply parses into typed list elements.
 */
package com.mivilor.main.app.pay.groupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobilePaymentBank;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class BankListTypeToken extends TypeToken<ResultVO<List<MyMobilePaymentBank>>> {
    final GrouponCheckOrderFragment fragment;

    BankListTypeToken(GrouponCheckOrderFragment fragment) {
        this.fragment = fragment;
    }
}
