/*
 * Covers the free-delivery add-on page (CartCouDanActivity) and the similar-products page through
 * CartHost. Each test adds a product by link, opens a page and presses labels in turn, reading the
 * screen text after each press.
 */
package com.mivilor.main.app.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The pages around the cart: add-on products toward free delivery, and similar products. */
@RunWith(RobolectricTestRunner.class)
public class CartPagesTest {

    private final CartHost h = new CartHost();

    @Before
    public void start() throws Exception {
        h.start();
    }

    @After
    public void stop() {
        h.stop();
    }

    @Test
    public void addOnProductsTakeTheCartToFreeDelivery() throws Exception {
        h.add(5002, 1);
        h.open("yhd://cart");
        // Rice alone costs 39.80, so 99 - 39.80 = 59.20 is still missing before delivery is free.
        assertTrue(h.shown(), h.shown().contains("运费￥6.0(0.0kg) | 去凑单 | 满99元免运费，还差59.20元"));

        h.press("去凑单");
        assertEquals(CartCouDanActivity.class, h.top().getClass());
        // The region of what is missing (59.20), the rice in the cart left out.
        assertTrue(h.shown(), h.shown().contains("还差59.20元免运费 | ￥50以下 | ￥50~￥100 | ￥100~￥200"));
        assertTrue(h.shown(), h.shown().contains("纯牛奶 250ml*24盒 | ¥59.9 | 加入购物车 | 进口橄榄油 1L | ¥89.0"));

        // The first button belongs to milk, and 39.80 + 59.90 = 99.70 passes the 99 threshold.
        h.press("加入购物车");
        assertTrue(h.shown(), h.shown().startsWith("已免运费"));
    }

    @Test
    public void anAddOnProductAddedLeavesThePriceRegionsShownAfter() throws Exception {
        h.add(5002, 1);
        h.open("yhd://cart");
        // press waits for each label to show before pressing it, in order: open the add-ons, add
        // the first one, then choose the 50 to 100 region.
        h.press("去凑单", "加入购物车", "￥50~￥100");
        assertTrue(h.shown(), h.shown().contains("进口橄榄油 1L | ¥89.0"));
        // The milk, now in the cart, is no longer offered, while the olive oil at 89.0 still is.
        assertFalse(h.shown(), h.shown().contains("纯牛奶 250ml*24盒 | ¥59.9"));
    }

    @Test
    public void similarProductsCanBeAddedToTheCart() throws Exception {
        // The link names the rice's productId and pmId, and the page offers other products next to
        // it.
        h.open("yhd://cartsimilar?body={\"productId\":\"1002\",\"pmId\":\"5002\",\"merchantId\":\"1\"}");
        assertTrue(h.shown(), h.shown().contains("相似商品推荐 | 进口橄榄油 1L | ¥89.0 | 加入购物车"));
        h.press("加入购物车");
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        assertTrue(h.received("/shoppingmobile/cart/addNormal"));
    }
}
