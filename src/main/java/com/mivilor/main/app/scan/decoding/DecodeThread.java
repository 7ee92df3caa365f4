/*
 * Runs a dedicated looper thread for decoding. The constructor builds the reader hints. run()
 * prepares the looper, creates a DecodeHandler bound to it and then loops. Other threads call
 * getHandler(), which waits on a one-shot latch until that handler exists, and then post frames to
 * it.
 */
package com.mivilor.main.app.scan.decoding;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;
import com.mivilor.main.app.scan.CaptureActivity;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

final class DecodeThread extends Thread {

    private final CaptureActivity captureActivity;
    private final Hashtable<DecodeHintType, Object> hints;
    private Handler handler;
    private final CountDownLatch handlerLatch;

    DecodeThread(CaptureActivity captureActivity, Vector<BarcodeFormat> decodeFormats,
                 String characterSet, ResultPointCallback resultPointCallback) {
        this.captureActivity = captureActivity;
        handlerLatch = new CountDownLatch(1);
        hints = new Hashtable<DecodeHintType, Object>(3);
        // A null or empty format list falls back to the union of the 1D, QR code and Data Matrix
        // format sets.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector<BarcodeFormat>();
            decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.DATA_MATRIX_FORMATS);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        // The reader calls this callback with candidate points while it decodes.
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
    }

    // Blocks until run() has created the handler
    final Handler getHandler() {
        try {
            handlerLatch.await();
        } catch (InterruptedException ie) {
        }
        return handler;
    }

    @Override
    public final void run() {
        Looper.prepare();
        // The handler must be created after Looper.prepare(), because a Handler binds to the
        // looper of the thread that constructs it.
        handler = new DecodeHandler(captureActivity, hints);
        // Counted down before loop(), because loop() keeps running until quit, and callers waiting
        // in getHandler() would otherwise block.
        handlerLatch.countDown();
        Looper.loop();
    }
}
