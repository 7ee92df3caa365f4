package com.mivilor.main.app.nativecms.o2o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * A store's product detail (yhd://o2orayproductdetail, O2OProductDetailActivity with its cart bar,
 * O2OProductDetailCartFragment): the product with its price and store; its add-to-cart button puts
 * it into the O2O cart through yhd://o2orayaddcart and the bar's badge counts it, up to the stock.
 */
@RunWith(RobolectricTestRunner.class)
public class O2OProductDetailTest {

    private final StartHost host = new StartHost(System.out);

    @Before
    public void start() throws Exception {
        host.startServer();
        host.installSignature();
        UserSession.setUserToken("stand-in-user-1");
    }

    @After
    public void stop() {
        host.stop();
        UserSession.clearToken();
    }

    private void settle() throws Exception {
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 30000L);
    }

    private String shown() {
        return StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
    }

    @Test
    public void theDetailsAddToCartPutsTheProductIntoTheStoresCart() throws Exception {
        host.open(StartHost.linkIntent("yhd://o2orayproductdetail?body={\"pmId\":\"9001\",\"vProvinceId\":\"2\",\"lat\":\"39.99\",\"lng\":\"116.47\"}"));
        settle();
        assertTrue(shown(), shown().contains("烟台红富士苹果 1kg"));
        assertTrue(shown(), shown().contains("望京社区店"));
        host.pressWhenShown(Arrays.asList("加入购物车"));
        settle();
        assertTrue(shown(), shown().contains("购物车 | 1"));
    }

    @Test
    public void theAddButtonStopsAtTheStock() throws Exception {
        // 海南香蕉 500g has 3 left: the fourth add is refused.
        host.open(StartHost.linkIntent("yhd://o2orayproductdetail?body={\"pmId\":\"9002\",\"vProvinceId\":\"2\",\"lat\":\"39.99\",\"lng\":\"116.47\"}"));
        settle();
        for (int i = 0; i < 4; i++) {
            host.pressWhenShown(Arrays.asList("加入购物车"));
            settle();
        }
        assertEquals("已达到最大购买数量", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(), shown().contains("购物车 | 3"));
    }
}
