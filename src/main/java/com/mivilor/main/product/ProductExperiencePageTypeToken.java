/*
 * Captures the full generic type Page of ProductExperienceVO for Gson, which a plain class literal
 * would lose, and keeps a reference to the appraisal screen.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.product.ProductExperienceVO;

final class ProductExperiencePageTypeToken extends TypeToken<Page<ProductExperienceVO>> {
    final ProductAppraisal appraisal;

    ProductExperiencePageTypeToken(ProductAppraisal productappraisal) {
        appraisal = productappraisal;
    }
}
