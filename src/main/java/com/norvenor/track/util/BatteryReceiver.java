/*
 * Listens for battery-change broadcasts and copies the readings into static state on DeviceUtil,
 * where DeviceInfo later reads them. The technology string goes into DeviceUtil.technology, and
 * the other readings go into the shared DeviceUtil.batteryInfo JSON object. Numeric readings are
 * stored as decimal strings, while the present flag stays a boolean. Nothing is recorded until a
 * battery-changed intent has reached this receiver.
 */
package com.norvenor.track.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class BatteryReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent batteryIntent) {
        String action = batteryIntent.getAction();
        // Any other action is ignored, so registering this receiver for extra actions changes
        // nothing.
        if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
            // A missing extra defaults to 0 or false, so a sparse intent still overwrites earlier
            // stored values with these defaults.
            int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
            boolean present = batteryIntent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);
            int voltage = batteryIntent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            int temperature = batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            // This is stored outside the JSON object and before the null check. getStringExtra
            // yields null when the extra is absent, and DeviceInfo turns that null into an empty
            // string.
            DeviceUtil.technology = batteryIntent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
            int plugged = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            int health = batteryIntent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
            // The object is created lazily on the first broadcast and then reused, so each later
            // broadcast overwrites the same keys in place.
            if (DeviceUtil.batteryInfo == null) {
                DeviceUtil.batteryInfo = new JSONObject();
            }

            try {
                DeviceUtil.batteryInfo.put("level", String.valueOf(level));
                DeviceUtil.batteryInfo.put("status", String.valueOf(status));
                DeviceUtil.batteryInfo.put("present", present);
                DeviceUtil.batteryInfo.put("voltage", String.valueOf(voltage));
                DeviceUtil.batteryInfo.put("temperature", String.valueOf(temperature));
                DeviceUtil.batteryInfo.put("plugged", String.valueOf(plugged));
                DeviceUtil.batteryInfo.put("health", String.valueOf(health));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
