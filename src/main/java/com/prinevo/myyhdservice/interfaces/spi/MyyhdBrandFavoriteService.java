/*
 * Declares the contract for a user's favorite brands: adding one, cancelling one, listing the
 * user's favorites, and fetching brand details in bulk from a list of brand IDs. Each call pairs
 * its own request object with a ClientInfoV2 for the calling client. Adding returns a
 * FavoriteBrandVo and cancelling returns an Integer. Both list calls return FavoriteBrandVo items
 * in a MyyhdServiceListResult.
 */
package com.prinevo.myyhdservice.interfaces.spi;

import com.prinevo.myyhdservice.interfaces.inputvo.favorite.brand.FavoriteBrandVo;
import com.prinevo.myyhdservice.interfaces.inputvo.favorite.brand.MyyhdCancelFavoriteBrandInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.favorite.brand.MyyhdGetBrandsByManageBrandsIdsInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.favorite.brand.MyyhdGetFavoriteBrandsInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.favorite.brand.MyyhdSaveFavoriteBrandsInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.sys.ClientInfoV2;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceResult;

/**
 * FavoriteBrandVo is imported from the inputvo package, yet it is the element type of every result
 * here. The same class therefore carries both request-side and response-side data, and changing
 * its fields affects all four methods.
 */
public interface MyyhdBrandFavoriteService {

    /**
     * 添加收藏品牌
     * @param input
     * @param clientInfo
     * @return
     */
    public MyyhdServiceResult<FavoriteBrandVo> saveFavoriteBrands(final MyyhdSaveFavoriteBrandsInputVo input,
                                                                   final ClientInfoV2 clientInfo);


    /**
     * 取消收藏品牌
     * @param input
     * @param clientInfo
     * @return
     */
    public MyyhdServiceResult<Integer> cancelFavoriteBrand(final MyyhdCancelFavoriteBrandInputVo input,
                                                        final ClientInfoV2 clientInfo);

    /**
     * 获取用户收藏的品牌列表
     * @param input
     * @param clientInfo
     * @return
     */
    public MyyhdServiceListResult<FavoriteBrandVo> getFavoriteBrands(final MyyhdGetFavoriteBrandsInputVo input,
                                                                     final ClientInfoV2 clientInfo);




    /**
     * 根据品牌ID列表，批量获取品牌信息
     * @param input
     * @param clientInfo
     * @return
     */
    public MyyhdServiceListResult<FavoriteBrandVo> getBrandsByManageBrandsIds(final MyyhdGetBrandsByManageBrandsIdsInputVo input,
                                                                            final ClientInfoV2 clientInfo);




    }
