/*
 * Raw Comparator that casts both arguments to ImageItem, so sorting anything else throws
 * ClassCastException. It compares the long times directly rather than subtracting, which avoids
 * overflow when narrowing to int.
 */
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
    public final int compare(Object lhs, Object rhs) {
        ImageItem imageItem = (ImageItem) lhs;
        ImageItem imageItem2 = (ImageItem) rhs;
        if (imageItem.lastModified < imageItem2.lastModified) {
            return -1;
        }
        return imageItem.lastModified == imageItem2.lastModified ? 0 : 1;
    }
}
