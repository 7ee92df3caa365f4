/*
 * Forwards tilt readings from the device's orientation sensor to one listener. Build it with a
 * context, set a listener, then call register to start events and unregister to stop them. Each
 * event passes its first two values on.
 */
package com.mivilor.main.app.monster.device;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class TiltSensor implements SensorEventListener {
    public Context context;
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private TiltListener listener;

    /**
     * Callback for each sensor event; with the orientation sensor the arguments are azimuth and
     * pitch in degrees.
     */
    public interface TiltListener {
        void onTilt(float px, float py);
    }

    public TiltSensor(Context context) {
        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            // Despite the field name, this asks for the orientation sensor. The field stays null
            // when the device has none or no sensor service exists, and register and unregister
            // then do nothing.
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        }
    }

    public final void register() {
        if (accelerometer != null) {
            // SENSOR_DELAY_GAME gives a rate suited to interactive motion.
            sensorManager.registerListener(this, this.accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public final void setListener(TiltListener listener) {
        this.listener = listener;
    }

    public final void unregister() {
        if (accelerometer != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        float px = sensorEvent.values[0];
        float py = sensorEvent.values[1];
        // Events that arrive before a listener is set are dropped.
        if (listener != null) {
            listener.onTilt(px, py);
        }
    }
}
