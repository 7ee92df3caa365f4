/*
 * Only user changes to the star bar are handled; values set from code (fromUser false) are
 * ignored, so filling the bar during binding neither writes back nor logs. The rating is stored in
 * the row's CommentItem and a score label is shown. The complaint button is revealed only at one
 * star, and tracker code "1" is logged.
 */
package com.mivilor.main.app.comment.upload;

import android.view.View;
import android.widget.RatingBar;

import com.mivilor.main.app.comment.tracker.CommentTracker;
import com.mivilor.main.app.comment.vo.CommentItem;

final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final CommentUploadAdapter page;
    final CommentItem formData;
    final CommentUploadAdapter.ViewHolder holder;
    final int index;


    RatingChangeListener(CommentUploadAdapter page, CommentItem formData, CommentUploadAdapter.ViewHolder holder, int index) {
        this.page = page;
        this.formData = formData;
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (fromUser) {
            // The float is truncated, so a half-star value such as 3.5 is stored as 3 yet falls
            // through to the final branch and clears the label.
            formData.setRate((int) rating);
            if (rating == 1) {
                holder.satisfactionText.setText("1分 - 不满意");
                holder.complaintButton.setVisibility(View.VISIBLE);
            } else if (rating == 2) {
                holder.satisfactionText.setText("2分 - 一般");
                holder.complaintButton.setVisibility(View.GONE);
            } else if (rating == 3) {
                holder.satisfactionText.setText("3分 - 还可以");
                holder.complaintButton.setVisibility(View.GONE);
            } else if (rating == 4) {
                holder.satisfactionText.setText("4分 - 满意");
                holder.complaintButton.setVisibility(View.GONE);
            } else if (rating == 5) {
                holder.satisfactionText.setText("5分 - 非常满意");
                holder.complaintButton.setVisibility(View.GONE);
            } else {
                // Covers 0 and fractional ratings; complaint button visibility is left as it was.
                holder.satisfactionText.setText("");
            }
            CommentTracker.trackUploadClick(String.valueOf(index+1), "1");
        }
    }

}
