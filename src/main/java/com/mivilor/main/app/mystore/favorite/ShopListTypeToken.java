package com.mivilor.main.app.mystore.favorite;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

@SuppressWarnings("unchecked")
final class ShopListTypeToken extends
TypeToken<ResultVO<MyyhdServiceListResult<MyyhdFavoriteVo>>> {
  final FavoriteActivity activity;

  ShopListTypeToken(FavoriteActivity favoriteActivity) {
    super();
    activity = favoriteActivity;
  }
}
