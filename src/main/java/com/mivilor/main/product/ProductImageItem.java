/*
 * Data holder for one color option of a product: its color name, thumbnail URL, picture URLs and
 * selected flag. ProductImageAdapter reads the color, thumbnail and flag. A null pics list makes
 * ThumbnailItemClickListener request the product detail instead of showing pictures directly.
 */
package com.mivilor.main.product;

import java.util.List;

final class ProductImageItem {
    final MallProductDetailPicActivity activity;
    private String color;
    boolean selected;
    private String thumbUrl;
    private List<String> pics;

    ProductImageItem(MallProductDetailPicActivity mallProductDetailPicActivity) {
        activity = mallProductDetailPicActivity;
    }

    public final void setThumbUrl(String s) {
        thumbUrl = s;
    }

    public final void setPics(List<String> list) {
        pics = list;
    }

    public final void setSelected(boolean flag) {
        selected = flag;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final String getThumbUrl() {
        return thumbUrl;
    }

    public final void setColor(String s) {
        color = s;
    }

    public final String getColor() {
        return color;
    }

    public final List<String> getPics() {
        return pics;
    }
}
