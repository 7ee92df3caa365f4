package com.mivilor.main.app.pay.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 提交订单
 */
final class SubmitOrderToken extends TypeToken<ResultVO<ShoppingCheckoutDTO>>{}
