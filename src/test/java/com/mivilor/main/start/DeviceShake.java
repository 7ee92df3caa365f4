package com.mivilor.main.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.io.PrintStream;

/**
 * The device's accelerometer (TYPE_ACCELEROMETER), which Robolectric's SensorManager lacks: while
 * the app listens to it and the screen has been still for a second, the person shakes the device,
 * as many times as asked; its readings go to the listeners that the app registered for it: at
 * rest, then a moment (150 ms) later swung by 15 m/s² on two axes.
 */
final class DeviceShake {

    private final SensorManager sensors;
    private final Sensor accelerometer;
    private final PrintStream out;
    private int shakes;

    DeviceShake(Context app, PrintStream out, int shakes) {
        this.sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        this.out = out;
        this.shakes = shakes;
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
    }

    /** One step of the host: a shake, when one is left, the app listens and the screen is still. */
    void step(StartHost host) throws InterruptedException {
        boolean listened = false;
        for (SensorEventListener listener : shadowOf(sensors).getListeners()) {
            listened |= shadowOf(sensors).hasListener(listener, accelerometer);
        }
        if (shakes == 0 || !listened || System.currentTimeMillis() - host.lastChange < 1000L) {
            return;
        }
        shakes--;
        out.println("  [shake] the person shakes the device");
        reading(0f);
        Thread.sleep(150L);
        reading(15f);
        host.lastChange = System.currentTimeMillis();
    }

    private void reading(float swing) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {swing, swing, 9.8f}).build(), accelerometer);
    }
}
