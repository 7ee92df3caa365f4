/*
 * Gson type token for ResultVO<String>, the reply shape that StoreResultHandler reads. The
 * listener it receives is kept in a field.
 */
package com.mivilor.main.app.flashbuy.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

class StoreResultTypeToken extends TypeToken<ResultVO<String>> {
    final FlashBuyProductDetailFragment.StoreOnClickListener listener;

    StoreResultTypeToken(FlashBuyProductDetailFragment.StoreOnClickListener storeOnClickListener) {
        this.listener = storeOnClickListener;
    }
}
