package com.mivilor.main.app.rock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Shake (RockActivity, which nothing opens by a link: started by its class) against the store's
 * stand-in: the device's accelerometer readings make a shake, the stand-in's draw shows, a claimed
 * coupon goes into the storage box, a drawn product into the cart and the favourites, and past
 * the day's draws nothing is drawn. The storage box, pressed signed out, opens once signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class RockActivityTest {

    private StartHost host;
    private StoreServer server;
    private SensorManager sensors;

    /** Nobody signed in (the shake screen reads the session through core.storage's UserSession). */
    static void signOut() {
        UserSession.setUserToken(null);
        com.mivilor.main.core.storage.UserSession.setToken(null);
    }

    @Before
    public void start() throws Exception {
        signOut();
        host = new StartHost(System.out);
        server = host.startServer();
        // The device has an accelerometer (Robolectric's sensor manager stands in for it).
        sensors = (SensorManager) host.app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    @After
    public void stop() {
        host.stop();
        signOut();
    }

    private Activity open() throws Exception {
        host.open(new Intent(host.app, RockActivity.class));
        settle();
        // The phone at rest: the first reading the screen gets.
        reading(0f);
        return host.top();
    }

    private void settle() throws Exception {
        host.runUntilQuiet(1500L, System.currentTimeMillis() + 20000L);
    }

    private void reading(float x) {
        SensorEvent event = SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {x, x, 9.8f}).build();
        shadowOf(sensors).sendSensorEventToListeners(event);
    }

    /**
     * The readings of a shake, as the phone sends them: at rest, then a moment (150 ms) later swung
     * by 15 m/s² on two axes.
     */
    private void shake() throws Exception {
        reading(0f);
        Thread.sleep(150L);
        reading(15f);
        settle();
    }

    private String shown() {
        return StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
    }

    private void press(String label) throws Exception {
        host.pressWhenShown(Arrays.asList(label));
        settle();
    }

    @Test
    public void aShakeShowsTheStandInsDraw() throws Exception {
        Activity rock = open();
        assertEquals(RockActivity.class, rock.getClass());
        shake();
        assertTrue(server.received().contains("POST /mobileservice/getRockResultV3NotLogined"));
        assertTrue(shown(), shown().contains("摇一摇 满99减10元"));
        assertTrue(shown(), shown().contains("10"));
    }

    @Test
    public void aClaimedCouponAndAKeptProductShowInTheStorageBox() throws Exception {
        SignInHelper.signIn();
        open();
        shake();
        press("领取");
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // The second draw is a product, which the storage box keeps for a signed-in user.
        shake();
        assertTrue(shown(), shown().contains("进口橄榄油 1L"));
        assertTrue(server.received().contains("POST /mobileservice/addStorageBox"));

        press("储物箱");
        assertEquals(StorageBoxActivity.class, host.top().getClass());
        String box = shown();
        assertTrue(box, box.contains("礼物盒（2）"));
        assertTrue(box, box.contains("进口橄榄油 1L"));
        assertTrue(box, box.contains("10元 | 摇一摇 满99减10元"));
        assertTrue(box, box.contains("已领取"));
    }

    @Test
    public void aDrawnProductGoesToTheCartAndTheFavourites() throws Exception {
        SignInHelper.signIn();
        open();
        shake();
        shake();
        shake();
        assertTrue(shown(), shown().contains("东北大米 5kg"));
        press("加入购物车");
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());
        press("收藏");
        assertEquals("收藏成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(server.received().contains("POST /shoppingmobile/cart/addNormal"));
        assertTrue(server.received().contains("POST /myyhdmobile/favorite/addFavorite"));
    }

    @Test
    public void theStorageBoxPressedSignedOutOpensOnceSignedIn() throws Exception {
        open();
        host.pressWhenShown(Arrays.asList("储物箱", "username_editText=alice", "password_editText=secret123", "@userland_button_land"));
        settle();
        assertEquals(StorageBoxActivity.class, host.top().getClass());
    }

    @Test
    public void pastTheDaysDrawsNothingIsDrawn() throws Exception {
        open();
        for (int i = 0; i < 4; i++) {
            shake();
        }
        assertEquals(4, server.received().stream().filter(c -> c.endsWith("getRockResultV3NotLogined")).count());
        assertTrue(shown(), shown().contains("没有摇到任何商品和优惠券"));
    }

    @Test
    public void aSmallMoveOfThePhoneIsNoShake() throws Exception {
        open();
        Thread.sleep(150L);
        // Swung by 4 m/s² on two axes: too little to be a shake.
        reading(4f);
        settle();
        assertFalse(server.received().stream().anyMatch(c -> c.contains("getRockResultV3")));
    }

    @Test
    public void aCouponClaimedBeforeSigningInIsCheckedAndClaimedOnceSignedIn() throws Exception {
        open();
        shake();
        press("领取");
        assertEquals(com.mivilor.main.app.login.LoginActivity.class, host.top().getClass());
        SignInHelper.signIn();
        // Back from the login page, the shake screen checks the claim and claims the coupon.
        host.top().finish();
        settle();
        assertTrue(server.received().contains("POST /mobileservice/checkRockResult"));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());

        press("领取");
        assertEquals("您已领取过该优惠券", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theStorageBoxsFloatingCartListenerOpensTheCart() throws Exception {
        SignInHelper.signIn();
        host.open(new Intent(host.app, StorageBoxActivity.class));
        settle();
        new FloatCartClickListener((StorageBoxActivity) host.top()).onClick(null);
        settle();
        assertEquals(com.mivilor.main.app.cart.CartActivity.class, host.top().getClass());
    }
}
