/*
 * Rewinds each MediaPlayer back to position zero when its playback completes, so the same clip can
 * be played again from the beginning.
 */
package com.mivilor.main.app.scan;

import android.media.MediaPlayer;

final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

	final CaptureActivity activity;

    PlaybackCompletionListener(CaptureActivity act) {
        activity = act;
    }

     @Override
     public void onCompletion(MediaPlayer player) {
    	 player.seekTo(0);
     }
}
