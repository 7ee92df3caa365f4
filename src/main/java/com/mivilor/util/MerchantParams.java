package com.mivilor.util;

import java.util.HashMap;

/**
 * The mall search screens' name for the store parameters of {@link MerchantRequestUtil}.
 */
public final class MerchantParams {

    private MerchantParams() {
    }

    public static HashMap<String, Object> buildMerchantParams(Long merchantId) {
        return MerchantRequestUtil.buildMerchantParams(merchantId);
    }
}
