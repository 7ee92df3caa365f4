/*
 * Checks the settings page: its rows and the two switches, the cache clear behind a confirmation,
 * and signing out from my store. Each test starts its own server through SettingsSteps; only the
 * last one signs in.
 */
package com.mivilor.main.app.mystore.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mivilor.main.app.mystore.MyStoreActivity;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** 设置 (yhd://settings): its switches, the cache clear, and signing out from my store. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private final SettingsSteps s = new SettingsSteps();

    @After
    public void stop() {
        s.stop();
    }

    @Test
    public void theSwitchesShowAndEachPressKeepsItsSetting() throws Exception {
        s.start();
        s.open("yhd://settings");
        assertTrue(s.top() instanceof SettingActivity);
        // The rows are read as texts joined with " | " in screen order, up to the version 1.0.
        assertTrue(s.shown(), s.shown().startsWith("手机号码绑定 | 清除缓存 | 截屏反馈 | 消息推送 | 消息设置 | 关于 | 1.0"));
        // The values are read before the press, so the test holds whatever state earlier tests
        // left; each switch press must flip its own value.
        boolean push = CoreSettings.isPushEnable();
        boolean screenshot = CoreSettings.isScreenshotEnable();
        s.press("消息推送开关", "截屏反馈开关");
        assertEquals(!push, CoreSettings.isPushEnable());
        assertEquals(!screenshot, CoreSettings.isScreenshotEnable());
        // Push off: the row of the push settings takes no taps.
        assertEquals(CoreSettings.isPushEnable(), s.top().findViewById(com.mivilor.main.R.id.notifi_time).isClickable());
        // Opened again, it still does.
        s.open("yhd://settings");
        assertEquals(CoreSettings.isPushEnable(), s.top().findViewById(com.mivilor.main.R.id.notifi_time).isClickable());
    }

    @Test
    public void aCacheClearAsksFirstThenEmptiesTheCache() throws Exception {
        s.start();
        // An empty file in the app's external cache dir gives the clear something to remove.
        File cache = AppContext.instance.getExternalCacheDir();
        File picture = new File(cache, "picture.jpg");
        new FileOutputStream(picture).close();
        s.open("yhd://settings");
        s.press("清除缓存");
        // The clear asks first: the dialog is up and the file still exists until 确定 is pressed.
        assertTrue(s.shown(), ShadowDialog.getLatestDialog().isShowing());
        assertTrue(picture.exists());
        s.press("确定");
        assertEquals("清理完成！", ShadowToast.getTextOfLatestToast());
        assertFalse(picture.exists());
    }

    @Test
    public void signingOutReturnsMyStoreToItsSignedOutState() throws Exception {
        s.start().signIn();
        s.open("yhd://mystore");
        // Signed in, my store shows the user's name 小艾 and then 2 ahead of the orders row.
        assertTrue(s.shown(), s.shown().startsWith("小艾 | 2 | 我的订单"));
        s.press("设置");
        assertTrue(s.shown(), s.shown().contains("退出登录"));
        // 退出登录 brings up a confirmation that 确定 accepts.
        s.press("退出登录", "确定");
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.isLoggedIn());
        // After the sign-out the app is back on my store in its signed-out form, and the server
        // has logged the logOut call.
        assertTrue(s.top() instanceof MyStoreActivity);
        assertTrue(s.shown(), s.shown().startsWith("登录后可查看订单、资产与更多服务 | 登录 | 注册"));
        assertTrue(s.server.received().contains("POST /passport/logOut"));
    }
}
