/*
 * Advances the gallery by one view width every 5000 ms, then reschedules the gallery's
 * autoScrollRunnable.
 */
package com.mivilor.main.app.groupon.view;

final class GalleryAutoScrollRunnable
  implements Runnable
{
  final EcoGallery gallery;

  GalleryAutoScrollRunnable(EcoGallery gallery)
  {
    this.gallery = gallery;
  }

  @Override
  public final void run()
  {
    // The scroll is skipped with no adapter, a single item, or auto-scroll paused, but
    // rescheduling continues either way.
    if ((this.gallery.adapter != null) && (this.gallery.adapter.getCount() > 1) && (!this.gallery.autoScrollPaused))
      this.gallery.scrollByOffset(-this.gallery.getWidth());
    this.gallery.postDelayed(this.gallery.autoScrollRunnable, 5000L);
  }
}
