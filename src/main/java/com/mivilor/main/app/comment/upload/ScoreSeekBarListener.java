/*
 * Seek bar listener for one score dimension of a comment draft. On each move the user makes, it
 * shows the score in the text view, writes it to the draft field that dimension picks, and calls
 * CommentTracker with a string code for that dimension.
 */
package com.mivilor.main.app.comment.upload;

import android.widget.SeekBar;
import android.widget.TextView;

import com.mivilor.main.app.comment.tracker.CommentTracker;
import com.mivilor.main.app.comment.vo.CommentDraft;

public final class ScoreSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private TextView scoreView;

    private CommentDraft comment;

    private int dimension;

    public ScoreSeekBarListener(CommentDraft comment, TextView view, int dimension) {
        this.scoreView = view;
        this.comment = comment;
        this.dimension = dimension;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made from code are ignored, so setting progress programmatically leaves the
        // draft and the tracker alone.
        if (fromUser) {
            // A score of 0 clears the label instead of showing a zero; 4 shows "4分".
            if (progress == 0) {
                scoreView.setText("");
            } else {
                scoreView.setText(progress + "分");
            }

            // Dimensions 0, 1 and 2 go to the retry count, error count and progress setters; any
            // other value updates only the label.
            switch (dimension) {
                case 0:
                    comment.setRetryCount(progress);
                    CommentTracker.trackFailure("1");
                    break;
                case 1:
                    comment.setErrorCount(progress);
                    CommentTracker.trackFailure("2");
                    break;
                case 2:
                    comment.setProgress(progress);
                    CommentTracker.trackFailure("3");
                    break;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
