/*
 * Runs the gallery's recenter step when posted to the view's message queue.
 */
package com.mivilor.main.app.groupon.view;

final class GalleryRecenterRunnable
  implements Runnable
{
  final EcoGallery gallery;

  GalleryRecenterRunnable(EcoGallery gallery)
  {
    this.gallery = gallery;
  }

  @Override
  public final void run()
  {
    this.gallery.recenter();
  }
}
