/*
 * Checks CartUtils' static helpers on hand-built ResultVO objects with no server: which error
 * message is chosen, when a cart counts as empty, and how a selection map is encoded.
 */
package com.mivilor.main.app.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mivilor.main.app.cart.vo.output.ShoppingCart;
import com.mivilor.main.app.cart.vo.output.ShoppingSummary;
import com.mivilor.main.core.net.bean.ResultVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/** The rules of the cart's answers that its screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class CartUtilsTest {

    /**
     * Builds an answer whose only cart data is the summary count; these tests use "0" as the
     * success code and "-1" as a failure.
     */
    private static ResultVO<ShoppingCart> result(String code, int count) {
        ResultVO<ShoppingCart> result = new ResultVO<ShoppingCart>();
        result.setRtn_code(code);
        ShoppingCart cart = new ShoppingCart();
        ShoppingSummary summary = new ShoppingSummary();
        summary.setCount(count);
        cart.setSummary(summary);
        result.setData(cart);
        return result;
    }

    @Test
    public void anAnswersTipComesFirstThenTheMessageOfACommonError() {
        ResultVO<ShoppingCart> refused = result("-1", 0);
        refused.setRtn_msg("库存不足");
        assertEquals("库存不足", CartUtils.getErrorMessage(refused));
        // Once rtn_tip is set, it is chosen over rtn_msg.
        refused.setRtn_tip("请稍后再试");
        assertEquals("请稍后再试", CartUtils.getErrorMessage(refused));
    }

    @Test
    public void aCartIsEmptyWithoutCountOrWhenTheAnswerFailed() {
        assertTrue(CartUtils.isCartEmpty(result("0", 0)));
        // A failed answer counts as empty even when its count is 3.
        assertTrue(CartUtils.isCartEmpty(result("-1", 3)));
        assertFalse(CartUtils.isCartEmpty(result("0", 3)));
    }

    @Test
    public void theSelectionGoesToCheckoutAsIdEqualsOneOrZero() {
        // LinkedHashMap keeps insertion order, so the pairs come out as 1 then 2, with true
        // encoded as 1 and false as 0.
        Map<String, Boolean> selection = new LinkedHashMap<String, Boolean>();
        selection.put("1", true);
        selection.put("2", false);
        assertEquals("1=1,2=0", CartUtils.encodeSelectionMap(selection));
    }
}
