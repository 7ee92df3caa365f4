package com.mivilor.main.app.pay.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * O2O提交订单
 */
final class O2OSubmitOrderToken extends TypeToken<ResultVO<ShoppingCheckoutDTO>> {}
