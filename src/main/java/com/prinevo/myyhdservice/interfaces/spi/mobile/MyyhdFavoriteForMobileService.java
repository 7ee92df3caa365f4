/*
 * Declares the mobile favorites contract: listing favorites and their categories, reading state
 * info, adding and deleting. Every method takes two a_2 values and an int mode. List reads return
 * MyyhdServiceListResult, and single-value calls return MyyhdServiceResult.
 */
package com.prinevo.myyhdservice.interfaces.spi.mobile;

import com.alibaba.fastjson.a_2;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceResult;
import com.prinevo.myyhdservice.interfaces.outputvo.favorite.MyyhdFavoriteAddVo;
import com.prinevo.myyhdservice.interfaces.outputvo.favorite.MyyhdFavoriteCategoryVo;
import com.prinevo.myyhdservice.interfaces.outputvo.favorite.MyyhdFavoriteStateInfoVo;
import com.prinevo.myyhdservice.interfaces.outputvo.favorite.MyyhdFavoriteVo;

public abstract interface MyyhdFavoriteForMobileService
{
  public abstract MyyhdServiceListResult<MyyhdFavoriteVo> getFavoriteList(a_2 input, a_2 clientInfo, int mode);

  public abstract MyyhdServiceResult<MyyhdFavoriteStateInfoVo> getFavoriteStateInfo(a_2 input, a_2 clientInfo, int mode);

  /**
   * Adding yields a MyyhdFavoriteAddVo, while delFavorite below reports only a Boolean, so callers
   * read richer data from an add than from a delete.
   */
  public abstract MyyhdServiceResult<MyyhdFavoriteAddVo> addFavorite(a_2 input, a_2 clientInfo, int mode);

  public abstract MyyhdServiceResult<Boolean> delFavorite(a_2 input, a_2 clientInfo, int mode);

  public abstract MyyhdServiceListResult<MyyhdFavoriteCategoryVo> getFavoriteCategoryList(a_2 input, a_2 clientInfo, int mode);
}
