package com.mivilor.main.app.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.mivilor.main.app.search.SearchPromotionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A promotion's gifts and redemption products: reached by the cart's amount, its join button
 * opens the choice (CartPromotionChooseActivity), and what is chosen joins the cart; one not
 * reached opens its page with its gifts.
 */
@RunWith(RobolectricTestRunner.class)
public class CartPromotionTest {

    private final CartHost h = new CartHost();

    @Before
    public void cartOf149() throws Exception {
        h.start();
        // 2 × 59.90 + 39.80 = 159.60, less 10 off, gives the 149.60 that both promotions are
        // tested against.
        h.add(5001, 2);
        h.add(5002, 1);
        h.open("yhd://cart");
    }

    @After
    public void stop() {
        h.stop();
    }

    @Test
    public void theGiftChosenJoinsTheCartFree() throws Exception {
        h.press("立即参加");
        assertEquals(CartPromotionChooseActivity.class, h.top().getClass());
        assertTrue(h.shown(), h.shown().contains("以下赠品可选1件 | 抽纸 3层*24包"));

        h.press("选择赠品");
        assertEquals("领取赠品成功", ShadowToast.getTextOfLatestToast());
        assertEquals(CartActivity.class, h.top().getClass());
        // The gift joins the cart as a line priced at 0.00, so the total stays at 149.60.
        assertTrue(h.shown(), h.shown().contains("抽纸 3层*24包 | ￥0.00"));
        assertTrue(h.shown(), h.shown().contains("¥149.60"));
    }

    @Test
    public void theRedemptionProductChosenJoinsTheCartAtItsPrice() throws Exception {
        // views returns the shown join buttons in screen order, and the second one belongs to the
        // redemption promotion.
        h.views(R.id.join_btn).get(1).performClick();
        // A direct click does not settle on its own, so settle runs the looper until the choice is
        // shown.
        h.settle();
        assertTrue(h.shown(), h.shown().contains("洗衣液 3kg | ￥9.9 | ￥42.5"));

        h.press("洗衣液 3kg");
        assertEquals("添加换购成功", ShadowToast.getTextOfLatestToast());
        // The redemption screen stays open after the add, so finishing it brings the cart back on
        // top.
        h.top().finish();
        h.settle();
        assertTrue(h.shown(), h.shown().contains("洗衣液 3kg | ￥9.90 | - | 1 | +"));
        // 149.60 + 9.90 = 159.50.
        assertTrue(h.shown(), h.shown().contains("¥159.50"));
    }

    @Test
    public void aGiftPromotionNotReachedOpensItsPageWithTheGiftsPrices() throws Exception {
        // Unchecking the first line leaves the gift promotion unreached, so it offers to go and
        // look instead of joining.
        h.press("选中");
        h.press("去看看");
        assertEquals(SearchPromotionActivity.class, h.top().getClass());
        // The promotion page gets its data as a URI-encoded body in the intent's data string, and
        // decoding it exposes the gift's normal price.
        String body = Uri.decode(h.top().getIntent().getDataString());
        assertTrue(body, body.contains("\"normalPrice\":\"45.90\""));
    }
}
