/*
 * Drives the share helper's compose screen and its friend picker under Robolectric. compose() has
 * the helper open the compose activity for a text and an 8x8 bitmap, then builds the activity that
 * was started. pickFriends() clicks the "@好友" view and builds the activity it started for a
 * result. Each test either seeds the helper's openid and access token or leaves them out. The
 * after-method clears both, so the next test always starts signed out.
 */
package com.mivilor.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.mivilor.main.R;
import com.mivilor.main.start.StartHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Mentioning Tencent Weibo friends in a post: the compose screen's friend picker lists the users
 * the signed-in user follows (the QQ stand-in's list; QQ's sign-in, or the test's own call, signs
 * in) and hands the ticked names back into the text; 发表 posts the text.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsListActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Activity host;
    private TencentShareHelper helper;

    @Before
    public void start() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        helper = TencentShareHelper.getInstance(host, new Handler(Looper.getMainLooper()));
    }

    @After
    public void signOut() {
        helper.getTencent().setOpenId(null);
        helper.getTencent().setAccessToken(null, null);
    }

    /** The compose screen as the helper opens it for a post with a picture. */
    private TencentWeiboShareActivity compose() {
        // The text ends in a space, and the first test expects the final post text to begin with
        // it followed by the first mention.
        helper.shareWeiboWithImage(host, "好东西 ", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // Idling first lets anything the helper posted to the main looper run before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TencentWeiboShareActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(TencentWeiboShareActivity.class, next).setup().get();
    }

    private FriendsListActivity pickFriends(TencentWeiboShareActivity compose) {
        StartHost.find(compose.getWindow().getDecorView(), "@好友").performClick();
        // The picker is started for a result, so its intent comes from the for-result queue rather
        // than getNextStartedActivity.
        Intent next = shadowOf(compose).getNextStartedActivityForResult().intent;
        FriendsListActivity friends = Robolectric.buildActivity(FriendsListActivity.class, next).setup().get();
        // Idling after setup lets the followed-users list the picker loads be shown before the
        // tests read it.
        shadowOf(Looper.getMainLooper()).idle();
        return friends;
    }

    private static String shown(Activity page) {
        // The five-name contains checks rely on join placing " | " between consecutive texts in
        // view order.
        return StartHost.join(StartHost.texts(page.getWindow().getDecorView()));
    }

    @Test
    public void theFollowedUsersListAndTheTickedOnesGoIntoThePost() {
        helper.getTencent().setOpenId("openid-alice");
        helper.getTencent().setAccessToken("token-alice", "7776000");
        TencentWeiboShareActivity compose = compose();
        FriendsListActivity friends = pickFriends(compose);
        assertTrue(shown(friends), shown(friends).contains("小艾 | 木子 | 阿福 | 小满 | 老周"));

        ListView list = (ListView) friends.findViewById(R.id.friends_list);
        // Rows 0 and 2 are the first and third names; the result below must hold them as @xiaoai
        // and @afu, each followed by a space.
        list.performItemClick(list.getChildAt(0), 0, 0);
        list.performItemClick(list.getChildAt(2), 2, 2);
        // The title bar's right button confirms the picks and sets the result intent.
        friends.findViewById(R.id.common_title_right_btn).performClick();
        String names = shadowOf(friends).getResultIntent().getStringExtra("friend_name");
        assertTrue(names, names.contains("@xiaoai ") && names.contains("@afu "));

        // Hands the picker's result back to the compose screen as a RESULT_OK answer to its
        // request.
        shadowOf(compose).receiveResult(new Intent(compose, FriendsListActivity.class), Activity.RESULT_OK,
                shadowOf(friends).getResultIntent());
        String text = ((EditText) compose.findViewById(R.id.share_content_edit_text)).getText().toString();
        assertTrue(text, text.startsWith("好东西 @"));
    }

    @Test
    public void postingShowsItsSuccessAndClosesTheComposeScreen() {
        helper.getTencent().setOpenId("openid-alice");
        helper.getTencent().setAccessToken("token-alice", "7776000");
        TencentWeiboShareActivity compose = compose();
        // Found by its label "发表"; the toast must be exactly "分享成功" and the compose screen must be
        // finishing.
        StartHost.find(compose.getWindow().getDecorView(), "发表").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(compose.isFinishing());
    }

    @Test
    public void withoutASessionTheShareSignsInWithQqFirst() {
        // No session is seeded, so the picker can only list names if the share signs in first,
        // which isValidSession then confirms.
        FriendsListActivity friends = pickFriends(compose());
        assertTrue(helper.getTencent().isSessionValid());
        assertTrue(shown(friends), shown(friends).contains("小艾 | 木子 | 阿福 | 小满 | 老周"));
    }

    @Test
    public void typingANameShowsTheFollowedUsersItStartsAndWithoutSignInNoneShow() {
        helper.getTencent().setOpenId("openid-alice");
        helper.getTencent().setAccessToken("token-alice", "7776000");
        FriendsListActivity friends = pickFriends(compose());
        ((EditText) friends.findViewById(R.id.search_edit)).setText("小");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ListView) friends.findViewById(R.id.friends_list)).getAdapter().getCount());

        // Clears the session mid-test; with the filter emptied again, the list stays at 0 instead
        // of returning to all five.
        signOut();
        ((EditText) friends.findViewById(R.id.search_edit)).setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ListView) friends.findViewById(R.id.friends_list)).getAdapter().getCount());
    }
}
