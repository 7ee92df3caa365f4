/*
 * Receives the text of each string element as upload() parses the reply and appends it, in
 * document order, to the uploader's uploadedPaths list.
 */
package com.mivilor.main.app.face.util;

import android.sax.EndTextElementListener;

import com.mivilor.main.core.logging.Logger;

final class ResultListener implements EndTextElementListener {
    final ImageUploader uploader;

    ResultListener(ImageUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public final void end(String body) {
        Logger.verbose(body);
        this.uploader.uploadedPaths.add(body);
    }
}
