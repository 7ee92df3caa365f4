/*
 * Animates falling flakes. When the view first gets a size, onSizeChanged makes the flakes and
 * starts a repeating ValueAnimator whose ticks only drive step(). Each step moves the flakes by
 * the real time since the previous step, so their speed holds whatever the frame rate, then
 * invalidates so onDraw paints the flakes still on screen. While snowing, flakes that pass the
 * bottom are put back at the top; after that they are left out. When none is left, stop() cancels
 * the animator and empties the list, and detaching from the window does the same.
 */
package com.mivilor.main.component.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The snow animation of AnnimationView: the given picture falls as {@code amount} flakes, each
 * from a random place at the top, at its own speed and turn. Flakes that leave the bottom start
 * again at the top until {@code duration} milliseconds have passed; after that they fall out and
 * the view stops drawing.
 */
public class SnowView extends View {

    private final Bitmap flakeBitmap;
    private final int amount;
    private final long duration;
    private final List<Flake> flakes = new ArrayList<Flake>();
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private ValueAnimator animator;
    /**
     * startTime decides when the snowing ends; lastFrameTime is the time of the previous step,
     * used to size each step's move.
     */
    private long startTime;
    private long lastFrameTime;

    public SnowView(Context context, Bitmap flakeBitmap, int amount, long duration) {
        super(context);
        this.flakeBitmap = flakeBitmap;
        this.amount = amount;
        this.duration = duration;
    }

    private static final class Flake {
        float x;
        float y;
        float speed;
        float rotation;
        float rotationSpeed;
        float scale;
    }

    private void placeAtTop(Flake flake, boolean anywhere) {
        int width = Math.max(getWidth(), 1);
        int height = Math.max(getHeight(), 1);
        flake.scale = 0.5f + random.nextFloat() * 0.5f;
        flake.x = random.nextFloat() * width;
        // For a new view, flakes are spread over a band one view high above the top, so they
        // arrive spread out. A flake that is put back starts just above the top edge, with its
        // scaled height out of sight.
        flake.y = anywhere ? -random.nextFloat() * height : -flakeBitmap.getHeight() * flake.scale;
        // pixels per second: the slowest flake crosses the view in about four seconds
        flake.speed = height / 4f * (1f + random.nextFloat());
        flake.rotation = random.nextFloat() * 360f;
        // The turn speed lies between -45 and 45 degrees a second; the scale lies between 0.5 and
        // 1.
        flake.rotationSpeed = (random.nextFloat() - 0.5f) * 90f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The empty-list check keeps later size changes from adding a second set of flakes.
        if (flakes.isEmpty() && amount > 0 && w > 0 && h > 0) {
            for (int i = 0; i < amount; i++) {
                Flake flake = new Flake();
                placeAtTop(flake, true);
                flakes.add(flake);
            }
            start();
        }
    }

    private void start() {
        startTime = System.currentTimeMillis();
        lastFrameTime = startTime;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                step();
            }
        });
        animator.start();
    }

    private void step() {
        long now = System.currentTimeMillis();
        float seconds = (now - lastFrameTime) / 1000f;
        lastFrameTime = now;
        // Once duration has passed, no flake is put back, and the snow ends when the last one
        // leaves.
        boolean snowing = now - startTime < duration;
        boolean anyVisible = false;
        for (Flake flake : flakes) {
            flake.y += flake.speed * seconds;
            flake.rotation += flake.rotationSpeed * seconds;
            if (flake.y > getHeight()) {
                if (snowing) {
                    placeAtTop(flake, false);
                } else {
                    // Skipped flakes keep moving but don't count as visible; a flake still above
                    // the top does count.
                    continue;
                }
            }
            anyVisible = true;
        }
        if (!anyVisible) {
            stop();
        }
        invalidate();
    }

    private void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        flakes.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Flake flake : flakes) {
            if (flake.y > getHeight()) {
                continue;
            }
            matrix.reset();
            // These steps centre the picture on the origin, turn and scale it there, then move it
            // so that (x, y) is the flake's centre.
            matrix.postTranslate(-flakeBitmap.getWidth() / 2f, -flakeBitmap.getHeight() / 2f);
            matrix.postRotate(flake.rotation);
            matrix.postScale(flake.scale, flake.scale);
            matrix.postTranslate(flake.x, flake.y);
            canvas.drawBitmap(flakeBitmap, matrix, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
