package com.mivilor.main.app.home.vo;

import com.mivilor.main.app.detail.vo.PmsFieldGeneralResult;

/**
 * 更多相似宝贝的一页: the detail page's similar-product result under the name the chop-hand pages
 * read.
 */
public class SimilarProductResult extends PmsFieldGeneralResult {
    private static final long serialVersionUID = 1L;
}
