package com.mivilor.main.app.pay.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.GatewayPromotionVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

/**
 * 支付网关促销信息
 */
final class GatewayPromotionToken extends  TypeToken<ResultVO<List<GatewayPromotionVO>>>{}
