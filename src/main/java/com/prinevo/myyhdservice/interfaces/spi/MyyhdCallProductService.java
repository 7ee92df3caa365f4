package com.prinevo.myyhdservice.interfaces.spi;

import com.prinevo.myyhdservice.interfaces.inputvo.ClientInfo;
import com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct.QueryBasePminfoInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct.QueryBrandListInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct.QueryCategoryInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct.QueryCategoryNameListInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct.QueryMcsiteCategoryInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct.QueryMcsiteCategoryListInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct.QueryMerchantIdByProvinceIdAndMerchantIdsInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct.QueryMerchantsInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct.QueryProductInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct.QueryProductListInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct.QueryProductPicInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct.QueryProductPicListInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct.QueryVipMerchantInputVo;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceResult;
import com.prinevo.myyhdservice.interfaces.outputvo.myyhdCallProduct.MyyhdCallBaseMcSiteCategory;
import com.prinevo.myyhdservice.interfaces.outputvo.myyhdCallProduct.MyyhdCallBrand;
import com.prinevo.myyhdservice.interfaces.outputvo.myyhdCallProduct.MyyhdCallCategory;
import com.prinevo.myyhdservice.interfaces.outputvo.myyhdCallProduct.MyyhdCallMerchant;
import com.prinevo.myyhdservice.interfaces.outputvo.myyhdCallProduct.MyyhdCallPmInfo;
import com.prinevo.myyhdservice.interfaces.outputvo.myyhdCallProduct.MyyhdCallProductCategoryMcSiteVo;
import com.prinevo.myyhdservice.interfaces.outputvo.myyhdCallProduct.MyyhdCallProductMcSiteProductPicMcSiteCategoryVo;
import com.prinevo.myyhdservice.interfaces.outputvo.myyhdCallProduct.MyyhdCallProductVo;

import java.util.List;

/**
 * 描述：商品服务调用接口
 */
public interface MyyhdCallProductService {

    /**
     * 查询基础品牌信息列表,根据ids
     */
    public MyyhdServiceResult<List<MyyhdCallBrand>> queryBaseBrandsByIds(QueryBrandListInputVo queryBrandListInputVo,ClientInfo clientInfo);

    /**
     * 查询基础品类信息
     */
    public MyyhdServiceResult<MyyhdCallCategory> queryBaseCategoryById(QueryCategoryInputVo queryCategoryInputVo, ClientInfo clientInfo);

    /**
     * 查询商项POS码信息列表,根据产品混合名POS集合
     */
    public MyyhdServiceResult<List<MyyhdCallPmInfo>> queryBasePmInfoByIds(QueryBasePminfoInputVo queryBasePminfoInputVo, ClientInfo clientInfo);

    /**
     * 根据商品id返回商品详细信息，包括商品图片和品类
     */
    public MyyhdServiceResult<MyyhdCallProductMcSiteProductPicMcSiteCategoryVo> queryBaseProductWithMcSiteProductPicAndMcSiteCategory(QueryProductPicInputVo queryProductPicInputVo, ClientInfo clientInfo);

    /**
     * 查询产品信息列表（产品图片、品类信息、排序）
     */
    public MyyhdServiceResult<List<MyyhdCallProductCategoryMcSiteVo>> queryBaseProductWithProductPicByProdIds(QueryProductPicListInputVo queryProductPicListInputVo, ClientInfo clientInfo);

    /**
     * 根据商品id获得组合品信息
     */
    public MyyhdServiceResult<Long> queryCountCombineInfoByProdId(QueryProductInputVo queryProductInputVo, ClientInfo clientInfo);

    /**
     * 查询所服务于指定省份的商家列表
     */
    public MyyhdServiceResult<List<Long>> queryMerchantIdsByMerchantIdsAndProvinceId(QueryMerchantIdByProvinceIdAndMerchantIdsInputVo queryMerchantIdByProvinceIdAndMerchantIdsInputVo, ClientInfo clientInfo);

    /**
     * 根据商品id获取商品信息
     */
    public MyyhdServiceResult<MyyhdCallProductVo> queryProductById(QueryProductInputVo queryProductInputVo, ClientInfo clientInfo);

    /**
     * 根据商品id列表获取商品信息列表
     */
    public MyyhdServiceResult<List<MyyhdCallProductVo>> queryProductByIds(QueryProductListInputVo productListInputVo, ClientInfo clientInfo);

    /**
     * 根据mcsitecategoryId递归查询父节点
     */
    public MyyhdServiceResult<List<MyyhdCallBaseMcSiteCategory>> queryTopBaseMcsiteCategoryById(QueryMcsiteCategoryInputVo queryMcsiteCategoryInputVo, ClientInfo clientInfo);

    /**
     * 查询所服务于指定省份的vip商家列表
     */
    public MyyhdServiceResult<List<MyyhdCallMerchant>> queryVipMerchantByProvinceId(QueryVipMerchantInputVo queryVipMerchantInputVo, ClientInfo clientInfo);

    /**
     * 更新产品的收藏数
     */
    public MyyhdServiceResult<Boolean> updateProductFavoriteNum(QueryProductInputVo updateFavoriteNumInputVo, ClientInfo clientInfo);

    /**
     * 根据品类的名称列表查询商城品类信息列表
     */
    public MyyhdServiceResult<List<MyyhdCallBaseMcSiteCategory>> queryBaseMcsiteCategoryByNameList(QueryCategoryNameListInputVo queryCategoryNameListInputVo, ClientInfo clientInfo);

    /**
     * 根据品类的id列表查询商城品类信息列表
     */
    public MyyhdServiceResult<List<MyyhdCallBaseMcSiteCategory>> queryBaseMcsiteCategoryByIdList(QueryMcsiteCategoryListInputVo queryCategoryIdListInputVo, ClientInfo clientInfo);

    /**
     * 查询商家信息列表
     */
    public MyyhdServiceResult<List<MyyhdCallMerchant>> queryBaseMerchantsByIds(QueryMerchantsInputVo queryMerchantsInputVo, ClientInfo clientInfo);

}
