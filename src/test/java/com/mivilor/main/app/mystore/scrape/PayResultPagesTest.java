/*
 * Opens the two payment-result pages by their links after signing in and checks each page as one
 * string from AccountScreens.run: the activity's simple name, a colon, then its texts joined with
 * " | ". Each test builds its own host and server, and the token is cleared after each test so no
 * sign-in carries over to the next.
 */
package com.mivilor.main.app.mystore.scrape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.app.mystore.AccountScreens;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pages the payment opens by link: a failed payment (yhd://payfailed), a bank transfer (yhd://transferinform). */
@RunWith(RobolectricTestRunner.class)
public class PayResultPagesTest {

    private StartHost host;

    @Before
    public void signIn() throws Exception {
        host = new StartHost(System.out);
        host.startServer();
        SignInHelper.signIn();
    }

    @After
    public void stop() {
        // Cleared before the host stops, so the sign-in made in signIn doesn't reach the next
        // test.
        UserSession.clearToken();
        host.stop();
    }

    @Test
    public void aFailedPaymentShowsTheOrderAndTheReason() throws Exception {
        String shown = AccountScreens.run(host, StartHost.linkIntent(
                "yhd://payfailed?body={\"orderCode\":\"612140001\",\"failReason\":\"银行卡余额不足\"}"));
        assertEquals("PayFailedActivity: 订单612140001支付失败 | 失败原因：银行卡余额不足，请稍后在订单中重新支付 | 支付失败", shown);
    }

    @Test
    public void aFailureWithoutAReasonShowsNone() throws Exception {
        // A failReason that is the text "null" counts as no reason, so the reason line is left out
        // and only the order line and the title remain.
        String shown = AccountScreens.run(host, StartHost.linkIntent(
                "yhd://payfailed?body={\"orderCode\":\"612140001\",\"failReason\":\"null\"}"));
        assertEquals("PayFailedActivity: 订单612140001支付失败 | 支付失败", shown);
    }

    @Test
    public void aBankTransferShowsWhatToPayAndWhereItGoes() throws Exception {
        String shown = AccountScreens.run(host, StartHost.linkIntent(
                "yhd://transferinform?body={\"orderId\":\"88001\",\"orderCode\":\"612140001\"}"));
        // Only the start and the end are fixed here; the texts between them are not checked.
        assertTrue(shown, shown.startsWith("TransferInforActivity: 请在9天内付款，逾期订单将自动取消 | 应付金额： | ￥171.70 | "
                + "小艾 | 13800138000 | 上海 上海市 浦东新区 世纪大道100号"));
        assertTrue(shown, shown.endsWith("转账信息 | 查看订单"));
    }
}
