package com.mivilor.main.component.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.vo.home.AppAnimation;

import java.util.Random;

/**
 * One falling picture of AnnimationView: it shows the picture at a random place across the
 * screen and lets it fall from above the top to below the bottom in the animation's duration
 * (seconds), then hides itself.
 */
public class DrawableView extends ImageView {

    private static final Random RANDOM = new Random();
    private final long durationMillis;

    public DrawableView(Context context, String picUrl, AppAnimation appAnimation) {
        super(context);
        Integer seconds = appAnimation.getDuration();
        this.durationMillis = seconds == null ? 0 : seconds.intValue() * 1000L;
        setScaleType(ScaleType.CENTER_INSIDE);
        BitmapUtil.getInstance().displayImage(this, picUrl);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        setTranslationX(RANDOM.nextFloat() * metrics.widthPixels * 0.8f);
        setTranslationY(-metrics.heightPixels * 0.2f);
        animate().translationY(metrics.heightPixels)
                .setDuration(durationMillis)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setVisibility(View.GONE);
                    }
                })
                .start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animate().cancel();
        super.onDetachedFromWindow();
    }
}
