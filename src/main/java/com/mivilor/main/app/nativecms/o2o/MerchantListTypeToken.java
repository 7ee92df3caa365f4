/*
 * Gson type token for ResultVO<List<ThunderMerchantInfoVO>>; the subclass keeps the nested list
 * type for getType(), and it holds the home fragment.
 */
package com.mivilor.main.app.nativecms.o2o;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.o2o.vo.ThunderMerchantInfoVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class MerchantListTypeToken extends TypeToken<ResultVO<List<ThunderMerchantInfoVO>>> {
    final O2OHomeFragment fragment;

    MerchantListTypeToken(O2OHomeFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
