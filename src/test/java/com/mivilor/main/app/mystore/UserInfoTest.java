/*
 * Tests the account screen that my store opens from the user's nickname: saving a new nickname,
 * refusing an empty one, and the member grade page with its growth log. The host and its server
 * are kept so a test can queue typing before the screens open and can read back the requests the
 * server received. The last test hands the grade fragment a result message directly, to check a
 * grade that comes without a growth value.
 */
package com.mivilor.main.app.mystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Message;

import com.mivilor.main.R;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;
import com.prinevo.mobile.vo.vip.MemberOut;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** 我的账户 (from my store's nickname): the nickname saved, an empty one refused by the code's own check. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    private StartHost host;
    private StoreServer server;

    @Before
    public void signIn() throws Exception {
        host = new StartHost(System.out);
        // startServer returns the server it started, kept here to inspect the requests it
        // receives.
        server = host.startServer();
        SignInHelper.signIn();
    }

    @After
    public void stop() {
        UserSession.clearToken();
        host.stop();
    }

    @Test
    public void aNewNicknameIsSavedAndShown() throws Exception {
        // Queued before the run so that 艾米 is typed into mystore_editnick_txt once that field is
        // shown.
        host.typeWhenShown(Collections.singletonList("mystore_editnick_txt=艾米"));
        // 小艾 opens the account screen, 昵称 opens the nickname editor, and 确定 saves.
        String shown = AccountScreens.run(host, StartHost.linkIntent("yhd://mystore"), "小艾", "昵称", "确定");
        assertEquals("保存昵称成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shown, shown.startsWith("UserInfoActivity: 头像 | 昵称 | 艾米 | 会员等级"));
        // My store shows the saved name when it is opened again.
        shown = AccountScreens.run(host, StartHost.linkIntent("yhd://mystore"));
        // Opening my store again must show the new name, so the save has to reach the server and
        // not only the account screen.
        assertTrue(shown, shown.startsWith("MyStoreActivity: 艾米 | 2 | 我的订单"));
    }

    @Test
    public void anEmptyNicknameGetsTheCodesMessageAndIsNotSent() throws Exception {
        // Nothing is typed, so the editor is confirmed with an empty nickname.
        String shown = AccountScreens.run(host, StartHost.linkIntent("yhd://mystore"), "小艾", "昵称", "确定");
        String dialog = StartHost.join(StartHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        assertTrue(dialog, dialog.contains("昵称不能为空"));
        assertTrue(shown, shown.contains("昵称 | 小艾"));
        // The server's received requests must not include the nickname update, so the empty name
        // is refused before any call goes out.
        assertFalse(server.received().toString(), server.received().toString().contains("updateUserNickName"));
    }

    @Test
    public void theGradeOpensTheGrowthWithItsLog() throws Exception {
        String shown = AccountScreens.run(host, StartHost.linkIntent("yhd://mystore"), "小艾", "会员等级");
        assertTrue(shown, shown.startsWith("MyVipExpDetailActivity: "));
        // 620 growth plus 380 more makes the 1000 needed for V2.
        assertTrue(shown, shown.contains("V1 | 当前成长值: 620 再累积380成长值即可升级V2"));
        assertTrue(shown, shown.contains("成长值明细 | 608150006 | "));
        assertTrue(shown, shown.contains(" | 120 | 612040004 | "));
        assertTrue(shown, shown.contains(" | 500"));
    }

    @Test
    public void aGradeWithoutAGrowthValueStillShowsTheGrade() throws Exception {
        AccountScreens.run(host, StartHost.linkIntent("yhd://mystore"), "小艾", "会员等级");
        MyVipExpDetailActivity activity = (MyVipExpDetailActivity) host.top();
        MyVipExpDetailFragment fragment = (MyVipExpDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        MemberOut member = new MemberOut();
        // Only the grade is set; the growth value is left unset.
        member.setGrade(2);
        ResultVO<MemberOut> result = new ResultVO<MemberOut>();
        result.setRtn_code("0");
        result.setData(member);
        // A result with return code "0" and this member as its data is handed straight to
        // handleMessage under what 105, bypassing the server.
        fragment.handleMessage(Message.obtain(null, 105, result));
        String shown = AccountScreens.shown(activity);
        // The grade must still show as V2 even though the growth value is missing.
        assertTrue(shown, shown.contains("V2 | "));
    }
}
