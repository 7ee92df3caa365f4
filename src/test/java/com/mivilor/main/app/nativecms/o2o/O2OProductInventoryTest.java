/*
 * Opens O2OProductInventoryActivity directly with a checkout's JSON under the "checkoutDTO" extra
 * and reads how its product_inventory_ll container splits the products into children, one per
 * merchant group. Products point at merchants through merchantId, and the merchant list's
 * merchanteId entries decide which group takes them; with no merchant list, every product lands in
 * a single group. Each test starts the server before and stops the host after, so nothing carries
 * over between them.
 */
package com.mivilor.main.app.nativecms.o2o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.start.StartHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * The O2O checkout's product list (O2OProductInventoryActivity), started with the intent that the
 * checkout's CheckoutInventoryClickListener builds: the checkout's ShoppingCheckoutDTO as JSON under
 * "checkoutDTO". The products are grouped per merchant, one ShopProductsView a merchant.
 */
@RunWith(RobolectricTestRunner.class)
public class O2OProductInventoryTest {

    private final StartHost host = new StartHost(System.out);

    /**
     * Each entry is keyed by its pmId inside productsMap; totalAmount is price times quantity
     * (12.8 × 2 = 25.6 here), and the quantity is what the list shows as x2.
     */
    private static final String APPLE = "\"9001\":{\"productId\":3001,\"pmId\":9001,\"merchantId\":7001,\"name\":\"烟台红富士苹果 1kg\",\"quantity\":2,\"price\":12.8,\"totalAmount\":25.6}";
    private static final String BANANA = "\"9002\":{\"productId\":3002,\"pmId\":9002,\"merchantId\":7001,\"name\":\"海南香蕉 500g\",\"quantity\":1,\"price\":6.5,\"totalAmount\":6.5}";
    /**
     * The rice belongs to merchant 1 with isYhd set, and its yanbaoProducts entry 延保一年 is expected
     * in the same group as the rice.
     */
    private static final String RICE = "\"9003\":{\"productId\":3003,\"pmId\":9003,\"merchantId\":1,\"isYhd\":true,\"name\":\"东北大米 5kg\",\"quantity\":1,\"price\":39.9,\"totalAmount\":39.9,"
            + "\"yanbaoProducts\":[{\"productId\":3903,\"merchantId\":1,\"isYhd\":true,\"name\":\"延保一年\",\"quantity\":1,\"price\":5}]}";

    @Before
    public void start() throws Exception {
        host.startServer();
    }

    @After
    public void stop() {
        host.stop();
    }

    /**
     * Starts the activity with an explicit intent instead of a link, then runs the host with 500
     * and a deadline ten seconds from now, lower values than the link-driven tests pass.
     */
    private void open(String checkoutJson) throws Exception {
        Intent intent = new Intent(host.app, O2OProductInventoryActivity.class);
        intent.putExtra("checkoutDTO", checkoutJson);
        host.open(intent);
        host.runUntilQuiet(500L, System.currentTimeMillis() + 10000L);
    }

    private ViewGroup groups() {
        return (ViewGroup) host.top().findViewById(NativeCmsResources.ViewIds.product_inventory_ll);
    }

    @Test
    public void theCheckoutsListShowsEachMerchantsProductsAndBackCloses() throws Exception {
        // Each merchant's totalAmount is the sum of its products' amounts: 25.6 + 6.5 = 32.1 for
        // 7001, and 39.9 + 5 = 44.9 for merchant 1, the rice with its warranty.
        open("{\"productsMap\":{" + APPLE + "," + BANANA + "," + RICE + "},\"merchantList\":{\"merchants\":["
                + "{\"merchanteId\":7001,\"name\":\"望京社区店\",\"totalAmount\":32.1,\"totalDeliveryfee\":5},"
                + "{\"merchanteId\":1,\"isYhd\":true,\"name\":\"1号店\",\"totalAmount\":44.9}]}}");
        String shown = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        assertTrue(shown, shown.contains("商品清单"));
        // The children follow the merchant list's order: child 0 is store 7001 and child 1 is the
        // isYhd merchant.
        assertEquals(2, groups().getChildCount());
        String store = StartHost.join(StartHost.texts(groups().getChildAt(0)));
        assertTrue(store, store.contains("烟台红富士苹果 1kg") && store.contains("x2") && store.contains("海南香蕉 500g"));
        assertTrue(store, !store.contains("东北大米"));
        // 自营商家收下自营商品和它的延保
        String yhd = StartHost.join(StartHost.texts(groups().getChildAt(1)));
        assertTrue(yhd, yhd.contains("东北大米 5kg") && yhd.contains("延保一年") && !yhd.contains("苹果"));

        // The activity is kept before the click, so isFinishing is asked of the same instance that
        // the back button belongs to.
        O2OProductInventoryActivity screen = (O2OProductInventoryActivity) host.top();
        host.top().findViewById(NativeCmsResources.ViewIds.back_btn).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutMerchantsAllProductsFormOneList() throws Exception {
        // Without merchantList, the apple of merchant 7001 and the rice of merchant 1, with its
        // warranty, share the one group.
        open("{\"productsMap\":{" + APPLE + "," + RICE + "}}");
        assertEquals(1, groups().getChildCount());
        String all = StartHost.join(StartHost.texts(groups().getChildAt(0)));
        assertTrue(all, all.contains("烟台红富士苹果 1kg") && all.contains("东北大米 5kg") && all.contains("延保一年"));
    }
}
