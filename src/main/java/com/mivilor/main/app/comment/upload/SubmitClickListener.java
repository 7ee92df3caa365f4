/*
 * Checks a row's review before sending: first the text length against the star rating, then the
 * three shop ratings when that section is enabled and expanded. If both checks pass, it disables
 * the submit button and hands the trimmed text to the adapter's keyword search with an
 * UploadResultHandler carrying this listener and the text.
 */
package com.mivilor.main.app.comment.upload;

import android.view.View;

import com.mivilor.main.app.comment.CommentResourceIds;
import com.mivilor.main.app.comment.tracker.CommentTracker;
import com.mivilor.main.app.comment.util.CommentTextUtil;
import com.mivilor.main.app.comment.vo.CommentItem;
import com.mivilor.main.component.dialog.UiUtils;

final class SubmitClickListener implements View.OnClickListener {
    final CommentUploadAdapter page;
    final CommentUploadAdapter.ViewHolder holder;
    final CommentItem formData;
    final int index;



    SubmitClickListener(CommentUploadAdapter page, CommentUploadAdapter.ViewHolder holder, CommentItem formData, int index) {
        this.page = page;
        this.holder = holder;
        this.formData = formData;
        this.index = index;

    }

    @Override
    public final void onClick(View v) {
        final String cnt = holder.commentEdit.getText().toString().trim();
        int emojiSum = CommentTextUtil.countEmoji(cnt);
        int actualSum = cnt.length() - emojiSum;
        // Emoji are discounted from the length; with a rating of 4, text "a" gives actualSum 1 and
        // is rejected, while a rating of 5 skips this check even for empty text.
        if (actualSum < 2 && holder.productRatingBar.getRating() != 5) {
            UiUtils.showToastMessage(page.context.getString(CommentResourceIds.StringIds.comment_max_length_tips));
            return;
        }
        if (formData.isMerchantCommentEnabled()) {
            if ((formData.isExpanded())&&(formData.getServiceRate() == 0 || formData.getDeliveryRate() == 0 || formData.getQualityRate() == 0)) {

                UiUtils.showToastMessage("未完整评价店铺满意度~");
                return;
            }
        }

        // Disabled before the search starts, so a second tap cannot send the same review again
        // while it is running.
        holder.submitButton.setEnabled(false);
        CommentUploadAdapter.searchKeyWords(cnt, new UploadResultHandler(this, cnt));
        CommentTracker.trackUploadClick(String.valueOf(index+1), "9");
    }

}
