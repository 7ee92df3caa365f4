package com.mivilor.main.app.groupon.view;

/**
 * Stops the gallery's auto-scroll, then starts it again (one loop of ticks).
 */
final class GalleryStartRunnable
  implements Runnable
{
  final EcoGallery gallery;

  GalleryStartRunnable(EcoGallery gallery)
  {
    this.gallery = gallery;
  }

  @Override
  public final void run()
  {
    this.gallery.stopAutoScroll();
    this.gallery.startAutoScroll();
  }
}
