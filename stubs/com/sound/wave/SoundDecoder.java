// Stand-in for the sound-wave SDK (data sent as tones between phones), which cannot be had here.
package com.sound.wave;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listens to the microphone for tones in the characters of its alphabet and tells its listener
 * what it hears. This stand-in has no microphone: while started, it hears what a SoundPlayer of
 * the same run plays (a nearby phone), frame by frame: the frame's start, each character, its end.
 */
public class SoundDecoder {

    /** The decoders that listen now. */
    static final List<SoundDecoder> LISTENING = new CopyOnWriteArrayList<SoundDecoder>();

    private final String alphabet;
    private SignalListener listener;

    public SoundDecoder(String alphabet) {
        this.alphabet = alphabet;
    }

    public void setListener(SignalListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (!LISTENING.contains(this)) {
            LISTENING.add(this);
        }
    }

    public void stop() {
        LISTENING.remove(this);
    }

    /** One frame of tones reaches the decoder: only the characters of its alphabet are told. */
    void hear(String text) {
        SignalListener l = listener;
        if (l == null) {
            return;
        }
        l.onSyncReceived();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (alphabet.indexOf(c) >= 0) {
                l.onCharDecoded(c);
            }
        }
        l.onFrameEnd();
    }
}
