// Stand-in for the sound-wave SDK (data sent as tones between phones), which cannot be had here.
package com.sound.wave;

/**
 * Plays a text (in the characters of its alphabet) as tones. This stand-in has no sound device:
 * play and stop do nothing.
 */
public class SoundPlayer {

    private final String alphabet;
    private ShareCallback listener;

    public SoundPlayer(String alphabet) {
        this.alphabet = alphabet;
    }

    public void setListener(ShareCallback listener) {
        this.listener = listener;
    }

    public void play(String text) {
    }

    public void stop() {
    }
}
