/*
 * Reacts to each letter the finger reaches on the letter bar. It moves the province list through
 * the screen's adapter, shows the letter in the overlay, and reschedules the screen's overlayHider
 * runnable on the screen's handler.
 */
package com.mivilor.main;

import android.view.View;

import com.mivilor.main.view.MyLetterListView;

/**
 * The letter bar: the list jumps to that letter's section and the letter shows large for a moment.
 */
final class LetterTouchListener implements MyLetterListView.OnTouchingLetterChangedListener {
    final ProvinceActivity activity;

    LetterTouchListener(ProvinceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTouchingLetterChanged(String s) {
        // Before the adapter exists there is no list to move, but the letter is still shown.
        if (activity.provinceAdapter != null) {
            int position = activity.provinceAdapter.getPositionForLetter(s);
            // A negative position means no section has that letter, so the list stays where it is.
            if (position >= 0) {
                activity.provinceListView.setSelection(position);
            }
        }
        if (activity.overlayView != null) {
            activity.overlayView.setText(s);
            activity.overlayView.setVisibility(View.VISIBLE);
            // The pending hide is removed first, so each new letter restarts the 1500 ms delay and
            // the overlay hides 1.5 s after the last one.
            activity.handler.removeCallbacks(activity.overlayHider);
            activity.handler.postDelayed(activity.overlayHider, 1500);
        }
    }
}
