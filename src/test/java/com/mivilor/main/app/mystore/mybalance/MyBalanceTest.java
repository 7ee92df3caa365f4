/*
 * Checks the balance page: the two balances, the movements listed newest first, the money-in tab,
 * and a tab with no records. The Before step starts a host and server and signs in; open queues
 * presses, opens a link, waits for quiet and returns the top page's joined texts. The last test
 * swaps in a host and server built from a trimmed copy of the seed.
 */
package com.mivilor.main.app.mystore.mybalance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivilor.main.R;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/** 账户余额 (yhd://mybalance): the balances and their movements, all or by direction. */
@RunWith(RobolectricTestRunner.class)
public class MyBalanceTest {

    private StartHost host;

    @Before
    public void signIn() throws Exception {
        host = new StartHost(System.out);
        host.startServer();
        SignInHelper.signIn();
    }

    @After
    public void stop() {
        UserSession.clearToken();
        host.stop();
    }

    private String open(String url, String... presses) throws Exception {
        host.pressWhenShown(Arrays.asList(presses));
        host.open(StartHost.linkIntent(url));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        Activity top = host.top();
        return StartHost.join(StartHost.texts(top.getWindow().getDecorView()));
    }

    @Test
    public void theBalancesAndTheirMovementsShowTheLatestFirst() throws Exception {
        String shown = open("yhd://mybalance");
        // The cash and gift card balances come first, then the three tabs and the first movement.
        assertTrue(shown, shown.startsWith("￥128.50 | 现金余额 | ￥176.50 | 礼品卡余额 | 全部 | 存入 | 支出 | 订单支付 | 订单号 : 612040004"));
        assertTrue(shown, shown.contains("- | ￥21.50 | 订单退款 | 订单号 : 612050005"));
        // The +50.00 movement comes after the refund, since the list runs newest first.
        assertTrue(shown, shown.indexOf("+ | ￥50.00") > shown.indexOf("订单退款"));
    }

    @Test
    public void theMoneyInTabKeepsOnlyWhatCameIn() throws Exception {
        // The money-in tab keeps the refund and drops the order payment.
        String shown = open("yhd://mybalance", "存入");
        assertTrue(shown, shown.contains("支出 | 订单退款 | 订单号 : 612050005"));
        assertFalse(shown, shown.contains("订单支付"));
    }

    @Test
    public void aTabWithoutRecordsKeepsTheTabsToGoBackToTheRecords() throws Exception {
        // The host from the Before step is stopped so a new one can be built against a server
        // seeded from the copy.
        host.stop();
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(new File(StoreServer.SEED_FILE).toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        // The copy drops the third balance log entry (index 2) before the server starts from it.
        seed.getAsJsonObject("account").getAsJsonArray("balanceLog").remove(2);
        File file = File.createTempFile("store", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        // The server is started at the first address in provinceServer.
        StoreServer server = StoreServer.start(host.app.getResources().getStringArray(R.array.provinceServer)[0], file);
        // The finally block stops this server even when an assertion fails; the After step still
        // stops the new host and clears the token.
        try {
            host = new StartHost(System.out);
            SignInHelper.signIn();
            host.settleBeforeInput(1000L);
            String shown = open("yhd://mybalance", "支出", "全部");
            // After the tab with no records, 全部 brings back the tabs and the remaining records.
            assertTrue(shown, shown.contains("全部 | 存入 | 支出 | 订单退款 | 订单号 : 612050005"));
        } finally {
            server.stop();
        }
    }
}
