// Stand-in for the sound-wave SDK (data sent as tones between phones), which cannot be had here.
package com.sound.wave;

/**
 * Listens to the microphone for tones in the characters of its alphabet and tells its listener
 * what it hears. This stand-in has no microphone: it hears nothing and tells nothing.
 */
public class SoundDecoder {

    private final String alphabet;
    private SignalListener listener;

    public SoundDecoder(String alphabet) {
        this.alphabet = alphabet;
    }

    public void setListener(SignalListener listener) {
        this.listener = listener;
    }

    public void start() {
    }

    public void stop() {
    }
}
