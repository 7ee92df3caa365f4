package com.mivilor.main.app.scan.decoding;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mivilor.main.app.scan.CaptureActivity;
import com.mivilor.main.app.scan.ID;
import com.mivilor.main.app.scan.ViewIds;
import com.mivilor.main.app.scan.camera.CameraManager;

import java.util.Vector;

/**
 * The scan screen's decoding loop, on the main thread: it starts the preview and the decode
 * thread, asks the camera for a frame, lets the decode thread read it and asks again until a code
 * is read (decode_succeeded goes to the screen's handleDecode). It keeps the camera focusing
 * (auto_focus) while it scans.
 */
public final class CaptureActivityHandler extends Handler {

    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final CaptureActivity activity;
    private final DecodeThread decodeThread;
    private State state;

    public CaptureActivityHandler(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        this.activity = activity;
        decodeThread = new DecodeThread(activity, decodeFormats, characterSet,
                new ViewfinderResultPointCallback(activity.getViewfinderView()));
        decodeThread.start();
        state = State.SUCCESS;
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == ID.auto_focus) {
            // Focuses again only while scanning.
            if (state == State.PREVIEW) {
                CameraManager.get().requestAutoFocus(this, ID.auto_focus);
            }
        } else if (message.what == ViewIds.decode_succeeded) {
            state = State.SUCCESS;
            Bundle bundle = message.getData();
            Bitmap barcode = bundle == null ? null : (Bitmap) bundle.getParcelable("barcode_bitmap");
            activity.handleDecode((Result) message.obj, barcode);
        } else if (message.what == ViewIds.decode_failed) {
            // No code in that frame: the next one.
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), ViewIds.decode);
        }
    }

    /** Stops the preview and the decode thread, and drops the answers still on their way. */
    public void quit() {
        state = State.DONE;
        CameraManager.get().stopPreview();
        Message.obtain(decodeThread.getHandler(), ViewIds.quit).sendToTarget();
        try {
            decodeThread.join();
        } catch (InterruptedException e) {
            // continue
        }
        removeMessages(ViewIds.decode_succeeded);
        removeMessages(ViewIds.decode_failed);
    }

    private void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), ViewIds.decode);
            CameraManager.get().requestAutoFocus(this, ID.auto_focus);
            activity.drawViewfinder();
        }
    }
}
