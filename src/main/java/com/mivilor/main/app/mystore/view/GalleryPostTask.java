/*
 * Runnable that, when run, calls performPostedAction on the gallery passed to its constructor; it
 * holds no other state.
 */
package com.mivilor.main.app.mystore.view;

/**
 * gallery 延迟执行任务
 * 
 * 
 */
final class GalleryPostTask implements Runnable {

    /**
     * 待处理的gallery
     */
    private final TosGallery gallery;

    /**
     * @param gallery 待处理的gallery
     */
    GalleryPostTask(final TosGallery gallery) {
        super();
        this.gallery = gallery;
    }

    @Override
    public void run() {
        gallery.performPostedAction();
    }
    
}
