/*
 * A one-shot layout callback that shows an image once a not-yet-measured view has been laid out.
 * On the first layout, it passes the view's size to displayImageResized when both sides exceed 1.
 * Otherwise it passes 0, 0, which skips the size suffix.
 */
package com.mivilor.main.core.util;

import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

final class ImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final BitmapUtil owner;
    final ImageView imageView;
    final String url;
    final Drawable placeholder;
    /**
     * Passed on as the cacheEnabled argument of displayImageResized.
     */
    final boolean cacheInMemory;

    ImageLayoutListener(BitmapUtil owner, ImageView imageView, String url, Drawable placeholderDrawable, boolean cacheEnabled) {
        this.owner = owner;
        this.imageView = imageView;
        this.url = url;
        this.placeholder = placeholderDrawable;
        this.cacheInMemory = cacheEnabled;
    }

    @Override
    public final void onGlobalLayout() {
        if (this.imageView.getWidth() > 1 && this.imageView.getHeight() > 1) {
            owner.displayImageResized(
                    this.imageView,
                    this.url,
                    this.placeholder,
                    this.cacheInMemory,
                    this.imageView.getWidth(),
                    this.imageView.getHeight()
            );
        } else {
            owner.displayImageResized(
                    this.imageView,
                    this.url,
                    this.placeholder,
                    this.cacheInMemory,
                    0,
                    0
            );
        }
        // Removing itself after the first call stops later layout passes from reloading the image.
        this.imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
