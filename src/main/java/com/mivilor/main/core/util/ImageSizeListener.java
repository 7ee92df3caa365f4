/*
 * Defers an image load until its ImageView has been laid out, then passes the measured size to the
 * owning ImageLoader's loadImage. It unregisters itself afterwards, so the load runs once per
 * registration.
 */
package com.mivilor.main.core.util;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

/**
 * Layout listener that loads the image once the size measurements of the
 * ImageView are available.
 */
final class ImageSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {

  final ImageLoader owner;
  private final ImageView imageView;
  private final String url;
  private final boolean useCache;

  ImageSizeListener(ImageLoader owner, ImageView imageView, String url,
      boolean useCache) {
    this.owner = owner;
    this.imageView = imageView;
    this.url = url;
    this.useCache = useCache;
  }

  @Override
  public final void onGlobalLayout() {
    // Sizes of 0 or 1 pixel count as unmeasured; for example a 1x200 view falls to the else branch
    // and loads with 0, 0.
    if (imageView.getWidth() > 1 && imageView.getHeight() > 1) {
      owner.loadImage(imageView, url, useCache, imageView.getWidth(),
          imageView.getHeight());
    } else {
      owner.loadImage(imageView, url, useCache, 0, 0);
    }

    imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
  }

}
