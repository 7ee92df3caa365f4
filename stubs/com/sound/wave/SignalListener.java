// Stand-in for the sound-wave SDK (data sent as tones between phones), which cannot be had here.
package com.sound.wave;

/**
 * What a SoundDecoder tells while it listens: a frame's start, each decoded character, the raw
 * samples and the frame's end. This stand-in's decoder hears nothing, so nothing is told.
 */
public interface SignalListener {

    void onSyncReceived();

    void onCharDecoded(char c);

    void onSampleReceived(SignalSample sample);

    void onFrameEnd();
}
