package com.mivilor.main.app.pay.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.app.mystore.OrderDetailActivity;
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
 * 修改地址 on a paid order: the phone check sends a code to the user's bound phone; the right code
 * goes on to the address chooser, whose choice becomes the order's address; a wrong one is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileValidateActivityTest {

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

    /** From my store to the paid order's phone check, the code typed, sent and submitted. */
    private void checkPhoneWith(String code, String... after) throws Exception {
        host.typeWhenShown(Arrays.asList("pay_checkout_mobile_validate_et=" + code));
        host.pressWhenShown(Arrays.asList("待发货", "订单号：612130002", "修改地址", "发送验证码", "提交"));
        host.pressWhenShown(Arrays.asList(after));
        host.open(StartHost.linkIntent("yhd://mystore"));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 60000L);
    }

    @Test
    public void theRightCodeLetsTheOrderTakeTheChosenAddress() throws Exception {
        checkPhoneWith("246810", "小艾  13800138000\n北京北京市朝阳区建国路88号");
        assertTrue(ShadowToast.showedToast("收货地址已修改"));
        assertEquals(OrderDetailActivity.class, host.top().getClass());
        String shown = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        assertTrue(shown, shown.contains("小艾 | 138****8000 | 北京 北京市 朝阳区 | 建国路88号"));
    }

    @Test
    public void aWrongCodeGetsItsMessage() throws Exception {
        checkPhoneWith("111111");
        assertTrue(ShadowToast.showedToast("验证码错误，请重新输入"));
        assertEquals(MobileValidateActivity.class, host.top().getClass());
    }
}
