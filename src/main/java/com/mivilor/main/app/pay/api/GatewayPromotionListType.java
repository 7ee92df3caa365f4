/*
 * Gson TypeToken that keeps the full generic type ResultVO<List<GatewayPromotionVO>> available at
 * runtime despite erasure.
 */
package com.mivilor.main.app.pay.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.GatewayPromotionVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class GatewayPromotionListType extends TypeToken<ResultVO<List<GatewayPromotionVO>>> {
	
}
