/*
 * Receives a reply listing words found in a comment's text, then starts the upload. If the reply
 * has non-empty data, each comma-separated word in it is masked in the text; otherwise the text is
 * kept as typed. Both branches then copy the rating, the text and the anonymity choice from the
 * row's views into formData, start an UploadTask, set state 1 and hide the keyboard.
 */
package com.mivilor.main.app.comment.upload;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;

final class UploadResultHandler implements Handler.Callback {
    final SubmitClickListener owner;
    final String content;

    UploadResultHandler(SubmitClickListener listener, String text) {
        owner = listener;
        content = text;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Once the page has finished, nothing is stored and no upload starts.
        if (!((MainActivity) owner.page.context).isFinished()) {
            ResultVO resultStringVO = (ResultVO) msg.obj;
            if (resultStringVO.isOKHasData() && (!TextUtils.isEmpty((String) resultStringVO.getData()))) {
                // Mask every returned word, keeping only its last character
                String maskContent = content;
                for (String s : ((String) resultStringVO.getData()).split(",")) {
                    int length = s.length();
                    // Example: for the word abc, the mask is MASK_CHAR followed by c, so every abc
                    // in the text becomes that two-character string.
                    String mask = UploadResultHandler.MASK_CHAR + s.charAt(length - 1);
                    // replace changes every occurrence of the word. Later words are matched
                    // against text that has already been masked.
                    maskContent = maskContent.replace(s, mask);
                }
                owner.formData.setRate((int) owner.holder.productRatingBar.getRating());
                owner.formData.setContent(maskContent);
                owner.formData.setHideName(CommentUploadAdapter.getHideNameValue(owner.holder.anonymousCheckBox));
                owner.page.new UploadTask(owner.formData).start();
                owner.formData.setState(1);
                UiUtils.hideKeyboard(owner.holder.commentEdit);
            } else {
                owner.formData.setRate((int) owner.holder.productRatingBar.getRating());
                owner.formData.setContent(content);
                owner.formData.setHideName(CommentUploadAdapter.getHideNameValue(owner.holder.anonymousCheckBox));
                owner.page.new UploadTask(owner.formData).start();
                owner.formData.setState(1);
                UiUtils.hideKeyboard(owner.holder.commentEdit);
            }
        }
        return false;
    }

    private static final String MASK_CHAR = "某";
}
