package com.mivilor.groupon.view;

/**
 * Told when an item of an EcoGalleryAdapterView is tapped.
 */
public interface GalleryItemListener {
    void onItemClick(EcoGalleryAdapterView<?> parent, int position);
}
