// Stand-in for the sound-wave SDK (data sent as tones between phones), which cannot be had here.
package com.sound.wave;

/**
 * The listener a SoundPlayer is given; the app's code calls nothing on it.
 */
public interface ShareCallback {
}
