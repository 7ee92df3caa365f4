package com.mivilor.main.app.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.core.datastorage.location.CoreSettings;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The share result page, which the face scan opens by class once a share is accepted, with the
 * game's extra award: it tells the award, and its result button opens the game's result page
 * with the user's codes.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceShareActivityTest {

    @Test
    public void thePageTellsTheExtraAwardAndOpensTheResultWithTheCodes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CoreSettings.setArGameId(7001L);
        Intent intent = new Intent(app, FaceShareActivity.class)
                .putExtra("extrHour", 5).putExtra("extrSize", 484).putExtra("extrAmont", 15)
                .putExtra("code", "F7001U10001").putExtra("scode", "A7001");
        FaceShareActivity page = Robolectric.buildActivity(FaceShareActivity.class, intent).setup().get();

        assertEquals("若在5小时内484个红包全部被领完\n您将额外获得价值15元的抵用劵\n快去呼唤小伙伴一起领红包吧~",
                ((TextView) page.findViewById(R.id.face_share_notice)).getText().toString());

        page.findViewById(R.id.face_share_chakan).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("web", next.getData().getHost());
        String url = new JSONObject(next.getData().getQueryParameter("body")).getString("url");
        assertTrue(url, url.endsWith("progressResult.html?promotionId=7001&scode=A7001&code=F7001U10001"));
    }
}
