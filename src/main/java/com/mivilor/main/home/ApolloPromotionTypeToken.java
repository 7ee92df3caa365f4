package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.service.domain.vo.business.apollo.ApolloPromotionVO;

/**
 * Gson type of the getApolloPromotionInfoByClientLocation answer.
 */
final class ApolloPromotionTypeToken extends TypeToken<ResultVO<ApolloPromotionVO>> {
}
