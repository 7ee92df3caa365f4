package com.mivilor.main.app.groupon.view;

/**
 * Calls EcoGallery.access$3900 on the gallery, then starts its auto-scroll.
 */
final class GalleryStartRunnable
  implements Runnable
{
  final EcoGallery gallery;

  GalleryStartRunnable(EcoGallery paramEcoGallery)
  {
    this.gallery = paramEcoGallery;
  }

  @Override
  public final void run()
  {
    EcoGallery.access$3900(this.gallery);
    this.gallery.startAutoScroll();
  }
}
