/*
 * Checks, with no device screen, how the detail page's price helpers read a ProductDetailVO:
 * DetailPriceUtil.getDetailPrice and ProductPriceDisplay take a product built by product() and
 * then changed field by field. Each test first asserts the plain case, then sets a landing page,
 * series list or badge and asserts the value that replaces it.
 */
package com.mivilor.main.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mivilor.main.app.detail.util.DetailPriceUtil;
import com.mivilor.main.app.detail.util.ProductPriceDisplay;
import com.mivilor.main.app.detail.vo.DetailBadgeVo;
import com.mivilor.main.app.detail.vo.LandingPageVo;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.app.detail.vo.SeriesProductVO;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.Arrays;

/** The price, purchase-limit and purchasable rules the detail page shows its product by. */
public class DetailPriceRulesTest {

    /**
     * The product has only its current price set; BigDecimal.valueOf goes through the double's
     * decimal text, so 59.9 stays exactly 59.9.
     */
    private static ProductDetailVO product(double price) {
        ProductDetailVO p = new ProductDetailVO();
        p.setCurrentPrice(BigDecimal.valueOf(price));
        return p;
    }

    @Test
    public void aLandingPageActivityPriceWinsOverTheCurrentPrice() {
        ProductDetailVO p = product(59.9);
        // With no landing page the detail price is the current price; the 0.001 tolerance is there
        // because the helper returns a double.
        assertEquals(59.9, DetailPriceUtil.getDetailPrice(p), 0.001);
        LandingPageVo landing = new LandingPageVo();
        landing.setActivityPrice(BigDecimal.valueOf(49.9));
        p.setLandingPageVo(landing);
        assertEquals(49.9, DetailPriceUtil.getDetailPrice(p), 0.001);
        // A null product gives 0 rather than an exception.
        assertEquals(0.0, DetailPriceUtil.getDetailPrice(null), 0.001);
    }

    @Test
    public void theLandingPageLimitTakesPrecedenceOverThePerUserLimit() {
        ProductDetailVO p = product(10);
        p.setUserPriceLimitNumber(5);
        assertEquals(5, new ProductPriceDisplay(p).getPurchaseLimit());
        LandingPageVo landing = new LandingPageVo();
        landing.setSaleProductLimit(2);
        p.setLandingPageVo(landing);
        // A landing page's sale limit of 2 replaces the per-user limit of 5.
        assertEquals(2, new ProductPriceDisplay(p).getPurchaseLimit());
    }

    @Test
    public void aSeriesCanBeBoughtWhenAnyOfItsProductsCanBeSold() {
        ProductDetailVO p = product(42.5);
        p.setIsSeriesProduct(1);
        // One attribute entry is set next to the series flag, and the purchasable checks below are
        // made with both in place.
        p.setAttributeVOList(Arrays.asList(new com.mivilor.main.app.detail.vo.AttributeVO()));
        SeriesProductVO soldOut = new SeriesProductVO();
        soldOut.setIsCanSale(0);
        SeriesProductVO inStock = new SeriesProductVO();
        inStock.setIsCanSale(1);
        // A series whose only product has isCanSale 0 is not purchasable; adding one product with
        // isCanSale 1 flips the result.
        p.setSeriesProductVOList(Arrays.asList(soldOut));
        assertFalse(new ProductPriceDisplay(p).isPurchasable());
        p.setSeriesProductVOList(Arrays.asList(soldOut, inStock));
        assertTrue(new ProductPriceDisplay(p).isPurchasable());
    }

    @Test
    public void aFractionalBadgeDiscountGivesAnExactPrice() {
        ProductDetailVO p = product(10);
        DetailBadgeVo badge = new DetailBadgeVo();
        badge.setIsBadgeMerchant(1);
        badge.setDiscount(77.7);
        p.setDetailBadgeVo(badge);
        // A price of 10 with a 77.7 badge discount gives 10 × 77.7 / 100 = 7.77; compareTo ignores
        // BigDecimal scale, so 7.770 would also pass.
        assertEquals(0, new BigDecimal("7.77").compareTo(p.getBadgePrice()));
    }
}
