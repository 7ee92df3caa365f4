package com.mivilor.main.app.scan.camera;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

/**
 * The luminance of a preview frame (its first plane, one byte a pixel, as the camera's YUV
 * formats lay it out) for the decoder, and the frame as a grey picture that can be drawn on.
 */
public final class FrameLuminanceSource extends LuminanceSource {

    private final byte[] yuvData;

    public FrameLuminanceSource(byte[] yuvData, int width, int height) {
        super(width, height);
        if (yuvData.length < width * height) {
            throw new IllegalArgumentException("frame smaller than " + width + "x" + height);
        }
        this.yuvData = yuvData;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        int width = getWidth();
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        System.arraycopy(yuvData, y * width, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix() {
        int area = getWidth() * getHeight();
        byte[] matrix = new byte[area];
        System.arraycopy(yuvData, 0, matrix, 0, area);
        return matrix;
    }

    /** The frame in grey, as a picture that can be drawn on. */
    public Bitmap toBitmap() {
        int width = getWidth();
        int height = getHeight();
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int grey = yuvData[i] & 0xff;
            pixels[i] = 0xff000000 | grey << 16 | grey << 8 | grey;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
