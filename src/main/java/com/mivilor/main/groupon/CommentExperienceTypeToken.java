package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.product.ProductExperienceVO;

/**
 * Carries the generic type Page<ProductExperienceVO> so the response can be parsed into it.
 */
final class CommentExperienceTypeToken extends TypeToken<Page<ProductExperienceVO>> {

    final GrouponCommentActivity activity;

    CommentExperienceTypeToken(GrouponCommentActivity activity) {
        super();
        this.activity = activity;
    }
}
