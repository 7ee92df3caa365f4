/*
 * Handler that turns upload outcome messages into toasts. Codes 47 and 48 report failures. Code 46
 * reports success, then checks whether every comment draft has status 2 before calling the
 * callback. Messages with other codes show nothing.
 */
package com.mivilor.main.app.comment.upload;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.comment.vo.CommentDraft;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

final class UploadHandler extends Handler {

    private UploadCallback callback;

    /**
     * The constructor replaces this list with the caller's list, so the handler reads the drafts
     * the caller holds, not a copy.
     */
    private List<CommentDraft> comments = new ArrayList<CommentDraft>();

    public UploadHandler(UploadCallback callback, List<CommentDraft> comments) {
        this.callback = callback;
        this.comments = comments;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 47:
                UiHelper.showToast("评论失败，请稍后再试~");
                break;
            case 46:
                UiHelper.showToast("评论成功~");
                boolean allSuccess = true;
                // One draft with any other status blocks the callback, and an empty list counts as
                // all uploaded.
                for (int i = 0; i < comments.size(); i++) {
                    if (comments.get(i).getStatus() != 2) {
                        allSuccess = false;
                    }
                }
                if (allSuccess && callback != null) {
                    callback.onAllUploaded();
                    Logger.debug("allSuccess()");
                }
                break;
            case 48:
                UiHelper.showToast("图片上传失败~");
                break;
        }

        super.handleMessage(msg);
    }
}
