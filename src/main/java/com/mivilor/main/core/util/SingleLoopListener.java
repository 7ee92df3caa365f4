/*
 * A Fresco controller listener for loadFrescoImageWithListener. When the final image comes with an
 * Animatable, it uses reflection to set AnimatedDrawable's private mTotalLoops field to 1 and then
 * starts the animation.
 */
package com.mivilor.main.core.util;

import android.graphics.drawable.Animatable;
import android.support.annotation.Nullable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.animated.base.AnimatedDrawable;

import java.lang.reflect.Field;

final class SingleLoopListener extends BaseControllerListener {
    final BitmapUtil owner;

    SingleLoopListener(BitmapUtil owner) {
        this.owner = owner;
    }

    @Override
    public final void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
        if (animatable != null) {
            try {
                // If the field is missing or the animatable is not an AnimatedDrawable, the
                // exception is printed. The animation still starts with its own loop count.
                Field mTotalLoops = AnimatedDrawable.class.getDeclaredField("mTotalLoops");
                mTotalLoops.setAccessible(true);
                mTotalLoops.set(animatable, 1);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            animatable.start();
        }
    }
}
