package com.mivilor.main.app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.mivilor.main.R;
import com.mivilor.main.start.StartHost;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

/**
 * The share dialog (yhd://share), as a product's detail opens it: its choices, each handed to its
 * SDK's stand-in (WeChat reports itself not installed, QQ answers cancelled, Tencent Weibo signs in
 * with QQ and posts), the profit share's
 * page, and copying the link.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogActivityTest {

    /**
     * Robolectric's application for the current test, used here for package resolution, the record
     * of started activities and the clipboard.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private ShareDialogActivity open(JSONObject body) throws Exception {
        // The JSON is URL-encoded as one query value, so its quotes, braces and commas stay inside
        // the single body parameter.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("yhd://share?body=" + URLEncoder.encode(body.toString(), "UTF-8")));
        // Resolving the link with no class set tests the manifest's intent filter, not just the
        // activity.
        assertEquals(ShareDialogActivity.class.getName(),
                app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
        ShareDialogActivity dialog = Robolectric.buildActivity(ShareDialogActivity.class,
                intent.setClassName(app, ShareDialogActivity.class.getName())).setup().get();
        // Drains work posted to the main thread so the dialog's content is complete when it is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * style "0" gives the full row of choices checked in the first test, and "2" the pair checked
     * in theWeChatPairShowsOnlyWeChatsTwoChoices. canProfitShare "0" keeps the profit row off, and
     * targetUrl is what copying must put on the clipboard.
     */
    private static JSONObject product(String style) throws Exception {
        return new JSONObject().put("style", style).put("canProfitShare", "0").put("from", "ProductSummary")
                .put("title", "示例商城分享").put("text", "【纯牛奶】,示例商城价【￥59.9】")
                .put("picture", "").put("targetUrl", "http://m.shop.example/mw/openapp/2/1001/1");
    }

    private static void press(ShareDialogActivity dialog, int id) {
        dialog.findViewById(id).performClick();
        // Idling after the click lets posted callbacks run before the test reads toasts, dialogs
        // or started activities.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theChoicesReachTheirStandInsAndTheCodeShowsTheirAnswers() throws Exception {
        ShareDialogActivity dialog = open(product("0"));
        String shown = StartHost.join(StartHost.texts(dialog.getWindow().getDecorView()));
        // Checks that the four choice labels appear next to each other in this order among the
        // joined texts.
        assertTrue(shown, shown.contains("微信好友 | 朋友圈 | QQ好友 | 新浪微博"));

        press(dialog, R.id.share_wechat_friend_linear);
        // The dialog's whole text must match exactly, from the title to both buttons.
        assertEquals("提示 | 您尚未安装微信，是否现在下载安装？ | 确定 | 取消",
                StartHost.join(StartHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())));

        press(dialog, R.id.share_qq_linear);
        assertEquals("没有安装此应用", ShadowToast.getTextOfLatestToast());
        // QQ answered cancelled: no share succeeded and the dialog stays for another choice.
        assertFalse(ShadowToast.showedToast("分享成功"));
        assertFalse(dialog.isFinishing());
    }

    @Test
    public void tencentWeiboSignsInWithQqAndPosts() throws Exception {
        press(open(product("0")), R.id.share_tencent_weibo_linear);
        // showedToast searches every toast shown, so the progress toast still counts after a later
        // toast has replaced it; the latest toast is the result.
        assertTrue(ShadowToast.showedToast("正在分享..."));
        assertEquals("分享成功，快去绑定的腾讯微博账号看看吧", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theWeChatPairShowsOnlyWeChatsTwoChoices() throws Exception {
        ShareDialogActivity dialog = open(product("2"));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.share_wechat_friend_bt).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.share_wechat_friend_circle_bt).getVisibility());
        // GONE hides the third button and frees its space, not just its drawing.
        assertEquals(View.GONE, dialog.findViewById(R.id.share_qq_circle_bt).getVisibility());
    }

    @Test
    public void aProfitShareOpensTheProfitPageWithTheProduct() throws Exception {
        ShareDialogActivity dialog = open(product("0").put("canProfitShare", "1").put("product_id", "1001")
                .put("pminfo_id", "5001").put("product_name", "纯牛奶"));
        // canProfitShare "1" makes the profit row visible.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.share_pofit_linear).getVisibility());

        press(dialog, R.id.share_wechat_friend_linear);
        // With a profit share, choosing a target starts a screen whose link host is shareprofit.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("shareprofit", next.getData().getHost());
        // That link's body parameter holds JSON again, carrying the product id and click "1".
        JSONObject body = new JSONObject(next.getData().getQueryParameter("body"));
        assertEquals("1001", body.getString("product_id"));
        assertEquals("1", body.getString("click"));
    }

    @Test
    public void copyingPutsTheLinkOnTheClipboardAndAnEmptyLinkIsTold() throws Exception {
        ShareDialogActivity dialog = open(product("0"));
        press(dialog, R.id.share_copy_linear_line2);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://m.shop.example/mw/openapp/2/1001/1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // A successful copy closes the dialog.
        assertTrue(dialog.isFinishing());

        // A second dialog for the same product but with an empty targetUrl; copying then ends in
        // the 复制内容为空 toast.
        ShareDialogActivity empty = open(product("0").put("targetUrl", ""));
        press(empty, R.id.share_copy_linear_line2);
        assertEquals("复制内容为空", ShadowToast.getTextOfLatestToast());
    }
}
