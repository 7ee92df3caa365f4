/*
 * Tests reissuing an invoice from an order's detail page with StartHost. StartHost opens a link,
 * presses the given labels as they appear, runs until quiet, and reports the top activity's simple
 * name and its texts joined by " | ". Each test starts the host's server and signs in, then checks
 * the shown text, the latest toast and the server's log. Order 88006 is used as one received
 * without an invoice; 88004 as one that had an invoice.
 */
package com.mivilor.main.app.mystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 补开发票 (an order's detail): reissuing an invoice, its record, the checks of the form. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    private static final String RECEIVED_WITHOUT_INVOICE = "yhd://orderDetail?body={\"orderId\":\"88006\"}";

    private StartHost host;
    private StoreServer server;

    @Before
    public void signIn() throws Exception {
        host = new StartHost(System.out);
        server = host.startServer();
        SignInHelper.signIn();
    }

    @After
    public void stop() {
        // The token is cleared before the host stops, so the next test starts signed out.
        UserSession.clearToken();
        host.stop();
    }

    @Test
    public void aReissuedInvoiceIsRecordedAndListed() throws Exception {
        String shown = AccountScreens.run(host, StartHost.linkIntent(RECEIVED_WITHOUT_INVOICE), "补开发票");
        // A ✓ marks the selected option, so this pins the defaults: ordinary invoice, electronic
        // delivery, and the phone number filled in.
        assertTrue(shown, shown.startsWith("InvoiceActivity: 发票类型 | ✓普通发票 | 增值税发票 | 开具方式 | 纸质发票 | ✓电子发票 | 手机号码： | 13800138000"));
        assertTrue(shown, shown.contains("发票内容 | ✓商品类别 | 日用品"));
        // then() carries on from the screen the host is on: submit the form, then press the link
        // to the reissue record.
        shown = AccountScreens.then(host, "提交", "查看补开申请");
        assertEquals("补开发票成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shown, shown.startsWith("InvoiceHistoryActivity: "));
        assertTrue(shown, shown.contains(" | 新建 | 包裹发票1 | 普通发票 | 电子发票 | 小艾 | 日用品 | 联系方式： | 13800138000"));
        // Reissued once: the order offers its record instead.
        shown = AccountScreens.run(host, StartHost.linkIntent(RECEIVED_WITHOUT_INVOICE));
        // The trailing " | " matches only a text that is exactly this label followed by another
        // text.
        assertFalse(shown, shown.contains("补开发票 |"));
        assertTrue(shown, shown.contains("补开记录"));
    }

    @Test
    public void aCompanyTitleWithoutANameGetsTheCodesMessage() throws Exception {
        AccountScreens.run(host, StartHost.linkIntent(RECEIVED_WITHOUT_INVOICE), "补开发票");
        // Paper is chosen before company because an electronic invoice with a company title is
        // refused, as the test below shows.
        AccountScreens.then(host, "纸质发票", "单位");
        AccountScreens.then(host, "提交");
        assertEquals("发票抬头单位名称不能为空！", ShadowToast.getTextOfLatestToast());
        // The request name missing from the log shows that the empty-name check stopped the form
        // before anything was sent.
        assertFalse(server.received().toString(), server.received().toString().contains("reissueInvoiceMobile"));
    }

    @Test
    public void anElectronicInvoiceGoesOnlyToAPerson() throws Exception {
        // Pressing company while electronic is selected gives a toast and leaves InvoiceActivity
        // on top.
        String shown = AccountScreens.run(host, StartHost.linkIntent(RECEIVED_WITHOUT_INVOICE), "补开发票", "单位");
        assertEquals("电子发票只支持个人", ShadowToast.getTextOfLatestToast());
        assertTrue(shown, shown.startsWith("InvoiceActivity: "));
    }

    @Test
    public void anOrderThatHadAnInvoiceOffersNoReissue() throws Exception {
        String shown = AccountScreens.run(host, StartHost.linkIntent("yhd://orderDetail?body={\"orderId\":\"88004\"}"));
        // The existing invoice's type shows on the detail page and no reissue button is offered.
        assertTrue(shown, shown.contains("发票类型 | 个人"));
        assertFalse(shown, shown.contains("补开发票"));
    }
}
