/*
 * Picks a product's effective price. Without a promotion id it is the regular price, or 0.0 when
 * that price is null or zero. With a promotion id it is the promotion price, or 0.0 when that is
 * null. A null product gives 0.0.
 */
package com.mivilor.main.app.price;

import com.mivilor.main.core.vo.product.ProductVO;

public final class PriceUtil {
    public static Double getEffectivePrice(ProductVO _product) {
        Double productPrice = 0.0;
        if (_product == null || _product.getPromotionId() == null) {
            if (_product == null || _product.getPrice() == null
                    || _product.getPrice().doubleValue() == 0.0) {
                productPrice = 0.0;
            } else {
                productPrice = _product.getPrice();
            }
        } else {
            if (_product != null && _product.getPromotionPrice() != null) {
                productPrice = _product.getPromotionPrice();
            } else {
                productPrice = 0.0;
            }
        }
        return productPrice;
    }
}
