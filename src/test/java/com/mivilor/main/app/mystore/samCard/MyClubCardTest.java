/*
 * Checks the club card page: opening it from a paid order's rights codes, claiming the entity card
 * once, and the empty page a visitor sees. The Before step only starts the host and server, so
 * each test signs in itself and the visitor test stays signed out. AccountScreens.run opens a
 * link, presses the labels given and returns the top page's class name and texts.
 */
package com.mivilor.main.app.mystore.samCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.shadows.ShadowToast;

/** 会员卡 (yhd://mysamcard, from a paid order's rights codes): the card, claiming its entity card. */
@RunWith(RobolectricTestRunner.class)
public class MyClubCardTest {

    /**
     * The label of the claim button, used both to press it and to check the page ends with it.
     */
    private static final String CLAIM = "更换实体会员卡(非示例商店工作人员请勿点击)";

    private StartHost host;

    @Before
    public void signIn() throws Exception {
        host = new StartHost(System.out);
        host.startServer();
    }

    @After
    public void stop() {
        UserSession.clearToken();
        host.stop();
    }

    @Test
    public void thePaidOrdersRightsCodesOpenTheCard() throws Exception {
        SignInHelper.signIn();
        String shown = AccountScreens.run(host, StartHost.linkIntent("yhd://orderconfirmorpaysucceed?body={\"orderId\":\"88003\"}"), "查看会员卡");
        assertTrue(shown, shown.startsWith("MyClubCardActivity: 小艾 | 个人主卡 | 办卡日期 | "));
        // The card number shows twice, next to 个人主卡 each time.
        assertTrue(shown, shown.contains(" | 1012345678901 | 个人主卡 | 1012345678901 | "));
        assertTrue(shown, shown.endsWith(CLAIM + " | 会员卡"));
    }

    @Test
    public void theEntityCardIsClaimedOnce() throws Exception {
        SignInHelper.signIn();
        // The claim takes two presses, the button and then the staff-only confirmation.
        String shown = AccountScreens.run(host, StartHost.linkIntent("yhd://mysamcard"), CLAIM, "以领取实体会员卡（仅限工作人员操作）");
        assertEquals("领取实体卡卡成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shown, shown.endsWith("您已申领实体会员卡 | 会员卡"));
        // Opening the card again shows the claim was kept: the claim button is replaced by the
        // claimed notice.
        shown = AccountScreens.run(host, StartHost.linkIntent("yhd://mysamcard"));
        assertTrue(shown, shown.endsWith("您已申领实体会员卡 | 会员卡"));
    }

    @Test
    public void aVisitorSeesNoCard() throws Exception {
        String shown = AccountScreens.run(host, StartHost.linkIntent("yhd://mysamcard"));
        // A visitor gets only the page title, with no card details.
        assertEquals("MyClubCardActivity: 会员卡", shown);
        assertFalse(shown, shown.contains("1012345678901"));
    }
}
