package com.mivilor.main.app.comment.util;

import java.util.ArrayList;

/**
 * The pictures of one folder of the phone's album, in the order they were added.
 */
public class ImageDirectoryModel {
    private ArrayList<SingleImageModel> images = new ArrayList<SingleImageModel>();

    public void addImage(SingleImageModel image) {
        images.add(image);
    }

    /**
     * The live list.
     */
    public ArrayList<SingleImageModel> getImages() {
        return images;
    }

    public int getImageCounts() {
        return images.size();
    }

    /**
     * The path of the picture at index, or null when there is none.
     */
    public String getImagePath(int index) {
        return index >= 0 && index < images.size() ? images.get(index).sdcardPath : null;
    }
}
