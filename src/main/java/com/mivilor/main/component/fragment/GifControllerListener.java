/*
 * Fresco controller listener that caps an animated image to one loop and starts it once the final
 * image is set. AbstractFragment.loadGif attaches it, and non-animated images pass through
 * untouched.
 */
package com.mivilor.main.component.fragment;

import android.graphics.drawable.Animatable;
import android.support.annotation.Nullable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.animated.base.AnimatedDrawable;

import java.lang.reflect.Field;

final class GifControllerListener extends BaseControllerListener {

    final AbstractFragment fragment;

    GifControllerListener(AbstractFragment abstractFragment) {
        fragment = abstractFragment;
    }

    @Override
    public final void onFinalImageSet(String id, @Nullable Object imageInfo,
                                      @Nullable Animatable anim) {
        if (anim != null) {
            try {
                // limit the animation to a single loop
                Field field = AnimatedDrawable.class.getDeclaredField("mTotalLoops");
                // The loop count is a private field reached by reflection. If the field is absent
                // or anim is not an AnimatedDrawable, the exception is printed and the animation
                // still starts with its own loop count.
                field.setAccessible(true);
                field.set(anim, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            anim.start();
        }
    }
}
