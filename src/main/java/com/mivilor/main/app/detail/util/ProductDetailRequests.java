/*
 * Static helpers that each build and execute one product-detail network request. Each fills a
 * parameter map, picks the endpoint and the Gson TypeToken that its ResultVO reply is parsed into,
 * attaches a reply target and calls execute. Most pair the caller's Handler with a message code,
 * either a DetailResourceIds.ViewIds constant or a bare number. addFavorite instead attaches a
 * prepared Message carrying a Bundle, and addSerialCombineToCart shows the activity's progress and
 * routes the reply to AddToCartCallback. The class keeps no state of its own; region ids are read
 * from CoreSettings and login data from UserSession at call time.
 */
package com.mivilor.main.app.detail.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivilor.main.app.detail.DetailResourceIds;
import com.mivilor.main.app.detail.vo.MerchantCouponInputVo;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品详情接口
 */

public final class ProductDetailRequests {
    /** 获取我的一号店，当前登录用户 */
    public static void loadSessionUser(final Handler handler) {
        // Only the current user token is sent; the reply is parsed as a service result wrapping
        // the session user.
        final HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("userToken", UserSession.getUserToken());
        final RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.applyParam("/myyhdmobile/userAccount/getMyPrinevoSessionUser?", params, new SessionUserTypeToken().getType());
        requestBuilder.setCallback(handler, DetailResourceIds.ViewIds.user_getmyyihaodiansessionuser);
        requestBuilder.execute();
    }

    /** 获取单品详情描述 */
    public static void loadProductDesc(final Handler handler, final long pmId) {
        // A pmId of 0 sends nothing, so the handler gets no reply under this code; every other
        // value, negatives included, is sent.
        if (pmId != 0) {
            final HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("pmId", pmId);
            final RequestBuilder requestBuilder = AppContext.newRequest();
            // The reply is parsed as a list of ProductDescVO.
            requestBuilder.applyParam("/detail/getProductDesc?", params, new ProductDescTypeToken().getType());
            requestBuilder.setCallback(handler, DetailResourceIds.ViewIds.product_getproductdetaildescription);
            requestBuilder.execute();
        }
    }

    /** 获取预售商品信息 */
    public static void loadPreSellInfo(final Handler handler, final long pmId, final int productType) {
        final HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("pmId", pmId);
        // productType is sent under the key prinevoType, not productType.
        params.put("prinevoType", productType);
        final RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.applyParam("/detail/getPreSellInfo", params, new PreSellInfoTypeToken().getType());
        requestBuilder.setCallback(handler, DetailResourceIds.ViewIds.product_get_presell_info);
        requestBuilder.execute();
    }

    /** 获取商品经验分享 */
    public static void loadProductExps(Handler handler, long productId, long merchantId) {
        final RequestBuilder requestBuilder = AppContext.newRequest();
        final HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("productId", productId);
        params.put("merchantId", merchantId);
        // Asks for the first page of ten experiences only, over all comment kinds ("total"), and
        // switches the request to POST.
        params.put("pageNo", 1);
        params.put("pageSize", 10);
        params.put("commentFlag", "total");
        requestBuilder.applyParam("/mobile-pe/getExps", params, new CommentPageResultToken().getType());
        requestBuilder.setHttpMethod("post");
        // Tagged with a bare numeric code rather than a ViewIds constant, so the handler must
        // match 100035 exactly.
        requestBuilder.setCallback(handler, 100035);
        requestBuilder.execute();
    }

    /** 获取商品优惠券接口 */
    public static void loadDetailCoupon(final Handler handler, final long pmId, final long productId, final long merchantId) {
        final HashMap<String, Object> params = new HashMap<String, Object>();
        // Keys here are lowercase (productid, pmid, merchantid), unlike the camelCase ids of other
        // endpoints; keep the spelling when editing.
        params.put("productid", productId);
        params.put("pmid", pmId);
        params.put("merchantid", merchantId);
        final RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.applyParam("/brain/appDetailCoupon", params, new PmsCouponListTypeToken().getType());
        requestBuilder.setCallback(handler, DetailResourceIds.ViewIds.product_get_detail_coupon);
        requestBuilder.execute();
    }

    /** 获取店铺优惠券列表 */
    public static void loadMerchantCoupons(final Handler handler, final long pminfoId,final long productId,final long merchantId,final int ruleType,final int productType) {
        // The coupon query is built as an input object and sent as one JSON string rather than as
        // separate parameters.
        MerchantCouponInputVo vo = new MerchantCouponInputVo();
        vo.setMerchantId(merchantId);
        vo.setPminfoId(pminfoId);
        vo.setProductId(productId);
        vo.setRuleType(ruleType);
        vo.setProductType(productType);
        // Whether the user's own coupons are requested follows the login state at the moment of
        // the call.
        if(UserSession.isLogin()){
            vo.setReturnUserCoupon(true);
        }else{
            vo.setReturnUserCoupon(false);
        }
        final HashMap<String, Object> params = new HashMap<String, Object>();
        // Serialised with the shared DataHelper Gson instance and sent under the single key data,
        // so none of the ids appear as parameters of their own.
        params.put("data", DataHelper.gson.toJson(vo));
        final RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.applyParam("/promotion/queryMerchantCouponList", params, new MerchantCouponListTypeToken().getType());
        requestBuilder.setCallback(handler, DetailResourceIds.ViewIds.product_get_detail_coupon_merchant);
        requestBuilder.execute();
    }

    /** 保存预约入库提醒信息 */
    public static void saveReserveBook(final Handler handler, final long pmid, final long productId, final Long reserveId) {
        final HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("pmid", pmid);
        params.put("productid", productId);
        // reserveId is a boxed Long and may be null; it goes into the map as is.
        params.put("reserveId", reserveId);
        TextUtils.isEmpty(null);
        // bookNote is always the fixed value 3.
        params.put("bookNote", 3);
        final RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.applyParam("/detail/saveReserveBookInfo", params, new ReserveBookResultTypeToken().getType());
        requestBuilder.setCallback(handler, 100037);
        requestBuilder.execute();
    }

    /** 收藏商品 */
    public static void addFavorite(final Handler handler, final long productId, final long merchantId, final boolean ispriceoff) {
        Map<String, Object> param = new HashMap<String, Object>();
        // User token and province are read at call time; favoriteType is fixed at 0.
        param.put("userToken", UserSession.getUserToken());
        param.put("provinceId", CoreSettings.getProvinceId());
        param.put("productId", productId);
        param.put("merchantId", merchantId);
        param.put("favoriteType", 0);
        final RequestBuilder requestBuilder = AppContext.newRequest();
        // The map is wrapped by RequestParams.build with the operation name, instead of being sent
        // as flat parameters; delete and state lookups follow the same pattern with their own
        // names.
        requestBuilder.applyParam("/myyhdmobile/favorite/addFavorite?", RequestParams.build("addFavorite", (Object) param), new FavoriteAddTypeToken().getType());
        // A Message is prepared here instead of using setCallback, so that the caller's isPriceOff
        // flag travels in the message's data Bundle.
        final Message message = handler.obtainMessage(DetailResourceIds.ViewIds.favorite_addfavorite);
        final Bundle bundle = new Bundle();
        bundle.putBoolean("isPriceOff", ispriceoff);
        message.setData(bundle);
        requestBuilder.setCallbackMessage(message);
        requestBuilder.execute();
    }

    /** 到货提醒接口 */
    public static void addArrivalNotice(final Handler handler, final long productId, final Long pminfoId, final String noticeAddress) {
        final HashMap<String, Object> params = new HashMap<String, Object>();
        // Site id and site type are fixed strings "1"; pminfoId is a boxed Long and may be null.
        params.put("mcsiteid", "1");
        params.put("sitetype", "1");
        params.put("pminfoid", pminfoId);
        params.put("product_id", productId);
        // 转义后再拼入JSON
        final String address = TextUtils.isEmpty(noticeAddress) ? "00000000000" : noticeAddress.replace("\\", "\\\\").replace("\"", "\\\"");
        // Builds a one-element JSON array by hand with notice_type fixed at "2"; only the address
        // comes from the caller, hence the escaping above.
        params.put("pmarrival_notice_list", String.format("[{\"notice_type\": \"%s\",\"noticeAddress\": \"%s\"}]", "2", address));
        final RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.applyParam("/yhdservice/pmArrival/addpmArrival", params, new StockRemindTypeToken().getType());
        requestBuilder.setCallback(handler, 100042);
        requestBuilder.execute();
    }

    /** 降价提醒 */
    public static void addPriceRemind(Handler mHandler, final long productId, final Long merchantId, final String price, final String mobile) {
        final HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("product_id", productId);
        params.put("merchant_id", merchantId);
        // price is passed through as the caller's string, unparsed.
        params.put("price", price);
        // An empty or null mobile is replaced by a fixed placeholder, so the key is always
        // present.
        if (!TextUtils.isEmpty(mobile)) {
            params.put("mobile", mobile);
        }
        else {
            params.put("mobile", "00000000000");
        }
        params.put("mc_site_id", "1");
        final RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.applyParam("/yhdservice/priceRemind/addPriceRemindAdapter", params, new StringMapTypeToken().getType());
        requestBuilder.setCallback(mHandler, 100039);
        requestBuilder.execute();
    }

    /** 加载商品详细信息 */
    public static void loadProductDetail(Handler handler, Context ctx, long pmId) {
        final HashMap<String, Object> params = new HashMap<String, Object>();
        // City and county are read through the given Context, province without it.
        params.put("cityId", CoreSettings.getCityId(ctx));
        params.put("countyId", CoreSettings.getCountyId(ctx));
        params.put("pmId", pmId);
        params.put("provinceId", CoreSettings.getProvinceId());
        final RequestBuilder requestBuilder = AppContext.newRequest();
        // The path carries a version segment, and the reply is parsed as ProductDetailSamVO; the
        // handler gets code 100034.
        requestBuilder.applyParam("/detail/getProductDetail/v1.3", params, new ProductDetailSamTypeToken().getType());
        requestBuilder.setCallback(handler, 100034);
        requestBuilder.execute();
    }

    /**
     * 商详图文及参数
     */
    public static void loadDetailDescription(final Handler handler, final ProductDetailVO productDetailVO) {
        final HashMap<String, Object> params = new HashMap<String, Object>();
        // productDetailVO must be non-null; its product, merchant and third-level category ids
        // select the description and parameters.
        params.put("productid", productDetailVO.getProductId());
        params.put("provinceid", CoreSettings.getProvinceId());
        params.put("merchantid", productDetailVO.getMerchantId());
        params.put("categoryid", productDetailVO.getThirdCategoryId());
        final RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.applyParam("/brain/wirelessDetailDescriptionUpNew", params, new PmsHedwigProductTypeToken().getType());
        requestBuilder.setCallback(handler, DetailResourceIds.ViewIds.product_get_detail_description);
        requestBuilder.execute();
    }

    /**
     * 猜你喜欢
     */
    public static void loadGuessYouLike(Handler handler, final ProductDetailVO productDetailVO, final String pminfoId, final int pmSourceType, final String gender) {
        final HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("productid", productDetailVO.getProductId());
        params.put("pmid", productDetailVO.getPmId());
        // Uses getLastCategoryId, whereas loadDetailDescription uses getThirdCategoryId.
        params.put("categoryid", productDetailVO.getLastCategoryId());
        params.put("merchantid", productDetailVO.getMerchantId());
        params.put("channelid", "102");
        // Source id and type are sent only together. An empty pminfoId or a pmSourceType of -1
        // drops both, so ("123", -1) sends neither.
        if (!TextUtils.isEmpty(pminfoId) && pmSourceType != -1) {
            params.put("sourceid", pminfoId);
            params.put("sourcetype", pmSourceType);
        }
        // gender is put even when null.
        params.put("gender", gender);
        final RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.applyParam("/brain/personalizedRec", params, new RecResultExtendToken().getType());
        requestBuilder.setCallback(handler, DetailResourceIds.ViewIds.product_getguessyourlike);
        requestBuilder.execute();
    }


    /**
     * 获取商详热销商品
     */
    public static void loadHotProducts(Handler handler, final String frontCategoryId) {
        final HashMap<String, Object> params = new HashMap<String, Object>();
        // Ad slot code, request source and an ad count of 4 are fixed; only the front category
        // varies per call.
        params.put("code", "MOBIHOME_SPXQY_YDT_RMTJ");
        params.put("frontCategoryId", frontCategoryId);
        params.put("reqsrc", "mobiledetail");
        params.put("biddingAdNum", 4);
        final RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.applyParam("/biddingAdService/singleCateCpc", params, new BiddingProductResultToken().getType());
        requestBuilder.setCallback(handler, DetailResourceIds.ViewIds.product_gethotproducts);
        requestBuilder.execute();
    }

    /**
     * 绑定后获取当前最新的业务信息
     *
     * @param phoneNum  电话
     * @param mealType  套餐类型
     * @param mealId    套餐id
     * @param monthRent 业务费
     * @param operator  运营商
     * @param handler   消息回调
     */
    public static void loadBindMealStatus(Handler handler, String phoneNum, int mealType, long mealId, int monthRent, int operator) {
        final RequestBuilder requestBuilder = AppContext.newRequest();
        final HashMap<String, Object> params = new HashMap<String, Object>();
        // All five plan fields are sent unchanged; BindMealStatusTypeToken leaves the reply's data
        // untyped.
        params.put("phoneNum", phoneNum);
        params.put("mealType", mealType);
        params.put("mealId", mealId);
        params.put("monthRent", monthRent);
        params.put("operator", operator);
        requestBuilder.applyParam("/detail/getBindMealOrFlowsetStatus", params, new BindMealStatusTypeToken().getType());
        requestBuilder.setCallback(handler, 100041);
        requestBuilder.execute();

    }

    /**
     * 组合商品加入购物车
     * @param mainPmId 主商品
     * @param subPmIds 套装商品
     * @param num 数量
     * @param extendedWarrantyPmIds 延保数据
     */
    public static void addSerialCombineToCart(final MainActivity activity, String mainPmId, String subPmIds, int num, String extendedWarrantyPmIds) {
        // Progress is shown before the request, and AddToCartCallback cancels it when the reply is
        // handled, so the two must stay paired.
        activity.showProgress();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("mainPmId", mainPmId);
        // The cart session id comes from DataStorage with an empty-string default, so a missing id
        // is sent as "".
        params.put("sessionId", DataStorage.get("cart.session_id", ""));
        params.put("subPmIds", subPmIds);
        // The count is sent twice, as mainNum and num, both as strings; num 2 gives "2" for each.
        params.put("mainNum", String.valueOf(num));
        params.put("num", String.valueOf(num));
        // Extended warranty ids are added only when non-empty; otherwise the key is absent.
        if (!TextUtils.isEmpty(extendedWarrantyPmIds)) {
            params.put("extendedWarrantyPmIds", extendedWarrantyPmIds);
        }
        RequestBuilder rb = AppContext.newRequest();
        rb.applyParam("/shoppingmobile/cart/addSerialCombine", params, new ShoppingCartTypeToken().getType());
        // Uses setResultCallback instead of a Handler. AddToCartCallback casts the result to
        // ResultVO<ShoppingCartBaseOutput>, which matches ShoppingCartTypeToken above, so the two
        // must change together.
        rb.setResultCallback(new AddToCartCallback(activity));
        rb.execute();
    }

    /** 获取Fx手机套餐信息 */
    public static void loadFxPhonePlanInfo(final Handler handler) {
        final RequestBuilder requestBuilder = AppContext.newRequest();
        // Takes no parameters: null is passed as the parameter map.
        requestBuilder.applyParam("/detail/getFxPhonePlanInfo", null, new FxPhoneInfoTypeToken().getType());
        requestBuilder.setCallback(handler, 100040);
        requestBuilder.execute();
    }

    /** 获取商品促销信息 */
    public static void loadMobilePromotion(final Handler handler, final long pmId) {
        // pmId and province id are held as Long values before going into the map.
        Long pmId2 = pmId;
        Long provinceId = CoreSettings.getProvinceId();
        final HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("pmId", pmId2);
        params.put("provinceId", provinceId);
        final RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.applyParam("/detail/getPMPromotion?", params, new PromotionLevelListToken().getType());
        requestBuilder.setCallback(handler, DetailResourceIds.ViewIds.product_getmobilepromotion);
        requestBuilder.execute();
    }

    /** 获取商品收藏信息状态 */
    public static void loadFavoriteState(Handler handler, long productId, long merchantId) {
        Map<String, Object> param = new HashMap<String, Object>();
        // Unlike addFavorite, no user token or province is added here.
        param.put("merchantId", merchantId);
        param.put("productId", productId);
        param.put("favoriteType", 0);
        final RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.applyParam("/myyhdmobile/favorite/getFavoriteStateInfo?", RequestParams.build("getFavoriteStateInfo", (Object) param), new FavoriteStateTypeToken().getType());
        // Tagged with the bare code 998.
        requestBuilder.setCallback(handler, 998);
        requestBuilder.execute();
    }

    /** 获取合约机信息 */
    public static void loadContractPhoneInfo(final Handler handler, final long pmid, final long productId, final long merchantId) {
        final HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("pmid", pmid);
        params.put("merchantid", merchantId);
        params.put("productid", productId);
        final RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.applyParam("/detail/getContractPhoneInfo?", params, new CmInfoTypeToken().getType());
        // GET is set explicitly here, as POST is in loadProductExps; the other calls keep the
        // builder's default method.
        requestBuilder.setHttpMethod("get");
        requestBuilder.setCallback(handler, DetailResourceIds.ViewIds.product_getcontractphoneinfo);
        requestBuilder.execute();
    }

    /** 加载品牌详情数据 */
    public static void loadBrandDetailInfo(Handler handler, String normativeProductId) {
        final HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("normativeProductId", normativeProductId);
        final RequestBuilder requestBuilder = AppContext.newRequest();
        // Only the normative product id is sent; the reply is a list of SearchProductVO.
        requestBuilder.applyParam("/search/getMerchantProductsByNormativeProductId?", params, new SearchProductListTypeToken().getType());
        requestBuilder.setCallback(handler, DetailResourceIds.ViewIds.product_getbranddetailinfo);
        requestBuilder.execute();
    }

    /** 通过商品ID请求组合商品 */
    public static void loadCombineProductInfo(Handler handler, long pmid) {
        final HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("pmId", pmid);
        params.put("provinceId", CoreSettings.getProvinceId());
        final RequestBuilder requestBuilder = AppContext.newRequest();
        // The reply maps string keys to lists of SuitProductVO.
        requestBuilder.applyParam("/detail/getCombineProductInfo?", params, new SuitProductMapTypeToken().getType());
        requestBuilder.setCallback(handler, DetailResourceIds.ViewIds.product_getCombineProductInfo);
        requestBuilder.execute();
    }

    /** 取消收藏 */
    public static void deleteFavorite(Handler handler, long favoriteId, long productId) {
        Map<String, Object> param = new HashMap<String, Object>();
        // Deletes by favoriteId, with productId sent alongside it.
        param.put("favoriteId", favoriteId);
        param.put("productId", productId);
        RequestBuilder rb = AppContext.newRequest();
        rb.applyParam("/myyhdmobile/favorite/delFavorite?", RequestParams.build("delFavorite", (Object) param), new FavoriteDeleteTypeToken().getType());
        rb.setCallback(handler, DetailResourceIds.ViewIds.favorite_delfavorite);
        rb.execute();
    }

    /** 获取商品预约信息 */
    public static void loadProductReserveInfo(Handler handler, long pmid) {
        final HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("pmid", pmid);
        final RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.applyParam("/detail/getProductReserveInfo?", params, new ProductReserveTypeToken().getType());
        // Tagged with the bare code 100036 rather than a ViewIds constant.
        requestBuilder.setCallback(handler, 100036);
        requestBuilder.execute();
    }

    /** 获取订金预售接口数据 */
    public static void loadDingjinPresellInfo(Handler handler, long pmId) {
        final HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("pmId", pmId);
        params.put("provinceId", CoreSettings.getProvinceId());
        final RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.applyParam("/detail/getDingjinPresellInfo?", params, new DingjinPresellTypeToken().getType());
        // Tagged with the bare code 100038, so the handler must match it exactly.
        requestBuilder.setCallback(handler, 100038);
        requestBuilder.execute();
    }
}
