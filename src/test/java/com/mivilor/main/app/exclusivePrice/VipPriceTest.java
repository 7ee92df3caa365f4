package com.mivilor.main.app.exclusivePrice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The exclusive-price page against the store's stand-in: its columns as tabs, the home page's
 * sections with their prices, a column's page and the members' column.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPriceTest {

    private StartHost host;
    private StoreServer server;

    @Before
    public void startServer() throws Exception {
        host = new StartHost(System.out);
        server = host.startServer();
    }

    @After
    public void stopServer() {
        host.stop();
    }

    private String open(String... presses) throws Exception {
        host.pressWhenShown(Arrays.asList(presses));
        host.open(StartHost.linkIntent("yhd://exclusiveprice"));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        Activity page = host.top();
        assertNotNull("no screen showed", page);
        assertEquals(VipPriceActivity.class, page.getClass());
        return StartHost.join(StartHost.texts(page.getWindow().getDecorView()));
    }

    @Test
    public void thePageShowsItsColumnsAndTheirPrices() throws Exception {
        String text = open();
        assertTrue(text, text.startsWith("精选 | 食品 | 日用"));
        // The home page's sections: the PC price less the exclusive one is the saving shown.
        assertTrue(text, text.contains("进口橄榄油 1L | ￥79.0 | 比PC省10.0元"));
        assertTrue(text, text.contains("纯牛奶 250ml*24盒 | ￥52.9 | 比PC省7.0元"));
        // The members' column under the tabs.
        assertTrue(text, text.contains("会员专享 | 洗衣液 3kg | ￥35.0"));
        assertTrue(server.received().contains("POST /mobileservice/getAllExclusivePriceColumns"));
        // The first 加入购物车 (the food tab's 东北大米) puts it into the cart at its exclusive price, not at 39.80.
        host.pressWhenShown(Arrays.asList("加入购物车"));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        host.open(StartHost.linkIntent("yhd://cart"));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        String cart = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        assertTrue(cart, cart.contains("东北大米 5kg | ￥35.80 | "));
    }

    @Test
    public void aColumnsTabShowsThatColumnsProducts() throws Exception {
        String text = open("日用");
        assertTrue(text, text.contains("抽纸 3层*24包"));
        assertTrue(text, text.contains("￥39.9"));
    }
}
