/*
 * Per-frame listener that lifts the view's image and shrinks and fades its shadow as the
 * animator's float value grows.
 */
package com.mivilor.main.app.nativecms.venue.view;

import android.animation.ValueAnimator;

final class GameEnterAnimator implements ValueAnimator.AnimatorUpdateListener {

    final GameEnterView view;
    GameEnterAnimator(GameEnterView view) {
        this.view = view;
    }

    @Override public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs a float animator. At 0 the shadow is 1.5x with alpha 255. At 100 the
        // image is raised a tenth of its height, and the shadow is 1.0x with alpha 178.
        float progress = (Float) valueAnimator.getAnimatedValue();
        view.image.setY(-(progress / 1000.0f * view.image.getHeight()));
        view.shadowImage.setScaleX((100 - progress) / 100.0f * 0.5f + 1.0f);
        view.shadowImage.setScaleY((100 - progress) / 100.0f * 0.5f + 1.0f);
        view.shadowImage.setImageAlpha((int)(255 * (0.7f + (100 - progress) / 100.0f * 0.3f)));
    }
}
