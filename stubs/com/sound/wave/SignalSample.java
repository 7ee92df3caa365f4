// Stand-in for the sound-wave SDK (data sent as tones between phones), which cannot be had here.
package com.sound.wave;

/**
 * A run of recorded samples (16-bit PCM) as the decoder hands it on.
 */
public class SignalSample {

    public short[] data;

    public SignalSample(short[] data) {
        this.data = data;
    }

    public int getLength() {
        return data == null ? 0 : data.length;
    }
}
