package com.mivilor.main.app.im;

import java.util.Comparator;

public final class ImageTimeComparator implements Comparator {
    final ShowImageActivity activity;

    public ImageTimeComparator(ShowImageActivity showImageActivity) {
        this.activity = showImageActivity;
    }

    /**
     * Orders items by lastModified, ascending. Equal times return 0.
     */
    @Override
    public final int compare(Object object, Object object2) {
        ImageItem imageItem = (ImageItem) object;
        ImageItem imageItem2 = (ImageItem) object2;
        if (imageItem.lastModified < imageItem2.lastModified) {
            return -1;
        }
        return imageItem.lastModified == imageItem2.lastModified ? 0 : 1;
    }
}
