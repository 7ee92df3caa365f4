package com.mivilor.main.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.mivilor.main.app.monster.view.MonsterView;

import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.io.PrintStream;

/**
 * The device's orientation sensor (TYPE_ORIENTATION), which Robolectric's SensorManager lacks:
 * the device is held still at a tilt (azimuth and pitch, in degrees), and at each step of the
 * host the sensor reports it to the listeners the app registered, as a held-still device reports
 * it at their rate. While catch the monster shows its monsters, the person, looking at the screen,
 * turns the device from there toward the monster nearest the shutter's circle, at most two degrees
 * a step (a monster moves about ten pixels a degree), and keeps it there; once no monster shows
 * (the shutter was pressed), the device is held still where it is.
 */
final class DeviceTilt {

    private final SensorManager sensors;
    private final PrintStream out;
    private float azimuth;
    private float pitch;
    /** Whether the person is turning the device toward a shown monster. */
    private boolean turning;

    DeviceTilt(Context app, PrintStream out, float azimuth, float pitch) {
        this.sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        this.out = out;
        this.azimuth = azimuth;
        this.pitch = pitch;
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
    }

    /** One step of the host: the person turns toward a shown monster, then the sensor reports. */
    void step(Activity top) {
        DisplayMetrics screen = new DisplayMetrics();
        if (top != null) {
            top.getWindowManager().getDefaultDisplay().getMetrics(screen);
        }
        MonsterView nearest = top == null ? null : nearest(top.getWindow().getDecorView(), null,
                screen.widthPixels / 2f, screen.heightPixels / 2f);
        if ((nearest != null) != turning) {
            turning = nearest != null;
            out.println(turning ? "  [tilt] the person turns the device toward the monster nearest the shutter's circle"
                    : "  [tilt] the device is held still at azimuth " + Math.round(azimuth) + ", pitch " + Math.round(pitch));
        }
        if (nearest != null) {
            float dx = screen.widthPixels / 2f - nearest.getMonster().getCentreX();
            float dy = screen.heightPixels / 2f - nearest.getMonster().getCentreY();
            azimuth = (azimuth - Math.max(-2f, Math.min(2f, dx / 10.5f)) + 360f) % 360f;
            pitch -= Math.max(-2f, Math.min(2f, dy / 10.5f));
        }
        if (!shadowOf(sensors).getListeners().isEmpty()) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ORIENTATION))
                    .setValues(new float[] {azimuth, pitch, 0f}).build());
        }
    }

    /** The shown monster whose middle is nearest the screen's middle (the shutter's circle). */
    private static MonsterView nearest(View view, MonsterView best, float x, float y) {
        if (!view.isShown()) {
            return best;
        }
        if (view instanceof MonsterView && (best == null || distance((MonsterView) view, x, y) < distance(best, x, y))) {
            return (MonsterView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                best = nearest(((ViewGroup) view).getChildAt(i), best, x, y);
            }
        }
        return best;
    }

    private static double distance(MonsterView monster, float x, float y) {
        return Math.hypot(x - monster.getMonster().getCentreX(), y - monster.getMonster().getCentreY());
    }
}
