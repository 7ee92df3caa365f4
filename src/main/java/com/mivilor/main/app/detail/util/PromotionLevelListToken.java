/*
 * Gson type token for a ResultVO wrapping a List of DetailPromotionLevelVo, for decoding promotion
 * level responses.
 */
package com.mivilor.main.app.detail.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.DetailPromotionLevelVo;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class PromotionLevelListToken extends TypeToken<ResultVO<List<DetailPromotionLevelVo>>> { }
