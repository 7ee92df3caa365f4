// Stand-in for the sound-wave SDK (data sent as tones between phones), which cannot be had here.
package com.sound.wave;

import android.os.Handler;
import android.os.Looper;

/**
 * Plays a text (in the characters of its alphabet) as tones, again and again until stopped. This
 * stand-in has no sound device: each time round (every FRAME_MS, on the main thread) the text
 * reaches the SoundDecoders of the same run that listen then, as it would a phone nearby.
 */
public class SoundPlayer {

    /** How long one playing of a text takes. */
    public static final long FRAME_MS = 1000L;

    private final String alphabet;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ShareCallback listener;
    private Runnable frame;

    public SoundPlayer(String alphabet) {
        this.alphabet = alphabet;
    }

    public void setListener(ShareCallback listener) {
        this.listener = listener;
    }

    public void play(final String text) {
        stop();
        frame = new Runnable() {
            @Override
            public void run() {
                for (SoundDecoder decoder : SoundDecoder.LISTENING) {
                    decoder.hear(text);
                }
                handler.postDelayed(this, FRAME_MS);
            }
        };
        handler.postDelayed(frame, FRAME_MS);
    }

    public void stop() {
        if (frame != null) {
            handler.removeCallbacks(frame);
            frame = null;
        }
    }
}
