package com.mivilor.util;

import android.os.Handler;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.R;
import com.mivilor.net.NetRequestTask;
import com.prinevo.interfaces.dto.MerchantCategory;

import java.util.HashMap;
import java.util.List;

/**
 * The named parameters of the older layer's store (merchant) calls: getStoreInfo,
 * getStoreFreightInfo, getStorePromotion and getStoreProductCategory, and the category request
 * itself.
 */
public final class MerchantRequestUtil {

    private MerchantRequestUtil() {
    }

    /** The store alone, as getStoreProductCategory takes it. */
    public static HashMap<String, Object> buildMerchantParams(Long merchantId) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("merchantId", merchantId);
        return params;
    }

    public static HashMap<String, Object> buildCategoryParams(Long merchantId) {
        return buildMerchantParams(merchantId);
    }

    /** The store and the province it is seen from. */
    public static HashMap<String, Object> buildMerchantProvinceParams(Long merchantId, Long provinceId) {
        HashMap<String, Object> params = buildMerchantParams(merchantId);
        params.put("provinceId", provinceId);
        return params;
    }

    public static HashMap<String, Object> buildStoreInfoParams(Long merchantId, Long provinceId) {
        return buildMerchantProvinceParams(merchantId, provinceId);
    }

    public static HashMap<String, Object> buildFreightParams(Long merchantId, Long provinceId) {
        return buildMerchantProvinceParams(merchantId, provinceId);
    }

    /** The store and the kind of promotion asked for. */
    public static HashMap<String, Object> buildPromotionParams(Long merchantId, int type) {
        HashMap<String, Object> params = buildMerchantParams(merchantId);
        params.put("type", type);
        return params;
    }

    /**
     * Asks for the store's product categories; the list (List&lt;MerchantCategory&gt;, null when
     * the call failed) reaches the handler as store_getStoreCategoryInfo.
     */
    public static void fetchMerchantCategories(Handler handler, Long merchantId) {
        new NetRequestTask("getStoreProductCategory", handler, R.id.store_getStoreCategoryInfo, true,
                new MerchantCategoryListTypeToken().getType(), buildMerchantParams(merchantId)).execute();
    }

    static final class MerchantCategoryListTypeToken extends TypeToken<List<MerchantCategory>> {
    }
}
