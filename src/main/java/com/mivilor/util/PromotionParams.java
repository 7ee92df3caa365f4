package com.mivilor.util;

import com.mivilor.main.app.nativecms.o2o.api.PromotionHelper;

import java.util.HashMap;

/**
 * The named parameters of the older screens' product-detail calls (getProductDetail,
 * getPMDisIdcInfo): the product (pmId), the province and, for a landing-page promotion id
 * ("landingPageId_..."), the landing page. The rule is {@link PromotionHelper}'s.
 */
public final class PromotionParams {

    private PromotionParams() {
    }

    public static HashMap<String, Object> buildPromotionParams(Long pmId, Long provinceId, String promotionId) {
        return PromotionHelper.buildPromotionParams(pmId, provinceId, promotionId);
    }

    public static HashMap<String, Object> buildLandingPageParams(Long pmId, Long provinceId, String promotionId) {
        return buildPromotionParams(pmId, provinceId, promotionId);
    }

    public static HashMap<String, Object> buildPromotionParams(Long pmId, Long provinceId) {
        return buildPromotionParams(pmId, provinceId, null);
    }

    public static HashMap<String, Object> buildProductParams(Long pmId, Long provinceId) {
        return buildPromotionParams(pmId, provinceId, null);
    }
}
