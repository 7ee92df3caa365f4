/*
 * Opens SearchHistoryActivity through StartHost and checks either its shown texts or its fields.
 * The first test signs in and saves region details before opening. The second stays signed out: it
 * seeds ten browsed group buys into RecentlyBrowseDao, then loads them page by page through the
 * footer. @After clears the token, restores the default region and stops the host.
 */
package com.mivilor.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.model.RecentlyBrowseVO;
import com.mivilor.main.start.StartHost;
import com.mivilor.util.RecentlyBrowseDao;
import com.prinevo.mobile.vo.product.ProductVO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older search box, as the older category screens open it by class, signed in. */
@RunWith(RobolectricTestRunner.class)
public class OlderSearchHistoryTest {

    private final StartHost host = new StartHost(System.out);

    @After
    public void stop() {
        UserSession.clearToken();
        // CoreSettings keeps the province in a static, which outlives the test: back to the default.
        CoreSettings.saveRegionDetails(host.app, 1L, 1L, 1L);
        host.stop();
    }

    @Test
    public void inBeijingTheBoughtListShowsTheMilkAtBeijingsPrice() throws Exception {
        host.startServer();
        SignInHelper.signIn();
        // Saved after signing in and before the screen opens, so the list is priced for this
        // region.
        CoreSettings.saveRegionDetails(host.app, 2L, 2L, 3L);
        host.open(new Intent().setClassName(host.app, SearchHistoryActivity.class.getName()));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 40000L);
        // Milk and rice, from the user's two received orders.
        String shown = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        // The two prices are expected side by side in this order, milk's 62.90 before rice's
        // 39.80.
        assertTrue(shown, shown.contains("¥62.90 | ¥39.80"));
    }

    @Test
    public void signedOutTheGroupBuysLookedAtShowPageByPage() throws Exception {
        // Ten group buys: one page of nine, then one more behind the footer.
        for (int i = 1; i <= 10; i++) {
            // The product id, the price and the group buy id all equal i, so the ten entries
            // differ; groupon 1 marks each as a group buy.
            ProductVO product = new ProductVO();
            product.setProductId(Long.valueOf(i));
            product.setPrice(Double.valueOf(i));
            RecentlyBrowseVO browse = new RecentlyBrowseVO();
            browse.setProductVO(product);
            browse.setGroupon(1);
            browse.setGrouponId(i);
            // Every record goes in before the server starts and the screen opens, so the first
            // load sees all ten.
            new RecentlyBrowseDao(host.app).save(browse);
        }
        host.startServer();
        host.open(new Intent().setClassName(host.app, SearchHistoryActivity.class.getName()));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 40000L);
        SearchHistoryActivity page = (SearchHistoryActivity) host.top();
        // The first page holds nine of the ten.
        assertEquals(9, page.boughtItems.size());
        // The footer's click loads the next page, which holds the one left.
        page.loadMoreFooter.performClick();
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 40000L);
        assertEquals(10, page.boughtItems.size());
        // Once all ten are in, the footer is gone from the grid.
        assertEquals(0, page.productGrid.getFooterViewsCount());
    }
}
