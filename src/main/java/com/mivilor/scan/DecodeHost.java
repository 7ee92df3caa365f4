package com.mivilor.scan;

import android.graphics.Bitmap;
import android.os.Handler;

import com.google.zxing.Result;

/**
 * A screen that runs the camera's decoding loop (CaptureActivityHandler): its handler, which gets
 * the decode answers, what it does with a read code, and its viewfinder.
 */
public interface DecodeHost {

    Handler getHandler();

    void onResultDecoded(Result rawResult, Bitmap barcode);

    void refreshViewfinder();
}
