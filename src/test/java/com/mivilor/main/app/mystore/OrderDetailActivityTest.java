package com.mivilor.main.app.mystore;

import static org.junit.Assert.assertTrue;

import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An order's detail (yhd://orderDetail): its receiver, package, invoice, lines and amount. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    private StoreServer server;

    @Before
    public void signIn() throws Exception {
        server = SignInHelper.startServer();
        SignInHelper.signIn();
    }

    @After
    public void stopServer() {
        UserSession.clearToken();
        server.stop();
    }

    @Test
    public void anUnpaidOrderShowsItsLinesAndAmount() throws Exception {
        // Order id 88001 is the order whose number shows as 612140001.
        OrderDetailActivity activity = OrderScreens.open("yhd://orderDetail?body={\"orderId\":\"88001\"}", OrderDetailActivity.class);
        String shown = OrderScreens.waitFor(activity, "实付金额");
        assertTrue(shown, shown.startsWith("订单号： | 612140001 | 订单状态： | 待付款"));
        assertTrue(shown, shown.contains("小艾 | 138****8000 | 上海 上海市 浦东新区 | 世纪大道100号"));
        // A single package from 1号店自营 holds all three pieces.
        assertTrue(shown, shown.contains("包裹 | 1 | 1号店自营"));
        // Three pieces (2 + 1) in one package: 2 x 59.90 + 45.90 and 6.00 delivery.
        assertTrue(shown, shown.contains("商品件数 | 3 | 1 | 165.70 | 运费 | 6.00 | 实付金额 | 171.70"));
        assertTrue(shown, shown.contains("发票类型 | 个人 | 发票内容 | 明细"));
        // An unpaid order offers cancel and then pay now.
        assertTrue(shown, shown.contains("取消订单 | 立即支付"));
    }
}
