/*
 * Decodes camera frames on the decode thread's looper. A decode message carries the frame bytes,
 * with the width in arg1 and the height in arg2. The handler wraps the frame in a luminance source
 * from the CameraManager singleton, binarizes it and passes it to a MultiFormatReader built with
 * the given hints. On a hit it posts decode_succeeded to the capture activity's handler, with the
 * Result and a bitmap of the source; otherwise it posts decode_failed. A quit message stops the
 * current looper.
 */
package com.mivilor.main.app.scan.decoding;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.mivilor.main.app.scan.CaptureActivity;
import com.mivilor.main.app.scan.ViewIds;

import java.util.Hashtable;

final class DecodeHandler extends Handler {

    private static final String TAG = DecodeHandler.class.getSimpleName();
    /**
     * Flipped on every decode message, so orientation alternates frame by frame; it is read and
     * written only inside handleMessage, on the looper thread.
     */
    boolean rotate = false;
    private final MultiFormatReader reader;
    private final CaptureActivity captureActivity;

    DecodeHandler(CaptureActivity captureActivity, Hashtable<DecodeHintType, Object> hints) {
        reader = new MultiFormatReader();
        reader.setHints(hints);
        this.captureActivity = captureActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        if (ViewIds.decode == message.what) {
            byte[] data = (byte[]) message.obj;
            int width = message.arg1;
            int height = message.arg2;
            long start = System.currentTimeMillis();
            Result rawResult = null;
            com.mivilor.main.app.scan.camera.FrameLuminanceSource source;
            // Every other frame is rotated by 90 degrees so barcodes in either orientation are found
            if (rotate) {
                com.mivilor.main.app.scan.camera.CameraManager factory = com.mivilor.main.app.scan.camera.CameraManager.get();
                byte[] rotatedData = new byte[data.length];
                // Rotates the luminance clockwise: pixel (x, y) lands at row x, column height-1-y
                // of a buffer whose rows are height bytes long. With width 4 and height 2, data[1]
                // (x 1, y 0) goes to index 1*2+2-0-1 = 3. Only the first width*height bytes are
                // written.
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++)
                        rotatedData[x * height + height - y - 1] = data[x + y * width];
                }

                // Width and height are swapped because the rotated image is height pixels wide and
                // width pixels tall.
                source = factory.buildLuminanceSource(rotatedData,
                        height,
                        width);
                rotate = false;
            } else {
                rotate = true;
                source = com.mivilor.main.app.scan.camera.CameraManager.get().buildLuminanceSource(data,
                        width,
                        height);
            }
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            try {
                rawResult = reader.decodeWithState(bitmap);
            } catch (ReaderException e) {
            } finally {
                // Runs whether decoding succeeded or threw, so state kept by decodeWithState never
                // carries over to the next frame.
                reader.reset();
            }

            if (rawResult != null) {
                long end = System.currentTimeMillis();
                Log.d(TAG, (new StringBuilder()).append("Found barcode (").append(end - start).append(" ms):\n").append(rawResult.toString()).toString());
                Message message1 = Message.obtain(captureActivity.getHandler(),
                        ViewIds.decode_succeeded, rawResult);
                Bundle bundle = new Bundle();
                // The receiver gets the decoded source as a bitmap under the "barcode_bitmap" key,
                // next to the Result in obj.
                bundle.putParcelable("barcode_bitmap", source.toBitmap());
                message1.setData(bundle);
                message1.sendToTarget();
            } else {
                Message.obtain(captureActivity.getHandler(),
                        ViewIds.decode_failed).sendToTarget();
            }
        } else if (ViewIds.quit == message.what)
            Looper.myLooper().quit();
    }

}
