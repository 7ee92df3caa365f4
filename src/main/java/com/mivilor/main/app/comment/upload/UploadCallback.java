/*
 * Single-method callback that UploadHandler calls when all of its comment drafts reach status 2.
 */
package com.mivilor.main.app.comment.upload;

public interface UploadCallback {

    /**
     * 评论成功后的回调.
     */
    void onAllUploaded();

}
