/*
 * Uploads a comment draft off the calling thread. The draft's picked images go up first, and the
 * returned list is stored on the draft. Then the comment is submitted with an UploadResultCallback
 * to handle the reply. If the draft has images but the upload returns none, the draft gets status
 * 3 and message 48 goes to the adapter's subAdapter instead.
 */
package com.mivilor.main.app.comment.upload;

import com.mivilor.main.app.comment.util.ImageUploader;
import com.mivilor.main.app.comment.vo.CommentDraft;
import com.mivilor.main.app.comment.vo.PeProduct;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.util.CollectionUtils;

import java.util.ArrayList;

final class UploadThread extends Thread {
    final /*synthetic*/ CommentUploadAdapter adapter;
    CommentDraft item;
    private PeProduct product;

    public UploadThread(CommentUploadAdapter adapter, CommentDraft item) {
        this.adapter = adapter;
        this.item = item;
        this.product = item.getProduct();
    }

    @Override
    public final void run() {
        // This starts true, so a draft without images goes straight to submission.
        boolean isuploadimges = true;
        if (CollectionUtils.isNotEmpty(this.item.getImages())) {
            ImageUploader imgu = new ImageUploader(this.item.getImages(), this.adapter.context);
            imgu.upload();
            this.item.setUploadedImages((ArrayList<String>) imgu.getResult());
            Logger.debug(imgu.getResult().toString());
            isuploadimges = CollectionUtils.isNotEmpty(imgu.getResult());
        }
        if (!isuploadimges) {
            Logger.error("\u4e0a\u56fe\u5931\u8d25\u3002\u3002\u3002");
            item.setStatus(3);
            adapter.subAdapter.sendEmptyMessage(48);
        } else {
            CommentUploadAdapter.submitComment(this.product, this.item, new UploadResultCallback(this));
        }
    }
}
