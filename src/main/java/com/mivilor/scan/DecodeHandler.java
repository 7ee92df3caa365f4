/*
 * Decodes camera frames on the decode thread's looper, one frame per decode message, and answers
 * the screen's handler. The screen asks for a new frame only after a decode_failed reply, so each
 * reply drives the next frame. The rotate flag flips after every frame, so frames are tried
 * upright and turned in turn. A quit message stops the looper and ends the thread.
 */
package com.mivilor.scan;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.mivilor.main.R;
import com.mivilor.scan.camera.CameraManager;

import java.util.Hashtable;

/**
 * Runs on the decode thread's looper. It decodes one preview frame per message (every other frame
 * turned by 90 degrees, so codes in either orientation are found) and answers the screen's handler
 * with decode_succeeded (the result, and the frame as "barcode_bitmap") or decode_failed.
 */
final class DecodeHandler extends Handler {

    private final DecodeHost activity;
    /**
     * One reader serves every frame on this thread; its hints are set once in the constructor.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private boolean rotate;

    DecodeHandler(DecodeHost activity, Hashtable<DecodeHintType, Object> hints) {
        this.activity = activity;
        reader.setHints(hints);
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.decode) {
            // obj is read as the frame bytes, arg1 as its width and arg2 as its height.
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == R.id.quit) {
            // This ends Looper.loop in DecodeThread.run, so the join in quitSynchronously can
            // return.
            Looper.myLooper().quit();
        }
    }

    private void decode(byte[] data, int width, int height) {
        PlanarYUVLuminanceSource source;
        if (rotate) {
            byte[] rotated = new byte[data.length];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Turns the picture clockwise: pixel (x, y) goes to row x, column height-1-y
                    // of a picture that is height pixels wide. With width 4 and height 2, index 1
                    // (x=1, y=0) goes to 1*2+2-0-1 = 3, which is row 1, column 1. Only the first
                    // width*height bytes are moved.
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            // Width and height are swapped because the turned picture is height pixels wide.
            source = CameraManager.getInstance().buildLuminanceSource(rotated, height, width);
        } else {
            source = CameraManager.getInstance().buildLuminanceSource(data, width, height);
        }
        rotate = !rotate;
        Result result = null;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // no code in this frame
        } finally {
            // Resets the reader for the next frame whether or not decoding threw.
            reader.reset();
        }
        Handler target = activity.getHandler();
        if (target == null) {
            // A null handler means the screen is paused; no reply is sent and no further frame is
            // asked for.
            return;
        }
        if (result != null) {
            Message reply = Message.obtain(target, R.id.decode_succeeded, result);
            Bundle bundle = new Bundle();
            bundle.putParcelable("barcode_bitmap", toBitmap(source));
            reply.setData(bundle);
            reply.sendToTarget();
        } else {
            Message.obtain(target, R.id.decode_failed).sendToTarget();
        }
    }

    /** The frame as a grey picture that can be drawn on. */
    private static Bitmap toBitmap(PlanarYUVLuminanceSource source) {
        // The thumbnail comes from the source that was decoded, so a turned frame is returned
        // turned.
        int[] pixels = source.renderThumbnail();
        int width = source.getThumbnailWidth();
        int height = source.getThumbnailHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
