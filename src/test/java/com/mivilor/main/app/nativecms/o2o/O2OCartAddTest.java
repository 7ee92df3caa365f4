/*
 * Adds O2O products to the cart by opening the add-cart link with a source page, a business type,
 * a product id, a quantity and a merchant, then reads the latest toast and the server's request
 * log. The outcome depends on product stock and on the source: from the detail page, a stock
 * refusal shows the cart's own message, and from the home page it shows the general failure.
 */
package com.mivilor.main.app.nativecms.o2o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Adding to the O2O store's cart through its link (yhd://o2orayaddcart, O2OCartAddActivity), as the
 * O2O detail and the O2O search open it.
 */
@RunWith(RobolectricTestRunner.class)
public class O2OCartAddTest {

    private final StartHost host = new StartHost(System.out);
    private StoreServer server;

    @Before
    public void start() throws Exception {
        server = host.startServer();
        host.installSignature();
    }

    @After
    public void stop() {
        host.stop();
        UserSession.clearToken();
    }

    /**
     * Builds the link's JSON body by joining strings, so from and bizType must not contain quotes.
     * An empty bizType goes through as an empty string.
     */
    private void add(String from, String bizType, long pmId, int num) throws Exception {
        host.open(StartHost.linkIntent("yhd://o2orayaddcart?body={\"from\":\"" + from + "\",\"pmId\":\"" + pmId
                + "\",\"num\":\"" + num + "\",\"mobileBizType\":\"" + bizType + "\",\"o2oMerchantId\":\"7001\"}"));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 30000L);
    }

    @Test
    public void twoProductsOfTheStoreGoIntoTheCart() throws Exception {
        add("searchAddcart", "22", 9001, 2);
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        add("searchAddcart", "22", 9003, 1);
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.received().contains("POST /shoppingmobile/cart/addNormal"));
    }

    @Test
    public void moreThanTheStoreHoldsGetsTheCartCodesMessage() throws Exception {
        add("o2odetail", "22", 9002, 2);
        // Two plus two of product 9002 is more than the store holds, so the second add is refused
        // with the stock message.
        add("o2odetail", "22", 9002, 2);
        assertEquals("库存不足，无法购买", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusalFromAnotherPageShowsTheGeneralFailure() throws Exception {
        add("o2ohome", "22", 9002, 4);
        assertEquals("加入购物车失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLinkWithoutItsBusinessTypeIsRefusedBeforeAnyCall() throws Exception {
        add("searchAddcart", "", 9001, 1);
        assertEquals("加入购物车失败", ShadowToast.getTextOfLatestToast());
        // No addNormal request is logged, so the empty business type is caught in the app before
        // any call.
        assertFalse(server.received().contains("POST /shoppingmobile/cart/addNormal"));
    }
}
