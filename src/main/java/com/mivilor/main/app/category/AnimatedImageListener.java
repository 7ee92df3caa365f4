/*
 * Fresco controller listener that, once the final image of a load is set, caps an animated result
 * at one loop and starts it. The loop cap is written by reflection into a private field of the
 * pipeline's animated drawable. Intermediate images and failures are ignored.
 */
package com.mivilor.main.app.category;

import android.graphics.drawable.Animatable;
import android.support.annotation.Nullable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.animated.base.AnimatedDrawable;

import java.lang.reflect.Field;

final class AnimatedImageListener extends BaseControllerListener {
    final CategoryActivity activity;

    AnimatedImageListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable anim) {
        if (anim != null) {
            // Limit the animation to a single loop
            try {
                // The loop count is forced here. If the field is absent, or anim is not an
                // AnimatedDrawable, the exception is caught and logged, and the animation still
                // starts below with its default loop count.
                final Field field = AnimatedDrawable.class.getDeclaredField("mTotalLoops");
                field.setAccessible(true);
                field.set(anim, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            anim.start();
        }
    }

    @Override
    public final void onIntermediateImageSet(String id, @Nullable Object imageInfo) {

    }

    @Override
    public final void onFailure(String id, Throwable throwable) {

    }
}
