package com.prinevo.myyhdservice.interfaces.spi;

import com.alibaba.fastjson.a_2;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceResult;
import com.prinevo.myyhdservice.interfaces.outputvo.favorite.MyyhdFavoriteAddVo;
import com.prinevo.myyhdservice.interfaces.outputvo.favorite.MyyhdFavoriteCategoryVo;
import com.prinevo.myyhdservice.interfaces.outputvo.favorite.MyyhdFavoriteStateInfoVo;
import com.prinevo.myyhdservice.interfaces.outputvo.favorite.MyyhdFavoriteVo;
import com.prinevo.myyhdservice.interfaces.outputvo.favorite.MyyhdUserFavoriteVo;

import java.util.Map;

/**
 * Product favorite operations. Each method takes two a_2 arguments and an int, so parameters and
 * prefix travel as untyped objects rather than input classes. getFavoriteNumByProductList returns
 * a map keyed by Long, and getUserFavoriteNum returns a map keyed by Integer favorite type id with
 * Long counts. Adding returns a MyyhdFavoriteAddVo, and deleting returns a Boolean.
 */
public interface MyyhdFavoriteService {	
	
	
	/**
	 * 收藏商品 
	 * @param userId
	 * @param favoriteType
	 * @param favoriteCategoryId
	 * @param shopType
	 * @param merchantId
	 * @param provinceID
	 * @return
	 */
	public MyyhdServiceResult<MyyhdFavoriteAddVo> addFavorite(final a_2 car, final a_2 cep, final int addSource);
	
	/**
     * 取消收藏
     * @param userId   用户Id，必填
     * @param productId   商品Id，必填
     * @param favoriteType
     * @param version 终端版本
     * @param addsource 终端来源
     * @param prefix 属性前缀
     * @return 操作状态
     */
    public MyyhdServiceResult<Boolean> delFavorite(final a_2 cdfParam, final a_2 prefix, final int flag);
	
	/**
	 * 查询商品收藏数
	 * @param productIdList
	 * @return
	 */
	public MyyhdServiceResult<Map<Long,Long>> getFavoriteNumByProductList(final a_2 cgfnParam, final a_2 prefix, final int flag);
	
	/**
	 * 查询收藏的商品列表
	 * @param userId
	 * @param webVersion
	 * @param startFavoriteId
	 * @param endFavoriteId
	 * @param favoriteType
	 * @param favoriteCategoryId
	 * @param pageSize
	 * @return
	 */
	public MyyhdServiceListResult<MyyhdFavoriteVo> getFavoriteList(final a_2 gflParam, final a_2 prefix, final int flag);
	/**
	 * 查询用户收藏信息
	 * @param userId
	 * @param favoriteType
	 * @return
	 */
	public MyyhdServiceResult<MyyhdFavoriteStateInfoVo> getFavoriteStateInfo(final a_2 gUserFavoriteStateInfoParam, final a_2 prefix, final int flag);
	
	/**
	 * 根据用户id和商品列表查询商品的收藏状态
	 * @param userId
	 * @param productIdList
	 * @param favoriteType
	 * @return
	 */
	public MyyhdServiceListResult<MyyhdUserFavoriteVo> getUserFavoriteInfo(final a_2 getUserFavoriteInfo, final a_2 prefix, final int flag);
	
	/**
	 * 查询用户的各种收藏的个数 
	 * @param userId
	 * @param type
	 * @return 返回类型为： Map<收藏类型Id,Integer>
	 */
	public MyyhdServiceResult<Map<Integer,Long>> getUserFavoriteNum(final a_2 param, final a_2 prefix, final int flag);
	
	
	/**
	 * 获取自定义收藏品类列表   
	 * @param gfcParam
	 * @param prefix
	 * @param flag
	 * @return
	 */
	public MyyhdServiceListResult<MyyhdFavoriteCategoryVo> getFavoriteCategoryList(final a_2 gfcParam, final a_2 prefix, int flag);
	
}
