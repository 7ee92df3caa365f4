package com.mivilor.main.app.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mivilor.net.ResponseCallBack;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;
import com.prinevo.shoppingmobileinterface.input.ShoppingMobileInput;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Adding to the cart: the newer screens' link (yhd://addcart, CartAddActivity) and the older
 * screens' CartHelper, with the count each layer reads.
 */
@RunWith(RobolectricTestRunner.class)
public class CartAddTest {

    /**
     * Each test instance gets a fresh host; start and stop must come in pairs because the host
     * resets a static setting and clears the static session.
     */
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
    public void theAddCartLinkAddsToTheCartThatTheCartScreenShows() throws Exception {
        // add builds an addType 1 link with from set to the product detail page and settles before
        // it returns, so the toast is already shown.
        h.add(5003, 1);
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        h.open("yhd://cart");
        assertTrue(h.shown(), h.shown().contains("进口橄榄油 1L | ￥89.00 | - | 1 | +"));
        // Opening the cart screen asks the server to count the cart, and this check confirms that
        // the request was sent.
        assertTrue(h.received("/shoppingmobile/cart/countCart"));
    }

    @Test
    public void aProductWithoutStockIsRefusedWithTheStandInsMessage() throws Exception {
        h.add(5005, 1);
        assertEquals("该商品无库存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAddFromALinkWithoutASourcePageShowsItsToast() throws Exception {
        h.open("yhd://addcart?body={\"addType\":\"1\",\"pmId\":\"5003\",\"num\":\"1\"}");
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aQuietBatchAddFromTheActivityPageClosesItsScreen() throws Exception {
        // addType 4 takes pmIdStr as "pmId:num" pairs and goes to the batch endpoint; isShowToast
        // and isAnim are both false here.
        h.open("yhd://addcart?body={\"addType\":\"4\",\"from\":\"yhd://activity_page\",\"isAnim\":\"false\","
                + "\"isShowToast\":\"false\",\"pmIdStr\":\"5003:1\"}");
        assertTrue(h.received("/shoppingmobile/cart/addBatch"));
        // The assertion's message prints whichever activity is on top if CartAddActivity did not
        // close.
        assertFalse(String.valueOf(h.top()), h.top() instanceof CartAddActivity);
    }

    @Test
    public void theOlderScreensAddAndCountTheSameWay() throws Exception {
        // The older helper only needs some Activity as its context, so a plain one is built.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.mivilor.main.core.vo.product.ProductVO milk = new com.mivilor.main.core.vo.product.ProductVO();
        milk.setPmId(5001L);
        CartHelper.addProductToCart(activity, milk, 2, null);
        h.settle();
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());

        // A one-slot array lets the anonymous callback hand the count back to the test.
        final Object[] count = new Object[1];
        ShoppingMobileInput input = new ShoppingMobileInput();
        // The common parameters are filled before countCart, and its callback runs only once
        // settle has run the looper.
        CartHelper.fillCommonParams(input);
        CartHelper.countCart(input, new ResponseCallBack() {
            @Override
            public void callBack(Object result) {
                count[0] = ((ResultVO) result).getData();
            }
        });
        h.settle();
        // Two units of one product count as 2, so the count adds up quantities rather than lines.
        assertEquals(Integer.valueOf(2), count[0]);
    }
}
