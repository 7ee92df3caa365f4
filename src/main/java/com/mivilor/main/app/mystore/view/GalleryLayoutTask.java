package com.mivilor.main.app.mystore.view;

/**
 * gallery 选中回调任务
 * 
 * 
 */
final class GalleryLayoutTask implements Runnable {

    /**
     * 待处理的gallery
     */
    private final TosGallery gallery;

    /**
     * @param gallery 待处理的gallery
     */
    GalleryLayoutTask(final TosGallery gallery) {
        super();
        this.gallery = gallery;
    }
    
    @Override
    public void run() {
        // The selected item is put back in the middle before onItemSelected; keep that order.
        gallery.centerSelectedItem();
        gallery.onItemSelected();
    }
    
}
