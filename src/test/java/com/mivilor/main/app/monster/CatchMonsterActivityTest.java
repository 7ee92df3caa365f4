package com.mivilor.main.app.monster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.mivilor.main.R;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.app.monster.view.MonsterView;
import com.mivilor.main.app.monster.vo.MonsterData;
import com.mivilor.main.app.web.WebActivity;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.ShadowDeviceCamera;
import com.mivilor.main.start.ShadowPageWebView;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Catch the monster (CatchMonsterActivity, which nothing opens by a link: started by its class)
 * against the store's stand-in: the game's monsters come over the camera's picture, the phone's
 * tilt moves them, a monster in the shutter's circle is caught and the prize of its pool shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceCamera.class)
public class CatchMonsterActivityTest {

    /** The pools of the stand-in's game: the bee's award is in stock, the unicorn's is gone. */
    private static final long BEE_POOL = 9201L;
    private static final long UNICORN_POOL = 9202L;

    private StartHost host;
    private StoreServer server;
    private SensorManager sensors;
    private float tiltX = 100f;
    private float tiltY = 100f;

    @Before
    public void start() throws Exception {
        ShadowDeviceCamera.clear();
        UserSession.setUserToken(null);
        host = new StartHost(System.out);
        server = host.startServer();
        // The launch's function switches name the AR game (AR_GAME_ID).
        CoreSettings.setArGameId(7001L);
        // The phone's orientation sensor, which tilts the monsters.
        sensors = (SensorManager) host.app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
    }

    @After
    public void stop() {
        host.stop();
        ShadowDeviceCamera.clear();
        UserSession.setUserToken(null);
    }

    private Activity open() throws Exception {
        host.open(new Intent(host.app, CatchMonsterActivity.class));
        settle(1500L);
        return host.top();
    }

    private void settle(long quietMs) throws Exception {
        host.runUntilQuiet(quietMs, System.currentTimeMillis() + 20000L);
    }

    private String shown() {
        return StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
    }

    private List<MonsterView> monsters(Activity game) {
        ViewGroup layout = (ViewGroup) game.findViewById(R.id.mylayout);
        List<MonsterView> monsters = new ArrayList<MonsterView>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof MonsterView) {
                monsters.add((MonsterView) layout.getChildAt(i));
            }
        }
        return monsters;
    }

    private MonsterView monsterOf(Activity game, long poolId) {
        for (MonsterView v : monsters(game)) {
            if (v.getMonster().getPoolVO().getId() == poolId) {
                return v;
            }
        }
        throw new AssertionError("no monster of pool " + poolId);
    }

    /**
     * Tilts the phone, as the person does, until the pool's monster is in the shutter's circle
     * (the shutter turns on), then presses the shutter and takes the draw.
     */
    private void catchMonster(Activity game, long poolId) throws Exception {
        View shutter = game.findViewById(R.id.btn_shutter);
        DisplayMetrics screen = new DisplayMetrics();
        game.getWindowManager().getDefaultDisplay().getMetrics(screen);
        tilt();
        long deadline = System.currentTimeMillis() + 20000L;
        while (System.currentTimeMillis() < deadline) {
            MonsterData monster = monsterOf(game, poolId).getMonster();
            float dx = screen.widthPixels / 2f - monster.getCentreX();
            float dy = screen.heightPixels / 2f - monster.getCentreY();
            // Another monster may pass through the shutter on the way: go on until this one is in
            // its middle alone, as the shutter takes the first monster in it.
            if (shutter.isEnabled() && Math.abs(dx) < 20f && Math.abs(dy) < 20f) {
                if (aloneInTheShutter(game, poolId, screen)) {
                    break;
                }
                // Monsters move at slightly different speeds: a turn away and back parts them.
                tiltX += 40f;
            }
            // A monster moves about 10 px for each degree the phone turns.
            tiltX -= dx / 10.5f;
            tiltY -= dy / 10.5f;
            tilt();
            settle(150L);
        }
        assertTrue("the monster never came into the shutter", shutter.isEnabled());
        host.pressWhenShown(Arrays.asList("快门"));
        settle(1500L);
        assertTrue(server.received().contains("POST /mobileservice/doShakingWithAwardPoolIds"));
        host.pressWhenShown(Arrays.asList("领取"));
        settle(1500L);
    }

    private boolean aloneInTheShutter(Activity game, long poolId, DisplayMetrics screen) {
        for (MonsterView v : monsters(game)) {
            MonsterData other = v.getMonster();
            double apart = Math.hypot(screen.widthPixels / 2f - other.getCentreX(),
                    screen.heightPixels / 2f - other.getCentreY());
            if (other.getPoolVO().getId() != poolId
                    && apart < ((CatchMonsterActivity) game).offsetX / 2 + other.getMosterwidth()) {
                return false;
            }
        }
        return true;
    }

    private void tilt() {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ORIENTATION))
                .setValues(new float[] {tiltX, tiltY, 0f}).build());
    }

    @Test
    public void aCaughtMonsterShowsThePrizeOfItsPool() throws Exception {
        SignInHelper.signIn();
        Activity game = open();
        assertEquals(CatchMonsterActivity.class, game.getClass());
        assertTrue(server.received().contains("POST /mobileservice/getGamePromotionInfo"));
        catchMonster(game, BEE_POOL);
        assertTrue(server.received().contains("POST /mobileservice/acceptAward"));
        String text = shown();
        assertTrue(text, text.contains("恭喜你，抓到啦！"));
        assertTrue(text, text.contains("¥5 | 抓妖5元券 | 满39元可用"));
    }

    @Test
    public void aMonsterWhosePrizeIsGoneGetsAway() throws Exception {
        SignInHelper.signIn();
        Activity game = open();
        catchMonster(game, UNICORN_POOL);
        String text = shown();
        assertTrue(text, text.contains("很遗憾，妖怪跑掉了"));
        assertTrue(text, text.contains("再来一次"));
    }

    @Test
    @Config(shadows = ShadowPageWebView.class)
    public void theRulesButtonOpensTheGamesRulesPage() throws Exception {
        SignInHelper.signIn();
        open();
        host.pressWhenShown(Arrays.asList("规则"));
        settle(1500L);
        assertEquals(WebActivity.class, host.top().getClass());
        assertTrue(server.received().contains("GET /h5/monster/rule.html"));
    }

    @Test
    public void theGameAsksToSignInFirst() throws Exception {
        open();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(com.mivilor.main.app.login.LoginActivity.class, host.top().getClass());
    }
}
