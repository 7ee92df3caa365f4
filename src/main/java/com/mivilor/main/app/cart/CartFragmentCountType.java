/*
 * Captures ResultVO<CountCartVO> as a Gson TypeToken, the shape CartFragmentCountHandler casts its
 * message object to.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CartFragmentCountType extends TypeToken<ResultVO<CountCartVO>> {
    final CartFragment fragment;

    CartFragmentCountType(CartFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
