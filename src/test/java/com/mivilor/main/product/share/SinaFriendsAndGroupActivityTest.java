/*
 * Saves a Weibo access token valid for an hour, starts SinaFriendsAndGroupActivity and idles the
 * main looper. It then reads the followed users shown on the page. A typed prefix narrows the
 * list, one row is ticked, and the confirm button returns the mention in the result intent's
 * "String" extra.
 */
package com.mivilor.main.product.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.mivilor.main.R;
import com.mivilor.main.start.StartHost;
import com.mivilor.util.SinaTokenStore;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Sina Weibo friends to mention, as the Weibo compose screen opens them: with a stored token
 * (the test's own call; the SDK's sign-in answers cancelled) the users followed show, a typed name
 * shows those it starts, and the ticked ones go back as mentions.
 */
@RunWith(RobolectricTestRunner.class)
public class SinaFriendsAndGroupActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Joins every text under the page's decor view into one string, for containment checks and
     * failure messages.
     */
    private static String shown(Activity page) {
        return StartHost.join(StartHost.texts(page.getWindow().getDecorView()));
    }

    @Test
    public void theFollowedUsersShowAndTheTickedOnesGoBackAsMentions() {
        Oauth2AccessToken token = new Oauth2AccessToken();
        token.setToken("token-alice");
        // The expiry is one hour (3,600,000 ms) ahead, so the token counts as valid throughout the
        // test.
        token.setExpiresTime(System.currentTimeMillis() + 3600000L);
        // Saved before the activity is built, so it is present when the page is created.
        SinaTokenStore.saveToken(app, token);
        SinaFriendsAndGroupActivity page = Robolectric.buildActivity(SinaFriendsAndGroupActivity.class,
                new Intent(app, SinaFriendsAndGroupActivity.class)).setup().get();
        // Runs the tasks posted to the main looper, so the list is filled before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(page), shown(page).contains("小艾(同事) | 木子 | 阿福(大学同学) | 小满 | 老周(邻居)"));
        // Nothing is ticked yet, so confirm starts disabled.
        assertFalse(page.findViewById(R.id.sina_friends_confirm_btn).isEnabled());

        ((EditText) page.findViewById(R.id.sina_search_edit)).setText("小");
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) page.findViewById(R.id.sina_friends_list);
        // Of the five names shown, only 小艾 and 小满 start with "小", hence two rows.
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 of the filtered list is 小满; the id is passed as 1 as well.
        list.performItemClick(list.getChildAt(1), 1, 1);
        page.findViewById(R.id.sina_friends_confirm_btn).performClick();
        // The result is "@", the name and a trailing space.
        assertEquals("@小满 ", shadowOf(page).getResultIntent().getStringExtra("String"));
    }
}
