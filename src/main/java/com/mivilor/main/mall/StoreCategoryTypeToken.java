/*
 * Gson TypeToken subclass that keeps ResultVO<List<MerchantCategory>> past erasure, so the store's
 * category reply parses into typed objects; the activity field is not used.
 */
package com.mivilor.main.mall;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import java.util.List;
import com.prinevo.interfaces.dto.MerchantCategory;

/**
 * Keeps the generic type ResultVO<List<MerchantCategory>> for the reply's parser.
 */
final class StoreCategoryTypeToken extends TypeToken<ResultVO<List<MerchantCategory>>> {

    final MallShopActivity activity;

    StoreCategoryTypeToken(MallShopActivity activity) {
        this.activity = activity;
    }
}
