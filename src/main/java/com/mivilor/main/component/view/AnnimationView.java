/*
 * A layout that plays a falling-picture animation described by an AppAnimation. For SNOW_SRAIN it
 * loads a non-gif image and, once loaded, adds one full-size SnowView. Every other type posts
 * fallRunnable, which adds a DrawableView every 100 ms until picAmount views exist. Detaching sets
 * a static flag and removes the pending runnable, so no more views are added.
 */
package com.mivilor.main.component.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.component.R;
import com.mivilor.main.core.util.BitmapLoadingListener;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.vo.home.AppAnimation;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class AnnimationView extends RelativeLayout {

    /**
     * Field initializers run before the constructor calls init, so both this handler and
     * fallRunnable exist when init posts.
     */
    Handler handler = new Handler();
    int picNum = 0;
    long mDuration;
    String picUrl;
    int picAmount;
    ViewGroup rootView;
    AppAnimation appAnimation;
    SnowView flakeView;
    /**
     * Static, so it is shared by every instance. Any view detaching stops re-posting for all of
     * them, and each new view resets it to false in init.
     */
    static boolean isDetachedFromAcitvity = false;
    public static int SNOW_SRAIN = 2;
    private int animationType;
    private int showType;
    Context mContext;

    public AnnimationView(Context context, AppAnimation appAnimation) {
        super(context);
        init(context, appAnimation);
    }

    private void init(Context context, AppAnimation appAnimation) {
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.common_animation_type_layout, this);
        mContext = context;
        picUrl = appAnimation.getUrl();
        animationType = appAnimation.getType();
        showType = appAnimation.getHoursOrCount();
        // Types 6 and 7 show a single picture. Other types use the frequency as the number of
        // pictures.
        if (animationType == 6 || animationType == 7) {
            picAmount = 1;
        } else {
            picAmount = appAnimation.getFrequency();
        }
        this.appAnimation = appAnimation;
        // Converts seconds to milliseconds, so a duration of 5 gives 5000.
        mDuration = appAnimation.getDuration().intValue() * 1000;
        isDetachedFromAcitvity = false;
        if (animationType == SNOW_SRAIN) {
            // In snow mode a gif URL adds nothing, and so does a load that completes with a null
            // bitmap.
            if (!picUrl.endsWith("gif")) {
                BitmapUtil.getInstance().loadImage(picUrl, new BitmapLoadingListener() {
                    @Override
                    public void onLoadingStartedImp(String imageUri, View view) {
                    }

                    @Override
                    public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
                    }

                    @Override
                    public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage) {
                        if (loadedImage != null) {
                            flakeView = new SnowView(mContext, loadedImage, picAmount, mDuration);
                            rootView.addView(flakeView);
                            // addView has already given the child RelativeLayout default params,
                            // so this cast holds. The params are then widened to fill the parent.
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) flakeView.getLayoutParams();
                            layoutParams.width = LayoutParams.MATCH_PARENT;
                            layoutParams.height = LayoutParams.MATCH_PARENT;
                            flakeView.setLayoutParams(layoutParams);
                        }
                    }

                    @Override
                    public void onLoadingCancelledImp(String imageUri, View view) {

                    }
                });
            }
        } else {
            handler.post(fallRunnable);
        }
    }

    /**
     * Blocking HTTP download and decode of url. An IOException is printed and the method returns
     * null.
     */
    private Bitmap returnBitmap(String url) {
        URL fileUrl = null;
        Bitmap bitmap = null;
        try {
            fileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        try {
            HttpURLConnection conn = (HttpURLConnection) fileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    private final Runnable fallRunnable = new Runnable() {

        @Override
        public void run() {
            // picNum counts the views added so far. With picAmount 3, views are added at 0, 100
            // and 200 ms, and the fourth run adds nothing and stops re-posting.
            if (picNum < picAmount) {
                picNum++;
                DrawableView imageView = new DrawableView(mContext, picUrl, appAnimation);
                rootView.addView(imageView);
                if (!isDetachedFromAcitvity) {
                    handler.postDelayed(this, 100);
                }
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        // The flag is set before the callbacks are removed, so a run already executing will not
        // post again.
        isDetachedFromAcitvity = true;
        handler.removeCallbacks(fallRunnable);
        super.onDetachedFromWindow();
    }

    /**
     * Stops further views without detaching or setting the flag. Views already added stay on
     * screen.
     */
    public void removeCallback() {
        handler.removeCallbacks(fallRunnable);
    }
}
