/*
 * Fills in the baby detail form for a signed-in user and follows the saved result into the album.
 * The has_baby extra picks the form: a born baby with name, birthday and a pair of gender check
 * boxes, or an expected baby with a due day and no gender row. A saved form toasts, finishes and
 * opens the album, which shows the given name with the birthday and gender or the expecting state.
 * A name over six characters or a missing day is refused with messages on the form.
 */
package com.mivilor.main.app.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.mivilor.main.R;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The baby's details (宝宝中心): born with a name, gender and birthday, or expected on a due day. */
@RunWith(RobolectricTestRunner.class)
public class BabyDetailActivityTest {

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
    public void theGivenDetailsShowInTheAlbum() throws Exception {
        BabyDetailActivity detail = BabyScreens.start(BabyDetailActivity.class, new Intent().putExtra("has_baby", true)).get();
        ((EditText) detail.findViewById(R.id.baby_nickname)).setText("豆豆");
        ((EditText) detail.findViewById(R.id.birthday_or_edc)).setText("2025-06-01");
        ((CheckBox) detail.findViewById(R.id.mark_as_boy)).setChecked(true);
        ((CheckBox) detail.findViewById(R.id.mark_as_girl)).setChecked(true);
        // The two boxes keep one ticked.
        assertFalse(((CheckBox) detail.findViewById(R.id.mark_as_boy)).isChecked());
        // Saving sends the details and finishes the page once the reply arrives, so the toast is
        // checked after the wait.
        detail.findViewById(R.id.create_baby_info).performClick();
        BabyScreens.waitUntil(detail::isFinishing);
        assertEquals("创建宝宝档案成功", ShadowToast.getTextOfLatestToast());

        // The album is the activity the detail page started next.
        BabyAlbumActivity album = BabyScreens.next(detail, BabyAlbumActivity.class).get();
        String shown = BabyScreens.waitFor(album, "豆豆");
        // The girl box was ticked last, so the album shows a girl, with the birthday written with
        // dots between its parts.
        assertTrue(shown, shown.startsWith("豆豆 | 生日 2025.06.01 | 女宝宝"));
    }

    @Test
    public void anExpectedBabyTakesItsDueDayAndNoGender() throws Exception {
        BabyDetailActivity detail = BabyScreens.start(BabyDetailActivity.class, new Intent().putExtra("has_baby", false)).get();
        String shown = BabyScreens.waitFor(detail, "预产期");
        assertFalse(shown, shown.contains("宝宝性别"));
        ((EditText) detail.findViewById(R.id.baby_nickname)).setText("小豆芽");
        ((EditText) detail.findViewById(R.id.birthday_or_edc)).setText("2027-03-01");
        detail.findViewById(R.id.create_baby_info).performClick();
        BabyScreens.waitUntil(detail::isFinishing);

        BabyAlbumActivity album = BabyScreens.next(detail, BabyAlbumActivity.class).get();
        shown = BabyScreens.waitFor(album, "小豆芽");
        // An expecting baby shows its state and a prompt to update the details once it is born.
        assertTrue(shown, shown.contains("正在孕育 | 出生了？ 更新宝宝信息"));
    }

    @Test
    public void aNameLongerThanSixCharactersOrNoDayIsRefusedOnTheForm() throws Exception {
        BabyDetailActivity detail = BabyScreens.start(BabyDetailActivity.class, new Intent().putExtra("has_baby", true)).get();
        // Twelve ASCII letters count as six characters; thirteen as seven.
        ((EditText) detail.findViewById(R.id.baby_nickname)).setText("abcdefghijklm");
        ((CheckBox) detail.findViewById(R.id.mark_as_girl)).setChecked(true);
        detail.findViewById(R.id.create_baby_info).performClick();
        // Both refusals show together: the name message and the missing-day message.
        String shown = BabyScreens.waitFor(detail, "请填写宝宝小名");
        assertTrue(shown, shown.contains("请选择日期"));
        ((EditText) detail.findViewById(R.id.baby_nickname)).setText("abcdefghijkl");
        ((EditText) detail.findViewById(R.id.birthday_or_edc)).setText("2025-06-01");
        // Twelve letters and a filled day now pass, and the form goes out as an updateBabyInfo
        // request.
        detail.findViewById(R.id.create_baby_info).performClick();
        BabyScreens.waitUntil(detail::isFinishing);
        assertTrue(server.received().contains("POST /baobao/updateBabyInfo"));
    }
}
