/*
 * Draws the string passed in the "code" intent extra as a CODE_128 barcode image and closes the
 * screen when the layout is tapped. ZXing encodes the text into a BitMatrix, which is copied pixel
 * by pixel into an ARGB bitmap for the ImageView.
 */
package com.mivilor.main.app.mystore.samCard;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.core.app.MainActivity;

public class MyClubCardBarCodeActivity extends MainActivity {
    private String barCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MyStoreResources.Layout2.mystore_card_bar_code_activity);

        getSupportActionBar().hide();

        // A missing extra leaves the image empty, but the tap-to-close listener is still attached
        // below.
        barCode = getIntent().getStringExtra("code");
        ImageView codeImage = (ImageView) findViewById(MyStoreResources.Id.code_image);
        if (barCode != null) {
            try {
                String text = barCode;// 条码内容
                // This asks for a 1200 x 300 image, but the loop uses the matrix's own width and
                // height.
                int width = 600 * 2;// 条码图片大小
                int height = 150 * 2;
                MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
                BitMatrix bitMatrix = multiFormatWriter.encode(text, BarcodeFormat.CODE_128,
                        width, height);
                int w = bitMatrix.getWidth();
                int h = bitMatrix.getHeight();
                // Unset entries stay 0, which ARGB_8888 shows as transparent, so only set modules
                // are drawn.
                int[] pixels = new int[w * h];
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        if (bitMatrix.get(x, y)) {
                            // The array is row-major, e.g. with w = 1200 the module at x = 5, y =
                            // 2 lands at index 2 * 1200 + 5 = 2405.
                            pixels[y * w + x] = 0xff000000;
                        }
                    }
                }

                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, w, 0, 0, w, h);

                if (bitmap != null) {
                    codeImage.setImageBitmap(bitmap);
                }


            } catch (WriterException e) {
                // Encoding failure is only logged, leaving the image empty.
                e.printStackTrace();
            }
        }
        LinearLayout layout = (LinearLayout) findViewById(MyStoreResources.Id.code_layout);
        layout.setOnClickListener(new BarCodeCloseListener(this));
    }
}
