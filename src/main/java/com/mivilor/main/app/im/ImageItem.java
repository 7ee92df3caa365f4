/*
 * One image file entry for ShowImageActivity: its name, path and lastModified time, which
 * ImageTimeComparator sorts by.
 */
package com.mivilor.main.app.im;

/**
 *
 * @描述: 文件夹里面的图片文件
 */
public final class ImageItem {
    final ShowImageActivity owner;

    public ImageItem(ShowImageActivity showImageActivity) {
        this.owner = showImageActivity;
    }

    public String name;

    public String path;

    public long lastModified;
}
