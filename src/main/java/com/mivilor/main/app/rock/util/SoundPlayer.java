/*
 * Plays short sound effects from a static SoundPool shared across the app. load must run first: it
 * creates the pool once, reads the music stream's maximum volume, and maps each raw resource id to
 * its pool sound id. playSound does nothing before load or after release, and release lets a later
 * load build the pool again.
 */
package com.mivilor.main.app.rock.util;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.mivilor.main.R;

import java.util.HashMap;

public final class SoundPlayer {
    private static SoundPool soundPool = null;
    private static HashMap<Integer, Integer> soundIds;
    private static int volume;

    public static void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    public static void playSound(int sound) {
        if (soundPool != null) {
            // Only the two resource ids registered in load are valid keys here.
            soundPool.play(soundIds.get(sound), volume, volume, 1, 0, 1);
        }
    }

    public static synchronized void load(Activity activity) {
        if (soundPool == null) {
            soundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 100);
            AudioManager aManager = (AudioManager) activity
                    .getSystemService(Context.AUDIO_SERVICE);
            volume = aManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            soundIds = new HashMap<Integer, Integer>();
            soundIds.put(R.raw.sound_start, soundPool.load(activity,
                    R.raw.sound_start, R.raw.sound_start));
            soundIds.put(R.raw.sound_shake, soundPool.load(activity,
                    R.raw.sound_shake, R.raw.sound_shake));
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
    }
}
